@file:JvmName("PackDetailScreens")

package unnamed

import app.ciji.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A pack's page (ScreenContentLambda's default case; the first commit calls it, its body is
 * missing): under a top bar with the pack's [title], its back button and its menu (PackScreenContent
 * 3: sources, and remove while the pack is imported), the [subtitle] and either the Imported badge
 * (an imported_packs row has the pack's id [key]) or the import button: the pack is fetched
 * (fetchPackBody: the bundled pack, the verified cache or the server) and imported
 * (importPackBody -> PackSyncService.importPack) with its texts in [label]'s language for [owner];
 * a failure turns the button into Retry. Remove asks first (keep edited sentences, or remove all,
 * review progress included) and then removes the install (PackSyncService.removePack). Sources
 * lists the pack's sources under the button (PackSourcesSection); their links open in the browser.
 * [textStyleConfig], [onImported], [onSecond] and [onThird] stand where the first commit passes
 * values whose roles it does not give; they are not used.
 */
fun packDetailScreen(key: String, title: String?, packCatalog: PackCatalog, dataSource: PackSyncService,
    textStyleConfig: Any?, label: String, owner: Owner, back: Action, onImported: ValueConsumer?, onSecond: Any?,
    onThird: Any?, modifier: Modifier2?, subtitle: String?, composer: Composer, changed: Int) {
    val scope = Effects.rememberCoroutineScope(composer)
    val packs = rememberValue(composer) { dataSource.database.importedPacksRepository().importedPacksFlow() }
    val imported = FlowBuilders.collectAsState(packs as kotlinx.coroutines.flow.Flow<*>, emptyList<Any>(), composer, 0, 0)
    val installed = (imported.value as List<*>).firstOrNull { (it as ImportedPack).packId == key } as ImportedPack?
    val processing = rememberState(composer, false)
    val failed = rememberState(composer, false)
    val menuExpanded = rememberState(composer, false)
    val removal = rememberState(composer, null)
    val packState = rememberValue(composer) { PackRemovalState(dataSource, removal as MutableState<Any?>) } as PackRemovalState
    val import = rememberValue(composer) {
        ImportPack(scope, packCatalog, dataSource, key, label, owner, processing, failed)
    } as Action
    val sources = rememberState(composer, null)
    val link = rememberState(composer, null)
    val openSources = rememberValue(composer) { OpenSources(scope, packCatalog, key, sources) } as PackSourcesOpener
    val pageTitle = title ?: key
    PackFrame.show(pageTitle, back, "pack_page_back_button",
        PageActions(pageTitle, installed?.id, scope, packState, menuExpanded, openSources),
        PageBody(subtitle, installed, processing, failed, import, sources.value as List<*>?, link, pageTitle), composer)
    val url = link.value as String?
    if (url != null) {
        // A source's or its licence's address was tapped: the browser opens it.
        val context = composer.consume(LocalsKt.context) as android.content.Context
        Effects.sideEffect(OpenLink(context, url, link), composer)
    }
    val asked = removal.value
    if (asked != null && installed != null) {
        composer.startReplaceGroup(KEY)
        ModifierFactory.alertDialog(ClearRemoval(removal),
            ComposableLambda(KEY + 1, false, SheetDialogs.label(
                SyncLauncher(asked as PackRemovalAnalysis, scope, removal as MutableFlag<*>, dataSource, null, null, 0),
                DialogLambda(22.toByte()), KEY + 5, "pack_remove_confirm")), null,
            dialogButton(KEY + 2, R.string.packs_remove_all_including_progress,
                SyncLauncher(asked, scope, removal, dataSource, null, null, 1), "pack_remove_confirm_all", composer),
            packTitle(KEY + 3, pageTitle, composer), null, null, 0L, 0L, 0L, 0L, null, composer, 0, 0xfc0)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(KEY + 4)
        composer.endReplaceGroup()
    }
}

private const val KEY = -1590235450

/**
 * Under the bar: the subtitle, then the Imported badge or the import (Retry after a failure) button, then the pack's
 * sources once the menu's sources item asked for them (PackSourcesSection: rows, licence terms link).
 */
internal class PageBody(private val subtitle: String?, private val installed: ImportedPack?, private val processing: StateHolder,
    private val failed: StateHolder, private val import: Action, private val sources: List<*>?, private val link: StateHolder,
    private val title: String) : ComposableBlock {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        if (subtitle != null) {
            composer.startReplaceGroup(KEY + 10)
            LabelBlock.text(subtitle, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(KEY + 11)
            composer.endReplaceGroup()
        }
        if (installed != null) {
            composer.startReplaceGroup(KEY + 12)
            TextComposables.text(SearchStrings.stringResource(R.string.packs_imported_badge, composer),
                PackFrame.tagged("pack_page_imported"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffd)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(KEY + 13)
            val label = if (failed.value == true) DialogLambda(26.toByte()) else ButtonBlock(0.toByte(), R.string.packs_import_action)
            Buttons.filledButton(import, PackFrame.tagged("pack_page_import"), processing.value != true, null, null, null, null, null,
                ComposableLambda(KEY + 17, false, label), composer, 0, 0)
            composer.endReplaceGroup()
        }
        if (!sources.isNullOrEmpty()) {
            composer.startReplaceGroup(KEY + 14)
            ComposableLambdas.composableLambda(KEY + 15, PackSourcesSection(sources, link, title), composer)
                .invoke(scope, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(KEY + 16)
            composer.endReplaceGroup()
        }
        return kotlin.Unit
    }
}

/** The page's top-bar actions: the more button and its menu (PackScreenContent 3). */
internal class PageActions(private val title: String, private val installId: String?, private val scope: CompositionCoroutineScope,
    private val packState: PackRemovalState, private val menuExpanded: StateHolder, private val openSources: PackSourcesOpener) : ComposableBlock {
    override fun invoke(rowScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        NavButtons.iconButton(R.drawable.ic_more_horiz, SearchStrings.stringResource(R.string.home_more_menu, composer),
            SetPackState(menuExpanded, true), null, "pack_page_menu_button", 24.0f, true, composer, 0, 8)
        val removeLabel = SearchStrings.stringResource(R.string.packs_remove_action, composer)
        val content = PackScreenContent(null, openSources, installId, title, scope, packState, menuExpanded,
            removeLabel, menuExpanded)
        DropdownMenus.menu(menuExpanded.value == true, SetPackState(menuExpanded, false), null, null, null, null, 0L, 0.0f,
            ComposableLambdas.composableLambda(KEY + 20, content, composer), composer, 0, 0x7c)
        return kotlin.Unit
    }
}

/**
 * The menu's sources item: reads the pack (the catalogue entry, then fetchPackBody: the cache, the bundled
 * pack or the server) and hands its sources to the page.
 */
internal class OpenSources(private val scope: CompositionCoroutineScope, private val catalog: PackCatalog,
    private val key: String, private val sources: StateHolder) : PackSourcesOpener {
    override fun open(content: y61?, slug: String?, title: String?) {
        scope.launch {
            val request = withContext(Dispatchers.IO) { catalog.listPacks().packs.firstOrNull { it.id == key } }
            sources.value = if (request == null) null else fetchPackBody(catalog, request).getOrNull()?.sources
        }
    }
}

/** Opens a tapped source or licence address in the browser, once. */
internal class OpenLink(private val context: android.content.Context, private val url: String, private val link: StateHolder) :
    kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        link.value = null
        context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        return kotlin.Unit
    }
}

/**
 * Import: reads the pack's catalogue entry (off the main thread), fetches the pack and imports it;
 * importPackBody sets [failed] when the import throws, and a fetch that fails sets it here.
 */
internal class ImportPack(private val scope: CompositionCoroutineScope, private val catalog: PackCatalog,
    private val service: PackSyncService, private val key: String, private val language: String, private val owner: Owner,
    private val processing: StateHolder, private val failed: StateHolder) : Action {
    override fun invoke(): Any? {
        processing.value = true
        failed.value = false
        scope.launch {
            val request = withContext(Dispatchers.IO) { catalog.listPacks().packs.firstOrNull { it.id == key } }
            val fetched = if (request == null) null else fetchPackBody(catalog, request).getOrNull()
            if (fetched == null) {
                processing.value = false
                failed.value = true
            } else {
                @Suppress("UNCHECKED_CAST")
                importPackBody(service, fetched, language, owner, { processing.value = false },
                    processing as MutableFlag<Boolean>, failed as MutableFlag<Boolean>)
            }
        }
        return kotlin.Unit
    }
}

/**
 * The removal that SyncLauncher launches once the question is answered: removes the install (keeping edited
 * sentences when [keepModified]), then runs [callback] when one is given. [config] is passed on by the launcher;
 * the removal needs none.
 */
class RemovePack(private val service: PackSyncService, private val installId: String, private val keepModified: Boolean,
    private val config: SyncConfig?, private val callback: Action?, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        service.removePack(installId, keepModified)
        callback?.invoke()
    }
}

/** Dismisses the removal question. */
internal class ClearRemoval(private val removal: StateHolder) : Action {
    override fun invoke(): Any? {
        removal.value = null
        return kotlin.Unit
    }
}

/** Sets a state to a value (the menu's expanded flag). */
internal class SetPackState(private val state: StateHolder, private val value: Any?) : Action {
    override fun invoke(): Any? {
        state.value = value
        return kotlin.Unit
    }
}

private fun packTitle(key: Int, title: String, composer: Composer): Any {
    val body = object : TwoArgFunction {
        override fun invoke(inner: Any?, changed: Any?): Any? {
            LabelBlock.text(title, inner as Composer)
            return kotlin.Unit
        }
    }
    return ComposableLambdas.composableLambda(key, body, composer)
}
