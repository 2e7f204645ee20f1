package unnamed;

/** Emits the layout nodes of the Material kit's composables; each start is closed by composer.end(true). */
final class KitNodes {
    private KitNodes() {
    }

    /** Opens a layout node with the policy and modifier; its content is composed next, then end(true). */
    static void start(MeasurePolicy policy, Modifier2 modifier, Composer composer) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentLocalMap();
        Modifier2 materialized = NodeUtil.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, policy);
        Updater.set(ComposeUiNode.SET_LOCAL_MAP, composer, locals);
        Updater.set(ComposeUiNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
        Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
    }

    /** A box: children stacked at the alignment. */
    static void box(bt alignment, Modifier2 modifier, Composer composer) {
        start(BoxKt.boxMeasurePolicy(alignment, false), modifier, composer);
    }

    /** A row of children with the arrangement, aligned vertically. */
    static void row(Object arrangement, Object verticalAlignment, Modifier2 modifier, Composer composer) {
        start(Rows.measurePolicy(arrangement, verticalAlignment, composer, 0), modifier, composer);
    }

    /** A column of children with the arrangement, aligned horizontally. */
    static void column(Object arrangement, Object horizontalAlignment, Modifier2 modifier, Composer composer) {
        start(Columns.measurePolicy(arrangement, horizontalAlignment, composer, 0), modifier, composer);
    }

    /** Content composed by a kit composable in the composer it is handed. */
    interface Body {
        void compose(Composer composer);
    }

    /** Composes a composable lambda of no parameters (a Function2 of composer and flags), if any. */
    @SuppressWarnings("unchecked")
    static void content(Object lambda, Composer composer, int changed) {
        if (lambda != null) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) lambda).invoke(composer, changed);
        }
    }

    /** Composes a composable lambda of one scope parameter (row, column or box content), if any. */
    @SuppressWarnings("unchecked")
    static void scoped(Object lambda, Object scope, Composer composer, int changed) {
        if (lambda != null) {
            // A body of no parameters (a two-argument function, such as the pick page's back button)
            // is composed without the scope: a composable lambda holding one fails the one-argument
            // call's arity check.
            Object body = lambda instanceof RestartableLambda ? ((RestartableLambda) lambda).data : lambda;
            if (body instanceof kotlin.jvm.functions.Function2) {
                content(lambda, composer, changed);
                return;
            }
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) lambda).invoke(scope, composer, changed);
        }
    }

    /** Composes body with the content colour and, when style is not null, the text style given to it. */
    static void provide(long contentColor, TextStyle2 style, Composer composer, Body body) {
        Object colorValue = ContentColor.LOCAL.provides(new ColorValue(contentColor));
        Object[] values = style != null ? new Object[] {colorValue, TextComposables.LOCAL_TEXT_STYLE.provides(style)} : new Object[] {colorValue};
        LocalProviders.provideAll(values, (kotlin.jvm.functions.Function2<Object, Object, Object>) (next, changed) -> {
            body.compose((Composer) next);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** The style with the colour, weight and alignment laid over it (null weight and UNSPECIFIED align keep the style's). */
    static TextStyle2 style(TextStyle2 base, long color, FontWeight weight, int align) {
        return base.merge(new TextStyle2(color, TextUnit.Unspecified, weight, TextUnit.Unspecified, align, TextUnit.Unspecified, 0));
    }

    /** A text in the style; with a line limit it ends in an ellipsis where it is cut. */
    static void text(CharSequence text, Modifier2 modifier, TextStyle2 style, int maxLines, Composer composer) {
        TextComposables.basicText(text, modifier != null ? modifier : IdentityModifier.INSTANCE, style,
                maxLines == Integer.MAX_VALUE ? TextLayout.OVERFLOW_CLIP : TextLayout.OVERFLOW_ELLIPSIS, true, maxLines, 1, composer);
    }
}
