package unnamed;

/**
 * The receiver a composable lambda of three arguments is invoked with (the scope its content is
 * laid out in).
 */
public interface ContentScope {
}
