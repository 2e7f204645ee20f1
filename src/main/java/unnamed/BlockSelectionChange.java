package unnamed;

import android.view.HapticFeedbackConstants;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A change of the picked blocks (VisionContent): kind 0 toggles the block index it is given in the
 * selection, kind 1 removes it. Each change gives the selection tick of the haptics.
 */
public final class BlockSelectionChange implements UnaryFunction {
    private final p41 feedback;
    private final cz1 selection;
    public final byte kind;

    public BlockSelectionChange(p41 feedback, cz1 selection, byte kind) {
        this.feedback = feedback;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object i(Object value) {
        Integer index = ((Number) value).intValue();
        Set next = new LinkedHashSet((Set) this.selection.getValue());
        if (this.kind == 0 && !next.contains(index)) {
            next.add(index);
        } else {
            next.remove(index);
        }
        this.feedback.perform(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
        this.selection.setValue(next);
        return Unit.INSTANCE;
    }
}
