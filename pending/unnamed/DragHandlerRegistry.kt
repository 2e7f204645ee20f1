/*
 * Passes one area to every registered handler in turn, each through its own fresh StateRef.
 */
package unnamed

class DragHandlerRegistry {
    val handlers = ListBuffer(arrayOfNulls<DragHandler>(16))

    suspend fun dispatch(area: Rect) {
        val items = handlers.content
        // size bounds the loop, not the length of the backing array.
        val n = handlers.size
        for (i in 0 until n) {
            val handler = items[i] as DragHandler
            val areaProvider = StateRef(area, 10)
            handler.let { DragHandlers.handle(it, areaProvider) }
        }
    }
}
