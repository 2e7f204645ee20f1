package unnamed;

/** Where a premium entitlement comes from (the settings row shows a detail line for Beta). */
public enum wi2 {
    Beta
}
