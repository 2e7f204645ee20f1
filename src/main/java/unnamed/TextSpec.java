package unnamed;

/** A piece of text a screen shows, by kind (TitleText is one). */
public interface TextSpec {
}
