package unnamed;

/** An easing curve: maps an animation's fraction to its eased value (j21 name; FunctionHelper kind 11 bounces). */
public interface nx {
    float bounce(float fraction);
}
