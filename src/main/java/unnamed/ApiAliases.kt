package unnamed

// Other names that the sync files give to the backend client and its failures; each stands for
// the one type that does the job.

/** The backend client as SyncSession.kt and SyncSession.2.kt name it. */
typealias SyncApi = WordApiClient

/** The backend client as SyncSession.5.kt names it (token refresh). */
typealias AuthGatewayClient = WordApiClient

/** A failed backend call as SyncSession.kt catches it. */
typealias ConnectionFailure = ApiError

/** A failed backend call as SyncSession.4.kt catches it. */
typealias RequestException = ApiError

/** A failed backend call as SyncLoop.kt reads it: code is the HTTP status. */
typealias ServerException = ApiException
