package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A tap on the word list's text in review (IndexedAction kind 21) is told the index of the marked
 * range under the tapped offset: both ends count as inside, and an offset between ranges gives -1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WordRangeTapTest {
    private static int tapAt(int offset, long... ranges) {
        final int[] told = {Integer.MIN_VALUE};
        ArrayList items = new ArrayList();
        for (long range : ranges) {
            items.add(new TextRangeValue(range));
        }
        ValueConsumer onIndex = index -> {
            told[0] = (Integer) index;
            return Unit.INSTANCE;
        };
        new IndexedAction(onIndex, new LinkedRecord(items), (byte) 21).accept(offset);
        return told[0];
    }

    private static long range(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }

    @Test
    public void tapPicksTheRangeUnderTheOffset() {
        assertEquals(1, tapAt(9, range(0, 4), range(6, 9)));
        assertEquals(-1, tapAt(5, range(0, 4), range(6, 9)));
    }
}
