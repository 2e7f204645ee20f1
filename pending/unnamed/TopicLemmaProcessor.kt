package unnamed

import android.graphics.Typeface
import app.ciji.data.db.AppDatabase
import java.nio.ByteBuffer
import java.time.Instant
import java.util.regex.Matcher
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Each constructor fills the four untyped fields with different types, and every method casts them
 * back. A method only works on an instance built by the constructor that stored the types it casts
 * to; otherwise it throws ClassCastException.
 */
open class TopicLemmaProcessor : VectorAnimationSpec {
    @JvmField
    var typeface: Any? = null

    @JvmField
    var filter: Any? = null

    @JvmField
    var fontwise: Any? = null

    @JvmField
    var conditions: Any? = null

    constructor(typeface: Typeface, filter: TableReader) {
        this.typeface = typeface
        this.filter = filter
        fontwise = PrefixTable(1024)
        // A zero field offset means the field is absent, so the length falls back to 0. Otherwise
        // the length is read through the indirect offset stored at the field.
        val modelOffset1 = filter.fieldOffset(6)
        var aliasesLength = if (modelOffset1 != 0) {
            val offset = modelOffset1 + filter.position
            (filter.buffer as ByteBuffer).getInt(offset + (filter.buffer as ByteBuffer).getInt(offset))
        }
        else 0
        // two chars per code point
        conditions = CharArray(aliasesLength * 2)
        // This reads the same field again, so the loop runs once per slot allocated in the char
        // array above.
        val modelOffset2 = filter.fieldOffset(6)
        aliasesLength = if (modelOffset2 != 0) {
            val offset = modelOffset2 + filter.position
            (filter.buffer as ByteBuffer).getInt(offset + (filter.buffer as ByteBuffer).getInt(offset))
        }
        else 0
        for (ruleIndex in 0 until aliasesLength) {
            val substitutionRule = Substitution(this, ruleIndex)
            val aliasTable = substitutionRule.metadataItem()
            val offsetInTable = aliasTable.fieldOffset(4)
            Character.toChars(
                if (offsetInTable != 0) (aliasTable.buffer as ByteBuffer).getInt(offsetInTable + aliasTable.position) else 0,
                conditions as CharArray,
                ruleIndex * 2
            )
            val entryAnchor = substitutionRule.metadataItem()
            val entryDescriptors = entryAnchor.fieldOffset(16)
            val numAliases = if (entryDescriptors != 0) {
                val offset = entryDescriptors + entryAnchor.position
                (entryAnchor.buffer as ByteBuffer).getInt(offset + (entryAnchor.buffer as ByteBuffer).getInt(offset))
            }
            else 0
            // This guarantees that contextLength - 1 below is at least 0, since it is read from
            // the same field. For example, a length of 3 passes 0 and 2.
            require(numAliases > 0) { "invalid metadata codepoint length" }
            val contextTable = fontwise as PrefixTable
            val actionTable1 = substitutionRule.metadataItem()
            val position = actionTable1.fieldOffset(16)
            val contextLength = if (position != 0) {
                val offset = position + actionTable1.position
                (actionTable1.buffer as ByteBuffer).getInt(offset + (actionTable1.buffer as ByteBuffer).getInt(offset))
            }
            else 0
            contextTable.put(substitutionRule, 0, contextLength - 1)
        }
    }

    constructor(store: ModelStore, factory: ModelFactory, extras: Extras) {
        filter = store
        conditions = factory
        fontwise = extras
        // This key is the lock in restoreExpansionStatus, so every lookup or creation through this
        // instance is serialized on it.
        typeface = ExtrasKey(9)
    }

    constructor(anims: FloatAnimations) {
        filter = anims
    }

    constructor(spec: FloatSpec) : this(SpecAnimations(spec, 26))

    constructor()

    companion object {
        @JvmStatic
        fun addHandler(owner: TopicLemmaProcessor, handler: EventHandler) {
            // Only a handler the set newly accepts is registered. Adding it again does nothing.
            if ((owner.fontwise as ObjectSet).add(handler)) {
                val dispatcher = owner.conditions as EventDispatcher
                require(handler.dispatcher == null) { "Handler '$handler' is already registered with a dispatcher" }
                // The newest handler goes to the front of the list.
                dispatcher.handlers.addFirst(handler)
                handler.dispatcher = owner
                dispatcher.refresh()
            }
        }
    }

