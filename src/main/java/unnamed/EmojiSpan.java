package unnamed;

import android.text.style.ReplacementSpan;

/** A span that draws one emoji in place of its characters (the emoji helper puts them on processed text). */
public abstract class EmojiSpan extends ReplacementSpan {
}
