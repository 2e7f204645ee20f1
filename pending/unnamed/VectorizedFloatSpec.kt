/*
 * Animates a vector by running one float animation per component, taken by index from the
 * FloatAnimations kept in filter, which is either passed in or built from a single FloatSpec
 * through SpecAnimations. The value, velocity and end-velocity evaluators each make an output
 * vector on their first call from the matching input's c() and cache it in conditions, fontwise or
 * typeface. Later calls overwrite that vector's components in place and return the same cached
 * object. maxComponent instead folds the per-component durations into their largest.
 */
package unnamed

/**
 * An animation spec over vectors that animates each component with its own float animation
 * (OffsetNodeApplier's evaluator). Its body stood in TopicLemmaProcessor, a file that held several
 * classes under one name.
 */
class VectorizedFloatSpec : VectorAnimationSpec {
    @JvmField
    var typeface: Any? = null

    /**
     * Set only by the constructors and cast to FloatAnimations at every use.
     */
    @JvmField
    var filter: Any? = null

    @JvmField
    var fontwise: Any? = null

    @JvmField
    var conditions: Any? = null

    constructor(anims: FloatAnimations) {
        filter = anims
    }

    constructor(spec: FloatSpec) : this(SpecAnimations(spec, 26))

    override fun evaluateValue(
        playTimeNanos: Long,
        currentValue: AnimationVector,
        targetValue: AnimationVector,
        currentVelocity: AnimationVector
    ): AnimationVector {
        // After the first call the cached vector is reused, so the loop count comes from its b()
        // rather than from the current value's.
        val animationEndValue = conditions as AnimationVector? ?: currentValue.c().also { conditions = it }
        val size = animationEndValue.b()
        // Component i of the current value, target and velocity, read through a(i), feeds
        // animation i, and that animation's result is passed with i to e on the cached vector.
        for (i in 0 until size) {
            (conditions as AnimationVector).e(
                (filter as FloatAnimations).get(i).valueFromNanos(
                    playTimeNanos,
                    currentValue.a(i), targetValue.a(i),
                    currentVelocity.a(i)
                ), i
            )
        }
        return conditions as AnimationVector
    }

    override fun evaluateVelocity(
        playTimeNanos: Long,
        currentValue: AnimationVector,
        targetValue: AnimationVector,
        currentVelocity: AnimationVector
    ): AnimationVector {
        val velocityVector = fontwise as AnimationVector? ?: currentVelocity.c().also { fontwise = it }
        val size = velocityVector.b()
        for (i in 0 until size) {
            (fontwise as AnimationVector).e(
                (filter as FloatAnimations).get(i).velocityFromNanos(
                    playTimeNanos,
                    currentValue.a(i), targetValue.a(i),
                    currentVelocity.a(i)
                ), i
            )
        }
        return fontwise as AnimationVector
    }

    override fun maxComponent(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        val size = initialValue.b()
        var maxDuration = 0L
        // Because the fold starts from zero, a vector with no components yields 0; durations of
        // 300000000 and 500000000 nanoseconds yield 500000000.
        for (i in 0 until size) {
            maxDuration = maxOf(
                maxDuration,
                (filter as FloatAnimations).get(i).durationNanos(
                    initialValue.a(i), targetValue.a(i),
                    initialVelocity.a(i)
                )
            )
        }
        return maxDuration
    }

    override fun evaluateEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        val initialVelocityVector = typeface as AnimationVector? ?: initialVelocity.c().also { typeface = it }
        val size = initialVelocityVector.b()
        for (i in 0 until size) {
            (typeface as AnimationVector).e(
                (filter as FloatAnimations).get(i).endVelocity(
                    initialValue.a(i), targetValue.a(i),
                    initialVelocity.a(i)
                ), i
            )
        }
        return typeface as AnimationVector
    }
}
