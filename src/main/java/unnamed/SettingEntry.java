package unnamed;

import android.content.Context;

/**
 * The settings store under the name that the add-word screen and the settings' suspend steps
 * (OwnerContinuation2, ResumableCall, SuspendingStep, ...) give it.
 */
public class SettingEntry extends SettingsStore {
    public SettingEntry(Context context) {
        super(context);
    }
}
