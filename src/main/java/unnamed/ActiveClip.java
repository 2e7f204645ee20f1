/*
 * Mutable record of one clip being played. It holds the source file and tag, the requested focus
 * gain, the callbacks to run as playback proceeds, and per-clip state such as decoded audio, an
 * error text, and pause and seek bookkeeping. The final fields fix the request when the clip is
 * created; pcm, decodeError, startedNotified, paused, pendingSeekMs and seekGeneration change
 * while it plays. equals, hashCode and toString cover every field, mutable ones included. As a
 * result, the hash changes whenever that state changes, and an instance stored in a hashed
 * collection cannot be found again after a change.
 */
package unnamed;

import java.io.File;

public final class ActiveClip {
    public final long id;
    public final String tag;
    public final File file;
    /**
     * Stored as a byte: the constructor narrows its int argument to the low 8 bits, so 300 becomes
     * 44.
     */
    public final byte focusGain;
    public final Invokable onDurationReady;
    public final Action onStarted;
    public final BiInvokable onProgress;
    public final Invokable onEnded;
    public final Invokable onFailed;
    public final Invokable onInterrupted;
    /**
     * The one callback allowed to be null; equals compares it null-safely and hashCode counts null
     * as 0.
     */
    public final SourceFile onPausedForOutputLoss;
    /**
     * May be null and can be replaced after construction; it takes part in equality and hashing.
     */
    public CachedFile pcm;
    public final long initialPositionMs;
    /**
     * Starts null for every new clip.
     */
    public String decodeError;
    public boolean startedNotified;
    public boolean paused;
    /**
     * Starts at -1 rather than 0, so a later seek to position 0 can be told apart from the initial
     * value.
     */
    public long pendingSeekMs;
    /**
     * Starts at 0 for every clip.
     */
    public long seekGeneration;
    public final boolean suppressKeepWarmAfter;

    public ActiveClip(long id, String tag, File file, int focusGain, Invokable onDurationReady, Action onStarted, BiInvokable onProgress, Invokable onEnded, Invokable onFailed, Invokable onInterrupted, SourceFile onPausedForOutputLoss, CachedFile pcm, long initialPositionMs, boolean suppressKeepWarmAfter) {
        // Only file is null-checked here. tag and the callbacks other than onPausedForOutputLoss
        // are dereferenced directly by equals and hashCode, so they need non-null values too.
        file.getClass();
        this.id = id;
        this.tag = tag;
        this.file = file;
        this.focusGain = (byte)focusGain;
        this.onDurationReady = onDurationReady;
        this.onStarted = onStarted;
        this.onProgress = onProgress;
        this.onEnded = onEnded;
        this.onFailed = onFailed;
        this.onInterrupted = onInterrupted;
        this.onPausedForOutputLoss = onPausedForOutputLoss;
        this.pcm = pcm;
        this.initialPositionMs = initialPositionMs;
        this.decodeError = null;
        this.startedNotified = false;
        this.paused = false;
        this.pendingSeekMs = -1L;
        this.seekGeneration = 0L;
        this.suppressKeepWarmAfter = suppressKeepWarmAfter;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ActiveClip) {
                ActiveClip other = (ActiveClip)object;
                // Compares every field in declaration order; callbacks are compared with their own
                // equals, and file, onPausedForOutputLoss, pcm and decodeError with a null-safe
                // comparison.
                if (this.id == other.id && this.tag.equals(other.tag) && Comparisons.areEqual(this.file, other.file)
                        && this.focusGain == other.focusGain && this.onDurationReady.equals(other.onDurationReady)
                        && this.onStarted.equals(other.onStarted) && this.onProgress.equals(other.onProgress)
                        && this.onEnded.equals(other.onEnded) && this.onFailed.equals(other.onFailed)
                        && this.onInterrupted.equals(other.onInterrupted)
                        && Comparisons.areEqual(this.onPausedForOutputLoss, other.onPausedForOutputLoss)
                        && Comparisons.areEqual(this.pcm, other.pcm) && this.initialPositionMs == other.initialPositionMs
                        && Comparisons.areEqual(this.decodeError, other.decodeError)
                        && this.startedNotified == other.startedNotified && this.paused == other.paused
                        && this.pendingSeekMs == other.pendingSeekMs && this.seekGeneration == other.seekGeneration
                        && this.suppressKeepWarmAfter == other.suppressKeepWarmAfter) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step folds one field into the running value with multiplier 31, in declaration
        // order; a null onPausedForOutputLoss, pcm or decodeError counts as 0.
        int afterTag = Format.hashString(Long.hashCode(this.id) * 31, 31, this.tag);
        int afterFile = (this.file.hashCode() + afterTag) * 31;
        int afterFocus = Format.hashByte(this.focusGain, afterFile, 31);
        int afterDuration = (this.onDurationReady.hashCode() + afterFocus) * 31;
        int afterStarted = (this.onStarted.hashCode() + afterDuration) * 31;
        int afterProgress = (this.onProgress.hashCode() + afterStarted) * 31;
        int afterEnded = (this.onEnded.hashCode() + afterProgress) * 31;
        int afterFailed = (this.onFailed.hashCode() + afterEnded) * 31;
        int afterInterrupted = (this.onInterrupted.hashCode() + afterFailed) * 31;
        SourceFile outputLoss = this.onPausedForOutputLoss;
        int afterOutputLoss = (afterInterrupted + (outputLoss == null ? 0 : outputLoss.hashCode())) * 31;
        CachedFile pcm = this.pcm;
        int afterPosition = Format.hashLong((afterOutputLoss + (pcm == null ? 0 : pcm.hashCode())) * 31, 31, this.initialPositionMs);
        String decodeError = this.decodeError;
        int afterFlags = Format.hashLong(Format.hashLong(Format.hashBoolean(Format.hashBoolean((afterPosition + (decodeError != null ? decodeError.hashCode() : 0)) * 31, 31, this.startedNotified), 31, this.paused), 31, this.pendingSeekMs), 31, this.seekGeneration);
        // The last field is added without a further multiply, which closes the chain.
        return Boolean.hashCode(this.suppressKeepWarmAfter) + afterFlags;
    }

