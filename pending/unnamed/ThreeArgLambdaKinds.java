/*
 * Dispatches a three-argument call c to one of fifteen bodies by the byte switchIndex fixed at
 * construction, casting payload, extra and the call arguments to the types that body expects. Most
 * bodies are composable content: they take a scope, the composer and a changed-flags int, and
 * either emit UI or skip through composer.X when composer.U returns false. Remembered objects
 * follow one pattern: the value from composer.P is replaced by a new object passed to composer.m0
 * only when it equals the sentinel n50.a or a key check by composer.f or composer.h returns true.
 * The remaining bodies update a selected text range (case 1), choose between two float bounds from
 * a velocity and a page offset (case 8), and set a typeface span (case 12).
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import unnamed.PointerInputEventHandler;

import app.ciji.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * ThreeArgLambda's bodies whose names are in no file (all but 0, 5, 6, 11 and 14), moved here verbatim.
 * Holds the bodies of fifteen three-argument lambdas in one class. switchIndex picks the body, and
 * payload and extra carry the two captured values, whose types depend on that index. Any index
 * outside 0 to 14 runs the default body.
 */
public final class ThreeArgLambdaKinds implements s11 {
   /**
    * The three fields are final and set only by the constructor, so a given instance runs the same
    * body on every call.
    */
   public final byte switchIndex;
   public final Object payload;
   public final Object extra;


