/*
 * Holds two unrelated suspending selection tasks in one class, chosen by `kind` according to the
 * constructor used. Kind 0 starts a drag: it records the anchor's position as the session's start
 * value and tracks the drag with update and end handlers until the session's tracking finishes.
 * Kind 1 resolves a selection range for the current text on the resolver's dispatcher and maps
 * both ends through an IndexMapper. If the result differs from `previous` and the editor still
 * shows the same text and mapping, it pushes the new selection into the editor state.
 */
package unnamed

import kotlin.coroutines.Continuation

public class SelectionJob : SuspendLambda, Function2<Any?, Continuation<*>?, Any?> {
    public var started: Boolean = false

    /**
     * 0 for the drag constructor and 1 for the range constructor. Every method branches on this
     * value and casts the shared fields primary through extra to that kind's types.
     */
    public val kind: Byte

    public val primary: Any?

    public val secondary: Any?

    public val tertiary: Any?

    public val packedValue: Long

    public val extra: Any?

    public var target: Any? = null

    public constructor(
        session: DragSession,
        positioner: Positioner,
        anchor: Anchor,
        position: Long,
        callback: DragCallback,
        continuation: Continuation<*>?,
    ) : super(
        arity = 2,
        completion = continuation,
    ) {
        this.kind = 0
        this.primary = session
        this.secondary = positioner
        this.tertiary = anchor
        this.packedValue = position
        this.extra = callback
    }

    public constructor(
        resolver: RangeResolver,
        text: String,
        range: Long,
        previous: PackedRange,
        state: EditorState,
        mapper: IndexMapper,
        continuation: Continuation<*>?,
    ) : super(
        arity = 2,
        completion = continuation,
    ) {
        this.kind = 1
        this.target = resolver
        this.primary = text
        this.packedValue = range
        this.secondary = previous
        this.tertiary = state
        this.extra = mapper
    }

    public override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (kind) {
            0.toByte() -> {
                val `value` =
                    r(
                        p2 as Continuation<*>?,
                        p1,
                    ) as SelectionJob
                `value`.invokeSuspend(Unit)
            }
            else -> {
                val `value` =
                    r(
                        p2 as Continuation<*>?,
                        p1,
                    ) as SelectionJob
                `value`.invokeSuspend(Unit)
            }
        }

    public override fun r(
        completion: Continuation<*>?,
        value: Any?,
    ): Continuation<*> =
        when (kind) {
            0.toByte() -> {
                val job =
                    SelectionJob(
                        primary as DragSession,
                        secondary as Positioner,
                        tertiary as Anchor,
                        packedValue,
                        extra as DragCallback,
                        completion,
                    )
                job.target = value
                job
            }
            else ->
                SelectionJob(
                    target as RangeResolver,
                    primary as String,
                    packedValue,
                    secondary as PackedRange,
                    tertiary as EditorState,
                    extra as IndexMapper,
                    completion,
                )
        }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (kind) {
            0.toByte() -> {
                val anchor = tertiary as Anchor
                val positioner = secondary as Positioner
                val session = primary as DragSession
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = target as InputScope
                    // This is set before track is called, so it is in place for the whole drag.
                    session.startValue = positioner.positionOf(anchor, packedValue)
                    val callback = extra as DragCallback
                    val onDrag = DragUpdate(positioner, session, callback, scope)
                    val onEnd = DragEnd(positioner, session, anchor, 9.toByte())
                    started = true
                    // Suspends until the session's tracking returns; on resume, the result is only
                    // checked for failure.
                    if (session.track(onDrag, onEnd, this) == suspended) return suspended
                }
                Unit
            }
            else -> {
                val mapper = extra as IndexMapper
                val text = primary as String
                val state = tertiary as EditorState
                val wasStarted = started
                val resolved: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    resolved = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val resolver = target as RangeResolver
                    started = true
                    val impl = resolver as RangeResolverImpl
                    val range = packedValue
                    resolved =
                        if (text.length != 0 && !PackedRange.isCollapsed(range)) {
                            val task = ResolveRangeTask(text, range, impl, null)
                            // Resolution runs on the resolver's dispatcher. If it suspends, the
                            // resolved range arrives later as `result` in the resume branch.
                            Coroutines.runIn(impl.dispatcher, ScopedTask(impl, task, null, 6.toByte()), this)
                        } else {
                            null
                        }
                    if (resolved == suspended) return suspended
                }
                val found = resolved as PackedRange?
                if (found != null) {
                    // For example, packed 0x0000000300000007 yields ends 3 and 7, which are then
                    // each mapped.
                    val packed = found.packed
                    // Map both packed ends (high and low 32 bits) through the index mapper.
                    val mappedRange =
                        Packing.pack(
                            mapper.transform((packed shr 32).toInt()),
                            mapper.transform((packed and 0xffffffffL).toInt()),
                        )
                    // The update applies only when the mapped range differs from `previous`, the
                    // editor's text equals the resolved text, and the editor holds this very
                    // mapper instance. Otherwise the resolved range is discarded.
                    if (!PackedRange.equalsTo(mappedRange, secondary as PackedRange) &&
                        state.current().value.text == text &&
                        mapper === state.mapping
                    ) {
                        // A copy of the current value carrying the new selection is pushed onto
                        // updates, and lastSelection records the same range.
                        state.updates.push(EditorState.copyWith(state.current().value, mappedRange))
                        state.lastSelection = PackedRange(mappedRange)
                    }
                }
                Unit
            }
        }
    }
}
