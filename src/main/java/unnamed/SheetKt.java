package unnamed;

/** The modal bottom sheet under the name the source editor calls it by (see Sheets.modalSheet). */
public final class SheetKt {
    private SheetKt() {
    }

    public static void modalBottomSheet(Action onDismissRequest, Modifier2 modifier, FormatState sheetState, float sheetMaxWidth, boolean gesturesEnabled,
            Object shape, long containerColor, long contentColor, long tonalElevation, Object scrimColor, Object dragHandle, Object windowInsets,
            Object content, Composer composer, int changed, int defaults) {
        Sheets.modalSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, gesturesEnabled, shape, containerColor, contentColor, tonalElevation,
                scrimColor, dragHandle, windowInsets, content, composer, changed, defaults);
    }
}
