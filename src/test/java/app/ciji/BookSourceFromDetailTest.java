package app.ciji;

import static org.junit.Assert.assertNull;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.BookInfo;

/**
 * A book source edited from MainActivity's start: a sentence saved from the book "Dune", its word
 * detail's more menu opens the source editor; a new title, author and publisher saved there are the
 * source's rows (blank ones gone), and Home's Source grouping shows the new title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookSourceFromDetailTest {

    /** Replaces the text of the field tagged tag. */
    private static void retype(MainActivity activity, String tag, String text) {
        ScreenDriver.tap(activity, tag);
        InputConnection input = ScreenDriver.host(activity).onCreateInputConnection(new EditorInfo());
        input.deleteSurroundingText(100, 100);
        input.commitText(text, 1);
        ScreenDriver.pause(activity);
    }

    @Test
    public void aBookSourceIsEditedFromTheWordDetail() {
        TopicsFromDetailTest.saveSentence(new BookInfo("Dune", "F. Herbert", "", "", null, null));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TopicsFromDetailTest.openFromDetailMenu(activity, "detail_menu_source");
        ScreenDriver.await(activity, "source_editor_sheet");
        retype(activity, "source_editor_book_title", " Dune Messiah ");
        retype(activity, "source_editor_book_author", "Frank Herbert");
        retype(activity, "source_editor_book_publisher", "Ace");
        ScreenDriver.tap(activity, "source_save");

        TopicsFromDetailTest.awaitRows(activity, "SELECT name, type FROM context_sources", List.of("Dune Messiah|Book"));
        TopicsFromDetailTest.awaitRows(activity, "SELECT name, value FROM context_source_properties ORDER BY name",
                List.of("book.author|Frank Herbert", "book.publisher|Ace"));
        ScreenDriver.settle(activity);
        assertNull(ScreenDriver.find(activity, "source_editor_sheet"));

        activity.onBackPressed();
        ScreenDriver.settle(activity);
        TopicsFromDetailTest.assertHomeGroup(activity, R.string.group_by_source, "Dune Messiah");
    }
}
