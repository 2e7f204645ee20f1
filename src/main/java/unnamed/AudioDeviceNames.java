package unnamed;

import android.media.AudioDeviceInfo;

/**
 * Short names of output devices for the speech logs (the audio engine's name for
 * TextUtils.describeDeviceType).
 */
public final class AudioDeviceNames {
    private AudioDeviceNames() {
    }

    public static String describe(AudioDeviceInfo device) {
        return TextUtils.describeDeviceType(device);
    }
}
