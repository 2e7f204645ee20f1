package unnamed;

import java.util.Map;

/**
 * A binding that reports its defaults, a count and a zero value, and can be reset;
 * {@link ModeHolder} is the fixed, empty one.
 */
public interface Bindable {
    Map getDefaults();

    int getCount();

    int getZero();

    void reset();
}
