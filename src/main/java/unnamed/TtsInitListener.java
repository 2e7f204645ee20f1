/*
 * Handles TextToSpeech initialization for one of two players, depending on which constructor built
 * the listener. The engine player branch runs when enginePlayer is set; otherwise speaker must be
 * set. Both branches record whether init succeeded and whether US English is usable, and they log
 * failures.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
  public TtsInitListener(SpeechPlayer speaker) {
    this.speaker = speaker;
    this.enginePlayer = null;
  }

  /** The same listener for the word player that plays through the audio engine. */
  public TtsInitListener(TextToSpeechPlayer enginePlayer) {
    this.speaker = null;
    this.enginePlayer = enginePlayer;
  }

  public final SpeechPlayer speaker;
  public final TextToSpeechPlayer enginePlayer;

  @Override
  public final void onInit(int status) {
    TextToSpeechPlayer enginePlayer = this.enginePlayer;
    if (enginePlayer != null) {
      // The same rules as below, on the engine word player's fields.
      boolean success = status == TextToSpeech.SUCCESS;
      TextToSpeech engine = enginePlayer.tts;
      // setLanguage results -1 and -2 are LANG_MISSING_DATA and LANG_NOT_SUPPORTED. A missing
      // engine is treated as -2, so the voice flag stays false while initialized can still be
      // true.
      int result = success && engine != null ? engine.setLanguage(Locale.US) : -2;
      enginePlayer.systemVoiceAvailable = success && result != -1 && result != -2;
      enginePlayer.initialized = success;
      if (!success) {
        WindowBoundsProvider.logError("PronunciationSpeaker: TTS initialization failed status=" + status, null);
      }
      return;
    }
    SpeechPlayer speaker = this.speaker;
    if (status == TextToSpeech.SUCCESS) {
      int setResult;
      TextToSpeech tts = speaker.tts;
      if (tts != null) {
        setResult = tts.setLanguage(Locale.US);
      } else {
        setResult = -2;
      }
      // Any other result, such as LANG_AVAILABLE (0) or LANG_COUNTRY_AVAILABLE (1), marks the
      // system voice ready.
      speaker.systemVoiceReady = setResult != -1 && setResult != -2;
      speaker.ttsInitialized = true;
    } else {
      speaker.ttsInitialized = false;
      speaker.systemVoiceReady = false;
      WindowBoundsProvider.logError("PronunciationSpeaker: TTS initialization failed status=" + status, null);
    }
  }
}
