package app.ciji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ciji.ScreenDriver.await;
import static app.ciji.ScreenDriver.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.ReplacementServer;

/**
 * A word pack from MainActivity's start: Home's more menu opens the pack catalogue, which lists the
 * server's pack (the replacement server on localhost, through the developer server URL setting);
 * its page imports it (the pack's sentences are saved as the pack's), Home's Pack grouping shows
 * them under the pack's title, and the page's menu removes the pack again; the menu's sources item
 * lists the pack's sources, whose link opens in the browser; a pack sentence's detail opens the
 * pack's page from its pack card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PacksFromHomeTest {
    private static final String PACK = "en.wordnet-senses-1";
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = ReplacementServer.start(0);
        ((WordCollectApp) RuntimeEnvironment.getApplication()).components().getReviewStore().setDeveloperServerUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void importAPackFromTheCatalogueSeeItOnHomeAndRemoveIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        openPackPage(activity);
        tap(activity, "pack_page_import");
        assertNotNull("not imported", await(activity, "pack_page_imported"));
        assertEquals(List.of(PACK), TopicsFromDetailTest.rows("SELECT packId FROM imported_packs"));
        String sentence = TopicsFromDetailTest.rows("SELECT context FROM word_contexts WHERE importedPackId IS NOT NULL ORDER BY length(context) LIMIT 1").get(0);

        tap(activity, "pack_page_back_button");
        tap(activity, "pack_catalog_back_button");
        TopicsFromDetailTest.tapText(activity, activity.getString(R.string.group_by_pack));
        TopicsFromDetailTest.drawnAt(activity, sentence);
        assertTrue(ScreenDriver.drawnTexts(activity).stream().anyMatch(text -> text.startsWith("Words with many senses")));

        openPackPage(activity);
        await(activity, "pack_page_imported");
        tap(activity, "pack_page_menu_button");
        tap(activity, "pack_page_menu_remove");
        tap(activity, "pack_remove_confirm_all");
        assertNotNull("not removed", await(activity, "pack_page_import"));
        assertEquals(List.of(), TopicsFromDetailTest.rows("SELECT packId FROM imported_packs"));
        assertEquals(List.of("0"), TopicsFromDetailTest.rows("SELECT COUNT(*) FROM word_contexts WHERE importedPackId IS NOT NULL"));
    }

    @Test
    public void aPackSentencesDetailOpensThePackPageFromItsPackCard() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        openPackPage(activity);
        tap(activity, "pack_page_import");
        assertNotNull("not imported", await(activity, "pack_page_imported"));
        String sentence = TopicsFromDetailTest.rows("SELECT context FROM word_contexts WHERE importedPackId IS NOT NULL ORDER BY length(context) LIMIT 1").get(0);
        tap(activity, "pack_page_back_button");
        tap(activity, "pack_catalog_back_button");
        TopicsFromDetailTest.tapText(activity, activity.getString(R.string.group_by_pack));
        float[] at = TopicsFromDetailTest.drawnAt(activity, sentence);
        TopicsFromDetailTest.longPress(activity, at[0], at[1]);
        TopicsFromDetailTest.tapText(activity, activity.getString(R.string.qa_preview_open));

        // The detail's pack card opens that pack's page; its back button returns to the detail.
        tap(activity, "detail_pack_row");
        assertNotNull("no pack page", await(activity, "pack_page_imported"));
        assertTrue(ScreenDriver.drawnTexts(activity).contains("Words with many senses"));
        tap(activity, "pack_page_back_button");
        assertNotNull("not back on the detail", await(activity, "detail_pack_row"));
    }

    @Test
    public void thePageMenuListsThePackSourcesWhoseLinkOpensInTheBrowser() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        openPackPage(activity);
        tap(activity, "pack_page_menu_button");
        tap(activity, "pack_page_menu_sources");
        tap(activity, "pack_source_wordnet");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no link opened", opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://wordnet.princeton.edu/", opened.getDataString());
    }

    @Test
    public void aPackThatCannotBeFetchedLeavesNothingImportedAndOffersRetry() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        openPackPage(activity);
        server.stop();
        tap(activity, "pack_page_import");
        TopicsFromDetailTest.drawnAt(activity, activity.getString(R.string.packs_retry));
        assertEquals(List.of(), TopicsFromDetailTest.rows("SELECT packId FROM imported_packs"));
    }

    /** From Home: the more menu's Content packs item, then the server pack's row. */
    private static void openPackPage(MainActivity activity) {
        tap(activity, "home_more_button");
        tap(activity, "home_menu_packs");
        tap(activity, "pack_catalog_" + PACK);
    }
}
