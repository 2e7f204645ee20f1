package unnamed;

import java.util.List;
import java.util.Set;

/** The pack list's pieces (PackScreenContent2's imported list): its filter choices and its rows. */
public final class PackUi {
    private static final int KEY = -1590235400;

    private PackUi() {
    }

    /**
     * The filter choices above the rows: one text button per filter key, handing its key to onFilter
     * (the list and the chosen filter, query, are the caller's; none is drawn for no keys).
     */
    public static void packFilters(List list, Set keys, String query, Invokable onFilter, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        for (Object key : keys) {
            NavButtons.textButton(String.valueOf(key), new Choose(onFilter, key), null, null, true, composer, 0, 4);
        }
        composer.endReplaceGroup();
    }

    /** A pack's row: its title, the subtitle under it when there is one, and the badge at its end. */
    public static void packRow(String title, String subtitle, String badge, Action onClick, Modifier2 modifier,
            Composer composer, int changed) {
        ComposableLambda trailing = ComposableLambdas.composableLambda(KEY + 1, new Badge(badge), composer);
        ComposeScreensKt.SettingsItem(title, modifier, subtitle, onClick, 0L, trailing, composer, 0, 0x10);
    }

    /** A filter button's action: hands its key on. */
    static final class Choose implements Action {
        private final Invokable onFilter;
        private final Object key;

        Choose(Invokable onFilter, Object key) {
            this.onFilter = onFilter;
            this.key = key;
        }

        @Override
        public Object invoke() {
            return this.onFilter.invoke(this.key);
        }
    }

    /** The badge's text. */
    static final class Badge implements TwoArgFunction {
        private final String text;

        Badge(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            LabelBlock.text(this.text, (Composer) composer);
            return Unit.INSTANCE;
        }
    }
}
