/*
 * Two composable bodies, picked by which constructor built the object. Kind 0 lays out a
 * full-screen box with the themed background and window-inset padding. While the state is loading
 * it shows a spinner; otherwise it shows the overview or the detail screen, depending on the
 * stage. Kind 1 lays out a plain box with a "more" icon button and a menu driven by a boolean
 * state. Both constructors take the same three values; only their parameter order sets the kind.
 */
package unnamed;

import app.ciji.R;

import java.util.WeakHashMap;

public final class ReviewContentLambda implements r11 {
    /**
     * The kind is fixed by the constructor: 0 for the onBack-first order, 1 for the
     * viewModelState-first order.
     */
    public final byte kind;
    public final ReviewViewModel uiState;
    public final NullaryFunction onBack;
    public final cz1 viewModelState;

    public ReviewContentLambda(NullaryFunction onBack, ReviewViewModel uiState, cz1 viewModelState) {
        kind = 0;
        this.onBack = onBack;
        this.uiState = uiState;
        this.viewModelState = viewModelState;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        byte kind = this.kind;
        y34 unit = y34.a;
        f91 updater = ai1.W;
        kw1 identity = kw1.a;
        switch (kind) {
            case 0:
                {
                    j21 composer = (j21) p1;
                    int changed = (Integer) p2;
                    // When U returns false the whole body is skipped with X(), and no layout node
                    // is emitted.
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // Full-size box with the themed background, padded by the window insets.
                        nw1 background = ka.h(SizeKt.c, ((d20) composer.j(ColorSchemeKt.a)).n, nu3.g0);
                        WeakHashMap weak = InsetsViews.w;
                        nw1 padded = gf0.J(background, h54.f(composer).f);
                        lu1 policy = ju.c(ni.h, false);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalsMap composition = composer.l();
                        nw1 modifier = jy.I(composer, padded);
                        // g0 opens a layout node that must be closed by q(true); while inserting
                        // (S set) the node is created through updater, otherwise p0 reuses the
                        // existing one.
                        composer.g0();
                        if (composer.S) {
                            composer.k(updater);
                        } else {
                            composer.p0();
                        }
                        // Each gb2 call writes one property into the node: measure policy,
                        // composition locals, the composer's hash key and the modifier.
                        gb2.B(ni.E, composer, policy);
                        gb2.B(ni.D, composer, composition);
                        Integer integer = hashCode;
                        gb2.B(ni.F, composer, integer);
                        gb2.x(composer, ni.G);
                        gb2.B(ni.C, composer, modifier);
                        ReadOnlyState viewState = this.viewModelState;
                        if (((ReviewUiState) viewState.getValue()).loading) {
                            // Still loading: centered progress indicator.
                            composer.d0(397334786);
                            bt center = ni.l;
                            ProgressSpinner.a(nu.a.a(identity, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                            composer.q(false);
                        } else {
                            ReviewStage stage = ((ReviewUiState) viewState.getValue()).stage;
                            ReviewStage overview = ReviewStage.Overview;
                            NullaryFunction onBack = this.onBack;
                            ReviewViewModel uiState = this.uiState;
                            // Only ReviewStage.Overview shows the overview; every other stage goes
                            // to ReviewDetail with the whole state.
                            if (stage == overview) {
                                composer.d0(397338792);
                                ComposeHelpersKt.ReviewOverview(((ReviewUiState) viewState.getValue()).overview, onBack, uiState, composer, 512);
                                composer.q(false);
                            } else {
                                composer.d0(397340994);
                                ReviewScreensKt.ReviewDetail((ReviewUiState) viewState.getValue(), uiState, onBack, composer, 64);
                                composer.q(false);
                            }
                        }
                        // This q(true) closes the layout node that g0 opened.
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            default:
                {
                    j21 composer = (j21) p1;
                    int changed = (Integer) p2;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // This is the same node setup as kind 0, but with the identity modifier,
                        // so there is no size, background or padding.
                        lu1 policy = ju.c(ni.h, false);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalsMap composition = composer.l();
                        nw1 modifier = jy.I(composer, identity);
                        composer.g0();
                        if (composer.S) {
                            composer.k(updater);
                        } else {
                            composer.p0();
                        }
                        gb2.B(ni.E, composer, policy);
                        gb2.B(ni.D, composer, composition);
                        Integer i = hashCode;
                        gb2.B(ni.F, composer, i);
                        gb2.x(composer, ni.G);
                        gb2.B(ni.C, composer, modifier);
                        String title = h92.O(R.string.review_more, composer);
                        Object next = composer.P();
                        cz1 viewState = this.viewModelState;
                        ho marker = n50.a;
                        // The toggle is created once, when the slot still holds the n50.a marker,
                        // and is stored with m0, so the button gets the same callback on every
                        // pass.
                        if (next == marker) {
                            next = new ExpandedToggle(viewState, (byte) 5);
                            composer.m0(next);
                        }
                        IconButtonsKt.TaggedIconButton(R.drawable.ic_more_horiz, title, (NullaryFunction) next, null, "review_menu", 0.0F, false, composer, 24960, 104);
                        // expanded is read on each pass, so a change to viewState recomposes this
                        // body and opens or closes the menu.
                        boolean expanded = (Boolean) viewState.getValue();
                        Object compose = composer.P();
                        if (compose == marker) {
                            // The menu's callback is a second remembered toggle, with kind 6,
                            // stored in the next slot.
                            compose = new ExpandedToggle(viewState, (byte) 6);
                            composer.m0(compose);
                        }
                        // Menu shown below the "more" button while the state is true.
                        cc.a(expanded, (NullaryFunction) compose, null, null, null, RoundedCornerShapes.a(16.0F), 0L, 0.0F,
                                vs.W(-421153034, new ComposeLambdaBlock(this.uiState, this.onBack, viewState, (byte) 8, false), composer), composer, 48, 1980);
                        // This q(true) closes the node opened by g0.
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
        }
    }

    /**
     * The viewModelState-first order marks this object as kind 1.
     */
    public ReviewContentLambda(cz1 viewModelState, ReviewViewModel uiState, NullaryFunction onBack) {
        kind = 1;
        this.viewModelState = viewModelState;
        this.uiState = uiState;
        this.onBack = onBack;
    }
}
