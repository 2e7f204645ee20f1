package unnamed;

import android.content.Context;

/**
 * The server settings' preferences under the name RegionSettings keeps them by: the same
 * SharedPreferences as ServerUrlRepository's (WordApiClient(context)), read through prefs and
 * written with putString.
 */
public final class TokenService extends WordApiClient {
    public final Object prefs;

    public TokenService(Context context) {
        super(context);
        this.prefs = this.target;
    }

    /** Stores the value under the key, or removes the key for null. */
    public void putString(String key, String value) {
        putPreference(key, value);
    }
}
