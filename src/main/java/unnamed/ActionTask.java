/*
 * Runs one captured UI action, picked by a kind byte, using five untyped slots whose meaning
 * depends on that kind. For the camera kind, the output file path is recorded under a storage key
 * before launching, so a failure can find and delete that file. For the tap kind, a shared counter
 * is updated in place and a settings task is launched only on the toggling tap. Any other kind
 * hands its slots to an image-saving task in a coroutine scope.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.ciji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Actions chosen by kind: 0 starts the camera for the add-word screen (AddWordComposablesKt), 6
 * counts the taps on the settings' version line (ModifyTagsSubMenu), 8 or any other kind saves an
 * image (BookEditorScreens). (The kinds that nothing builds, 1 to 5 and 7, stand in ActionTaskKinds.)
 */
public final class ActionTask implements Action {
    public final byte kind;
    /**
     * Each slot is cast to a type that depends on the kind, so a constructor call must supply
     * matching objects, or run throws ClassCastException.
     */
    public final Object state;
    public final Object owner;
    public final Object target;
    public final Object extra;
    public final Object value;

    public ActionTask(Object state, Object owner, Object target, Object extra, Object value, byte kind) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
        this.value = value;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object value = this.value;
        Object extra = this.extra;
        Object target = this.target;
        Object owner = this.owner;
        Object state = this.state;
        // each kind runs the action captured by the matching constructor call
        switch (kind) {
            case 0:
                FocusController service = (FocusController) state;
                Context context = (Context) owner;
                AddWordViewModel viewModel = (AddWordViewModel) target;
                ActivityLauncher router = (ActivityLauncher) extra;
                String noCameraMessage = (String) value;
                // The focus service may be null, so focus is cleared only when one is present.
                if (service != null) {
                    service.clearFocus();
                }
                // Unit marks success here. Any Throwable from creating the output, storing the
                // path or launching replaces it with a Failure, which exceptionOrNull then
                // reports.
                Object runCatching = unit;
                try {
                    Pair3 cameraOutput = FlowUtils.createCameraOutput(context);
                    File file = (File) cameraOutput.first;
                    Uri uri = (Uri) cameraOutput.second;
                    // The path is stored before launching, so if launch throws, the cleanup below
                    // can locate the file.
                    viewModel.storage.set(file.getAbsolutePath(), "add_word_pending_camera");
                    router.launch(uri);
                } catch (Throwable error) {
                    runCatching = new Failure(error);
                }
                if (ResultUtil.exceptionOrNull(runCatching) != null) {
                    // Cleanup deletes whatever file the key points at and then clears the key, so
                    // no pending path remains after a failed attempt.
                    String pendingPath = (String) viewModel.storage.get("add_word_pending_camera");
                    if (pendingPath != null) {
                        new File(pendingPath).delete();
                    }
                    viewModel.storage.set(null, "add_word_pending_camera");
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, noCameraMessage, 0).show();
                }
                return unit;
            case 6:
                TapCounter counter = (TapCounter) state;
                CoroutineScope2 settingsScope = (CoroutineScope2) owner;
                MutableState developerMode = (MutableState) target;
                SettingsKeys settingsKeys = (SettingsKeys) extra;
                MutableState toastMessage = (MutableState) value;
                long currentTimeMillis = System.currentTimeMillis();
                boolean booleanValue = ((Boolean) developerMode.getValue()).booleanValue();
                // taps more than two seconds apart restart the count; the seventh tap toggles
                Long lastTap = counter.lastTapAt;
                // As an example, with the last tap at 10000 and this one at 12001, the gap of 2001
                // resets the count, so this tap counts as 1. A gap of exactly 2000 keeps counting.
                if (lastTap != null && currentTimeMillis - lastTap.longValue() > 2000) {
                    counter.count = 0;
                }
                counter.lastTapAt = Long.valueOf(currentTimeMillis);
                int taps = counter.count + 1;
                counter.count = taps;
                Object tapResult;
                if (taps >= 7) {
                    counter.count = 0;
                    boolean enable = !booleanValue;
                    // The message names the new state, so when the mode is currently on it logs
                    // "off".
                    String message = "[settings] developer tools ".concat(booleanValue ? "off" : "on");
                    WindowBoundsProvider.log(LogLevel.INFO, message);
                    tapResult = new DevToolsToggled(enable);
                } else {
                    tapResult = new TapProgress(taps);
                }
                // Only the toggling tap launches a task with the settings keys and the toggle
                // result, and it sets a toast string. An ordinary tap changes nothing but the
                // counter.
                if (tapResult instanceof DevToolsToggled) {
                    CollectionUtil.launch(settingsScope, null, new CacheFetchTask(settingsKeys, (DevToolsToggled) tapResult, null, (byte) 17), 3);
                    // The string is picked by the new enabled value: shown when it is turned on,
                    // hidden when it is turned off.
                    toastMessage.setValue(new ErrorMessage(null, ((DevToolsToggled) tapResult).enabled ? R.string.settings_developer_shown : R.string.settings_developer_hidden));
                }
                return unit;
            // Every kind other than 0 and 6 lands here, not only 8.
            default:
                CoroutineScope2 imageScope = (CoroutineScope2) state;
                ContextRepository contextRepository = (ContextRepository) owner;
                CachedImage cachedImage = (CachedImage) target;
                ValueConsumer valueConsumer = (ValueConsumer) extra;
                Action callback = (Action) value;
                CollectionUtil.launch(imageScope, null, new SuspendTask(contextRepository, cachedImage, valueConsumer, callback, null, (byte) 17), 3);
                return unit;
        }
    }
}
