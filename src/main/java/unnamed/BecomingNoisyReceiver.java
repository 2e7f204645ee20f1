package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * Hears the system say that audio is about to come out of the speaker instead (headphones
 * unplugged, a Bluetooth headset gone) and runs the owner's callback, which stops speech.
 */
public final class BecomingNoisyReceiver extends BroadcastReceiver {
    public final NoisyAudioReceiver owner;

    public BecomingNoisyReceiver(NoisyAudioReceiver owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            // The Context constructor keeps the callback in the lock field.
            ((Action) this.owner.lock).invoke();
        }
    }
}
