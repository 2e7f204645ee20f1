// MultiStepAction's kinds 0 to 2 (and the kind-2 constructor), which nothing in the first commit builds,
// moved here verbatim with the class renamed; MultiStepAction keeps the quick-action run (kind 3).
/*
 * A single action class whose a() runs one of four behaviours chosen by stateId, reading the six
 * Object fields as different types in each case. Case 0 rolls back and diffs a PhraseTracker, then
 * sets one of two flags or calls one of two callbacks. Case 1 updates a w63 holder and resets its
 * entry when the registry or key changes. Case 2 submits trimmed input for an account. Any other
 * id expands a quick-action template against the current word context and routes the result. The
 * typed constructors fix stateId at 2 or 3, while the generic one accepts any id, so its caller
 * must match the field types to that id.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class MultiStepActionKinds implements NoArgCallback {
    /**
     * Any value other than 0, 1 or 2, including negative bytes, runs the default quick-action
     * branch.
     */
    public final byte stateId;

    public final Object primary;

    public final Object secondary;

    public final Object state;

    public final Object context;

    public final Object key;

    public final Object callback;

    /**
     * The dialog goes into callback and the input into state, matching the casts read back in case
     * 2.
     */
    public MultiStepActionKinds(y61 onSubmit, o52 input, o52 dialog, AccountRef accountRef, Context context, String label) {
        this.stateId = 2;
        this.primary = onSubmit;
        this.secondary = accountRef;
        this.state = input;
        this.context = context;
        this.key = label;
        this.callback = dialog;
    }

    @Override
    public final Object a() {
        re4 unitValue = re4.a;
        switch (this.stateId) {
            case 0: {
                PhraseTracker phraseTracker = (PhraseTracker) this.primary;
                NoArgCallback onUnchanged = (NoArgCallback) this.secondary;
                NoArgCallback onEmpty = (NoArgCallback) this.context;
                o52 selection = (o52) this.state;
                o52 itemsOnlyFlag = (o52) this.callback;
                o52 changesFlag = (o52) this.key;
                // While the selection is active, rollback runs first, so computeDiff always sees
                // the tracker after the rollback.
                if (((SelectionState) selection.getValue()).active) {
                    phraseTracker.rollback();
                }
                DiffResult diffResult = phraseTracker.computeDiff();
                ArrayList items = diffResult.items;
                // The order of checks matters. No changes calls onUnchanged. Nothing added but
                // some items sets the items-only flag. Otherwise any items set the changes flag. A
                // change with no items at all calls onEmpty.
                if (!diffResult.hasChanges()) {
                    onUnchanged.a();
                } else if (diffResult.added.isEmpty() && !items.isEmpty()) {
                    itemsOnlyFlag.setValue(Boolean.TRUE);
                } else if (items.size() > 0) {
                    changesFlag.setValue(Boolean.TRUE);
                } else {
                    onEmpty.a();
                }
                return unitValue;
            }
            case 1: {
                w63 holder = (w63) this.primary;
                a83 saver = (a83) this.secondary;
                c73 registry = (c73) this.context;
                String storageKey = (String) this.state;
                Object[] inputs = (Object[]) this.key;
                // changed starts at 1 and drops to registryChanged only when pi1.b0 accepts the
                // stored and new keys, so it ends at 1 if either the registry identity or the key
                // differs. For example, the same registry with a new key gives 1.
                int changed = 1;
                int registryChanged;
                if (holder.f != registry) {
                    holder.f = registry;
                    registryChanged = 1;
                } else {
                    registryChanged = 0;
                }
                if (!pi1.b0(holder.g, storageKey)) {
                    holder.g = storageKey;
                } else {
                    changed = registryChanged;
                }
                // The saver, the callback value and the inputs are overwritten on every call,
                // whether or not anything changed.
                holder.e = saver;
                holder.h = this.callback;
                holder.i = inputs;
                b73 entry = holder.j;
                // Only on a change, an existing entry gets L(), is cleared, and holder.a() runs;
                // with no entry, none of this happens.
                if (entry != null && changed != 0) {
                    ((ah) entry).L();
                    holder.j = null;
                    holder.a();
                }
                return unitValue;
            }
            case 2: {
                y61 onSubmit = (y61) this.primary;
                AccountRef accountRef = (AccountRef) this.secondary;
                o52 input = (o52) this.state;
                Context context = (Context) this.context;
                String label = (String) this.key;
                o52 dialog = (o52) this.callback;
                // The input passes through StringFunctions.y0 and toString. Submitting and clearing the dialog
                // both happen only for a non-empty result, so empty text leaves the dialog value
                // in place.
                String text = StringFunctions.y0((String) input.getValue()).toString();
                if (text.length() > 0) {
                    onSubmit.f(accountRef.account.id, text, new ActionCallback(context, label, (byte) 2));
                    dialog.setValue(null);
                }
                return unitValue;
            }
        }
        return null;
    }
}
