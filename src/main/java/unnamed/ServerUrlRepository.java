/*
 * Decides which server base URL to use. The constructor reads the stored region and developer URL
 * from shared preferences into state flows; resolveBaseUrl prefers a developer URL, then an
 * accepted https URL passed in, then the stored region or a default from regionProvider.
 * setDeveloperServerUrl updates both the preference and its flow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ServerUrlRepository {
    public final WordApiClient prefs;
    public final NullaryFunction regionProvider;
    public final MutableStateFlowImpl regionState;
    public final ReadOnlyStateFlow regionStateFlow;
    public final MutableStateFlowImpl activeRegionState;
    public final ReadOnlyStateFlow activeRegionFlow;
    public final MutableStateFlowImpl developerUrlState;
    public final ReadOnlyStateFlow developerUrlFlow;

    public ServerUrlRepository(Context context) {
        SystemClock2 regionSource = new SystemClock2((byte) 16);
        WordApiClient apiClient = new WordApiClient(context);
        this.prefs = apiClient;
        this.regionProvider = regionSource;
        SharedPreferences sharedPreferences = (SharedPreferences) apiClient.target;
        String storedRegionKey = sharedPreferences.getString("server_region", null);
        // A missing key passes null to ServerRegionParser.parse; regionState can hold null, which
        // later code treats as no stored region.
        this.regionState = nu3.e(ServerRegionParser.parse(storedRegionKey));
        this.regionStateFlow = ws.y(this.regionState);
        ServerRegion storedRegion = (ServerRegion) this.regionState.getValue();
        // activeRegionState starts non-null: with no stored region it takes defaultRegion(). This
        // class sets it only here.
        this.activeRegionState = nu3.e(storedRegion == null ? defaultRegion() : storedRegion);
        this.activeRegionFlow = ws.y(this.activeRegionState);
        this.developerUrlState = nu3.e(ServerRegionParser.normalizeUrl(sharedPreferences.getString("developer_server_url", null)));
        this.developerUrlFlow = ws.y(this.developerUrlState);
    }

    /**
     * Returns CN only when the provider's string, after w0, equals "CN" ignoring case; null and
     * anything else give GLOBAL.
     */
    public final ServerRegion defaultRegion() {
        String str = (String) this.regionProvider.a();
        ServerRegion fallback = ServerRegion.GLOBAL;
        String trimmed = str != null ? CharSequenceFunctions.w0(str).toString() : null;
        return (trimmed == null || !trimmed.equalsIgnoreCase("CN")) ? fallback : ServerRegion.CN;
    }

    // Developer URL first, then the given https URL, then the stored or default region.
    public final String resolveBaseUrl(String str) {
        String developerUrl = (String) this.developerUrlFlow.e.getValue();
        if (developerUrl != null) {
            return developerUrl;
        }
        String candidate = null;
        if (str != null) {
            String trimmed = CharSequenceFunctions.w0(str).toString();
            String withoutSlash = trimmed != null ? CharSequenceFunctions.z0(trimmed, '/') : null;
            if (withoutSlash != null && ed3.R(withoutSlash, "https://", false)) {
                candidate = withoutSlash;
            }
        }
        if (candidate != null) {
            return candidate;
        }
        // This reads the stored region flow, not activeRegionFlow, so a null stored region is
        // replaced by a fresh defaultRegion() on each call.
        ServerRegion region = (ServerRegion) this.regionStateFlow.e.getValue();
        if (region == null) {
            region = defaultRegion();
        }
        return region.baseUrl;
    }

    public final boolean setDeveloperServerUrl(String str) {
        // Null input, or input that CharSequenceFunctions.f0 accepts, clears the stored URL and the state, and
        // always returns true.
        if (str == null || CharSequenceFunctions.f0(str)) {
            this.prefs.putPreference("developer_server_url", null);
            this.developerUrlState.j(null);
            return true;
        }
        String normalized = ServerRegionParser.normalizeUrl(str);
        // A value normalizeUrl rejects returns false and leaves the stored URL and state as they
        // were.
        if (normalized == null) {
            return false;
        }
        this.prefs.putPreference("developer_server_url", normalized);
        this.developerUrlState.l(null, normalized);
        return true;
    }
}
