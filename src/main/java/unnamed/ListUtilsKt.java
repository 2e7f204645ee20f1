package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Helpers under the name the speech download reaches (Kotlin's io functions); others add theirs beside. */
public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    /** Copies the rest of the input to the output; answers the number of bytes copied (Kotlin's copyTo). */
    public static long copyTo(InputStream input, OutputStream output) throws IOException {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8 * 1024);
    }

    /** Kotlin's Char.isWhitespace: Java's white space or a space separator (such as no-break space). */
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /**
     * Whether the definition was taken from the word's context: its vendor is the app's own context
     * label (as the explanation and the pack import give it; see OwnDefinitionMarker).
     */
    public static boolean isContextEntry(DictionaryItem definition) {
        return "\u8bcd\u8ff9\u8bed\u5883".equals(definition.vendor);
    }

    /** The value a fraction of the way from start to stop. */
    public static float lerp(float start, float stop, float fraction) {
        return (1.0F - fraction) * start + fraction * stop;
    }

    /**
     * The slots of a multi-content layout as one content: each slot is composed into a layout node
     * of its own (children stacked at its top start), so that MultiMeasureAdapter hands the
     * layout's policy one list a slot.
     */
    @SuppressWarnings("unchecked")
    public static SlotContent combine(final java.util.List slots) {
        return (composer, changed) -> {
            Composer c = (Composer) composer;
            for (Object slot : slots) {
                KitNodes.box(WindowBoundsProvider.topStartAlignment, IdentityModifier.INSTANCE, c);
                ((kotlin.jvm.functions.Function2<Object, Object, Object>) slot).invoke(c, 0);
                c.end(true);
            }
            return Unit.INSTANCE;
        };
    }

    /** Every byte left in the stream (Kotlin's InputStream.readBytes; the stream stays open). */
    public static byte[] readBytes(java.io.InputStream stream) throws java.io.IOException {
        return StreamUtil.readBytes(stream);
    }
}
