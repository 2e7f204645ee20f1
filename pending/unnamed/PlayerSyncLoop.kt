/*
 * Recognizes one touch gesture per run as a resumable state machine: it waits for a first down,
 * then loops over pointer events and settles on a long-press drag, a slop-triggered drag, a
 * pinch/pan transform, or a tap or double tap. While running, the gesture state lives in locals.
 * Before each suspension it is copied into the fields, and label records where to resume. The
 * constructor's callbacks fire as the gesture develops. lastTap and lastTapTime carry the previous
 * tap across runs, so a close second tap becomes a double tap. r builds a fresh instance bound to
 * a scope, and f creates one and starts it.
 */
package unnamed

class PlayerSyncLoop(
    @JvmField val longPressEnabledFlag: LongPressGate,
    @JvmField val dragEnabledFlag: MenuStateProvider,
    @JvmField val onDragStart: AnimationStep,
    @JvmField val onDragEnd: DragEndCallback,
    @JvmField val onDrag: DragMoveCallback,
    @JvmField val onTransform: SwitchedContentLambda,
    @JvmField val lastTap: rp2,
    @JvmField val onTap: NearestPointSelector,
    @JvmField val lastTapTime: qp2,
    @JvmField val onDoubleTap: Dispatcher2,
    completion: o80?
) : uq2(2, completion), r11 {
    // State kept across suspensions
    lateinit var down: mg2
    /**
     * These fields mirror the locals in t and only hold meaningful values while the run is
     * suspended at label 2 or 3.
     */
    @JvmField var touchSlop: Float = 0f
    @JvmField var zoom: Float = 0f
    @JvmField var longPressEnabled: Boolean = false
    @JvmField var dragEnabled: Boolean = false
    @JvmField var longPressDeadline: Long = 0L
    @JvmField var pan: Long = 0L
    @JvmField var dragPosition: Long = 0L
    @JvmField var transforming: Boolean = false
    @JvmField var multiTouch: Boolean = false
    @JvmField var dragging: Boolean = false
    /**
     * 0 means not started, 1 waiting for the first down, 2 in the timed wait, 3 in the untimed
     * wait.
     */
    @JvmField var label: Byte = 0
    @JvmField var scope: o80? = null

    /**
     * Every call runs a new instance from r, started with y34.a as its initial result.
     */
    override fun f(value: Any?, completion: Any?): Any? {
        val pointerScope = value as gg3?
        return (r(completion as o80?, pointerScope) as PlayerSyncLoop).t(y34.a)
    }

    /**
     * Only the constructor arguments are copied, so the new run starts with cleared gesture state
     * and the given scope.
     */
    override fun r(completion: o80?, value: Any?): o80? {
        val copy = PlayerSyncLoop(
            longPressEnabledFlag, dragEnabledFlag, onDragStart, onDragEnd, onDrag,
            onTransform, lastTap, onTap, lastTapTime, onDoubleTap, completion
        )
        copy.scope = value as o80?
        return copy
    }

    override fun t(result: Any?): Any? {
        val scope = this.scope as gg3
        val label = this.label
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        var down: mg2
        var touchSlop: Float
        var longPressEnabled: Boolean
        var dragEnabled: Boolean
        var longPressDeadline: Long
        var dragPosition: Long
        var zoom: Float
        var pan: Long
        var transforming: Boolean
        var multiTouch: Boolean
        var dragging: Boolean
        // 0 waits for the next event, otherwise the loop goes on with the event a wait was resumed with
        var resumeAt: Int
        // Labels 0 and 1 set up a new gesture; labels 2 and 3 reload the state saved before the
        // wait that was resumed.
        when (label.toInt()) {
            0, 1 -> {
                val first: Any?
                if (label.toInt() == 0) {
                    g33.N(result)
                    this.scope = scope
                    // label is set before the call, so a resumption lands in the else branch with
                    // the down as result.
                    this.label = 1
                    first = tp3.b(scope, this, 2)
                    if (first === suspended) return suspended
                } else {
                    g33.N(result)
                    first = result
                }
                down = first as mg2
                touchSlop = scope.j().d()
                // Both flags are read once per gesture, so changes during the gesture take effect
                // only on the next run.
                longPressEnabled = longPressEnabledFlag.a() as Boolean
                dragEnabled = dragEnabledFlag.a() as Boolean
                // the long press fires 200 ms after the first down
                longPressDeadline = down.b + 200L
                dragPosition = down.c
                zoom = 1.0f
                dragging = false
                transforming = false
                multiTouch = false
                pan = 0L
                resumeAt = 0
            }
            2, 3 -> {
                down = this.down
                touchSlop = this.touchSlop
                longPressEnabled = this.longPressEnabled
                dragEnabled = this.dragEnabled
                longPressDeadline = this.longPressDeadline
                dragPosition = this.dragPosition
                zoom = this.zoom
                pan = this.pan
                transforming = this.transforming
                multiTouch = this.multiTouch
                dragging = this.dragging
                // Label 2 gives resumeAt 1 and label 3 gives 2; either nonzero value makes the
                // loop treat result as the awaited event.
                resumeAt = label.toInt() - 1
            }
            else -> {
                oh.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        var up: mg2? = null
        try {
            if (resumeAt != 0) {
                g33.N(result)
            }
            while (true) {
                val event: fg2?
                if (resumeAt != 0) {
                    event = result as fg2?
                    resumeAt = 0
                } else if (longPressEnabled && dragEnabled && !transforming && !multiTouch && !dragging) {
                    val latest = scope.i.w.a.maxOfOrNull { (it as mg2).b }
                    // Example: down.b 1000 sets the deadline to 1200; a latest time of 1150 leaves
                    // 50, and 1210 leaves -10, which counts as timed out.
                    val remaining = longPressDeadline - (latest ?: down.b)
                    if (remaining <= 0L) {
                        event = null
                    } else {
                        this.scope = scope
                        this.down = down
                        this.touchSlop = touchSlop
                        this.longPressEnabled = longPressEnabled
                        this.dragEnabled = dragEnabled
                        this.longPressDeadline = longPressDeadline
                        this.transforming = transforming
                        this.multiTouch = multiTouch
                        this.dragging = dragging
                        this.zoom = zoom
                        this.pan = pan
                        this.dragPosition = dragPosition
                        this.label = 2
                        // The wait is bounded by the remaining time, and its null result is
                        // handled below as the long-press timeout.
                        val next = scope.p(remaining, PointerWaitBlock(2, null), this)
                        if (next === suspended) return suspended
                        event = next as fg2?
                    }
                } else {
                    this.scope = scope
                    this.down = down
                    this.touchSlop = touchSlop
                    this.longPressEnabled = longPressEnabled
                    this.dragEnabled = dragEnabled
                    this.longPressDeadline = longPressDeadline
                    this.transforming = transforming
                    this.multiTouch = multiTouch
                    this.dragging = dragging
                    this.zoom = zoom
                    this.pan = pan
                    this.dragPosition = dragPosition
                    this.label = 3
                    val next = scope.a(gg2.Main, this)
                    if (next === suspended) return suspended
                    event = next as fg2?
                }

                if (event == null) {
                    // long press timed out: start dragging from the first down
                    if (!transforming && !multiTouch && dragEnabled) {
                        dragPosition = down.c
                        transforming = true
                        dragging = true
                        onDragStart.f(d32(dragPosition), true)
                    }
                    // Once dragging is true the timed branch is no longer taken, so later events
                    // come from the untimed wait.
                    continue
                }

                val changes = event.a
                val pressedCount = changes.count { (it as mg2).d }
                // A second pressed pointer ends any drag and sets multiTouch, which rules out a
                // later drag start and any tap.
                if (pressedCount > 1) {
                    if (dragging) {
                        dragging = false
                        onDragEnd.a()
                    }
                    multiTouch = true
                }
                // No pressed pointers means the gesture is over, and the released change is kept
                // for the tap checks after the loop.
                if (pressedCount == 0) {
                    // Prefer the first down's pointer; otherwise fall back to CollectionFunctions.t0 of the
                    // changes.
                    up = (changes.firstOrNull { wc2.k((it as mg2).a, down.a) } ?: CollectionFunctions.t0(changes)) as mg2?
                    break
                }

                if (!dragging) {
                    val currentSize = vm2.u(event, true)
                    val previousSize = vm2.u(event, false)
                    // Example: a span of 150 against 100 before gives 1.5; a zero size on either
                    // side gives 1, meaning no zoom.
                    val zoomChange = if (currentSize != 0.0f && previousSize != 0.0f) currentSize / previousSize else 1.0f
                    val centroid = vm2.t(event, true)
                    // 9205357640488583168L is the packed unspecified offset
                    val panChange = if (d32.c(centroid, 9205357640488583168L)) 0L else d32.e(centroid, vm2.t(event, false))
                    var startDrag = false
                    if (!transforming) {
                        // zoom and pan accumulate until one of them passes touchSlop. For example,
                        // zoom 1.05 over a span of 200 gives 10, which exceeds a slop of 8.
                        zoom *= zoomChange
                        pan = d32.f(pan, panChange)
                        val span = vm2.u(event, false)
                        if (Math.abs(1.0f - zoom) * span > touchSlop || d32.d(pan) > touchSlop) {
                            // A slop-based drag starts only when long press is off. Otherwise
                            // passing slop just marks the gesture as transforming.
                            if (!longPressEnabled && !multiTouch && dragEnabled) {
                                val pointer = (changes.firstOrNull { wc2.k((it as mg2).a, down.a) }
                                    ?: changes.firstOrNull { (it as mg2).d }) as mg2?
                                dragPosition = pointer?.c ?: down.c
                                startDrag = true
                            } else {
                                transforming = true
                            }
                        }
                    }
                    if (startDrag) {
                        dragging = true
                        // The false flag marks a slop start, unlike the true flag of the
                        // long-press start. The onDrag from down to the current position covers
                        // the distance moved before slop was crossed.
                        onDragStart.f(d32(down.c), false)
                        onDrag.f(d32(down.c), d32(dragPosition))
                        for (change in changes) {
                            if (!d32.c(h92.F(change as mg2, false), 0L)) {
                                change.a()
                            }
                        }
                        // Setting transforming after a drag start keeps the accumulation above
                        // from running again and rules out a tap.
                        transforming = true
                    } else {
                        // A transform is reported only after slop was passed and only when this
                        // event changed zoom or pan.
                        if (transforming && (zoomChange != 1.0f || !d32.c(panChange, 0L))) {
                            val centroidNow = vm2.t(event, false)
                            if (!d32.c(centroidNow, 9205357640488583168L)) {
                                onTransform.c(d32(centroidNow), d32(panChange), zoomChange)
                            }
                        }
                        for (change in changes) {
                            if (!d32.c(h92.F(change as mg2, false), 0L)) {
                                change.a()
                            }
                        }
                    }
                } else {
                    // While dragging, the first down's pointer is followed, or else any pressed
                    // pointer.
                    val pointer = (changes.firstOrNull { wc2.k((it as mg2).a, down.a) }
                        ?: changes.firstOrNull { (it as mg2).d }) as mg2?
                    if (pointer != null && !d32.c(h92.F(pointer, false), 0L)) {
                        val position = pointer.c
                        onDrag.f(d32(dragPosition), d32(position))
                        pointer.a()
                        // Storing the new position makes the next onDrag receive only the segment
                        // since this event.
                        dragPosition = position
                    }
                }
            }
        } catch (e: Throwable) {
            // Any exception thrown while waiting, including cancellation, still ends a started
            // drag before it is rethrown.
            if (dragging) {
                onDragEnd.a()
            }
            throw e
        }

        if (dragging) {
            onDragEnd.a()
        }
        val unit = y34.a
        // A tap needs a gesture that never transformed or used two pointers, plus a release for
        // which up.c() is false.
        if (!transforming && !multiTouch && up != null && !up.c()) {
            up.a()
            val position = down.c
            // When onTap returns true the tap is taken, and lastTap is cleared so the next tap
            // cannot pair with it.
            if (onTap.i(d32(position)) as Boolean) {
                lastTap.e = null
                return unit
            }
            val previous = lastTap.e as d32?
            if (previous != null && down.b - lastTapTime.e <= scope.j().b() &&
                d32.d(d32.e(position, previous.a)) <= scope.A(100.0f)
            ) {
                lastTap.e = null
                onDoubleTap.i(d32(position))
                return unit
            }
            // The tap's position and release time are kept so the next run can test for a double
            // tap.
            lastTap.e = d32(position)
            lastTapTime.e = up.b
            return unit
        }
        // Any gesture that was not a tap breaks a double-tap sequence.
        lastTap.e = null
        return unit
    }
}
