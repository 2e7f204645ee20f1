package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the function-arity checks the composable lambdas make; members for other callers are added
 * beside them.
 */
public final class IsDarkKt {
    private IsDarkKt() {
    }

    /** Fails with ClassCastException unless {@code function} is a function of {@code arity} arguments. */
    public static void checkFunctionArity(int arity, Object function) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** The labels of the backup import screen's buttons (ComposableBlock2 kind 0). */
    public static final ComposableLambda selectBackupLabel = new ComposableLambda(-1420263705, false,
            new ButtonBlock((byte) 0, app.ciji.R.string.backup_import_select_file));
    public static final ComposableLambda cancelLabel = new ComposableLambda(-1420263706, false, new DialogLambda((byte) 14));
    public static final ComposableLambda doneLabel = new ComposableLambda(-1420263707, false, new DialogLambda((byte) 15));

    /** The editor's top bar buttons (ComposableBlock2 kind 4): close shows a back arrow, save its word. */
    public static final ComposableLambda backIcon = new ComposableLambda(-1420263708, false,
            new IconBlock(app.ciji.R.drawable.ic_arrow_back, app.ciji.R.string.navigate_back));
    public static final ComposableLambda saveLabel = new ComposableLambda(-1420263709, false,
            new ButtonBlock((byte) 0, app.ciji.R.string.dialog_save));

    /** The view model's own scope, cancelled when it is cleared (androidx's viewModelScope). */
    public static CoroutineScope2 viewModelScope(BaseViewModel model) {
        return ScopeUtil.scopeOf(model);
    }

    /**
     * A row of the study export's format and hint lists: the selectable row with its check circle
     * that the first commit gives as VisionScreenKt.BlockChip (same arguments).
     */
    public static void optionRow(int changed, Action onClick, Composer composer, String text, String tag, boolean selected) {
        VisionScreenKt.BlockChip(changed, onClick, (j21) composer, text, tag, selected);
    }

    /** A row of the study export's scope list: the same selectable row (VisionScreenKt.BlockChip). */
    public static void ExportScopeOption(int changed, Action onClick, Composer composer, String text, String tag, boolean selected) {
        VisionScreenKt.BlockChip(changed, onClick, (j21) composer, text, tag, selected);
    }

    /** The empty key and value arrays a LongSparseArray2 of no capacity starts with. */
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Binary search over the first size keys (LongSparseArray2): the index of value, or the
     * inverted insertion point when it is absent.
     */
    public static int binarySearch(long[] array, int size, long value) {
        return java.util.Arrays.binarySearch(array, 0, size, value);
    }

    /** Fails unless 0 <= fromIndex <= toIndex <= size (a sub-list's range, SubList). */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
