package unnamed;

/**
 * The modal bottom sheet: its content in a column at the bottom of the view, over a scrim, on the
 * container colour with 28 dp top corners, under its drag handle. A tap on the scrim calls
 * onDismissRequest. The host view shows it as a popup (see SheetPlacement).
 */
public final class Sheets {
    private static final int SHEET_KEY = -1797422437;
    private static final int STATE_KEY = -1306524455;
    private static final RoundedShape SHEET_SHAPE = new RoundedShape(28.0F, 28.0F, 0.0F, 0.0F, false);

    private Sheets() {
    }

    /** The sheet's state, remembered at this point of the composition. */
    public static PickerModel rememberSheetState(boolean skipPartiallyExpanded, Object confirmValueChange, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(STATE_KEY);
        Object value = composer.rememberedValue();
        if (value == Sentinels.EMPTY) {
            value = new PickerModel((defaults & 1) != 0 ? false : skipPartiallyExpanded);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return (PickerModel) value;
    }

    /**
     * The sheet. dragHandle is a composable lambda of no parameters (a null drag handle leaves it
     * out); content is the column's content, given its scope. Default mask: bit 3 the width (640 dp).
     */
    public static void modalSheet(Action onDismissRequest, Modifier2 modifier, FormatState sheetState, float sheetMaxWidth, boolean gesturesEnabled,
            Object shape, long containerColor, long contentColor, long tonalElevation, Object scrimColor, Object dragHandle, Object windowInsets,
            Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(SHEET_KEY);
        if (sheetState.isVisible()) {
            float maxWidth = (defaults & 8) != 0 || sheetMaxWidth <= 0.0F ? 640.0F : sheetMaxWidth;
            Shape sheetShape = shape instanceof Shape ? (Shape) shape : SHEET_SHAPE;
            Modifier2 base = modifier != null ? modifier : IdentityModifier.INSTANCE;
            KitNodes.start(new SheetPlacement(onDismissRequest, maxWidth), IdentityModifier.INSTANCE, composer);
            Modifier2 sheet = base.then(Sizes.fillMaxWidth).then(new ShapeClipElement(sheetShape, true)).then(new BackgroundElement(containerColor, sheetShape));
            KitNodes.column(Arrangements.TOP, Layouts.CENTER_HORIZONTALLY, sheet, composer);
            KitNodes.content(dragHandle, composer, 0);
            // A sheet's content is a column's content (ManageSheetContent, the capture sheet); a body
            // of no parameters is composed as it is (see KitNodes.scoped).
            KitNodes.scoped(content, ImageTransformHelper.INSTANCE, composer, 6);
            composer.end(true);
            composer.end(true);
        }
        composer.endReplaceGroup();
    }
}
