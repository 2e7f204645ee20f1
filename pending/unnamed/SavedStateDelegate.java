/*
 * Wraps a SaveableStore, forwarding create, containsKey, getAll and getValue to it, and builds a
 * LifecycleTracker and a StateController on first need. The constructor restores the controller
 * from a Bundle already held under the saved-state registry key. It then registers an entry under
 * that same key with the store.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateDelegate implements SaveableRegistry, SavedStateOwner {
    public final SaveableStore delegate;
    public LifecycleTracker lifecycle = null;
    public StateController controller = null;

    public SavedStateDelegate(SaveableStore handle) {
        this.delegate = handle;
        Object s = handle.getValue("androidx.savedstate.SavedStateRegistry");
        Bundle savedState = s instanceof Bundle ? (Bundle) s : null;
        // Only a Bundle value counts; any other value, or none, leaves the controller for
        // getSavedStateRegistry to create.
        if (savedState != null && this.controller == null) {
            RegistryHost savedStateRegistryOwner = new RegistryHost(this, new IndexedLambda(this, (byte) 26));
            this.controller = new StateController(savedStateRegistryOwner);
            this.controller.restore(savedState);
        }
        // The registration happens whether or not a Bundle was found.
        handle.create(new IndexedLambda(this, (byte) 24), "androidx.savedstate.SavedStateRegistry");
    }

    @Override
    public final RegistryEntry create(Action action, String str) {
        return this.delegate.create(action, str);
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        // Created on the first call and reused afterwards.
        if (this.lifecycle == null) {
            this.lifecycle = new LifecycleTracker(this, false);
        }
        return this.lifecycle;
    }

    @Override
    public final StateController getSavedStateRegistry() {
        StateController current = this.controller;
        // Without a Bundle restored in the constructor, the controller is built here on first call
        // and restored from null.
        if (current == null) {
            RegistryHost owner = new RegistryHost(this, new IndexedLambda(this, (byte) 26));
            StateController savedState = new StateController(owner);
            this.controller = savedState;
            savedState.restore(null);
        }
        StateController created = this.controller;
        return (StateController) created.registry;
    }

    @Override
    public final boolean containsKey(Object obj) {
        return this.delegate.containsKey(obj);
    }

    @Override
    public final Map getAll() {
        return this.delegate.getAll();
    }

    @Override
    public final Object getValue(String obj) {
        return this.delegate.getValue(obj);
    }
}
