package unnamed;

/**
 * A line, such as a text baseline, that a measured child can report to its parent so the parent
 * can align children on it. Compared by identity.
 */
public class AlignmentKey {
}
