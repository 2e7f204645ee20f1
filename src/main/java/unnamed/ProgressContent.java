package unnamed;

/**
 * The vision sheet's stacked layout (the content of VisionSheetContent's box when the window is
 * not wide): the photo pane across the width, photoHeight high, and the results under it. What the
 * box leaves below the photo (its own height when bounded, else the container's) is shared evenly
 * by the summary text and the block chips, which scroll within their share.
 */
public final class ProgressContent implements ComposableBlock {
    /** Space between the photo and the results, as between them side by side, in dp. */
    private static final float SPACING = 12.0F;

    /** The photo pane's height in dp (0.3 of the container's). */
    public final float photoHeight;
    public final ComposableLambda previewLambda;
    public final ComposableLambda sheetLambda;
    /** The window container's height in dp. */
    public final float containerHeight;

    public ProgressContent(float photoHeight, ComposableLambda previewLambda, ComposableLambda sheetLambda, float containerHeight) {
        this.photoHeight = photoHeight;
        this.previewLambda = previewLambda;
        this.sheetLambda = sheetLambda;
        this.containerHeight = containerHeight;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        float available = BitUtil.hasBoundedHeight(scope.constraints)
                ? scope.density.toDp(BitUtil.maxHeight(scope.constraints)) : this.containerHeight;
        al0 share = new al0(Math.max(0.0F, available - this.photoHeight - SPACING) / 2.0F);
        KitNodes.column(new SpacedAlignedArrangement(SPACING, true, new Check((byte) 1)), null, SizeModifiers.fillMaxWidth, composer);
        this.previewLambda.invoke(Sizes.height(SizeModifiers.fillMaxWidth, this.photoHeight), new al0(this.photoHeight), composer, 432);
        this.sheetLambda.invoke(share, share, composer, 432);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
