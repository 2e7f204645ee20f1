@file:JvmName("PackScreens")

package unnamed

import app.ciji.R
import kotlinx.coroutines.launch

/**
 * The pack catalogue (ScreenContentLambda case 13; the first commit calls it, its body is missing):
 * under a top bar titled Content packs with its back button, one row for each pack of the
 * catalogue (refreshPackCatalog: the server's packs, else the cached ones, else the bundled pack),
 * titled in [label]'s language; a row opens the pack's page through [onOpen] (a PackDetailRoute).
 * [onSecond] and [onThird] stand where the first commit passes two more callbacks, whose roles it
 * does not give; they are not called.
 */
fun packCatalogScreen(packCatalog: PackCatalog, dataSource: PackSyncService, label: String, back: Action,
    onOpen: ValueConsumer, onSecond: ValueConsumer?, onThird: ValueConsumer?, modifier: Modifier2?,
    composer: Composer, changed: Int) {
    val packs = rememberState(composer, null)
    val scope = Effects.rememberCoroutineScope(composer)
    // Read once when the screen comes (the list reads files and asks the server).
    rememberValue(composer) { scope.launch { packs.value = refreshPackCatalog(packCatalog) } }
    val importedFlow = rememberValue(composer) { dataSource.database.importedPacksRepository().importedPacksFlow() }
    val imported = FlowBuilders.collectAsState(importedFlow as kotlinx.coroutines.flow.Flow<*>, emptyList<Any>(), composer, 0, 0)
    PackFrame.show(SearchStrings.stringResource(R.string.packs_content_packs_title, composer), back,
        "pack_catalog_back_button", null, CatalogRows(packs, imported, label, onOpen), composer)
}

/**
 * The catalogue's rows: one for each listed pack, tagged pack_catalog_<id>, then the imported packs
 * (PackScreenContent2: pack_list_<id> rows with the Imported badge; no filters), which open their page too.
 */
internal class CatalogRows(private val packs: StateHolder, private val imported: MutableState<*>, private val label: String,
    private val onOpen: ValueConsumer) : ComposableBlock {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val result = packs.value as PackListResult?
        for (request in result?.packs ?: emptyList()) {
            composer.startMovableGroup(-1590235500, request.id)
            val title = PackUtils.resolveText(request.displayName, label).trim().ifEmpty { request.id }
            val subtitle = request.description?.let { PackUtils.resolveText(it, label).trim() }?.ifEmpty { null }
            ComposeScreensKt.SettingsItem(title, PackFrame.tagged("pack_catalog_${request.id}"), subtitle,
                OpenRoute(onOpen, PackDetailRoute(request.id, title, subtitle)), 0L, null, composer, 0, 0x30)
            ComposeScreensKt.Divider(0, composer)
            composer.endMovableGroup()
        }
        val entries = (imported.value as List<*>).map { ImportedEntry(it as ImportedPack) }
        ComposableLambdas.composableLambda(-1590235499, PackScreenContent2(emptyList<Any>(), emptyMap<Any, Any>(), "",
            NoFilter, entries, OpenImported(onOpen)), composer).invoke(scope, composer, 0)
        return kotlin.Unit
    }
}

/** The imported list's filter callback: the catalogue shows no filters, so nothing calls it. */
internal object NoFilter : Invokable {
    override fun invoke(p1: Any?): Any? = kotlin.Unit
}

/** Opens an imported pack's page (the row's entry, from PackClick). */
internal class OpenImported(private val onOpen: ValueConsumer) : Invokable {
    override fun invoke(p1: Any?): Any? {
        val pack = (p1 as ImportedEntry).pack
        return onOpen.accept(PackDetailRoute(pack.packId, pack.title, pack.subtitle))
    }
}

/** Hands the route (a pack's page, a found word's detail) to the open callback. */
internal class OpenRoute(private val onOpen: ValueConsumer, private val route: Any) : Action {
    override fun invoke(): Any? {
        onOpen.accept(route)
        return kotlin.Unit
    }
}

/**
 * The pack routes as ScreenContentLambda (case 13 and its default case) shows them, with the
 * arguments it reads from the container: the catalogue and the pack page over the components'
 * PackCatalog and PackSyncService, in the catalogue's language; the back button pops the route, and
 * opening a pack pushes its route.
 */
