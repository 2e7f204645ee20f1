/*
 * Appends log text to wc-debug.log in a given directory and keeps the file bounded. One lock
 * guards the stream and the enabled flag. The constructor and setEnabled open or close the stream
 * under that lock; disabling deletes the log and leaves a wc-debug.off marker, and
 * flushAndGetLogFile flushes before handing the file out. trimFile rewrites the log to its last
 * trimTarget bytes behind a marker line and reopens it for appending.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

public final class FileLogSink {
    public static final DateTimeFormatter TIMESTAMP_FORMAT;
    /**
     * 2097152 bytes, half of maxBytes; the marker line reports it as 2097152 / 1024 = 2048 KB.
     */
    public final int trimTarget;
    public final int maxBytes;
    /**
     * openStream and trimFile take no lock themselves and rely on their callers holding this one.
     */
    public final Object lock;
    public final Action clock;
    /**
     * Set to the file's length whenever a stream opens, so it covers earlier sessions' lines, then
     * raised by each header written.
     */
    public long bytesWritten;
    public final File dir;
    public FileOutputStream stream;
    public final String commit;
    public boolean enabled;

    static {
        // The fixed UTC zone lets the formatter print date and time fields for zone-less values
        // such as an Instant, and it matches the literal Z in the pattern.
        DateTimeFormatter withZone = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
        TIMESTAMP_FORMAT = withZone;
    }

    public FileLogSink(File file) {
        NowProvider nowProvider = NowProvider.INSTANCE;
        this.dir = file;
        this.commit = "f56bdcf";
        this.clock = nowProvider;
        this.maxBytes = 4194304;
        this.trimTarget = 2097152;
        this.lock = new Object();
        // The marker file keeps logging switched off across restarts
        this.enabled = !new File(file, "wc-debug.off").exists();
        synchronized (this.lock) {
            if (this.enabled) {
                // A header is written only when the log file is missing or empty, so after a
                // restart an existing log is appended to without one.
                openStream(!getLogFile().exists() || getLogFile().length() <= 0);
            }
        }
    }

    public final void setEnabled(boolean enable, boolean writeHeader) {
        synchronized (this.lock) {
            // Nothing happens when the state already matches, except that enabling while the
            // stream is null goes on to reopen it.
            if (enable == this.enabled && (!enable || this.stream != null)) {
                return;
            }
            this.enabled = enable;
            if (enable) {
                try {
                    new File(this.dir, "wc-debug.off").delete();
                } catch (Throwable ignored) {
                }
                openStream(writeHeader);
            } else {
                try {
                    FileOutputStream fileOutputStream = this.stream;
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (Throwable ignored) {
                }
                // Disabling closes the stream, deletes the log and then creates the marker; each
                // step swallows its own failure so the later steps still run.
                this.stream = null;
                try {
                    File logFile = getLogFile();
                    if (logFile.exists()) {
                        logFile.delete();
                    }
                } catch (Throwable ignored) {
                }
                try {
                    this.dir.mkdirs();
                    new File(this.dir, "wc-debug.off").createNewFile();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Returns null when the file is missing or empty, so callers only receive a file with content.
     */
    public final File flushAndGetLogFile() {
        File logFile;
        synchronized (this.lock) {
            try {
                FileOutputStream fileOutputStream = this.stream;
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                }
            } catch (Throwable ignored) {
            }
            logFile = getLogFile();
            if (!logFile.exists() || logFile.length() <= 0) {
                logFile = null;
            }
        }
        return logFile;
    }

    public final File getLogFile() {
        return new File(this.dir, "wc-debug.log");
    }

    public final FileOutputStream openStream(boolean writeHeader) {
        FileOutputStream result;
        // An already open stream is returned as it is, and writeHeader is ignored.
        FileOutputStream current = this.stream;
        if (current != null) {
            return current;
        }
        try {
            File file = this.dir;
            if (!file.exists()) {
                file.mkdirs();
            }
            File logFile = getLogFile();
            FileOutputStream opened = new FileOutputStream(logFile, true);
            this.stream = opened;
            this.bytesWritten = logFile.length();
            if (writeHeader) {
                Action action = this.clock;
                DateTimeFormatter dateTimeFormatter = TIMESTAMP_FORMAT;
                byte[] bytes = (dateTimeFormatter.format((TemporalAccessor) action.invoke()) + " FileLogSink.kt:0 - open - [INFO] - --- file log active (commit " + this.commit + ") ---\n").getBytes(jz.a);
                opened.write(bytes);
                opened.flush();
                this.bytesWritten += bytes.length;
            }
            result = opened;
        } catch (Throwable th) {
            result = null;
        }
        return result;
    }

    /**
     * Not synchronized, so callers must hold the lock. The stream is closed before the file is
     * read and replaced, and openStream runs at the end in every outcome.
     */
    public final void trimFile() {
        long keepBytes = this.trimTarget;
        try {
            FileOutputStream fileOutputStream = this.stream;
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        } catch (Throwable ignored) {
        }
        this.stream = null;
        File logFile = getLogFile();
        boolean succeeded = true;
        try {
            long length = logFile.length();
            // Example: a 5,000,000-byte file keeps min(2097152, 5000000) = 2097152 bytes, read
            // from position 2902848; a file shorter than trimTarget is read whole.
            int min = (int) Math.min(keepBytes, length);
            byte[] tail = new byte[min];
            RandomAccessFile randomAccessFile = new RandomAccessFile(logFile, "r");
            try {
                randomAccessFile.seek(length - min);
                randomAccessFile.readFully(tail);
            } catch (Throwable th) {
                ou.u(randomAccessFile, th);
                throw th;
            }
            randomAccessFile.close();
            long readLength = min;
            int start = 0;
            // When the file was cut, the first kept line is partial and gets skipped
            if (readLength != length) {
                int newline = 0;
                while (true) {
                    if (newline >= min) {
                        newline = -1;
                        break;
                    } else if (10 == tail[newline]) {
                        break;
                    } else {
                        newline++;
                    }
                }
                if (newline >= 0) {
                    start = newline + 1;
                }
            }
            String format = TIMESTAMP_FORMAT.format((TemporalAccessor) this.clock.invoke());
            File tmpFile = new File(this.dir, "wc-debug.log.tmp");
            FileOutputStream tmpStream = new FileOutputStream(tmpFile);
            try {
                byte[] bytes = (format + " FileLogSink.kt:0 - trim - [INFO] - --- older lines were dropped: the file log keeps its last " + (keepBytes / 1024) + " KB ---\n").getBytes(jz.a);
                tmpStream.write(bytes);
                tmpStream.write(tail, start, min - start);
            } catch (Throwable th) {
                ou.u(tmpStream, th);
                throw th;
            }
            tmpStream.close();
            // If the rename fails, the old log is deleted and the rename is tried once more; a
            // second failure lands in the catch below.
            if (!tmpFile.renameTo(logFile)) {
                logFile.delete();
                if (!tmpFile.renameTo(logFile)) {
                    throw new IllegalStateException("Check failed.");
                }
            }
        } catch (Throwable th) {
            succeeded = false;
        }
        // A failed trim deletes the log, and openStream then gets true, so the fresh file starts
        // with a header; a successful trim already begins with the trim marker line and gets none.
        if (!succeeded) {
            try {
                logFile.delete();
            } catch (Throwable ignored) {
            }
        }
        openStream(!succeeded);
    }

    /**
     * What the log calls once a write takes the file past maxBytes: trims it to its last
     * trimTarget bytes. The caller holds the lock.
     */
    public final void rotate() {
        trimFile();
    }
}
