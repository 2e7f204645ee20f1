package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The frame step of an infinite transition (Dispatcher2 kind 4), as the scan band's progress runs
 * on it: the first frame is time zero, the value follows the cycle, and a cycle starts again once
 * it is over. A transition with nothing to run (the photo stage's controller) stops running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InfiniteTransitionTest {
    private static final long SECOND = 1000000000L;

    private static Dispatcher2 frameStep(InfiniteTransition transition) {
        CoroutineScope2 scope = new CoroutineScope2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return EmptyCoroutineContext.INSTANCE;
            }
        };
        return new Dispatcher2(StateFactory.mutableStateOf(null), transition, new FloatHolder(1.0F), scope, (byte) 4);
    }

    private static float valueOf(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    @Test
    public void scanCycleRunsFromTheFirstFrameAndStartsAgain() {
        InfiniteTransition transition = new InfiniteTransition();
        // The sweep's cycle: 2000 ms from 0 to 1, linear.
        InfiniteTransition.Item progress = new InfiniteTransition.Item(
                new InfiniteTransition.Source(0.0F, 1.0F, new RepeatSpec(AnimationSpecs.tween(2000, 2, MotionSpecs.EASING))));
        transition.add(progress);
        Dispatcher2 step = frameStep(transition);

        step.accept(5 * SECOND);
        assertEquals(0.0F, valueOf(progress), 1e-4F);
        step.accept(5 * SECOND + SECOND / 2);
        assertEquals(0.25F, valueOf(progress), 1e-4F);
        step.accept(5 * SECOND + 2 * SECOND + SECOND / 2);
        assertEquals(0.25F, valueOf(progress), 1e-4F);
        assertTrue((Boolean) transition.running.getValue());
    }

    @Test
    public void transitionWithNothingToRunStopsRunning() {
        PhotoStageController controller = new PhotoStageController();
        controller.running.setValue(true);

        frameStep(controller).accept(SECOND);

        assertFalse((Boolean) controller.running.getValue());
    }
}
