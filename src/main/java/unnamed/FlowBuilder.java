package unnamed;

/** What a layout modifier measures (the rest of the node) under the name some screens hold it in; see Measurable. */
public interface FlowBuilder extends gu1 {
}
