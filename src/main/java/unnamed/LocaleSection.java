/*
 * Shows the definition-language settings section as one composable pass over a list of languages.
 * Two remembered slots, read in a fixed order, hold the selected-language state and a coroutine
 * scope, so both survive recomposition. An effect keyed on the guard reads the language in effect
 * into that state through readCurrent. Each row's tap sets the state and launches the guard's
 * switch in the remembered scope. The check mark is drawn wherever the state equals the row's
 * language.
 */
package unnamed;

import app.ciji.R;
import java.util.List;
import java.util.Locale;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The settings' definition-language section: its title, then one row for each offered language
 * (each under its own name), the language in effect marked with a check. Tapping a row switches
 * the definition language through the {@link LocaleGuard}; the check moves at once.
 */
final class LocaleSection {
    private static final int KEY = 1765495102;

    private LocaleSection() {
    }

    static void show(LocaleGuard guard, List languages, Modifier2 modifier, Composer composer) {
        composer.startReplaceGroup(KEY);
        Object remembered = composer.rememberedValue();
        // The state starts as null, so no row shows a check until the current language has been
        // read.
        if (remembered == Sentinels.EMPTY) {
            remembered = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        StateHolder selected = (StateHolder) remembered;
        // This second rememberedValue call reads the next slot, so it must stay after the first
        // one.
        Object scopeValue = composer.rememberedValue();
        if (scopeValue == Sentinels.EMPTY) {
            scopeValue = Composers.createCoroutineScope(composer);
            composer.updateRememberedValue(scopeValue);
        }
        CompositionCoroutineScope scope = (CompositionCoroutineScope) scopeValue;
        // The language in effect is read once for this guard.
        Composers.launchedEffect(new kotlin.jvm.functions.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object effectScope, Object continuation) {
                return readCurrent(guard, selected, (Continuation) continuation);
            }
        }, composer, guard);
        SourceSheetLayout.column(modifier == null ? IdentityModifier.INSTANCE : modifier, composer, () -> {
            Texts.text(UiText.stringResource(R.string.definition_language_title, composer), PaddingUtil.paddingHorizontal(IdentityModifier.INSTANCE,
                    16.0F, 16.0F, 0), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffd);
            for (Object item : languages) {
                PhoneticInfo language = (PhoneticInfo) item;
                // Each row's group is keyed by its language's ordinal, which keeps the rows apart
                // in the composition.
                composer.startReplaceGroup(language.ordinal());
                Action onSelect = SourceSheetLayout.action(() -> {
                    // The state changes before the switch is launched, so the check does not wait
                    // for the write to finish.
                    selected.setValue(language);
                    ComposeBuilders.launch(scope, null, new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                        @Override
                        public Object invoke(Object launchScope, Object continuation) {
                            return guard.validateLocale(language, (Continuation) continuation);
                        }
                    }, 3);
                });
                // The test tag appends the language tag, so the tag "de" gives
                // "settings_definition_language_de".
                Modifier2 row = PaddingUtil.paddingHorizontal(ClickableKt.clickable(TestTagElement.testTag(IdentityModifier.INSTANCE,
                        "settings_definition_language_" + language.tag), true, null, null, onSelect, 6), 16.0F, 16.0F, 0);
                SourceSheetLayout.row(row, Arrangements.SPACE_BETWEEN, composer, () -> {
                    Locale locale = Locale.forLanguageTag(language.tag);
                    // The name is given in the language itself: Locale.forLanguageTag("de")
                    // displays as "Deutsch".
                    Texts.text(locale.getDisplayName(locale), IdentityModifier.INSTANCE, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffd);
                    // The comparison is by reference, so a row is checked only when selected holds
                    // that very instance.
                    if (selected.getValue() == language) {
                        Icons.icon(R.drawable.ic_check, null, IdentityModifier.INSTANCE, 20.0F, 0L, composer, 0, 16);
                    }
                });
                composer.end(false);
            }
        });
        composer.end(false);
    }

    /** Reads the language in effect into selected (an unknown tag leaves it unmarked). */
    private static Object readCurrent(LocaleGuard guard, StateHolder selected, Continuation outer) {
        // This continuation stands in for the effect's own when the guard suspends: on success it
        // stores the value and resumes the effect with Unit, and on failure it passes the failure
        // on and leaves the state untouched.
        Continuation reader = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (!(result instanceof kotlin.Result.Failure)) {
                    store(selected, result);
                }
                outer.resumeWith(result instanceof kotlin.Result.Failure ? result : Unit.INSTANCE);
            }
        };
        Object current = guard.current(reader);
        // The suspended marker means the value arrives later through the reader, so it must be
        // returned as it is.
        if (current == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return current;
        }
        store(selected, current);
        return Unit.INSTANCE;
    }

    private static void store(StateHolder selected, Object current) {
        // A PhoneticInfo is kept, a String is looked up as a tag, and anything else, null
        // included, clears the check.
        selected.setValue(current instanceof PhoneticInfo ? current : current instanceof String ? LanguageTags.find((String) current) : null);
    }
}
