package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Decoded speech clips kept in memory by file, so playing the same audio again (a second tap, a
 * resume after the player was released) skips decoding. An entry counts only while the file keeps
 * the length and modification time it had when it was decoded; the oldest entries go once the
 * kept PCM passes {@link #MAX_BYTES}.
 */
public final class FileCache {
    public static final FileCache INSTANCE = new FileCache();

    /** About 100 s of 48 kHz stereo 16-bit audio. */
    public static final long MAX_BYTES = 20L * 1024 * 1024;

    private final LinkedHashMap<String, Entry> entries = new LinkedHashMap<>(16, 0.75f, true);
    private long totalBytes;

    private static final class Entry {
        final long length;
        final long modified;
        final CachedFile pcm;

        Entry(long length, long modified, CachedFile pcm) {
            this.length = length;
            this.modified = modified;
            this.pcm = pcm;
        }
    }

    private FileCache() {
    }

    /** The decoded clip of this file, or null when it was not decoded or the file changed since. */
    public synchronized CachedFile get(File file) {
        String key = file.getAbsolutePath();
        Entry entry = this.entries.get(key);
        if (entry == null) {
            return null;
        }
        if (entry.length != file.length() || entry.modified != file.lastModified()) {
            remove(key);
            return null;
        }
        return entry.pcm;
    }

    public synchronized void put(File file, CachedFile pcm) {
        String key = file.getAbsolutePath();
        remove(key);
        this.entries.put(key, new Entry(file.length(), file.lastModified(), pcm));
        this.totalBytes += pcm.data.length;
        Iterator<Map.Entry<String, Entry>> it = this.entries.entrySet().iterator();
        // The newest entry always stays, even when it alone is larger than the limit.
        while (this.totalBytes > MAX_BYTES && this.entries.size() > 1 && it.hasNext()) {
            Map.Entry<String, Entry> oldest = it.next();
            this.totalBytes -= oldest.getValue().pcm.data.length;
            it.remove();
        }
    }

    /** Forgets the file's clip; called when the file is deleted. */
    public static void invalidate(File file) {
        synchronized (INSTANCE) {
            INSTANCE.remove(file.getAbsolutePath());
        }
    }

    private void remove(String key) {
        Entry old = this.entries.remove(key);
        if (old != null) {
            this.totalBytes -= old.pcm.data.length;
        }
    }
}
