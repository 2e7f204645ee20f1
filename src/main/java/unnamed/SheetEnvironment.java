package unnamed;

/** The density a sheet state measures its offsets with (the host's density, read from SheetLocals.LOCAL_ENVIRONMENT). */
public interface SheetEnvironment extends Density2 {
}
