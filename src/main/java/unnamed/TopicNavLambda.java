/*
 * Renders the add-word screen for variant 0. It reads the theme, titles, sync and expansion state,
 * then emits a full-width layout node whose height follows the top inset and which gets a themed
 * background only outside dark mode. It then hands the screen its data and callbacks. Callbacks
 * persist across recompositions in the composer's remembered slots and are rebuilt only when an
 * object they are checked against changes.
 */
package unnamed;

import android.net.Uri;

import app.ciji.R;
import app.ciji.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Holds composable screen bodies in one class. Each constructor stores its arguments in the
 * same generic fields, and what a field holds depends on variant, so invoke casts each field back
 * according to the variant that wrote it. Variant 0 (the capture activity's sheet) is here; the
 * bodies of variants 1 and 2, which nothing in the build builds, stand in TopicNavLambdaKinds.
 */
public final class TopicNavLambda implements ComposableBlock {
    // Selects which screen body invoke renders.
    public final byte variant;
    public final Object host;
    public final PickerModel modifier;
    public final Object items;
    public final Object kind;
    public final Object onClick;
    public final MutableStateRef source;
    public final Object label;
    public final Object query;
    public final Object onSearch;

    /**
     * Arguments land in the fields in declaration order, component in host through settingsState
     * in onSearch, and variant 0 of invoke casts them back by that same mapping.
     */
    public TopicNavLambda(AppComponents component, PickerModel picker, AddWordViewModel viewModel, CaptureActivity activity, Uri contentUri, MutableStateRef titlesState, MutableStateRef syncState, MutableStateRef expandedState, MutableStateRef settingsState) {
        this.variant = 0;
        this.host = component;
        this.modifier = picker;
        this.items = viewModel;
        this.kind = activity;
        this.onClick = contentUri;
        this.source = titlesState;
        this.label = syncState;
        this.query = expandedState;
        this.onSearch = settingsState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.variant) {
            case 0:
                {
                    AppComponents component = (AppComponents) this.host;
                    PickerModel picker = this.modifier;
                    AddWordViewModel viewModel = (AddWordViewModel) this.items;
                    CaptureActivity activity = (CaptureActivity) this.kind;
                    Uri contentUri = (Uri) this.onClick;
                    StateRef titlesState = this.source;
                    StateRef syncState = (MutableStateRef) this.label;
                    StateRef expandedState = (MutableStateRef) this.query;
                    MutableStateRef settingsState = (MutableStateRef) this.onSearch;
                    // The three untyped arguments are the layout scope, the composer and an int of
                    // change flags, in that order, or the casts fail.
                    ImageTransformHelper scope = (ImageTransformHelper) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    ViewSession empty = ComposerConstants.Empty;
                    // getClass() throws NullPointerException on a null scope before anything is
                    // composed.
                    scope.getClass();
                    // shouldExecute gets bit 0 of the flags and whether bits 0x11 differ from 16:
                    // flags 16 give 0 and false, flags 0 give 0 and true. When it returns false,
                    // the else branch skips the whole group.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        WeakHashMap views = InsetsRegistry.views;
                        boolean darkMode = (Boolean) SchemaUtil.currentTheme(composer).settings.darkMode.getValue();
                        IdentityModifier identity = IdentityModifier.INSTANCE;
                        // The bar takes the full width at fraction 1.0 and a height equal to the
                        // top inset read through the composer.
                        Modifier topBar = ExpressiveKt.height(ExpressiveKt.fraction(identity, 1.0F), InsetSizes.topInset(0, composer));
                        Modifier background;
                        // Each branch opens a replace group under its own key and closes it, so
                        // switching theme swaps groups rather than mixing their slots. Dark mode
                        // keeps the bare identity modifier with no background.
                        if (darkMode) {
                            composer.startReplaceGroup(741316995);
                            composer.end(false);
                            background = identity;
                        } else {
                            composer.startReplaceGroup(741318826);
                            // The theme is read inside the light-mode group, so this read belongs
                            // to that group.
                            ColorSet colorSet = SchemaUtil.currentTheme(composer).colorSet;
                            background = ComposeScreensKt.withBackground(identity, new InsetsSides(colorSet, 32));
                            composer.end(false);
                        }
                        Modifier combined = topBar.then(background);
                        LayoutPolicy measurePolicy = ComposedModifier.boxMeasurePolicy(ComposeLayoutSetter.topStart, false);
                        // The compound key hash is folded to an int and stored on the node along
                        // with the current locals and the materialized modifier.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, combined);
                        ComposeLayoutKt.nodeFactory.getClass();
                        NodeFactory constructor = NodeConstructors.CONSTRUCTOR;
                        // Starts a reusable node that end(true) closes after the screen call; a
                        // node is created only while inserting, otherwise the existing one is
                        // reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Setters run in this order: measure policy, locals, key hash, the
                        // initializer, then the modifier.
                        ComposeSetter.set(ComposeLayoutSetter.measurePolicySetter, composer, measurePolicy);
                        ComposeSetter.set(ComposeLayoutSetter.compositionSetter, composer, localMap);
                        Integer integer = hashCode;
                        ComposeSetter.set(ComposeLayoutSetter.hashSetter, composer, integer);
                        ComposeSetter.init(composer, ComposeLayoutSetter.initializer);
                        ComposeSetter.set(ComposeLayoutSetter.modifierSetter, composer, materialized);
                        List titles = (List) titlesState.getValue();
                        ShareRepository shareRepository = (ShareRepository) component.shareRepoState.getValue();
                        AppDatabase database = component.getDatabase();
                        ContextRepository syncStore = component.getSyncStore();
                        ReviewStoreHolder reviewStore = component.reviewStoreHolder;
                        LemmaResolver lemmaResolver = (LemmaResolver) component.lemmaResolverState.getValue();
                        // Each rememberedValue call reads the next remembered slot, so these
                        // remember blocks must keep their order. Each value is rebuilt when its
                        // checked object changed or its slot is still empty.
                        boolean resolverChanged = composer.changedRef(lemmaResolver);
                        Object containsRef = composer.rememberedValue();
                        if (resolverChanged || containsRef == empty) {
                            // Wraps the current resolver's contains(String) as a one-argument
                            // callable.
                            containsRef = new BoundFunctionRef(1, lemmaResolver, LemmaResolver.class, "contains", "contains(Ljava/lang/String;)Z", 0, (byte) 19);
                            composer.updateRememberedValue(containsRef);
                        }
                        CallableRef containsFunction = (CallableRef) containsRef;
                        boolean running = ((SyncStatus) syncState.getValue()).isRunning();
                        Modifier padded = ComposeSetter.applyModifier(identity, picker);
                        boolean expanded = (Boolean) expandedState.getValue();
                        boolean activityChanged = composer.changedRef(activity);
                        Object clickRef = composer.rememberedValue();
                        if (activityChanged || clickRef == empty) {
                            // The click action captures the activity and the settings state, but
                            // only the activity is checked for change.
                            clickRef = new TopicClickLambda(activity, settingsState, (byte) 0);
                            composer.updateRememberedValue(clickRef);
                        }
                        Action onClick = (Action) clickRef;
                        // Non-short-circuit | runs both changedRef calls every time, so each
                        // records its argument even when the first already reports a change.
                        boolean pairChanged = composer.changedRef(component) | composer.changedRef(activity);
                        Object pairRef = composer.rememberedValue();
                        if (pairChanged || pairRef == empty) {
                            pairRef = new DispatchLambda(component, activity, settingsState, (byte) 3);
                            composer.updateRememberedValue(pairRef);
                        }
                        ValueConsumer onAdd = (ValueConsumer) pairRef;
                        boolean kindChanged = composer.changedRef(activity);
                        Object kindRef = composer.rememberedValue();
                        if (kindChanged || kindRef == empty) {
                            kindRef = new KindLambda(activity, (byte) 11);
                            composer.updateRememberedValue(kindRef);
                        }
                        Action onKind = (Action) kindRef;
                        // The remembered contains reference also serves as the lemma request
                        // callback.
                        ValueConsumer onRequestLemmas = (ValueConsumer) containsFunction;
                        ConstraintStatus draftSerializer = AddWordViewModel.DRAFT_SERIALIZER;
                        ArrayList defaultList = ShareRepository.defaultList;
                        // The screen receives the view model, the state values just read, the
                        // remembered callbacks, the content URI and the padded modifier. The sixth
                        // argument is null, and the trailing integers are passed as they stand.
                        AddWordComposablesKt.AddWordScreen(viewModel, titles, shareRepository, onClick, onAdd, null, database, syncStore, reviewStore, running, onKind, contentUri, true, padded, expanded, onRequestLemmas,
                                composer, 18874376, 384, 32800);
                        // Closes the node started before the setters.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            // Variants 1 (the grouping picker sheet) and 2 (a capture source sheet), which nothing in the
            // build builds, stand in TopicNavLambdaKinds.
            default:
                throw new IllegalStateException("TopicNavLambda variant " + this.variant + ": its body stands in TopicNavLambdaKinds");
        }
    }
}
