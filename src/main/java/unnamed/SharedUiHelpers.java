package unnamed;

/**
 * Placement helpers of the arrangements (children packed at the start or end, centred, or with the
 * free space spread between or around them), and arrangement constants some screens read here.
 */
public final class SharedUiHelpers {
    /** Children packed from the top of a column (the default column arrangement). */
    public static final Arrangements NoOpHelper = Arrangements.TOP;
    /** The lowest elevation level, 0 dp (PaddingDefaults' spacing reuses it). */
    public static final float MinElevation = 0.0F;

    private SharedUiHelpers() {
    }

    /** Children one after another from the start (from the end when reversed). */
    public static void placeStart(int totalSize, int[] sizes, int[] out, boolean reversed) {
        int current = 0;
        for (int i : order(sizes.length, reversed)) {
            out[i] = current;
            current += sizes[i];
        }
    }

    /** Children one after another, the last ending at the end (mirrored when reversed). */
    public static void placeEnd(int totalSize, int[] sizes, int[] out, boolean reversed) {
        int current = totalSize - sum(sizes);
        for (int i : order(sizes.length, reversed)) {
            out[i] = current;
            current += sizes[i];
        }
    }

    /** Children one after another with the free space split evenly before and after them. */
    public static void placeCentered(int totalSize, int[] sizes, int[] out, boolean reversed) {
        float current = (totalSize - sum(sizes)) / 2f;
        for (int i : order(sizes.length, reversed)) {
            out[i] = Math.round(current);
            current += sizes[i];
        }
    }

    /** The free space split evenly between the children, none before the first or after the last. */
    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] out, boolean reversed) {
        if (sizes.length == 0) {
            return;
        }
        float gap = sizes.length > 1 ? (float) (totalSize - sum(sizes)) / (sizes.length - 1) : 0f;
        float current = sizes.length == 1 && reversed ? totalSize - sizes[0] : 0f;
        for (int i : order(sizes.length, reversed)) {
            out[i] = Math.round(current);
            current += sizes[i] + gap;
        }
    }

    /** The free space split into equal parts around each child (half a part at the two ends). */
    public static void placeSpaceAround(int totalSize, int[] sizes, int[] out, boolean reversed) {
        float gap = sizes.length > 0 ? (float) (totalSize - sum(sizes)) / sizes.length : 0f;
        float current = gap / 2f;
        for (int i : order(sizes.length, reversed)) {
            out[i] = Math.round(current);
            current += sizes[i] + gap;
        }
    }

    /** The free space split into equal parts before, between and after the children. */
    public static void placeSpaceEvenly(int totalSize, int[] sizes, int[] out, boolean reversed) {
        float gap = (float) (totalSize - sum(sizes)) / (sizes.length + 1);
        float current = gap;
        for (int i : order(sizes.length, reversed)) {
            out[i] = Math.round(current);
            current += sizes[i] + gap;
        }
    }

    private static int sum(int[] sizes) {
        int total = 0;
        for (int size : sizes) {
            total += size;
        }
        return total;
    }

    private static int[] order(int count, boolean reversed) {
        int[] order = new int[count];
        for (int i = 0; i < count; i++) {
            order[i] = reversed ? count - 1 - i : i;
        }
        return order;
    }

    /** The view model's scope (see {@link BaseViewModel#getViewModelScope()}), under the name the review view model calls. */
    public static CoroutineScope2 getViewModelScope(BaseViewModel model) {
        return model.getViewModelScope();
    }

    /** Asks for a sign-in code (SignInSendCodeAction's target): see {@link SignInRequests#sendCode}. */
    public static void sendCode(String email, CoroutineScope scope, MutableFlag codeSentTo, MutableFlag country,
            MutableFlag errorMessage, SyncService service, Invokable describeError, MutableFlag loading,
            MutableFlag codeInput, RetryCounter cooldownSeconds) {
        SignInRequests.sendCode(email, scope, codeSentTo, country, errorMessage, service, describeError, loading,
                codeInput, cooldownSeconds);
    }
}
