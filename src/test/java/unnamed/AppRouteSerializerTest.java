package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A back-stack route goes to JSON and back through AppRouteSerializer's sealed serializer: a route
 * with fields through its own serializer, and a singleton under its serial name.
 */
public final class AppRouteSerializerTest {

    @Test
    public void routesEncodeAndDecodeBack() {
        Codec serializer = AppRouteSerializer.INSTANCE.serializer();

        FallbackRoute detail = new FallbackRoute("w1", "d2");
        String detailJson = JsonCodec.Default.encodeToString(serializer, detail);
        assertEquals(detail, JsonCodec.Default.decodeFromString(serializer, detailJson));

        // Settings2 is written under the serial name Settings and comes back as the same singleton.
        String settingsJson = JsonCodec.Default.encodeToString(serializer, Settings2.INSTANCE);
        assertTrue(settingsJson, settingsJson.contains("\"app.ciji.ui.navigation.AppRoute.Settings\""));
        assertSame(Settings2.INSTANCE, JsonCodec.Default.decodeFromString(serializer, settingsJson));
    }
}
