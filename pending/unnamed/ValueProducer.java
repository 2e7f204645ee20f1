/*
 * Runs one of nineteen small zero-argument actions on a single target object, with the
 * constructor's mode byte choosing the action, and returns the result or Unit.INSTANCE. Some
 * actions build values: a shader sized from a packed size, a database query, an input connection,
 * a value store looked up or created by id, a percentage turned into a fraction. Others dispatch
 * queued change notifications to observers, mark slots invalid and request a remeasure when a
 * node's child count changes, or clear a node's cache and invalidate its layout and drawing. Each
 * branch casts the target without checking, so the target must match the mode.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.inputmethod.BaseInputConnection;

import java.util.LinkedHashMap;

public final class ValueProducer implements Action {
    public final byte mode;
    public final Object target;

    public ValueProducer(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override // unnamed.Action
    public final Object produce() {
        byte mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                SerialDescriptor2 serialDescriptor = (SerialDescriptor2) target;
                return FlowUtils.build(serialDescriptor, serialDescriptor.source);
            case 1:
                ShaderSource shaderSource = (ShaderSource) target;
                ValueState sizeState = shaderSource.sizeState;
                // sizeState is read three times. A shader is built only when the packed size is
                // neither equal to that fixed constant nor empty; otherwise null is returned.
                return ((PackedSize) sizeState.getValue()).packedValue != 9205357640488583168L && !PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packedValue) ? shaderSource.shaderFactory.createShader(((PackedSize) sizeState.getValue()).packedValue) : null;
            case 2:
                ((Boolean) ((FlagHolder) target).flagState.getValue()).booleanValue();
                return Unit.INSTANCE;
            case 3:
                ChangeDispatcher changeDispatcher = (ChangeDispatcher) target;
                // After each pass the loop runs again while hasPendingChanges returns true, so
                // changes reported after a pass are not left waiting for the next call.
                do {
                    synchronized (changeDispatcher.lock) {
                        // A Java monitor is reentrant, so a callback that calls back in on the
                        // same thread would get the lock again. This flag is what makes such a
                        // nested call skip dispatch instead of starting a second pass.
                        if (!changeDispatcher.dispatching) {
                            changeDispatcher.dispatching = true;
                            try {
                                ObjectVector observers = changeDispatcher.observers;
                                Object[] observerArray = observers.content;
                                int observerCount = observers.size;
                                int i = 0;
                                while (i < observerCount) {
                                    ObserverEntry observerEntry = (ObserverEntry) observerArray[i];
                                    PackedObjectSet changedValues = observerEntry.changedValues;
                                    ValueConsumer onChanged = observerEntry.onChanged;
                                    Object[] elements = changedValues.elements;
                                    long[] metadata = changedValues.metadata;
                                    // Each metadata long holds the control bytes of a group of
                                    // eight slots. A metadata array of length 1 gives -1 here, so
                                    // nothing is scanned.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long word = metadata[group];
                                            // skip groups in which no slot is occupied
                                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                // The shifted expression is 1 only when group equals
                                                // lastGroup, so earlier groups scan 8 slots and the
                                                // last scans 7. For example, with lastGroup 1, group
                                                // 0 scans 8 slots and group 1 scans 7.
                                                int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                                    // a control byte below 0x80 marks an occupied slot
                                                    if ((255 & word) < 128) {
                                                        // The slot's element sits at index group * 8 + slot
                                                        // in the parallel elements array.
                                                        onChanged.accept(elements[(group << 3) + slot]);
                                                    }
                                                    // Shifts the next slot's control byte into the low
                                                    // eight bits.
                                                    word >>= 8;
                                                }
                                                // Only the final group scans fewer than 8 slots, so
                                                // this ends the scan after it.
                                                if (slotsInGroup != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    // Clearing after the callbacks keeps the same values from
                                    // being reported again on the next pass. If a callback throws,
                                    // the set is not cleared.
                                    changedValues.clear();
                                    i++;
                                }
                                changeDispatcher.dispatching = false;
                            } catch (Throwable th) {
                                // Resetting the flag before rethrowing keeps one failing callback
                                // from blocking every later dispatch.
                                changeDispatcher.dispatching = false;
                                throw th;
                            }
                        }
                    }
                } while (changeDispatcher.hasPendingChanges());
                return Unit.INSTANCE;
            case 4:
                return ((ExportQueryRunner) target).database.query();
            case 5:
                return ((StudyExportStrings) ((BackupManager) target).strings.get()).definitionSeparator;
            case 6:
                ScreenContent screenContent = ((ScreenContentHolder) target).getScreenContent();
                ComposeUiNode composeUiNode = screenContent.kind;
                // The live child count is compared with the count the screen content last
                // recorded.
                int childCount = ((ObjectVector) ((ChildList) composeUiNode.getChildren()).vector).size;
                // Only a change in the number of children marks the stored slots invalid and asks
                // for a new measurement.
                if (screenContent.childCount != childCount) {
                    JobRegistry jobRegistry = screenContent.slots;
                    Object[] slotValues = jobRegistry.values;
                    long[] slotMetadata = jobRegistry.metadata;
                    int lastGroup = slotMetadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = slotMetadata[group];
                            // skip groups in which no slot is occupied
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    // a control byte below 0x80 marks an occupied slot
                                    if ((255 & word) < 128) {
                                        ((SlotState) slotValues[(group << 3) + slot]).invalid = true;
                                    }
                                    word >>= 8;
                                }
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // A node with a lookahead root gets a lookahead remeasure unless one is
                    // already pending. Otherwise a normal remeasure is requested only while the
                    // node is not deactivated.
                    if (composeUiNode.lookaheadRoot != null) {
                        if (!composeUiNode.layoutState.lookaheadPending) {
                            ComposeUiNode.requestLookaheadRemeasure(composeUiNode, false, 7);
                        }
                    } else if (!composeUiNode.isDeactivated()) {
                        ComposeUiNode.requestRemeasure(composeUiNode, false, 7);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                ((SyncWorker) target).events.emit(RefreshSignal.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                return ((SyncManager2) target).getServerUrl();
            case 9:
                CachingNode cachingNode = (CachingNode) target;
                // Dropping the cache before the layout, node and draw invalidations makes the next
                // layout and draw rebuild it.
                cachingNode.cache = null;
                LayoutInvalidator.invalidateLayout(cachingNode);
                CollectionUtil.invalidateNode(cachingNode);
                DrawHelper.invalidateDraw(cachingNode);
                return Boolean.TRUE;
            case 10:
                ComposeSetter.send(((RemoteAction) target).getActionIntent());
                return Unit.INSTANCE;
            case 11:
                RetryState retryState = (RetryState) target;
                // A detached retry state returns the shared default instead of resolving.
                return retryState.isAttached ? FlowBuilders.resolve(retryState) : FallbackValues.DEFAULT;
            case 12:
                // Passing false creates the connection in non-full-editor mode for the held view.
                return new BaseInputConnection(((InputViewHolder) target).view, false);
            case 13:
                return new FontData(((PackedValueSource) target).currentValue());
            case 14:
                CachedStateNode cachedStateNode = (CachedStateNode) target;
                cachedStateNode.cache = null;
                LayoutInvalidator.invalidateLayout(cachedStateNode);
                CollectionUtil.invalidateNode(cachedStateNode);
                DrawHelper.invalidateDraw(cachedStateNode);
                return Boolean.TRUE;
            case 15:
                AutofillToggle autofillToggle = (AutofillToggle) target;
                // Passes the opposite of the current checked state, so each call asks for a flip.
                autofillToggle.onCheckedChange.accept(!autofillToggle.checked);
                return Unit.INSTANCE;
            case 16:
                InvalidationTrigger invalidationTrigger = (InvalidationTrigger) target;
                Unit unit = Unit.INSTANCE;
                // Writes Unit into the trigger state and returns that same instance.
                invalidationTrigger.trigger.setValue(unit);
                return unit;
            case 17:
                StoreOwner storeOwner = (StoreOwner) target;
                StoreRegistry storeRegistry = storeOwner.registry;
                // With a registry, stores are kept per id and reused on later calls; a null id is
                // a valid LinkedHashMap key and shares one store. Without a registry, each call
                // returns a new store that is not kept anywhere.
                if (storeRegistry != null) {
                    Long id = storeOwner.id;
                    LinkedHashMap stores = storeRegistry.stores;
                    target = stores.get(id);
                    if (target == null) {
                        target = new ValueStore();
                        stores.put(id, target);
                    }
                } else {
                    target = new ValueStore();
                }
                return (ValueStore) target;
            default:
                // Divides the int state by 100, so 75 yields 0.75f and 150 yields 1.5f; no
                // clamping is applied.
                return Float.valueOf(((MutableIntState) target).getIntValue() / 100.0f);
        }
    }
}
