package unnamed;

/**
 * The definitions of the three sample words of the export preview (sprawling, nascent, woefully),
 * in that order, as the export strings hold them.
 */
public final class DemoDefinitions extends StringTriple {
    public DemoDefinitions(String sprawling, String nascent, String woefully) {
        super(sprawling, nascent, woefully);
    }
}
