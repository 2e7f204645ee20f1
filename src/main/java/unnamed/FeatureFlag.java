package unnamed;

/** The motion scheme's named animation specs (Coroutines.animationSpec gives each one's spec). */
public enum FeatureFlag {
    DefaultEffects
}
