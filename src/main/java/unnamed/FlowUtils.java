package unnamed;

/** Helpers that the program reaches under this name. */
public final class FlowUtils {
    private FlowUtils() {
    }

    /**
     * How much slower than written the context wants animations to run (Compose's
     * MotionDurationScale): 1, since no context of the program carries such a scale.
     */
    public static float durationScale(kotlin.coroutines.CoroutineContext context) {
        return 1.0F;
    }

    /** Two floats in one long: the first's bits in the high half, the second's in the low half. */
    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /**
     * A descriptor as text: its serial name and its elements with their descriptors, an optional
     * element marked with '?', e.g. "app.ciji.X(id: kotlin.String, title?: kotlin.String?)".
     */
    public static String describe(SerialDescriptor descriptor) {
        StringBuilder sb = new StringBuilder(descriptor.getSerialName()).append('(');
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(descriptor.getElementName(i));
            if (descriptor.isElementOptional(i)) {
                sb.append('?');
            }
            sb.append(": ").append(descriptor.getElementDescriptor(i).getSerialName());
        }
        return sb.append(')').toString();
    }

    /** The spacer under the name the word detail calls it by. */
    public static void b(Composer composer, Modifier2 modifier) {
        spacer(composer, modifier);
    }

    /** The spacer composable (see Spacers.spacer). */
    public static void spacer(Composer composer, Modifier2 modifier) {
        Spacers.spacer(composer, modifier);
    }

    /**
     * A new file for the camera to write a photo to, in the app's cache, with the content URI
     * (the app's FileProvider) that the camera app is given for it.
     */
    public static Pair3 createCameraOutput(android.content.Context context) throws java.io.IOException {
        java.io.File folder = new java.io.File(context.getCacheDir(), "camera");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new java.io.IOException("cannot create " + folder);
        }
        java.io.File file = java.io.File.createTempFile("photo_", ".jpg", folder);
        android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        return new Pair3(file, uri);
    }
}
