/*
 * Runs one of many small UI and background actions, chosen by a byte tag held together with up to
 * three untyped operands. The constructors place operands into first, second and third in
 * different orders, so each case body casts the slots back to the types its constructor stored.
 * run() reads the tag once and dispatches. Most bodies update state holders, launch coroutines or
 * call callbacks and then return the shared UnitResult, while tags 7, 10, 11, 15 and 17 return
 * their own value. Tags without a case, including 0, 13, 14, 18 and 23, fall to the default body,
 * which prints a file.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.widget.Toast;
import app.ciji.R;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ActionTask2's actions that nothing in the first commit builds, moved here verbatim (every tag but 13,
 * 14, 18 and 23, with ActionTask2's constructors, those that fix tags 6 and 24 among them), so that
 * ActionTask2, whose tags the mark editor, the topic list, the vision retry and the review menu build,
 * does not wait for the names these bodies use. The tag selects the body, as in ActionTask2.
 */
public class ActionTask2Kinds implements Action {
    /**
     * Selects which case of run() executes; it is fixed at construction and never changes.
     */
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds tag 6, putting the holder in second and the visibility state in third, which is where
     * case 6 reads them.
     */
    public ActionTask2Kinds(
            CoroutineHolder holder, TaskScope scope, MutableStateRef visible) {
        tag = (byte) 0x6;
        first = scope;
        third = visible;
        second = holder;
    }

    /**
     * Builds tag 0x18, which is 24: repository into first, context into second and status into
     * third. Case 24 forwards these slots unchanged in order to ActionTask2.
     */
    public ActionTask2Kinds(
            ServerUrlRepository repository, ImageTransformHelper helper, MutableStateRef status, Context context) {
        tag = (byte) 0x18;
        first = repository;
        third = status;
        second = context;
    }

    /**
     * Generic form in which the state always lands in third, f in first and s in second.
     */
    public ActionTask2Kinds(
            byte t, MutableStateRef state, Object f, Object s) {
        tag = t;
        first = f;
        second = s;
        third = state;
    }

    /**
     * Crosses its last two operands: s is stored in third and t in second. Cases that read second
     * and third therefore get them in the reverse of argument order.
     */
    public ActionTask2Kinds(
            Object f, Object s, Object t, byte tag) {
        this.tag = tag;
        this.first = f;
        this.third = s;
        this.second = t;
    }

    /**
     * Rotates its operands: f goes to third, s to first and t to second. The boolean only selects
     * this overload and is not stored.
     */
    public ActionTask2Kinds(
            Object f, Object s, Object t, byte tag, boolean swapped) {
        this.tag = tag;
        this.third = f;
        this.first = s;
        this.second = t;
    }

