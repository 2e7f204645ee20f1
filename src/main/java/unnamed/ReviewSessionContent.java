/*
 * Composable content for a review summary row. It shows a headline taken from one of two plural
 * resources, chosen by allDone, with the word count drawn in its own larger style. Unless
 * hideProgress is set, it also shows a progress ring filled from the snapshot's counts. c builds
 * the row node and sets its policy, locals, key hash and modifier before emitting the children,
 * and q(true) closes the row at the end.
 */
package unnamed;

import app.ciji.R;

public final class ReviewSessionContent implements s11 {
    public final boolean allDone;
    public final ReviewSnapshot state;
    public final boolean hideProgress;
    public final long color;

    public ReviewSessionContent(boolean allDone, ReviewSnapshot state, boolean hideProgress, long color) {
        this.allDone = allDone;
        this.state = state;
        this.hideProgress = hideProgress;
        this.color = color;
    }

    @Override
    public final Object c(Object receiver, Object composerArg, Object changedArg) {
        ReviewSnapshot state = this.state;
        int total = state.total;
        mu scope = (mu) receiver;
        j21 composer = (j21) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // When U reports nothing to do, X skips the whole body.
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            kw1 modifier = kw1.a;
            nw1 rowModifier = cd1.Z(modifier, 20.0F);
            at alignment = ni.r;
            RowLayoutPolicy measurePolicy = RowMeasurePolicies.a(o54.b, alignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalsMap localMap = composer.l();
            nw1 materializedModifier = jy.I(composer, rowModifier);
            h50.c.getClass();
            composer.g0();
            // S chooses between creating a new node with ai1.W and reusing the current one with
            // p0; the gb2 calls that follow apply to whichever node results.
            if (composer.S) {
                composer.k(ai1.W);
            } else {
                composer.p0();
            }
            gb2.B(ni.E, composer, measurePolicy);
            gb2.B(ni.D, composer, localMap);
            Integer keyHash = compositeKeyHash;
            gb2.B(ni.F, composer, keyHash);
            gb2.x(composer, ni.G);
            gb2.B(ni.C, composer, materializedModifier);
            // total is both the plural quantity and the number later drawn in place of the marker;
            // U+FFFC is the format argument, so the formatted text keeps a placeholder for it.
            String headline = h92.D(this.allDone ? R.plurals.review_words_all_done : R.plurals.review_words_to_consolidate, total,
                    new Object[]{"\ufffc"}, composer);
            rn0 typography = q24.a;
            gu3 countBase = ((o24) composer.j(typography)).c;
            q01 countWeight = q01.l;
            long countSize = vm2.L(40);
            rn0 colors = ColorSchemeKt.a;
            // The count style takes colors q, size vm2.L(40) and weight q01.l; the body style
            // below takes only colors s.
            ja3 countStyle = gu3.a(countBase, ((d20) composer.j(colors)).q, countSize, countWeight, null, 0L, null, 0L, null, 0, 16777208).a;
            ja3 textStyle = gu3.a(((o24) composer.j(typography)).j, ((d20) composer.j(colors)).s, 0L, null, null, 0L, null, 0L, null, 0, 16777214).a;
            // The plural text marks the count's place with U+FFFC; the count gets its own style.
            yg builder = new yg();
            // Example: for a headline that starts with the marker and a total of 12, the marker is
            // at 0, so no prefix is written, 12 gets countStyle and the text after index 0 follows
            // in textStyle.
            int marker = CharSequenceFunctions.d0(headline, "\ufffc", 0, false, 6);
            // With no marker the whole headline is written in textStyle, and the count gets no
            // separate style.
            if (marker < 0) {
                int style = builder.f(textStyle);
                // Each style pushed with f is popped with e in a finally block, so an exception
                // from c cannot leave it open.
                try {
                    builder.c(headline);
                } finally {
                    builder.e(style);
                }
            } else {
                if (marker > 0) {
                    int style = builder.f(textStyle);
                    try {
                        builder.c(headline.substring(0, marker));
                    } finally {
                        builder.e(style);
                    }
                }
                int style = builder.f(countStyle);
                try {
                    builder.c(String.valueOf(total));
                } finally {
                    builder.e(style);
                }
                // The marker is one char long, so the rest starts right after it; a marker at the
                // very end adds nothing more.
                int rest = marker + 1;
                if (rest < headline.length()) {
                    int restStyle = builder.f(textStyle);
                    try {
                        builder.c(headline.substring(rest));
                    } finally {
                        builder.e(restStyle);
                    }
                }
            }
            ah text = builder.g();
            gu3 bodyStyle = ((o24) composer.j(typography)).j;
            et3.c(text, new qi1(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, bodyStyle, composer, 0, 0, 262140);
            // The two branches use different group keys, and each is closed by q(false) before the
            // row's q(true).
            if (!this.hideProgress) {
                composer.d0(-794156663);
                r82.b(composer, SizeKt.q(modifier, 12.0F));
                // Share of reviewed, learning and mastered over twice the word count, clamped to [0, 1].
                float progress = total != 0 ? h92.r((float) (state.reviewed + state.learning + state.mastered) / (total << 1), 0.0F, 1.0F) : 0.0F;
                nw1 ringModifier = SizeKt.m(modifier, 78.0F);
                long color = this.color;
                // ProgressIndicatorContent gets the same state and color as the ring; the ring
                // modifier is SizeKt.m with 78.
                ReviewComposables.ProgressRing(progress, color, ringModifier, 0.0F, vs.W(1619646764, new ProgressIndicatorContent(state, color), composer), composer, 24960);
                composer.q(false);
            } else {
                composer.d0(-793652138);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.X();
        }
        return y34.a;
    }
}
