/*
 * Tracks navigation event handlers and queued inputs and passes them to the EventDispatcher held
 * in conditions. fontwise is an ObjectSet of handlers and typeface an ObjectSet of inputs, and
 * their add results let each handler and each input through only once.
 */
package unnamed

/**
 * Registers navigation event handlers (the newest first) and queues input events for them, each
 * event once. DispatchLambda reaches this role as ScopedJob.register. Its body stood in
 * TopicLemmaProcessor, a file that held several classes under one name.
 */
class EventHandlerDispatcher {
    @JvmField
    var typeface: Any? = null

    @JvmField
    var fontwise: Any? = null

    @JvmField
    var conditions: Any? = null

    companion object {
        @JvmStatic
        fun addHandler(owner: EventHandlerDispatcher, handler: EventHandler) {
            if ((owner.fontwise as ObjectSet).add(handler)) {
                val dispatcher = owner.conditions as EventDispatcher
                require(handler.dispatcher == null) { "Handler '$handler' is already registered with a dispatcher" }
                dispatcher.handlers.addFirst(handler)
                handler.dispatcher = owner
                dispatcher.refresh()
            }
        }
    }

    fun queueEvent(event: InputEvent) {
        if ((typeface as ObjectSet).add(event)) {
            (conditions as EventDispatcher).addInput(this, event, -1)
        }
    }

    fun queueEvent(event: PriorityInput, priority: Int) {
        // Only priorities 0 and 1 pass; the plain queueEvent uses -1 instead.
        require(priority == 1 || priority == 0) { "Unsupported priority value: $priority" }
        if ((typeface as ObjectSet).add(event)) (conditions as EventDispatcher).addInput(this, event, priority)
    }

    fun registerListener(listener: InputEvent, handler: NavEvent?) {
        val dispatcher = conditions as EventDispatcher
        // Acts only while the dispatcher's state is 0 and then sets it to -1, so a second call
        // does nothing. events is set only if still null, which keeps the first EventInfo.
        if (dispatcher.state == 0) {
            val dispatchState = dispatcher.findHandler(-1)
            dispatcher.activeHandler = dispatchState
            dispatcher.state = -1
            dispatcher.activeInput = listener
            if (handler != null) {
                if (dispatchState != null) {
                    dispatchState.info = EventInfo(handler, -1)
                    dispatchState.onStart(handler)
                }
                dispatcher.events.compareAndSet(null, EventInfo(handler, -1))
            }
        }
    }
}
