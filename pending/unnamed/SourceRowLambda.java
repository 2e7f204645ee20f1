/*
 * Builds a two-argument callback whose behaviour depends on kind: kind 0 hands every captured
 * value to bd1.C, while any other kind draws a "current source" block through the composer passed
 * as the first argument. That block has a title, then an outer row holding a possibly clickable
 * inner row (image, name and optional subtitle), an optional edit button and a clear action, and
 * then a spacer. Each d0 group must be closed by q(false), and each node started with g0 must be
 * closed by q(true), in reverse order of opening. The inner row, column and edit box repeat the
 * outer row's setup steps, so they must stay in the same shape.
 */
package unnamed;

import app.ciji.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The first constructor gives kind 0 and the second kind 1. f casts payload and extra to the types
 * each constructor takes.
 */
public final class SourceRowLambda implements r11 {
    /**
     * Set only by the constructors, so it is always 0 or 1, and f switches on it.
     */
    public final byte kind;
    /**
     * Holds a ts3 for kind 0 and a KeyValueEntry for kind 1, and f casts it according to kind.
     */
    public final Object payload;
    /**
     * Kind 1 walks this list and casts each element to CachedImage; kind 0 casts it back to
     * ArrayList.
     */
    public final List items;
    /**
     * In kind 1, a ChangeState entry needs this flag to be editable, and needs either this flag or
     * type "Book" to be clickable.
     */
    public final boolean flag;
    /**
     * Kind 1 compares this with each CachedImage id to choose the matching image.
     */
    public final String label;
    /**
     * Kind 1 wraps this, together with the matched image, in a ca3 for the row click.
     */
    public final UnaryFunction first;
    /**
     * Kind 1 wraps this, together with the matched image, in a ca3 for the edit button.
     */
    public final UnaryFunction second;
    /**
     * Holds an fz0 for kind 0 and a NullaryFunction for kind 1, and kind 1 hands it to ou.o as the
     * clear action.
     */
    public final Object extra;

    /**
     * Builds the kind 0 variant, whose f passes these stored values straight to bd1.C.
     */
    public SourceRowLambda(final String label, final ts3 payload, final UnaryFunction first, final ArrayList items, final boolean flag, final fz0 extra, final UnaryFunction second, final int n4) {
        kind = 0;
        this.label = label;
        this.payload = payload;
        this.first = first;
        this.items = items;
        this.flag = flag;
        this.extra = extra;
        this.second = second;
    }

    /**
     * Builds the kind 1 variant, which the default branch of f draws.
     */
    public SourceRowLambda(final KeyValueEntry payload, final List items, final boolean flag, final String label, final UnaryFunction first, final UnaryFunction second, final NullaryFunction extra) {
        kind = 1;
        this.payload = payload;
        this.items = items;
        this.flag = flag;
        this.label = label;
        this.first = first;
        this.second = second;
        this.extra = extra;
    }

