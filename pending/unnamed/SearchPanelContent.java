/*
 * Composes a search panel inside a column scope when invoked with the scope, a composer and change
 * flags. It opens an outer box that fills the width and passes label, with two header lambdas, to
 * CursorUtil.e. It then opens an inner weighted box that holds four parts: a search field bound to
 * queryState and toggleState, the entries list with a selection handler, an optional lookup link
 * row, and a dictionary section bound to pronounceState and expandedState. The callbacks it builds
 * share these mutable states, so edits in one widget reach the others through state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class SearchPanelContent implements ComposableBlock {
    public final String label;
    public final PickerModel theme;
    public final CoroutineScope2 modifier;
    public final Action colors;
    public final SearchSettings settings;
    public final boolean enabled;
    public final MutableState queryState;
    public final Route sourceType;
    public final MutableState pronounceState;
    public final Function2 callbacks;
    /**
     * Passed to the list, link and dictionary calls and to the header body lambda.
     */
    public final ArrayList entries;
    public final MutableState flagState;
    public final MutableState toggleState;
    public final MutableState lookupState;
    public final MutableState expandedState;
    public final Navigator onTextChange;
    public final WordSource selection;
    public final String word;
    public final String dictName;
    public final Navigator onSelect;
    public final MutableState cancelState;

    public SearchPanelContent(String str, PickerModel theme, CoroutineScope2 modifier, Action colors, SearchSettings settings, boolean z, MutableState mutableState, Route sourceType, MutableState mutableState2, Function2 function2, ArrayList arrayList, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Navigator onTextChange, WordSource selection, String str2, String str3, Navigator onSelect, MutableState mutableState7) {
        this.label = str;
        this.theme = theme;
        this.modifier = modifier;
        this.colors = colors;
        this.settings = settings;
        this.enabled = z;
        this.queryState = mutableState;
        this.sourceType = sourceType;
        this.pronounceState = mutableState2;
        this.callbacks = function2;
        this.entries = arrayList;
        this.flagState = mutableState3;
        this.toggleState = mutableState4;
        this.lookupState = mutableState5;
        this.expandedState = mutableState6;
        this.onTextChange = onTextChange;
        this.selection = selection;
        this.word = str2;
        this.dictName = str3;
        this.onSelect = onSelect;
        this.cancelState = mutableState7;
    }

    @Override // unnamed.ComposableBlock
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnBlockScope columnScope = (ColumnBlockScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        ArrayList composables = this.entries;
        columnScope.getClass();
        // Bit 0 of flags forces the body to run. Otherwise the body runs unless flags & 0x11 is
        // 16, so flags of 16 let it skip straight to the group end.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            WeakHashMap weakHashMap = ConnectionInfo.w;
            // Reads a theme flag. When it is true the outer modifier stays plain; otherwise a
            // background taken from the theme is added.
            boolean mode = (Boolean) ThemeHolder.f(composer).c.d.getValue();
            Modifier2 modifier = IdentityModifier.a;
            Modifier2 surface = SizeKey.e(SizeKey.d(modifier, 1.0f), ClickableKt.W(0, composer));
            if (mode) {
                // Each branch opens a group with its own key, so switching the flag replaces the
                // group instead of reusing the other branch's slots.
                composer.startReplaceableGroup(364592709);
            } else {
                composer.startReplaceableGroup(364593516);
                modifier = ModifierChain.J(modifier, new BackgroundElement(ThemeHolder.f(composer).e, 32));
            }
            composer.endReplaceableGroup(false);
            // Full width and the size value come first, and the optional background is chained
            // after them.
            Modifier2 modifier2 = surface.d(modifier);
            Object r5 = BoxMeasure.a(SearchScreen.d, WindowBoundsProvider.t, composer, 0);
            // Hash of the composer's T value, later written into the node through the F setter.
            int bits = Long.hashCode(composer.T);
            Composition yb = composer.l();
            Modifier2 d = ComposedModifier.I(composer, modifier2);
            ComposerKt.c.getClass();
            // g0 starts a node, and composer.S chooses between k with the UpdaterHolder.W factory
            // and p0. The setter calls after it apply the measure policy, composition, hash and
            // modifier to that node. The two endReplaceableGroup(true) calls at the end match this
            // g0 and the one for the inner box.
            composer.g0();
            if (composer.S) {
                composer.k(UpdaterHolder.W);
            } else {
                composer.p0();
            }
            ComposeSetter.B(WindowBoundsProvider.E, composer, r5);
            ComposeSetter.B(WindowBoundsProvider.D, composer, yb);
            ComposeSetter.B(WindowBoundsProvider.F, composer, Integer.valueOf(bits));
            ComposeSetter.x(composer, WindowBoundsProvider.G);
            ComposeSetter.B(WindowBoundsProvider.C, composer, d);
            // The header gets two lambdas. One is built from modifier, theme and colors; the other
            // carries the settings, states and entries for the header body.
            ComposableLambda z = ColumnListUtil.W(798866101, new ComposeBlock(this.modifier, this.theme, this.colors, (byte) 17), composer);
            ComposableLambda z2 = ColumnListUtil.W(-1374685730, new SearchPanelBody(this.settings, this.enabled, this.queryState, this.sourceType, this.pronounceState, this.callbacks, this.entries, this.modifier, this.theme, this.colors, this.flagState, this.toggleState, this.lookupState, this.expandedState), composer);
            CursorUtil.e(this.label, z, z2, composer, 432, 0);
            // The inner box modifier starts from a weight of 1 with fill, full width and the
            // theme, and is then passed with 20, 12, 20 and 20 through ObjectsUtil.c0.
            Modifier2 c0 = ObjectsUtil.c0(RowDefaults.v(ComposeSetter.z(SizeKey.d(new ModifierWeight(1.0f, true), 1.0f), this.theme), RowDefaults.t(composer), false, true), 20.0f, 12.0f, 20.0f, 20.0f);
            Object r2 = BoxMeasure.a(new BorderSpec(10.0f, true, new FunctionHelper((byte) 1)), WindowBoundsProvider.t, composer, 6);
            int bits2 = Long.hashCode(composer.T);
            Composition yb2 = composer.l();
            Modifier2 d2 = ComposedModifier.I(composer, c0);
            composer.g0();
            if (composer.S) {
                composer.k(UpdaterHolder.W);
            } else {
                composer.p0();
            }
            ComposeSetter.B(WindowBoundsProvider.E, composer, r2);
            ComposeSetter.B(WindowBoundsProvider.D, composer, yb2);
            ComposeLayoutSetter.r(bits2, composer, WindowBoundsProvider.F, composer, WindowBoundsProvider.G);
            ComposeSetter.B(WindowBoundsProvider.C, composer, d2);
            MutableState mutableState = this.queryState;
            MutableState mutableState2 = this.toggleState;
            String str = (String) mutableState.getValue();
            boolean f = composer.changed(mutableState);
            // P returns the object remembered in this slot. A new StateBinder is made and stored
            // with m0 only when queryState reports a change or the slot still holds the empty
            // marker ComposerConstants.a.
            Object P = composer.P();
            if (f || P == ComposerConstants.a) {
                P = new StateBinder(mutableState, mutableState2, (byte) 3);
                composer.m0(P);
            }
            SearchField.l(str, (ValueConsumer) P, (Boolean) mutableState2.getValue(), this.onTextChange, composer, 3072);
            WordSource scope = this.selection;
            Navigator navigator = this.onSelect;
            // The handler is rebuilt only when the selection instance or pronounceState changes.
            // navigator, cancelState and expandedState are captured at that moment.
            boolean f2 = composer.changedInstance(scope) | composer.changed(this.pronounceState);
            Object P2 = composer.P();
            if (f2 || P2 == ComposerConstants.a) {
                P2 = new EntrySelectHandler(scope, navigator, this.pronounceState, this.cancelState, this.expandedState);
                composer.m0(P2);
            }
            SearchField.D(composables, (ValueConsumer) P2, composer, 0);
            List sources = SearchHighlight.a;
            int ordinal = this.sourceType.ordinal();
            String lookupUrl;
            // Ordinal 1 and ordinal 2 each wrap word in braces after a fixed prefix. Any other
            // source type yields null, and no link row is composed.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    lookupUrl = null;
                } else {
                    lookupUrl = ComposeLayoutSetter.i("eudic://dict/{", this.word, "}");
                }
            } else {
                lookupUrl = ComposeLayoutSetter.i("https://cn.bing.com/dict/search?q={", this.word, "}");
            }
            // Separate group keys for the null and non-null cases keep the link row's slots apart
            // from the empty branch.
            if (lookupUrl == null) {
                composer.startReplaceableGroup(1688478123);
            } else {
                composer.startReplaceableGroup(1688478124);
                SearchField.j(lookupUrl, composables, composer, 0);
            }
            composer.endReplaceableGroup(false);
            MutableState mutableState5 = this.pronounceState;
            MutableState mutableState6 = this.expandedState;
            TextFieldValue textFieldValue = (TextFieldValue) mutableState5.getValue();
            boolean f3 = composer.changed(mutableState5);
            Object P3 = composer.P();
            if (f3 || P3 == ComposerConstants.a) {
                P3 = new StateBinder(mutableState5, mutableState6, (byte) 4);
                composer.m0(P3);
            }
            ValueConsumer valueConsumer = (ValueConsumer) P3;
            boolean booleanValue = (Boolean) mutableState6.getValue();
            // This setter depends only on cancelState, so it is created once while the slot is
            // empty and reused on later passes.
            Object P4 = composer.P();
            if (P4 == ComposerConstants.a) {
                P4 = new StateSetter(this.cancelState, (byte) 29);
                composer.m0(P4);
            }
            SearchField.C(this.dictName, textFieldValue, valueConsumer, composables, booleanValue, navigator, (ValueConsumer) P4, composer, 1769472);
            // Closes the inner box node, then the outer one.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            // Skipping leaves every slot from the previous pass in place.
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
