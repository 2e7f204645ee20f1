/*
 * Runs one of two suspend actions, chosen by kind, and starts it only once. Kind 0 wraps the
 * FontLoader and block in a PendingCall and passes it to FlowBuilders.runInTransaction. Kind 1
 * calls SpeechCache.speak with the text and force flag. resumed is set before the action starts,
 * so a later resume just returns the result it was given. f builds a fresh instance through r and
 * starts it with y34.a.
 */
package unnamed

class SuspendRunner : AbstractSuspendLambda, r11 {
    // 0 runs a PendingCall for a FontLoader, 1 asks a SpeechCache for a text
    @JvmField val kind: Byte
    @JvmField val receiver: Any?
    @JvmField val force: Boolean
    @JvmField val arg: Any?
    @JvmField var resumed: Boolean = false

    constructor(fontLoader: FontLoader?, skipped: SkippedValue?, force: Boolean, block: r11?, completion: o80?) : super(2, completion) {
        this.kind = 0
        this.receiver = fontLoader
        this.force = force
        this.arg = block
    }

    constructor(speechCache: SpeechCache?, text: String?, force: Boolean, completion: o80?) : super(2, completion) {
        this.kind = 1
        this.receiver = speechCache
        this.arg = text
        this.force = force
    }

    override fun f(value: Any?, completion: Any?): Any? {
        val unit = y34.a
        val scope = value as z90?
        val continuation = completion as o80?
        return when (kind.toInt()) {
            0 -> (r(continuation, scope) as SuspendRunner).t(unit)
            else -> (r(continuation, scope) as SuspendRunner).t(unit)
        }
    }

    /**
     * The copy carries over kind, receiver, force and arg, but not the resumed flag.
     */
    override fun r(completion: o80?, value: Any?): o80? {
        return when (kind.toInt()) {
            0 -> SuspendRunner(receiver as FontLoader?, null, force, arg as r11?, completion)
            else -> SuspendRunner(receiver as SpeechCache?, arg as String?, force, completion)
        }
    }

    override fun t(result: Any?): Any? {
        if (kind.toInt() == 0) {
            val fontLoader = receiver as FontLoader?
            if (resumed) {
                g33.N(result)
            } else {
                g33.N(result)
                val pending = PendingCall(force, fontLoader, arg as r11?, null)
                resumed = true
                // If the call completes without suspending, its value is returned directly as this
                // run's result.
                return FlowBuilders.runInTransaction(pending, this)
            }
            return result
        } else {
            if (!resumed) {
                g33.N(result)
                val speech = receiver as SpeechCache
                val text = arg as String?
                resumed = true
                // speak receives this instance as its continuation, so its result comes back later
                // through t.
                return speech.speak(this, text, force)
            }
            g33.N(result)
            return result
        }
    }
}
