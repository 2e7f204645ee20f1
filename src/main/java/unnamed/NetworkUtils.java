package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * The registry the audio engine's companion is built as ({@code new NetworkUtils((byte) 8)}):
 * getInstance answers the one shared SpeechAudioEngine (TypeRegistry.getInstance hands on here).
 */
public final class NetworkUtils {
    public final byte kind;

    public NetworkUtils(byte kind) {
        this.kind = kind;
    }

    /**
     * The fast path reads the static field without locking. On a miss, it checks again under this
     * object's lock so that concurrent first calls on one registry build a single engine. The
     * passed context is used only to reach its application context.
     */
    public final SpeechAudioEngine getInstance(Context context) {
        Objects.requireNonNull(context);
        SpeechAudioEngine speechAudioEngine = SpeechAudioEngine.instance;
        if (speechAudioEngine == null) {
            SpeechAudioEngine created;
            // Double-checked creation of the shared engine on the application context
            synchronized (this) {
                created = SpeechAudioEngine.instance;
                if (created == null) {
                    created = new SpeechAudioEngine(Objects.requireNonNull(context.getApplicationContext()));
                    SpeechAudioEngine.instance = created;
                }
            }
            return created;
        }
        return speechAudioEngine;
    }

    /** The server region stored under this name, or null (RegionSettings; = ServerRegionParser.parse). */
    public static ServerRegion regionFromName(String name) {
        return ServerRegionParser.parse(name);
    }

    /** The base URL of a typed server address, or null when it is none (= ServerRegionParser.normalizeUrl). */
    public static String baseUrlOf(String text) {
        return ServerRegionParser.normalizeUrl(text);
    }
}
