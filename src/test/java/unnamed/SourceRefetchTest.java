/*
 * Serves fixed pages from an HTTP server bound to the loopback address on a free port, then runs
 * the source editor's refetch action or the sheet's web-form submit against those addresses and
 * checks the states each leaves behind. Each test fills the pages map before the action runs. The
 * server's one handler reads that map, so any path not put in it answers 404. Form builds the
 * editor's state holders and fires the refetch on an unconfined supervisor scope. It then blocks
 * until that job has no children left, so the assertions that follow see final values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A web source's title and icon: the source editor's refetch reads the page at the
 * source's address again through the share repository, and its title and icon fill the form; a
 * page without a title element gives its og:title; a page that cannot be read raises the no-title
 * notice. The source sheet's web form saves a new web source under the page's title. The pages
 * come from a small web server in the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SourceRefetchTest {
    /**
     * Bodies are keyed by the request path alone, without the query string, so two addresses
     * differing only in their query get the same page.
     */
    private final Map<String, byte[]> pages = new HashMap<>();
    private HttpServer server;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which address() reads back; a backlog of 0
        // takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = pages.get(exchange.getRequestURI().getPath());
            // A missing page gets 404 with length -1, which for HttpExchange means no body at all;
            // a present one gets 200 with its exact length, so the client reads a fixed-length
            // body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            // The exchange is closed in both branches, including the 404 one, where no body stream
            // was ever opened.
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, so the next test's setUp binds a fresh port.
        server.stop(0);
    }

    private String address(String path) {
        // Joins the port the server was given to the path; setUp must have run first, since server
        // is null before it.
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** The editor's states after a refetch of address. */
    private static final class Form {
        /**
         * Every state starts as the editor holds it before a refetch: not loading, no error, no
         * notice, no icon, and a name already typed, so a test can tell whether the refetch
         * replaced that name or left it.
         */
        final StateHolder loading = StateFactory.mutableStateOf(Boolean.FALSE);
        final StateHolder location;
        final StateHolder urlError = StateFactory.mutableStateOf(Boolean.FALSE);
        final StateHolder noTitle = StateFactory.mutableStateOf(Boolean.FALSE);
        final StateHolder icon = StateFactory.mutableStateOf(null);
        final StateHolder iconChanged = StateFactory.mutableStateOf(Boolean.FALSE);
        final StateHolder name = StateFactory.mutableStateOf("typed name");

        Form(String address) throws InterruptedException {
            location = StateFactory.mutableStateOf(address);
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            // Unconfined dispatch starts the refetch on this thread and resumes it on whichever
            // thread completes each suspension; the job's children are what the loop below waits
            // on.
            CoroutineScopeImpl scope = new CoroutineScopeImpl(job.plus(Dispatchers.getUnconfined()));
            // The stored row carries the same address and the typed name, so a refetch that
            // changes nothing leaves the form as it was.
            CachedImage stored = new CachedImage("S1", "typed name", null, address, null, "web", null, null);
            new SourceRefetchAction(scope, loading, location, urlError, noTitle, new ShareRepository(), stored, icon, iconChanged, name).invoke();
            long deadline = System.currentTimeMillis() + 30_000;
            // The refetch ends after it clears the loading flag (the title and notice follow).
            while (job.getChildren().iterator().hasNext()) {
                // A 30-second bound turns a hung read into a failure instead of a blocked run.
                if (System.currentTimeMillis() > deadline) {
                    fail("the page was not read");
                }
                Thread.sleep(10);
            }
        }
    }

    /**
     * Encodes an all-black RGB image of the given size as PNG bytes; only its width and height
     * matter to the tests.
     */
    private static byte[] png(int width, int height) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Test
    public void pageTitleAndIconFillTheForm() throws Exception {
        // The title has leading, trailing and inner runs of spaces and a newline; the form
        // receives it trimmed, with each run collapsed to one space.
        pages.put("/article", ("<html><head><title>  A \n Long   Read </title><link rel=\"icon\" href=\"" + address("/small.png") + "\">"
                + "<link rel=\"apple-touch-icon\" href=\"" + address("/large.png") + "\"></head><body>text</body></html>").getBytes(StandardCharsets.UTF_8));
        pages.put("/small.png", png(16, 16));
        // Scaling 512 by 300 to 256 on the longer side keeps the ratio: 300 × 256 / 512 = 150, the
        // height checked below.
        pages.put("/large.png", png(512, 300));

        Form form = new Form(address("/article"));

        assertEquals("A Long Read", form.name.getValue());
        assertEquals(Boolean.FALSE, form.noTitle.getValue());
        assertEquals(address("/article"), form.location.getValue());
        // The largest icon wins and is scaled to 256 on its longer side.
        byte[] icon = (byte[]) form.icon.getValue();
        assertNotNull(icon);
        // BitmapFactory decodes real pixels here because the class runs with native graphics.
        Bitmap shown = BitmapFactory.decodeByteArray(icon, 0, icon.length);
        assertEquals(256, shown.getWidth());
        assertEquals(150, shown.getHeight());
        assertEquals(Boolean.TRUE, form.iconChanged.getValue());
    }

    @Test
    public void pageIconGivenByRelativeAddressFillsTheForm() throws Exception {
        // The relative href icons/small.png, resolved against /blog/post, gives
        // /blog/icons/small.png, the path served on the next line.
        pages.put("/blog/post", "<html><head><title>Post</title><link rel=\"icon\" href=\"icons/small.png\"></head></html>".getBytes(StandardCharsets.UTF_8));
        pages.put("/blog/icons/small.png", png(16, 16));

        Form form = new Form(address("/blog/post"));

        assertNotNull(form.icon.getValue());
    }

    @Test
    public void pageWithoutTitleElementGivesItsMetaTitle() throws Exception {
        // The page has no title element and two meta titles; the expected name is the og:title
        // content with its spaces trimmed, not the content of the other tag.
        pages.put("/meta", ("<html><head><meta name=\"twitter:title\" content=\"Second\">"
                + "<meta property=\"og:title\" content=\" First \"></head><body></body></html>").getBytes(StandardCharsets.UTF_8));

        Form form = new Form(address("/meta"));

        assertEquals("First", form.name.getValue());
        // The page links no icon, so none is set.
        assertNull(form.icon.getValue());
    }

    @Test
    public void unreadablePageRaisesTheNoTitleNotice() throws Exception {
        // /gone is never put in pages, so the server answers 404.
        Form form = new Form(address("/gone"));

        assertEquals(Boolean.TRUE, form.noTitle.getValue());
        // A failed read leaves the typed name in place.
        assertEquals("typed name", form.name.getValue());
        assertNull(form.icon.getValue());
    }

    @Test
    public void sheetWebFormSavesThePageUnderItsTitle() throws Exception {
        pages.put("/notes", "<html><head><title>Field Notes</title></head><body></body></html>".getBytes(StandardCharsets.UTF_8));
        // A one-slot array lets the anonymous callback hand the saved source back to the test
        // thread.
        WebSource[] saved = new WebSource[1];
        StateHolder fetching = StateFactory.mutableStateOf(Boolean.FALSE);
        CoroutineScopeImpl scope = new CoroutineScopeImpl(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));

        Invokable onSave = new Invokable() {
            @Override
            public Object invoke(Object chosen) {
                saved[0] = (WebSource) chosen;
                return Unit.INSTANCE;
            }
        };
        // The form's submit with the address typed and no title.
        PcmUtil.submitWebSource(true, null, onSave, scope, StateFactory.mutableStateOf(address("/notes")),
                StateFactory.mutableStateOf(Boolean.FALSE), StateFactory.mutableStateOf(""), fetching, new SourceFilterState(new ShareRepository()));

        long deadline = System.currentTimeMillis() + 30_000;
        // The save arrives through onSave only after the page has been read, so the test polls for
        // it with the same 30-second bound.
        while (saved[0] == null) {
            if (System.currentTimeMillis() > deadline) {
                fail("the web source was not saved");
            }
            Thread.sleep(10);
        }
        assertEquals("Field Notes", saved[0].title);
        assertEquals(address("/notes"), saved[0].url);
        // The fetching flag is cleared again once the save is done.
        assertEquals(Boolean.FALSE, fetching.getValue());
    }
}