    /**
     * Lists all nineteen fields in declaration order; callbacks, file and pcm appear through their
     * own toString.
     */
    @Override
    public final String toString() {
        long id = this.id;
        String tag = this.tag;
        File file = this.file;
        byte focusGain = this.focusGain;
        Invokable onDurationReady = this.onDurationReady;
        Action onStarted = this.onStarted;
        BiInvokable onProgress = this.onProgress;
        Invokable onEnded = this.onEnded;
        Invokable onFailed = this.onFailed;
        Invokable onInterrupted = this.onInterrupted;
        SourceFile onPausedForOutputLoss = this.onPausedForOutputLoss;
        CachedFile pcm = this.pcm;
        long initialPositionMs = this.initialPositionMs;
        String decodeError = this.decodeError;
        boolean startedNotified = this.startedNotified;
        boolean paused = this.paused;
        long pendingSeekMs = this.pendingSeekMs;
        long seekGeneration = this.seekGeneration;
        boolean suppressKeepWarmAfter = this.suppressKeepWarmAfter;
        StringBuilder stringBuilder = new StringBuilder("ActiveClip(id=");
        stringBuilder.append(id);
        stringBuilder.append(", tag=");
        stringBuilder.append(tag);
        stringBuilder.append(", file=");
        stringBuilder.append(file);
        stringBuilder.append(", focusGain=");
        stringBuilder.append((int)focusGain);
        stringBuilder.append(", onDurationReady=");
        stringBuilder.append(onDurationReady);
        stringBuilder.append(", onStarted=");
        stringBuilder.append(onStarted);
        stringBuilder.append(", onProgress=");
        stringBuilder.append(onProgress);
        stringBuilder.append(", onEnded=");
        stringBuilder.append(onEnded);
        stringBuilder.append(", onFailed=");
        stringBuilder.append(onFailed);
        stringBuilder.append(", onInterrupted=");
        stringBuilder.append(onInterrupted);
        stringBuilder.append(", onPausedForOutputLoss=");
        stringBuilder.append(onPausedForOutputLoss);
        stringBuilder.append(", pcm=");
        stringBuilder.append(pcm);
        stringBuilder.append(", initialPositionMs=");
        stringBuilder.append(initialPositionMs);
        stringBuilder.append(", decodeError=");
        stringBuilder.append(decodeError);
        stringBuilder.append(", startedNotified=");
        stringBuilder.append(startedNotified);
        stringBuilder.append(", paused=");
        stringBuilder.append(paused);
        stringBuilder.append(", pendingSeekMs=");
        stringBuilder.append(pendingSeekMs);
        stringBuilder.append(", seekGeneration=");
        stringBuilder.append(seekGeneration);
        stringBuilder.append(", suppressKeepWarmAfter=");
        stringBuilder.append(suppressKeepWarmAfter);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
