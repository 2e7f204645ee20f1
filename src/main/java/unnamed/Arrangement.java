package unnamed;

/** An arrangement under the name some screens hold it in; the fixed and spaced arrangements are ones. */
public interface Arrangement {
}
