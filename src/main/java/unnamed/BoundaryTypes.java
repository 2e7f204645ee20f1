package unnamed;

import java.util.Comparator;

/** An order of the mark editor's spans or phrases (ComparatorFactory.of gives one). */
public interface BoundaryTypes extends Comparator<Object> {
}
