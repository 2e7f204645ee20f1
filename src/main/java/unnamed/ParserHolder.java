/*
 * Two shared Adapter constants, each built once from its own ParserConfig.
 */
package unnamed;

public abstract class ParserHolder {
    public static final Adapter parserA = new Adapter(new ParserConfig((byte)21), (byte)0);
    public static final Adapter parserB = new Adapter(new ParserConfig((byte)22), (byte)0);
}
