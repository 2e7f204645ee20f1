/*
 * Lists three fixed modes that carry no data or behaviour.
 */
package unnamed;

public enum OverrideMode {
    Beta,
    Override,
    None
}
