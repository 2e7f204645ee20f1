/*
 * Holds the state of AudioCache.fetchFile while it is suspended, keeping its file, name and
 * response locals. On resumption, invokeSuspend stores the value, sets the sign bit of label and
 * calls fetchFile again with this object.
 */
package unnamed;

import java.io.File;

public final class SuspendingFileState extends Continuation2 {
    public Object value;
    public File file;
    public int label;
    public String name;
    public FetchResult response;
    public final AudioCache owner;

    public SuspendingFileState(AudioCache owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFile(null, this);
    }
}
