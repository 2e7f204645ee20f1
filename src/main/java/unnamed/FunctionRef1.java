package unnamed;

/**
 * A bound one-argument reference of the add-word screen, called directly by kind: 1 the view
 * model's updateText; 2 to 5 the pick layout's placement callbacks (viewport, content, heading,
 * tray slot), handed the node's coordinates.
 */
public final class FunctionRef1 extends FunctionRef {
    public FunctionRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke(Object value) {
        Object receiver = getBoundReceiver();
        switch (this.kind) {
            case 1:
                ((AddWordViewModel) receiver).updateText((String) value);
                break;
            case 2:
                ((PickLayoutState) receiver).onViewportPlaced((AnchorCoordinates) value);
                break;
            case 3:
                ((PickLayoutState) receiver).onContentPlaced((AnchorCoordinates) value);
                break;
            case 4:
                ((PickLayoutState) receiver).onHeadingPlaced((AnchorCoordinates) value);
                break;
            case 5:
                ((PickLayoutState) receiver).onTraySlotPlaced((AnchorCoordinates) value);
                break;
            default:
                return super.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
