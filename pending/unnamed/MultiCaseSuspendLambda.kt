/*
 * Runs one of eleven suspending bodies chosen by switchId. Each body can stop at a suspending call
 * and continue later from the step stored in label. create copies the captured arguments into a
 * fresh instance bound to a completion, and invoke builds that instance and starts it through
 * invokeSuspend with Unit. The arg fields hold the captured inputs and also carry values across
 * suspensions, so a body writes what it will need into arg1 or arg2 before it sets label and makes
 * the call. The bodies cover mutex release under a state flag, streaming store data to a
 * collector, closing a pooled SQL transaction, font download and font-list loading, resetting
 * review rows, a sync flag around a body, joining a job, session start and finish hooks, a
 * visibility animation, and entry processing followed by a main-dispatcher callback.
 */
package unnamed

import android.database.SQLException
import app.ciji.data.db.AppDatabase
import java.io.File
import java.util.Collections
import java.util.concurrent.CancellationException

/**
 * Suspend lambda shared by several call sites: [switchId] picks the body,
 * [label] stores the point at which the body resumes.
 */
class MultiCaseSuspendLambda : SuspendLambdaBase, SuspendFunctionTwo {
    /**
     * Resume point inside the current body. It is 0 on the first run and is set just before each
     * suspending call, so the next invokeSuspend with that call's result picks up after it. A
     * label a body does not know reports the "resume before invoke" illegal state and returns
     * null.
     */
    @JvmField
    var label: Byte = 0
    /**
     * Chooses the body in both create and invokeSuspend. It is fixed per instance, and any value
     * above 9 falls into the last branch.
     */
    @JvmField
    val switchId: Byte
    /**
     * Holds a captured input for bodies 2, 3, 6, 9 and 10, and the value passed to create for body
     * 7. Bodies 0 and 8 use it to carry a pending error through a suspension, body 1 the emitted
     * DataState, and body 5 the key iterator.
     */
    @JvmField
    var arg1: Any? = null
    /**
     * Holds a captured input. For bodies 1 and 4, create overwrites it with the incoming value,
     * and bodies 1 and 4 reassign it before they suspend.
     */
    @JvmField
    var arg2: Any? = null
    /**
     * The one input every constructor takes. It is never reassigned after construction.
     */
    @JvmField
    val arg3: Any?

