/*
 * One class stands in for seven coroutine lambdas, chosen by kind. invoke casts its first
 * argument, makes a fresh instance of the same kind through create, and runs that instance's
 * invokeSuspend with Unit. invokeSuspend passes the resumed value to ResultKt.checkFailure, then
 * does the kind's work. Kinds 0, 4 and 5 log an INFO message through Fsrs.log, kind 1 returns the
 * current thread's Choreographer, and the rest do nothing further.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.coroutines.Continuation;

public final class ScreenEventLambda extends SuspendBlock implements Function2 {

    /**
     * Selects the behaviour in all three methods. Any value outside 0 to 5 takes the default
     * branch, and create maps it to 6.
     */
    public final byte kind;

    public ScreenEventLambda(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        final var value = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                final CoroutineScope scope = (CoroutineScope) p1;
                ((ScreenEventLambda) this.create((Continuation) p2, scope)).invokeSuspend(value);
                return value;
            }
            case 1: {
                final CoroutineScope scope = (CoroutineScope) p1;
                // Only kind 1 returns what invokeSuspend produced, so its caller receives the
                // Choreographer instead of Unit.
                return ((ScreenEventLambda) this.create((Continuation) p2, scope)).invokeSuspend(value);
            }
            case 2: {
                final SettingsScreen screen = (SettingsScreen) p1;
                ((ScreenEventLambda) this.create((Continuation) p2, screen)).invokeSuspend(value);
                return value;
            }
            case 3: {
                final SettingsScreen screen = (SettingsScreen) p1;
                ((ScreenEventLambda) this.create((Continuation) p2, screen)).invokeSuspend(value);
                return value;
            }
            case 4: {
                final CoroutineScope scope = (CoroutineScope) p1;
                ((ScreenEventLambda) this.create((Continuation) p2, scope)).invokeSuspend(value);
                return value;
            }
            case 5: {
                final CoroutineScope scope = (CoroutineScope) p1;
                ((ScreenEventLambda) this.create((Continuation) p2, scope)).invokeSuspend(value);
                return value;
            }
            default: {
                final CoroutineFrame frame = (CoroutineFrame) p1;
                ((ScreenEventLambda) this.create((Continuation) p2, frame)).invokeSuspend(value);
                return value;
            }
        }
    }

    /**
     * Builds a new instance with arity 2 and the same kind. The receiver is not stored, so the new
     * lambda's work never depends on it.
     */
    @Override
    public Continuation create(Continuation completion, Object receiver) {
        final var num = kind;
        return switch (num) {
            case 0 -> new ScreenEventLambda(2, completion, (byte)0);
            case 1 -> new ScreenEventLambda(2, completion, (byte)1);
            case 2 -> new ScreenEventLambda(2, completion, (byte)2);
            case 3 -> new ScreenEventLambda(2, completion, (byte)3);
            case 4 -> new ScreenEventLambda(2, completion, (byte)4);
            case 5 -> new ScreenEventLambda(2, completion, (byte)5);
            default -> new ScreenEventLambda(2, completion, (byte)6);
        };
    }

    @Override
    public Object invokeSuspend(Object result) {
        final var value = UnitValue.INSTANCE;
        final var level = LogLevel.INFO;
        switch (kind) {
            case 0: {
                // Each branch runs this check on the resumed value first, so any logging or lookup
                // happens only after it returns.
                ResultKt.checkFailure(result);
                Fsrs.log(level, "[sync] account screen opened");
                return value;
            }
            case 1: {
                ResultKt.checkFailure(result);
                // Choreographer.getInstance is per-thread and needs the calling thread to have a
                // Looper, so this kind must resume on such a thread.
                return Choreographer.getInstance();
            }
            case 2: {
                ResultKt.checkFailure(result);
                return value;
            }
            case 3: {
                ResultKt.checkFailure(result);
                return value;
            }
            case 4: {
                ResultKt.checkFailure(result);
                Fsrs.log(level, "[settings] opened");
                return value;
            }
            case 5: {
                ResultKt.checkFailure(result);
                Fsrs.log(level, "[sync] sign-in screen opened");
                return value;
            }
            default: {
                ResultKt.checkFailure(result);
                return value;
            }
        }
    }
}
