/*
 * Plays a two-step swipe animation, moving the offset animatable before the target one.
 */
package unnamed

/**
 * 表示中でなければ、方向に応じたオフセットへ offsetAnimatable を動かし、続いて targetAnimatable を offsetPx へ動かす。
 * @param leftOffset 方向が Left のときのオフセット
 * @param rightOffset それ以外の方向のときのオフセット
 */
suspend fun animatedSwipeCoroutine(
    offsetAnimatable: SyncController,
    targetAnimatable: SyncController,
    offsetPx: Float,
    visibleState: MutableFlag<Boolean>,
    dir: MutableFlag<SwipeDirection>,
    leftOffset: Float,
    rightOffset: Float,
) {
    // When already visible, neither animatable moves.
    if (visibleState.value) {
        return
    }

    offsetAnimatable.moveTo(if (dir.value == SwipeDirection.Left) leftOffset else rightOffset)
    targetAnimatable.moveTo(offsetPx)
}
