package unnamed;

/** A function of one argument that receives a result; another name for {@link Invokable}. */
public interface ResultChannel extends Invokable {
}
