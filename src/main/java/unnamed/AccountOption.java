package unnamed;

/**
 * An account the sign-in screen offers to switch to (OtherAccount: the account whose code was
 * right while this install last synced with another one).
 */
public interface AccountOption {
}
