/*
 * Handles pointer input for dragging text selection. It builds four callbacks, for drag start,
 * drag, drag end and cancel, and passes them together in a HoldSelectionJob to
 * ComposableHost.awaitGestures. The callbacks are built from the held fields. The result follows
 * the suspend protocol: it is either the COROUTINE_SUSPENDED marker or UnitValue.INSTANCE.
 */
package unnamed;

import unnamed.PointerInputEventHandler;

import java.util.List;

public final class TextDragPointerHandler implements PointerInputEventHandler {
    public final WordRecord textLayoutState;
    public final WordSource clipboardManager;
    public final HandleState startHandle;
    public final HandleState endHandle;
    public final HandleState cursorHandle;
    public final SelectionController selectionManager;
    public final BinaryCallback hapticFeedback;
    public final List pointerChanges;
    public final IntPair focusRequester;

    public TextDragPointerHandler(WordRecord wordRecord, WordSource wordSource, HandleState startHandle, HandleState endHandle, HandleState cursorHandle, SelectionController selectionController, BinaryCallback callback, List list, IntPair intPair) {
        this.textLayoutState = wordRecord;
        this.clipboardManager = wordSource;
        this.startHandle = startHandle;
        this.endHandle = endHandle;
        this.cursorHandle = cursorHandle;
        this.selectionManager = selectionController;
        this.hapticFeedback = callback;
        this.pointerChanges = list;
        this.focusRequester = intPair;
    }

    @Override
    public final Object invoke(WordSnapshotListener wordSnapshotListener, ContinuationHandle continuation) {
        // All four callbacks receive the same HandleState and SelectionController instances, so
        // they read and change one shared set of handle and selection state.
        DragStartCallback dragStart = new DragStartCallback(this.textLayoutState, this.clipboardManager, this.startHandle, this.endHandle, this.cursorHandle, this.selectionManager);
        DragCallback drag = new DragCallback(this.textLayoutState, this.hapticFeedback, this.startHandle, this.endHandle, this.cursorHandle, this.selectionManager);
        DragEndCallback dragEnd = new DragEndCallback(this.pointerChanges, this.cursorHandle, this.selectionManager, this.startHandle);
        SelectionLambda dragCancel = new SelectionLambda(this.selectionManager, this.focusRequester, this.clipboardManager, this.cursorHandle, this.startHandle, (byte) 3);
        // awaitGestures receives the continuation so it can suspend; the trailing argument to
        // HoldSelectionJob is passed as null.
        Object awaitGestures = ComposableHost.awaitGestures(wordSnapshotListener, new HoldSelectionJob(dragStart, drag, dragEnd, dragCancel, null), continuation);
        UnitValue unit = UnitValue.INSTANCE;
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker is replaced by unit, so the caller gets
        // either the marker, meaning work resumes through the continuation, or unit once gestures
        // are finished.
        if (awaitGestures != suspended) {
            awaitGestures = unit;
        }
        return awaitGestures == suspended ? awaitGestures : unit;
    }
}
