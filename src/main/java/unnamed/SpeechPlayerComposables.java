/*
 * Remembers three values across recompositions: a coroutine scope, a SpeechPlayer built for the
 * current context, and the consumer that disposes it. It then registers a disposable effect keyed
 * on the player, so leaving the composition runs that consumer's cleanup. The SpeechService comes
 * from WordCollectApp's components when the application context is that app.
 */
package unnamed;

import android.content.Context;

import app.ciji.WordCollectApp;

/**
 * The speech player a screen remembers (rememberSearchState, the first commit's name): moved here
 * from TextUtils unchanged, so that TextUtils' small helpers do not wait on the app's hub.
 */
public final class SpeechPlayerComposables {
    private SpeechPlayerComposables() {
    }

    public static final SpeechPlayer rememberSearchState(Action action, UiComposer composer) {
        action.getClass();
        Context context = (Context) composer.consume(LocalsKt.LOCAL_CONTEXT);
        // The three rememberedValue reads use slots in a fixed order: scope, player, disposal.
        // Each refill is written back with updateRememberedValue, and reordering the reads would
        // hand a slot the wrong kind of value.
        Object scopeSlot = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        if (scopeSlot == empty) {
            scopeSlot = RoundUtil.rememberScope(composer);
            composer.updateRememberedValue(scopeSlot);
        }
        CompositionCoroutineScope scope = (CompositionCoroutineScope) scopeSlot;
        boolean contextChanged = composer.changed(context);
        Object playerSlot = composer.rememberedValue();
        // The player is rebuilt when the context changes, as well as on first composition.
        if (contextChanged || playerSlot == empty) {
            Context applicationContext = context.getApplicationContext();
            WordCollectApp app;
            // With any other application context the player is built with a null SpeechService.
            if (applicationContext instanceof WordCollectApp) {
                app = (WordCollectApp) applicationContext;
            } else {
                app = null;
            }
            SpeechService service = app != null ? (SpeechService) app.getComponents().speechService.getValue() : null;
            playerSlot = new SpeechPlayer(context, service, scope, action);
            composer.updateRememberedValue(playerSlot);
        }
        SpeechPlayer speechPlayer = (SpeechPlayer) playerSlot;
        boolean playerChanged = composer.changedInstance(speechPlayer);
        Object disposeSlot = composer.rememberedValue();
        // A new player instance gets a new disposal consumer, so the effect always cleans up the
        // current player.
        if (playerChanged || disposeSlot == empty) {
            disposeSlot = new SpeechPlayerDisposal(speechPlayer, (byte) 0);
            composer.updateRememberedValue(disposeSlot);
        }
        RoundUtil.disposableEffect(speechPlayer, (ValueConsumer) disposeSlot, composer);
        return speechPlayer;
    }
}
