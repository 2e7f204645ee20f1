package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

/**
 * Tells the speech audio engine that output devices came or went, so it can re-check its route:
 * a device that goes away may end a clip that was playing on it, one that appears may start the
 * keep-warm hold again.
 */
public final class StateListener extends AudioDeviceCallback {
    public final SpeechAudioEngine engine;

    public StateListener(SpeechAudioEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        this.engine.onRouteChanged(false);
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        this.engine.onRouteChanged(true);
    }
}
