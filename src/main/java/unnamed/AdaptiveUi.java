package unnamed;

/** Layout choices by window width, under the names the add-word screen calls them by. */
public final class AdaptiveUi {
    private AdaptiveUi() {
    }

    public static boolean isWide(Composer composer) {
        return Interactions.isWideLayout(composer);
    }

    /**
     * Children side by side, spacing dp apart (FlowRow; the plain renderer keeps them on one row).
     * The content is composed in the row.
     */
    public static void flowRow(Modifier2 modifier, float spacing, Object content, Composer composer, int changed) {
        KitNodes.row(new SpacedArrangement(spacing, true, new AlignHelper((byte) 1)), Layouts.TOP,
                modifier != null ? modifier : IdentityModifier.INSTANCE, composer);
        KitNodes.scoped(content, null, composer, 0);
        composer.end(true);
    }
}