    @Override
    public final Object run() {
        byte tag = this.tag;
        LogLevel info = LogLevel.INFO;
        boolean matched = true;
        int flagChanged = 0;
        // Stays null unless a case assigns it, so case 7 returns null when no requester rect is
        // found.
        Object result = null;
        UnitResult unit = UnitResult.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (tag) {
            case 1:
                {
                    AddWordViewModel viewModel = (AddWordViewModel) first;
                    Action onConfirm = (Action) second;
                    MutableStateRef dialogVisible = (MutableStateRef) third;
                    // With marks present, the confirmation dialog is shown instead of running
                    // onConfirm; without marks, onConfirm runs at once.
                    if (viewModel.hasMarks()) {
                        dialogVisible.setValue(Boolean.TRUE);
                    } else {
                        onConfirm.run();
                    }
                    return unit;
                }
            case 2:
                {
                    FileScanner scanner = (FileScanner) first;
                    AddWordViewModel viewModel = (AddWordViewModel) third;
                    CameraFile file = (CameraFile) second;
                    // The scanner is released in every outcome, even when the chosen file equals
                    // the current source.
                    FileScanner.release(scanner);
                    CameraFile current = (CameraFile) viewModel.visionSourceFlow.getValue();
                    // Only a different file replaces the source: the previous camera file is
                    // deleted and the camera flow reset first, so at most one camera file stays
                    // referenced.
                    if (!ObjectsUtil.areEqual(current, file)) {
                        if (current != null) {
                            AddWordViewModel.deleteCameraFile(current);
                        }
                        viewModel.cameraFlow.reset(null);
                        viewModel.setVisionSource(file);
                    }
                    return unit;
                }
            case 3:
                {
                    SerializableList list = (SerializableList) first;
                    Context context = (Context) third;
                    String message = (String) second;
                    // A trailing EmptyMarker is dropped before the message shows; any other last
                    // item is kept. The duration 0 passed to makeText is Toast.LENGTH_SHORT.
                    if (ObjectsUtil.areEqual(CollectionUtils.lastOrNull(list), EmptyMarker.INSTANCE)) {
                        ListUtils.removeLast(list);
                    }
                    Toast.makeText(context, message, 0).show();
                    return unit;
                }
            case 4:
                {
                    ScanController controller = (ScanController) first;
                    Context context = (Context) third;
                    Session session = ((ActiveScanStatus) second).session;
                    // Clears the session state and moves to Idle, then cancels any earlier job
                    // before launching the new worker. The new handle is kept on the controller so
                    // the next call can cancel it.
                    controller.session.state.reset(null);
                    controller.update(Idle.IDLE);
                    TaskHandle job = controller.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    controller.job = CollectionUtil.launch(controller.scope, null, new ContinuationWorker(controller, session, context, null, (byte) 26), 3);
                    return unit;
                }
            case 5:
                {
                    Releasable releasable = (Releasable) first;
                    Counter counterHolder = (Counter) third;
                    SlotHolder slotHolder = (SlotHolder) second;
                    releasable.release();
                    AtomicInteger counter = (AtomicCounter) counterHolder.counter;
                    int slot = slotHolder.slot;
                    int current;
                    // decrement only while the slot stored in the high bits is still this one
                    do {
                        current = counter.get();
                    } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == slot ? current - 1 : current));
                    return unit;
                }
            case 6:
                {
                    CoroutineHolder holder = (CoroutineHolder) second;
                    TaskScope scope = (TaskScope) first;
                    MutableStateRef visible = (MutableStateRef) third;
                    // When the holder is not running, nothing launches and visibility stays as it
                    // is.
                    if (holder.isRunning()) {
                        CollectionUtil.launch(scope, null, new SuspendTask3(holder, null, (byte) 1), 3);
                        visible.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
            case 7:
                {
                    BringIntoViewNode node = (BringIntoViewNode) first;
                    LayoutRect rect = BringIntoViewNode.findRequester(node, (LayoutTrackingNode) third, (BringRequest) second);
                    if (rect != null) {
                        ContentViewportNode viewport = node.node;
                        // A viewport size of -1L is treated as not yet placed and reported through
                        // illegalState before the offset is computed.
                        if (PackedLongs.equal(viewport.viewportSize, -1L)) {
                            StateChecks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // the XOR negates both packed offset components
                        result = rect.translate(viewport.calculateOffset(rect, viewport.currentSize(), 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                }
            case 8:
                {
                    Activity activity = (HostActivity) first;
                    MutableStateRef dialogVisible = (MutableStateRef) third;
                    MutableStateRef finished = (MutableStateRef) second;
                    // Hides the dialog and marks the state finished before the activity is
                    // finished.
                    dialogVisible.setValue(Boolean.FALSE);
                    finished.setValue(Boolean.TRUE);
                    activity.finish();
                    return unit;
                }
            case 9:
                {
                    ContentViewportNode node = (ContentViewportNode) first;
                    ResultSlot slot = (ResultSlot) third;
                    ScrollBehavior behavior = (ScrollBehavior) second;
                    MutableVectorHolder requests = node.requesters;
                    // Walks the requesters from the end. Each one whose rect is null or already
                    // ready is removed and its callback resumed. The walk stops at the first
                    // requester that is not ready, or when none remain.
                    while (true) {
                        RequesterVector vector = requests.vector;
                        int size = vector.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            Boundary.error("MutableVector is empty.");
                            return result;
                        }
                        size--;
                        LayoutRect rect = (LayoutRect) ((RequesterEntry) vector.items[size]).provider.run();
                        boolean ready;
                        if (rect == null) {
                            ready = true;
                        } else {
                            ready = ContentViewportNode.isReady(node, rect, 0L, 0L, 3);
                        }
                        if (!ready) {
                            break;
                        }
                        RequesterVector current = requests.vector;
                        ((RequesterEntry) current.removeAt(current.size - 1)).callback.resume(unit);
                    }
                    // A pending request is cleared only once its rect exists and is ready. A null
                    // rect leaves it pending.
                    if (node.pending) {
                        LayoutRect rect = (LayoutRect) node.pendingRect.run();
                        if (rect != null && ContentViewportNode.isReady(node, rect, 0L, 0L, 3)) {
                            node.pending = false;
                        }
                    }
                    // The scroll delta is stored in the caller's slot; the case itself returns
                    // unit.
                    slot.value = node.computeScrollDelta(behavior, 0L);
                    result = unit;
                    return result;
                }
            case 10:
                {
                    StateRef query = (StateRef) first;
                    String text = (String) third;
                    VisibilityHolder holder = (VisibilityHolder) second;
                    // Yields true only when the query equals text and the holder is visible;
                    // either mismatch gives false.
                    return !ObjectsUtil.areEqual(query.getValue(), text) || !((Boolean) holder.visible.getValue()).booleanValue() ? false : matched;
                }
            case 11:
                {
                    StateHolder holder = (StateHolder) first;
                    Scope2 scope = (Scope2) third;
                    IntPair pair = (IntPair) second;
                    ActionPanel panel = (ActionPanel) holder.getValue();
                    // Pairs the scope's current range with the panel so the provider is built from
                    // one snapshot of both.
                    Tuple tuple = new Tuple((IndexRange) scope.content.range.getValue(), panel);
                    return new ListItemProviderImpl(scope, panel, pair, tuple);
                }
            case 12:
                {
                    BiCallback callback = (BiCallback) first;
                    ValueRef ref = (ValueRef) third;
                    JobKey key = (JobKey) second;
                    ActionConfig config = (ActionConfig) ref.value;
                    JobRegistry registry = config.registry;
                    // Creates the registry on first use and, per key, a ChainItem on first lookup.
                    // Later calls with the same key reuse that item.
                    if (registry == null) {
                        long[] emptyGroup = HashDefaults.EMPTY_GROUP;
                        registry = new JobRegistry();
                        config.registry = registry;
                    }
                    Object entry = registry.get(key);
                    if (entry == null) {
                        entry = new ChainItem(config);
                        registry.put(key, entry);
                    }
                    ChainItem item = (ChainItem) entry;
                    // The item is marked inactive before the callback receives it with its key.
                    item.active = false;
                    callback.invoke(item, key);
                    return unit;
                }
            case 15:
                {
                    SheetController controller = (SheetController) third;
                    TaskScope scope = (TaskScope) first;
                    SheetController target = (SheetController) second;
                    // The sheet in third is asked whether it may expand, and only if it agrees is
                    // the switch coroutine launched on the controller in second. The case returns
                    // TRUE either way.
                    if ((Boolean) controller.sheet.confirmValueChange.accept(SheetPosition.Expanded)) {
                        CollectionUtil.launch(scope, null, new SwitchCoroutine(target, null, (byte) 8), 3);
                    }
                    return Boolean.TRUE;
                }
            case 16:
                {
                    ValueConsumer consumer = (ValueConsumer) first;
                    LayoutTrackingNode node = (LayoutTrackingNode) third;
                    FlagHolder changed = (FlagHolder) second;
                    LayoutSnapshot snapshot = LayoutTrackingNode.SHARED_STATE;
                    // The consumer fills the shared snapshot first, and every comparison below
                    // reads that filled snapshot.
                    consumer.accept(snapshot);
                    boolean sameSource = ObjectsUtil.areEqual(node.lastSource, snapshot.source);
                    if (node.lastFlag != snapshot.flag) {
                        flagChanged = 1;
                    }
                    LayoutHandle handle = snapshot.source.create(snapshot.start, snapshot.end, snapshot.mode);
                    snapshot.result = handle;
                    // With no handle, the comparison is against null, so a stored null lastBounds
                    // counts as unchanged.
                    boolean sameBounds = ObjectsUtil.areEqual(node.lastBounds, handle != null ? handle.bounds() : result);
                    changed.value = !sameBounds;
                    if (!sameSource || flagChanged != 0 || !sameBounds) {
                        node.lastSource = snapshot.source;
                        node.lastFlag = snapshot.flag;
                        LayoutHandle current = snapshot.result;
                        LayoutRect empty = LayoutRect.EMPTY;
                        LayoutRect bounds;
                        // A missing handle or null bounds stores LayoutRect.EMPTY, and the same
                        // fallback is used for roundedBounds.
                        if (current == null || (bounds = current.bounds()) == null) {
                            bounds = empty;
                        }
                        node.lastBounds = bounds;
                        LayoutHandle latest = snapshot.result;
                        if (latest != null) {
                            LayoutRect latestBounds = latest.bounds();
                            if (latestBounds != null) {
                                IntBounds rounded = LayoutHandle.roundOut(latestBounds);
                                empty = new LayoutRect(rounded.left, rounded.top, rounded.right, rounded.bottom);
                            }
                        }
                        node.roundedBounds = empty;
                        // The owner is invalidated only when the node was already attached and
                        // either the flag changed or the flag is set and the source differs. The
                        // first call never invalidates, because attached is set afterwards.
                        if (node.attached && (flagChanged != 0 || node.lastFlag && !sameSource)) {
                            node.owner.invalidate();
                        }
                    }
                    node.attached = true;
                    return unit;
                }
            case 17:
                {
                    ScrollTarget target = (ScrollTarget) first;
                    DisplayController controller = (DisplayController) third;
                    SlotSource source = (SlotSource) second;
                    if (target != null) {
                        // Shifts by the target's index minus the current top, which brings the
                        // target to the top before slots are collected.
                        controller.shift(controller.indexOf(target) - controller.top);
                    }
                    List slots = SlotLists.collect(controller, null, controller.top, null);
                    Slot last = (Slot) CollectionUtils.lastOrNull(slots);
                    Integer key;
                    if (last != null) {
                        key = last.key;
                    } else {
                        key = null;
                    }
                    List following = source.after(key);
                    // When a last key exists, the first following slot keeps its index but gets a
                    // null value and that key. For example, with key 7 and a head of Slot(4, x,
                    // k), the head becomes Slot(4, null, 7) and the rest are appended unchanged.
                    if (key != null && !following.isEmpty()) {
                        Slot head = (Slot) CollectionUtils.first(following);
                        List rest = CollectionUtils.drop(1, following);
                        int index = head.index;
                        following = CollectionUtils.plus(CollectionUtil.listOf(new Slot(index, null, key)), rest);
                    }
                    // The page holds the collected slots followed by the following ones, plus
                    // whether the source has more.
                    return new Page(CollectionUtils.plus(slots, following), source.hasMore());
                }
            case 19:
                {
                    BiCallback callback = (BiCallback) first;
                    JoinedSeam joined = (JoinedSeam) third;
                    ResultHolder holder = (ResultHolder) second;
                    callback.invoke(joined.seam, holder);
                    return unit;
                }
            case 20:
                {
                    ValueConsumer consumer = (ValueConsumer) first;
                    WordRecord record = (WordRecord) second;
                    MutableStateRef pending = (MutableStateRef) third;
                    consumer.accept(record.word);
                    // The word is passed on before the pending state is cleared.
                    pending.setValue(null);
                    return unit;
                }
            case 21:
                {
                    StateBundle bundle = (StateBundle) first;
                    Key key = (Key) third;
                    List list = (List) second;
                    bundle.selectedKey.setValue(key);
                    bundle.items.setValue(list);
                    // Selecting a key replaces the items and resets extras to EmptyListing.
                    bundle.extras.setValue(EmptyListing.INSTANCE);
                    return unit;
                }
            case 22:
                {
                    PlayerState player = (PlayerState) first;
                    String word = (String) third;
                    ReviewWordExtras extras = (ReviewWordExtras) second;
                    TextPattern pattern = AudioCache.ALLOWED_TEXT_PATTERN;
                    Iterable definitions = extras.definitions;
                    // Collects each definition's text. The list is presized from the collection's
                    // size, or 10 when the size is unknown.
                    ArrayList list = new ArrayList<>(SizeUtils.collectionSizeOrDefault(definitions, 10));
                    for (DictionaryItem item : (Iterable<DictionaryItem>) definitions) {
                        list.add(item.text);
                    }
                    // Speaks the word joined with all definition texts in one call.
                    player.speak(FlagsUtil.join(word, list));
                    return unit;
                }
            case 24:
                // The tag-24 body stands in ActionTask2; its crossed constructor fills the same slots.
                return new ActionTask2(first, third, second, (byte) 24).run();
            case 25:
                {
                    FileLogSink sink = (FileLogSink) first;
                    MutableStateRef message = (MutableStateRef) third;
                    Context context = (Context) second;
                    // Flushes the sink before asking for its file. A null result shows the
                    // no-debug-log message instead of sharing.
                    File file = sink.flushAndGetLogFile();
                    if (file == null) {
                        message.setValue(new ErrorMessage(null, R.string.settings_no_debug_log));
                    } else {
                        ComposeScreensKt.shareFile(context, message, file, "text/plain");
                    }
                    return unit;
                }
            case 26:
                {
                    BackupFile backup = (BackupFile) first;
                    MutableStateRef pending = (MutableStateRef) third;
                    MutableStateRef selected = (MutableStateRef) second;
                    // The pending choice is cleared and the backup becomes the selected one.
                    pending.setValue(null);
                    selected.setValue(backup);
                    return unit;
                }
            case 27:
                {
                    MutableStateRef error = (MutableStateRef) third;
                    MutableStateRef text = (MutableStateRef) first;
                    MutableStateRef selection = (MutableStateRef) second;
                    // Clears the error, empties the text and drops the selection together.
                    error.setValue(null);
                    text.setValue("");
                    selection.setValue(null);
                    return unit;
                }
            case 28:
                {
                    ServerUrlRepository repository = (ServerUrlRepository) first;
                    Region region = (Region) second;
                    MutableStateRef dialogVisible = (MutableStateRef) third;
                    SettingsStore settings = repository.settings;
                    String code = region.code;
                    // Persists the region code under "server_region", then pushes the region to
                    // both the current and the selected flow before logging and closing the
                    // dialog.
                    settings.putString("server_region", code);
                    FlowState current = repository.currentRegion;
                    current.updateState(null, region);
                    FlowState selected = repository.selectedRegion;
                    selected.updateState(null, region);
                    AppLog.log(info, "[sync] server region switched to ".concat(code));
                    dialogVisible.setValue(Boolean.FALSE);
                    return unit;
                }
            default:
                {
                    ExportDialog dialog = (ExportDialog) first;
                    Context context = (Context) third;
                    File file = (File) second;
                    // Dismisses the dialog before printing, so it closes even when printing fails.
                    dialog.dismiss();
                    Object outcome;
                    try {
                        PrintManager manager = (PrintManager) context.getSystemService("print");
                        PrintAttributes attributes = new PrintAttributes.Builder()
                                .setMediaSize(PrintAttributes.MediaSize.ISO_A4).build();
                        String name = file.getName();
                        // The job name is the file name up to its last dot. For example,
                        // notes.v2.pdf gives notes.v2, while a name without a dot is used whole.
                        int dot = StringUtil.lastIndexOf(name, ".");
                        manager.print(dot != -1 ? name.substring(0, dot) : name, new FilePrintAdapter(file), attributes);
                        AppLog.log(info, "[export] print " + file.getName());
                        outcome = unit;
                    } catch (Throwable failure) {
                        outcome = new FailureResult(failure);
                    }
                    Throwable error = ResultUtil.exceptionOrNull(outcome);
                    if (error != null) {
                        AppLog.error("[export] print failed", error);
                    }
                    return unit;
                }
        }
    }
}
