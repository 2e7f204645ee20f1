package unnamed;

/** A density that layout code reads sizes through, under the name the cursor geometry takes it by; see Density. */
public interface DensityScope extends Density {
}
