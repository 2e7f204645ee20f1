@file:JvmName("SearchScreens")

package unnamed

import app.ciji.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The Search route's screen (Home's search button): under the plain screen's top bar, a query field
 * and the saved words that the first commit's search (SearchHighlighter kind 0) finds for the query
 * over the database's sentences, words, phrase parts and definitions; a word's row shows the word
 * as the search renders its spans, its sentence and its first definition, and opens its detail.
 */
fun searchScreen(components: AppComponents, stack: SerializableList<*>, composer: Composer) {
    PlainScreens.plainScreen(R.string.app_name, -1, MainScreen.action(stack, 25, composer), SearchRows(components, stack), composer)
}

/**
 * The field and the found words, tagged search_query_field and search_result_<word id>. The four
 * tables come as one SearchResult (SearchHighlighter's other kind), read again when one changes.
 */
internal class SearchRows(private val components: AppComponents, private val stack: SerializableList<*>) : ComposableBlock {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val query = rememberState(composer, "")
        val inputs = FlowBuilders.collectAsState(remember(composer) { inputs(components.database()) } as Flow<*>, null, composer, 0, 0)
        UiKit.textField(query.value as String, ValueConsumer { text -> query.value = text; kotlin.Unit },
            TestTagElement.testTag(ObjectsUtil.paddingSymmetric(IdentityModifier.INSTANCE, 16.0f, 12.0f), "search_query_field"), true, null, KeyboardOptions(0, 0, 0, 126), null,
            true, 0, 0, null, null, null, null, null, composer, 0, 0, 49040)
        val result = inputs.value as SearchResult?
        val found = if (result == null) emptyList<Any?>() else SearchHighlighter(null, 0.toByte()).invoke(query.value, result.entries,
            result.wordHits, result.contextSpans, result.contextBlocks, null) as List<*>
        for (item in found) {
            val entry = item as SearchEntry
            composer.startMovableGroup(-1590235450, entry.id)
            val details = listOfNotNull(entry.contextText, entry.definition).joinToString("\n")
            ComposeScreensKt.SettingsItem(entry.text, TestTagElement.testTag(IdentityModifier.INSTANCE, "search_result_${entry.id}"),
                details, OpenRoute(PushRoute(stack), FallbackRoute(entry.contextId, entry.id)), 0L, null, composer, 0, 0x30)
            ComposeScreensKt.Divider(0, composer)
            composer.endMovableGroup()
        }
        return kotlin.Unit
    }

    private fun inputs(database: app.ciji.data.db.AppDatabase): Flow<Any?> {
        val words = database.wordCollectionRepository()
        val definitions = RoomFlowFactory.createFlow(database, arrayOf("word_definitions"), WordDataLoader(words, null, 4.toByte()))
        @Suppress("UNCHECKED_CAST")
        return combine(
            database.wordContextRepository().observeAll() as Flow<Any?>,
            words.observeWordCollectionsTable() as Flow<Any?>,
            words.observePhrases() as Flow<Any?>,
            definitions as Flow<Any?>,
        ) { contexts, collections, phrases, definitionRows ->
            SearchHighlighter(null, 1.toByte()).invoke(contexts, collections, phrases, definitionRows, emptyList<Any?>(), null)
        }
    }
}

