/*
 * Updates a Set held in state. Mode 0 takes an Integer id and toggles it, and any other mode takes
 * a whole Set and stores it; both call perform(26) on the dispatcher before changing state.
 */
package unnamed;

import java.util.Set;

public final class SetToggleAction implements ValueConsumer {

    public final byte mode;
    public final WordSource dispatcher;
    public final MutableState state;

    public SetToggleAction(WordSource dispatcher, MutableState state, byte mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.state = state;
    }

    @Override
    public final Object accept(Object value) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        WordSource wv = dispatcher;
        switch (mode) {
            case 0: {
                // toggle the given id in the set
                Integer id = (Integer) value;
                ((FeedbackPerformer) wv).perform(26);
                Pattern2 pattern = SharedPatterns.DEFAULT;
                Set set = (Set) state.getValue();
                // The id is removed when present and added otherwise, and the resulting set is
                // written back to state.
                state.setValue(set.contains(id) ? TextUtils.withoutFirst(set, id) : TextUtils.plusElement(set, id));
                return unit;
            }
            default: {
                // replace the whole set when it differs
                Set set = (Set) value;
                // Equal contents skip both the feedback and the state write.
                if (!set.equals((Set) state.getValue())) {
                    ((FeedbackPerformer) wv).perform(26);
                    state.setValue(set);
                }
                return unit;
            }
        }
    }
}
