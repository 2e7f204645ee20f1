package unnamed

/**
 * The coroutine that an animated value launches for each target taken from its channel
 * (BackupExportCoroutine kind 0, the collector of FloatAnimations' channel): animates to the target
 * with the remembered spec unless the animation already heads there, then tells the remembered
 * finish listener, if any, the value reached. [kind] is the one the collector builds (3); the
 * completion is that of the compiled lambda and is not used.
 */
class ChannelItemCoroutine(
    private val target: Any?,
    private val animatable: BackupOptions,
    private val specState: cz1,
    private val listenerState: cz1,
    completion: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        if (target != animatable.targetValue) {
            animatable.animateTo(target, specState.getValue())
        }
        @Suppress("UNCHECKED_CAST")
        (listenerState.getValue() as? (Any?) -> Any?)?.invoke(animatable.value())
        return kotlin.Unit
    }
}
