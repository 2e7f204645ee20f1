package unnamed

import java.io.File
import java.time.Instant
import java.time.ZoneId
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * type selects which of seven operations runs, and arg holds the single input passed in through
 * create.
 */
class DbOperationLambda(
    val components: AppComponents,
    completion: Continuation2?,
    val type: Byte
) : CoroutineLambda(2, completion), TwoArgFunction {

    /**
     * false on first entry and true on resumption. Every branch clears arg before suspending, so
     * the suspended frame drops its input.
     */
    var label: Boolean = false
    var arg: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(Continuation2.of(p2 as kotlin.coroutines.Continuation<*>?), p1) as DbOperationLambda)
            .invokeSuspend(Unit)
    }

    override fun create(completion: Continuation2?, obj: Any?): Continuation2 {
        return DbOperationLambda(components, completion, type).apply {
            arg = obj
        }
    }

    override fun invokeSuspend(result: Any?): Any? {

        return when (type.toInt()) {

            // ----------------------------
            // case 0
            // ----------------------------
            0 -> {

                val scope = arg as TaskScope?

                if (!label) {

                    // Migration failures are swallowed so the collect below still starts.
                    try {
                        IoUtils.complete(
                            components.speechCache.value.migrateFiles(File(components.context.getCacheDir(), "speech"))
                        )
                    } catch (e: Throwable) {
                        // failures while clearing the speech cache are ignored
                    }

                    val flow = AnimateUtils.adaptFlow(
                        TableFlows.createFlow(
                            components.getDatabase().wordContextDao().database,
                            arrayOf("word_contexts"),
                            QueryTask(2, null, 4)
                        )
                    )

                    val cached = FlowCache(flow, MapStep(3, null), 16)

                    val action = CollectAction(scope, components, null, 7)

                    arg = null
                    label = true

                    // On resumption label is true, so this case just returns Unit.
                    if (ConfigProvider.collectWith(cached, action, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                Unit
            }

            // ----------------------------
            // case 1
            // ----------------------------
            1 -> {

                val userId = arg as String?

                if (!label) {

                    val store = components.getStatsStore()

                    arg = null
                    label = true

                    // Whatever execute returns, either a value or COROUTINE_SUSPENDED, is this
                    // case's result. On resumption the delivered result is returned as is.
                    store.execute(this, ShareWork(store, userId, null, 18))
                } else {

                    result
                }
            }

            // ----------------------------
            // case 2
            // ----------------------------
            2 -> {

                val report = arg as SyncReport?

                if (!label && report!!.touchedFeed) {

                    val dictionary = components.getDictionary()

                    arg = null
                    label = true

                    if (dictionary.refresh(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                Unit
            }

            // ----------------------------
            // case 3
            // ----------------------------
            3 -> {

                val path = arg as String?

                val found: Any? = if (!label) {

                    val dao = components.getDatabase().cachedImageDao()

                    arg = null
                    label = true

                    val loaded = dao.find(path, this)

                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }

                    loaded

                } else {

                    result
                }

                // A missing row yields null instead of an entry.
                val image = found as CachedImage?

                if (image != null) {
                    ImageEntry(image.id, image.path, image.type, image.createdAt)
                } else null
            }

            // ----------------------------
            // case 4
            // ----------------------------
            4 -> {

                val ids = arg as Set<*>?

                val found: Any? = if (!label) {

                    val dao = components.getDatabase().entryDao()

                    arg = null
                    label = true

                    // Results come back as a Set, so duplicate rows collapse into one.
                    val loaded = dao.query(ids, this)

                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }

                    loaded

                } else {

                    result
                }

                (found as Iterable<*>).toSet()
            }

            // ----------------------------
            // case 5
            // ----------------------------
            5 -> {

                val file = arg as File?

                if (!label) {

                    val importer = DataImporter

                    val db = components.getDatabase()

                    arg = null
                    label = true

                    // The current instant and the system default zone are read when the import
                    // starts. The importer's return value passes through unchanged.
                    importer.importFile(db, file, Instant.now(), ZoneId.systemDefault(), this)
                } else {

                    result
                }
            }

            // ----------------------------
            // default (case 6)
            // ----------------------------
            else -> {

                // Same query as case 4. Any type outside 0..5 also lands here.
                val ids = arg as Set<*>?

                val found: Any? = if (!label) {

                    val dao = components.getDatabase().entryDao()

                    arg = null
                    label = true

                    val loaded = dao.query(ids, this)

                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }

                    loaded

                } else {

                    result
                }

                (found as Iterable<*>).toSet()
            }
        }
    }
}
