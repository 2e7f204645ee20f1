/*
 * Logs a single description of the device and window, then logs a summary of the sheet on each
 * frame whenever that summary text changes. The first pass reads the navigation mode, animator
 * scale and display refresh rate, each guarded by runCatching with a fallback, writes an "open"
 * line and waits for a frame. Every later frame builds a line from the drag offset, the current
 * and target values, the list scroll position, the finger position and the bottom insets from two
 * inset holders. navMode, animScale and resumed are saved in fields so the loop can continue after
 * each suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.ContentResolver
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.Display
import android.view.View
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class DeviceInfoLogCoroutine(
    @JvmField val appContext: Context,
    @JvmField val sheetState: SheetDebugLog,
    @JvmField val scope: WindowSource,
    @JvmField val density: Density,
    @JvmField val sheetModel: SheetController,
    @JvmField val sheetValueA: InsetsHolder,
    @JvmField val sheetValueB: InsetsHolder,
    @JvmField val view: View,
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as DeviceInfoLogCoroutine).invokeSuspend(Result.success(Unit))
        // The result of invokeSuspend is discarded. Every return path there yields
        // COROUTINE_SUSPENDED unless it throws, so this value matches it.
        return COROUTINE_SUSPENDED
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = DeviceInfoLogCoroutine(
            appContext,
            sheetState,
            scope,
            density,
            sheetModel,
            sheetValueA,
            sheetValueB,
            view,
            completion as Continuation<Any?>,
        )
        coroutine.scopeRef = value
        return coroutine
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val q = sheetModel
        val d = q.dragState
        val l = scopeRef as CoroutineScope?
        val k = resumed
        val n = sheetState
        val navMode: Int
        val animScale: Float
        val suspended = COROUTINE_SUSPENDED
        if (k) {
            animScale = this.animScale
            navMode = this.navMode
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val contentResolver: ContentResolver = appContext.contentResolver
            navMode = runCatching {
                Settings.Secure.getInt(contentResolver, "navigation_mode")
            }.getOrDefault(-1)
            animScale = runCatching {
                Settings.Global.getFloat(contentResolver, "animator_duration_scale")
            }.getOrDefault(1.0f)
            val refresh = runCatching {
                val display: Display? = view.display
                // When the view has no display or the read fails, the value is null and is logged
                // as "-".
                display?.refreshRate
            }.getOrNull()
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val release = Build.VERSION.RELEASE
            val sdk = Build.VERSION.SDK_INT
            val o6 = scope as OffsetHolder
            // The offset packs two 32-bit values, printed as high x low; for example,
            // 0x0000043800000960 gives 1080x2400.
            val i2 = (o6.getOffset() shr 32).toInt()
            val i3 = (o6.getOffset() and 0xffffffffL).toInt()
            val dens = density
            val b = dens.density
            val o7 = dens.fontScale
            val o8: Any = refresh ?: "-"
            val builder = StringBuilder()
            builder.append("open device=").append(manufacturer).append(" ").append(model).append(" android=")
            builder.append(release)
            builder.append(" sdk=")
            builder.append(sdk)
            builder.append(" window=")
            builder.append(i2).append("x").append(i3).append(" density=")
            builder.append(b).append(" fontScale=").append(o7).append(" refresh=")
            sheetState.log(builder.append(o8).append(" navMode=").append(navMode).append(" animScale=").append(animScale).toString())
            this.scopeRef = l
            this.navMode = navMode
            this.animScale = animScale
            this.resumed = true
            // Suspends until the next frame, with resumed already set, so the resumption goes
            // straight into the per-frame loop.
            val firstFrame = CoroutineHelpers.frameClock(context).withFrame(FrameTick(27), this)
            if (firstFrame === suspended) {
                return suspended
            }
        }

        // Logs the sheet state once per frame whenever it changes.
        var frame: Any?
        do {
            // Any failure while reading the offset is logged as NaN instead of ending the loop.
            val f = try {
                d.offset()
            } catch (e: Throwable) {
                Float.NaN
            }
            val floatValue = f
            val d1 = n.listState
            // The viewport value keeps only the low 32 bits of the packed viewport size.
            val s = if (d1 == null) {
                "list=-"
            } else {
                "${n.listName}=${d1.firstVisibleIndex()}/${d1.firstVisibleOffset()} atEnd=${!d1.canScrollForward()} atTop=${!d1.canScrollBackward()} scrolling=${d1.scrollState.isScrolling()} viewport=${(d1.layoutInfo().viewportSize() and 0xffffffffL).toInt()}"
            }
            val s1 = Formats.formatFloat(floatValue)
            val w = q.currentValue()
            val value = d.currentValueState.value
            val s2 = Formats.formatFloat(n.fingerY)
            val d2 = sheetValueA.current().bottom
            val d3 = sheetValueB.current().bottom
            val s3 = "sheet=${s1} ${w}->${value} $s finger=${s2} ime=${d2} nav=${d3}"
            // Comparing with lastFrame suppresses repeated lines, so a sheet that does not change
            // produces no further output.
            if (s3 != n.lastFrame) {
                n.lastFrame = s3
                n.log("frame $s3")
            }
            this.scopeRef = l
            this.navMode = navMode
            this.animScale = animScale
            this.resumed = true
            // If withFrame returns without suspending, the loop samples again at once; otherwise
            // the next frame resumes through the resumed branch at the top.
            frame = CoroutineHelpers.frameClock(context).withFrame(FrameTick(27), this)
        } while (frame !== suspended)

        return suspended
    }

    /**
     * This holds the scope passed to create; it is only carried across suspensions here.
     */
    @JvmField
    var scopeRef: Any? = null

    @JvmField
    var navMode: Int = 0

    @JvmField
    var animScale: Float = 0f

    @JvmField
    var resumed: Boolean = false
}
