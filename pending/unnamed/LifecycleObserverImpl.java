/*
 * Routes lifecycle events to a recomposer and its frame clock. Create launches a suspend task in
 * scope. Start opens the latch held by cache, if any, resuming every waiter, then clears the
 * recomposer's paused flag and resumes the continuation that deriveStateLocked returns. Stop sets
 * the paused flag again, and destroy cancels the recomposer. Pause, resume and any do nothing, and
 * any other value fails.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class LifecycleObserverImpl implements EventDispatcher {

    public final Scope scope;
    public final FrameClockHolder cache;
    public final UiRecomposer viewModel;
    public final CandidateHolder flow;

    public LifecycleObserverImpl(Scope scope, FrameClockHolder cache, UiRecomposer viewModel, CandidateHolder flow) {
        this.scope = scope;
        this.cache = cache;
        this.viewModel = viewModel;
        this.flow = flow;
    }

    @Override
    public final void dispatch(LifecycleSource owner, LifecycleEvent event) {
        CancellableResume resume = null;
        switch (event) {
            case ON_CREATE:
            {
                CollectionUtil.launch(scope, null, new SuspendTask(flow, viewModel, owner, this, null, (byte)21), 1);
                return;
            }
            case ON_START:
            {
                FrameClockHolder feVar = this.cache;
                if (feVar != null) {
                    IntIdTracker bhVar = (IntIdTracker) feVar.latch;
                    // The inner lock on the same object is reentrant, so reading open there cannot
                    // block.
                    synchronized (bhVar.lock) {
                        boolean open;
                        synchronized (bhVar.lock) {
                            open = bhVar.open;
                        }
                        if (!open) {
                            // open the latch and resume everything waiting on it
                            ArrayList taskQueue = (ArrayList) bhVar.awaiters;
                            bhVar.awaiters = (ArrayList) bhVar.spare;
                            bhVar.spare = taskQueue;
                            bhVar.open = true;
                            int size = taskQueue.size();
                            for (int i = 0; i < size; i++) {
                                ((Continuation) taskQueue.get(i)).resumeWith(Unit.INSTANCE);
                            }
                            taskQueue.clear();
                        }
                    }
                }
                UiRecomposer dp2Var = viewModel;
                // The continuation is fetched under stateLock but resumed after the lock is
                // released, so its code never runs while the lock is held.
                synchronized (dp2Var.stateLock) {
                    if (dp2Var.frameClockPaused) {
                        dp2Var.frameClockPaused = false;
                        resume = dp2Var.deriveStateLocked();
                    }
                }
                if (resume != null) {
                    Unit unit = Unit.INSTANCE;
                    ((ResumableTask) resume).resumeWith(unit);
                }
                break;
            }
            case ON_STOP:
            {
                UiRecomposer dp2Var = viewModel;
                synchronized (dp2Var.stateLock) {
                    dp2Var.frameClockPaused = true;
                }
                return;
            }
            case ON_DESTROY:
                viewModel.cancel();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                break;
            default:
                FunctionHelper.failUnsupported();
                return;
        }
    }
}
