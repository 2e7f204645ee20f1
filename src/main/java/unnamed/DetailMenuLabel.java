package unnamed;

/**
 * The texts and icons of menu items that no first-commit lambda holds (the word detail's bd1 G to Q
 * beside ResourceDialogLambda's, Home's Settings item): a string or a drawable, drawn as
 * ResourceDialogLambda draws its own.
 */
public final class DetailMenuLabel implements r11 {
    public final int resource;
    public final boolean icon;

    public DetailMenuLabel(int resource, boolean icon) {
        this.resource = resource;
        this.icon = icon;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        j21 composer = (j21) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            if (this.icon) {
                dt.v(this.resource, null, null, 20.0F, 0L, composer, 3120, 20);
            } else {
                et3.b(CursorUtil.O(this.resource, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
        } else {
            composer.X();
        }
        return y34.a;
    }
}
