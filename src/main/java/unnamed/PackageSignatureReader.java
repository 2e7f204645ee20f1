/*
 * Returns the signing signatures of an installed package. An unknown package name raises
 * NameNotFoundException to the caller.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureReader extends Marker {
    @Override
    public final Signature[] getPackageSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES, so the returned info carries the signatures array.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public PackageSignatureReader(byte b) {
        super(b);
    }
}
