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

    /**
     * The word header of the word detail's dictionary card: the word, its phonetic (when it has one)
     * and a speak button ([onPlay], described by [speakLabel]).
     */
    @JvmStatic
    fun header(word: String?, phonetic: String?, speakLabel: String?, onPlay: Provider, modifier: Modifier2?, composer: Composer, changed: Int) {
        KitNodes.row(Arrangements.START, Layouts.CENTER_VERTICALLY,
            (modifier ?: IdentityModifier.INSTANCE).then(FillElement(FillDirection.Horizontal, 1.0F)), composer)
        KitNodes.text(word ?: "", IdentityModifier.INSTANCE, Theme.typography(composer).titleMedium, 1, composer)
        composer.startReplaceGroup(-1347514700)
        if (phonetic != null) {
            KitNodes.text("/$phonetic/", PaddingUtil.paddingSides(IdentityModifier.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                Theme.typography(composer).bodyMedium, 1, composer)
        }
        composer.endReplaceGroup()
        Spacers.spacer(composer, PaddingKt.weight(IdentityModifier.INSTANCE, 1.0F))
        AppIcons.iconButton(app.ciji.R.drawable.ic_volume, speakLabel, onPlay, null, "detail_entry_speak_button", 24.0F, true, composer, 0, 0x28)
        composer.end(true)
    }

    /** The test tag modifier (TestTagElement) under the name the word detail's dictionary card calls it by. */
    @JvmStatic
    fun testTag(modifier: Modifier2, tag: String): ComposeModifier = TestTagElement.testTag(modifier, tag)

    /**
     * The label of the word detail's switch to another definition language ([language], a
     * PhoneticInfo). The first commit gives no text per language; the switch shows the setting's title.
     */
    @JvmStatic
    fun labelRes(language: PhoneticInfo): Int = app.ciji.R.string.definition_language_title
}
