/*
 * Coroutine body with four modes selected by caseIndex, each set up by its own constructor. Modes
 * 0, 2 and 3 build a task block (topic lemmas, word import or context save) from the stored
 * values. They pass it, with SQLiteTransactionType.IMMEDIATE, to the b method of the Transactor
 * received as input. Mode 1 runs a backup restore on a background dispatcher, logs a start and an
 * end line, then publishes the ImportResult and a false busy flag to two MutableState holders. The
 * generic fields hold different things per mode.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import app.ciji.R
import java.time.Instant
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

@Suppress("UNUSED_VARIABLE")
class BackupImportWorker : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * What each slot holds depends on the mode. For example, state1 is the Instant in modes 0 and
     * 3, the result MutableState in mode 1 and the second map in mode 2. list is the WordImporter
     * in mode 1 but an ArrayList in the other modes. Any change to a constructor's assignments
     * must be matched by the casts in create and invokeSuspend.
     */
    val source: Any?
    val captured: Any?
    val uri: Any?
    val state1: Any?
    val list: Any?
    val state2: Any?
    var invoked = false
    /**
     * In modes 0, 2 and 3 this holds the Transactor set by create and is cleared before the task
     * starts. In mode 1 it holds the import name given to the constructor, which create passes on.
     */
    var input: Any? = null
    /**
     * Set only by the constructors and never changed. It decides both which constructor create
     * calls and which branch invokeSuspend runs.
     */
    val caseIndex: Byte

    /**
     * Mode 0: the argument named continuation is a BlockUpdateCounter. It is stored in state2 and
     * later handed to TopicLemmaTask, not used as the coroutine's completion.
     */
    constructor(processor: TopicLemmaProcessor, items: ArrayList<Any?>, options: ProcessingOptions, set: LinkedHashSet<Any?>, instant: Instant, continuation: BlockUpdateCounter, continuation2: Continuation2?) : super(2, continuation2) {
        this.caseIndex = 0
        source = processor
        list = items
        captured = options
        uri = set
        state1 = instant
        state2 = continuation
    }

    /**
     * Mode 1: the name goes straight into input. The two MutableState values later receive the
     * ImportResult and the cleared busy flag.
     */
    constructor(s: String, resources: Resources, importer: WordImporter, context: Context, uri: Uri, resultState: MutableState<Any?>, busyState: MutableState<Any?>, continuation2: Continuation2?) : super(2, continuation2) {
        this.caseIndex = 1
        input = s
        source = resources
        list = importer
        this.captured = context
        this.uri = uri
        state1 = resultState
        state2 = busyState
    }

    constructor(importer: WordImporter, importContext: WordImportContext, map: LinkedHashMap<String, Any?>, map1: LinkedHashMap<String, Any?>, map2: LinkedHashMap<String, Any?>, items: ArrayList<Any?>, continuation2: Continuation2?) : super(2, continuation2) {
        this.caseIndex = 2
        source = importer
        captured = importContext
        uri = map
        state1 = map1
        state2 = map2
        list = items
    }

    /**
     * Mode 3: entity is stored in state2 and instant in state1. create and the task read them back
     * with that same mapping.
     */
    constructor(items: ArrayList<Any?>, items2: ArrayList<Any?>, repository: ContextRepository, s: String, entity: WordContextEntity, instant: Instant, continuation2: Continuation2?) : super(2, continuation2) {
        this.caseIndex = 3
        list = items
        source = items2
        captured = repository
        uri = s
        state2 = entity
        state1 = instant
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = p1
        val completion = p2 as Continuation2?
        return when (caseIndex) {
            // p1 is cast to the transactor (Transactor) in cases 0, 2 and 3 and to CoroutineScope2 in case
            // 1. This matches what each case later reads from input.
            0.toByte() -> (create(completion, value as Transactor?) as BackupImportWorker).invokeSuspend(Unit)
            1.toByte() -> (create(completion, value as CoroutineScope2?) as BackupImportWorker).invokeSuspend(Unit)
            2.toByte() -> (create(completion, value as Transactor?) as BackupImportWorker).invokeSuspend(Unit)
            else -> (create(completion, value as Transactor?) as BackupImportWorker).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation2?, value: Any?): Continuation2 {
        return when (caseIndex) {
            0.toByte() -> BackupImportWorker(source as TopicLemmaProcessor, list as ArrayList<Any?>, captured as ProcessingOptions, uri as LinkedHashSet<Any?>, state1 as Instant, state2 as BlockUpdateCounter, completion).also { it.input = value }
            // Mode 1's copy does not store the invoke value. It keeps the name in input instead.
            1.toByte() -> BackupImportWorker(input as String, source as Resources, list as WordImporter, captured as Context, uri as Uri, state1 as MutableState<Any?>, state2 as MutableState<Any?>, completion)
            2.toByte() -> BackupImportWorker(source as WordImporter, captured as WordImportContext, uri as LinkedHashMap<String, Any?>, state1 as LinkedHashMap<String, Any?>, state2 as LinkedHashMap<String, Any?>, list as ArrayList<Any?>, completion).also { it.input = value }
            else -> BackupImportWorker(list as ArrayList<Any?>, source as ArrayList<Any?>, captured as ContextRepository, uri as String, state2 as WordContextEntity, state1 as Instant, completion).also { it.input = value }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Passed as the first argument of each b call in modes 0, 2 and 3.
        val immediate = SQLiteTransactionType.IMMEDIATE
        var unit: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseIndex) {
            0.toByte() -> {
                val task = input as Transactor?
                if (invoked) {
                    if (invoked) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // The block gets all its inputs from this instance's fields, with null as its
                    // last argument.
                    val block = TopicLemmaTask(source as TopicLemmaProcessor, list as ArrayList<Any?>, captured as ProcessingOptions, uri as LinkedHashSet<Any?>, state1 as Instant, state2 as BlockUpdateCounter, null)
                    input = null
                    invoked = true
                    // If b does not suspend, its return value is dropped and the coroutine returns
                    // Unit.
                    if (task!!.b(immediate, block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            1.toByte() -> {
                // Runs the import in the background, then logs and publishes its summary.
                val name = input as String
                val level = LogLevel.INFO
                val outcome: Any?
                if (invoked) {
                    if (!invoked) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                    // On resume, the ImportResult of the restore arrives here as result.
                    outcome = result
                } else {
                    Results.throwOnFailure(result)
                    AppLogger.log(level, "\u5bfc\u5165\u5f00\u59cb: ".plus(name))
                    val defaultDispatcher = DispatcherRegistry.defaultDispatcher
                    val dispatcher = BackgroundDispatcher.instance
                    val block = BackupRestoreTask(name, list as WordImporter, captured as Context, uri as Uri, null, 1)
                    invoked = true
                    // The restore block runs under BackgroundDispatcher.instance. Its ImportResult
                    // is either returned here directly or delivered later on resume.
                    outcome = CoroutineBuilders.withContext(dispatcher, block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The three format arguments are the imported, skipped and failed counts, in that
                // order. For example, counts of 12, 3 and 0 fill backup_import_summary in that
                // order.
                val args = arrayOfNulls<Any>(3)
                val importResult = outcome as ImportResult
                val wrapped = ResourceUtils.wrap(source as Resources)
                val holder = wrapped.holder
                args[0] = importResult.importedCount()
                args[1] = importResult.skippedCount()
                args[2] = importResult.failedCount()
                val summary = (holder.value as Resources).getString(R.string.backup_import_summary, *args)
                // Logged at INFO, like the start line. The ImportResult is then stored before the
                // busy state is set to false.
                AppLogger.log(level, "\u5bfc\u5165\u7ed3\u675f: ".plus(summary))
                (state1 as MutableState<Any?>).value = importResult
                (state2 as MutableState<Any?>).value = false
                return unit
            }

            2.toByte() -> {
                val task = input as Transactor?
                if (invoked) {
                    if (invoked) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Same pattern as mode 0, with the three maps and the item list passed to
                    // WordImportTask.
                    val block = WordImportTask(source as WordImporter, captured as WordImportContext, uri as LinkedHashMap<String, Any?>, state1 as LinkedHashMap<String, Any?>, state2 as LinkedHashMap<String, Any?>, list as ArrayList<Any?>, null)
                    input = null
                    invoked = true
                    if (task!!.b(immediate, block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            else -> {
                val task = input as Transactor?
                if (invoked) {
                    if (invoked) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // ContextSaveTask receives the fields in the mode 3 constructor's argument
                    // order, so state2 (the entity) comes before state1 (the Instant).
                    val block = ContextSaveTask(list as ArrayList<Any?>, source as ArrayList<Any?>, captured as ContextRepository, uri as String, state2 as WordContextEntity, state1 as Instant, null)
                    input = null
                    invoked = true
                    if (task!!.b(immediate, block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
