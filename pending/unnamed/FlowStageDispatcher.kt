/*
 * Converts each collected value in the way the fixed stage byte selects, then passes the result to
 * upstream or drops it. Each stage casts the value to the type it expects, so a value of any other
 * type throws ClassCastException.
 */
package unnamed

class FlowStageDispatcher(
    val upstream: CoroutineFrame,
    val stage: Byte
) : CoroutineFrame {
    /**
     * Always selects stage 9, the on/off string conversion, and does not read source.
     */
    constructor(upstream: CoroutineFrame, source: OverrideSettingSource) : this(upstream, 9)

    override suspend fun collect(value: Any?) {
        when (stage) {
            // Only a ValueState reaches upstream. An ErrorState rethrows its error, and every
            // other state ends in Checks.fail.
            0.toByte() -> when (val state = value as StoreState) {
                is ErrorState -> throw state.error
                is ValueState<*> -> upstream.collect(state.value)
                is BugState,
                is EmptyState,
                is FailureState -> Checks.fail(
                    "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
            }

            1.toByte() -> upstream.collect(AppListAdapter.resolveLanguage(value as List<ExcludedApp>))
            2.toByte() -> {
                // Only the type is checked; the emitted list does not depend on the value
                value as AppListAdapter
                upstream.collect(CollectionUtils.copyList(AppListAdapter.items))
            }
            // Null values are dropped rather than forwarded.
            3.toByte() -> if (value != null) upstream.collect(value)
            4.toByte() -> {
                val first = CollectionUtils.firstOrNull(value as List<*>) as SortPreference?
                val selected = first?.value
                // Falls back to DateDesc when the list is empty, when its first item has no value,
                // or when no SortOrder label matches. For example, a first value of "x" with no
                // matching label yields DateDesc.
                upstream.collect(
                    SortOrder.entries.firstOrNull { it.label == selected } ?: SortOrder.DateDesc
                )
            }

            5.toByte() -> upstream.collect((value as String).trim())
            // Forwards only false. A true value is swallowed.
            6.toByte() -> if (value as Boolean) Unit else upstream.collect(value)
            7.toByte() -> upstream.collect(value as List<String>)
            8.toByte() -> upstream.collect(value as List<String>)
            9.toByte() -> {
                val s = value as String
                // The match is exact, so "on" gives (true, Override) and "off" gives (false,
                // Override). Any other string, including "ON", gives (true, Beta).
                val setting = when {
                    s == "on" -> OverrideSetting(true, OverrideMode.Override)
                    s == "off" -> OverrideSetting(false, OverrideMode.Override)
                    else -> OverrideSetting(true, OverrideMode.Beta)
                }
                upstream.collect(setting)
            }

            10.toByte() -> upstream.collect((value as BoolSource).get())
            else -> {
                // Every stage byte from 11 up, and every negative one, lands here. A round is
                // forwarded unless its trigger is in SyncSettings.skipped.
                val round = value as SyncRound
                if (!CollectionUtils.contains(SyncSettings.skipped, round.trigger)) upstream.collect(value)
            }
        }
    }
}
