/*
 * A node callback contract in which onHide and onDetached both route to finish, so implementers
 * handle both in one place. getDefaultSize reports Dimensions.zeroSize, and isSticky defaults to
 * false.
 */
package unnamed;

public interface LifecycleCallbacks extends NodeCallbacks {
    default void onHide() {
        finish();
    }

    default long getDefaultSize() {
        int unusedZero = Dimensions.zero;
        return Dimensions.zeroSize;
    }

    void onEvent(PointerEventState event, ExecutionPhase phase, long size);

    default void onReset() {
    }

    void finish();

    @Override
    default void onDetached() {
        finish();
    }

    default boolean isSticky() {
        return false;
    }
}
