/*
 * Implements one Action whose behaviour is chosen by the kind byte given at construction. compute
 * casts the single target to the type that kind expects. It then either returns a value read or
 * built from that target, or performs a side effect and returns UnitValue.INSTANCE. A kind that
 * does not match its target fails with a ClassCastException when compute runs, not when the task
 * is created. Kind 14 chains to another DispatchTask, calling its compute to obtain the file it
 * validates.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public final class DispatchTask implements Action {
    /**
     * Selects the branch in compute; any value not matched by a case falls to the default branch,
     * which treats the target as a TimerHolder.
     */
    public final byte kind;
    /**
     * The single input every branch casts; its expected type depends on kind.
     */
    public final Object target;

    public DispatchTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Accepts a second object but keeps only target, so compute behaves exactly as with the
     * two-argument constructor.
     */
    public DispatchTask(Object target, Object target2, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object compute() {
        byte kind = this.kind;
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 reads the holder's current value through its state on every call, so the
                // result follows later state changes.
                return ((HolderContent) ((LazyHolder) target).state.getValue()).current;
            case 1: {
                Disposable handle = ((ComposeHolder) target).handle;
                // Kind 1 skips a missing handle, so cancelling before anything was launched does
                // nothing.
                if (handle != null) {
                    CoroutineLauncher.cancel(handle);
                }

                return unit;
            }
            case 2: {
                View v = ((InputHolder) target).view;
                // Kind 2 builds a fresh input connection on the holder's view on every call, with
                // false passed as the fullEditor flag.
                return new BaseInputConnection(v, false);
            }
            case 3: {
                ManagedValuesStore store = (ManagedValuesStore) ((ComposerHolder) target).host.store;
                // Kind 3 enters the store at most once: disposed stores are left alone, and
                // entered is set only after onEnter, so a second call reaches the double-entry
                // report.
                if (!store.disposed) {
                    if (store.entered) {
                        Diagnostics.error("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }

                    store.onEnter();
                    store.entered = true;
                }

                return unit;
            }
            case 4: {
                Releasable releasable = (Releasable) target;
                // Kind 4 accepts a null target and then does nothing.
                if (releasable != null) {
                    ((Releaser) releasable).release();
                }

                return unit;
            }
            case 5:
                ((TrackerHolder) target).tracker.reset();
                return unit;
            case 6: {
                ObserverState state = (ObserverState) target;
                // Kind 6 clears the invalidation flag first, then drains the removed and inserted
                // lists; each is paired by index with a key list, which is created empty on
                // demand.
                state.invalidated = false;
                HashSet<ScopeNode> toUpdate = new HashSet<>();
                GrowableList removed = state.removed;
                if (removed != null) {
                    Object[] items = removed.items;
                    int size = removed.size;

                    for (int index = 0; index < size; ++index) {
                        Reader reader = (Reader) items[index];
                        GrowableList removedKeys = state.removedKeys;
                        if (removedKeys == null) {
                            removedKeys = new GrowableList();
                            state.removedKeys = removedKeys;
                        }

                        SlotEntry key = (SlotEntry) removedKeys.get(index);
                        ListNodeBase head = (ListNodeBase) reader.chain.head;
                        // Only attached nodes have their consumers invalidated; detached ones are
                        // dropped when the list is cleared.
                        if (head.attached) {
                            ObserverState.invalidateConsumers(head, key);
                        }
                    }

                    // Clearing both the items and their key list keeps the two lists paired by
                    // index for the next pass.
                    removed.clear();
                    GrowableList removedKeys = state.removedKeys;
                    if (removedKeys != null) {
                        removedKeys.clear();
                    }
                }

                GrowableList inserted = state.inserted;
                if (inserted != null) {
                    Object[] items = inserted.items;
                    int size = inserted.size;

                    for (int index = 0; index < size; ++index) {
                        ListNodeBase node = (ScopeNode) items[index];
                        GrowableList insertedKeys = state.insertedKeys;
                        if (insertedKeys == null) {
                            insertedKeys = new GrowableList();
                            state.insertedKeys = insertedKeys;
                        }

                        SlotEntry key = (SlotEntry) insertedKeys.get(index);
                        if (node.attached) {
                            ObserverState.invalidateConsumers(node, key);
                        }
                    }

                    inserted.clear();
                    GrowableList insertedKeys = state.insertedKeys;
                    if (insertedKeys != null) {
                        insertedKeys.clear();
                    }
                }

                for (ScopeNode node : toUpdate) {
                    node.dispose();
                }

                return unit;
            }
            case 7:
                return ((ValueHolder) target).value;
            case 8:
                return ((Producer) target).produce();
            case 9:
                return new SourceWrapper((Source) target);
            case 10: {
                // Kind 10 interpolates from 24 at fraction 0 to 16 at fraction 1; for example,
                // fraction 0.5 gives 20, which is wrapped as a Dp.
                float size = Interpolation.lerp(24.0F, 16.0F, ((SizeProvider) target).fraction());
                return new Dp(size);
            }
            case 11:
                ((Stepper) target).perform(26);
                return unit;
            case 12: {
                SerializerHolder holder = (SerializerHolder) target;
                PolymorphicDescriptor descriptor = MathUtil.buildDescriptor("kotlinx.serialization.Polymorphic", SerialKinds.OPEN_POLYMORPHIC, new SerialDescriptor[0], new PolymorphicDescriptorBuilder(holder, (byte) 0));
                TypeConverter type = holder.type;
                return new ClassBoundDescriptor(descriptor, type);
            }
            case 13:
                return Wrapper.unwrap((Wrapper) target);
            case 14: {
                // Kind 14 requires the file produced by the target task to have the preferences_pb
                // extension. Only the text after the last dot is compared, so data.preferences_pb
                // passes and data.txt throws. A name with no dot yields an empty extension and
                // also throws.
                File file = (File) ((DispatchTask) target).compute();
                String name = file.getName();
                name.getClass();
                int dot = StringSearch.lastIndexOf(name, '.');
                String extension = dot == -1 ? "" : name.substring(dot + 1, name.length());
                if (!extension.equals("preferences_pb")) {
                    throw new IllegalStateException("File extension for file: " + file
                            + " does not match required extension for Preferences file: preferences_pb");
                }

                // Returns the absolute form, so later use does not depend on the working
                // directory.
                File absoluteFile = file.getAbsoluteFile();
                absoluteFile.getClass();
                return absoluteFile;
            }
            case 15: {
                File filesDir = ((Context) target).getApplicationContext().getFilesDir();
                // Kind 15 places the preferences file in a datastore subfolder of the application
                // context's files directory.
                return new File(filesDir, "datastore/".concat("wordcollect_prefs.preferences_pb"));
            }
            case 16:
                ((TextToSpeechPlayer) target).stop();
                return unit;
            case 17:
                ((Delegate) target).setMode("system");
                return unit;
            case 18:
                return ((RunningProgress) (ProgressSource) target).fraction;
            case 19: {
                PositionedHandler handler = (PositionedHandler) target;
                // Kind 19 clears pending before dispatching; the trace section is closed in
                // finally even if dispatch throws.
                handler.pending = null;
                Trace.beginSection("OnPositionedDispatch");

                try {
                    handler.dispatch();
                } finally {
                    Trace.endSection();
                }

                return unit;
            }
            case 20: {
                Entry[] entries = (Entry[]) target;
                // Kind 20 copies the entries before building the set, so later writes to the
                // caller's array do not reach the returned read-only set.
                Entry[] entriesCopy = Arrays.copyOf(entries, entries.length);
                Object[] values = Arrays.copyOf(entriesCopy, entriesCopy.length);
                OrderedSet set = new OrderedSet();
                set.addAll(HexFormatter.asList(values));
                return new UnmodifiableSet<>(set);
            }
            case 21:
                return ((ReviewUiState) target).entries.size();
            case 22:
                ((Action) target).compute();
                return unit;
            case 23:
                return ((StateSource) target).current().value;
            case 24: {
                ValueContext context = (ValueContext) target;
                ValueProvider provider = context.provider;
                Object value = context.value;
                // Kind 24 calls the provider only once a value exists; with a null value
                // Check.fail is called, and null is returned if that call returns.
                if (value != null) {
                    result = provider.provide(context, value);
                } else {
                    Check.fail("Value should be initialized");
                }

                return result;
            }
            case 25: {
                KeyValueStore store = ((PrefsHolder) target).store;
                // Kind 25 writes the store into an empty bundle and returns it only if something
                // was written; a missing store or an empty bundle yields null.
                if (store != null) {
                    Bundle bundle = InsertionAdapter.bundleOf(Arrays.copyOf(new PageKey[0], 0));
                    store.writeTo(bundle);
                    if (!bundle.isEmpty()) {
                        result = bundle;
                    }
                }

                return result;
            }
            case 26:
                return IdentityUtils.identityOf((StoreOwner) target);
            case 27: {
                SourceOwner owner = (SourceOwner) target;
                owner.registry().add(new SourceListener(owner, (byte) 0));
                return unit;
            }
            case 28: {
                PackHolder holder = (PackHolder) target;
                // Kind 28 refreshes both cached fields together: packInfo takes the current local
                // value, and packRef is rebuilt from its four fields, or set to null when no value
                // is present.
                PackInfo info = (PackInfo) LocalReader.currentValueOf(holder, Defaults.LOCAL);
                holder.packInfo = info;
                PackRef ref = null;
                if (info != null) {
                    Context context = info.context;
                    Metrics metrics = info.metrics;
                    long code = info.code;
                    Origin origin = info.origin;
                    ref = new PackRef(context, metrics, code, origin);
                }

                holder.packRef = ref;
                return unit;
            }
            default: {
                TimerHolder holder = (TimerHolder) target;
                ExitRecord record = holder.record;
                // The default kind copies the record's elapsed value as a long, or 0 when there is
                // no record.
                holder.elapsedMillis = record != null ? ((Number) record.elapsed.getValue()).longValue() : 0L;
                return unit;
            }
        }
    }
}
