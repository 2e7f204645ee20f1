package unnamed

suspend fun notifyOnce(
    executor: CoroutineScope2,
    operation: suspend (Any?) -> Any?,
    input: Any?,
    variant: Byte,
) {
    // The signal is sent only after the operation returns; a throw skips it.
    operation(input)
    // Variant 0 signals with NotifyFirst, any other variant with NotifySecond.
    executor.signal(if (variant == 0.toByte()) NotifyFirst() else NotifySecond())
}
