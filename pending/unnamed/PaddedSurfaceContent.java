/*
 * Composable slot that places a centered box spanning the full width, with its height taken from
 * elevation. Inside the box sits a card whose width is capped at 420 while still filling the width
 * available. The card's body is a remembered lambda wrapping background and content. The scope
 * argument is only null-checked.
 */
package unnamed;

public final class PaddedSurfaceContent implements Function3 {
    public final float elevation;
    public final long background;
    public final ContentSlot content;

    public PaddedSurfaceContent(float elevation, long background, ContentSlot content) {
        this.elevation = elevation;
        this.background = background;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope scope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // When shouldExecute declines, the group is skipped and the existing node is left as it
        // is.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            BaseModifier base = BaseModifier.instance;
            UiModifier modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), elevation);
            MeasureRule measureRule = BoxLayouts.boxMeasureRule(Fsrs.centerAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeCompanion.instance.getClass();
            composer.startReusableNode();
            // A fresh node is created only while inserting; otherwise the existing node is reused
            // and the setters below update it only where a value changed.
            if (composer.inserting) {
                composer.createNode(UiNode.factory);
            } else {
                composer.useNode();
            }
            MathUtil.updateIfChanged(Fsrs.setMeasureRule, composer, measureRule);
            MathUtil.updateIfChanged(Fsrs.setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            MathUtil.updateIfChanged(Fsrs.setKeyHash, composer, keyHashValue);
            MathUtil.invokeEffect(composer, Fsrs.applyOnNode);
            MathUtil.updateIfChanged(Fsrs.setModifier, composer, materialized);
            // widthIn caps the width before fillMaxWidth applies, so a wide container gives a card
            // 420 wide and a narrow one gives the full width.
            RoomTransactions.card(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(base, 0.0F, 420.0F, 1), 1.0F), null, null, null, null,
                    CoroutineLauncher.rememberLambda(1291760547, new BackgroundContent(background, content), composer), composer,
                    196614, 30);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
