package unnamed;

/** After each pass of the pick page (kind 2): the tray layout learns whether the tray is active (marks picked, not confirmed). */
public final class TraySync implements Action {
    public final PickLayoutState layout;
    public final boolean active;
    public final byte kind;

    public TraySync(PickLayoutState layout, boolean active, byte kind) {
        this.layout = layout;
        this.active = active;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (!Boolean.valueOf(this.active).equals(this.layout.isActive.getValue())) {
            this.layout.isActive.setValue(Boolean.valueOf(this.active));
        }
        return Unit.INSTANCE;
    }
}
