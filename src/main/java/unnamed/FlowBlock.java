package unnamed;

import java.util.List;

/** Items that a combined flow emits before its source (kind 21: PcmUtil.createPipeline's copy of its list). */
public final class FlowBlock {
    public final List items;
    public final byte kind;

    public FlowBlock(List items, Object completion, byte kind) {
        this.items = items;
        this.kind = kind;
    }
}
