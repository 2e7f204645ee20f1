package unnamed

class StateUpdater3(
    val mutex: Mailbox,
    val dataHolder: DataHolder,
    val valueHolder: ValueHolder,
    val transform: FontLoader
) {

    suspend fun updateState(update: UpdateScope): Any? {
        mutex.lock()
        try {
            // Checked while the mailbox is held, so the flag and the value read below come from
            // the same locked section.
            if (dataHolder.initialized) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            }
            var newValue = valueHolder.value
            newValue = update.invoke(newValue)

            // Only write through when the update produced a different value
            if (newValue != valueHolder.value) {
                transform.update(newValue, false)
                valueHolder.value = newValue
            }
            return valueHolder.value
        } finally {
            // Runs in finally, so a throwing update or the initialized check never leaves the
            // mailbox locked.
            mutex.unlock(null)
        }
    }
}
