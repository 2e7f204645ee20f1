package unnamed;

/**
 * The state TextUtils.rememberSheetState remembers: the environment (density) it is given on each
 * composition. It has nothing to save, so its saver saves nothing and restores a new state.
 */
public final class BottomSheetModel {
    public static final StateSaver SAVER = new StateSaver() {
        @Override
        public Object save(Object scope, Object value) {
            return null;
        }

        @Override
        public Object restore(Object saved) {
            return new BottomSheetModel();
        }
    };

    /** Set from SheetLocals.LOCAL_ENVIRONMENT on each composition; not saved. */
    public SheetEnvironment environment;
}
