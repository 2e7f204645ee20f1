/*
 * Emits one of twenty-nine small pieces of content, chosen by the byte stored at construction,
 * each time f is called with a composer and an int change mask. Every branch first casts
 * composerArg to p71 and unboxes intVal, then passes a skip test to composer.U; if U returns false
 * it calls X instead of emitting. Most branches make a single v34.b call with a string obtained
 * from l92.U. Cases 0, 10, 13 and 17 instead open a node with g0, emit children into it and close
 * it with q(true). Only case 18 reads scopeArg, and every branch returns re4.a.
 */
package unnamed;

import app.ciji.R;

/**
 * Composable content lambdas for several screens, selected by {@code index}.
 */
public final class ScreenContentLambda3 implements y61 {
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
    public ScreenContentLambda3(byte indexVal) {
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
            case 10 -> {
                p71 composer11 = (p71) composerArg;
                int changed11 = (Integer) intVal;
                int mask = 17;
                if (!composer11.U(changed11 & 1, (changed11 & mask) != 16)) {
                    composer11.X();
                } else {
                    z22 modifier5 = mi0.z(modifier, 16.0f);
                    // The column policy uses a tn built from 14.0f, true and a vf of byte 1, with
                    // ch.t as the second argument. The node then opens with the same g0, k or p0
                    // and q92 sequence as in case 0.
                    ColumnLayoutPolicy columnPolicy = ColumnMeasurePolicies.a(new tn(14.0f, true, new vf((byte) 1)), ch.t, composer11, 6);
                    int hashCode = Long.hashCode(composer11.T);
                    CurrentLocalMap localMap = composer11.l();
                    z22 materialized = es.E(composer11, modifier5);
                    ComposeUiNodeCompanion.c.getClass();
                    composer11.g0();
                    if (composer11.S) {
                        composer11.k(nodeFactory);
                    } else {
                        composer11.p0();
                    }
                    q92.P(ch.E, composer11, columnPolicy);
                    q92.P(ch.D, composer11, localMap);
                    q92.P(ch.F, composer11, Integer.valueOf(hashCode));
                    q92.J(composer11, ch.G);
                    q92.P(ch.C, composer11, materialized);
                    // The feature rows are emitted in call order, so reordering these calls
                    // reorders them inside the column. Each row receives an icon, a title and a
                    // description resource id.
                    int drawableId = R.drawable.ic_book;
                    PremiumFeatures.featureRow(drawableId, R.string.premium_feature_explain_title, R.string.premium_feature_explain_desc, composer11, 0);
                    // The voice row passes null for the description and 384 rather than 0 as its
                    // last argument, so it carries a title with no description id.
                    PremiumFeatures.featureRow(R.drawable.ic_volume, R.string.premium_feature_voice_title, null, composer11, 384);
                    PremiumFeatures.featureRow(R.drawable.ic_table, R.string.premium_feature_table_title, R.string.premium_feature_table_desc, composer11, 0);
                    PremiumFeatures.featureRow(R.drawable.ic_print, R.string.premium_feature_list_title, R.string.premium_feature_list_desc, composer11, 0);
                    PremiumFeatures.featureRow(R.drawable.ic_edit, R.string.premium_feature_cloze_title, R.string.premium_feature_cloze_desc, composer11, 0);
                    // Ends the column after the fifth row. A further row must be added before this
                    // call to land inside the column.
                    composer11.q(true);
                }
                return unit;
            }
            // Cases whose names are not in the build stand in ScreenContentLambda3Kinds.
            case 0, 1, 2, 4, 5, 12, 13, 15, 17 -> throw new IllegalStateException("ScreenContentLambda3 index " + index + ": its body stands in the Kinds class beside ScreenContentLambda3");
            case 3 -> {
                p71 composer4 = (p71) composerArg;
                int changed4 = (Integer) intVal;
                if ((changed4 & 17) != 16) {
                    bit = true;
                }
                if (!composer4.U(changed4 & 1, bit)) {
                    composer4.X();
                } else {
                    String str = l92.U(R.string.add_cancel, composer4);
                    // A plain text call with every optional argument left at null or zero, where
                    // only the string resource varies. Cases 6, 7, 8, 11, 14, 16, 19 to 24, 27, 28
                    // and default repeat this shape.
                    v34.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                }
                return unit;
            }
            case 6 -> {
                p71 composer7 = (p71) composerArg;
                int changed7 = (Integer) intVal;
                if ((changed7 & 17) != 16) {
                    bit = true;
                }
                if (!composer7.U(changed7 & 1, bit)) {
                    composer7.X();
                } else {
                    String str = l92.U(R.string.dialog_cancel, composer7);
                    v34.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                }
                return unit;
            }
            case 7 -> {
                p71 composer8 = (p71) composerArg;
                int changed8 = (Integer) intVal;
                if ((changed8 & 17) != 16) {
                    bit = true;
                }
                if (!composer8.U(changed8 & 1, bit)) {
                    composer8.X();
                } else {
                    String str = l92.U(R.string.dialog_ok, composer8);
                    v34.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                }
                return unit;
            }
            case 8 -> {
                p71 composer9 = (p71) composerArg;
                int changed9 = (Integer) intVal;
                if ((changed9 & 17) != 16) {
                    bit = true;
                }
                if (!composer9.U(changed9 & 1, bit)) {
                    composer9.X();
                } else {
                    String str = l92.U(R.string.packs_retry, composer9);
                    v34.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                }
                return unit;
            }
            case 9 -> {
                p71 composer10 = (p71) composerArg;
                int changed10 = (Integer) intVal;
                if ((changed10 & 17) != 16) {
                    bit = true;
                }
                if (!composer10.U(changed10 & 1, bit)) {
                    composer10.X();
                } else {
                    // Emits only one SpacerKt.c call with a pg3.f modifier of 16.0f.
                    SpacerKt.c(composer10, pg3.f(modifier, 16.0f));
                }
                return unit;
            }
            case 11 -> {
                p71 composer12 = (p71) composerArg;
                int changed12 = (Integer) intVal;
                if ((changed12 & 17) != 16) {
                    bit = true;
                }
                if (!composer12.U(changed12 & 1, bit)) {
                    composer12.X();
                } else {
                    String str = l92.U(R.string.quick_action_add_title, composer12);
                    v34.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                }
                return unit;
            }
            case 14 -> {
                p71 composer16 = (p71) composerArg;
                int changed15 = (Integer) intVal;
                if ((changed15 & 17) != 16) {
                    bit = true;
                }
                if (!composer16.U(changed15 & 1, bit)) {
                    composer16.X();
                } else {
                    String str = l92.U(R.string.qa_ok, composer16);
                    v34.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                }
                return unit;
            }
            case 16 -> {
                p71 composer18 = (p71) composerArg;
                int changed17 = (Integer) intVal;
                if ((changed17 & 17) != 16) {
                    bit = true;
                }
                if (!composer18.U(changed17 & 1, bit)) {
                    composer18.X();
                } else {
                    String str = l92.U(R.string.dialog_cancel, composer18);
                    v34.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                }
                return unit;
            }
            case 18 -> {
                // Only this branch uses scopeArg. It must be an x61, or the cast throws
                // ClassCastException.
                x61 overlay = (x61) scopeArg;
                p71 composer20 = (p71) composerArg;
                int changed19 = (Integer) intVal;
                // When bits 1 and 2 of the mask are both clear, the branch works out the overlay's
                // flag itself: h(overlay) true sets 4, and false sets 2. A mask with either bit
                // already set is left alone.
                if ((changed19 & 6) == 0) {
                    changed19 |= composer20.h(overlay) ? 4 : 2;
                }
                int value = changed19 & 1;
                bit = true;
                // The skip test here uses mask 19 and target 18 instead of 17 and 16. For example,
                // an incoming 0 with h false becomes 2, and 2 & 19 is 2, not 18, so bit stays
                // true. An incoming 18 has 18 & 6 equal to 2, skips h, and 18 & 19 is 18, so bit
                // becomes false.
                if ((changed19 & 19) == 18) {
                    bit = false;
                }
                if (!composer20.U(value, bit)) {
                    composer20.X();
                } else {
                    // Only bits 1 to 3 of the mask (value 14) are forwarded to g, so bit 0 and bit
                    // 4, used for the skip test above, are not passed on.
                    overlay.g(composer20, changed19 & 14);
                }
                return unit;
            }
            case 19 -> {
                p71 composer21 = (p71) composerArg;
                int changed20 = (Integer) intVal;
                if ((changed20 & 17) != 16) {
                    bit = true;
                }
                if (!composer21.U(changed20 & 1, bit)) {
                    composer21.X();
                } else {
                    String str = l92.U(R.string.dialog_continue, composer21);
                    v34.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                }
                return unit;
            }
            case 20 -> {
                p71 composer22 = (p71) composerArg;
                int changed21 = (Integer) intVal;
                if ((changed21 & 17) != 16) {
                    bit = true;
                }
                if (!composer22.U(changed21 & 1, bit)) {
                    composer22.X();
                } else {
                    // Cases 6, 16, 20, 23 and default all emit this same dialog_cancel label.
                    String str = l92.U(R.string.dialog_cancel, composer22);
                    v34.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                }
                return unit;
            }
            case 21 -> {
                p71 composer23 = (p71) composerArg;
                int changed22 = (Integer) intVal;
                if ((changed22 & 17) != 16) {
                    bit = true;
                }
                if (!composer23.U(changed22 & 1, bit)) {
                    composer23.X();
                } else {
                    String str = l92.U(R.string.backup_export_action_share, composer23);
                    v34.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                }
                return unit;
            }
            case 22 -> {
                p71 composer24 = (p71) composerArg;
                int changed23 = (Integer) intVal;
                if ((changed23 & 17) != 16) {
                    bit = true;
                }
                if (!composer24.U(changed23 & 1, bit)) {
                    composer24.X();
                } else {
                    String str = l92.U(R.string.backup_export_action_save, composer24);
                    v34.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                }
                return unit;
            }
            case 23 -> {
                p71 composer25 = (p71) composerArg;
                int changed24 = (Integer) intVal;
                if ((changed24 & 17) != 16) {
                    bit = true;
                }
                if (!composer25.U(changed24 & 1, bit)) {
                    composer25.X();
                } else {
                    String str = l92.U(R.string.dialog_cancel, composer25);
                    v34.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                }
                return unit;
            }
            case 24 -> {
                p71 composer26 = (p71) composerArg;
                int changed25 = (Integer) intVal;
                if ((changed25 & 17) != 16) {
                    bit = true;
                }
                if (!composer26.U(changed25 & 1, bit)) {
                    composer26.X();
                } else {
                    String str = l92.U(R.string.dialog_ok, composer26);
                    v34.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                }
                return unit;
            }
            case 25 -> {
                p71 composer27 = (p71) composerArg;
                int changed26 = (Integer) intVal;
                if ((changed26 & 17) != 16) {
                    bit = true;
                }
                // When U returns true this branch emits nothing and still returns re4.a, so index
                // 25 yields empty content rather than falling through to another case.
                if (!composer27.U(changed26 & 1, bit)) {
                    composer27.X();
                }
                return unit;
            }
            case 26 -> {
                p71 composer28 = (p71) composerArg;
                int changed27 = (Integer) intVal;
                if ((changed27 & 17) != 16) {
                    bit = true;
                }
                if (!composer28.U(changed27 & 1, bit)) {
                    composer28.X();
                } else {
                    // Uses the same error color lookup as cases 5 and 15, here applied to the
                    // editor_discard text.
                    String str = l92.U(R.string.editor_discard, composer28);
                    long errorColor = ((d20) composer28.j(ColorSchemeKt.a)).w;
                    v34.b(str, null, errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262138);
                }
                return unit;
            }
            case 27 -> {
                p71 composer29 = (p71) composerArg;
                int changed28 = (Integer) intVal;
                if ((changed28 & 17) != 16) {
                    bit = true;
                }
                if (!composer29.U(changed28 & 1, bit)) {
                    composer29.X();
                } else {
                    String str = l92.U(R.string.editor_keep_editing, composer29);
                    v34.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                }
                return unit;
            }
            // default catches every index without its own case, that is negatives and 29 to 127,
            // and emits the dialog_cancel label. Placing it before case 28 does not affect
            // matching, which is by value.
            default -> {
                p71 composer30 = (p71) composerArg;
                int changed29 = (Integer) intVal;
                if ((changed29 & 17) != 16) {
                    bit = true;
                }
                if (!composer30.U(changed29 & 1, bit)) {
                    composer30.X();
                } else {
                    String str = l92.U(R.string.dialog_cancel, composer30);
                    v34.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                }
                return unit;
            }
            // Reached only for index 28, despite its position after default, and emits the same
            // dialog_continue label as case 19.
            case 28 -> {
                p71 composer31 = (p71) composerArg;
                int changed30 = (Integer) intVal;
                if ((changed30 & 17) != 16) {
                    bit = true;
                }
                if (!composer31.U(changed30 & 1, bit)) {
                    composer31.X();
                } else {
                    String str = l92.U(R.string.dialog_continue, composer31);
                    v34.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer31, 0, 0, 262142);
                }
                return unit;
            }
        }
    }
}
