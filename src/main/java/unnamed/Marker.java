package unnamed;

/**
 * The base of values that stand for themselves: here the edit commands the text input steps emit
 * ({@link StartMarker}, {@link EndMarker}, gathered in a {@link MarkerSet}). The name's other roles
 * (keys, keyframes) add their constructors and members beside.
 */
public class Marker {
    public Marker() {
    }

    /** A marker of the given kind (PackageSignatureReader's); no kind is read back here. */
    public Marker(byte kind) {
    }

    /**
     * A package's signing signatures, for the kinds that read them
     * ({@link PackageSignatureReader} reads them with GET_SIGNATURES); a plain marker has none.
     */
    public android.content.pm.Signature[] getPackageSignatures(android.content.pm.PackageManager packageManager,
            String packageName) throws android.content.pm.PackageManager.NameNotFoundException {
        return null;
    }
}
