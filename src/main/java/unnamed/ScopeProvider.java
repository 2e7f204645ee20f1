/*
 * Marks Metrics as a ScopeProvider without adding any members.
 */
package unnamed;

public interface ScopeProvider extends Metrics {
}
