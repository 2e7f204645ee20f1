package unnamed;

import android.content.Intent;

import app.ciji.MainActivity;

/**
 * The capture sheet's sign-in action (kind 11), which the vision screen offers when recognition
 * needs an account: opens MainActivity on its sign-in screen alone (the extra that MainActivity
 * reads as signInOnly).
 */
public final class KindLambda implements Action {
    public final CaptureActivity activity;
    public final byte kind;

    public KindLambda(CaptureActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object a() {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class).putExtra("app.ciji.extra.SIGN_IN_ONLY", true));
        return Unit.INSTANCE;
    }
}
