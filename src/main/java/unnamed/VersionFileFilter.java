/*
 * Accepts files whose whole name is the base name followed by .v and one or more digits; for base
 * words, words.v12 matches but words.v and words.v1.tmp do not. Quoting makes regex characters in
 * the base name literal.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class VersionFileFilter implements FileFilter {
    public final String baseName;

    public VersionFileFilter(String baseName) {

        this.baseName = baseName;
    }

    @Override
    public final boolean accept(File wordFile) {
        String fName = wordFile.getName();
        String pattern = Pattern.quote(this.baseName);
        Pattern pattern2 = Pattern.compile(pattern.concat("\\.v\\d+"));
        return pattern2.matcher(fName).matches();
    }

}