    constructor(arg1: Any?, arg2: Any?, arg3: Any?, completion: CoroutineContinuation?, switchId: Byte) : super(2, completion) {
        this.switchId = switchId
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Used by bodies 0, 5, 7 and 8. arg1 starts null; body 7's create then fills it with the
     * incoming value.
     */
    constructor(arg2: Any?, arg3: Any?, completion: CoroutineContinuation?, switchId: Byte) : super(2, completion) {
        this.switchId = switchId
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Used by bodies 1 and 4. arg1 and arg2 start null, and create then places the incoming value
     * in arg2.
     */
    constructor(arg3: Any?, completion: CoroutineContinuation?, switchId: Byte) : super(2, completion) {
        this.switchId = switchId
        this.arg3 = arg3
    }

    /**
     * p1 is the value handed to the body and p2 the completion. A new instance is created so each
     * call gets its own label, starting at 0. The return is either the suspension marker or the
     * body's result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as CoroutineContinuation, p1) as MultiCaseSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Builds a fresh instance with label 0 and the same switchId. Example: switchId 7 keeps arg2
     * and arg3 and stores value in arg1, which later becomes the scope passed to the block. Bodies
     * 0, 5 and 8 ignore value.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (switchId.toInt()) {
            0 -> MultiCaseSuspendLambda(arg2, arg3, completion, 0)
            1 -> MultiCaseSuspendLambda(arg3, completion, 1).also { it.arg2 = value }
            2 -> MultiCaseSuspendLambda(arg1, arg2, arg3, completion, 2)
            3 -> MultiCaseSuspendLambda(arg1, arg2, arg3, completion, 3)
            4 -> MultiCaseSuspendLambda(arg3, completion, 4).also { it.arg2 = value }
            5 -> MultiCaseSuspendLambda(arg2, arg3, completion, 5)
            6 -> MultiCaseSuspendLambda(arg1, arg2, arg3, completion, 6)
            7 -> MultiCaseSuspendLambda(arg2, arg3, completion, 7).also { it.arg1 = value }
            8 -> MultiCaseSuspendLambda(arg2, arg3, completion, 8)
            9 -> MultiCaseSuspendLambda(arg1, arg2, arg3, completion, 9)
            else -> MultiCaseSuspendLambda(arg1, arg2, arg3, completion, 10)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (switchId.toInt()) {
            0 -> {
                // Body 0 sets the flag through updateState before it takes the mutex. A suspended
                // lock resumes at label 1.
                val flag = arg2 as MutableStateHolder
                val mutex = arg3 as PriorityMutex
                // Errors from the first steps are caught here rather than thrown, so the mutex can
                // still be released before they propagate.
                var failure: Throwable? = null
                when (label.toInt()) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        try {
                            flag.updateState(null, true)
                            label = 1
                            if (mutex.lock(InputPriority.PreventUserInput, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        ResultHelpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    2 -> {
                        ResultHelpers.throwOnFailure(result)
                        return unit
                    }
                    3 -> {
                        val error = arg1 as Throwable
                        ResultHelpers.throwOnFailure(result)
                        throw error
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On failure, a still-locked mutex is released through runWithState on the flag.
                // The error is saved in arg1 with label 3, so the resume at the label-3 branch
                // rethrows it after the release finishes.
                if (failure != null) {
                    if (mutex.isLocked()) {
                        val release = ReleaseSuspendLambda(mutex, null, 1)
                        arg1 = failure
                        label = 3
                        if (CoroutineHelpers.runWithState(flag, release, this) === suspended) return suspended
                    }
                    throw failure
                }
                // On success, the release runs only if the mutex is still locked. Resuming at
                // label 2 just returns Unit.
                if (!mutex.isLocked()) return unit
                val release = ReleaseSuspendLambda(mutex, null, 1)
                label = 2
                return if (CoroutineHelpers.runWithState(flag, release, this) !== suspended) unit else suspended
            }
            1 -> {
                val store = arg3 as StoreImpl
                val collector = arg2 as ValueCollector
                val data: DataState
                // Body 1: label 3 is the resume after the first emit, and the DataState saved in
                // arg1 is restored for the flow built below.
                if (label.toInt() == 3) {
                    data = arg1 as DataState
                    ResultHelpers.throwOnFailure(result)
                } else {
                    val read: Any?
                    when (label.toInt()) {
                        0, 1 -> {
                            ResultHelpers.throwOnFailure(result)
                            if (label.toInt() == 0) {
                                // The owner's scope context is checked only on the very first run,
                                // not on later resumptions.
                                ContextGuard.check(store.owner.scopeContext)
                                arg2 = collector
                                label = 1
                            }
                            arg2 = collector
                            label = 2
                            // Reads the current store state. A suspended read resumes at label 2,
                            // where the state arrives as result.
                            read = store.readState(this)
                            if (read === suspended) return suspended
                        }
                        2 -> {
                            ResultHelpers.throwOnFailure(result)
                            read = result
                        }
                        4 -> {
                            ResultHelpers.throwOnFailure(result)
                            return unit
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val state = read as StoreState
                    // Only a DataState continues. A read error rethrows its stored error, a final
                    // state ends with Unit and emits nothing, and uninitialized or transient
                    // states report an illegal state.
                    if (state !is DataState) {
                        if (state is UninitializedState) {
                            Failures.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        if (state is ReadErrorState) {
                            throw state.error
                        }
                        if (state is FinalState) {
                            return unit
                        }
                        if (state is TransientState) {
                            Failures.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        Failures.noWhenBranchMatched()
                        return null
                    }
                    arg2 = collector
                    arg1 = state
                    label = 3
                    // The current value is emitted first. collector and state are saved beforehand
                    // because emit may suspend.
                    if (collector.emit(state.value, this) === suspended) return suspended
                    data = state
                }
                // After the first emit, a flow is built over the in-memory stateFlow. It combines
                // it with StoreSuspendLambda, passes it through FilterLambda and DataMapLambda
                // seeded with the emitted data, wraps it, and adds StoreCompletionLambda.
                val stateFlow = store.inMemoryCache.stateFlow
                val source = CombinedFlow(StoreSuspendLambda(store, null, 1), stateFlow)
                val filtered = TransformedFlow(source, FilterLambda(2, null, 4), 17)
                val mapped = CombinedFlow(filtered, DataMapLambda(data, null, 5), 1)
                val wrapped = WrappedFlow(mapped, 9)
                val completed = TransformedFlow(wrapped, StoreCompletionLambda(store, null), 15)
                // Nothing after the collect reads these slots, so they are cleared. Resuming at
                // label 4 returns Unit.
                arg2 = null
                arg1 = null
                label = 4
                // A FailedCollector throws its stored error instead of being collected into.
                if (collector is FailedCollector) {
                    throw collector.error
                }
                val collected = completed.collect(collector, this)
                return if (collected !== suspended) unit else suspended
            }
            2 -> {
                val transaction = arg1 as PooledTransaction
                // Body 2 catches only SQLException here. Any other exception from closing the
                // transaction propagates directly.
                var failure: SQLException? = null
                when (label.toInt()) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        try {
                            // Decrements the nesting depth, and the transaction stops being
                            // current only at zero. Example: depth 2 becomes 1 and current is
                            // kept; depth 1 becomes 0 and current is cleared.
                            if (transaction.depth.decrementAndGet() == 0) {
                                transaction.current = null
                            }
                            // The holder's flag chooses between committing with END and rolling
                            // back with ROLLBACK.
                            val successful = (arg2 as BooleanHolder).element
                            val connection = transaction.connection
                            if (successful) {
                                label = 1
                                SqlHelpers.execute(connection, "END TRANSACTION")
                            } else {
                                label = 2
                                SqlHelpers.execute(connection, "ROLLBACK TRANSACTION")
                            }
                        } catch (e: SQLException) {
                            failure = e
                        }
                    }
                    // A resume after either statement only checks the result, so a failed
                    // statement still reaches the same handling.
                    1, 2 -> try {
                        ResultHelpers.throwOnFailure(result)
                    } catch (e: SQLException) {
                        failure = e
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure != null) {
                    // An earlier error wins; the closing failure is attached to it
                    val cause = (arg3 as ObjectHolder).element as Throwable?
                    if (cause == null) {
                        // With no earlier error recorded in arg3's holder, the closing failure
                        // itself is thrown.
                        throw failure
                    }
                    CoroutineHelpers.addSuppressed(cause, failure)
                }
                return unit
            }
            3 -> {
                var fetched = false
                // Body 3: label 0 starts the fetch. Label 1 means fetchFont resumed, and its
                // result is checked inside the try so its failure reaches the same handlers.
                val firstRun = when (label.toInt()) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        true
                    }
                    1 -> false
                    2 -> {
                        ResultHelpers.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (firstRun) {
                        val repository = arg1 as FontRepository
                        val spec = arg2 as FontSpec
                        label = 1
                        if (repository.fetchFont(spec, this) === suspended) return suspended
                    } else {
                        ResultHelpers.throwOnFailure(result)
                    }
                    fetched = true
                } catch (e: CancellationException) {
                    // Drop the partly written download before passing the cancellation on
                    val storage = (arg1 as FontRepository).storage
                    val name = arg3 as String
                    // The partial download is named after the font with ".ttf.part" in the storage
                    // directory.
                    File(storage.directory, name + ".ttf.part").delete()
                    throw e
                } catch (e: Exception) {
                    val name = arg3 as String
                    val simpleName = e.javaClass.simpleName
                    val message = e.message
                    val text = TextBuilders.builder("[reading] the font ", name, " was not fetched: ", simpleName, ": ")
                        .append(message).toString()
                    AppLog.log(LogLevel.INFO, text)
                }
                val repository = arg1 as FontRepository
                // On failure the partial file is deleted, pendingFont is cleared if it named this
                // font, and FetchFailed is recorded for the name.
                if (!fetched) {
                    val name = arg3 as String
                    File(repository.storage.directory, name + ".ttf.part").delete()
                    if (Equality.areEqual((arg1 as FontRepository).pendingFont, arg3 as String)) {
                        (arg1 as FontRepository).pendingFont = null
                    }
                    val stateHolder = (arg1 as FontRepository).state
                    val failedName = arg3 as String
                    var current: Any?
                    var updated: FontState
                    // Compare-and-set retry: if another writer changed the state between the read
                    // and the set, the map is rebuilt from the fresh state.
                    do {
                        current = stateHolder.getValue()
                        val state = current as FontState
                        val statuses = state.statuses
                        val failed = FetchFailed.INSTANCE
                        // An empty statuses map becomes a one-entry map. Otherwise a copy is made,
                        // and put replaces any earlier status for the same name.
                        val map: Map<Any?, Any?> = if (statuses.isEmpty()) {
                            Collections.singletonMap<Any?, Any?>(failedName, failed)
                        } else {
                            val copy = LinkedHashMap<Any?, Any?>(statuses)
                            copy.put(failedName, failed)
                            copy
                        }
                        updated = FontState.copy(state, null, 0, 0, null, null, map, null, null, 447)
                    } while (!stateHolder.compareAndSet(current, updated))
                    return unit
                }
                // On success the name is added to downloaded and dropped from statuses, again with
                // a compare-and-set retry loop.
                val stateHolder = repository.state
                val name = arg3 as String
                var current: Any?
                var updated: FontState
                do {
                    current = stateHolder.getValue()
                    val state = current as FontState
                    val downloaded = ResultHelpers.plusElement(state.downloaded, name)
                    val remaining = LinkedHashMap<Any?, Any?>(state.statuses)
                    remaining.remove(name)
                    // The remaining map is shrunk by size. Example: statuses {a, b} with name a
                    // leaves {b}, which becomes a singleton map; no entries gives EmptyMapping.
                    val map: Map<Any?, Any?> = when (remaining.size) {
                        0 -> EmptyMapping.INSTANCE
                        1 -> {
                            val entry = remaining.entries.iterator().next()
                            Collections.singletonMap(entry.key, entry.value)
                        }
                        else -> remaining
                    }
                    updated = FontState.copy(state, null, 0, 0, null, downloaded, map, null, null, 415)
                } while (!stateHolder.compareAndSet(current, updated))
                // The font is applied only when it is still the pending one. pendingFont is
                // cleared first, and a suspended applyFont resumes at label 2.
                if (!Equality.areEqual((arg1 as FontRepository).pendingFont, arg3 as String)) {
                    return unit
                }
                (arg1 as FontRepository).pendingFont = null
                val target = arg1 as FontRepository
                val targetName = arg3 as String
                label = 2
                return if (target.applyFont(targetName, this) !== suspended) unit else suspended
            }
            4 -> {
                val kept = ListStatus.Kept
                val repository = arg3 as FontRepository
                val scope = arg2
                var response: Any? = null
                var failure: Exception? = null
                // Body 4: label 2 resumes after fetchFontList. A cancellation is rethrown, and any
                // other failure is kept so it can be logged and the state marked.
                if (label.toInt() == 2) {
                    try {
                        ResultHelpers.throwOnFailure(result)
                        response = result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    when (label.toInt()) {
                        0 -> {
                            ResultHelpers.throwOnFailure(result)
                            // Waits on readySignal before touching the list state. A suspension
                            // resumes at label 1.
                            val signal = repository.readySignal
                            arg2 = scope
                            label = 1
                            if (signal.await(this) === suspended) return suspended
                        }
                        1 -> ResultHelpers.throwOnFailure(result)
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val stateHolder = repository.state
                    // Marks the list as Fetching unless it is already Kept. When it is Kept, the
                    // unchanged state is still compared-and-set, and the loop exits once either
                    // set succeeds.
                    while (true) {
                        val current = stateHolder.getValue()
                        var state = current as FontState
                        if (state.listStatus !== kept) {
                            state = FontState.copy(state, null, 0, 0, null, null, null, ListStatus.Fetching, null, 383)
                        }
                        if (stateHolder.compareAndSet(current, state)) {
                            try {
                                val parser = FontListParser.INSTANCE
                                val api = repository.network.services.fontApi
                                arg2 = scope
                                arg1 = parser
                                label = 2
                                // The font service comes from the api target's factory. A
                                // suspended fetch resumes at label 2 with the response text.
                                response = (api.target as ServiceProvider).factory.create().fontService.fetchFontList(this)
                                if (response === suspended) return suspended
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                failure = e
                            }
                            break
                        }
                    }
                }
                var fonts: List<*>? = null
                if (failure == null) {
                    try {
                        // Parses the response text. Cancellation propagates, and any other parse
                        // failure joins the fetch failures.
                        fonts = FontListParser.parse(response as String?)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Only the exception class name is logged, not its message.
                if (failure != null) {
                    val text = "[reading] the list of fonts did not come: " + failure.javaClass.simpleName
                    AppLog.log(LogLevel.INFO, text)
                }
                // For a non-empty list, mergeCached is tried. If it throws, the wrapped failure
                // makes the parsed list be used as is. The entries are then stored and the status
                // set to Kept.
                if (fonts != null && !fonts.isEmpty()) {
                    var resolved: Any? = fonts
                    val cached: Any? = try {
                        repository.storage.mergeCached(fonts)
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                    if (cached !is FailureResult) {
                        resolved = cached
                    }
                    val entries = resolved as List<*>
                    val stateHolder = repository.state
                    while (true) {
                        val current = stateHolder.getValue()
                        val updated = FontState.copy(current as FontState, null, 0, 0, repository.toEntries(entries), null, null, kept, null, 367)
                        if (stateHolder.compareAndSet(current, updated)) break
                    }
                    return unit
                }
                // A null or empty list sets Missing unless the status is already Kept, so a list
                // kept earlier is not reported missing.
                val stateHolder = repository.state
                var current: Any?
                var state: FontState
                do {
                    current = stateHolder.getValue()
                    state = current as FontState
                    if (state.listStatus !== kept) {
                        state = FontState.copy(state, null, 0, 0, null, null, null, ListStatus.Missing, null, 383)
                    }
                } while (!stateHolder.compareAndSet(current, state))
                return unit
            }
            5 -> {
                val database: AppDatabase = (arg3 as ReviewResetter).database
                val iterator: Iterator<*>
                when (label.toInt()) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        // Body 5: arg2 is the list of ReviewKey items, walked with an iterator
                        // kept in arg1 across suspensions.
                        iterator = (arg2 as List<*>).iterator()
                    }
                    // Label 1 resumes after a lookup and handles its entry the same way the loop
                    // does, then the loop continues with the next key.
                    1 -> {
                        iterator = arg1 as Iterator<*>
                        ResultHelpers.throwOnFailure(result)
                        val entry = result as ReviewEntry?
                        if (entry != null) {
                            val dao = database.reviewDao()
                            val reset = ReviewEntry.copy(entry, null, null, null, null, null, null, 3903)
                            arg1 = iterator
                            label = 2
                            if (dao.update(reset, this) === suspended) return suspended
                        }
                    }
                    2 -> {
                        iterator = arg1 as Iterator<*>
                        ResultHelpers.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // For each key, the id joins "reviewDay", the category and the name through
                // KeyJoiner. The row is looked up in a database call, and if it exists it is
                // updated with a reset copy. Keys with no row are skipped.
                while (true) {
                    if (!iterator.hasNext()) {
                        return unit
                    }
                    val parts = arrayOfNulls<String>(3)
                    parts[0] = "reviewDay"
                    val key = iterator.next() as ReviewKey
                    val dao = database.reviewDao()
                    parts[1] = key.category
                    parts[2] = key.name
                    val id = KeyJoiner.join(parts)
                    arg1 = iterator
                    label = 1
                    // A suspended lookup resumes at label 1. A suspended update resumes at label
                    // 2, which only checks the result.
                    val found = DatabaseCalls.perform(this, ReviewQueryLambda(id, dao, null, 0), dao.database, true, false)
                    if (found === suspended) return suspended
                    val entry = found as ReviewEntry?
                    if (entry != null) {
                        val updateDao = database.reviewDao()
                        val reset = ReviewEntry.copy(entry, null, null, null, null, null, null, 3903)
                        arg1 = iterator
                        label = 2
                        if (updateDao.update(reset, this) === suspended) return suspended
                    }
                }
            }
            6 -> {
                val database: AppDatabase = (arg1 as SyncCoordinator).database
                // Read before the when, because the label is reassigned further down this body.
                val resumedAfterBody = label.toInt() == 2
                when (label.toInt()) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val registry = SyncCoordinator.registry
                        val dao = database.syncDao()
                        label = 1
                        // Body 6 writes the sync flag as true in a database call, runs the arg2
                        // body with arg3, then writes it as false. Labels 1, 2 and 3 resume after
                        // each step. The closing write runs only after the body returns normally.
                        val started = DatabaseCalls.perform(this, SyncFlagLambda(true, null, 7), dao.database, false, true)
                        if (started === suspended) return suspended
                    }
                    1, 2 -> ResultHelpers.throwOnFailure(result)
                    3 -> {
                        ResultHelpers.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!resumedAfterBody) {
                    val body = arg2 as SuspendFunctionTwo
                    label = 2
                    // Skipped when resuming at label 2, because the body has already finished.
                    if (body.invoke(arg3, this) === suspended) return suspended
                }
                val registry = SyncCoordinator.registry
                val dao = database.syncDao()
                label = 3
                val finished = DatabaseCalls.perform(this, SyncFlagLambda(false, null, 7), dao.database, false, true)
                return if (finished !== suspended) unit else suspended
            }
            7 -> {
                val scope: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        // Body 7: the scope from arg1 is kept while waiting for the job in arg2 to
                        // finish.
                        scope = arg1
                        val job = arg2 as JobHandle
                        arg1 = scope
                        label = 1
                        if (job.join(this) === suspended) return suspended
                    }
                    1 -> {
                        scope = arg1
                        ResultHelpers.throwOnFailure(result)
                    }
                    2 -> {
                        ResultHelpers.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val block = arg3 as SuspendFunctionTwo
                // arg1 is cleared before the block runs. Resuming at label 2 returns Unit.
                arg1 = null
                label = 2
                return if (block.invoke(scope, this) !== suspended) unit else suspended
            }
            8 -> {
                // Body 8 runs the optional onStart hook, the body, then the optional onFinish
                // hook. Label 1 follows the start, 2 the body, 3 a successful finish, and 4 a
                // finish after a failure.
                val session = arg2 as TaskSession
                var failure: Throwable? = null
                var bodyDone = false
                when (label.toInt()) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        try {
                            val start = session.onStart
                            if (start != null) {
                                label = 1
                                if (start.begin(this) === suspended) return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        ResultHelpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    2 -> try {
                        ResultHelpers.throwOnFailure(result)
                        bodyDone = true
                    } catch (e: Throwable) {
                        failure = e
                    }
                    3 -> {
                        ResultHelpers.throwOnFailure(result)
                        return unit
                    }
                    4 -> {
                        // The saved error is rethrown after the end hook completes. If the end
                        // hook itself failed, throwOnFailure throws that failure instead.
                        val error = arg1 as Throwable
                        ResultHelpers.throwOnFailure(result)
                        throw error
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The body runs only when the start hook succeeded and this is not the resume
                // after the body.
                if (failure == null && !bodyDone) {
                    try {
                        val body = arg3 as SessionBody
                        label = 2
                        if (body.execute(session, this) === suspended) return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // The end hook runs on failure too; the error is rethrown once it completes
                    val end = session.onFinish
                    if (end != null) {
                        arg1 = failure
                        label = 4
                        if (end.end(this) === suspended) return suspended
                    }
                    throw failure
                }
                // On success the end hook runs once if it exists. Its result is awaited as
                // well.
                val finish = session.onFinish ?: return unit
                label = 3
                return if (finish.end(this) !== suspended) unit else suspended
            }
            9 -> {
                // Body 9 does nothing when arg1 is null. Otherwise it animates arg2 to the target
                // with a tween if visible is already true, or snaps to the target and then sets
                // visible to true.
                val visible = arg3 as MutableValueState
                when (label.toInt()) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val target = arg1 as AnimationTarget?
                        if (target != null) {
                            val animated = visible.getValue() as Boolean
                            val animatable = arg2 as AnimatedValue
                            if (animated) {
                                val spec = AnimationSpecs.tween(300, 2, Easings.DEFAULT)
                                label = 1
                                if (AnimatedValue.animateTo(animatable, target, spec, null, this, 12) === suspended) return suspended
                            } else {
                                label = 2
                                if (animatable.snapTo(this, target) === suspended) return suspended
                                // Reached when snapTo did not suspend. When it does suspend, the
                                // label-2 branch sets the same value, so visible is set once
                                // either way.
                                visible.setValue(true)
                            }
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    2 -> {
                        ResultHelpers.throwOnFailure(result)
                        visible.setValue(true)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            else -> {
                when (label.toInt()) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        // The else body processes the entry's id in the store, then switches to
                        // the main dispatcher to run the arg3 callback. Label 1 resumes after
                        // processing and label 2 after the callback.
                        val store = arg1 as EntryStore
                        val id = (arg2 as EntryRef).id
                        label = 1
                        if (store.process(id, this) === suspended) return suspended
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    2 -> {
                        ResultHelpers.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val background = DispatcherProvider.defaultDispatcher
                val main = MainDispatcherHolder.main
                val callback = CallbackLambda(arg3, null, 1)
                label = 2
                return if (ContextSwitch.withContext(main, callback, this) !== suspended) unit else suspended
            }
        }
    }
}
