package unnamed;

import java.util.List;

/** A group of the source-info tree that MemoryAccessor.search walks: its children (groups and entries), or null. */
public class SourceInfoGroup {
    public List children;

    public SourceInfoGroup(List children) {
        this.children = children;
    }
}
