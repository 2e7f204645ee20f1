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
 * The host view lays out a layout-node tree with the program's own measure policies: a box
 * places a child that fills half its size by the box's alignment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoxLayoutTest {
    private static ComposeView layOut(ComposeUiNode content, int width, int height) {
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        view.getRoot().insertAt(0, content);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }

    private static ComposeUiNode box(bt alignment, ComposeUiNode... children) {
        ComposeUiNode box = new ComposeUiNode();
        box.setMeasurePolicy(new BoxMeasurePolicy(alignment, false));
        for (int i = 0; i < children.length; i++) {
            box.insertAt(i, children[i]);
        }
        return box;
    }

    private static ComposeUiNode halfSize() {
        ComposeUiNode child = new ComposeUiNode();
        child.setModifier(new FillElement(FillDirection.Both, 0.5f));
        return child;
    }

    @Test
    public void boxPlacesItsChildByAlignment() {
        ComposeUiNode child = halfSize();
        ComposeUiNode box = box(new ChipShape(1f, 0f), child);
        layOut(box, 200, 100);

        assertEquals(200, box.getWidth());
        assertEquals(100, box.getHeight());
        assertEquals(100, child.getWidth());
        assertEquals(50, child.getHeight());
        // End of the row, centred vertically.
        assertEquals(100, child.getX());
        assertEquals(25, child.getY());
    }

    @Test
    public void boxPlacesEachOfSeveralChildren() {
        ComposeUiNode first = halfSize();
        ComposeUiNode second = halfSize();
        ComposeUiNode box = box(new ChipShape(-1f, 1f), first, second);
        layOut(box, 200, 100);

        // Bottom start, both of them: the box takes the largest child size within its minimum.
        assertEquals(0, second.getX());
        assertEquals(50, second.getY());
        assertEquals(0, first.getX());
        assertEquals(50, first.getY());
    }
}
