package unnamed;

import java.util.List;

/** The items of a lazy layout as its measuring sees them: the measurables that compose one item. */
public interface ItemProvider {
    List measurablesAt(int index);
}
