/*
 * Hosts a hand-written composable in a ComposeView and watches the jobs of the coroutines that
 * Effects.launchedEffect starts. The content reads two states, shown and key. Each change is
 * followed by idling the main looper, so recomposition and the effect's launch or cancellation run
 * before the assertions. The block records every job it runs in, so the list's size counts
 * launches and each job's state shows whether it was cancelled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A launched effect (the program's LaunchedEffect, run by the first-commit RestartableJob) starts
 * its coroutine when the composable enters, starts a new one in place of the old when its key
 * changes, and is cancelled when the composable leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchedEffectTest {
    @Test
    public void effectStartsRestartsOnKeyChangeAndIsCancelledOnLeaving() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final StateHolder shown = StateFactory.mutableStateOf(true);
        final StateHolder key = StateFactory.mutableStateOf("a");
        final List<kotlinx.coroutines.Job> jobs = new ArrayList<>();
        // The effect's block: notes its coroutine's job, then waits until it is cancelled.
        final kotlin.jvm.functions.Function2<Object, Object, Object> block = (scope, continuation) -> {
            jobs.add(kotlinx.coroutines.JobKt.getJob(((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext()));
            // Suspends until cancelled, so a job only stops being active when the effect cancels
            // it.
            return kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
        };
        ComposeView host = new ComposeView(activity);
        activity.setContentView(host);
        host.setContent(new ComposableContent() {
            @Override
            public Object invoke(Object composer, Object changed) {
                Composer c = ((Composer) composer).startRestartGroup(1001);
                if ((Boolean) shown.getValue()) {
                    // Distinct keys 1002 and 1003 make the two branches different groups. Turning
                    // shown off therefore replaces the group that holds the effect.
                    c.startReplaceGroup(1002);
                    Effects.launchedEffect(block, c, key.getValue());
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(1003);
                    c.endReplaceGroup();
                }
                ScopeUpdate scope = c.endRestartGroup();
                if (scope != null) {
                    // Stores this content as the scope's block, so a change to shown or key
                    // recomposes it. endRestartGroup may return null, hence the check.
                    scope.block = this;
                }
                return Unit.INSTANCE;
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(1, jobs.size());
        assertTrue(jobs.get(0).isActive());

        key.setValue("b");
        ShadowLooper.idleMainLooper();
        assertEquals(2, jobs.size());
        assertTrue(jobs.get(0).isCancelled());
        assertTrue(jobs.get(1).isActive());

        shown.setValue(false);
        ShadowLooper.idleMainLooper();
        // Leaving starts no new coroutine; it only cancels the one that is running.
        assertEquals(2, jobs.size());
        assertTrue(jobs.get(1).isCancelled());
        assertFalse(jobs.get(1).isActive());
    }
}
