package unnamed

/** What looking up a paragraph's speech gives: audio to play ([SpeechResult]) or [UsePhoneVoice]. */
sealed interface SpeechOutcome

/** No audio from the server or the device: the phone's own voice reads the paragraph. */
object UsePhoneVoice : SpeechOutcome
