package unnamed;

/**
 * A suspend block of one argument (at run time a kotlin Function2 of the argument and the
 * continuation) as the Java screens hold it before they hand it to a launched effect
 * (BookEditorScreens' source loader).
 */
public interface BinaryFunction {
}