    override fun evaluateValue(
        playTimeNanos: Long,
        currentValue: AnimationVector,
        targetValue: AnimationVector,
        currentVelocity: AnimationVector
    ): AnimationVector {
        // The result vector is created once and then overwritten and returned on every call.
        // Callers that keep a result across calls must copy it.
        val animationEndValue = conditions as AnimationVector? ?: currentValue.c().also { conditions = it }
        val size = animationEndValue.b()
        for (i in 0 until size) {
            (conditions as AnimationVector).e(
                (filter as FloatAnimations).get(i).valueFromNanos(
                    playTimeNanos,
                    currentValue.a(i), targetValue.a(i),
                    currentVelocity.a(i)
                ), i
            )
        }
        return conditions as AnimationVector
    }

    override fun evaluateVelocity(
        playTimeNanos: Long,
        currentValue: AnimationVector,
        targetValue: AnimationVector,
        currentVelocity: AnimationVector
    ): AnimationVector {
        val velocityVector = fontwise as AnimationVector? ?: currentVelocity.c().also { fontwise = it }
        val size = velocityVector.b()
        for (i in 0 until size) {
            (fontwise as AnimationVector).e(
                (filter as FloatAnimations).get(i).velocityFromNanos(
                    playTimeNanos,
                    currentValue.a(i), targetValue.a(i),
                    currentVelocity.a(i)
                ), i
            )
        }
        return fontwise as AnimationVector
    }

    override fun maxComponent(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        val size = initialValue.b()
        var maxDuration = 0L
        for (i in 0 until size) {
            // The total duration is the longest component duration. For example, 200 ms and 350 ms
            // give 350 ms. With zero components it is 0.
            maxDuration = maxOf(
                maxDuration,
                (filter as FloatAnimations).get(i).durationNanos(
                    initialValue.a(i), targetValue.a(i),
                    initialVelocity.a(i)
                )
            )
        }
        return maxDuration
    }

