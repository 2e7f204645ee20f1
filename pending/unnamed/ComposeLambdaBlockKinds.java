/*
 * Renders one of three composable bodies, chosen by selector: 4, 5 or 6. Any other value throws
 * IllegalStateException. invoke treats its arguments as the receiver, the Composer and the changed
 * bits, and casts the three captured fields to the types its branch expects, so a capture given in
 * the wrong order throws ClassCastException at the first cast. Each branch runs only when
 * composer.shouldExecute allows it, otherwise skips to the group end, and then returns
 * Unit.INSTANCE. Callbacks that must survive recomposition are cached through rememberedValue and
 * updateRememberedValue, with ComposerConstants.Empty meaning nothing is cached yet.
 */
package unnamed;

import app.ciji.R;
import app.ciji.data.db.AppDatabase;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;


/**
 * ComposeLambdaBlock's bodies that MainScreen and the topic sheet do not build, moved here verbatim:
 * kinds 4 to 6 (the feedback text field, the quick-action switch row and template preview) (kinds 7 to 9,
 * the review's call to action and end-of-stage menu and the export scope list, are back in ComposeLambdaBlock). Kind selects the body, as
 * in ComposeLambdaBlock.
 */
public final class ComposeLambdaBlockKinds implements ComposableBlock {
    /**
     * Set once by the constructor, so an instance always runs the same branch, and only 4, 5 and 6
     * reach a body.
     */
    public final byte selector;
    public final Object thirdCapture;
    public final Object firstCapture;
    public final Object secondCapture;

