package unnamed;

import app.ciji.R;

/**
 * ScreenContentLambda3's indexes 0, 1, 2, 4, 5, 12, 13, 15 and 17, moved here verbatim: they
 * read the colour scheme as p20 through r20.a (the build's p20 is a layout scope) and use r51.k,
 * i63/j63, ColumnMeasurePolicies, ms2, sectionHeader, showDefinitionDetails and CallbackLambda, which are in no file.
 */
public final class ScreenContentLambda3Kinds implements y61 {
    /**
     * Chooses the branch that f runs. It is final and set once, so a given instance always takes
     * the same branch. Values 0 to 28 have their own cases, and any other byte, including
     * negatives, falls to default.
     */
    public final byte index;

    /**
     * The byte is stored as given with no range check, so only the default branch of f handles
     * values outside 0 to 28.
     */
    public ScreenContentLambda3Kinds(byte indexVal) {
        this.index = indexVal;
    }

    /**
     * Returns re4.a from every branch, so the caller gets the same result whether content was
     * emitted or skipped. composerArg must be a p71 and intVal a non-null Integer in every branch,
     * or the cast or unboxing throws. scopeArg is cast to x61 only when index is 18 and is ignored
     * otherwise.
     */
    @Override
    public final Object f(Object scopeArg, Object composerArg, Object intVal) {
        byte index = this.index;
        LayoutNodeFactory nodeFactory = nn1.W;
        w22 modifier = w22.a;
        re4 unit = re4.a;
        // A shared flag passed as U's second argument. Only one branch runs per call, so a value
        // set by one branch never reaches another, and the false start matters only when a
        // branch's condition does not flip it.
        boolean bit = false;
        // Each branch only emits content while the composer is not skipping; otherwise it skips.
        switch (index) {
            case 0 -> {
                p71 composer = (p71) composerArg;
                int changed = (Integer) intVal;
                // U gets bit 0 of the mask plus whether (changed & 17) != 16, which is false only
                // when bit 4 is set and bit 0 is clear. For example, changed 16 gives 16 and
                // false, 17 gives 17 and true, and 0 gives 0 and true.
                if (composer.U(1 & changed, (changed & 17) != 16)) {
                    w22 modifier2 = w22.a;
                    z22 m = mi0.D(modifier2, 4.0f, 0.0f, 0.0f, 0.0f, 14);
                    bt verticalAlignment = ch.r;
                    j63 rowPolicy = i63.a(tc4.e, verticalAlignment, composer, 48);
                    // Long.hashCode folds the long as (int)(T ^ (T >>> 32)), so a T of 5 gives 5.
                    // The result is boxed and handed to q92.P with ch.F below.
                    int hashCode = Long.hashCode(composer.T);
                    CurrentLocalMap localMap = composer.l();
                    z22 materialized = es.E(composer, m);
                    // getClass() is called only for its side effect. If ComposeUiNodeCompanion.c were null it would
                    // throw NullPointerException here, before any node is opened, and the returned
                    // Class is discarded.
                    ComposeUiNodeCompanion.c.getClass();
                    // g0 opens the node whose children are emitted below, and q(true) at the end
                    // of this branch closes it. Every path that reaches g0 must also reach
                    // q(true).
                    composer.g0();
                    // The S flag picks between k, which receives the factory read from nn1.W at
                    // the top of f, and p0. Exactly one of the two runs before the q92 calls.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    // The five q92 calls hand over the row policy, the map from l(), the hash and
                    // the materialized modifier, keyed by ch fields in a fixed order. They run on
                    // every emitting pass, whichever of k or p0 ran above.
                    q92.P(ch.E, composer, rowPolicy);
                    q92.P(ch.D, composer, localMap);
                    q92.P(ch.F, composer, Integer.valueOf(hashCode));
                    q92.J(composer, ch.G);
                    q92.P(ch.C, composer, materialized);
                    // The children start here: an ms2.a call on a 14.0f modifier, an SpacerKt.c call
                    // with an 8.0f modifier, then the loading text.
                    z22 modifier3 = pg3.n(modifier2, 14.0f);
                    ms2.a(modifier3, 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                    SpacerKt.c(composer, pg3.r(modifier2, 8.0f));
                    v34.b(l92.U(R.string.add_lookup_loading, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((hd4) composer.j(jd4.a)).k, composer, 0, 0, 131070);
                    // Closes the node opened by g0. It must come after the last child so that all
                    // three calls above land inside the node.
                    composer.q(true);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 1 -> {
                p71 composer2 = (p71) composerArg;
                int changed2 = (Integer) intVal;
                // The skip test is split out here: empty is true only when (changed2 & 17) == 16,
                // and U receives its negation, which matches the inline form used in case 0.
                boolean empty = (changed2 & 17) == 16;
                if (!composer2.U(changed2 & 1, !empty)) {
                    composer2.X();
                } else {
                    String str = l92.U(R.string.search_online_error, composer2);
                    // The style (field k of the hd4 from j(jd4.a)) and the color (field s of the
                    // p20 from j(r20.a)) are looked up again on every emitting pass rather than
                    // cached.
                    w44 style = ((hd4) composer2.j(jd4.a)).k;
                    long textColor = ((p20) composer2.j(r20.a)).s;
                    v34.b(str, mi0.D(w22.a, 4.0f, 0.0f, 0.0f, 0.0f, 14), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer2, 48, 0, 131064);
                }
                return unit;
            }
            case 2 -> {
                p71 composer3 = (p71) composerArg;
                int changed3 = (Integer) intVal;
                // The mask is a long here, so changed3 is widened before the AND. Comparing with
                // 16 gives the same answer as the int form used in the other branches.
                long mask = 17L;
                if ((changed3 & mask) != 16) {
                    bit = true;
                }
                if (!composer3.U(changed3 & 1, bit)) {
                    composer3.X();
                } else {
                    String str = l92.U(R.string.add_lookup_empty, composer3);
                    w44 style = ((hd4) composer3.j(jd4.a)).k;
                    long textColor = ((p20) composer3.j(r20.a)).s;
                    // Same call shape as case 1, differing only in the string resource, so both
                    // messages share style, color and the mi0.D modifier.
                    v34.b(str, mi0.D(w22.a, 4.0f, 0.0f, 0.0f, 0.0f, 14), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer3, 48, 0, 131064);
                }
                return unit;
            }
            case 4 -> {
                p71 composer5 = (p71) composerArg;
                int changed5 = (Integer) intVal;
                if ((changed5 & 17) != 16) {
                    bit = true;
                }
                if (!composer5.U(changed5 & 1, bit)) {
                    composer5.X();
                } else {
                    String str = l92.U(R.string.add_done, composer5);
                    // Unlike case 3, the fifth argument is r51.k rather than null, and the int
                    // flags passed alongside differ to match.
                    v34.b(str, null, 0L, 0L, r51.k, 0L, null, 0L, 0, false, 0, 0, null, composer5, 1572864, 0, 262078);
                }
                return unit;
            }
            case 5 -> {
                p71 composer6 = (p71) composerArg;
                int changed6 = (Integer) intVal;
                if ((changed6 & 17) != 16) {
                    bit = true;
                }
                if (!composer6.U(changed6 & 1, bit)) {
                    composer6.X();
                } else {
                    String str = l92.U(R.string.dialog_delete, composer6);
                    // Field w of the p20 read through j(r20.a) is passed as the color instead of
                    // 0L. Cases 15 and 26 use the same pattern, while the plain labels leave the
                    // color at 0L.
                    long errorColor = ((p20) composer6.j(r20.a)).w;
                    v34.b(str, null, errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262138);
                }
                return unit;
            }
            case 12 -> {
                p71 composer13 = (p71) composerArg;
                int changed13 = (Integer) intVal;
                int mask = 17;
                if ((changed13 & mask) != 16) {
                    bit = true;
                }
                if (!composer13.U(changed13 & 1, bit)) {
                    composer13.X();
                } else {
                    String str = l92.U(R.string.qa_featured_section, composer13);
                    z22 modifier6 = mi0.D(w22.a, 0.0f, 12.0f, 0.0f, 2.0f, 5);
                    // TestTagModifier.j0 wraps the mi0.D result together with the literal
                    // "qa_featured_header", and that chain is what sectionHeader receives as its
                    // modifier.
                    z22 modifier7 = TestTagModifier.j0(modifier6, "qa_featured_header");
                    RoomTransactions.sectionHeader(str, modifier7, null, composer13, 48, 4);
                }
                return unit;
            }
            case 13 -> {
                p71 composer15 = (p71) composerArg;
                int changed14 = (Integer) intVal;
                int mask = 17;
                if ((changed14 & mask) != 16) {
                    bit = true;
                }
                if (!composer15.U(changed14 & 1, bit)) {
                    composer15.X();
                } else {
                    // The modifier chain is built outward: pg3.d with 1.0f, then mi0.B with 20.0f,
                    // then the literal tag "qa_featured_loading" through TestTagModifier.j0. Only then does
                    // the row node open with tc4.h and ch.r.
                    z22 base = mi0.B(pg3.d(modifier, 1.0f), 0.0f, 20.0f, 1);
                    String tag = "qa_featured_loading";
                    z22 modifier8 = TestTagModifier.j0(base, tag);
                    j63 rowPolicy = i63.a(tc4.h, ch.r, composer15, 54);
                    int hashCode = Long.hashCode(composer15.T);
                    CurrentLocalMap localMap = composer15.l();
                    z22 materialized = es.E(composer15, modifier8);
                    ComposeUiNodeCompanion.c.getClass();
                    composer15.g0();
                    if (composer15.S) {
                        composer15.k(nodeFactory);
                    } else {
                        composer15.p0();
                    }
                    q92.P(ch.E, composer15, rowPolicy);
                    q92.P(ch.D, composer15, localMap);
                    q92.P(ch.F, composer15, Integer.valueOf(hashCode));
                    q92.J(composer15, ch.G);
                    q92.P(ch.C, composer15, materialized);
                    z22 iconModifier = pg3.n(modifier, 16.0f);
                    // colorsLocal is read twice through j, once for the progress color and once
                    // for the text color, so both take field s of the same p20.
                    ar0 colorsLocal = r20.a;
                    long progressColor = ((p20) composer15.j(colorsLocal)).s;
                    ms2.a(iconModifier, progressColor, 2.0f, 0L, 0, 0.0f, composer15, 390, 56);
                    SpacerKt.c(composer15, pg3.r(modifier, 10.0f));
                    String str = l92.U(R.string.qa_featured_loading, composer15);
                    // w44.a derives a new style from field k of the hd4, with qc2.V(14) as its
                    // third argument and 0L or null for the rest. That derived style is the one
                    // v34.b receives.
                    w44 newStyle = w44.a(((hd4) composer15.j(jd4.a)).k, 0L, qc2.V(14), null, null, 0L, null, 0L, null, 0, 16777213);
                    v34.b(str, null, ((p20) composer15.j(colorsLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, newStyle, composer15, 0, 0, 131066);
                    composer15.q(true);
                }
                return unit;
            }
            case 15 -> {
                p71 composer17 = (p71) composerArg;
                int changed16 = (Integer) intVal;
                if ((changed16 & 17) != 16) {
                    bit = true;
                }
                if (!composer17.U(changed16 & 1, bit)) {
                    composer17.X();
                } else {
                    // Same text and error color as case 5, so indices 5 and 15 produce identical
                    // content.
                    String str = l92.U(R.string.dialog_delete, composer17);
                    long errorColor = ((p20) composer17.j(r20.a)).w;
                    v34.b(str, null, errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262138);
                }
                return unit;
            }
            case 17 -> {
                p71 composer19 = (p71) composerArg;
                int changed18 = (Integer) intVal;
                int mask = 17;
                if (!composer19.U(changed18 & 1, (changed18 & mask) != 16)) {
                    composer19.X();
                } else {
                    // The column modifier is pg3.d(modifier, 1.0f) followed by mi0.A with 16.0f
                    // and 14.0f. Its policy uses tc4.g with ch.t and a 0 flag, rather than case
                    // 10's custom tn.
                    z22 base2 = pg3.d(modifier, 1.0f);
                    z22 modifier9 = mi0.A(base2, 16.0f, 14.0f);
                    ColumnLayoutPolicy columnPolicy = ColumnMeasurePolicies.a(tc4.g, ch.t, composer19, 0);
                    int hashCode = Long.hashCode(composer19.T);
                    CurrentLocalMap localMap = composer19.l();
                    z22 materialized = es.E(composer19, modifier9);
                    ComposeUiNodeCompanion.c.getClass();
                    composer19.g0();
                    if (composer19.S) {
                        composer19.k(nodeFactory);
                    } else {
                        composer19.p0();
                    }
                    q92.P(ch.E, composer19, columnPolicy);
                    q92.P(ch.D, composer19, localMap);
                    q92.P(ch.F, composer19, Integer.valueOf(hashCode));
                    q92.J(composer19, ch.G);
                    q92.P(ch.C, composer19, materialized);
                    String str = l92.U(R.string.reading_preview_headword, composer19);
                    String str2 = l92.U(R.string.reading_preview_phonetic, composer19);
                    // Remembered callback, created once per composition slot
                    Object restartLambda = composer19.P();
                    // b60.a is compared by identity, so only that exact sentinel triggers
                    // creation. Once m0 stores the CallbackLambda with byte 15, later passes read
                    // it back from P and skip the constructor.
                    if (restartLambda == b60.a) {
                        restartLambda = new CallbackLambda((byte) 15);
                        composer19.m0(restartLambda);
                    }
                    // The third argument is an empty literal string. The headword and phonetic
                    // strings come from the resources read just above, and the stored callback is
                    // cast to NoArgCallback before it is passed.
                    QuickActionComposablesKt.showDefinitionDetails(str, str2, "", (NoArgCallback) restartLambda, null, composer19, 3456);
                    SpacerKt.c(composer19, pg3.f(modifier, 8.0f));
                    String str3 = l92.U(R.string.reading_preview_definition, composer19);
                    // w44.a copies field j of the hd4 with qc2.V(15) and qc2.V(22) as its third
                    // and eighth arguments. SizeModifiers.fixedSize then turns that into the style
                    // that is actually used.
                    w44 baseStyle2 = w44.a(((hd4) composer19.j(jd4.a)).j, 0L, qc2.V(15), null, null, 0L, null, qc2.V(22), null, 0, 16646141);
                    w44 newStyle = SizeModifiers.fixedSize(baseStyle2, composer19);
                    // The definition text takes its color from field q of the p20, while the other
                    // colored labels here use s or w.
                    long textColor = ((p20) composer19.j(r20.a)).q;
                    v34.b(str3, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, newStyle, composer19, 0, 0, 131066);
                    composer19.q(true);
                }
                return unit;
            }
            default -> throw new IllegalStateException("ScreenContentLambda3Kinds index " + index + ": its body stands in ScreenContentLambda3");
        }
    }
}
