/*
 * Chooses which server region and base URL the app talks to, backed by shared preferences. The
 * constructor reads the stored region and developer URL into observable state cells, each paired
 * with a flow. The effective region is the stored region or, failing that, one detected from
 * regionProvider. resolveServerUrl picks a URL in priority order. setDeveloperServerUrl persists
 * an override and updates its state.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class RegionSettings {
    public final StateCell developerUrlState;
    public final ValueFlowAdapter developerUrlFlow;
    public final StateCell effectiveRegionState;
    public final ValueFlowAdapter effectiveRegionFlow;
    public final StateCell serverRegionState;
    public final ValueFlowAdapter serverRegionFlow;
    public final TokenService prefStore;
    public final Action regionProvider;

    public RegionSettings(Context context) {
        ParserConfig parserConfig = new ParserConfig((byte) 4);
        TokenService tokenService = new TokenService(context);
        this.prefStore = tokenService;
        this.regionProvider = parserConfig;
        SharedPreferences prefs = (SharedPreferences) this.prefStore.prefs;
        String string = prefs.getString("server_region", null);
        this.serverRegionState = StateFactory.create(NetworkUtils.regionFromName(string));
        this.serverRegionFlow = InsertionAdapter.asFlow(this.serverRegionState);
        // With no stored region the effective region is detected instead, but serverRegionState
        // itself stays null.
        ServerRegion region = (ServerRegion) this.serverRegionState.getValue();
        if (region == null) {
            region = detectDefaultRegion();
        }
        this.effectiveRegionState = StateFactory.create(region);
        this.effectiveRegionFlow = InsertionAdapter.asFlow(this.effectiveRegionState);
        this.developerUrlState = StateFactory.create(NetworkUtils.baseUrlOf(prefs.getString("developer_server_url", null)));
        this.developerUrlFlow = InsertionAdapter.asFlow(this.developerUrlState);
    }

    public final ServerRegion detectDefaultRegion() {
        // A provided code that equals CN after trimming, ignoring case, selects CN; null or any
        // other value yields GLOBAL. For example " cn " gives CN.
        String str = (String) this.regionProvider.get();
        if (str != null) {
            String trimmed = StringHelpers.trim(str).toString();
            if (trimmed != null && trimmed.equalsIgnoreCase("CN")) {
                return ServerRegion.CN;
            }
        }
        return ServerRegion.GLOBAL;
    }

    public final String resolveServerUrl(String str) {
        String value = (String) this.developerUrlFlow.delegate.getValue();
        if (value == null) {
            if (str != null) {
                String trimmed = StringHelpers.trim(str).toString();
                if (trimmed != null) {
                    String withoutSlash = StringHelpers.trimEnd(trimmed, '/');
                    // Only an https address given by the caller is used.
                    if (withoutSlash != null && StringMatchers.startsWith(withoutSlash, "https://", false)) {
                        value = withoutSlash;
                    }
                }
            }
            if (value == null) {
                ServerRegion region = (ServerRegion) this.serverRegionFlow.delegate.getValue();
                return (region == null ? detectDefaultRegion() : region).baseUrl;
            }
        }
        return value;
    }

    public final boolean setDeveloperServerUrl(String str) {
        StateCell mutableState = this.developerUrlState;
        TokenService tokenService = this.prefStore;
        // A null or blank URL clears the override both in preferences and in state, and counts as
        // success.
        if (str == null || StringHelpers.isBlank(str)) {
            tokenService.putString("developer_server_url", null);
            mutableState.setValue(null);
            return true;
        }
        String baseUrlOf = NetworkUtils.baseUrlOf(str);
        // Input that baseUrlOf cannot turn into a base URL is rejected without touching
        // preferences or state.
        if (baseUrlOf == null) {
            return false;
        }
        tokenService.putString("developer_server_url", baseUrlOf);
        // State receives the new value alongside preferences, replacing any override already held.
        mutableState.setValue(baseUrlOf);
        return true;
    }
}
