package unnamed;

/**
 * Top-level functions of the quick-action and pack composables file, under the facade name
 * their Java callers use; each is added beside its first caller.
 */
public final class QuickActionComposablesKt {
    private QuickActionComposablesKt() {
    }

    /** Null-safe equality (PackUtils checks the pack format with it). */
    public static boolean areEqual(Object a, Object b) {
        return Comparisons.areEqual(a, b);
    }

    /** Hides the sheet, then calls onDismiss once it is hidden (the quick-action editor after a save). */
    public static void launchAndDismiss(SheetState sheetState, CoroutineScope scope, Action onDismiss) {
        sheetState.hide();
        if (!sheetState.isVisible()) {
            onDismiss.invoke();
        }
    }

    /**
     * A pack source's row (PackSourcesSection): its name, with the author and publisher under it when
     * the source names them; a tap runs onClick when the source has a link (else the row is plain).
     */
    public static void showPackSourceRow(PackSource source, Action onClick, Composer composer, int changed) {
        StringBuilder credits = new StringBuilder();
        for (String part : new String[] {source.author, source.publisher}) {
            if (part != null && !part.trim().isEmpty()) {
                credits.append(credits.length() > 0 ? " · " : "").append(part.trim());
            }
        }
        ComposeScreensKt.SettingsItem(source.name, TestTagElement.testTag(IdentityModifier.INSTANCE, "pack_source_" + source.key),
                credits.length() > 0 ? credits.toString() : null, onClick, 0L, null, composer, 0, onClick == null ? 0x38 : 0x30);
    }
}
