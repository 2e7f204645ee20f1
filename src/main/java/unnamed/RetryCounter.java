package unnamed;

/** A {@link MutableIntState} under the name the sign-in actions give the code-resend counter. */
public interface RetryCounter extends MutableIntState {
}
