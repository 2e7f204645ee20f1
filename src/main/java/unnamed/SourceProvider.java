/*
 * Interface exposing one accessor that returns a SourceHandle.
 */
package unnamed;

public interface SourceProvider {
    SourceHandle getSource();
}
