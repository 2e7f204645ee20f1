/*
 * Holds an owner, a job state and a job key, and reports itself enabled exactly when the job
 * state's current state says it is active.
 */
package unnamed;

public final class ReviewStateHolder
    implements Enableable {
  public MeasureResult owner;

  public final JobState settings;

  public final JobKey scope;

  @Override
  public boolean isEnabled() {
    return this.settings.getState().isActive();
  }

  public ReviewStateHolder(
      final MeasureResult owner,
      final JobState settings,
      final JobKey scope
  ) {
    this.owner = owner;
    this.settings = settings;
    this.scope = scope;
  }
}
