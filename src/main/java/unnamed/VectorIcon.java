package unnamed;

/** A vector image under the name the date picker's month arrows hold it by; {@link VectorImage} is it. */
public interface VectorIcon {
}
