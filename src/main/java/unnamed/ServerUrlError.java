package unnamed;

import app.ciji.R;

/** The sync server field's supporting text: the invalid-address message while the invalid flag is set. */
public final class ServerUrlError implements r11 {
    public final cz1 invalidState;
    public final byte kind;

    public ServerUrlError(cz1 invalidState, byte kind) {
        this.invalidState = invalidState;
        this.kind = kind;
    }

    @Override
    public Object f(Object composerObject, Object changedObject) {
        j21 composer = (j21) composerObject;
        if ((Boolean) this.invalidState.getValue()) {
            vm2.i(h92.O(R.string.source_web_invalid, composer), true, composer, 48, 0);
        }
        return y34.a;
    }
}
