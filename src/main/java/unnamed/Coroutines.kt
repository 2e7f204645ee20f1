/*
 * The program's entry points into kotlinx.coroutines: running a block to its end on a context
 * (runBlocking), switching a block to another dispatcher, and running a database block through the
 * program's database (Database2.perform, which keeps transactions on their own thread). A block is
 * one of the program's compiled suspend lambdas, handed to kotlinx through ProgramBlock.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public object Coroutines {
    /** Runs the block on the context, blocking the calling thread until it ends; answers its result. */
    @JvmStatic
    public fun runBlocking(context: CoroutineContext, block: kotlin.Function2<*, *, *>): Any? =
        kotlinx.coroutines.runBlocking(context, ProgramBlock(block) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

    /** The start-up form of {@link runBlocking}: MainActivity runs its start-up task this way. */
    @JvmStatic
    public fun launchMain(context: CoroutineContext, block: kotlin.Function2<*, *, *>): Any? =
        runBlocking(context, block)

    /** Another name for {@link runBlocking}. */
    @JvmStatic
    public fun runWith(context: CoroutineContext, block: kotlin.Function2<*, *, *>): Any? =
        runBlocking(context, block)

    /**
     * Runs a database block (invoked with the database's connection or transaction and a
     * continuation) on the database: read-only or not, inside a transaction or not. Answers the
     * block's result or the suspension marker.
     */
    @JvmStatic
    public fun execute(
        continuation: kotlin.coroutines.Continuation<*>,
        block: kotlin.Function2<*, *, *>,
        database: Any?,
        readOnly: Boolean,
        inTransaction: Boolean,
    ): Any? = Database2.perform(database, block, readOnly, inTransaction, Continuation2.of(continuation))

    /** Another name for {@link execute}. */
    @JvmStatic
    public fun runDatabaseTask(
        continuation: kotlin.coroutines.Continuation<*>,
        block: kotlin.Function2<*, *, *>,
        database: Any?,
        readOnly: Boolean,
        inTransaction: Boolean,
    ): Any? = execute(continuation, block, database, readOnly, inTransaction)

    /** Another name for {@link execute}. */
    @JvmStatic
    public fun perform(
        continuation: kotlin.coroutines.Continuation<*>,
        block: kotlin.Function2<*, *, *>,
        database: Any?,
        readOnly: Boolean,
        inTransaction: Boolean,
    ): Any? = execute(continuation, block, database, readOnly, inTransaction)

    /** The flow's read-only view (kotlinx's asStateFlow). */
    @JvmStatic
    public fun asStateFlow(flow: kotlinx.coroutines.flow.MutableStateFlow<Any?>): kotlinx.coroutines.flow.StateFlow<Any?> =
        flow.asStateFlow()

    /**
     * The flow shared as a state flow in the scope, started by the policy, holding the initial value
     * until the flow emits (kotlinx's stateIn).
     */
    @JvmStatic
    public fun stateIn(
        flow: kotlinx.coroutines.flow.Flow<Any?>,
        scope: kotlinx.coroutines.CoroutineScope,
        started: kotlinx.coroutines.flow.SharingStarted,
        initialValue: Any?,
    ): kotlinx.coroutines.flow.StateFlow<Any?> = flow.stateIn(scope, started, initialValue)

    /** {@link execute} for a Kotlin suspend function. */
    @JvmStatic
    public suspend fun withDatabase(
        block: kotlin.Function2<*, *, *>,
        database: Any?,
        readOnly: Boolean,
        inTransaction: Boolean,
    ): Any? = suspendCoroutineUninterceptedOrReturn { continuation -> execute(continuation, block, database, readOnly, inTransaction) }

    /** A UI thread's coroutine context: its dispatcher with the dispatcher's frame clock (ChoreographerThreadLocal). */
    @JvmStatic
    public fun plus(dispatcher: UiDispatcher, clock: ChoreographerFrameClock): DispatchContext =
        object : DispatchContext, CoroutineContext by dispatcher.plus(clock) {}

    /**
     * A Handler on the looper whose messages are asynchronous, so that the UI dispatcher's work is not
     * held behind a frame's sync barrier; before API 28 there is no public way, and a plain Handler serves.
     */
    @JvmStatic
    public fun createAsyncHandler(looper: android.os.Looper): android.os.Handler =
        if (android.os.Build.VERSION.SDK_INT >= 28) android.os.Handler.createAsync(looper) else android.os.Handler(looper)

    /** The colour (the program's packed colour) as an Android ARGB int. */
    @JvmStatic
    public fun toArgb(color: Long): Int = ColorValue.toArgb(color)

    /** The bottom of the lines startLine to endLine of the text (see MarkPainter.lineBottom). */
    @JvmStatic
    public fun lineBottom(layout: TextLayout, startLine: Int, endLine: Int): Float = MarkPainter.lineBottom(layout, startLine, endLine)

    /** The colour of the saturation, lightness and hue (see MarkPainter.colorOf). */
    @JvmStatic
    public fun colorOf(saturation: Float, lightness: Float, hue: Float): Long = MarkPainter.colorOf(saturation, lightness, hue)

    /** The colour of an ARGB value (Color(0xFF...) of the review's finished button). */
    @JvmStatic
    public fun colorOf(argb: Long): Long = ColorValue.fromArgb(argb.toInt())

    /** Draws the highlight of the range of the text (see MarkPainter.drawHighlight). */
    @JvmStatic
    public fun drawHighlight(scope: DrawScope, layout: TextLayout, range: TextRange, color: Long, strokeWidth: Float) =
        MarkPainter.drawHighlight(scope, layout, range, color, strokeWidth)

    /** The spec of a motion-scheme animation (FeatureFlag): DefaultEffects is a spring without bounce. */
    @JvmStatic
    public fun animationSpec(token: FeatureFlag, composer: Composer): Any = AnimSpecs.spring(1.0F, 1600.0F, null, 0)
}
