/*
 * Callback that acts on one shared MutableValue, with the branch chosen by kind. Kind 0 marks a
 * node dirty, adds the state to its observers, invalidates the node and returns false. Every other
 * kind reads an autofill value; for a toggle value it sets the state to On or Off and returns
 * true. Any non-toggle value leaves the state unchanged and returns false.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillToggle implements Invokable {
    public final byte kind;
    public final MutableValue state;

    public AutofillToggle(MutableValue mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        Boolean bool;
        switch (this.kind) {
            case 0:
                NodeHandle handle = (NodeHandle) obj;
                // Throws NullPointerException on a null handle before the cast.
                handle.getClass();
                NodeImpl node = (NodeImpl) handle;
                node.dirty = true;
                node.observers.add(this.state);
                NodeUpdater.invalidate(node);
                return Boolean.FALSE;
            case 1:
                AutofillValue autofillValue = ((AutofillInput) obj).value;
                // getToggleValue throws IllegalStateException for non-toggle values, so the type
                // is checked first. A text value, for example, yields null here.
                if (autofillValue.isToggle()) {
                    bool = Boolean.valueOf(autofillValue.getToggleValue());
                } else {
                    bool = null;
                }
                if (bool != null) {
                    ToggleStates.update(this.state, bool.booleanValue() ? ToggleState.On : ToggleState.Off);
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                // Same logic as case 1, for any other kind.
                AutofillValue toggleInput = ((AutofillInput) obj).value;
                if (toggleInput.isToggle()) {
                    bool = Boolean.valueOf(toggleInput.getToggleValue());
                } else {
                    bool = null;
                }
                if (bool != null) {
                    ToggleStates.update(this.state, bool.booleanValue() ? ToggleState.On : ToggleState.Off);
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
