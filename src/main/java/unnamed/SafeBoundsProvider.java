package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Measures the area of an activity's window. */
public interface SafeBoundsProvider {
    /** The tags that measurement warnings are logged under. */
    LogTags TAGS = new LogTags();

    /** The window area of the activity; a measurement through hidden platform classes may fail. */
    Rect getSafeBounds(Activity activity) throws ReflectiveOperationException;
}
