package unnamed;

/**
 * Where a premium entitlement comes from (the settings row shows a detail line for Beta); None
 * while nothing is unlocked, so that an unpaid state is not shown as a beta unlock.
 */
public enum wi2 {
    Beta,
    None
}
