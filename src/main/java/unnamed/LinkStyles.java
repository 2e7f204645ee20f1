package unnamed;

/** The styles a {@link LinkAnnotation} is shown in. No member of it is called. */
public interface LinkStyles {
}