    override fun evaluateEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        val initialVelocityVector = typeface as AnimationVector? ?: initialVelocity.c().also { typeface = it }
        val size = initialVelocityVector.b()
        for (i in 0 until size) {
            (typeface as AnimationVector).e(
                (filter as FloatAnimations).get(i).endVelocity(
                    initialValue.a(i), targetValue.a(i),
                    initialVelocity.a(i)
                ), i
            )
        }
        return typeface as AnimationVector
    }

    fun queueEvent(event: InputEvent) {
        // An event already in the set is not forwarded again.
        if ((typeface as ObjectSet).add(event)) {
            (conditions as EventDispatcher).addInput(this, event, -1)
        }
    }

    fun queueEvent(event: PriorityInput, priority: Int) {
        // Only 0 and 1 are accepted. Plain input events use -1.
        require(priority == 1 || priority == 0) { "Unsupported priority value: $priority" }
        if ((typeface as ObjectSet).add(event)) (conditions as EventDispatcher).addInput(this, event, priority)
    }

    fun registerListener(listener: InputEvent, handler: NavEvent?) {
        val dispatcher = conditions as EventDispatcher
        // This only acts from state 0. Setting -1 makes later calls no-ops until the state is
        // reset.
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
                // The event is recorded only if none is pending. An earlier pending one is kept.
                dispatcher.events.compareAndSet(null, EventInfo(handler, -1))
            }
        }
    }

    fun dispatchPointerEvent(event: PointerEventInfo, consumeChanges: Boolean) {
        val filterState = typeface as InteropFilter
        val changes = event.changes
        val size = changes.size
        // One already consumed change cancels the whole event, and nothing is dispatched.
        for (index in 0 until size) {
            if ((changes[index] as PointerChange).isConsumed()) {
                cancelPointerEvent(event)
                return
            }
        }
        val coordinates = filter as NodeCoordinates?
        if (coordinates != null) {
            MotionEvents.dispatch(event, coordinates.localToRoot(0L), DispatchCallback(this, filterState, 11), false)
            // This checks the state after dispatch, since the callback may have changed it.
            if (conditions as DispatchState? === DispatchState.Dispatching) {
                if (consumeChanges) {
                    for (index in 0 until changes.size) {
                        (changes[index] as PointerChange).consume()
                    }
                }
                val state = event.state
                if (state != null) {
                    state.suppressed = !filterState.disallowIntercept
                }
            }
            return
        }
        error("layoutCoordinates not set")
    }

    fun groupValues(): List<*> {
        var values = typeface as GroupList?
        if (values == null) {
            values = GroupList(this)
            typeface = values
        }
        return values
    }

    /**
     * Matcher.start and end throw IllegalStateException unless the last match attempt succeeded.
     * end is exclusive, so "ab" matched at 3 gives 3 until 5.
     */
    fun range(): IndexRange {
        val matcher = filter as Matcher
        return RangeFactory.until(matcher.start(), matcher.end())
    }

    fun restoreExpansionStatus(modelClass: ModelClass, key: String): StoredModel {
        return synchronized(typeface as ExtrasKey) {
            val existing = (filter as ModelStore).models.get(key) as StoredModel?
            if (modelClass.isInstance(existing)) {
                val factory = conditions as ModelFactory
                if (factory is SavedStateFactory) {
                    val registry = factory.registry
                    if (registry != null) {
                        SavedStateSupport.attachHandle(existing!!, factory.lifecycle!!, registry)
                    }
                }
                existing!!
            } else {
                val creationExtras = MutableExtras(fontwise as Extras)
                creationExtras.map.put(ModelKeys.modelKey, key)
                val factory = conditions as ModelFactory
                val model = try {
                    factory.createFor(modelClass, creationExtras)
                }
                catch (_: AbstractMethodError) {
                    try {
                        factory.create(modelClass.jClass, creationExtras)
                    } catch (_: AbstractMethodError) {
                        factory.newInstance(modelClass.jClass)
                    }
                }
                val previous = (filter as ModelStore).models.put(key, model) as StoredModel?
                previous?.clear()
                model
            }
        }
    }

    suspend fun resolveTopic(subject: ResourceContext, date: Instant): PageEntity {
        val dao = (filter as AppDatabase).bookDao()
        val first = suspendCoroutineUninterceptedOrReturn<Any?> {
            Coroutines.perform(it, TopicQuery(subject.lemma, dao, null, 0), dao.db, true, false)
        } as List<PageEntity>
        val id = HashUtil.lemmaId("en", subject.lemma)
        // The page whose id is the "en" hash of the lemma is preferred. Any other match is the
        // fallback, and the remaining matches are merged into it.
        val mainLemma = first.firstOrNull { it.id == id } ?: first.firstOrNull()
        if (mainLemma == null) {
            val properties = LinkedHashMap<String, JsonElement>()
            properties["language"] = JsonFactory.string("en")
            properties["seedLemma"] = JsonFactory.string(subject.lemma)
            properties["seedText"] = JsonFactory.string(subject.text)
            properties["v"] = JsonFactory.number(1)
            // The new page takes the hashed id, so a later call finds it by id.
            val newPage = PageEntity(
                id,
                subject.lemma,
                "auto.lemma",
                ChangeState(properties).toString(),
                "en",
                subject.lemma,
                date,
                date
            )
            dao.upsertPage(newPage)
            return newPage
        }
        val duplicates = first.filter { it.id != mainLemma.id }
        for (dup in duplicates) {
            // This is queried inside the loop, so memberships moved from an earlier duplicate
            // count as already linked.
            val itemsInIncoming = suspendCoroutineUninterceptedOrReturn<Any?> {
                Coroutines.perform(it, TopicQuery(mainLemma.id, dao, null, 3), dao.db, true, false)
            } as List<ItemEntity>
            val targetItems = suspendCoroutineUninterceptedOrReturn<Any?> {
                Coroutines.perform(it, TopicQuery(dup.id, dao, null, 3), dao.db, true, false)
            } as List<ItemEntity>
            for (item in targetItems) {
                // a membership already on the main topic for the same block or phrase is not moved
                val alreadyLinked = itemsInIncoming.any { existing ->
                    (item.sourceBlockUid != null && existing.sourceBlockUid == item.sourceBlockUid) ||
                        (item.wordCollectionPhraseId != null && existing.wordCollectionPhraseId == item.wordCollectionPhraseId)
                }
                // This runs for every item of the duplicate, whether or not it is re-linked.
                suspendCoroutineUninterceptedOrReturn<Any?> {
                    Coroutines.perform(it, StatementBlock(item.id, null, 20), dao.db, false, true)
                }
                if (!alreadyLinked) {
                    val moved = item.copy(
                        id = HashUtil.membershipId(mainLemma.id, item.sourceBlockUid, item.wordCollectionPhraseId),
                        pageId = mainLemma.id
                    )
                    dao.upsertMembership(moved)
                }
            }
            // This runs after all of the duplicate's items have been handled.
            suspendCoroutineUninterceptedOrReturn<Any?> {
                Coroutines.perform(it, StatementBlock(dup.id, null, 19), dao.db, false, true)
            }
        }
        return mainLemma
    }

    suspend fun extractAndRecordValues(validationResults: ArrayList<*>, date: Instant) {
        // Empty input opens no transaction and writes no log line.
        if (validationResults.isEmpty()) return
        val lemmaMatcher = (typeface as LazyValue).get() as LemmaMatcher
        val touchedPageIds = LinkedHashSet<String>()
        val counts = BlockUpdateCounter()
        suspendCoroutineUninterceptedOrReturn<Any?> { TransactionRunner.withReceiver(
            filter as AppDatabase,
            BackupImportWorker(this, validationResults as ArrayList<Any?>, lemmaMatcher, touchedPageIds as LinkedHashSet<Any?>, date, counts, null), it)
        }
        // Refresh runs after the transaction returns, and only for pages it touched.
        if (touchedPageIds.isNotEmpty()) (fontwise as TopicFeedIndexService).reindexTopics(touchedPageIds)
        AppLog.log(LogLevel.INFO, "[topic] auto.lemma linked ${counts.count} occurrences into ${touchedPageIds.size} topics")
    }

    suspend fun createScValueFromJson(pageId: String, sourceBlockUid: String?, rangeLabel: String?, context: String?, date: Instant) {
        val database = filter as AppDatabase
        val dao = database.bookDao()
        val existingRows: List<ItemEntity>
        if (sourceBlockUid != null) {
            existingRows = dao.membershipsForBlocks(listOf(sourceBlockUid)) as List<ItemEntity>
        } else {
            val phraseIds = if (rangeLabel != null) listOf(rangeLabel) else emptyList<String>()
            val sql = StringBuilder()
            sql.append("SELECT * FROM topic_memberships WHERE wordCollectionPhraseId IN (")
            // Placeholder count equals phraseIds.size, so each id binds to one "?".
            ComposeSetter.appendPlaceholders(phraseIds.size, sql)
            val query = sql.append(")").toString()
            existingRows = suspendCoroutineUninterceptedOrReturn<Any?> {
                Coroutines.perform(it, TopicRawQuery(query, phraseIds, dao, null, 0), dao.db, true, false)
            } as List<ItemEntity>
        }
        val existing = existingRows.firstOrNull { it.pageId == pageId }
        if (existing != null) {
            // An existing membership keeps its id, source and origin. Only context and the
            // timestamp change.
            dao.upsertMembership(existing.copy(context = context, updatedAt = date))
        } else {
            dao.upsertMembership(
                ItemEntity(
                    HashUtil.membershipId(pageId, sourceBlockUid, rangeLabel),
                    pageId,
                    sourceBlockUid,
                    rangeLabel,
                    context,
                    "auto",
                    0.0,
                    null,
                    date,
                    date
                )
            )
        }
        val upgradeReason = database.bookDao()
        val page = suspendCoroutineUninterceptedOrReturn<Any?> {
            Coroutines.perform(it, TopicQuery(pageId, upgradeReason, null, 1), upgradeReason.db, true, false)
        } as PageEntity?
        if (page != null) {
            val updatedAt = page.updatedAt
            // updatedAt only moves forward. A null value counts as older than any date.
            if (updatedAt == null || updatedAt < date) {
                dao.upsertPage(page.copy(updatedAt = date))
            }
        }
    }

    fun cancelPointerEvent(event: PointerEventInfo) {
        if (conditions as DispatchState? === DispatchState.Dispatching) {
            val coordinates = filter as NodeCoordinates? ?: error("layoutCoordinates not set")
            val offset = coordinates.localToRoot(0L)
            val filterState = typeface as InteropFilter
            MotionEvents.dispatch(event, offset, CancelCallback(filterState, 28), true)
        }
        // The state is reset even when no cancel was dispatched. A missing coordinate set while
        // dispatching throws before this line.
        conditions = DispatchState.NotDispatching
    }
}
