/*
 * Handles a speech playback failure message. It logs the message, releases the speaker's audio
 * sink and audio focus, and deletes the audio file when the speaker has a config. If the speaker's
 * generation still equals mode, it launches a new SpeakJob for the same text and stores it as the
 * speech job. The switch has only a default branch, so every tag runs this body.
 */
package unnamed;

import java.io.File;

public final class StateConsumer implements ValueConsumer {
    public final byte tag;
    public final Object first;
    public final int mode;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Argument order differs from field order: t2 goes to third, m to mode, and s2 to fourth.
     */
    public StateConsumer(byte t, int m, Object f, Object s, Object t2, Object s2) {
        tag = t;
        first = f;
        second = s;
        third = t2;
        mode = m;
        fourth = s2;
    }

    @Override
    public final Object accept(Object obj) {
        byte tag = this.tag;
        UnitResult unit = UnitResult.INSTANCE;
        Object fourth = this.fourth;
        int mode = this.mode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int itemIndex = 0;
        switch (tag) {
            // Tags 0 and 1 (column placement, animated content transform) are built nowhere; their
            // bodies stand in StateConsumerKinds.
            default:
                {
                    TextToSpeechSpeaker speaker = (TextToSpeechSpeaker) first;
                    ValueRef ref = (ValueRef) second;
                    File file = (File) third;
                    String text = (String) fourth;
                    String message = (String) obj;
                    AppLog.error("[speech] cannot play the audio: ".concat(message), null);
                    // The sink is cleared only if it is still the one ref holds, so a sink set
                    // after this attempt stays in place.
                    if (speaker.audioSink == ref.value) {
                        speaker.audioSink = null;
                    }
                    speaker.abandonAudioFocus();
                    // The file is deleted only when config is set, and a failing delete is
                    // ignored.
                    if (speaker.config != null) {
                        try {
                            file.delete();
                        } catch (Throwable ignored) {
                        }
                    }
                    // mode acts as a generation stamp: if speaker.generation has moved on, e.g. to
                    // 4 while mode is 3, no new job starts.
                    if (mode == speaker.generation) {
                        speaker.speechJob = CollectionUtil.launch(speaker.scope, null, new SpeakJob(speaker, text, mode, null), 3);
                    }
                    return unit;
                }
        }
    }
}
