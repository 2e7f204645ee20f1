/*
 * Fetches a text's speech audio with an HTTP GET to the base address the cache's voice provider
 * currently holds, and reports the outcome as an AudioResult. fetch builds the URL, downloads the
 * body into a temporary file beside the cache file, then renames it into place, so the cache file
 * only ever receives a non-empty body. Status 200 gives SpeechAudio, 400 gives SpeechRejected, and
 * any other status or caught exception gives SpeechFailed after a log entry. The call blocks for
 * up to the connect and read timeouts.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * Fetches one text's pronunciation from the server into the cache file (SourceTask's case 4,
 * moved here so the audio cache does not wait for SourceTask's other bodies). It blocks; the
 * cache runs it on the IO dispatcher.
 */
public final class SpeechFetch {
    public final String text;
    public final AudioCache cache;
    public final File file;

    public SpeechFetch(String text, AudioCache cache, File file) {
        this.text = text;
        this.cache = cache;
        this.file = file;
    }

    public AudioResult fetch() throws IOException {
        // Stays SpeechFailed unless the 200 or 400 branch replaces it.
        AudioResult result = SpeechFailed.INSTANCE;
        File file = this.file;
        String text = this.text;
        String strEncode = URLEncoder.encode(text, "UTF-8");
        strEncode.getClass();
        // URLEncoder writes spaces as "+", so they are swapped for %20: "a b" encodes as "a+b" and
        // is sent as "a%20b".
        String query = TextUtil.replace(strEncode, "+", "%20");
        String base = StringUtil.trim((String) this.cache.voice.current()).toString();
        String address = StringConcat.concat(TextUtil.contains(base, "://") ? StringUtil.trimEnd(base, '/') + "/" : base, "tts?text=", query);
        URLConnection urlConnectionOpenConnection = new URL(address).openConnection();
        urlConnectionOpenConnection.getClass();
        HttpURLConnection connection = (HttpURLConnection) urlConnectionOpenConnection;
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(6000);
        connection.setRequestMethod("GET");
        try {
            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // The nanoTime suffix keeps two downloads of the same text from writing into one
                // temporary file.
                File file2 = new File(file.getParentFile(), file.getName() + "." + System.nanoTime() + ".tmp");
                InputStream inputStream = connection.getInputStream();
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    try {
                        inputStream.getClass();
                        ListUtilsKt.copyTo(inputStream, fileOutputStream);
                    } catch (Throwable th) {
                        Channels.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    fileOutputStream.close();
                } catch (Throwable th) {
                    Channels.closeFinally(inputStream, th);
                    throw th;
                }
                inputStream.close();
                // A zero-length body or a failed rename removes the temporary file and leaves the
                // result as SpeechFailed.
                if (file2.length() != 0L && file2.renameTo(file)) {
                    result = new SpeechAudio(file);
                } else {
                    file2.delete();
                    WindowBoundsProvider.logError("[tts] \"" + text + "\": empty audio or rename failed", null);
                }
            } else if (responseCode == 400) {
                result = SpeechRejected.INSTANCE;
            } else {
                WindowBoundsProvider.logError("[tts] \"" + text + "\": HTTP " + responseCode, null);
            }
        } catch (Exception e) {
            WindowBoundsProvider.logError("[tts] \"" + text + "\" failed", e);
        } finally {
            connection.disconnect();
        }
        return result;
    }
}
