package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Helpers that the program reaches under this name; here, channels and moving a flow to a context. */
public class Channels {
    /** Open for the pointer-input records that extend this class (TimestampedItem). */
    public Channels() {
    }

    /** The flow with its upstream run on the given context (kotlinx's flowOn). */
    public static kotlinx.coroutines.flow.Flow flowOn(kotlinx.coroutines.flow.Flow flow, CoroutineContext context) {
        return kotlinx.coroutines.flow.FlowKt.flowOn(flow, context);
    }

    /**
     * A new channel (kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement)); the mask
     * marks the arguments left to their defaults: 2 the overflow policy, 4 the undelivered handler.
     */
    public static kotlinx.coroutines.channels.Channel create(int capacity, int mask, kotlin.jvm.functions.Function1 onUndeliveredElement) {
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND,
                (mask & 4) != 0 ? null : onUndeliveredElement);
    }

    /** Compares two values of one comparable type; null is less than any value (Kotlin's compareValues). */
    public static int compare(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /**
     * Closes the resource at the end of a use block: when the block failed, a failure to close is
     * added to that failure instead of replacing it (Kotlin's closeFinally).
     */
    public static void closeFinally(java.io.Closeable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (java.io.IOException closeFailure) {
                // Kotlin declares no checked exceptions: the failure goes on unchanged.
                Channels.<RuntimeException>sneaky(closeFailure);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable error) throws T {
        throw (T) error;
    }

    /** The theme's colour scheme (see Buttons.colors). */
    public static TextColors colors(Composer composer) {
        return Buttons.colors(composer);
    }

    /** The theme's type scale. */
    public static TypeScale typography(Composer composer) {
        return Theme.typography(composer);
    }

    /** The filled button (see Buttons.filledButton). */
    public static void button(Action onClick, Modifier2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        Buttons.filledButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    /** The text button (see Buttons.textButton). */
    public static void textButton(Action onClick, Modifier2 modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Composer composer, int changed, int defaults) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    /** Orders by the given sort keys in turn (Kotlin's compareBy). */
    public static Set2 of(kotlin.jvm.functions.Function1... selectors) {
        return new Set2(selectors);
    }

    /** The greatest of four values (the app bar's height from its slots). */
    public static int maxOf(int a, int b, int c, int d) {
        return Math.max(Math.max(a, b), Math.max(c, d));
    }
}
