/*
 * Holds a named key with a two-argument codec and an enabled flag. The shorter constructors supply
 * a default codec and, in some cases, switch the flag on.
 */
package unnamed;

public final class AccessibilityKey {
    public final String key;
    public final Invokable2 codec;
    public boolean enabled;

    @Override
    public final String toString() {
        return Texts.concat("AccessibilityKey: ", this.key);
    }

    public AccessibilityKey(String key) {
        this(key, new CodecLambda((byte) 2));
    }

    public AccessibilityKey(String key, Invokable2 codec) {
        this.key = key;
        this.codec = codec;
    }

    public AccessibilityKey(String str, boolean z, Invokable2 function2) {
        this(str, function2);
        this.enabled = z;
    }

    /**
     * The int argument is ignored, and this overload always sets enabled to true.
     */
    public AccessibilityKey(String str, int i) {
        this(str);
        this.enabled = true;
    }
}
