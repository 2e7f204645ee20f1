/*
 * File filter whose test is chosen by variant: 0 accepts names starting before-first-sync-, 1
 * accepts crash-*.json, 2 accepts .ttf, 3 accepts .part, 4 accepts any regular file, and other
 * values accept regular .mp3 files.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class SyncFileFilter implements FileFilter
{
    public final byte variant;
    
    public SyncFileFilter(final byte variant) {
        this.variant = variant;
    }
    
    @Override
    public final boolean accept(final File file) {
        switch (this.variant) {
            default: {
                if (file.isFile()) {
                    final String name = file.getName();
                    // String.endsWith is case-sensitive, so a file named song.MP3 is rejected.
                    if (name.endsWith(".mp3")) {
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                // Variant 4 ignores the name; variants 0 to 3 check only the name, so a directory
                // with a matching name also passes.
                return file.isFile();
            }
            case 3: {
                final String name = file.getName();
                return name.endsWith(".part");
            }
            case 2: {
                final String name = file.getName();
                return name.endsWith(".ttf");
            }
            case 1: {
                final String name = file.getName();
                if (StringTools.startsWith(name, "crash-", false)) {
                    final String name2 = file.getName();
                    if (name2.endsWith(".json")) {
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                final String name = file.getName();
                return StringTools.startsWith(name, "before-first-sync-", false);
            }
        }
    }
}
