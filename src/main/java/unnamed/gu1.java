package unnamed;

/** A Measurable under its short name (e = measure, m = parentData); see Measurable. */
public interface gu1 extends Measurable {
}
