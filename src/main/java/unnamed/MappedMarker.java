package unnamed;

/** Marks a Java collection or iterator that Kotlin sees as its own (Kotlin's KMappedMarker). */
public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
