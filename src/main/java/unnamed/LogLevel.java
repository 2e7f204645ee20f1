/*
 * Three log levels, each storing its own name as a label.
 */
package unnamed;

public enum LogLevel {
    DEBUG("DEBUG"),
    INFO("INFO"),
    ERROR("ERROR");

    public final String label;

    LogLevel(String label) {
        this.label = label;
    }
}
