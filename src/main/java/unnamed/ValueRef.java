package unnamed;

/** The mutable object holder ({@link CandidateHolder}) under the name the paragraph speaker's error path reads it by. */
public final class ValueRef extends CandidateHolder {
}
