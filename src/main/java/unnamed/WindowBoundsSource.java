package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Measures the area of an activity's window (see WindowBoundsProvider's variants). */
public interface WindowBoundsSource {
    /** The tags that measurement warnings are logged under. */
    LogTags LOG_TAGS = new LogTags();

    /** The window area of the activity; a measurement through hidden platform classes may fail. */
    Rect getWindowBounds(Activity activity) throws ReflectiveOperationException;
}
