/*
 * Supplies a TopicLemmaProcessor through its single provide method.
 */
package unnamed;

public interface SpecProvider {
    TopicLemmaProcessor provide();
}
