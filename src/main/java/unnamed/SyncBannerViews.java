package unnamed;

import android.content.Context;
import app.ciji.R;

/**
 * The banner of the settings' About group: one settings row for the update checker's state while
 * there is something to tell (a newer build is there, with its version; it is being downloaded,
 * with how far; the check or download failed), nothing otherwise. Its tap runs UpdateAction (mode 1) on
 * an UpdateController made once here, whose prompt the update dialog shows (UpdateDialog).
 */
public final class SyncBannerViews {
    private SyncBannerViews() {
    }

    public static void banner(SyncBanner banner, Composer composer, int changed) {
        composer.startReplaceGroup(-1408125703);
        Object status = FlowBuilders.collectAsState(((UpdateChecker) banner).getStatus(), composer).getValue();
        int title = 0;
        String value = null;
        if (status instanceof AvailableState) {
            title = R.string.update_offer_title;
            value = ((AvailableState) status).info.versionName;
        } else if (status instanceof DownloadedUpdate) {
            title = R.string.update_offer_title;
            value = ((DownloadedUpdate) status).info.versionName;
        } else if (status instanceof Downloading) {
            title = R.string.update_downloading_title;
            value = Math.round(((Downloading) status).progress * 100) + "%";
        } else if (status instanceof Failed) {
            title = R.string.update_failed_title;
        }
        CompositionCoroutineScope scope = Effects.rememberCoroutineScope(composer);
        Context context = (Context) composer.consume(LocalsKt.LOCAL_CONTEXT);
        Object tap = composer.rememberedValue();
        if (tap == ComposerConstants.EMPTY) {
            tap = new UpdateAction(new UpdateController((UpdateChecker) banner, scope), context, (byte) 1);
            composer.updateRememberedValue(tap);
        }
        if (title != 0) {
            ComposeScreensKt.SettingsItem(CursorUtil.stringResource(title, composer),
                    FormLabel.testTag(EmptyModifier.INSTANCE, "settings_update_banner"), value, (Action) tap, 0L, null, composer, 0, 48);
        }
        UpdateDialog.updateDialog((UpdateAction) tap, status, value, composer);
        composer.endReplaceGroup();
    }
}
