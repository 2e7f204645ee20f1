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
        ha0 nodeFactory = nn1.W;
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
                    a30 columnPolicy = y20.a(new tn(14.0f, true, new vf((byte) 1)), ch.t, composer11, 6);
                    int hashCode = Long.hashCode(composer11.T);
                    ak2 localMap = composer11.l();
                    z22 materialized = es.E(composer11, modifier5);
                    v50.c.getClass();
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
            // Cases that nothing builds stand in ScreenContentLambda3Kinds until the names they use are in the build.
            default -> throw new IllegalStateException("ScreenContentLambda3 index " + index + ": its body stands in the Kinds class beside ScreenContentLambda3");
        }
    }
}
