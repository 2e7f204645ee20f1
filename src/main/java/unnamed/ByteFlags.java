/*
 * A NodeBase keeping only the low eight bits of flags.
 */
package unnamed;

public final class ByteFlags extends NodeBase {
  public final byte flags;

  public ByteFlags(int flags) {
    super();
    this.flags = (byte) flags;
  }
}
