/*
 * Carries the suspended state of a SpeechCache lookup; its fields hold the locals that survive a
 * suspension. Resuming stores the outcome, sets the top bit of resumeFlags and calls lookup again
 * with this continuation.
 */
package unnamed;

import java.io.File;

public final class FileDownloadContinuation extends ContinuationImpl {
    public String fileName;
    public File file;
    public boolean isComplete;
    public long byteOffset;
    public int chunkIndex;
    public Object resultValue;
    public int resumeFlags;
    public final SpeechCache owner;

    public FileDownloadContinuation(SpeechCache cache, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cache;
    }
    @Override
    public final Object invokeSuspend(Object outcome) {
        this.resultValue = outcome;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.lookup(null, false, this);
    }
}
