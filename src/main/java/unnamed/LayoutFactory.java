package unnamed;

import java.util.Map;

public interface LayoutFactory extends SizingScope {
    /**
     * Overload without rulers, equivalent to createLayoutFull with null for them.
     */
    default mu1 createLayout(int width, int height, Map map, ValueConsumer valueConsumer) {
        return createLayoutFull(width, height, map, null, valueConsumer);
    }

    mu1 createLayoutFull(int width, int height, Map map, RulerBlock rulers, ValueConsumer valueConsumer);

    /**
     * createLayout under its short name (BoxMeasurePolicy).
     */
    default mu1 j0(int width, int height, Map map, ValueConsumer valueConsumer) {
        return createLayout(width, height, map, valueConsumer);
    }

    /**
     * createLayout under the name the photo's per-box layout (BoundsMeasurePolicy) and the speaker word layout call it by.
     */
    default mu1 layout(int width, int height, Map map, ValueConsumer valueConsumer) {
        return createLayout(width, height, map, valueConsumer);
    }
}
