package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/** Static helpers that several parts of the program call under this one name. Others add beside. */
public class ComposeUiHelpers {
    protected ComposeUiHelpers() {
    }

    /**
     * Registers the receiver (ContextCompat.registerReceiver): with the export flags from API 33,
     * where the platform takes them, without them before.
     */
    public static android.content.Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, flags);
        }
        return context.registerReceiver(receiver, filter);
    }

    /**
     * The modifier that gives its node focus when the requester asks (see Focus.focusRequester);
     * a requester that is not a Navigator has no node to ask and only remembers the request.
     */
    public static Modifier2 attachRequester(Modifier2 modifier, ItemDeleter requester) {
        return requester instanceof Navigator ? Focus.focusRequester(modifier, (Navigator) requester) : modifier;
    }
}