    /**
     * The first argument is the composer and the second is an Integer of change flags. The result
     * is y34.a on every path except the one for an unknown entry subtype.
     */
    @Override
    public final Object f(final Object o, final Object o2) {
        final byte kind = this.kind;
        final y34 cc = y34.a;
        final Object extra = this.extra;
        final Iterable items = this.items;
        final Object payload = this.payload;
        switch (kind) {
            // Handles kind 1, and any kind other than 0.
            default: {
                final KeyValueEntry keyValueEntry = (KeyValueEntry)payload;
                final NullaryFunction action = (NullaryFunction)extra;
                final j21 composer = (j21)o;
                final int intValue = (Integer)o2;
                // When U returns false, no group or node is opened and only X() runs.
                if (composer.U(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // A null entry emits only an empty group and returns.
                    if (keyValueEntry != null) {
                        // This group is closed by the q(false) just before the return at 792.
                        composer.d0(1220192753);
                        // The title text comes from a string resource; the modifier from cd1.d0
                        // adds spacing before the row below.
                        final String title = h92.O(R.string.source_current, composer);
                        final kw1 a1 = kw1.a;
                        dt.j(title, cd1.d0(a1, 0.0f, 0.0f, 0.0f, 8.0f, 7), null, composer, 48, 4);
                        // Finds the first item whose id equals label, or null if there is none.
                        // Every item must be a CachedImage.
                        final Iterator iterator = items.iterator();
                        Object next;
                        while (true) {
                            if (iterator.hasNext()) {
                                next = iterator.next();
                                // The loop stops at the first match, so with ids "a", "b", "a" and
                                // label "a", the first item is chosen.
                                if (cd1.K(((CachedImage)next).id, this.label)) {
                                    break;
                                }
                                continue;
                            }
                            else {
                                next = null;
                                break;
                            }
                        }
                        final CachedImage cachedImage = (CachedImage) next;
                        // This test is computed once and used by both the clickable decision and
                        // the editable decision below.
                        final boolean isChangeState = keyValueEntry instanceof ChangeState;
                        final boolean flag = this.flag;
                        boolean b;
                        // A ChangeState row is clickable only with a matching image and either
                        // type "Book" or flag. Other entries are always clickable.
                        if (isChangeState && (cachedImage == null || !cd1.K(((ChangeState) keyValueEntry).type, "Book") && !flag)) {
                            // For example, a ChangeState entry with no matching image is never
                            // clickable, even when flag is true.
                            b = false;
                        }
                        else {
                            b = true;
                        }
                        final boolean b2 = keyValueEntry instanceof ImageBytes;
                        boolean editable;
                        // ImageBytes and EditableEntry are always editable. ChangeState is
                        // editable only with a matching image and flag.
                        if (!b2 && !(keyValueEntry instanceof EditableEntry)) {
                            if (!isChangeState) {
                                // Any other entry subtype calls oh.k() and returns null instead of
                                // y34.a.
                                oh.k();
                                return null;
                            }
                            // For example, a ChangeState entry with a matching image but flag
                            // false is not editable, even though it may still be clickable when
                            // its type is "Book".
                            editable = cachedImage != null && flag;
                        }
                        else {
                            editable = true;
                        }
                        // The outer row modifier starts from full width, clips to a 12-radius
                        // rounded shape, applies a colour read from composer.j(lu3.e), and adds
                        // padding values 14, 8, 6 and 8.
                        final nw1 rowModifier = cd1.c0(ka.h(tt.s(SizeKt.d(a1, 1.0f), RoundedCornerShapes.a(12.0f)), ((nb4)composer.j(lu3.e)).k, nu3.g0), 14.0f, 8.0f, 6.0f, 8.0f);
                        final at g = ni.r;
                        final eo b3 = o54.b;
                        final RowLayoutPolicy a2 = RowMeasurePolicies.a(b3, g, composer, 48);
                        // The hash, the locals map and the composed modifier are all read before
                        // g0 so the setters below can apply them to the new or reused node.
                        final int long1 = Long.hashCode(composer.T);
                        final CompositionLocalsMap l = composer.l();
                        final nw1 i = jy.I(composer, rowModifier);
                        h50.c.getClass();
                        // Starts a node. When S is set the node is built with factory, otherwise
                        // the existing one is reused.
                        composer.g0();
                        // The same factory f91 is used for every node in this block, and S is read
                        // again before each later node.
                        final boolean inserting = composer.S;
                        final f91 factory = ai1.W;
                        if (inserting) {
                            composer.k(factory);
                        }
                        else {
                            composer.p0();
                        }
                        // The setters run in this order: policy, locals, hash, node update,
                        // modifier. Every nested node below repeats the same order.
                        final q40 policySetter = ni.E;
                        gb2.B(policySetter, composer, a2);
                        final q40 localsSetter = ni.D;
                        gb2.B(localsSetter, composer, l);
                        final Integer hash = long1;
                        final q40 hashSetter = ni.F;
                        gb2.B(hashSetter, composer, hash);
                        final le nodeUpdate = ni.G;
                        gb2.x(composer, nodeUpdate);
                        final q40 modifierSetter = ni.C;
                        gb2.B(modifierSetter, composer, i);
                        // a3 is built before the click branch, then combined with nw through
                        // a3.d(nw) to form the inner row modifier.
                        final nw1 a3 = RowScopeInstance.a(a1, 1.0f);
                        // Compared with the value from composer.P() to detect a remembered slot
                        // that has never been filled.
                        final ho empty = n50.a;
                        nw1 nw;
                        if (b) {
                            // Both branches open and close a group with their own key, so the slot
                            // layout stays balanced when b changes.
                            composer.d0(-792701483);
                            final ClickableRole clickOption = new ClickableRole(0);
                            final UnaryFunction first = this.first;
                            // The remembered click handler is rebuilt only when first or
                            // cachedImage changes, or the slot is still empty.
                            final boolean changed = composer.f(first) | composer.h(cachedImage);
                            // P reads the remembered handler, and m0 stores a new one, so a
                            // recomposition with the same first and cachedImage reuses the same
                            // ca3.
                            Object onClick = composer.P();
                            if (changed || onClick == empty) {
                                // Byte 0 marks the click handler; byte 1 at 762 marks the edit
                                // handler.
                                onClick = new ca3(first, cachedImage, (byte) 0);
                                composer.m0(onClick);
                            }
                            // Only the click branch wraps a1 in a clickable modifier; the other
                            // branch leaves a1 unchanged.
                            nw = li4.B(a1, false, null, clickOption, (NullaryFunction) onClick, 11);
                            composer.q(false);
                        }
                        else {
                            composer.d0(-792571252);
                            composer.q(false);
                            nw = a1;
                        }
                        // The tag "source_current_row" is attached through yt1.w0 after the
                        // vertical spacing from cd1.b0 is added.
                        final nw1 v0 = yt1.w0(cd1.b0(a3.d(nw), 0.0f, 4.0f, 1), "source_current_row");
                        final RowLayoutPolicy a5 = RowMeasurePolicies.a(b3, g, composer, 48);
                        final int long2 = Long.hashCode(composer.T);
                        final CompositionLocalsMap l2 = composer.l();
                        final nw1 j = jy.I(composer, v0);
                        composer.g0();
                        if (composer.S) {
                            composer.k(factory);
                        }
                        else {
                            composer.p0();
                        }
                        gb2.B(policySetter, composer, a5);
                        gb2.B(localsSetter, composer, l2);
                        // One call to ComposeLayoutSetter.r takes the hash, the hash setter and
                        // the node update, which the outer row applied through separate calls.
                        ComposeLayoutSetter.r(long2, composer, hashSetter, composer, nodeUpdate);
                        gb2.B(modifierSetter, composer, j);
                        byte[] c2;
                        // cachedImage.image is used first. Next comes ImageBytes.image, for an
                        // ImageBytes entry only. Otherwise the image is null.
                        if (cachedImage == null || (c2 = cachedImage.image) == null) {
                            ImageBytes imageBytes;
                            if (b2) {
                                imageBytes = (ImageBytes)keyValueEntry;
                            }
                            else {
                                imageBytes = null;
                            }
                            if (imageBytes != null) {
                                c2 = imageBytes.image;
                            }
                            else {
                                c2 = null;
                            }
                        }
                        vm2.k(c2, vm2.O(keyValueEntry), 0.0f, composer, 0, 4);
                        // A 12-unit spacer separates the image from the text column.
                        r82.b(composer, SizeKt.q(a1, 12.0f));
                        final nw1 a6 = RowScopeInstance.a(a1, 1.0f);
                        // The column is given the factor 1.0 from RowScopeInstance.a, and then the
                        // same node setup as the rows.
                        final o20 a7 = ColumnPolicyFactory.a(o54.d, ni.t, composer, 0);
                        final int long3 = Long.hashCode(composer.T);
                        final CompositionLocalsMap l3 = composer.l();
                        final nw1 j2 = jy.I(composer, a6);
                        composer.g0();
                        if (composer.S) {
                            composer.k(factory);
                        }
                        else {
                            composer.p0();
                        }
                        gb2.B(policySetter, composer, a7);
                        gb2.B(localsSetter, composer, l3);
                        ComposeLayoutSetter.r(long3, composer, hashSetter, composer, nodeUpdate);
                        gb2.B(modifierSetter, composer, j2);
                        // The name is drawn with a style from gu3.a, which starts from the value
                        // read at composer.j(q24.a) and passes vm2.L(15) and q01.j.
                        et3.b(keyValueEntry.getName(), null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, gu3.a(((o24)composer.j(q24.a)).j, 0L, vm2.L(15), q01.j, null, 0L, null, 0L, null, 0, 16777209), composer, 0, 24960, 110590);
                        final String z = vm2.z(keyValueEntry, composer);
                        // Null and non-null z open groups with adjacent keys. Both groups close at
                        // 751.
                        if (z == null) {
                            composer.d0(-563063847);
                        }
                        else {
                            composer.d0(-563063846);
                            vm2.n(z, composer, 0);
                        }
                        composer.q(false);
                        // These two q(true) calls close the column node and then the inner row
                        // node.
                        composer.q(true);
                        composer.q(true);
                        // The edit branch follows the same group pattern as the click branch and
                        // uses the opposite ca3 byte, so the two handlers stay separate.
                        if (editable) {
                            composer.d0(-791470628);
                            final nw1 nw5 = tt.s(SizeKt.m(a1, 36.0f), RoundedCornerShapes.a(18.0f));
                            final ClickableRole editOption = new ClickableRole(0);
                            final UnaryFunction second = this.second;
                            final boolean changed = composer.f(second) | composer.h(cachedImage);
                            Object onEdit = composer.P();
                            if (changed || onEdit == empty) {
                                onEdit = new ca3(second, cachedImage, (byte) 1);
                                composer.m0(onEdit);
                            }
                            final nw1 v2 = yt1.w0(li4.B(nw5, false, null, editOption, (NullaryFunction) onEdit, 11), "source_edit_current");
                            // The edit box uses a policy from ju.c(ni.l, false) instead of a row
                            // or column policy, sized to 36 with a rounded shape of radius 18.
                            final lu c3 = ju.c(ni.l, false);
                            final int long4 = Long.hashCode(composer.T);
                            final CompositionLocalsMap l4 = composer.l();
                            final nw1 k = jy.I(composer, v2);
                            composer.g0();
                            if (composer.S) {
                                composer.k(factory);
                            }
                            else {
                                composer.p0();
                            }
                            gb2.B(policySetter, composer, c3);
                            gb2.B(localsSetter, composer, l4);
                            ComposeLayoutSetter.r(long4, composer, hashSetter, composer, nodeUpdate);
                            gb2.B(modifierSetter, composer, k);
                            // The edit icon is drawn at size 18, with a colour read from
                            // composer.j(ColorSchemeKt.a).
                            dt.v(R.drawable.ic_edit, h92.O(R.string.source_edit_entity, composer), null, 18.0f, ((d20)composer.j(ColorSchemeKt.a)).a, composer, 3072, 4);
                            // Closes the edit box node, then the editable group.
                            composer.q(true);
                            composer.q(false);
                        }
                        else {
                            composer.d0(-790740268);
                            composer.q(false);
                        }
                        // The clear control is tagged "source_clear" and receives action, so every
                        // non-null entry gets it whether or not it is clickable or editable.
                        ou.o(action, yt1.w0(a1, "source_clear"), false, null, null, null, a24.v, composer, 805306416, 508);
                        // Closes the outer row node started at 651.
                        composer.q(true);
                        // A 20-unit spacer follows the outer row and is emitted inside the
                        // 1220192753 group.
                        r82.b(composer, SizeKt.e(a1, 20.0f));
                        composer.q(false);
                        return cc;
                    }
                    // This group key is used only for a null entry, so the slot layout differs
                    // between null and non-null entries.
                    composer.d0(1223425557);
                    composer.q(false);
                }
                else {
                    // Reached when U returns false, meaning no title, row or spacer is emitted.
                    composer.X();
                }
                return cc;
            }
            case 0: {
                // The casts rely on the first constructor, which stores a ts3, an ArrayList and an
                // fz0.
                final ts3 state = (ts3)payload;
                final ArrayList list = (ArrayList)items;
                final fz0 navigation = (fz0)extra;
                final j21 composer2 = (j21)o;
                ((Integer)o2).getClass();
                // Kind 0 forwards every captured field with fixed flags. The o2 argument is only
                // checked to be an Integer.
                final int changed = h54.U(1769473);
                bd1.C(this.label, state, this.first, list, this.flag, navigation, this.second, composer2, changed);
                return cc;
            }
        }
    }
}
