/*
 * Merges two TextBuilders. It finishes the second builder's text, sets its buffer to null so it
 * cannot be appended to again, appends the text to the first builder's buffer (which must be
 * non-null), and returns the first builder.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class TextBuilderCombiner implements BinaryOperator {
    @Override
    public final Object apply(Object obj, Object obj2) {
        TextBuilder target = (TextBuilder) obj;
        TextBuilder other = (TextBuilder) obj2;
        String text = TextBuilders.finish(other.buffer);
        other.buffer = null;
        SharedConstants.requireNonNull(target.buffer);
        target.buffer.append((Object) text);
        return target;
    }
}
