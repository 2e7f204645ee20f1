package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Picking words on a photo by dragging across it, and the zoom limits the photo gestures rest on (PhotoViewport). */
public class PhotoViewportTest {
    // A 1000 x 500 photo in a 400 x 800 view with 600 of height left above the sheet: it fits at 400 x 200, 200 from the top.
    private final PhotoViewport viewport = new PhotoViewport(400.0F, 800.0F, 1000.0F, 500.0F, 600.0F);
    private final List<PhotoItem> words = Arrays.asList(
            new PhotoItem(new NormalizedRect(0.1F, 0.1F, 0.2F, 0.2F)),
            new PhotoItem(new NormalizedRect(0.6F, 0.5F, 0.2F, 0.2F)),
            new PhotoItem(null),
            new PhotoItem(new NormalizedRect(0.1F, 0.8F, 0.1F, 0.1F)));

    @Test
    public void dragPicksTheCrossedWordsInTheOrderTheDragMeetsThem() {
        ZoomTransform unzoomed = ZoomTransform.identity;
        assertEquals(Arrays.asList(0, 1), viewport.indicesInViewport(words, unzoomed, 20.0F, 230.0F, 350.0F, 330.0F, 0.0F, 0.0F));
        assertEquals(Arrays.asList(1, 0), viewport.indicesInViewport(words, unzoomed, 350.0F, 330.0F, 20.0F, 230.0F, 0.0F, 0.0F));
        // A word without a box on the photo is never picked; one the drag passes by only within the grown margin is.
        assertEquals(Arrays.asList(3), viewport.indicesInViewport(words, unzoomed, 20.0F, 392.0F, 100.0F, 392.0F, 6.0F, 8.0F));
    }

    @Test
    public void zoomStaysBetweenOneAndFiveAndThePhotoCannotBePannedOffTheView() {
        ZoomTransform clamped = viewport.clampTransform(new ZoomTransform(8.0F, 5000.0F, -5000.0F));
        assertEquals(5.0F, clamped.scale, 0.0F);
        // At 5x the photo is 2000 x 1000: it may move (2000 - 400) / 2 sideways and (1000 - 800) / 2 up or down.
        assertEquals(800.0F, clamped.offsetX, 0.0F);
        assertEquals(-100.0F, clamped.offsetY, 0.0F);
        assertEquals(1.0F, viewport.clampTransform(new ZoomTransform(0.5F, 30.0F, 30.0F)).scale, 0.0F);
        // Unzoomed the photo fits, so no pan is left.
        assertEquals(0.0F, viewport.clampTransform(new ZoomTransform(0.5F, 30.0F, 30.0F)).offsetX, 0.0F);
    }
}
