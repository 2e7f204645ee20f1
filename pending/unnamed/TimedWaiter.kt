/*
 * Runs one of two suspend actions, chosen by kind and started only once, and completes with y34.a.
 * Kind 0 asks the TimedTarget's updater to update with time. Kind 1 wraps time in a d32 offset and
 * calls BackupOptions.moveTo with Anchor.DEFAULT and the value 12. resumed is set before the call,
 * so a later resume finishes without calling again. Unlike SuspendRunner, the action's own result
 * is dropped in favour of unit.
 */
package unnamed

class TimedWaiter : AbstractSuspendLambda, r11 {
    // 0 updates a TimedTarget, 1 moves a BackupOptions to an offset
    @JvmField val kind: Byte
    @JvmField val receiver: Any?
    @JvmField val time: Long
    @JvmField var resumed: Boolean = false

    constructor(receiver: Any?, time: Long, completion: o80?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.time = time
    }

    override fun f(value: Any?, completion: Any?): Any? {
        val unit = y34.a
        val scope = value as z90?
        val continuation = completion as o80?
        return when (kind.toInt()) {
            0 -> (r(continuation, scope) as TimedWaiter).t(unit)
            else -> (r(continuation, scope) as TimedWaiter).t(unit)
        }
    }

    override fun r(completion: o80?, value: Any?): o80? {
        return when (kind.toInt()) {
            // The copy keeps kind, receiver and time, and resumed starts out false.
            0 -> TimedWaiter(receiver as TimedTarget?, time, completion, 0.toByte())
            else -> TimedWaiter(receiver as BackupOptions?, time, completion, 1.toByte())
        }
    }

    override fun t(result: Any?): Any? {
        val unit: Any? = y34.a
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        if (kind.toInt() == 0) {
            if (!resumed) {
                g33.N(result)
                val updater = (receiver as TimedTarget).updater
                this.resumed = true
                // The suspended marker is passed up unchanged; any other return value is replaced
                // by unit.
                if (updater.update(time, this) === suspended) {
                    return suspended
                }
                return unit
            }
            g33.N(result)
            return unit
        } else {
            if (!resumed) {
                g33.N(result)
                val target = receiver as BackupOptions?
                val offset = d32(time)
                val spec = Anchor.DEFAULT
                this.resumed = true
                // This instance is the continuation, so a suspended move resumes through the
                // resumed branch below.
                if (BackupOptions.moveTo(target, offset, spec, null, this, 12) === suspended) {
                    return suspended
                }
                return unit
            }
            g33.N(result)
            return unit
        }
    }
}
