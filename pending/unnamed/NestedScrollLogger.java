/*
 * Implements DefaultCallbacks by writing one text line per callback to the PickerState in logger,
 * and returning a zero value from every method. getOffset and getCount read a float from the low
 * 32 bits of their packed arguments and map an int source code to a name. readChunk and readRange
 * take a Continuation but return a new LongValue directly, logging the values that
 * LongValue.yComponent takes from their arguments. The logger is the only shared state, and the
 * methods may be called in any order.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Logs every nested-scroll callback and consumes nothing, since each callback returns zero.
 */
public final class NestedScrollLogger implements DefaultCallbacks
{
    /**
     * Every message goes here; it is set once in the constructor and never reassigned.
     */
    public final PickerState logger;

    public NestedScrollLogger(PickerState logger)
    {
        this.logger = logger;
    }

    @Override
    public final long getCount(int source, long consumed, long available)
    {
        String sourceName;
        // Only the low 32 bits are read as a float. For example, 0x3F800000 in those bits logs as
        // 1.0.
        String usedText = PointerType.formatOneDecimal(Float.intBitsToFloat((int) (consumed & 4294967295L)));
        String leftText = PointerType.formatOneDecimal(Float.intBitsToFloat((int) (available & 4294967295L)));
        // Source codes 1 to 3 have names; any other value logs as Invalid.
        if (source == 1)
        {
            sourceName = "UserInput";
        }
        else if (source == 2)
        {
            sourceName = "SideEffect";
        }
        else if (source == 3)
        {
            sourceName = "Relocate";
        }
        else
        {
            sourceName = "Invalid";
        }

        // The source name is appended to the prefix that Strings.startBuilder builds from the five
        // pieces.
        String message = Strings.startBuilder("post used=", usedText, " left=", leftText, " src=") + sourceName;

        logger.log(message);
        return 0L;
    }

    @Override
    public final Object readChunk(long velocity, Continuation continuation)
    {
        // Only the part of velocity that LongValue.yComponent returns is logged.
        String message = "preFling v=" + PointerType.formatOneDecimal(LongValue.yComponent(velocity));
        logger.log(message);
        // Returning zero leaves the whole fling velocity unconsumed.
        return new LongValue(0L);
    }

    @Override
    public final Object readRange(long consumed, long available, Continuation continuation)
    {
        // Both packed arguments go through LongValue.yComponent, so any other parts of them are
        // left out of the log.
        String message = "postFling used=" + PointerType.formatOneDecimal(LongValue.yComponent(consumed)) + " left=" + PointerType.formatOneDecimal(LongValue.yComponent(available));
        logger.log(message);
        return new LongValue(0L);
    }

    @Override
    public final long getOffset(int source, long available)
    {
        String sourceName;
        // As in getCount, any high 32 bits of available are ignored.
        String availableText = PointerType.formatOneDecimal(Float.intBitsToFloat((int) (available & 4294967295L)));
        // Same mapping as getCount: codes outside 1 to 3 log as Invalid.
        if (source == 1)
        {
            sourceName = "UserInput";
        }

        else if (source == 2)
        {
            sourceName = "SideEffect";
        }

        else if (source == 3)
        {
            sourceName = "Relocate";
        }

        else
        {
            sourceName = "Invalid";
        }

        String message = "pre avail=" + availableText + " src=" + sourceName;

        logger.log(message);
        return 0L;
    }
}
