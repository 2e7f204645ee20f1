package unnamed;

/** Whether a part of a screen is offered (the word detail's sentence header asks it for its read-aloud button). */
public interface FeatureGate {
    boolean isOpen();
}
