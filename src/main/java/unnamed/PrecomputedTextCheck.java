/*
 * Reports whether a character sequence is an Android PrecomputedText; the byte goes to
 * ProviderRegistry unchanged.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextCheck extends ProviderRegistry {
    public PrecomputedTextCheck(byte b) {
        super(b);
    }

    @Override
    public final boolean isPrecomputed(CharSequence sequence) {
        return sequence instanceof PrecomputedText;
    }
}
