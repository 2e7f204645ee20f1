/*
 * Collects flow values and reacts to each according to kind, which picks one branch for the
 * collector's lifetime. target and each value are cast to the types that branch expects, so a
 * mismatch throws ClassCastException.
 */
package unnamed

import android.os.Build
import android.view.View

import kotlinx.coroutines.flow.FlowCollector

class FlowActionDispatcher(
    private val target: Any,
    private val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(e: Any?) {
        val f = target
        // Kinds 0 to 11 have their own branches, and any other kind treats values as card events.
        when (kind.toInt()) {
            0 -> {
                val enabled = e as Boolean
                val r = f as loadFullLength
                r.enabled = enabled
                r.update()
            }

            1 -> {
                val bg = f as KeyValueStore
                // startStylusHandwriting exists only from API 34, so on older devices this branch
                // does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    bg.inputMethodManager().startStylusHandwriting(bg.view as View)
                }
            }

            2 -> {
                if (e as Boolean) {
                    (f as AppContainer).loader.value.load()
                }
            }

            3 -> {
                if (e as SheetVisibility == SheetVisibility.Hidden) (f as HostActivity).finish()
            }

            4 -> {
                refreshIfIdle()
            }

            5 -> {
                val enabled = e as Boolean
                val fs = f as PhraseTracker
                fs.enabled = enabled
                fs.update()
            }

            6 -> {
                (f as SlotHolder).value = e
                // Stores the value and then throws, so collection ends after the first value this
                // branch receives.
                throw ActionException(this)
            }

            7 -> {
                val yg1 = e as Importable
                val lx = f as LayoutContext
                when (yg1) {
                    // A reset clears scroll position, delta, anchor, target and pending job before
                    // redrawing.
                    ResetMarker -> {
                        lx.setScroll(0f)
                        lx.scrollDelta = 0f
                        lx.anchor = null
                        lx.target = null
                        lx.pendingJob = null
                        lx.invalidate()
                    }

                    is ReloadMarker -> {
                        val a2 = yg1.key
                        val ef = lx.layoutSnapshot()
                        // Item for the key closest to the top, if the layout is known.
                        val bestItem = ef?.let { snapshot ->
                            snapshot.itemsByKey[a2].orEmpty().minByOrNull { it.bounds.top }
                        }
                        // With no snapshot, or no item for the key, the key is parked in
                        // pendingKey instead of scrolling.
                        if (bestItem != null) {
                            lx.scrollTo(bestItem.index)
                        } else {
                            lx.pendingKey = a2
                        }
                    }

                    // Idle and warning markers are ignored.
                    IdleMarker, is WarningMarker -> Unit
                }
            }

            8 -> {
                // Only false is acted on; a true value leaves the flag untouched.
                if (!(e as Boolean)) (f as MutableFlag).setValue(false)
            }

            9 -> {
                val floatValue = (e as Number).toFloat()
                (f as HeaderHolder).offset.snapTo(floatValue)
            }

            10 -> {
                val intValue = (e as Number).toInt()
                (f as IndexHolder).select(intValue)
            }

            11 -> {
                (f as ColdFlow).setValue(e)
            }

            else -> {
                val qq = e as CardEvent
                val er = f as inflateCardPrompt
                val t = er.seenKeys
                val d = qq.card
                val h = qq.steps
                // Events without a card are ignored.
                if (d == null) {
                    return
                }
                val a2 = d.id
                if (qq.visible) {
                    val x = qq.variant
                    // Once any step is complete, the key is recorded as seen even if nothing is
                    // loaded.
                    if (h.any { Provider.isComplete(it) }) t.add(inflateCardPrompt.keyOf(a2, x))
                    // Loads when every step is complete or the event is forced, but only if
                    // nothing is loaded yet for this card and variant.
                    if ((h.all { Provider.isComplete(it) } || qq.forced) &&
                        er.loaded.value[inflateCardPrompt.keyOf(a2, x)] == null
                    ) {
                        er.load(a2, qq.source, false, x)
                        return
                    }
                    // A partly complete card neither loads nor starts a task.
                    if (h.any { Provider.isComplete(it) }) return
                    val i = er.loader
                    // t.add returns false for a key already seen, so the task starts at most once
                    // per card and variant.
                    if (i != null && t.add(inflateCardPrompt.keyOf(a2, x))) Provider.start(
                        SharedUiHelpers.scopeOf(er), null, TaskBlock(i, a2, x, null, 12), 3
                    )
                }
            }
        }
    }

    suspend fun refreshIfIdle() {
        val owner = target as Owner
        // Refreshes only when the owner's current state is not a ResumeState.
        if (owner.state.current() !is ResumeState) {
            owner.refresh(true)
        }
    }
}
