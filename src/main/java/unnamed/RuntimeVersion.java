package unnamed;

/** The Android API level the app runs on (Kotlin's check of the SDK level before calling addSuppressed). */
public final class RuntimeVersion {
    public static final Integer value = android.os.Build.VERSION.SDK_INT;

    private RuntimeVersion() {
    }
}
