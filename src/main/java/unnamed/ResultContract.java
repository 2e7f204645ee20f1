package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * What an activity-result launcher starts and what it makes of the answer: the intent for an
 * input, and the result value (handed to the launcher's callback) for the result code and data.
 */
public interface ResultContract {
    Intent createIntent(Context context, Object input);

    Object parseResult(int resultCode, Intent intent);
}
