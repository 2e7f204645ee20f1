package unnamed;

import android.media.AudioDeviceInfo;

/**
 * Short names of output devices for the speech logs (the word players and the audio engine):
 * the naming TextUtils.describeDeviceType gives, kept here so that the speech classes do not wait
 * on the whole TextUtils facade.
 */
public final class AudioDeviceNames {
    private AudioDeviceNames() {
    }

    public static String describe(AudioDeviceInfo device) {
        if (device == null) {
            return "unknown";
        }
        int type = device.getType();
        if (type != 1) {
            if (type != 2) {
                if (type != 3 && type != 4) {
                    if (type != 7) {
                        if (type != 8) {
                            if (type != 11 && type != 22) {
                                if (type != 30 && type != 26 && type != 27) {
                                    return StringConcat.concat("type-", device.getType());
                                }
                                return "bluetooth-le";
                            }
                            return "usb";
                        }
                        return "bluetooth";
                    }
                    return "bluetooth-sco";
                }
                return "wired";
            }
            return "speaker";
        }
        return "earpiece";
    }
}
