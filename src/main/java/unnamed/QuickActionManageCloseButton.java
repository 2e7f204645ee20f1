package unnamed;

/**
 * The quick-action manage sheet's title-bar close button (kind 5): the close icon button of
 * ToolbarButtons kind 12 (tag qa_manage_close) running onClick.
 */
public final class QuickActionManageCloseButton implements Invokable2 {
    public final NullaryFunction onClick;
    public final byte kind;

    public QuickActionManageCloseButton(NullaryFunction onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        NullaryFunction onClick = this.onClick;
        return new ToolbarButtons(new Action() {
            @Override
            public Object invoke() {
                return onClick.invoke();
            }
        }, (byte) 12).invoke(composer, changed);
    }
}
