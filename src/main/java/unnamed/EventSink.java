package unnamed;

/** Something that takes events one at a time, without waiting (the hub's event sink). */
public interface EventSink {
    Object emit(Object event);
}
