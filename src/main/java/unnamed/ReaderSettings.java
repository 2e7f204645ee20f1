/*
 * Mutable reader options with defaults. clone copies every field through Object.clone, then looks
 * up charset and syntax again by their names.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ReaderSettings implements Cloneable {
    public EscapeMode syntax = EscapeMode.base;
    public Charset charset = zc0.b;
    public boolean autoDetect = true;
    public int blockSize = 1;

    @Override
    public final ReaderSettings clone() {
        ReaderSettings settings2;
        try {
            settings2 = (ReaderSettings) super.clone();
        } catch (CloneNotSupportedException exception) {
            // The class implements Cloneable, so this is not expected; the checked exception is
            // rethrown unchecked.
            throw new RuntimeException(exception);
        }
        String name = this.charset.name();
        settings2.charset = Charset.forName(name);
        settings2.syntax = EscapeMode.valueOf(this.syntax.name());
        return settings2;
    }
}
