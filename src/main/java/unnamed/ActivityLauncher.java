package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.SparseArray;

/**
 * An activity-result launcher (UiKit.rememberLauncher): launch starts the contract's intent for
 * a result, and the answer, which the host activity hands to deliver, goes through the contract
 * to the callback. The contract and callback are those of the latest composition.
 */
public final class ActivityLauncher {
    /** The launchers waiting for an answer, by request code. */
    private static final SparseArray<ActivityLauncher> WAITING = new SparseArray<>();
    /** Request codes stay in the low 16 bits that startActivityForResult allows. */
    private static int nextCode = 0x100;

    private final Context context;
    ResultContract contract;
    ValueConsumer callback;

    ActivityLauncher(Context context, ResultContract contract, ValueConsumer callback) {
        this.context = context;
        this.contract = contract;
        this.callback = callback;
    }

    /** Starts the contract's activity for the input; its result reaches the callback. */
    public void launch(Object input) {
        Activity activity = activityOf(this.context);
        Intent intent = this.contract.createIntent(this.context, input);
        int code;
        synchronized (WAITING) {
            code = nextCode;
            nextCode = nextCode == 0xffff ? 0x100 : nextCode + 1;
            WAITING.put(code, this);
        }
        try {
            activity.startActivityForResult(intent, code);
        } catch (RuntimeException e) {
            synchronized (WAITING) {
                WAITING.remove(code);
            }
            throw e;
        }
    }

    /**
     * Hands an activity result to the launcher that asked for it. Returns false when the request
     * code is no launcher's, so that the activity treats it as its own.
     */
    public static boolean deliver(int requestCode, int resultCode, Intent data) {
        ActivityLauncher launcher;
        synchronized (WAITING) {
            launcher = WAITING.get(requestCode);
            WAITING.remove(requestCode);
        }
        if (launcher == null) {
            return false;
        }
        launcher.callback.accept(launcher.contract.parseResult(resultCode, data));
        return true;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("Launcher does not run in an activity");
    }
}
