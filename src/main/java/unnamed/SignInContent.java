/*
 * Builds the activity's screen content as a two-argument composable callback, with the branch
 * chosen by kind. Kind 0 either skips or renders a ThemedSurface. That surface wraps a new
 * instance of this class with kind 1, carrying the same content, theme flag and activity. Kind 1,
 * like any kind other than 0, shows MainScreen with a remembered finish action for the activity.
 * It then checks GlobalState.overlay and GlobalState.dialog. Both calls take the composer as the
 * first argument and an Integer of flags as the second.
 */
package unnamed;

import app.ciji.MainActivity;

public final class SignInContent implements BiInvokable {
    /**
     * Picks the branch in invoke: 0 is the outer wrapper and every other value is the inner
     * content.
     */
    public final byte kind;
    public final AppContainer content;
    public final boolean useLightTheme;
    public final MainActivity activity;

    public SignInContent(AppContainer appContainer, boolean z, MainActivity mainActivity, byte b) {
        this.content = appContainer;
        this.useLightTheme = z;
        this.activity = mainActivity;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        VoidResult result = VoidResult.INSTANCE;
        switch (b) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                int count = MainActivity.DEFAULT_ID;
                // Composition goes ahead only if shouldCompose agrees, given bit 0 of flags and
                // whether the low two bits are other than 2. For example, flags 6 has low bits 2,
                // so the second argument is false.
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Passing kind 1 to the nested instance sends its invoke to the default
                    // branch, so the wrapper never recurses into itself.
                    ThemedSurface.render(48, CoroutineLauncher.wrap(2078928967, new SignInContent(this.content, this.useLightTheme, this.activity, (byte) 1), composer), composer, false);
                } else {
                    composer.skipRemaining();
                }
                return result;
            default:
                UiComposer contentComposer = (UiComposer) obj;
                int contentFlags = (Integer) obj2;
                int contentCount = MainActivity.DEFAULT_ID;
                if (contentComposer.shouldCompose(contentFlags & 1, (contentFlags & 3) != 2)) {
                    MainActivity mainActivity = this.activity;
                    boolean changed = contentComposer.changed(mainActivity);
                    Object remembered = contentComposer.rememberedValue();
                    // remembers a reference to MainActivity.finish() until the activity changes
                    if (changed || remembered == SlotMarker.EMPTY) {
                        // The reference is rebuilt only when the composer reports a different
                        // activity or the slot is still empty. Otherwise the same Action object
                        // reaches MainScreen on every recomposition.
                        MethodReference reference = new MethodReference(0, mainActivity, MainActivity.class, "finish", "finish()V", 0, (byte) 29);
                        contentComposer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    MainScreen.show(this.content, null, this.useLightTheme, (Action) ((FunctionRef) remembered), contentComposer, 8);
                    // When both overlay and dialog are null, two empty groups with distinct keys
                    // are opened and closed, and the call returns the VoidResult.
                    if (GlobalState.overlay.getValue() == null) {
                        contentComposer.startGroup(-55247475);
                        contentComposer.endGroup(false);
                        if (GlobalState.dialog.getValue() == null) {
                            contentComposer.startGroup(-55070000);
                            contentComposer.endGroup(false);
                            return result;
                        }
                        ErrorHelper.fail();
                    } else {
                        ErrorHelper.fail();
                    }
                    result = null;
                } else {
                    contentComposer.skipRemaining();
                }
                return result;
        }
    }
}
