package unnamed;

/** The word detail's "more" button (ComposableBlock2, kind 18): opens the menu that its state shows. */
public final class MenuAction implements Action {
    public final MutableValue menuState;
    public final byte kind;

    public MenuAction(MutableValue menuState, byte kind) {
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.menuState.setValue(true);
        return Unit.INSTANCE;
    }
}
