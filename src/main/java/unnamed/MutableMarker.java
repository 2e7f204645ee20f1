package unnamed;

/** Marks a Java set that Kotlin sees as a mutable set (Kotlin's KMutableSet); MutableKeySet is one. */
public interface MutableMarker extends kotlin.jvm.internal.markers.KMutableSet {
}
