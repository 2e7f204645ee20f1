/*
 * Recomputes two counts for the review screen and writes them into uiState as total and selected.
 * The coroutine resumes by label. Label 0 calls repository.countAll. If a selection exists and
 * settings are enabled, label 2 calls ReviewRepository.countFor for that selection. The ui state
 * is then rebuilt from whatever value is current.
 */
package unnamed

class StateRefresher(
    val broadcastDispatcher: ViewHierarchyEventManager,
    completion: ob0?
) : CompiledSuspendLambda(2, completion), x61 {
    /**
     * Holds the first count across the second suspension so that the resume at label 2 can restore
     * it.
     */
    var total: Int = 0
    var label: Byte = 0

    override fun g(value: Any?, completion: Any?): Any? {
        val scope = value as cd0
        // Each g call runs a fresh instance built by r, so label and total start at 0.
        return (r(completion as ob0, scope) as StateRefresher).t(re4.a)
    }

    override fun r(completion: ob0, value: Any?): ob0 {
        return StateRefresher(broadcastDispatcher, completion)
    }

    override fun t(result: Any?): Any? {
        val model = broadcastDispatcher
        val uiState = model.uiState
        val repository = model.repository
        val label = this.label
        val suspended = dd0.COROUTINE_SUSPENDED
        var selected = 0
        var total = 0
        run compute@{
            val counted: Any?
            if (label.toInt() != 0) {
                if (label.toInt() != 1) {
                    if (label.toInt() == 2) {
                        total = this.total
                        pd3.T(result)
                        selected = (result as Number).toInt()
                        return@compute
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                pd3.T(result)
                counted = result
            } else {
                pd3.T(result)
                this.label = 1
                counted = repository.countAll(this)
                if (counted === suspended) {
                    return suspended
                }
            }
            total = (counted as Number).toInt()
            val selection = model.selection
            // With no selection, or settings disabled, selected stays 0 and countFor is never
            // called.
            if (selection == null || !(uiState.value as ReviewUiState).settings.isEnabled()) {
                selected = 0
            } else {
                this.total = total
                this.label = 2
                val selectedCount = ReviewRepository.countFor(repository, selection, this)
                if (selectedCount === suspended) {
                    return suspended
                }
                selected = (selectedCount as Number).toInt()
            }
        }
        var current: Any?
        do {
            current = uiState.value
        } while (!uiState.i(
                current,
                ReviewUiState.copyDefault(current as ReviewUiState, null, null, null, null, 0, null, null, false, false,
                    false, null, null, total, selected, false, 81919)
            )
        )
        return re4.a
    }
}
