/*
 * Builds a DailyEntryViewModel from the recorder and settings given at construction, whatever
 * model class is requested.
 */
package unnamed;

public final class ViewModelFactory3 implements o74 {
    public final DailyEntryRecorder database;
    public final SettingsKeys preferences;

    public ViewModelFactory3(DailyEntryRecorder dailyEntryRecorder, SettingsKeys settingsKeys) {
        this.database = dailyEntryRecorder;
        this.preferences = settingsKeys;
    }

    @Override
    public final l74 a(Class modelClass) {
        return new DailyEntryViewModel(database, preferences);
    }
}