object PackRoutes {
    @JvmStatic
    fun show(components: AppComponents, stack: SerializableList<*>, route: ListItem, composer: Composer) {
        val catalog = components.packCatalog
        val language = PackUtils.normalizeLocale(catalog.versionSupplier.provide() as String?)
        val back = MainScreen.action(stack, 25, composer)
        val push = rememberValue(composer) { PushRoute(stack) } as ValueConsumer
        if (route is PackDetailRoute) {
            composer.startReplaceGroup(-1590235510)
            val owner = rememberValue(composer) { Owner(language) } as Owner
            packDetailScreen(route.key, route.title, catalog, components.dataSource(), null, language, owner, back,
                null, null, null, null, route.subtitle, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1590235511)
            packCatalogScreen(catalog, components.dataSource(), language, back, push, null, null, null, composer, 0)
            composer.endReplaceGroup()
        }
    }
}

/** Pushes the route it is given (the catalogue's pack rows). */
internal class PushRoute(private val stack: SerializableList<*>) : ValueConsumer {
    override fun accept(element: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (stack as SerializableList<Any?>).add(element)
        return kotlin.Unit
    }
}

/**
 * The pack screens' frame: the theme's background, the top bar (title, back button under
 * [backTag], the [actions] at its end) and the [body] under it.
 */
internal object PackFrame {
    fun show(title: String, back: Action, backTag: String, actions: ComposableBlock?, body: ComposableBlock, composer: Composer) {
        val background = ModifierFactory.background(Sizes.fillMaxSize,
            (composer.consume(TextColorsKey.local) as TextColors).background, UiKit.rectangleShape)
        startNode(BoxKt.boxMeasurePolicy(ComposeLayoutSetter.topStart, false), background, composer)
        val top = ModifierFactory.asPaddingValues(SchemaUtil.windowInsets(composer).statusBars, composer).top
        startNode(Columns.measurePolicy(SharedKeys.topArrangement, ComposeLayoutSetter.start, composer, 0),
            Layouts.paddingAll4Default(Sizes.fillMaxWidth, 0.0f, top + 56.0f + 8.0f, 0.0f, 0.0f, 5), composer)
        ComposableLambdas.composableLambda(-1590235501, body, composer).invoke(ImageTransformHelper.INSTANCE, composer, 0)
        composer.end(true)
        val navigationIcon = ComposableLambdas.composableLambda(-1590235502, BackButton(back, backTag), composer)
        val actionsSlot = if (actions == null) null else ComposableLambdas.composableLambda(-1590235503, actions, composer)
        DialogKit.topBar(title, BoxScope2.INSTANCE.align(EmptyModifier.INSTANCE, ComposeLayoutSetter.topCenter),
            navigationIcon, actionsSlot, false, null, composer, 0, if (actions == null) 56 else 48)
        composer.end(true)
    }

    fun tagged(tag: String): Modifier2 = TestTagElement.testTag(IdentityModifier.INSTANCE, tag)

    private fun startNode(policy: MeasurePolicy, modifier: Modifier2, composer: Composer) {
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentLocalMap()
        val materialized = ComposedModifier.materialize(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, policy)
        Updater.set(ComposeUiNode.SET_LOCAL_MAP, composer, locals)
        Updater.set(ComposeUiNode.SET_COMPOSITE_KEY_HASH, composer, keyHash)
        Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized)
    }
}

/** A pack screen's back button (the chevron the other screens' back buttons show). */
internal class BackButton(private val back: Action, private val tag: String) : ComposableBlock {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        NavButtons.iconButton(R.drawable.ic_chevron_back, SearchStrings.stringResource(R.string.navigate_back, composer), back,
            null, tag, 26.0f, false, composer, 221184, 72)
        return kotlin.Unit
    }
}

internal fun rememberValue(composer: Composer, make: () -> Any): Any {
    var value = composer.rememberedValue()
    if (value === ComposerConstants.EMPTY) {
        value = make()
        composer.updateRememberedValue(value)
    }
    return value!!
}
