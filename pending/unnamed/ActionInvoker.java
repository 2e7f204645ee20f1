/*
 * Adapts ActionRenderer.render to a two-argument callback. The second argument is cast to Integer
 * and null-checked but otherwise ignored. render receives the stored flags with bit 0 set, passed
 * through WireTypes.normalizeFlags, so stored flags of 4 go in as 5.
 */
package unnamed;

public final class ActionInvoker implements Function2 {
  public final long token;
  public final StyleSpec style;
  public final ActionShape shape;
  public final short flags;

  public ActionInvoker(
      long token, StyleSpec style, ActionShape shape, int flags) {
    this.token = token;
    this.style = style;
    this.shape = shape;
    this.flags = (short) flags;
  }

  @Override
  public final Object invoke(Object writer, Object flagsArgument) {
    ProtoWriter protoWriter = (ProtoWriter) writer;
    ((Integer) flagsArgument).getClass();
    int mergedFlags = WireTypes.normalizeFlags(flags | 1);
    ActionRenderer.render(token, style, shape, protoWriter, mergedFlags);
    return Unit.INSTANCE;
  }
}
