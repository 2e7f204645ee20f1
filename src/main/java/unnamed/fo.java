package unnamed;

/** A column arrangement as the j21 files hold it; the fixed and spaced arrangements are ones. */
public interface fo {
}
