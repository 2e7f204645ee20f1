package unnamed;

/**
 * A menu item's tap (ThreeArgLambda case 6, kind 4: Home's Settings item): closes the menu, then
 * runs the item's action.
 */
public final class ClickLambda implements Action {
    public final NullaryFunction onClick;
    public final cz1 menuState;
    public final byte kind;

    public ClickLambda(NullaryFunction onClick, cz1 menuState, byte kind) {
        this.onClick = onClick;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.menuState.setValue(Boolean.FALSE);
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
