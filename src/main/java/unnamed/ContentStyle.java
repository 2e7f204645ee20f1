package unnamed;

/** The style a composable lambda of five arguments is invoked with. */
public interface ContentStyle {
}
