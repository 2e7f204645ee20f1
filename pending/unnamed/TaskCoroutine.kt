/*
 * Runs one of six suspend bodies chosen by `tag` against `receiver`, with `label` recording where
 * a suspended body resumes. invoke calls create to build a fresh instance with the same tag and
 * receiver (for tag 0, the current label and the invoke argument as receiver) and then starts its
 * invokeSuspend. Tag 0 stores the label under a settings key. Tag 1 joins a cache loader's job
 * before a further suspending call on its store's updates. Tag 2 alternates frame callbacks and
 * wake signals, tag 3 builds and logs a review summary, tag 4 flushes pending ids every 250 ms,
 * and any other tag runs a pointer node's handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class TaskCoroutine : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point inside the chosen body; for tag 0 it is instead the Integer that body writes.
     */
    private var label: Byte = 0
    private var receiver: Any? = null
    private var tag: Byte = 0

    constructor(initialLabel: Int, completion: Continuation<Any?>?) : super(2, completion) {
        this.label = initialLabel.toByte()
    }

    constructor(receiver: Any, completion: Continuation<Any?>?, tag: Byte) : super(2, completion) {
        this.tag = tag
        this.receiver = receiver
    }

    /**
     * Tag 0 always returns Unit, tags 2 and 4 always return COROUTINE_SUSPENDED because their
     * bodies loop with no normal return, and the other tags pass on invokeSuspend's result. For
     * tags 1 to 5 the argument is only cast, since create takes the receiver from this instance.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        return when (this.tag.toInt()) {
            0 -> {
                (this.create(value as StatementBinder, completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(unit))
                unit
            }
            1 -> (this.create(value as CoroutineScope2, completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(unit))
            2 -> {
                (this.create(value as CoroutineScope2, completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(unit))
                suspended
            }
            3 -> (this.create(value as CoroutineScope2, completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(unit))
            4 -> {
                (this.create(value as CoroutineScope2, completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(unit))
                suspended
            }
            else -> (this.create(value as CoroutineScope2, completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(unit))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = when (this.tag.toInt()) {
            0 -> {
				// The label is carried over so the new instance writes the same value.
				val coroutine = TaskCoroutine(this.label.toInt(), completion as Continuation<Any?>)
				coroutine.receiver = value
				coroutine
			}
            1 -> {
				TaskCoroutine(this.receiver as Cache, completion as Continuation<Any?>, 1)
			}
            2 -> {
                TaskCoroutine(this.receiver as SessionState, completion as Continuation<Any?>, 2)
            }
            3 -> {
				TaskCoroutine(this.receiver as ReviewViewModel, completion as Continuation<Any?>, 3)
			}
            4 -> {
				TaskCoroutine(this.receiver as PickerState, completion as Continuation<Any?>, 4)
            }
            else -> {
				TaskCoroutine(this.receiver as PointerInputNode, completion as Continuation<Any?>, 5)
			}
        }
        return created as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (this.tag.toInt()) {
            0 -> {
                val scope = this.receiver as StatementBinder
                TextUtils.throwIfFailure(result)
                scope.set(SettingsKeys.topicFeedIndexBuiltVersionKey, Integer(this.label.toInt()))
                return unit
            }
            1 -> {
                val cache = this.receiver as Cache
				when (this.label.toInt()) {
					0 -> {
						TextUtils.throwIfFailure(result)
						this.label = 1
						// Label 1 is set before joining so a resumption skips the join and
						// continues to the updates step.
						if (cache.loader.job.join(this) === suspended) return suspended
					}
					1 -> {
						TextUtils.throwIfFailure(result)
					}
					2 -> {
						TextUtils.throwIfFailure(result)
						return unit
					}
					else -> {
						FunctionHelper.failState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				val updates = ou.s(cache.store().updates, -1)
				// Label 2 makes a resumption after this call rethrow any failure and return Unit.
				this.label = 2
				if (updates.d(h6(cache, 4), this) === suspended) return suspended
                return unit
            }
            2 -> {
                val session = this.receiver as SessionState
                // Resuming after the signal skips straight to the frame loop.
                run awaitSignal@{
					when (this.label.toInt()) {
						0 -> TextUtils.throwIfFailure(result)
						1 -> {
							TextUtils.throwIfFailure(result)
							return@awaitSignal
						}
						2 -> {
							TextUtils.throwIfFailure(result)
							// Label 2 means the frame wait resumed, so its pending onFrame runs
							// before the wake signal is checked.
							session.frameListener?.onFrame()
						}
						else -> {
							FunctionHelper.failState("call to 'resume' before 'invoke' with coroutine")
							return null
						}
					}
					val signal = session.wakeSignal
					if (signal != null) {
						this.label = 1
						if (signal.await(this) === suspended) return suspended
					}
				}
				// Each suspension leaves label 2 after a frame wait or 1 after a signal wait and
				// returns COROUTINE_SUSPENDED, so this body never returns Unit.
				while (true) {
					if (session.frameListener != null) {
						val frameCallback = OpcodeFunction(14)
						this.label = 2
						if (CollectionUtil.frameClockOf(this.context).awaitFrame(FlowFunction(frameCallback, 1), this) === suspended) break
						session.frameListener?.onFrame()
					}
					val signal = session.wakeSignal
					if (signal != null) {
						this.label = 1
						if (signal.await(this) !== suspended) continue
						break
					}
				}
				return suspended
            }
            3 -> {
                val viewModel = this.receiver as ReviewViewModel
                val stateFlow = viewModel.uiState
                while (true) {
					when (this.label.toInt()) {
						0 -> {
							TextUtils.throwIfFailure(result)
							// First pass: only items whose outcome is ReviewOutcomeWithFlags go to
							// the repository work.
							val doneRequests = (stateFlow.value as ReviewUiState).items().filter { it.outcome is ReviewOutcomeWithFlags }
							val repository = viewModel.repository
							this.label = 1
							val now = Instant.now()
							// Whether this finishes at once or resumes with label 1, control falls
							// through to the reload below with label 2.
							if (ContextSwitcher.withContext(repository.ioContext, TaggedSuspendBlock(doneRequests, repository, now, null, 13), this) === suspended) return suspended
						}
						1 -> {
							TextUtils.throwIfFailure(result)
						}
						2 -> {
							TextUtils.throwIfFailure(result)
							val uiState = stateFlow.value as ReviewUiState
							val requests = uiState.items()
							// `skipped` counts items whose outcome is not judged, apart from the
							// two counts before it.
							val skipOutcomeCount = requests.count { it.outcome == ReviewOutcomeSkip }
							val flaggedCount = requests.count { it.outcome is ReviewOutcomeWithFlags }
							val skipped = requests.count { !it.outcome.isJudged() }
							val summary = MeaningEndState(skipOutcomeCount, flaggedCount, skipped)
							// With no skip or flagged outcomes and 0 unjudged, a single option is
							// logged; with none judged and 2 unjudged, two options with the count
							// 2; with 0 unjudged and some judged, two; otherwise three.
							val logLine = AppHelpersKt.summaryLog("meaning", skipOutcomeCount, flaggedCount, skipped, when {
									skipOutcomeCount + flaggedCount == 0 -> if (skipped == 0) CollectionUtil.singletonList("完成") else CollectionUtil.listOf(arrayOf("退出", "继续（未判定的 $skipped 个）"))
									skipped == 0 -> CollectionUtil.listOf(arrayOf("退出", "拼写回顾"))
									else -> CollectionUtil.listOf(arrayOf("继续（未判定的 $skipped 个）", "拼写回顾", "退出"))
								})
							AppLog.log(LogLevel.INFO, logLine)
							// Retries until compareAndSet sees the same value it read, so a
							// concurrent change to uiState is never overwritten.
							while (true) {
								val current = stateFlow.value
								if (stateFlow.compareAndSet(current, ReviewUiState.copy(current as ReviewUiState, null, null, null, null, 0, null, null, false, false, false, summary, null, 6143))) {
									break
								}
							}
							return unit
						}
						else -> {
							FunctionHelper.failState("call to 'resume' before 'invoke' with coroutine")
							return null
						}
					}
					this.label = 2
					if (viewModel.reload(this) === suspended) return suspended
				}
            }
            4 -> {
                val picker = this.receiver as PickerState
                // Resuming after a delay skips straight to the flush loop.
				run firstDelay@{
					when (this.label.toInt()) {
						// Label 2 means a batch hand-off resumed, so it waits another 250 ms
						// before the next flush.
						0, 2 -> TextUtils.throwIfFailure(result)
						1 -> {
							TextUtils.throwIfFailure(result)
							return@firstDelay
						}
						else -> {
							FunctionHelper.failState("call to 'resume' before 'invoke' with coroutine")
							return null
						}
					}
					this.label = 1
					if (Timeouts.delay(250L, this) === suspended) return suspended
				}
				// Every 250 ms, hands the pending ids over in one batch.
				do {
					val pending = picker.pendingIds
					val ids = if (!pending.isEmpty()) {
						// The batch is detached and pendingIds cleared before the suspending
						// hand-off, so ids added later wait for the next batch.
						val copy = ArrayList<Any?>(pending)
						pending.clear()
						copy
					} else {
						emptyList()
					}
					// For example, pending ids a and b go out as one batch of two; with none
					// pending, the loop just delays again.
					if (ids.isNotEmpty()) {
						this.label = 2
						if (CollectionUtil.withContext(IoDispatcher.g, SuspendTask3(ids, null, 6), this) === suspended) break
					}
					this.label = 1
				} while (Timeouts.delay(250L, this) !== suspended)
				return suspended
            }
            else -> {
                val node = this.receiver as PointerInputNode
                when (this.label.toInt()) {
                    0 -> {
                        TextUtils.throwIfFailure(result)
                        // Label 2 is set before the handler, so resuming with 1 or 2 only rethrows
                        // a failure and returns Unit.
                        this.label = 2
                        val outcome = node.handler.invoke(node, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1, 2 -> TextUtils.throwIfFailure(result)
                    else -> {
                        FunctionHelper.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
        }
    }
}
