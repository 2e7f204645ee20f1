package unnamed;

import java.util.List;

/** A measure scope that composes content for a slot while measuring and answers its measurables. */
public interface SubcomposeMeasureScope extends LazyMeasureScope {
    List subcompose(Function2 content, Object slotId);
}
