/*
 * Starts a local replacement server and stores its base URL in the "server" preferences. It then
 * drives the word player and the speech audio engine against Robolectric's shadow devices. Tests
 * advance the main looper in small real-time steps through runUntil and pump, because engine
 * callbacks are posted to the main thread. Audio writes are paced by a listener that sleeps as
 * long as each write's audio lasts. Clip records each callback and the bytes written. sentenceFile
 * fetches a WAV from the server, parses its fmt and data chunks, and registers the PCM with the
 * shadow extractor and a pass-through decoder, so the engine can decode the saved file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.speech.tts.TextToSpeech;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import stubs.ReplacementServer;

/**
 * Hearing words and reading sentences aloud, with the replacement server on localhost
 * speaking through espeak-ng, and Robolectric's TextToSpeech and AudioTrack as the device: the word
 * player gives a text the server refuses to the system voice (fetching, caching and playing a word
 * runs from the detail screen in app.ciji.HearWordFromDetailTest); the speech audio engine pauses,
 * seeks and resumes a sentence and stops it when the headphones are unplugged.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeechTest {
    private ReplacementServer server;
    private Application app;
    /**
     * This is the pacing listener registered by the latest Clip; tearDown removes it, since it is
     * added through a static method and would otherwise outlive this test.
     */
    private ShadowAudioTrack.OnAudioDataWrittenListener pacing;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // The server is started before its base URL is written to the preferences below.
        server = ReplacementServer.start(0);
        // The developer server URL, in the preferences ServerUrlRepository keeps it in ("server").
        app.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("developer_server_url", server.baseUrl()).commit();
        // The shadow TextToSpeech reports US English as available, so the system voice can speak
        // in the test.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
    }

    @After
    public void tearDown() {
        // pacing stays null in tests that build no Clip.
        if (pacing != null) {
            ShadowAudioTrack.removeAudioDataListener(pacing);
        }
        server.stop();
    }

    @Test
    public void textTheServerRefusesIsSaidByTheSystemVoice() {
        AudioCache store = new AudioCache(new File(app.getCacheDir(), "pronunciation"), serverUrlSetting());
        int[] failures = new int[1];
        SpeechPlayer player = new SpeechPlayer(app, store, mainScope(), counter(failures));
        // The init listener is fired by hand with SUCCESS, so the voice's initialisation completes
        // before speak is called.
        shadowOf(player.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The server speaks words and short phrases only (at most 200 characters): it refuses this one.
        String phrase = String.join(" ", java.util.Collections.nCopies(30, "pronunciation"));

        player.speak(phrase);

        runUntil(() -> phrase.equals(shadowOf(player.tts).getLastSpokenText()));
        // The refused phrase leaves no cache file, no media player and no counted failure behind.
        assertFalse(store.cacheFileFor(phrase).exists());
        assertNull(player.mediaPlayer);
        assertEquals(0, failures[0]);
    }

    @Test
    public void sentenceCanBePausedSoughtAndResumed() throws IOException {
        SpeechAudioEngine engine = new SpeechAudioEngine(app);
        Clip clip = new Clip();
        // The returned handle is what pause, seek and resume act on; every callback goes to the
        // Clip.
        RequestHandle handle = engine.startRequest(sentenceFile("Reading a whole sentence aloud takes a few seconds."), 3, "read", null, 0L,
                clip.onDuration, clip.onStarted, clip.onProgress, clip.onEnded, clip.onFailed, clip.onInterrupted, null);

        // At 400 ms the sentence is playing mid-way before it is paused.
        runUntil(() -> clip.positionMs >= 400);
        handle.pause();
        // Waits until progress has been reported, the engine's active clip says it is paused, and
        // no write has come for 100 ms. Writes already in flight have then drained before the
        // snapshot below.
        runUntil(() -> clip.positions.size() > 0 && engineClip(engine).paused && clip.settled());
        long pausedAt = clip.positionMs;
        int written = clip.bytesWritten[0];
        // Another 300 ms of looper and wall time must change neither the position nor the byte
        // count; a paused track that kept being fed would raise bytesWritten.
        pump(300);
        assertEquals(pausedAt, clip.positionMs);
        assertEquals(written, clip.bytesWritten[0]);

        // Seeking while paused moves the reported position to 1000 ms before playback resumes.
        handle.seekTo(1000L);
        runUntil(() -> clip.positionMs == 1000L);
        handle.resume();

        // Passing 1100 ms shows playback moved on from the sought point after resume.
        runUntil(() -> clip.positionMs > 1100L);
        runUntil(() -> clip.ended != null);
        // The finish info's duration must match the one onDuration reported, and over 1500 ms
        // shows the sentence gave at least a second and a half of audio.
        assertEquals(clip.durationMs, clip.ended.durationMs);
        assertTrue(clip.durationMs > 1500L);
        assertNull(clip.failure);
        assertFalse(clip.interrupted);
    }

    @Test
    public void unpluggingHeadphonesStopsTheSentence() throws IOException {
        SpeechAudioEngine engine = new SpeechAudioEngine(app);
        Clip clip = new Clip();
        engine.startRequest(sentenceFile("Unplugging the headphones stops this sentence."), 3, "read", null, 0L,
                clip.onDuration, clip.onStarted, clip.onProgress, clip.onEnded, clip.onFailed, clip.onInterrupted, null);
        runUntil(() -> clip.positionMs >= 300);

        // This is the broadcast the system sends when output is about to fall back to the speaker,
        // as when headphones are unplugged.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));

        runUntil(() -> clip.interrupted);
        // The engine drops its active request once interrupted.
        assertNull(engine.activeRequest);
        int written = clip.bytesWritten[0];
        pump(300);
        assertNull(clip.ended);
        // After the stop, at most 3840 × 2 = 7680 more bytes may reach the track, 40 ms of audio
        // at the 192 bytes a millisecond the pacing assumes.
        assertTrue(clip.bytesWritten[0] - written <= 3840 * 2);
    }

    // ---- helpers

    /** The pronunciation server's URL as the app's server-URL setting holds it. */
    private VoiceProvider serverUrlSetting() {
        SharedPreferences prefs = app.getSharedPreferences("server", Context.MODE_PRIVATE);
        return new VoiceProvider() {
            @Override
            public Object invoke() {
                // The URL is read from the preferences on each invoke, so the value stored in
                // setUp is seen; when the key is absent, normalizeUrl receives null.
                return ServerRegionParser.normalizeUrl(prefs.getString("developer_server_url", null));
            }
        };
    }

    /**
     * Each run adds one to the array's only slot, which the test reads afterwards.
     */
    private static Action counter(int[] count) {
        return new Action() {
            @Override
            public Object run() {
                count[0]++;
                return UnitValue.INSTANCE;
            }
        };
    }

    private static CoroutineScopeImpl mainScope() {
        // The supervisor job keeps one failing child from cancelling the scope's others.
        return new CoroutineScopeImpl(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    }

    /**
     * The sentence as the server speaks it (WAV), kept as a file that the engine decodes: the
     * device's extractor hands out its PCM and the decoder passes it through.
     */
    private File sentenceFile(String sentence) throws IOException {
        // Spaces are sent as %20, since URLEncoder encodes them as +.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/tts?format=wav&text="
                + URLEncoder.encode(sentence, "UTF-8").replace("+", "%20")).openConnection();
        byte[] wav;
        try (InputStream in = connection.getInputStream()) {
            wav = in.readAllBytes();
        }
        // The name carries the sentence's length, so sentences of different lengths get separate
        // files.
        File file = new File(app.getNoBackupFilesDir(), "sentence-" + sentence.length() + ".wav");
        Files.write(file.toPath(), wav);
        ByteBuffer riff = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        int channels = 0;
        int rate = 0;
        byte[] pcm = null;
        // Chunks start after the 12-byte RIFF header; each has a 4-byte id and a 4-byte
        // little-endian size, and the walk stops when fewer than 8 bytes remain for a header.
        for (int at = 12; at + 8 <= wav.length; ) {
            String id = new String(wav, at, 4, "US-ASCII");
            int size = riff.getInt(at + 4);
            if (id.equals("fmt ")) {
                // In the fmt chunk, the channel count sits 2 bytes into the body (offset 10 from
                // the chunk start) and the sample rate 4 bytes in (offset 12).
                channels = riff.getShort(at + 10);
                rate = riff.getInt(at + 12);
            } else if (id.equals("data")) {
                // The copy is clipped to the bytes actually present when the declared size runs
                // past the end of the file.
                pcm = Arrays.copyOfRange(wav, at + 8, Math.min(wav.length, at + 8 + size));
            }
            // An odd-sized chunk is followed by a pad byte, so size & 1 adds one: a 13-byte chunk
            // advances 8 + 13 + 1 = 22 bytes.
            at += 8 + size + (size & 1);
        }
        MediaFormat format = MediaFormat.createAudioFormat("audio/raw", rate, channels);
        // The shadow extractor hands out the PCM for this file's path as one track in the format
        // read above.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getPath()), format, pcm);
        // The decoder copies each input buffer to its output unchanged, with 8192-byte buffers
        // both ways, so the engine receives the PCM as is.
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(8192, 8192, (in, out) -> out.put(in)));
        return file;
    }

    /** The clip's callbacks as the engine calls them on the main thread, and the bytes the track took. */
    private final class Clip {
        /**
         * These fields are written from callbacks and read by the polling loops, hence volatile.
         */
        volatile long positionMs;
        volatile long durationMs;
        final List<Long> positions = new ArrayList<>();
        volatile FinishInfo ended;
        volatile Object failure;
        volatile boolean interrupted;
        /**
         * An array lets the pacing lambda add to the count; it is also the lock that pairs each
         * count with its write time in lastWriteAt.
         */
        final int[] bytesWritten = new int[1];
        private long lastWriteAt;

        Clip() {
            // The device plays in real time: each write waits as long as its audio lasts (48 kHz
            // stereo 16-bit is 192 bytes a millisecond).
            pacing = (track, data, format) -> {
                synchronized (bytesWritten) {
                    bytesWritten[0] += data.length;
                    lastWriteAt = System.nanoTime();
                }
                try {
                    // data.length / 192 is the write's length in milliseconds: 3840 bytes sleep 20
                    // ms, and writes under 192 bytes still sleep 1 ms.
                    Thread.sleep(Math.max(1, data.length / 192));
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that catching the exception cleared.
                    Thread.currentThread().interrupt();
                }
            };
            ShadowAudioTrack.addAudioDataListener(pacing);
        }

        /** No write for 100 ms. */
        boolean settled() {
            synchronized (bytesWritten) {
                // 100_000_000 ns is 100 ms since the last write.
                return System.nanoTime() - lastWriteAt > 100_000_000L;
            }
        }

        final Invokable onDuration = new Invokable() {
            @Override
            public Object invoke(Object ms) {
                durationMs = ((Number) ms).longValue();
                return UnitValue.INSTANCE;
            }
        };
        final Action onStarted = new Action() {
            @Override
            public Object run() {
                return UnitValue.INSTANCE;
            }
        };
        final BiInvokable onProgress = new BiInvokable() {
            @Override
            public Object invoke(Object ms, Object length) {
                // Every reported position is kept in order; the length argument is ignored.
                positionMs = ((Number) ms).longValue();
                positions.add(positionMs);
                return UnitValue.INSTANCE;
            }
        };
        final Invokable onEnded = new Invokable() {
            @Override
            public Object invoke(Object info) {
                ended = (FinishInfo) info;
                return UnitValue.INSTANCE;
            }
        };
        final Invokable onFailed = new Invokable() {
            @Override
            public Object invoke(Object message) {
                failure = message;
                return UnitValue.INSTANCE;
            }
        };
        final Invokable onInterrupted = new Invokable() {
            @Override
            public Object invoke(Object value) {
                interrupted = true;
                return UnitValue.INSTANCE;
            }
        };
    }

    /**
     * Reads the active request under the engine's own lock, the same one its threads take when
     * they change it.
     */
    private static ActiveClip engineClip(SpeechAudioEngine engine) {
        engine.lock.lock();
        try {
            return engine.activeRequest;
        } finally {
            engine.lock.unlock();
        }
    }

    /** Runs the main looper (and its clock) for about this many milliseconds of real time. */
    private static void pump(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    /**
     * Between checks, each step idles the main looper and sleeps; after 30 seconds without the
     * condition, the test fails.
     */
    private static void runUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            step();
        }
    }

    private static void step() {
        // Advances the looper's clock by 10 ms and runs whatever became due, so both posted and
        // delayed callbacks progress.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        try {
            // The real-time sleep gives other threads room to write audio and post callbacks
            // between idles.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
