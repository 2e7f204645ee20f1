package unnamed;

/**
 * Kotlin's read-only collection marker under the name the iterators and key sets give it
 * (FilterIterator, LineIterator, MutableKeySet, SnapshotIterator, zb2); stands beside
 * {@link MappedMarker}.
 */
public interface FilterPredicate extends MappedMarker {
}