   @Override
public final Object c(Object first, Object second, Object third) {
      byte switchIndex = this.switchIndex;
      String ins = "";
      // Passed to composer.k when composer.S is true while a layout node is opened, in case 7 and
      // the default body.
      f91 updater = ai1.W;
      ho sentinel = n50.a;
      kw1 identity = kw1.a;
      // unit is the result of every body except case 8, which returns a boxed Float, cases 10 and
      // 13, which return a modifier, and case 1 when it takes the null fallback for an unknown
      // ordinal.
      y34 unit = y34.a;
      Object extra = this.extra;
      Object payload = this.payload;
      // Each case is the body of one lambda, chosen by the index given at construction.
      switch (switchIndex) {
            case 1:
                {
                    TextTypeHolderState holder = (TextTypeHolderState) payload;
                    p41 haptics = (p41) extra;
                    TouchAction action = (TouchAction) first;
                    int firstValue = (Integer) second;
                    int secondValue = (Integer) third;
                    // getClass on action and holder throws NullPointerException if either is null,
                    // before any selection state is read.
                    action.getClass();
                    holder.getClass();
                    // Reads the current SelectionState from holder.k; d is used as the index into
                    // the group list c, b as the text, and e as the range position fed to h92.s.
                    SelectionState value = (SelectionState) holder.k.getValue();
                    Integer selected = value.d;
                    List groups = value.c;
                    if (selected != null) {
                        int selectedIndex = selected;
                        Mark group = (Mark) CollectionFunctions.u0(selectedIndex, groups);
                        if (group != null) {
                            List ranges = group.a();
                            if (!ranges.isEmpty()) {
                                // h92.s derives rangeIndex from value.e with the bounds 0 and
                                // ranges.size() - 1; ranges is non-empty here, so the upper bound
                                // is at least 0.
                                int rangeIndex = h92.s(value.e, 0, ranges.size() - 1);
                                WordRange current = (WordRange) ranges.get(rangeIndex);
                                // Collects every group except the one at selectedIndex; with three
                                // groups and selected 1, otherGroups holds groups 0 and 2.
                                ArrayList otherGroups = new ArrayList<>();
                                Iterator iterator = groups.iterator();
                                int index = 0;
                                while (iterator.hasNext()) {
                                    Object item = iterator.next();
                                    int nextIndex = index + 1;
                                    // index starts at 0 and only grows, so it turns negative only
                                    // after int overflow past Integer.MAX_VALUE elements; then
                                    // vs.c0 runs and throw null raises a NullPointerException if
                                    // vs.c0 returns normally.
                                    if (index < 0) {
                                        vs.c0();
                                        throw null;
                                    }
                                    Mark otherGroup = (Mark) item;
                                    if (index != selectedIndex) {
                                        otherGroups.add(item);
                                    }
                                    index = nextIndex;
                                }
                                // Passes the field a of each other group, in list order, to v10.j0
                                // together with otherRanges.
                                ArrayList otherRanges = new ArrayList<>();
                                int size = otherGroups.size();
                                int position = 0;
                                while (position < size) {
                                    Object item = otherGroups.get(position);
                                    position++;
                                    v10.j0(otherRanges, ((Mark) item).a);
                                }
                                // Keeps every range of the selected group except the one being
                                // edited; with ranges r0, r1, r2 and rangeIndex 1, siblings holds
                                // r0 and r2.
                                ArrayList siblings = new ArrayList<>();
                                Iterator rangeIterator = ranges.iterator();
                                int rangePosition = 0;
                                while (rangeIterator.hasNext()) {
                                    Object item = rangeIterator.next();
                                    int nextPosition = rangePosition + 1;
                                    if (rangePosition < 0) {
                                        vs.c0();
                                        throw null;
                                    }
                                    WordRange sibling = (WordRange) item;
                                    if (rangePosition != rangeIndex) {
                                        siblings.add(item);
                                    }
                                    rangePosition = nextPosition;
                                }
                                // blocked is built by CollectionFunctions.C0 from the other
                                // groups' ranges and the edited range's siblings, and is handed to
                                // tt.y or tt.z along with the current range and the two int
                                // arguments.
                                ArrayList blocked = CollectionFunctions.C0(otherRanges, siblings);
                                String text = value.b;
                                // holder.F and holder.G act as a one-entry cache: h92.b0 runs
                                // again only when cd1.K reports the text differs from the last
                                // one, so repeated calls on the same text reuse holder.G.
                                if (!cd1.K(holder.F, text)) {
                                    holder.F = text;
                                    holder.G = h92.b0(text);
                                }
                                List words = holder.G;
                                // Ordinal 0 calls tt.z and ordinal 1 calls tt.y with the same
                                // arguments; any other ordinal calls oh.k and returns null instead
                                // of unit, without touching the holder.
                                int ordinal = action.ordinal();
                                WordRange updated;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        oh.k();
                                        return null;
                                    }
                                    updated = tt.y(value.b, words, current, firstValue, secondValue, blocked);
                                } else {
                                    updated = tt.z(value.b, words, current, firstValue, secondValue, blocked);
                                }
                                // Nothing is written to the holder and haptics gets no call when
                                // the new range equals the current one.
                                if (!updated.equals((Object) current)) {
                                    // Copies ranges with the element at rangeIndex swapped for
                                    // updated, keeping length and order; r10.h0 with ranges and 10
                                    // gives the initial capacity.
                                    int capacity = r10.h0(ranges, 10);
                                    ArrayList replaced = new ArrayList<>(capacity);
                                    Iterator replaceIterator = ranges.iterator();
                                    int replacePosition = 0;
                                    while (replaceIterator.hasNext()) {
                                        Object item = replaceIterator.next();
                                        int nextReplace = replacePosition + 1;
                                        if (replacePosition < 0) {
                                            vs.c0();
                                            throw null;
                                        }
                                        WordRange range = (WordRange) item;
                                        if (replacePosition == rangeIndex) {
                                            range = updated;
                                        }
                                        replaced.add(range);
                                        replacePosition = nextReplace;
                                    }
                                    // The replaced list passes through CollectionFunctions.J0 with
                                    // TextTypeHolderState.J, then S0 and Q0, before being wrapped
                                    // in a new Mark; holder.w gets the same selected index, that
                                    // Mark, the updated range and false, and only afterwards is
                                    // haptics given the value 26.
                                    List sorted = CollectionFunctions.Q0(CollectionFunctions.S0(CollectionFunctions.J0(replaced, TextTypeHolderState.J)));
                                    holder.w(selected, new Mark(sorted), updated, false);
                                    ((ye2) haptics).a(26);
                                }
                            }
                        }
                    }
                    // Reached for a null selection, a missing group, an empty range list or a
                    // finished update; only the unknown-ordinal path returns earlier.
                    return unit;
                }
            case 2:
                {
                    NullaryFunction onCamera = (NullaryFunction) payload;
                    NullaryFunction onPhoto = (NullaryFunction) extra;
                    ky0 scope = (ky0) first;
                    j21 composer = (j21) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // composer.U gets the low bit of changed and whether bits 0 and 4 together
                    // differ from 16: changed 16 gives false, while 0, 1 or 17 give true. When U
                    // returns false the whole body is skipped through composer.X; every composable
                    // body in both classes uses this same gate.
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        // Each button is emitted only for a non-null callback; a null one still
                        // opens and closes a group under its own key, so both branches make
                        // matching d0 and q(false) calls.
                        if (onCamera != null) {
                            composer.d0(1084038118);
                            // LookupCard.f receives the drawable, the resolved label, the tag
                            // add_camera, the callback and the flags 384; the photo button below
                            // follows the same shape.
                            LookupCard.f(R.drawable.ic_camera, h92.O(R.string.add_camera, composer), "add_camera", onCamera, composer, 384);
                            composer.q(false);
                        } else {
                            composer.d0(1084429245);
                            composer.q(false);
                        }
                        if (onPhoto != null) {
                            composer.d0(1084499305);
                            LookupCard.f(R.drawable.ic_photo, h92.O(R.string.add_photo, composer), "add_photo", onPhoto, composer, 384);
                            composer.q(false);
                        } else {
                            composer.d0(1084887549);
                            composer.q(false);
                        }
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 3:
                {
                    UnaryFunction content = (UnaryFunction) payload;
                    ItemListParams params = (ItemListParams) extra;
                    p20 scope = (p20) first;
                    j21 composer = (j21) second;
                    int changed = (Integer) third;
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        // The builder is created only when composer.P yields the sentinel, then
                        // reused; its list a is cleared before content.i fills it, so entries from
                        // an earlier call do not pile up before builder.a renders with params.
                        Object remembered = composer.P();
                        if (remembered == sentinel) {
                            remembered = new ItemListBuilder();
                            composer.m0(remembered);
                        }
                        ItemListBuilder builder = (ItemListBuilder) remembered;
                        builder.a.clear();
                        content.i(builder);
                        builder.a(params, composer, 0);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 4:
                {
                    ScopedContent holder = (ScopedContent) payload;
                    ContentScope contentScope = (ContentScope) extra;
                    j21 composer = (j21) second;
                    int changed = (Integer) third;
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        // Renders the content lambda held in holder.b against the captured
                        // contentScope, passing the composer and 0 as flags.
                        holder.b.c(contentScope, composer, 0);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 7:
                {
                    EntryHeader header = (EntryHeader) payload;
                    ah body = (ah) extra;
                    mu scope = (mu) first;
                    j21 composer = (j21) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        // Lays out a column (modifier cd1.Z with 14.0F, spacing from io with 4.0F)
                        // holding a full-width row with the title, then the optional subtitle, a
                        // 2.0F spacer and the body text.
                        nw1 modifier = cd1.Z(identity, 14.0F);
                        oh alignment = new oh((byte)1);
                        o20 columnPolicy = ColumnPolicyFactory.a(new io(4.0F, true, alignment), ni.t, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalsMap locals = composer.l();
                        nw1 materialized = jy.I(composer, modifier);
                        h50.c.getClass();
                        // Opening a layout node takes a fixed order: g0, then k with updater when
                        // composer.S is true or p0 otherwise, then the gb2 setters for policy,
                        // locals, hash and modifier. The row node below repeats it, with gi2.r
                        // handling the hash pair.
                        composer.g0();
                        if (composer.S) {
                            composer.k(updater);
                        } else {
                            composer.p0();
                        }
                        q40 setPolicy = ni.E;
                        gb2.B(setPolicy, composer, columnPolicy);
                        q40 setLocals = ni.D;
                        gb2.B(setLocals, composer, locals);
                        Integer integer = hashCode;
                        q40 setHash = ni.F;
                        gb2.B(setHash, composer, integer);
                        le applyHash = ni.G;
                        gb2.x(composer, applyHash);
                        q40 setModifier = ni.C;
                        gb2.B(setModifier, composer, materialized);
                        nw1 rowModifier = SizeKt.d(identity, 1.0F);
                        RowLayoutPolicy rowPolicy = RowMeasurePolicies.a(o54.g, ni.r, composer, 54);
                        int rowHash = Long.hashCode(composer.T);
                        CompositionLocalsMap rowLocals = composer.l();
                        nw1 rowMaterialized = jy.I(composer, rowModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(updater);
                        } else {
                            composer.p0();
                        }
                        gb2.B(setPolicy, composer, rowPolicy);
                        gb2.B(setLocals, composer, rowLocals);
                        gi2.r(rowHash, composer, setHash, composer, applyHash);
                        gb2.B(setModifier, composer, rowMaterialized);
                        String title = header.c;
                        rn0 typography = q24.a;
                        // Title style derives from the typography's h entry with size 17 via vm2.L
                        // and weight q01.l, then passes through SchemaUtil.c.
                        gu3 titleStyle = SchemaUtil.c(gu3.a(((o24) composer.j(typography)).h, 0L, vm2.L(17), q01.l, null, 0L, null, 0L, null, 0, 16777209), composer, 1);
                        rn0 colors = ColorSchemeKt.a;
                        et3.b(title, null, ((d20) composer.j(colors)).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        // q(true) closes the row node opened by the second g0, so the subtitle,
                        // spacer and body are placed in the column.
                        composer.q(true);
                        String subtitle = header.d;
                        // The subtitle appears only when header.d is non-null and CharSequenceFunctions.f0 returns
                        // false for it. Otherwise an empty d0/q(false) pair keeps the structure
                        // balanced.
                        if (subtitle != null && !CharSequenceFunctions.f0(subtitle)) {
                            composer.d0(1648889432);
                            String shownSubtitle = header.d;
                            gu3 subtitleStyle = SchemaUtil.b(((o24) composer.j(typography)).l, composer);
                            et3.b(shownSubtitle, null, ((d20) composer.j(colors)).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586);
                            composer.q(false);
                        } else {
                            composer.d0(1649205074);
                            composer.q(false);
                        }
                        r82.b(composer, SizeKt.e(identity, 2.0F));
                        // Body style derives from the typography's k entry with size 15 and line
                        // height 21 via vm2.L before SchemaUtil.a.
                        gu3 bodyStyle = SchemaUtil.a(gu3.a(((o24) composer.j(typography)).k, 0L, vm2.L(15), null, null, 0L, null, vm2.L(21), null, 0, 16646141), composer);
                        et3.c(body, null, ((d20) composer.j(colors)).q, 0L, 0L, null, 0L, 2, false, 3, 0, null, null, bodyStyle, composer, 0, 24960, 241658);
                        // Closes the column node opened by the first g0.
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 8:
                {
                    ig0 state = (ig0) payload;
                    jh1 layoutDirection = (jh1) extra;
                    float velocity = (Float) first;
                    float lowerBound = (Float) second;
                    float upperBound = (Float) third;
                    // forward starts from x72.t for the velocity and is inverted when the
                    // orientation in state.m().e is not Vertical and layoutDirection is not Ltr,
                    // so a horizontal right-to-left layout mirrors it.
                    boolean forward = x72.t(state, velocity);
                    if (state.m().e != z52.Vertical && layoutDirection != jh1.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSpan = state.m().b;
                    float offsetFraction;
                    // A zero pageSpan gives offsetFraction 0 instead of a division by zero.
                    if (pageSpan == 0) {
                        offsetFraction = 0.0F;
                    } else {
                        offsetFraction = x72.i(state) / (float) pageSpan;
                    }
                    // fractionPart keeps the sign of offsetFraction because the int cast truncates
                    // toward zero: 1.7 gives 0.7 and -1.7 gives -0.7.
                    float fractionPart = offsetFraction - (float)((int)offsetFraction);
                    oi0 density = state.n;
                    int direction;
                    // Speeds with magnitude below density.A(400.0F) count as direction 0, faster
                    // positive ones as 1 and faster negative ones as 2.
                    if (Math.abs(velocity) < density.A(400.0F)) {
                        direction = 0;
                    } else if (velocity > 0.0F) {
                        direction = 1;
                    } else {
                        direction = 2;
                    }
                    if (direction == 0) {
                        // Slow case past the half-way point: the result is upperBound when forward
                        // and lowerBound otherwise; offsetFraction 1.7 with forward true returns
                        // upperBound.
                        if (Math.abs(fractionPart) > 0.5F) {
                            if (forward) {
                                lowerBound = upperBound;
                            }
                        } else {
                            float absOffset = Math.abs(offsetFraction);
                            oi0 thresholdDensity = state.n;
                            e82 scale = f82.a;
                            // Otherwise the threshold is the smaller of density.A(56.0F) and half
                            // of state.o(), divided by state.o(); with state.o() 1000 and
                            // density.A(56.0F) 150 it is 0.15. At or past it, upperBound is
                            // returned only when not forward; below it, the bound of smaller
                            // magnitude wins, with a tie going to upperBound.
                            if (absOffset >= Math.abs(Math.min(thresholdDensity.A(56.0F), state.o() / 2.0F) / state.o())) {
                                if (!forward) {
                                    lowerBound = upperBound;
                                }
                            } else if (!(Math.abs(lowerBound) < Math.abs(upperBound))) {
                                lowerBound = upperBound;
                            }
                        }
                    } else if (direction == 1) {
                        // A fast positive velocity returns upperBound; a fast negative one falls
                        // through and returns lowerBound unchanged.
                        lowerBound = upperBound;
                    } else if (direction != 2) {
                        lowerBound = 0.0F;
                    }
                    return Float.valueOf(lowerBound);
                }
            case 9:
                {
                    EditableEntry entry = (EditableEntry) payload;
                    cz1 textState = (cz1) extra;
                    p20 scope = (p20) first;
                    j21 composer = (j21) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        // The text comes from textState on each call, and the StateSetter passed
                        // on as onChange is rebuilt whenever composer.f reports textState changed.
                        String value = (String) textState.getValue();
                        boolean stateChanged = composer.f(textState);
                        Object onChange = composer.P();
                        if (stateChanged || onChange == sentinel) {
                            onChange = new StateSetter(textState, (byte)25);
                            composer.m0(onChange);
                        }
                        EditableEntryViews.n(entry, value, (UnaryFunction) onChange, composer, 0);
                        String primary = entry.d;
                        String secondary = entry.e;
                        // The extra row is shown if either d or e is non-null and CharSequenceFunctions.f0 returns
                        // false for it. Its label is d whenever d is non-null, e when only d is
                        // null, and "" when both are null.
                        if (primary != null && !CharSequenceFunctions.f0(primary) || secondary != null && !CharSequenceFunctions.f0(secondary)) {
                            composer.d0(1036633661);
                            r82.b(composer, SizeKt.e(identity, 12.0F));
                            String current = entry.d;
                            if (current == null) {
                                if (secondary != null) {
                                    ins = secondary;
                                }
                            } else {
                                ins = current;
                            }
                            EditableEntryViews.o(ins, entry.f, composer, 0);
                            composer.q(false);
                        } else {
                            composer.d0(1036820095);
                            composer.q(false);
                        }
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 10:
                {
                    NullaryFunction target = (NullaryFunction) payload;
                    UnaryFunction transform = (UnaryFunction) extra;
                    nw1 modifier = (nw1) first;
                    j21 composer = (j21) second;
                    ((Integer) third).getClass();
                    composer.d0(759876635);
                    Object derived = composer.P();
                    // The derived state, created with DerivedStateFactory.b, is built once. The animatable is
                    // seeded from its value at that moment, so later changes reach it only through
                    // the effect.
                    if (derived == sentinel) {
                        derived = DerivedStateFactory.b(target);
                        composer.m0(derived);
                    }
                    ReadOnlyState targetState = (ReadOnlyState) derived;
                    // The cf animatable is built from the derived value, converter m13.b, the
                    // threshold d32 and 8, and is kept after that.
                    Object remembered = composer.P();
                    if (remembered == sentinel) {
                        d32 value = (d32) targetState.getValue();
                        long packed = value.a;
                        z14 converter = m13.b;
                        d32 threshold = new d32(4333543705419175690L);
                        remembered = new cf(value, converter, threshold, 8);
                        composer.m0(remembered);
                    }
                    cf animatable = (cf) remembered;
                    // The ShareWork effect, holding the derived state and the animatable, is
                    // rebuilt when composer.h reports a different animatable, and is passed to
                    // yt1.M together with unit.
                    boolean animatableChanged = composer.h(animatable);
                    Object effect = composer.P();
                    if (animatableChanged || effect == sentinel) {
                        effect = new ShareWork(targetState, animatable, null, (byte)9);
                        composer.m0(effect);
                    }
                    yt1.M((r11) effect, composer, unit);
                    // reader wraps animatable.c and is rebuilt when composer.f reports that object
                    // changed; transform receives reader, and its modifier is returned in place of
                    // unit.
                    pg animationState = animatable.c;
                    boolean stateChanged = composer.f(animationState);
                    Object reader = composer.P();
                    if (stateChanged || reader == sentinel) {
                        reader = new AnimatedValueLambda(animationState, (byte)0);
                        composer.m0(reader);
                    }
                    nw1 result = (nw1) transform.i((NullaryFunction) reader);
                    composer.q(false);
                    return result;
                }
            case 12:
                {
                    Spannable spannable = (Spannable) payload;
                    jc owner = (jc) extra;
                    ja3 style = (ja3) first;
                    int start = (Integer) second;
                    int end = (Integer) third;
                    wz0 fontFamily = style.f;
                    q01 weight = style.c;
                    // Missing style parts get defaults before resolution: a null weight becomes
                    // q01.i, a null font style 0 and a null synthesis 65535.
                    q01 resolvedWeight = weight == null ? q01.i : weight;
                    k01 fontStyle = style.d;
                    int styleValue = fontStyle != null ? fontStyle.a : 0;
                    l01 synthesis = style.e;
                    int synthesisValue = synthesis != null ? synthesis.a : 65535;
                    kc resolverHolder = (kc) owner.f;
                    m24 resolved = ((xz0) resolverHolder.e).b(fontFamily, resolvedWeight, styleValue, synthesisValue);
                    Typeface typeface;
                    // An l24 result supplies the typeface directly from its e; any other result is
                    // wrapped in a new li linked to the previous resolverHolder.j, stored back
                    // there, and its h becomes the typeface. The getClass calls make a null value
                    // fail with NullPointerException before the cast.
                    if (!(resolved instanceof l24)) {
                        li previous = resolverHolder.j;
                        Object holderValue = (resolverHolder.j = new li(resolved, previous)).h;
                        holderValue.getClass();
                        typeface = (Typeface) holderValue;
                    } else {
                        Object immutableValue = ((l24)resolved).e;
                        immutableValue.getClass();
                        typeface = (Typeface) immutableValue;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at
                    // start or end is not covered by the new span.
                    spannable.setSpan(new ss0(typeface, (byte)1), start, end, 33);
                    return unit;
                }
            case 13:
                {
                    PointerCallback callback = (PointerCallback) payload;
                    PointerTarget target = (PointerTarget) extra;
                    nw1 modifier = (nw1) first;
                    j21 composer = (j21) second;
                    ((Integer) third).getClass();
                    composer.d0(-102778667);
                    // The coroutine scope from yt1.c0 and holderState from h54.y(null) are both
                    // built only when the sentinel is seen, with no key check.
                    Object rememberedScope = composer.P();
                    if (rememberedScope == sentinel) {
                        rememberedScope = yt1.c0(composer);
                        composer.m0(rememberedScope);
                    }
                    z90 coroutineScope = (z90) rememberedScope;
                    Object rememberedState = composer.P();
                    if (rememberedState == sentinel) {
                        rememberedState = h54.y(null);
                        composer.m0(rememberedState);
                    }
                    cz1 holderState = (cz1) rememberedState;
                    // h54.L is called with the current callback on every call, unlike the two
                    // objects above.
                    cz1 callbackState = h54.L(callback, composer);
                    boolean targetChanged = composer.f(target);
                    Object disposable = composer.P();
                    // The DisposableTargetLambda, built from holderState and target, is rebuilt
                    // only when composer.f reports target changed, and is passed to yt1.G with
                    // target.
                    if (targetChanged || disposable == sentinel) {
                        disposable = new DisposableTargetLambda(holderState, target, (byte)5);
                        composer.m0(disposable);
                    }
                    yt1.G(target, (UnaryFunction) disposable, composer);
                    // The handler is rebuilt when the scope, the target or the callback state
                    // object changes. The result is attached through PointerInputKt.a, keyed on target.
                    boolean anyChanged = composer.h(coroutineScope) | composer.f(target) | composer.f(callbackState);
                    Object handler = composer.P();
                    if (anyChanged || handler == sentinel) {
                        handler = new TargetPointerHandler(coroutineScope, holderState, target, callbackState);
                        composer.m0(handler);
                    }
                    nw1 result = PointerInputKt.a(identity, target, (PointerInputEventHandler) handler);
                    composer.q(false);
                    return result;
                }
            default:
                {
                    CachedImage source = (CachedImage) payload;
                    ReadOnlyState uiState = (cz1) extra;
                    mu scope = (mu) first;
                    j21 composer = (j21) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        // Lays out a padded row (12.0F and 10.0F) with an optional source icon, a
                        // column of title and property rows, an 8.0F spacer and a chevron icon.
                        nw1 padded = cd1.a0(identity, 12.0F, 10.0F);
                        at verticalAlignment = ni.r;
                        RowLayoutPolicy rowPolicy = RowMeasurePolicies.a(o54.b, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalsMap locals = composer.l();
                        nw1 materialized = jy.I(composer, padded);
                        h50.c.getClass();
                        composer.g0();
                        if (composer.S) {
                            composer.k(updater);
                        } else {
                            composer.p0();
                        }
                        q40 setPolicy = ni.E;
                        gb2.B(setPolicy, composer, rowPolicy);
                        q40 setLocals = ni.D;
                        gb2.B(setLocals, composer, locals);
                        Integer integer = hashCode;
                        q40 setHash = ni.F;
                        gb2.B(setHash, composer, integer);
                        le applyHash = ni.G;
                        gb2.x(composer, applyHash);
                        q40 setModifier = ni.C;
                        gb2.B(setModifier, composer, materialized);
                        if (source != null) {
                            composer.d0(1281875071);
                            byte[] favicon = source.c;
                            // The icon kind is picked in order: a non-empty favicon array gives
                            // SourceFavicon, else a source field f equal to Book by cd1.K gives
                            // SourceBook, else SourceDefault; an empty array counts as no favicon.
                            ImageLoader.d(favicon != null && favicon.length != 0 ? SourceIcon.SourceFavicon : cd1.K(source.f, "Book") ? SourceIcon.SourceBook : SourceIcon.SourceDefault, source.c, null, 34.0F, composer, 3072);
                            r82.b(composer, SizeKt.q(identity, 12.0F));
                            composer.q(false);
                        } else {
                            composer.d0(1282404582);
                            composer.q(false);
                        }
                        qi1 weighted = new qi1(1.0F, true);
                        oh alignment = new oh((byte)1);
                        // The column's spacing comes from io with 2.0F, and its node uses the qi1
                        // value with 1.0F and true as modifier.
                        o20 columnPolicy = ColumnPolicyFactory.a(new io(2.0F, true, alignment), ni.t, composer, 6);
                        int columnHash = Long.hashCode(composer.T);
                        CompositionLocalsMap columnLocals = composer.l();
                        nw1 columnMaterialized = jy.I(composer, weighted);
                        composer.g0();
                        if (composer.S) {
                            composer.k(updater);
                        } else {
                            composer.p0();
                        }
                        gb2.B(setPolicy, composer, columnPolicy);
                        gb2.B(setLocals, composer, columnLocals);
                        gi2.r(columnHash, composer, setHash, composer, applyHash);
                        gb2.B(setModifier, composer, columnMaterialized);
                        if (source != null) {
                            composer.d0(-366126829);
                            String title = source.b;
                            String fallback;
                            // The title falls back from b to d and then to "". A b that is
                            // non-null but makes CharSequenceFunctions.f0 true is treated as missing.
                            if (title != null) {
                                if (CharSequenceFunctions.f0(title)) {
                                    title = null;
                                }
                                if (title == null) {
                                    fallback = source.d;
                                    if (fallback == null) {
                                        title = "";
                                    } else {
                                        title = fallback;
                                    }
                                }
                            } else {
                                fallback = source.d;
                                if (fallback == null) {
                                    title = "";
                                } else {
                                    title = fallback;
                                }
                            }
                            gu3 titleStyle = gu3.a(((o24) composer.j(q24.a)).k, 0L, vm2.L(13), null, null, 0L, null, vm2.L(17), null, 0, 16646141);
                            et3.b(title, null, ((d20) composer.j(ColorSchemeKt.a)).q, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 110586);
                            composer.q(false);
                        } else {
                            composer.d0(-365638672);
                            composer.q(false);
                        }
                        composer.d0(2066416845);
                        // Emits one text row per element of k in the WordDetailUiState read from
                        // uiState on this call, all inside one group keyed 2066416845.
                        for (SourcePropertyItem property : (List<SourcePropertyItem>) ((WordDetailUiState) uiState.getValue()).k) {
                            Number labelRes = property.a;
                            String text = property.c;
                            String label;
                            // A non-null resource id in a gives the label through h92.O; a null a
                            // leaves label null so it falls back to the string b. Both branches
                            // open and close a group, with keys that differ by one.
                            if (labelRes == null) {
                                composer.d0(-365509899);
                                composer.q(false);
                                label = null;
                            } else {
                                composer.d0(-365509898);
                                label = h92.O(labelRes.intValue(), composer);
                                composer.q(false);
                            }
                            if (label == null) {
                                label = property.b;
                            }
                            // When CharSequenceFunctions.f0 is false for the label, the row is formatted with both
                            // label and text. Otherwise the text is shown alone.
                            if (!CharSequenceFunctions.f0(label)) {
                                composer.d0(-365355270);
                                // Label and text become the two format arguments of
                                // detail_source_property_row; with an empty-by-f0 label the text
                                // is shown unchanged.
                                text = h92.P(R.string.detail_source_property_row, new Object[]{label, text}, composer);
                                composer.q(false);
                            } else {
                                composer.d0(-365202378);
                                composer.q(false);
                            }
                            gu3 rowStyle = ((o24) composer.j(q24.a)).l;
                            et3.b(text, null, ((d20) composer.j(ColorSchemeKt.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, rowStyle, composer, 0, 0, 131066);
                        }
                        composer.q(false);
                        // Closes the column node; the spacer and chevron below go into the row,
                        // which the last q(true) closes.
                        composer.q(true);
                        r82.b(composer, SizeKt.q(identity, 8.0F));
                        composer.d0(-1759696869);
                        SearchBarIcon.v(R.drawable.ic_chevron_right, null, null, 20.0F, ((d20) composer.j(ColorSchemeKt.a)).s, composer, 3120, 4);
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
      }
   }

   /**
    * first becomes payload and second extra; nothing checks them against the index, so a mismatch
    * shows up as a ClassCastException only when c runs that body.
    */
   public ThreeArgLambdaKinds(Object first, Object second, byte index) {
      this.switchIndex = index;
      this.payload = first;
      this.extra = second;
   }
}