    public final Object invoke(Object outerReceiver, Object editorReceiver, Object composerChanged) {
        ImageTransformHelper helper;
        Unit unit;
        byte selectorValue = selector;
        IdentityModifier identity = IdentityModifier.INSTANCE;
        Object emptyMarker = ComposerConstants.Empty;
        unit = Unit.INSTANCE;

        Object first = firstCapture;
        Object third = thirdCapture;
        Object second = secondCapture;

        switch (selectorValue) {
            case 4: {
                InputStateViewModel viewModel = (InputStateViewModel) second;
                Navigator navigator = (Navigator) third;
                StateRef draftState = (MutableState) first;
                helper = (ImageTransformHelper) outerReceiver;
                Composer composer = (Composer) editorReceiver;
                int changedBits = (Integer) composerChanged;
                // A null receiver throws NullPointerException here, before the composer is
                // touched.
                helper.getClass();
                // The second argument is false only when changedBits & 0x11 is exactly 16. For
                // example, 16 and 48 give false, while 17 gives true.
                if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                    String text = ((FeedbackDraft) draftState.getValue()).text;
                    boolean changedViewModel = composer.changedInstance(viewModel);
                    Object saved3 = composer.rememberedValue();
                    // The setText reference is rebuilt only when the view model instance changed
                    // or nothing is cached yet, so FeedbackTextField otherwise receives the same
                    // callback object across recompositions.
                    if (changedViewModel || saved3 == emptyMarker) {
                        FunctionReference setter = new FunctionReference(1, viewModel, InputStateViewModel.class, "setText", "setText(Ljava/lang/String;)V", 0, (byte) 22);
                        composer.updateRememberedValue(setter);
                        saved3 = setter;
                    }
                    // The field is enabled only while the draft's sending flag is false; the draft
                    // state is read again here for that flag.
                    ComposeScreensKt.FeedbackTextField(text, (ValueConsumer) (ReferenceValue) saved3, !((FeedbackDraft) draftState.getValue()).sending, navigator, composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ValueConsumer consumer = (ValueConsumer) third;
                MutableState state = (MutableState) first;
                Action action = (Action) second;
                ContentScope scope = (ContentScope) outerReceiver;
                Composer composer = (Composer) editorReceiver;
                int changedBits = (Integer) composerChanged;
                scope.getClass();
                if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                    IntrinsicMeasurePolicy measurePolicy = BoxAlignment.measurePolicy(WindowBoundsProvider.topStartAlignment, false);
                    // The composer's long key hash is folded to an int by Long.hashCode and later
                    // stored on the node through SetCompositeKeyHash.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    Composition composition = composer.currentComposition();
                    Modifier2 modifier = ComposedModifier.materialize(composer, identity);
                    ComposerKt.Empty.getClass();
                    // The node must be started before the setters below write into it: while
                    // inserting a new ComposeUiNode is created, otherwise the existing node is
                    // reused. It stays open for the container and switch and is closed by
                    // endReplaceableGroup(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.Set(WindowBoundsProvider.SetMeasurePolicy, composer, measurePolicy);
                    ComposeSetter.Set(WindowBoundsProvider.SetDensity, composer, composition);
                    Integer integer = hashCode;
                    ComposeSetter.Set(WindowBoundsProvider.SetCompositeKeyHash, composer, integer);
                    ComposeSetter.Init(composer, WindowBoundsProvider.InitLayoutNode);
                    ComposeSetter.Set(WindowBoundsProvider.SetModifier, composer, modifier);
                    // The container's content lambda captures the consumer and the switch state.
                    IconKt.Container(null, CollectionUtil.composableLambda(-274829955, new ContentLambda(consumer, state, (byte) 5), composer), composer, 48);
                    boolean checked = (Boolean) state.getValue();
                    Object saved3 = composer.rememberedValue();
                    // Cached with no key, so the toggle action is created on the first composition
                    // only and keeps the state captured then.
                    if (saved3 == emptyMarker) {
                        saved3 = new MenuStateProvider(state, (byte) 5);
                        composer.updateRememberedValue(saved3);
                    }
                    // The checked value is the state read just above, and the trailing content
                    // lambda captures the action and the same state.
                    Chips.Switch(checked, (Action) saved3, null, null, null, DpKt.dp(16.0F), 0L, 0.0F, CollectionUtil.composableLambda(2093886135, new ContentLambda(action, state, (byte) 6), composer), composer, 48, 1980);
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                String label = (String) third;
                ItemList itemList = (ItemList) second;
                MutableState state = (MutableState) first;
                helper = (ImageTransformHelper) outerReceiver;
                Composer composer = (Composer) editorReceiver;
                int changedBits = (Integer) composerChanged;
                helper.getClass();
                if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                    ArrayList items = itemList.items;
                    // Each item's span becomes a range, added in list order, so ranges holds one
                    // entry per item at the same index.
                    ArrayList ranges = new ArrayList<>(CollectionsKt.initialCapacity(items, 10));
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        ItemSpan span;
                        Object saved3 = items.get(i);
                        span = ((ListItem) saved3).span;
                        ranges.add(CursorUtil.toRange(span.start, span.end));
                    }
                    Number value = (Integer) state.getValue();
                    ListItem item;
                    IntRange range;
                    // The selected range comes from the state's index. A null index, or one for
                    // which elementAt returns null, leaves range null. For example, index 2 with
                    // three items gives the third item's span.
                    if (value != null && (item = (ListItem) CollectionUtils.elementAt(value.intValue(), itemList.items)) != null) {
                        ItemSpan span = item.span;
                        range = CursorUtil.toRange(span.start, span.end);
                    } else {
                        range = null;
                    }
                    boolean changedItems = composer.changedInstance(itemList);
                    Object saved3 = composer.rememberedValue();
                    // The index finder is rebuilt only when the itemList instance changed or
                    // nothing is cached yet.
                    if (changedItems || saved3 == emptyMarker) {
                        saved3 = new IndexFinder(itemList, state, (byte) 1);
                        composer.updateRememberedValue(saved3);
                    }
                    QuickActionPreview.Preview(label, ranges, range, (ValueConsumer) saved3, "qa_preview_template", composer, 24576);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Reached for any selector other than 4, 5 or 6, with the kind in the message.
                throw new IllegalStateException("ComposeLambdaBlockKinds kind " + selectorValue + ": its body stands in ComposeLambdaBlock");
        }
    }

    /**
     * Stores the kind and the three captures. The constructors differ only in parameter order, so
     * a caller must match each value to the field its branch casts.
     */
    public ComposeLambdaBlockKinds(Object third, Object first, Action second, byte kind) {
        this.selector = kind;
        this.thirdCapture = third;
        this.firstCapture = first;
        this.secondCapture = second;
    }

    /**
     * Same fields as the other constructors, taken in the order second, third, first.
     */
    public ComposeLambdaBlockKinds(Object second, Object third, Object first, byte kind) {
        this.selector = kind;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.firstCapture = first;
    }

    /**
     * Takes the captures in the order third, second, first, then the kind and a boolean.
     */
    public ComposeLambdaBlockKinds(Object third, Object second, Object first, byte kind, boolean flag) {
        this.selector = kind;
        this.thirdCapture = third;
        this.secondCapture = second;
        this.firstCapture = first;
    }
}
