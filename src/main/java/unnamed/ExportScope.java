package unnamed;

/**
 * The scopes the study export offers: every word, the last 7 or 30 days, a chosen date range, or
 * the words of today's review session. The order is the picker's and the view model's.
 */
public enum ExportScope {
    All,
    Last7,
    Last30,
    Custom,
    Today
}
