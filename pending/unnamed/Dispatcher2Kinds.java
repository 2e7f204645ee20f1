/*
 * Runs one of several unrelated callback bodies, chosen by the kind byte, each reading four
 * captured arguments and the single accepted input. Callers build it in one of two ways: the
 * general constructor with an explicit kind, or one of the two typed constructors that fix kind 18
 * or kind 5. accept then casts arg1 to arg4 to the types that kind expects, so a kind paired with
 * other arguments fails with ClassCastException. Only kinds 0, 1, 2, 3, 5, 7, 8, 10 and 14 to 18
 * have bodies, and every other kind throws IllegalArgumentException. Most bodies return
 * Unit.INSTANCE, kinds 2 and 3 return a result object, and kinds 7 and 10 can return null after
 * FunctionHelper.failUnsupported.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Toast;
import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.channels.Channel;

/**
 * Dispatcher2's small callbacks that nothing in the first commit builds, moved here verbatim (kinds
 * 0 to 3, 5, 7, 8, 10 and 14 to 18, with the constructors that fix kinds 18 and 5), so that Dispatcher2,
 * which the lazy layouts build for their prefetch effect (kind 6), does not wait for the names these
 * bodies use. Kind selects which body runs, as in Dispatcher2.
 */
public final class Dispatcher2Kinds implements ValueConsumer {
    /**
     * Selects the body that accept runs; a constructor sets it once and nothing changes it
     * afterwards.
     */
    public final byte kind;
    /**
     * The four captured arguments mean whatever the kind's body casts them to; kind 0 accepts a
     * null arg3 and kind 5 a null arg1, and both check for it.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    @Override
    public final Object accept(Object input) {
        byte kind = this.kind;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0: {
                // Kind 0 attaches the subscriber to the sink's target, then runs the sink over the
                // subscriber's current flag value to get a candidate value.
                BackupOptions sink = (BackupOptions) arg1;
                PreferenceState file = (PreferenceState) arg2;
                ValueConsumer action = (ValueConsumer) arg3;
                DataHolder holder = (DataHolder) arg4;
                Subscriber subscriber = (Subscriber) input;
                FlowUtils.attach(subscriber, sink.target);
                Object newValue = sink.apply(subscriber.flag.getValue());
                // Only a value that differs from the current one is written, to both the target's
                // state and the file's state. An equal value writes nothing and leaves
                // holder.changed as it was, but the optional action still runs in both branches.
                if (!ObjectsUtil.equal(newValue, subscriber.flag.getValue())) {
                    sink.target.state.setValue(newValue);
                    file.state.setValue(newValue);
                    if (action != null) {
                        action.accept(sink);
                    }

                    // The subscriber is released and the holder marked changed only after a real
                    // change, and only after the action has seen the sink.
                    subscriber.release();
                    holder.changed = true;
                } else if (action != null) {
                    action.accept(sink);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                SerializableList list = (SerializableList) arg1;
                Context context = (Context) arg2;
                String successMsg = (String) arg3;
                AppComponents appComp = (AppComponents) arg4;
                String text = (String) input;
                // getClass serves as a null check, so a null text throws before the list is
                // cleared or a toast is shown.
                text.getClass();
                // The list is cleared only when it holds two or more entries; with one or none it
                // is left as it is.
                if (list.delegate.size() > 1) {
                    ListHelper.clear(list);
                }

                // Duration 0 is Toast.LENGTH_SHORT. The toast shows the fixed success message,
                // while the input text goes out separately as a TextEvent.
                Toast.makeText(context, successMsg, 0).show();
                StateHolder2 stateHolder = appComp.stateHolder;
                TextEvent event = new TextEvent(text);
                ((EventSink) stateHolder.sink).emit(event);
                return Unit.INSTANCE;
            }
            case 2: {
                ConnectionState state = (ConnectionState) arg1;
                Holder holder = (Holder) arg2;
                TextFieldValue fieldValue = (TextFieldValue) arg3;
                Session session = (Session) arg4;
                Event event = (Event) input;
                // Kind 2 rewires only an active connection; an inactive one is left alone but
                // still gets the same Completed result.
                if (state.isActive()) {
                    StateHolder2 targetView = state.store;
                    Callback internalScope = state.callbackA;
                    Callback lifecycleListener = state.callbackB;
                    // This holder is handed to the new ActionDispatcher while still empty and
                    // receives the Binding only after pipe.attach returns, so the listener's
                    // holder, holder.binding and state.binding all end up sharing one Binding.
                    CandidateHolder processingQueue = new CandidateHolder();
                    ActionDispatcher listener = new ActionDispatcher(targetView, internalScope, processingQueue, (byte) 2);
                    Pipe pipe = holder.pipe;
                    pipe.attach(fieldValue, session, listener, lifecycleListener);
                    Binding newHandler = new Binding(holder, pipe);
                    holder.binding.set(newHandler);
                    processingQueue.value = newHandler;
                    state.binding = newHandler;
                }

                return new Completed((byte) 1);
            }
            case 3: {
                Set set = (Set) arg1;
                Set otherSet = (Set) arg3;
                MutableState state = (MutableState) arg4;
                Event event = (Event) input;
                // Kind 3 adds arg2 before building the SetChange, so the returned change sees a
                // set that already contains it; adding a duplicate leaves the set as it was.
                set.add(arg2);
                return new SetChange(set, arg2, otherSet, state);
            }
            case 5: {
                ArrayList totalPx = (ArrayList) arg1;
                Counter counter = (Counter) arg2;
                List items = (List) arg3;
                GridLayoutInfo lazyGridLayoutInfo = (GridLayoutInfo) arg4;
                ResultRecord result = (ResultRecord) input;
                SizeList sizes = result.sizes;
                // Kind 5 counts a null size list as empty, so the loop is skipped and a total of 0
                // is recorded.
                int size = sizes != null ? sizes.size() : 0;
                int total = 0;

                for (int index = 0; index < size; index++) {
                    Orientation2 orientation = lazyGridLayoutInfo.orientation;
                    SizeList current = result.sizes;
                    long packed = 0L;
                    long extent;
                    // Each packed entry holds two 32-bit halves: the vertical orientation sums the
                    // low half, and any other orientation sums the high half. For entries packed
                    // as (100 << 32) | 40 and (120 << 32) | 30, a vertical grid totals 70 and a
                    // horizontal one 220.
                    if (orientation == Orientation2.Vertical) {
                        if (current != null) {
                            packed = current.valueAt(index);
                        }
                        extent = packed & 0xffffffffL;
                    } else {
                        if (current != null) {
                            packed = current.valueAt(index);
                        }
                        extent = packed >> 32;
                    }

                    total += (int) extent;
                }

                // The total is recorded only when a list was supplied.
                if (totalPx != null) {
                    totalPx.add(Integer.valueOf(total));
                }

                // The counter advances by one per call until it equals the item count, and then
                // stays there.
                if (counter.count != items.size()) {
                    counter.count++;
                }

                return Unit.INSTANCE;
            }
            case 7: {
                MutableState entries = (MutableState) arg1;
                JobHandle jobHandle = (JobHandle) arg2;
                SuspendFunction onSelect = (SuspendFunction) arg3;
                StateRef onlineStateRef = (MutableState) arg4;
                ActionPanel options = (ActionPanel) input;
                options.getClass();
                // Kind 7 adds the header and one entry per list element only for a non-empty list;
                // the entry's key, content type and content are all derived from that same list.
                if (!((List) entries.getValue()).isEmpty()) {
                    HeaderContent header = new HeaderContent(entries, (byte) 2);
                    ActionPanel.addLabelAction(options, "header", new ComposableLambda(-265066290, true, header), 2);
                    List list = (List) entries.getValue();
                    OpcodeFunction keyFunction = new OpcodeFunction((byte) 10);
                    int size = list.size();
                    Mapper key = new Mapper(keyFunction, list, (byte) 7);
                    Mapper2 contentType = new Mapper2(list, (byte) 0);
                    Mapper3 content = new Mapper3(list, jobHandle, onSelect);
                    options.addEntry(size, key, contentType, new ComposableLambda(802480018, true, content));
                }

                // An Empty state skips the online section. Otherwise a header is added, followed
                // by a loading label, an error label or the loaded results, and any other state
                // ends in failUnsupported with a null return.
                if (!((OnlineState) onlineStateRef.getValue() instanceof Empty)) {
                    ActionPanel.addLabelAction(options, "online-header", ActionsKt.onlineHeader, 2);
                    OnlineState onlineState = (OnlineState) onlineStateRef.getValue();
                    if (ObjectsUtil.equal(onlineState, Loading.INSTANCE)) {
                        ActionPanel.addLabelAction(options, "online-loading", ActionsKt.onlineLoading, 2);
                    } else if (ObjectsUtil.equal(onlineState, Error2.INSTANCE)) {
                        ActionPanel.addLabelAction(options, "online-error", ActionsKt.onlineError, 2);
                    } else if (onlineState instanceof Loaded) {
                        Loaded loaded = (Loaded) onlineState;
                        List results = loaded.items;
                        // An empty result list gets the empty label and still calls addActionAt,
                        // with a count of 0.
                        if (results.isEmpty()) {
                            ActionPanel.addLabelAction(options, "online-empty", ActionsKt.onlineEmpty, 2);
                        }

                        int size = results.size();
                        OpcodeFunction keyFunction = new OpcodeFunction((byte) 11);
                        LoadedItemContent itemContent = new LoadedItemContent(loaded, (byte) 6);
                        ActionPanel.addActionAt(options, size, keyFunction, new ComposableLambda(-1582789554, true, itemContent), 4);
                    } else if (!ObjectsUtil.equal(onlineState, Empty.INSTANCE)) {
                        FunctionHelper.failUnsupported();
                        return null;
                    }
                }

                return Unit.INSTANCE;
            }
            case 8: {
                FloatHolder tracker = (FloatHolder) arg1;
                Decay currentScope = (Decay) arg2;
                OverscrollDelta direction = (OverscrollDelta) arg3;
                Callback2 scrollJob = (Callback2) arg4;
                Subscriber rect = (Subscriber) input;
                // Kind 8 takes diffY as the move since the last tracked value; with tracker.value
                // 10 and a flag value of 25, diffY is 15.
                float dy = ((Number) rect.flag.getValue()).floatValue();
                float diffY = dy - tracker.value;
                if (IconKt.isFinite(diffY)) {
                    // Part of diffY is consumed for the given direction. If IconKt.isFinite
                    // rejects what remains, the subscriber is released and the tracker is not
                    // advanced.
                    float consumed = currentScope.consume(direction, diffY);
                    float remaining = diffY - consumed;
                    if (!IconKt.isFinite(remaining)) {
                        rect.release();
                        return Unit.INSTANCE;
                    }

                    // The tracker advances by the whole diffY, not only the consumed part, so the
                    // next call measures from the new flag value (25 in the example).
                    tracker.value += diffY;
                }

                // A diffY that IconKt.isFinite rejects skips the update but still reaches this
                // check, and a true answer from scrollJob releases the subscriber.
                if ((Boolean) scrollJob.invoke(tracker.value)) {
                    rect.release();
                }

                return Unit.INSTANCE;
            }
            case 10: {
                Variant controller = (Variant) arg1;
                String source = (String) arg2;
                String deriv = (String) arg3;
                String dt = (String) arg4;
                Channel linger = (Channel) input;
                linger.getClass();
                // Kind 10 lets the controller's ordinal pick the string to send: 0 keeps arg2, 1
                // takes arg3 and 2 takes arg4. Any other ordinal fails and returns null without
                // sending.
                int ordinal = controller.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            FunctionHelper.failUnsupported();
                            return null;
                        }
                        source = dt;
                    } else {
                        source = deriv;
                    }
                }

                ChannelUtils.send(linger, source);
                return Unit.INSTANCE;
            }
            case 14: {
                CoroutineScope2 scope = (CoroutineScope2) arg1;
                MutableState pendingBytes = (MutableState) arg2;
                Context context = (Context) arg3;
                MutableState backupDate = (MutableState) arg4;
                Uri uri = (Uri) input;
                // Kind 14 takes the pending bytes and clears them before checking the uri, so a
                // null uri still drops them; the write is launched only when both the uri and the
                // bytes are present.
                byte[] bytes = (byte[]) pendingBytes.getValue();
                pendingBytes.setValue(null);
                if (uri != null && bytes != null) {
                    CollectionUtil.launch(scope, null, new SuspendTask(bytes, context, uri, backupDate, null), 3);
                }

                return Unit.INSTANCE;
            }
            case 15: {
                FileLogSink focusFile = (FileLogSink) arg1;
                CoroutineScope2 scope = (CoroutineScope2) arg2;
                SettingsKeys keys = (SettingsKeys) arg3;
                Context appContext = (Context) arg4;
                boolean enabled = (Boolean) input;
                DateTimeFormatter timestampFormat = FileLogSink.TIMESTAMP_FORMAT;
                // Kind 15 switches the log sink at once on the calling thread, then stores the
                // same flag with a coroutine launched on scope.
                focusFile.setEnabled(enabled, true);
                CollectionUtil.launch(scope, null, new SuspendTask2(keys, enabled, appContext, null, (byte) 3), 3);
                return Unit.INSTANCE;
            }
            case 16: {
                CoroutineScope2 scope = (CoroutineScope2) arg1;
                StateRef isScanning = (MutableState) arg2;
                FileScanner scanner = (FileScanner) arg3;
                JobHandle jobHandle = (JobHandle) arg4;
                Action onScanFailed = (Action) input;
                onScanFailed.getClass();
                // Kind 16 runs onScanFailed at once when isScanning holds false. Only while it
                // holds true is a scan task launched with the scanner, the job handle, the
                // callback and the state.
                if (!(Boolean) isScanning.getValue()) {
                    onScanFailed.invoke();
                } else {
                    CollectionUtil.launch(scope, null, new SuspendTask(scanner, jobHandle, onScanFailed, isScanning, null, (byte) 16), 3);
                }

                return Unit.INSTANCE;
            }
            case 17: {
                ServerUrlRepository repository = (ServerUrlRepository) arg1;
                MutableState warmUp = (MutableState) arg2;
                MutableState reason = (MutableState) arg3;
                MutableState dur = (MutableState) arg4;
                ((Navigator) input).getClass();
                // Kind 17 only null-checks the Navigator input; the binding uses the repository
                // and the three captured states.
                ActionsKt.bind(repository, warmUp, reason, dur);
                return Unit.INSTANCE;
            }
            case 18: {
                SyncStatus status = (SyncStatus) arg1;
                ServerSnapshot snapshot = (ServerSnapshot) arg2;
                ArrayList allCols = (ArrayList) arg3;
                Map localDigest = (Map) arg4;
                RequestParams params = (RequestParams) input;
                CountDigest empty = SyncSession.EMPTY_DIGEST;
                params.getClass();
                // Kind 18 sets ok to true only for status code 0, and serverSeq copies the
                // snapshot's sequence.
                CollectionUtil.putBoolean(params, "ok", status.code == 0);
                CollectionUtil.putNumber(params, "serverSeq", snapshot.seq);
                ArrayList differences = new ArrayList<>();
                int size = allCols.size();
                int index = 0;
                // One object is built per collection name, in allCols order. A name missing from
                // either digest map is encoded from EMPTY_DIGEST, so a collection known to only
                // one side still reports both digests. The LinkedHashMap keeps the keys in the
                // order collection, local, server.
                while (index < size) {
                    Object item = allCols.get(index);
                    index++;
                    String name = (String) item;
                    Map entry = new LinkedHashMap<>();
                    entry.put("collection", JsonFactory.parse(name));
                    CountDigest local = (CountDigest) localDigest.get(name);
                    if (local == null) {
                        local = empty;
                    }

                    entry.put("local", SyncSession.encodeCountDigest(local));
                    CountDigest server = (CountDigest) snapshot.digests.get(name);
                    if (server == null) {
                        server = empty;
                    }

                    entry.put("server", SyncSession.encodeCountDigest(server));
                    differences.add(new JsonObject(entry));
                }

                // The differences list is written as a single value once every name has been
                // processed.
                params.put(new ListValue(differences), "differences");
                return Unit.INSTANCE;
            }
            default:
                // Kinds 4, 6, 9, 11, 12 and 13, any kind above 18 and every negative kind end
                // here.
                throw new IllegalArgumentException("Dispatcher2Kinds kind " + kind);
        }
    }

    /**
     * This general constructor relies on the caller to pair kind with the arguments that kind's
     * body casts.
     */
    public Dispatcher2Kinds(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Fixes kind 18; the local digest map is stored as arg4.
     */
    public Dispatcher2Kinds(final SyncStatus arg1, final ServerSnapshot arg2, final ArrayList arg3, final SyncSession session, final Map arg4) {
        this.kind = 18;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Fixes kind 5; the grid layout info is stored as arg4.
     */
    public Dispatcher2Kinds(final ArrayList arg1, final Counter arg2, final List arg3, final int position, final GridLayoutInfo arg4) {
        this.kind = 5;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }
}
