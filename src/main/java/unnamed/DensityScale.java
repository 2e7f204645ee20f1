package unnamed;

/** The density under the name some screens hold it in; see Density2. */
public interface DensityScale extends Density2 {
}
