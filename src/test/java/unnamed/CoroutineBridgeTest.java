package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

/**
 * The program's Java state machines and its Kotlin suspend functions calling each other: a Kotlin
 * flow operator of the program runs one of the program's Java suspend lambdas on each value and
 * hands on what the lambda answers.
 */
public class CoroutineBridgeTest {

    /**
     * ChainedCollector (Kotlin; kind 2 maps each value through its transform) invokes
     * PositiveCheckContinuation (a Java suspend lambda) as a Kotlin suspend function, with Kotlin's
     * own continuation, and emits the lambda's answer for each value.
     */
    @Test
    public void kotlinFlowRunsJavaSuspendLambda() throws InterruptedException {
        Flow upstream = FlowKt.flowOf(new Object[] {3, 0, -2, 1});
        ChainedCollector mapped = new ChainedCollector(upstream, new PositiveCheckContinuation(2, null), (byte) 2);

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(mapped, new ArrayList<>(), (kotlin.coroutines.Continuation) continuation));

        assertEquals(Arrays.asList(true, false, false, true), (List) result);
    }
}
