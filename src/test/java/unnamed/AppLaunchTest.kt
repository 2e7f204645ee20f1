/*
 * Checks the work that launch runs on the definitions table. Definitions with one particular
 * vendor value are moved from category 0 to 1, and the definition language is settled from which
 * definitions exist. Before each test, setup waits until the launch that onCreate started has
 * marked its language check done. It then inserts one sentence and one saved word by raw SQL, so
 * each test's definitions have a word to hang on.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import app.ciji.WordCollectApp
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The launch work that WordCollectApp starts (AppLaunchTask): the own-definition fix and the definition-language check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WordCollectApp::class)
class AppLaunchTest {
    private lateinit var app: WordCollectApp
    private lateinit var sql: SQLiteDatabase

    @Before
    fun start() {
        // The cast holds because the Config annotation makes WordCollectApp the test application.
        app = RuntimeEnvironment.getApplication() as WordCollectApp
        // The launch that onCreate started has run its definition-language check once it has been marked as done.
        runBlocking {
            // Polls every 20 ms for up to 10 seconds. If the flag never turns true, the loop just
            // ends and setup goes on.
            val deadline = System.currentTimeMillis() + 10_000
            while (!app.getComponents().preferences.getDefinitionLanguageLegacyChecked() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
            }
        }
        // The raw SQLiteDatabase behind the app's database, so rows go in by plain SQL outside the
        // app's stores.
        sql = (app.getComponents().getDatabase() as Database2).connection().db
        sql.execSQL("INSERT INTO word_contexts (id, context, addDate, updateDate, contextSourceId) VALUES ('C1', 'I run fast.', 0, 0, NULL)")
        sql.execSQL("INSERT INTO word_collections (id, word, highlightStart, highlightLength, note, addDate, updateDate, wordContextId, userReviewIntervalDays) VALUES ('W1', 'run', 2, 3, NULL, 0, 0, 'C1', NULL)")
    }

    /**
     * Every definition is for "run" with the text "move fast" and belongs to W1. Only id, vendor,
     * category and lang vary, and lang may be null.
     */
    private fun definition(id: String, vendor: String, category: Int, lang: String?) {
        sql.execSQL("INSERT INTO word_definitions (id, word, vendor, category, definition, wordCollectionId, lang) VALUES (?, 'run', ?, ?, 'move fast', 'W1', ?)",
            arrayOf<Any?>(id, vendor, category, lang))
    }

    private fun category(id: String): Int =
        sql.rawQuery("SELECT category FROM word_definitions WHERE id = ?", arrayOf(id)).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun launchMarksDefinitionsUnderTheContextLabelAsCustom() {
        // OWN and DICT differ only in vendor, so the change to OWN below comes from its vendor
        // value alone.
        definition("OWN", "\u8bcd\u8ff9\u8bed\u5883", 0, null)
        definition("DICT", "dictionary", 0, null)
        // Runs the launch again by hand, since these rows were added after onCreate's launch had
        // finished. Both SessionStore objects point at the same crashes directory.
        runBlocking { AppLaunchTask(app, SessionStore(File(app.noBackupFilesDir, "crashes")), null).launchApp(app, SessionStore(File(app.noBackupFilesDir, "crashes"))) }
        assertEquals(1, category("OWN"))
        assertEquals(0, category("DICT"))
    }

    @Test
    fun anUpgradeWithOnlyChineseDictionaryDefinitionsKeepsChinese() = runBlocking {
        val components = app.getComponents()
        definition("OLD", "dictionary", 0, null)
        // The launch set this flag before the test began. The test clears it and then calls the
        // check itself.
        components.preferences.setDefinitionLanguageLegacyChecked(false)
        assertTrue(components.checkDefinitionLanguage())
        assertEquals("zh", components.preferences.savedLanguage.first())
    }

    @Test
    fun dictionaryDefinitionsInAnotherLanguageLeaveTheLanguageUnset() = runBlocking {
        val components = app.getComponents()
        definition("OLD", "dictionary", 0, null)
        // Adding one definition with lang "en" turns the outcome to false and leaves the saved
        // language null.
        definition("EN", "dictionary", 0, "en")
        components.preferences.setDefinitionLanguageLegacyChecked(false)
        assertFalse(components.checkDefinitionLanguage())
        assertNull(components.preferences.savedLanguage.first())
    }
}
