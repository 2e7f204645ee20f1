package app.ciji;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.ciji.ScreenDriver.await;
import static app.ciji.ScreenDriver.drawnTexts;
import static app.ciji.ScreenDriver.find;
import static app.ciji.ScreenDriver.pause;
import static app.ciji.ScreenDriver.tap;
import static app.ciji.ScreenDriver.type;

import android.os.Looper;
import android.os.SystemClock;

import java.util.Collections;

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
import unnamed.AddWordViewModel;
import unnamed.AppComponents;
import unnamed.ForwardAction;
import unnamed.LogEntry;
import unnamed.Mark;
import unnamed.SavedHandle;
import unnamed.SearchViewModel;
import unnamed.SuspendFrame;
import unnamed.TextRange;
import unnamed.ValueConsumer;

/**
 * Home's search from MainActivity's start: with two saved words, a query lists the one it matches
 * (the word as the search renders it, with its sentence), whose row opens that word's detail, and a
 * query that matches no saved word lists none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchFromHomeTest {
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

    /**
     * The word at start/length of sentence saved as the add-word screen saves it; the ids of its
     * word_contexts and word_collections rows.
     */
    private static String[] save(String sentence, int start, int length, String word) {
        AppComponents components = ((WordCollectApp) RuntimeEnvironment.getApplication()).components();
        AddWordViewModel model = new AddWordViewModel(new SavedHandle(), components.getSyncStore(), null, null, null, null, null,
                null, null, null, null, null, null);
        model.setQuery(sentence);
        model.submitQuery();
        TextRange range = new TextRange(start, length);
        model.placeMark(null, new Mark(Collections.singletonList(range)), range, false);
        String[] saved = new String[1];
        new ForwardAction(model, (ValueConsumer) id -> saved[0] = (String) id, (byte) 3).run();
        for (int i = 0; i < 100 && saved[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        assertNotNull("not saved", saved[0]);
        LogEntry entry = (LogEntry) components.getDatabase().wordCollectionRepository().findWordCollectionByWord(word, new Frame());
        return new String[] {saved[0], entry.id};
    }

    @Test
    public void aQueryListsTheMatchingWordWhichOpensItsDetailAndAnUnmatchedQueryListsNone() {
        String[] letterRows = save("She read the letter twice.", 13, 6, "letter");
        String letter = letterRows[1];
        String garden = save("The garden was full of roses.", 4, 6, "garden")[1];
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        tap(activity, "home_search_button");
        type(activity, "search_query_field", "Letter");
        assertNotNull(await(activity, "search_result_" + letter));
        assertNull(find(activity, "search_result_" + garden));
        assertTrue(drawnTexts(activity).contains("letter"));

        // The row opens the detail of the word in its sentence; back returns to the search.
        tap(activity, "search_result_" + letter);
        assertNull(find(activity, "search_query_field"));
        Object detail = activity.store().get("word_detail_" + letterRows[0] + "_" + letter);
        assertTrue(String.valueOf(detail), detail instanceof SearchViewModel);
        tap(activity, "detail_back_button");
        assertNotNull(await(activity, "search_query_field"));

        // "roses" is in a saved sentence but is no saved word: nothing is listed.
        type(activity, "search_query_field", "roses");
        for (int i = 0; i < 20; i++) {
            pause(activity);
        }
        assertNull(find(activity, "search_result_" + letter));
        assertNull(find(activity, "search_result_" + garden));
        assertFalse(drawnTexts(activity).contains("garden"));
    }

    /** The caller's frame for the store's call; its block answers at once. */
    private static final class Frame extends SuspendFrame {
        Frame() {
            super(null);
        }
    }
}
