package unnamed;

import java.util.List;

/**
 * StateSetter's kinds that nothing in the first commit builds, moved here verbatim: 0 (a size value), 8 (a
 * semantics text property from the state) and 17 (a text field value), so that StateSetter does not wait
 * for the names they use. The kind selects the body, as in StateSetter.
 */
public final class StateSetterKinds implements UnaryFunction {
    // Picks how i(...) turns its argument into the new state value.
    public final byte kind;
    public final cz1 state;

    public StateSetterKinds(cz1 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                this.state.setValue((ec1) obj);
                return y34.a;
            case 8:
                b23 receiver = (b23) obj;
                // Nothing is added to the receiver when CharSequenceFunctions.f0 is true for the current string.
                if (!CharSequenceFunctions.f0((CharSequence) this.state.getValue())) {
                    String str = (String) this.state.getValue();
                    hg1[] properties = z13.a;
                    receiver.a(y13.O, str);
                }
                return y34.a;
            case 17:
                this.state.setValue((ts3) obj);
                return y34.a;
            default:
                throw new IllegalStateException("StateSetterKinds kind " + this.kind + ": its body stands in StateSetter");
        }
    }
}
