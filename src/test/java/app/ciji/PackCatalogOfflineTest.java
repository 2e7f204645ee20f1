package app.ciji;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ciji.ScreenDriver.await;
import static app.ciji.ScreenDriver.tap;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


/**
 * The pack catalogue from MainActivity's start with no server answering (the server URL setting
 * points at a closed port on this machine): Home's more menu opens the catalogue, which lists the
 * pack bundled with the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PackCatalogOfflineTest {
    @Test
    public void withNoServerTheCatalogueListsTheBundledPack() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ((WordCollectApp) RuntimeEnvironment.getApplication()).components().getReviewStore().setDeveloperServerUrl("http://127.0.0.1:" + closedPort);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        tap(activity, "home_more_button");
        tap(activity, "home_menu_packs");

        assertNotNull("bundled pack not listed", await(activity, "pack_catalog_official.science-and-life-1"));
        assertTrue(ScreenDriver.drawnTexts(activity).contains("Science and Life"));
    }
}
