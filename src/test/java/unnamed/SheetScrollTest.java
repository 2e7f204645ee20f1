package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The vision sheet's results column (VisionSheetContent, side by side with the photo) scrolls
 * through FeedbackUiKt.applyScrollModifier: the column keeps the height it is given, and its scroll
 * position ranges over what its content has past that height, no further.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SheetScrollTest {
    @Test
    public void resultsColumnScrollsOverWhatOverflows() {
        ScrollPosition position = new ScrollPosition(new ScrollOffsetState(0));
        ComposeUiNode column = new ComposeUiNode();
        column.setMeasurePolicy(new ColumnPolicy(Arrangements.TOP, null));
        column.setModifier(FeedbackUiKt.applyScrollModifier(IdentityModifier.INSTANCE, position, false, true));
        ComposeUiNode content = new ComposeUiNode();
        content.setModifier(Sizes.height(IdentityModifier.INSTANCE, 300f));
        column.insertAt(0, content);

        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        view.getRoot().insertAt(0, column);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 100);

        assertEquals(100, column.getHeight());
        assertEquals(300, content.getHeight());
        assertEquals(200, position.getMaxValue());
        position.state.scrollBy(500);
        assertEquals(200, position.getScrollValue());
    }
}
