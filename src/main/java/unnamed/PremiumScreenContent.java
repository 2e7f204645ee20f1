package unnamed;

import app.ciji.R;

import java.util.List;
import java.util.WeakHashMap;

// Kind 1 draws the premium rows of the settings screen (kind 0, the quick-answer management column
// that nothing builds, stands in PremiumScreenContentKinds).
public final class PremiumScreenContent implements s11 {
    /**
     * Selects the meaning of the shared Object fields: c casts them back according to this value.
     */
    public final byte kind;
    public final Object data;
    public final Object controller;
    public final Object handler;
    public final Object listener;
    public final c11 onClick;
    public final cz1 primaryState;
    public final cz1 secondaryState;
    public final cz1 tertiaryState;


    /**
     * Kind 1 reuses the shared fields: controller holds the SyncStatus, handler the scope and
     * listener the SettingsKeys.
     */
    public PremiumScreenContent(PremiumState premiumState, c11 onClick, SyncStatus syncStatus, cz1 primaryState, cz1 secondaryState, CoroutineScope2 scope, SettingsKeys settingsKeys, cz1 tertiaryState) {
        this.kind = 1;
        this.data = premiumState;
        this.onClick = onClick;
        this.controller = syncStatus;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.handler = scope;
        this.listener = settingsKeys;
        this.tertiaryState = tertiaryState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        y34 unit = y34.a;
        kw1 modifier = kw1.a;
        switch (this.kind) {
            default: {
                PremiumState premium = (PremiumState) this.data;
                SyncStatus status = (SyncStatus) this.controller;
                CoroutineScope2 scope = (CoroutineScope2) this.handler;
                SettingsKeys keys = (SettingsKeys) this.listener;
                j21 composer = (j21) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    boolean unlocked = premium.a;
                    String title = h92.O(unlocked ? R.string.settings_row_premium_unlocked
                            : R.string.settings_row_premium_upgrade, composer);
                    String detailString;
                    // Only the Beta value gets a detail line; the other branch still opens and
                    // closes an empty group so both paths keep the same group structure.
                    if (premium.b == wi2.Beta) {
                        detailString = gi2.g(composer, 1377857738, R.string.settings_premium_beta_detail, composer, false);
                    } else {
                        composer.d0(-236026072);
                        composer.q(false);
                        detailString = null;
                    }
                    gf0.m(title, yt1.w0(modifier, "settings_row_premium"), detailString, this.onClick, 0L, null, composer,
                            48, 48);
                    // A non-null po3.d wins; otherwise primaryState supplies the keys, but only
                    // while the SyncStatus in secondaryState reports b() and premium is unlocked.
                    za3 layoutKeys = (za3) po3.d.getValue();
                    if (layoutKeys == null) {
                        layoutKeys = (za3) this.primaryState.getValue();
                        if (!((SyncStatus) this.secondaryState.getValue()).b() || !unlocked) {
                            layoutKeys = null;
                        }
                    }
                    if (layoutKeys != null) {
                        composer.d0(-235534690);
                        gf0.k(0, composer);
                        yt1.X(layoutKeys, null, null, composer, 0);
                        composer.q(false);
                    } else {
                        composer.d0(-235428019);
                        composer.q(false);
                    }
                    // This check uses the SyncStatus passed to the constructor, not the one held
                    // in secondaryState.
                    if (status.b() && unlocked) {
                        composer.d0(-235173044);
                        gf0.k(0, composer);
                        gf0.m(h92.O(R.string.settings_row_mark_hints, composer),
                                yt1.w0(modifier, "settings_row_mark_hints"), null, null, 0L,
                                vs.W(-889068036, new k2(scope, keys, this.tertiaryState, (byte) 26), composer), composer,
                                199728, 20);
                        composer.q(false);
                    } else {
                        composer.d0(-234434035);
                        composer.q(false);
                    }
                } else {
                    composer.X();
                }
                return unit;
            }
        }
    }
}
