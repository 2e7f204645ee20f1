package app.ciji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resources that aapt compiles reach the app under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void appNameComesFromResValues() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("WordCollect", context.getString(R.string.app_name));
    }

    @Test
    public void formattedStringsAndPluralsTakeTheCallersArguments() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // As the import screen calls it: inserted, updated, failed.
        assertEquals("5 added, 2 updated, 0 failed",
                res.getString(R.string.backup_import_summary, 5, 2, 0));
        // As the export's summary line calls it: the count picks the form and is the first argument.
        assertEquals("1 word · 2025-01-31 · WordCollect",
                res.getQuantityString(R.plurals.export_pdf_meta, 1, 1, "2025-01-31", "WordCollect"));
        assertEquals("3 words · 2025-01-31 · WordCollect",
                res.getQuantityString(R.plurals.export_pdf_meta, 3, 3, "2025-01-31", "WordCollect"));
    }

    @Test
    public void rawWordListsAreOneEntryALine() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Map<String, String> lemmas = new HashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                res.openRawResource(R.raw.en_lemmas), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] formAndLemma = line.split("\t");
                assertEquals(line, 2, formAndLemma.length);
                lemmas.put(formAndLemma[0], formAndLemma[1]);
            }
        }
        assertEquals("go", lemmas.get("went"));
        assertEquals("study", lemmas.get("studies"));
        boolean hasGo = false;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                res.openRawResource(R.raw.en_words), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                hasGo |= line.equals("go");
            }
        }
        assertTrue(hasGo);
    }
}
