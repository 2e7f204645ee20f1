package unnamed;

/**
 * A modal sheet's drag handle slot under the name the topic chooser (kind 4) and the topic manage
 * sheet (kind 3) give it: the same handle as {@link SheetSlots} kind 7.
 */
public final class SheetSlot implements TwoArgFunction {
    private static final SheetSlots HANDLE = new SheetSlots((byte) 7);
    public final byte kind;

    public SheetSlot(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return HANDLE.invoke(composer, changed);
    }
}
