package unnamed;

/** A function of two arguments; another name for {@link Function2}. */
public interface BiCallback extends Function2<Object, Object, Object> {
}
