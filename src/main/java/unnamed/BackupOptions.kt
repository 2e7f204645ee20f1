package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.sqrt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A value that animates (Compose's Animatable): [animateTo] moves it frame by frame to a target
 * along the given spec, [snapTo] sets it at once, and [initial] holds it as a state of the
 * composition, so composables that read it recompose on every frame. Starting an animation or a
 * snap cancels the one that is running (its caller's job), as a newer target replaces an older
 * one. Numbers animate along the spec's curve: a tween ([RepeatableSpec]: delay, duration,
 * easing) or a spring ([Anchor]; no bounce and medium stiffness when no spec is given); other
 * values are set when the animation is asked for. Frames come from the coroutine's frame clock,
 * or every 16 ms when it has none.
 */
class BackupOptions @JvmOverloads constructor(
    initialValue: Any?,
    @JvmField val typeConverter: Any? = null,
    @JvmField val visibilityThreshold: Any? = null,
) {
    /** The default-argument form the Java callers use: mask bit 4 leaves out the threshold. */
    constructor(initialValue: Any?, typeConverter: Any?, visibilityThreshold: Any?, mask: Int) :
        this(initialValue, typeConverter, if (mask and 4 != 0) null else visibilityThreshold)

    /** The current value, as a state that composition reads (animateValueAsState answers it). */
    @JvmField
    val initial: MutableState<Any?> = StateFactory.mutableStateOf(initialValue) as MutableState<Any?>

    /** Where the running (or last) animation goes. */
    var targetValue: Any? = initialValue
        private set

    var isRunning: Boolean = false
        private set

    private val lock = Mutex()
    private var owner: Job? = null

    fun value(): Any? = initial.getValue()

    /** [value] under the name the drawing code reads it by. */
    fun read(): Any? = initial.getValue()

    suspend fun snapTo(targetValue: Any?) {
        mutate {
            this.targetValue = targetValue
            initial.setValue(targetValue)
        }
    }

    /** [snapTo] for a state machine that hands in its own continuation. */
    fun snapTo(continuation: Continuation<*>, targetValue: Any?): Any? {
        val block: suspend () -> Any? = { snapTo(targetValue) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    suspend fun animateTo(targetValue: Any?, animationSpec: Any? = null, initialVelocity: Any? = null) {
        mutate {
            this.targetValue = targetValue
            isRunning = true
            try {
                val from = initial.getValue()
                if (from is Number && targetValue is Number) {
                    val curve = curveOf(animationSpec, from.toFloat(), targetValue.toFloat(), (initialVelocity as? Number)?.toFloat() ?: 0f)
                    var startNanos = -1L
                    while (true) {
                        val frameNanos = awaitFrame()
                        coroutineContext.ensureActive()
                        if (startNanos < 0) startNanos = frameNanos
                        val playMillis = (frameNanos - startNanos) / 1_000_000f
                        if (curve.isFinished(playMillis)) break
                        initial.setValue(curve.valueAt(playMillis))
                    }
                }
                // Ends exactly on the target, whatever the last frame gave.
                initial.setValue(targetValue)
            } finally {
                isRunning = false
            }
        }
    }

    /** Runs block once the running animation (if any) is cancelled and has let go. */
    private suspend fun mutate(block: suspend () -> kotlin.Unit) {
        val job = coroutineContext[Job]
        val previous = owner
        owner = job
        if (previous != null && previous !== job) previous.cancel()
        lock.withLock {
            try {
                block()
            } finally {
                if (owner === job) owner = null
            }
        }
    }

    private suspend fun awaitFrame(): Long {
        val clock = coroutineContext[MonotonicFrameClock.KEY]
        if (clock == null) {
            delay(16)
            return System.nanoTime()
        }
        val frame = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            clock.withFrame({ frameTimeNanos: Any? -> frameTimeNanos }, continuation)
        }
        return (frame as Number).toLong()
    }

    private interface Curve {
        fun valueAt(playMillis: Float): Float

        fun isFinished(playMillis: Float): Boolean
    }

    private fun curveOf(spec: Any?, from: Float, to: Float, velocity: Float): Curve = when (spec) {
        is RepeatableSpec -> tween(spec, from, to)
        is Anchor -> spring(spec.damping, spec.stiffness, from, to, velocity, spec.threshold)
        else -> spring(Anchor.DAMPING_NO_BOUNCE, Anchor.STIFFNESS_MEDIUM, from, to, velocity, null)
    }

    private fun tween(spec: RepeatableSpec, from: Float, to: Float): Curve = object : Curve {
        val easing: Easing = spec.easing ?: Easing.STANDARD

        override fun valueAt(playMillis: Float): Float {
            val fraction = if (spec.durationMillis <= 0) 1f
            else ((playMillis - spec.delayMillis) / spec.durationMillis).coerceIn(0f, 1f)
            return from + (to - from) * easing.transform(fraction)
        }

        override fun isFinished(playMillis: Float): Boolean = playMillis >= spec.delayMillis + spec.durationMillis
    }

    /**
     * A damped spring of unit mass pulling the value to [to]: the displacement at time t in
     * seconds, for the three cases of the damping ratio. It has settled when both the
     * displacement and its speed are below the visibility threshold.
     */
    private fun spring(dampingRatio: Float, stiffness: Float, from: Float, to: Float, velocity: Float, specThreshold: Any?): Curve = object : Curve {
        val omega = sqrt(stiffness.toDouble())
        val x0 = (from - to).toDouble()
        val v0 = velocity.toDouble()
        val threshold = ((specThreshold as? Number ?: visibilityThreshold as? Number)?.toDouble() ?: DEFAULT_THRESHOLD) / 2

        fun displacement(t: Double): Double {
            val zeta = dampingRatio.toDouble()
            return when {
                zeta < 1.0 -> {
                    val omegaD = omega * sqrt(1 - zeta * zeta)
                    exp(-zeta * omega * t) * (x0 * Math.cos(omegaD * t) + (v0 + zeta * omega * x0) / omegaD * Math.sin(omegaD * t))
                }
                zeta == 1.0 -> (x0 + (v0 + omega * x0) * t) * exp(-omega * t)
                else -> {
                    val root = sqrt(zeta * zeta - 1)
                    val r1 = -omega * (zeta - root)
                    val r2 = -omega * (zeta + root)
                    val c2 = (v0 - r1 * x0) / (r2 - r1)
                    (x0 - c2) * exp(r1 * t) + c2 * exp(r2 * t)
                }
            }
        }

        override fun valueAt(playMillis: Float): Float = (to + displacement(playMillis / 1000.0)).toFloat()

        override fun isFinished(playMillis: Float): Boolean {
            val t = playMillis / 1000.0
            val speed = (displacement(t + 0.001) - displacement(t)) / 0.001
            return abs(displacement(t)) < threshold && abs(speed) < threshold || playMillis > MAX_SPRING_MILLIS
        }
    }

    companion object {
        private const val DEFAULT_THRESHOLD = 0.01
        private const val MAX_SPRING_MILLIS = 10_000f

        /**
         * [animateTo] for a state machine that hands in its own continuation, with the default
         * arguments of mask left out (bit 2: the spec, bit 4: the initial velocity).
         */
        @JvmStatic
        fun animateTo(options: BackupOptions, targetValue: Any?, animationSpec: Any?, initialVelocity: Any?, continuation: Continuation<*>, mask: Int): Any? {
            val spec = if (mask and 2 != 0) null else animationSpec
            val velocity = if (mask and 4 != 0) null else initialVelocity
            val block: suspend () -> Any? = { options.animateTo(targetValue, spec, velocity) }
            @Suppress("UNCHECKED_CAST")
            return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }

        /** [animateTo] under the name the offset animation calls it by. */
        @JvmStatic
        fun moveTo(options: BackupOptions, targetValue: Any?, animationSpec: Any?, initialVelocity: Any?, continuation: Continuation<*>, mask: Int): Any? =
            animateTo(options, targetValue, animationSpec, initialVelocity, continuation, mask)
    }
}

/** Makes animated values (Compose's Animatable(Float)). */
object AnimationUtil {
    @JvmStatic
    fun animatable(initialValue: Float): BackupOptions = BackupOptions(initialValue)
}
