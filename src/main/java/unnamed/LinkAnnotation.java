package unnamed;

/** A link in annotated text, with the styles it is shown in: {@link UrlLinkAnnotation} (a URL) is one. */
public abstract class LinkAnnotation {
    public abstract LinkStyles getStyles();
}
