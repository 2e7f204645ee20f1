/*
 * Imports the pack file bundled in the app's assets through the app's PackSyncService and checks
 * the rows it writes, table by table. It then checks how removePack treats sentences that were
 * edited or have review progress. Each import parses the asset with JsonParser, requires
 * PackUtils.validatePack to pass, and runs importPack at the fixed instant now, so dates in the
 * rows can be compared exactly. Every import creates a new install with its own installId, so two
 * installs of the same pack can be removed in different ways. The UI part builds MainActivity
 * after the import and switches Home to the Pack grouping.
 */
package app.ciji

import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.JsonParser
import unnamed.Owner
import unnamed.PackBundle
import unnamed.PackSyncService
import unnamed.PackUtils
import unnamed.ReviewStateEntity
import unnamed.updateState

/**
 * Packs: the bundled pack imported through the app's pack service writes its rows and
 * shows under Home's Pack grouping; removing it keeps an edited sentence when asked to, and removes
 * everything otherwise.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WordCollectApp::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PackImportRemoveTest {
    /**
     * A fixed instant is used for every import and edit, so stored dates are exact offsets from
     * it.
     */
    private val now: Instant = Instant.ofEpochMilli(1_760_000_000_000L)

    /** The app's pack service (AppComponents.dataSource(), built as the first commit's ArgumentFactory 15). */
    private fun service(): PackSyncService = (RuntimeEnvironment.getApplication() as WordCollectApp).components().dataSource()

    private fun bundledPack(): PackBundle {
        // use closes the asset stream once its bytes have been read.
        val text = RuntimeEnvironment.getApplication().assets.open("packs/official.science-and-life-1.wcpack")
            .use { String(it.readBytes(), Charsets.UTF_8) }
        val bundle = JsonParser.json.decodeFromString(PackBundle.serializer(), text) as PackBundle
        // The message carries the validation errors, so a broken asset fails here rather than
        // inside the import.
        assertTrue(PackUtils.validatePack(bundle).errors.toString(), PackUtils.validatePack(bundle).valid)
        return bundle
    }

    private fun import(service: PackSyncService) =
        runBlocking { service.importPack(bundledPack(), "en", Owner("en"), now) }

    @Test
    fun theBundledPackImportsItsRowsAndShowsUnderPack() {
        val pack = import(service())

        fun q(sql: String): List<String> = TopicsFromDetailTest.rows(sql)
        assertEquals(listOf("${pack.installId}|official.science-and-life-1|Science and Life"),
            q("SELECT id, packId, title FROM imported_packs"))
        assertEquals(listOf("Book|Science and Life Notes|${pack.installId}"), q("SELECT type, name, importedPackId FROM context_sources"))
        assertEquals(listOf("book.author|A. Reader"), q("SELECT name, value FROM context_source_properties"))
        val contexts = q("SELECT packItemKey, length(packBaselineHash), importedPackId FROM word_contexts ORDER BY packItemKey")
        // length(packBaselineHash) checks only that each sentence has a 16-character baseline
        // hash, not what the hash is.
        assertEquals(listOf("light|16|${pack.installId}", "water|16|${pack.installId}"), contexts)
        // The first two words (reviewStarterCount 2) are dated a day back, the third with its sentence.
        val dayBack = now.minusSeconds(86_400).toEpochMilli()
        assertEquals(listOf("boils|$dayBack", "photosynthesis|$dayBack", "temperature|${now.toEpochMilli() - 1}"),
            q("SELECT word, addDate FROM word_collections ORDER BY word"))
        // The rows are sorted by definition in descending order, so "the way…" comes before
        // "becomes…" because "t" sorts after "b".
        assertEquals(listOf("the way green plants make food from sunlight|en", "becomes hot enough to turn into steam|en"),
            q("SELECT definition, lang FROM word_definitions ORDER BY definition DESC"))
        assertEquals(listOf("Science words|user.custom|${pack.installId}"), q("SELECT title, kind, importedPackId FROM topics WHERE importedPackId IS NOT NULL"))
        // Only photosynthesis and temperature are linked with origin manual; boils has no such
        // link.
        assertEquals(listOf("photosynthesis", "temperature"),
            q("SELECT c.word FROM topic_memberships m JOIN word_collections c ON c.id = m.wordCollectionId WHERE m.origin = 'manual' ORDER BY c.word"))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The sentence is awaited both before and after the grouping switch, so Home has been
        // drawn each time before the pack title is looked for.
        TopicsFromDetailTest.drawnAt(activity, "Plants turn sunlight into food through photosynthesis.")
        TopicsFromDetailTest.tapText(activity, activity.getString(R.string.group_by_pack))
        TopicsFromDetailTest.drawnAt(activity, "Plants turn sunlight into food through photosynthesis.")
        assertTrue(ScreenDriver.drawnTexts(activity).toString(),
            ScreenDriver.drawnTexts(activity).any { it.startsWith("Science and Life") })
    }

    @Test
    fun removingKeepsAnEditedSentenceOnlyWhenAskedTo() {
        val service = service()
        val components = (RuntimeEnvironment.getApplication() as WordCollectApp).components()
        // Two installs of the same pack: one is removed with keep set to true and the other with
        // keep set to false.
        val kept = import(service)
        val dropped = import(service)
        runBlocking {
            for (install in listOf(kept, dropped)) {
                val light = TopicsFromDetailTest.rows(
                    "SELECT id FROM word_contexts WHERE importedPackId = '${install.installId}' AND packItemKey = 'light'")[0]
                // Each install's light sentence is edited, so each install has exactly one edited
                // sentence.
                components.getSyncStore().editContext(light, emptyMap(), "Plants turn sunlight into sugar through photosynthesis.", now)
            }
            val keptCount = service.removePack(kept.installId, true)
            // When edits are kept, the edited light sentence stays and water goes, giving 1
            // removed and 1 kept. Without keeping, both go, giving 2 removed and 0 kept.
            assertEquals(listOf(1, 1), listOf(keptCount.removedContexts, keptCount.keptContexts))
            val droppedCount = service.removePack(dropped.installId, false)
            assertEquals(listOf(2, 0), listOf(droppedCount.removedContexts, droppedCount.keptContexts))
        }
        // Only the kept install's light sentence remains, still tied to its install id, along with
        // photosynthesis from its words.
        assertEquals(listOf("light|${kept.installId}"), TopicsFromDetailTest.rows("SELECT packItemKey, importedPackId FROM word_contexts"))
        assertEquals(listOf("photosynthesis"), TopicsFromDetailTest.rows("SELECT word FROM word_collections"))
        // Both imported_packs rows are gone, even though a sentence from one install stayed.
        assertEquals(listOf<String>(), TopicsFromDetailTest.rows("SELECT id FROM imported_packs"))
    }

    @Test
    fun aWordWithReviewProgressKeepsItsSentence() {
        val service = service()
        val install = import(service)
        val boils = TopicsFromDetailTest.rows("SELECT id FROM word_collections WHERE word = 'boils'")[0]
        runBlocking {
            // A review state due a day after now gives boils review progress before the pack is
            // removed.
            service.database.contextDao().updateState(ReviewStateEntity(boils, null, now.plusSeconds(86_400)))
            service.removePack(install.installId, true)
        }
        // Of boils' pack, only the water sentence stays; the unedited light sentence is removed.
        assertEquals(listOf("water"), TopicsFromDetailTest.rows("SELECT packItemKey FROM word_contexts"))
    }
}
