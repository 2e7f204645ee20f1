package unnamed;

/**
 * A flow that can take a context and a buffer into itself (kotlinx's FusibleFlow), under its
 * short name: {@code b(context, capacity, overflow)} answers the flow with them applied.
 */
public interface FusibleAppFlow extends AppFlow {
    AppFlow b(rc0 context, int capacity, qv overflow);
}
