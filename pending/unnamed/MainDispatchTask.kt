/*
 * Calls dispatch on the given scope with go2.Main and returns the result.
 */
package unnamed

class MainDispatchTask : suspend (WorkerScope) -> Any? {

    override suspend fun invoke(newValue: WorkerScope): Any? {
        return newValue.dispatch(go2.Main)
    }
}
