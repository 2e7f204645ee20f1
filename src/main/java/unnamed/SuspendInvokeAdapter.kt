/*
 * Calls a suspend function with a single value or with the leading elements of an array, then
 * emits its result to the DispatcherSupport. The overloads differ only in how many arguments they
 * pass: one, two, three or five.
 */
package unnamed

object SuspendInvokeAdapter {
    suspend fun invoke(
        value: Any?,
        text: suspend (Any?) -> Any?,
        cb: DispatcherSupport,
    ) {
        cb.emit(
            text(value),
        )
    }

    /**
     * last needs at least five elements, or indexing throws; any extra elements are ignored.
     */
    suspend fun invoke(
        step: suspend (Any?, Any?, Any?, Any?, Any?) -> Any?,
        last: Array<Any?>,
        cb: DispatcherSupport,
    ) {
        cb.emit(
            step(
                last[0],
                last[1],
                last[2],
                last[3],
                last[4],
            ),
        )
    }

    suspend fun invoke(
        step: suspend (Any?, Any?) -> Any?,
        result: Array<Any?>,
        cb: DispatcherSupport,
    ) {
        cb.emit(
            step(
                result[0],
                result[1],
            ),
        )
    }

    suspend fun invoke(
        step: suspend (Any?, Any?, Any?) -> Any?,
        next: Array<Any?>,
        cb: DispatcherSupport,
    ) {
        cb.emit(
            step(
                next[0],
                next[1],
                next[2],
            ),
        )
    }
}
