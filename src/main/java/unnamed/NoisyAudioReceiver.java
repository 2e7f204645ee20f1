/*
 * Registers a receiver for the platform's audio-becoming-noisy broadcast exactly once. Only the
 * Context constructor leaves registered false, storing the application context and a
 * BecomingNoisyReceiver bound to this object. The other constructors fill the same untyped fields
 * with lists or holders and start as registered, so register does nothing for them.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import java.util.ArrayList;

public final class NoisyAudioReceiver {
    public final Object lock;
    public Object context;
    public Object receiver;
    public boolean registered;

    public NoisyAudioReceiver() {
        this.lock = new Object();
        this.context = new ArrayList<>();
        this.receiver = new ArrayList<>();
        this.registered = true;
    }

    public NoisyAudioReceiver(Context context, Action onNoisy) {
        // The callback is kept in the lock field. registered stays false, so the first register
        // call does the registration.
        this.lock = onNoisy;
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.receiver = new BecomingNoisyReceiver(this);
    }

    public NoisyAudioReceiver(LockHolder lock, ContextHolder context, ReceiverHolder receiver) {
        this.lock = lock;
        this.context = context;
        this.receiver = receiver;
        this.registered = true;
    }

    public final void register() {
        if (!this.registered) {
            try {
                // The casts to Context and BecomingNoisyReceiver are reached only for instances
                // built by the Context constructor, since all others start as registered.
                ComposeUiHelpers.registerReceiverCompat((Context) this.context, (BecomingNoisyReceiver) this.receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"), 4);
                this.registered = true;
            } catch (Throwable ignored) {
                // Left unregistered; the next call tries again.
            }
        }
    }
}
