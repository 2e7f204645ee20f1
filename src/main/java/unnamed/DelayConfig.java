package unnamed;

/** The delay a {@link DelayedRunner} waits; {@link DelayedAction} only keeps it and hands it on. */
public interface DelayConfig {
}
