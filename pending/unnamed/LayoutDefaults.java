/*
 * Shares one default spec object and one packed default constraints value, both created once when
 * the class loads.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final FactoryLambda defaultSpec = new FactoryLambda((byte) 17);
    public static final long defaultConstraints = ConstraintsFactory.createDefault(0, 0, 0, 0, 15);
    /** The alignment lines of a layout that has none. */
    public static final java.util.Map alignmentLines = EmptyMap.INSTANCE;
}
