/*
 * Callback that receives a single boolean each time a watched value changes.
 */
package unnamed;

public interface BooleanListener {
    void onValueChanged(boolean value);
}
