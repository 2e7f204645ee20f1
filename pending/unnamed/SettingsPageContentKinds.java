/*
 * Draws a word detail view from the WordDetailUiState held in state. It shows a header with the
 * word, tags, reading and mark count when the entry has text, and a source row when there is an
 * image or any source. A row of detail actions follows in every drawn pass. The constructor
 * spreads eleven arguments over the shared fields and c(...) casts them back. Click handlers come
 * from composer.P and are rebuilt and stored through composer.m0 when an input check is true or
 * the stored value is n50.a.
 */
package unnamed;

import android.content.Context;

import app.ciji.R;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * SettingsPageContent's kind 2 (the word detail header, which nothing builds), moved here
 * verbatim. Each constructor stores its arguments
 * into the shared slots in its own order, and the matching case in c(...) casts them back with the
 * same mapping. A change to one side needs the same change to the other, or the casts fail at
 * runtime.
 */
public final class SettingsPageContentKinds implements s11 {
    // Picks which composable body c(...) runs; the other fields hold that body's captured values.
    public final byte kind;
    /**
     * Slots are typed Object so one shape can carry any kind's captures; kind 2 expects, for
     * example, a TextToSpeechSpeaker in first and a Context in ninth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Every read of state in c(...) casts its value to WordDetailUiState, so it must hold that
     * type.
     */
    public final cz1 state;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;

    /**
     * This constructor always sets kind 2, so an object built here never reaches c(...)'s default
     * branch.
     */
    public SettingsPageContentKinds(TextToSpeechSpeaker speaker, cz1 state, SearchViewModel viewModel, cz1 sheetState, cz1 actionState, cz1 sourceState, cz1 imageState, Context context, String detailText, cz1 noteState, cz1 menuState) {
        this.kind = 2;
        this.first = speaker;
        this.state = state;
        this.third = viewModel;
        this.eighth = sheetState;
        this.tenth = actionState;
        this.fourth = sourceState;
        this.fifth = imageState;
        this.ninth = context;
        this.second = detailText;
        this.sixth = noteState;
        this.seventh = menuState;
    }

    @Override
    public final Object c(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 2: {
                TextToSpeechSpeaker speaker = (TextToSpeechSpeaker) this.first;
                SearchViewModel viewModel = (SearchViewModel) this.third;
                cz1 sheetState = (cz1) this.eighth;
                cz1 actionState = (cz1) this.tenth;
                cz1 sourceState = (cz1) this.fourth;
                cz1 imageState = (cz1) this.fifth;
                Context context = (Context) this.ninth;
                String detailText = (String) this.second;
                cz1 noteState = (cz1) this.sixth;
                cz1 menuState = (cz1) this.seventh;
                j21 composer = (j21) composerArg;
                int intValue = (Integer) changedArg;
                // The two arguments come from changedArg's low bits: 16 gives 0 and false, 17
                // gives 1 and true. When the check is false, composer.X runs instead and nothing
                // is drawn.
                if (composer.U(intValue & 1, (intValue & 0x11) != 16)) {
                    cz1 state = this.state;
                    WordEntry entry = ((WordDetailUiState) state.getValue()).entry;
                    String word;
                    // A missing entry and a null text both end as "", so the header test below
                    // sees an empty word instead of null.
                    if (entry != null) {
                        word = entry.text;
                    } else {
                        word = null;
                    }
                    if (word == null) {
                        word = "";
                    }
                    // An empty word takes the else branch, which opens and closes a group with no
                    // content.
                    if (word.length() > 0) {
                        composer.d0(-2056502217);
                        List tags = ((WordDetailUiState) state.getValue()).tags;
                        Reading reading = ((WordDetailUiState) state.getValue()).reading;
                        String readingText;
                        if (reading != null) {
                            readingText = reading.text;
                        } else {
                            readingText = null;
                        }
                        // markCount is simply the size of marks, so an empty list passes 0 to the
                        // header rather than hiding it.
                        int markCount = ((WordDetailUiState) state.getValue()).marks.size();
                        // The non-short-circuit | makes both composer checks run on every pass,
                        // even when the first is already true.
                        boolean invalid = composer.f(state) | composer.h(viewModel);
                        Object onAction = composer.P();
                        // Otherwise the stored handler is reused. A new ActionDispatcher is built
                        // only when an input check is true or the slot holds n50.a.
                        if (invalid || onAction == n50.a) {
                            onAction = new ActionDispatcher(viewModel, state, actionState, (byte) 8);
                            composer.m0(onAction);
                        }
                        AppHelpersKt.wordHeader(word, tags, readingText, markCount, speaker, (UnaryFunction) onAction, composer, 0);
                        composer.q(false);
                    } else {
                        composer.d0(-2055783389);
                        composer.q(false);
                    }
                    r82.b(composer, SizeKt.e(kw1.a, 6.0F));
                    // The source row is skipped only when there is no image and the source list is
                    // empty; either one alone is enough to show it.
                    CachedImage cachedImage = ((WordDetailUiState) state.getValue()).image;
                    if (cachedImage == null && ((WordDetailUiState) state.getValue()).sources.isEmpty()) {
                        composer.d0(-2051993949);
                        composer.q(false);
                    } else {
                        composer.d0(-2055399733);
                        nw1 rowModifier = yt1.w0(kw1.a, "detail_source_row");
                        boolean invalid = composer.f(state) | composer.h(cachedImage) | composer.f(sheetState);
                        Object onClick = composer.P();
                        if (invalid || onClick == n50.a) {
                            onClick = new SourceRowClick(cachedImage, state, sheetState, sourceState, (byte) 20);
                            composer.m0(onClick);
                        }
                        // The long-click handler depends only on the image check, so changes to
                        // state or sheetState alone do not rebuild it.
                        boolean imageChanged = composer.h(cachedImage);
                        Object onLongClick = composer.P();
                        if (imageChanged || onLongClick == n50.a) {
                            onLongClick = new SourceRowLongClick(cachedImage, imageState, sourceState, (byte) 0);
                            composer.m0(onLongClick);
                        }
                        dt.k(rowModifier, null, (NullaryFunction) onClick, (NullaryFunction) onLongClick, null, vs.W(210715800, new SourceRowContent(cachedImage, state, (byte) 15), composer), composer,
                                196614, 18);
                        r82.b(composer, SizeKt.e(kw1.a, 10.0F));
                        composer.q(false);
                    }
                    // The actions row sits outside both branches, so it appears whether or not a
                    // word or a source row is shown.
                    dt.k(null, null, null, null, null, vs.W(-28741434, new DetailActionsContent(viewModel, sheetState, context, detailText, state, noteState, menuState), composer),
                            composer, 196608, 31);
                } else {
                    composer.X();
                }
                return y34.a;
            }
            default:
                // The kind is put in the message, for example "kind 3", to show which unexpected
                // value arrived.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
