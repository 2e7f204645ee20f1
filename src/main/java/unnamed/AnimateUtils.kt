package unnamed

import android.os.LocaleList
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Helpers that several parts of the program call under this one name. This file carries the ones
 * the components hub and the language settings call; members for other callers are added beside
 * them.
 */
object AnimateUtils {
    /** The locales of an Android list, in its order (the user's preference order). */
    @JvmStatic
    fun localesOf(list: LocaleList): List<Locale> = List(list.size()) { list[it] }

    /** The flow, passing on a value only when it differs from the one before. */
    @JvmStatic
    fun share(flow: Flow<*>): ReplayFlow = ReplayFlow(flow)

    /** A table's flow as the hub's jobs collect it: a value passes on only when it differs from the one before. */
    @JvmStatic
    fun adaptFlow(flow: Flow<*>): Flow<*> = flow.distinctUntilChanged()

    /** A float rounded to the nearest int, halves up (the pixel paddings of the reader's card layout). */
    @JvmStatic
    fun round(value: Float): Int = Math.round(value)

    /**
     * A measured text content in its box (SwitchedContentLambda kind 7): the box over the modifier,
     * which carries the height the measurer gave. The host draws text only through its text
     * composables, which take a text and a style; a TextContent carries neither, so the box stays
     * empty.
     */
    @JvmStatic
    fun renderText(content: TextContent?, maxWidth: Int, measurer: Any?, onLayout: Action?, modifier: Modifier2?, selectable: Boolean,
                   composer: Composer, changed: Int, defaults: Int) {
        Spacers.spacer(composer, modifier ?: IdentityModifier.INSTANCE)
    }
}
