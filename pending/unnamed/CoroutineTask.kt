/*
 * Runs one suspend action picked by kind and casts target to the type that branch needs. Kinds 0
 * and 1 pass flag to an enabled setting, and kind 2 stores null for true or "off" for false. Any
 * other kind copies the current text selection to the clipboard.
 */
package unnamed

class CoroutineTask(val target: Any, val flag: Boolean, val kind: Byte) : suspend (cd0) -> Unit {
    override suspend fun invoke(context: cd0) {
        when (kind.toInt()) {
            0 -> (target as AppContainer).settings.updateEnabled(flag)
            1 -> (target as SettingsStore).setEnabled(flag)
            2 -> (target as ValueHolder3).let { it.store.put(if (flag) null else "off") }
            else -> {
                // Copies the selected text to the clipboard; with [flag] set the selection is collapsed to its end.
                val vm = target as ScreenEventLambda
                // A collapsed selection gives null, so nothing is copied and the value is left
                // unchanged.
                val selected = if (!SelectionRange.isCollapsed(vm.currentValue().selection)) {
                    // The text is read before any collapse, so the copy still holds the selected
                    // characters.
                    val text = TextValues.selectedText(vm.currentValue())
                    if (flag) {
                        val end = SelectionRange.max(vm.currentValue().selection)
                        // The caret moves to the old selection's larger end, which leaves it just
                        // after the copied text.
                        val collapsed = ScreenEventLambda.createValue(vm.currentValue().text, Ranges.rangeOf(end, end))
                        vm.onValueChange.accept(collapsed)
                        vm.setHandleState(ReviewRepo.None)
                    }
                    text
                } else {
                    null
                }
                if (selected != null) {
                    val clipboard = vm.clipboard
                    if (clipboard != null) {
                        val entry = ClipConversions.toClipEntry(selected)
                        (clipboard as PlatformClipboard).setClip(entry)
                    }
                }
            }
        }
    }
}
