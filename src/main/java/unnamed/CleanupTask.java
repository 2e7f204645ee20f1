/*
 * A Releasable whose run method tears down one target, choosing the steps by the kind byte fixed
 * at construction. Kinds 0 to 14 each cast the target to a specific type and release it, for
 * example by unregistering a result key, dismissing popups, removing an overlay view, shutting
 * down text-to-speech or an executor, or clearing references. Any other kind passes Boolean.FALSE
 * to a ValueConsumer. A kind paired with a target of the wrong type fails with a
 * ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.ActionMode;

import app.ciji.R;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class CleanupTask implements Releasable {
    /**
     * Selects the branch in run. It is never changed after construction.
     */
    public final byte kind;
    public final Object target;

    public CleanupTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Unregisters this launcher's request key from its result registry. It drops the
                // key's request code unless the key is still live, then its callback, then any
                // pending result held in the map or in the saved bundle, logging each dropped
                // result. A launcher that was never given an entry fails with "Launcher has not
                // been initialized".
                LauncherWrapper launcherWrapper = (LauncherWrapper) this.target;
                LauncherEntry launcherEntry = launcherWrapper.entry;
                if (launcherEntry != null) {
                    ResultRegistry resultRegistry = launcherEntry.registry;
                    String key = launcherEntry.requestKey;
                    Bundle bundle = resultRegistry.pendingBundle;
                    LinkedHashMap pendingResults = resultRegistry.pendingResults;
                    // Throws on a null key here, before any registry state is changed.
                    key.getClass();
                    // The key-to-code mapping is kept while the key is still in liveKeys. Only the
                    // callback and pending results are dropped then.
                    if (!resultRegistry.liveKeys.contains(key)) {
                        Integer num = (Integer) resultRegistry.keyToCode.remove(key);
                        if (num != null) {
                            resultRegistry.codeToKey.remove(num);
                        }
                    }
                    resultRegistry.callbacks.remove(key);
                    if (pendingResults.containsKey(key)) {
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + pendingResults.get(key));
                        pendingResults.remove(key);
                    }
                    if (bundle.containsKey(key)) {
                        Object pending = ComposableHost.getParcelableCompat(bundle, key, ActivityResult.class);
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + ((ActivityResult) pending));
                        bundle.remove(key);
                    }
                    // Boundary.unregister runs only when a lifecycle observer is recorded for the
                    // key. Both paths then return.
                    if (resultRegistry.lifecycleObservers.get(key) != null) {
                        Boundary.unregister();
                        return;
                    }
                    return;
                }
                FunctionHelper.failState("Launcher has not been initialized");
                return;
            case 1:
                PopupHolder taskRunner = (PopupHolder) this.target;
                // Dismisses the popup before disposing its lifecycle. Case 10 does the same but
                // disposes host instead.
                taskRunner.dismiss();
                taskRunner.lifecycle.dispose();
                return;
            case 2:
                OverlayView overlayView = (OverlayView) this.target;
                // Disposes the composition and clears the lifecycle-owner tag before the view is
                // pulled from the window. removeViewImmediate removes it synchronously.
                overlayView.disposeComposition();
                overlayView.setTag(R.id.view_tree_lifecycle_owner, null);
                overlayView.windowManager.removeViewImmediate(overlayView);
                return;
            case 3:
                ActionModeHost actionModeHost = (ActionModeHost) this.target;
                ActionModeHelper actionModeHelper = actionModeHost.helper;
                // Cancels any pending work and resets the helper, then finishes the action mode if
                // one is showing. Nulling the field afterwards marks that no mode is open.
                Cancellable cancellable = actionModeHelper.pending;
                if (cancellable != null) {
                    cancellable.cancel();
                }
                actionModeHelper.reset();
                ActionMode actionMode = actionModeHost.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeHost.actionMode = null;
                return;
            case 4:
                // Closes the lazily held value only if it is non-null.
                ClosableValue closableValue = (ClosableValue) ((ValueHolder) this.target).lazy.getValue();
                if (closableValue != null) {
                    closableValue.close();
                    return;
                }
                return;
            case 5:
                RunningTask task = ((CoroutineHolder) this.target).task;
                if (task != null) {
                    // Resets the running task with a null argument. With no task, nothing happens.
                    task.reset(null);
                    return;
                }
                return;
            case 6:
                ((SuspendHost) this.target).clear();
                return;
            case 7:
                ((ObserverHolder) this.target).manager = null;
                return;
            case 8:
                // Marks the binding inactive before dropping it, so anything still holding the
                // binding sees it as inactive.
                Registry progressHolder = (Registry) this.target;
                Binding2 flag = progressHolder.binding;
                if (flag != null) {
                    flag.active = false;
                }
                progressHolder.binding = null;
                return;
            case 9:
                FlowState flowState = (FlowState) this.target;
                // Marks the flow finished and zeroes its retry count before restart is called.
                flowState.finished = true;
                flowState.retryCount = 0;
                flowState.restart();
                return;
            case 10:
                PopupHolder popupHolder = (PopupHolder) this.target;
                popupHolder.dismiss();
                popupHolder.host.dispose();
                return;
            case 11:
                TextToSpeechSpeaker textToSpeechSpeaker = (TextToSpeechSpeaker) this.target;
                // Stops speech with a reason first, then shuts the engine down. Any throwable from
                // shutdown is swallowed, so both fields are still cleared.
                textToSpeechSpeaker.stop("the screen is gone");
                try {
                    TextToSpeech textToSpeech = textToSpeechSpeaker.tts;
                    if (textToSpeech != null) {
                        textToSpeech.shutdown();
                    }
                } catch (Throwable ignored) {
                }
                textToSpeechSpeaker.tts = null;
                textToSpeechSpeaker.scope = null;
                return;
            case 12:
                SpeechPlayer speechPlayer = (SpeechPlayer) this.target;
                speechPlayer.stopPlayback();
                PlayerStop thunkRunner = speechPlayer.stopAction;
                thunkRunner.getClass();
                // Clears the shared PointerType.instance only when it is this player's stop
                // action, leaving another player's registration in place. The getClass call above
                // rejects a null stop action.
                if (PointerType.instance == thunkRunner) {
                    PointerType.instance = null;
                }
                try {
                    TextToSpeech textToSpeech2 = speechPlayer.tts;
                    if (textToSpeech2 != null) {
                        textToSpeech2.shutdown();
                    }
                } catch (Throwable ignored) {
                }
                speechPlayer.tts = null;
                return;
            case 13:
                // Close the resource, or shut down its executor and wait for it to finish.
                ClosableResource closableResource = (ClosableResource) this.target;
                // An AutoCloseable resource is closed and nothing more is done. A resource that is
                // neither AutoCloseable nor an ExecutorService is rejected.
                if (closableResource instanceof AutoCloseable) {
                    closableResource.close();
                    return;
                }
                if (!((Object) closableResource instanceof ExecutorService)) {
                    throw new IllegalArgumentException();
                }
                ExecutorService executorService = (ExecutorService) (Object) closableResource;
                // The common ForkJoinPool is never shut down, and neither is an executor that has
                // already terminated.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        // Waits a day at a time until termination. The first interrupt escalates
                        // to shutdownNow, and later ones just retry the wait. The thread's
                        // interrupt flag is restored once the executor has terminated.
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            case 14:
                ((SnapshotHolder) ((MemoryAccessor) this.target)).setValue(null);
                return;
            default:
                ((ValueConsumer) this.target).accept(Boolean.FALSE);
                return;
        }
    }
}
