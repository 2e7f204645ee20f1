package unnamed;

/** The alert dialog under the name the source editor calls it by (see UiKit.alertDialog). */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void alertDialog(Action onDismissRequest, Object confirmButton, Modifier2 modifier, Object dismissButton, Object title, Object text,
            Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Object properties,
            Composer composer, int changed, int defaults) {
        UiKit.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, properties, composer, changed, defaults);
    }
}
