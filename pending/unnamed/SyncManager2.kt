package unnamed

import app.ciji.data.db.AppDatabase

class SyncManager2(
    val database: AppDatabase,
    val cache: ConnectivityMonitor,
    val accountStore: Scheduler,
    val api: Logger,
    val appVersion: String,
    application: SyncSettings,
    config: ConfigProvider,
    syncStore: SyncStore,
    sessionInfo: SessionInfo,
    val notifier: Notifier,
    monitor: ConnectivityMonitor,
) {
    @Volatile var activeJob: SyncJob? = null
    var initialized: Boolean = false
    var pending: Boolean = false
    var attempts: Int = 0
    var nextRetryAt: Long? = null
    var pushPending: Boolean = false
    var pullPending: Boolean = false
    var stopped: Boolean = false
    var session: SyncSession? = null
    @Volatile var cancelled: Boolean = false
    @Volatile var closed: Boolean = false

    val versionName: String = "0.1.0 (91)"
    val repository: SyncRepository = SyncRepository(database)
    val settings: SettingsSource = application
    val config: ConfigSource = config
    val defaultSource: DataSource = EmptySource.INSTANCE
    val syncStore: StoreApi = syncStore
    val userAgent: String = "android/0.1.0/91"
    val sessionInfo: DataSource = sessionInfo
    val monitor: DataSource = monitor
    val dispatcher: DispatchLambda = DispatchLambda(BoundLambda(this, 8.toByte()), 17.toByte())

    init {
        // Runs after repository is created at its declaration above, but before the properties
        // declared below this block, so it must not touch any of them.
        repository.store = syncStore
    }

    val lock2: SyncLock = SyncLock()
    val clearTimer: SyncLock = SyncLock()
    val stateFlow: MutableValue = StateFlows.mutable(SyncStatus(null, null, 0, null, null, null, null, 1023))
    /**
     * Outside code gets a read-only view, so status changes only through stateFlow in this class.
     */
    val connectivity: ReadOnlyValue = FlowUtil.asReadOnly(stateFlow)
    val outcomeSink: EventChannel = ChannelFactory.create(5, null)
    val messageStore: EventFlow = EventFlow(outcomeSink)
    val progressState: MutableValue = StateFlows.mutable(ProgressState.INITIAL)
    val progress: ReadOnlyValue = FlowUtil.asReadOnly(progressState)
    val lock: Any = Any()
    val deferredRunner: DispatchLambda = DispatchLambda(this, 20.toByte())

    companion object {
        @JvmField
        val ERROR_CODES: Set<String> = ListUtil.asSet(arrayOf("network", "rateLimited", "unavailable", "unauthorized", "upgradeRequired"))

        @JvmField
        val EMPTY_DIGEST: CountDigest = CountDigest(Hashing.sha256Hex(EmptyValues.INSTANCE), 0)

        // Adds the optional "pushOnly" and "auto" flags to the request body.
        @JvmStatic
        fun addSyncParams(params: RequestParams, pushOnly: Boolean, auto: String?) {
            // A false pushOnly or a null auto leaves the key out of the body rather than sending
            // false or null.
            if (pushOnly) {
                ColumnListUtil.setBoolean(params, "pushOnly", true)
            }
            if (auto != null) {
                ColumnListUtil.setString(params, "auto", auto)
            }
        }

        @JvmStatic
        fun encodeCountDigest(digest: CountDigest): JsonMap {
            // LinkedHashMap keeps insertion order, so the JSON always lists "count" before
            // "digest". The map starts empty, so both put calls return null.
            val map: LinkedHashMap<String, JsonNode> = LinkedHashMap()
            val countValue: JsonScalar = JsonFactory.number(digest.count)
            val previousCount: JsonNode? = map.put("count", countValue)
            val digestValue: JsonScalar = JsonFactory.string(digest.digest)
            val previousDigest: JsonNode? = map.put("digest", digestValue)
            return JsonMap(map)
        }

        // Maps an API error code to a sync failure; unknown codes are reported as server errors.
        @JvmStatic
        fun toSyncFailure(error: ApiError): SyncFailure {
            val code: String = error.code
            val retryAfter: Long? = error.retryAfter
            val missing: String? = null
            when (code) {
                "upgradeRequired" -> {
                    val kind: FailureKind = FailureKind.UPGRADE_REQUIRED
                    return SyncFailure(kind)
                }
                "unavailable" -> {
                    // Only "unavailable" and "rateLimited" carry retryAfter as a string detail.
                    // The detail is null when the error has no retryAfter.
                    val detail: String? = if (retryAfter != null) retryAfter.toString() else missing
                    val kind: FailureKind = FailureKind.UNAVAILABLE
                    return SyncFailure(kind, detail)
                }
                "network" -> {
                    val kind: FailureKind = FailureKind.NETWORK
                    return SyncFailure(kind)
                }
                "rateLimited" -> {
                    val detail: String? = if (retryAfter != null) retryAfter.toString() else missing
                    val kind: FailureKind = FailureKind.RATE_LIMITED
                    return SyncFailure(kind, detail)
                }
                else -> {}
            }
            // Every other code, including "unauthorized", ends here with the raw code kept as the
            // detail.
            val kind: FailureKind = FailureKind.SERVER
            val failureCode: String = error.code
            return SyncFailure(kind, failureCode)
        }
    }
}
