/*
 * A child that a measure policy measures: measuring it under constraints gives its placeable,
 * and it answers its parent data and intrinsic sizes.
 */
package unnamed;

public interface Measurable {
    se2 measure(long constraints);

    /** Data that the child's modifiers leave for the parent's policy, or null. */
    Object parentData();

    int minWidth(int height);

    int maxWidth(int height);

    int minHeight(int width);

    int maxHeight(int width);

    /** maxWidth under the name of the intrinsic size that the app bar policy asks for. */
    default int maxIntrinsicWidth(int height) {
        return maxWidth(height);
    }

    /** measure under its short name. */
    default se2 e(long constraints) {
        return measure(constraints);
    }

    /** parentData under its short name. */
    default Object m() {
        return parentData();
    }
}
