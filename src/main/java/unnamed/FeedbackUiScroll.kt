/*
 * A part of the FeedbackUiKt facade (see FeedbackUiKt.kt, which waits in pending/): the scroll
 * modifier that the vision sheet's results column and the add-word card use, and the remembered
 * scroll position it follows, so that the sheet need not wait for the feedback form's other names.
 */
@file:JvmMultifileClass
@file:JvmName("FeedbackUiKt")

package unnamed

fun applyScrollModifier(modifier: UiModifier, state: ScrollPosition, reverseScrolling: Boolean, vertical: Boolean): UiModifier {
    val verticalAxis = Axis.Vertical
    val axis = if (vertical) verticalAxis else Axis.Horizontal
    val interaction = state.interactionSource
    val base = BaseModifier.INSTANCE
    // Order matters. The clip comes first, so content laid out past the viewport is cut off. The
    // scrollable element then handles gestures using the state's interaction source. Last comes
    // the layout element, which receives the same state. reverseScrolling goes to both later
    // elements, so gesture direction and layout stay in agreement.
    return modifier.then(if (axis == verticalAxis) ModifierSupport.clip(base, ModifierShape.verticalClip) else ModifierSupport.clip(base, ModifierShape.horizontalClip))
        .then(ScrollableElement(null, null, null, interaction, axis, state, true, reverseScrolling, true))
        .then(ScrollingLayoutElement(state, reverseScrolling, vertical))
}

/**
 * The scroll position that the vision sheet's results column remembers (rememberScrollState): the
 * build's remembered scroll, as the add-word screen keeps it.
 */
fun captionStyle(composer: Composer): ScrollPosition {
    return UiFunctions.rememberScroll(composer)
}

/** The remembered scroll position of the add-word card's column (rememberScrollState). */
fun rememberScroll(composer: Composer): ScrollPosition {
    return UiFunctions.rememberScroll(composer)
}
