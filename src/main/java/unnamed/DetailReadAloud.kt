package unnamed

import android.content.Context
import app.ciji.WordCollectApp

// The word detail's read-aloud. The sentence header's play button (HeaderSection.show's
// play, the first commit's FlagAction(pendingAction, 29) of DetailCardRenderer) only raises a flag
// that the screen keeps; the first commit gives nothing on the current detail screen that answers
// it. The sentence reader is the first commit's TextToSpeechSpeaker (paragraph speech through the
// speech cache, else the phone's voice), which the screen keeps while it stays and releases when it
// leaves (CleanupTask 11, as the older detail screen remembered its reader).

object DetailReadAloud {
    /**
     * Keeps the detail's sentence reader and, after a pass that finds [readAloud] raised, lowers it
     * and reads the word's sentence (its context text) aloud.
     */
    @JvmStatic
    fun show(detail: WordDetailUiState, readAloud: MutableValue, composer: Composer) {
        val speaker = rememberSpeaker(composer)
        if (readAloud.value == true) {
            val text = detail.wordContext?.text ?: ""
            Effects.sideEffect({
                readAloud.value = false
                speaker.speak(text)
            }, composer)
        }
    }

    /**
     * The reader the screen keeps: made once per context, with the app's speech cache and the
     * premium state (natural voice), and released when the screen leaves.
     */
    private fun rememberSpeaker(composer: Composer): TextToSpeechSpeaker {
        val context = composer.consume(LocalsKt.LOCAL_CONTEXT) as Context
        val scope = Effects.rememberCoroutineScope(composer)
        val components = (context.applicationContext as? WordCollectApp)?.components()
        val premiumFlow = (components?.syncLazy?.value as? RepositoryHolder)?.collector ?: kotlinx.coroutines.flow.flowOf(null)
        val premium = FlowBuilders.collectAsState(premiumFlow, null, composer, 48, 2)
        val contextChanged = composer.changed(context)
        var speaker = composer.rememberedValue()
        if (contextChanged || speaker === ComposerConstants.EMPTY) {
            // The first commit gives the detail screen no text telling that the natural voice is used up.
            speaker = TextToSpeechSpeaker(context, components?.speechCache?.value, scope,
                { (premium.value as? PremiumState)?.active == true }, FreshAudioListener { })
            composer.updateRememberedValue(speaker)
        }
        Effects.disposableEffect(speaker, ValueConsumer { CleanupTask(speaker, 11.toByte()) }, composer)
        return speaker as TextToSpeechSpeaker
    }
}
