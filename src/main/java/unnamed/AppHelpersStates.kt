@file:JvmMultifileClass
@file:JvmName("AppHelpersKt")

package unnamed

// A part of AppHelpersKt, moved out of AppHelpersKt.kt so that the actions that set these states
// build before the word detail screen there does.

fun setFlagState(state: cz1, value: Boolean) {
    state.value = value
}

fun setVisibleState(state: cz1, value: Boolean) {
    state.value = value
}

/** setFlagState under the name the dialog actions call it by. */
fun setFlagValue(state: cz1, value: Boolean) = setFlagState(state, value)

/** setFlagState under the name the source picker action calls it by. */
fun setBooleanState(state: cz1, value: Boolean) = setFlagState(state, value)
