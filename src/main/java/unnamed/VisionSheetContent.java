/*
 * Renders a vision sheet as a composable body. It reads window size and density, wraps the stored
 * fields into a list lambda and a preview lambda, and emits a tagged column that shows a titled
 * header followed by one of two layouts. On a phone sheet the preview and the list sit in a row,
 * with the list in its own scrollable column. Otherwise both lambdas go to a progress box sized
 * from the container height. Every node and group the composer opens here is closed in reverse
 * order before returning.
 */
package unnamed;

import android.graphics.Bitmap;

import app.ciji.R;

import java.util.List;
import java.util.WeakHashMap;

public class VisionSheetContent implements Function2 {

    /**
     * Passed to the list lambda, the preview lambda and the header body, so a change here reaches
     * all three.
     */
    public final boolean isEnabled;

    /**
     * Shared by the list lambda and the preview lambda.
     */
    public final List items;

    public final Invokable onDismiss;

    /**
     * Only the list lambda receives this callback.
     */
    public final r11 onSelect;

    public final NullaryFunction titleText;

    public final NullaryFunction onRetry;

    public final NullaryFunction onCancel;

    /**
     * Given to both the list and the preview lambdas. The preview receives it after
     * secondaryAction, which is the reverse of the list's argument order.
     */
    public final cz1 primaryAction;

    public final cz1 secondaryAction;

    public final cz1 tertiaryAction;

    /**
     * This field and the fields down to footerAction reach only the preview lambda.
     */
    public final ScanTarget visionState;

    public final Bitmap previewBitmap;

    public final String previewPath;

    public final SweepSpec sheetConfig;

    public final boolean isExpanded;

    public final Invokable onShown;

    public final NullaryFunction headerText;

    public final cz1 footerAction;

    /**
     * Only the toolbar buttons in the header use this text.
     */
    public final Action closeText;

    /**
     * showHandle, subtitle and onClose go only to the header body, together with onRetry and
     * isEnabled.
     */
    public final boolean showHandle;

    public final String subtitle;

    public final Invokable onClose;

    public VisionSheetContent(boolean isEnabled, List items, Invokable onDismiss, r11 onSelect, NullaryFunction titleText, NullaryFunction onRetry, NullaryFunction onCancel, cz1 primaryAction, cz1 secondaryAction, cz1 tertiaryAction, ScanTarget visionState, Bitmap previewBitmap, String previewPath, SweepSpec sheetConfig, boolean isExpanded, Invokable onShown, NullaryFunction headerText, cz1 footerAction, Action closeText, boolean showHandle, String subtitle, Invokable onClose) {
        this.isEnabled = isEnabled;
        this.items = items;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.titleText = titleText;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.visionState = visionState;
        this.previewBitmap = previewBitmap;
        this.previewPath = previewPath;
        this.sheetConfig = sheetConfig;
        this.isExpanded = isExpanded;
        this.onShown = onShown;
        this.headerText = headerText;
        this.footerAction = footerAction;
        this.closeText = closeText;
        this.showHandle = showHandle;
        this.subtitle = subtitle;
        this.onClose = onClose;
    }
    /**
     * Takes the composer and the changed-bit flags as untyped arguments and returns the unit
     * value. It either emits the whole sheet or skips its group so the earlier output stays in
     * place.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ProtoWriter composer = (ProtoWriter) composerObject;
        int intValue = (Integer) changedObject;
        // The recompose check gets the low bit and whether the two low bits differ from 2: changed
        // 2 gives (0, false) and changed 3 gives (1, true). When the check returns false, the
        // whole group is skipped.
        if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
            boolean isPhoneSheet = SurfaceUtils.isPhoneSheet(composer);
            // The height read is wrapped in its own replace group, which is closed with end(false)
            // before any node is emitted.
            composer.startReplaceGroup(-1566453010);
            // container height (lower 32 bits of the packed size) converted through the density
            float containerHeight = ((Density) composer.consume(CompositionLocalsKt.LocalDensity)).toDp((int) (((ContainerWindowInfo) (WindowInfo) composer.consume(CompositionLocalsKt.windowSize)).containerSize() & 0xffffffffL));
            composer.end(false);
            // Both content lambdas are built before the layout branch, since either layout places
            // both of them.
            ComposableLambda sheetLambda = CoroutineLauncher.composableLambda(-294761016, new SheetContent(this.isEnabled, this.items, this.onDismiss, this.onSelect, this.titleText, this.onRetry, this.onCancel, this.primaryAction, this.secondaryAction, this.tertiaryAction), composer);
            ComposableLambda previewLambda = CoroutineLauncher.composableLambda(19066913, new PreviewContent(this.visionState, this.previewBitmap, this.previewPath, this.items, this.isEnabled, this.sheetConfig, this.isExpanded, this.onDismiss, this.onShown, this.headerText, this.footerAction, this.secondaryAction, this.primaryAction), composer);
            FillModifier topCenter = ModifierFactories.topCenter;
            WeakHashMap weakHashMap = GoMap.holders;
            // Aligns the root to top-center, adds a 6-unit padding and tags the column
            // vision_sheet.
            Modifier testTag = RoundingUtil.testTag(IdentityUtils.padding(IdentityUtils.align(topCenter, WireTypes.current(composer).alignment), 0.0F, 6.0F, 0.0F, 0.0F, 13), "vision_sheet");
            VerticalArrangement topArrangement = ArrangementDefaults.top;
            Arrangement arrangement = Fsrs.verticalArrangement;
            ColumnPolicy columnPolicy = NativeListHandler.rememberLayout(topArrangement, arrangement, composer, 0);
            // The hash, the locals and the materialized modifier are captured before the node
            // starts, because the setters below write them onto it.
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ProvidableCompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = InsertionAdapter.materialize(composer, testTag);
            UiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeNodeFactories composeNodeFactories = Updater.Constructor;
            // A node is created only while the composer is inserting. On recomposition the
            // existing node is reused and only updated through the setters.
            if (inserting) {
                composer.createNode(composeNodeFactories);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, compound hash, effect, then modifier are applied in this
            // order, and the same sequence repeats for each nested node.
            NodeSetter setMeasurePolicy = Fsrs.SetMeasurePolicy;
            MathUtil.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = Fsrs.SetLocalMap;
            MathUtil.set(setLocalMap, composer, currentCompositionLocalMap);
            Integer compositeKeyHash = currentCompositeKeyHash;
            NodeSetter setCompoundHash = Fsrs.SetCompoundHash;
            MathUtil.set(setCompoundHash, composer, compositeKeyHash);
            NodeEffect setEffect = Fsrs.SetEffect;
            MathUtil.invokeEffect(composer, setEffect);
            NodeSetter setModifier = Fsrs.SetModifier;
            MathUtil.set(setModifier, composer, materialize);
            // The header shows the localized vision title, with toolbar buttons bound to closeText
            // and a body bound to onRetry, showHandle, isEnabled, subtitle and onClose.
            CursorColumns.showTitle(CursorColumns.stringResource(R.string.vision_title, composer), CoroutineLauncher.composableLambda(788559172, new ToolbarButtons(this.closeText, (byte) 9), composer), CoroutineLauncher.composableLambda(279812411, new VisionBody(this.onRetry, this.showHandle, this.isEnabled, this.subtitle, this.onClose), composer), composer, 432, 0);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Phone layout: a full-width row holding the preview and a scrollable list column,
            // each weighted 1.
            if (isPhoneSheet) {
                composer.startReplaceGroup(-807615153);
                // Fills the width, offsets by 16 and pads one edge by 12; the row then spaces its
                // children 12 apart.
                Modifier padding = IdentityUtils.padding(IdentityUtils.offset(ModifierFactories.fillFraction(ScopeModifiers.scoped(boxScopeInstance), 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                RowPolicy rowPolicy = RowPolicies.rememberSpaced(new SpacedAlignedArrangement(12.0F, true, new Check((byte) 1)), Fsrs.columnArrangement, composer, 6);
                int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                ProvidableCompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier materialize2 = InsertionAdapter.materialize(composer, padding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactories);
                } else {
                    composer.useNode();
                }
                MathUtil.set(setMeasurePolicy, composer, rowPolicy);
                MathUtil.set(setLocalMap, composer, currentCompositionLocalMap2);
                // Applies the compound hash and the effect in one call, matching the two separate
                // steps used for the root node.
                FormatUtils.updateCompoundHash(currentCompositeKeyHash2, composer, setCompoundHash, composer, setEffect);
                MathUtil.set(setModifier, composer, materialize2);
                Modifier weighted = WeightModifiers.weight(boxScopeInstance, 1.0F);
                FillModifier center = ModifierFactories.center;
                // The preview is placed first, centered in its weighted slot.
                previewLambda.invoke(weighted.align(center), null, composer, 432);
                Modifier scrollable = FeedbackUiKt.applyScrollModifier(WeightModifiers.weight(boxScopeInstance, 1.0F).align(center), FeedbackUiKt.captionStyle(composer), false, true);
                // The inner column spaces the list's entries 10 apart.
                ColumnPolicy columnPolicy2 = NativeListHandler.rememberLayout(new SpacedAlignedArrangement(10.0F, true, new Check((byte) 1)), arrangement, composer, 6);
                int currentCompositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
                ProvidableCompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                Modifier materialize3 = InsertionAdapter.materialize(composer, scrollable);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactories);
                } else {
                    composer.useNode();
                }
                MathUtil.set(setMeasurePolicy, composer, columnPolicy2);
                MathUtil.set(setLocalMap, composer, currentCompositionLocalMap3);
                FormatUtils.updateCompoundHash(currentCompositeKeyHash3, composer, setCompoundHash, composer, setEffect);
                MathUtil.set(setModifier, composer, materialize3);
                sheetLambda.invoke(null, null, composer, 438);
                // These three ends close the list column, the row and the phone replace group,
                // mirroring their starts. Dropping or reordering one would leave the composer's
                // group stack unbalanced.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-806594261);
                // The other layout hands both lambdas to a progress box, along with 30% of the
                // container height and the full height. A container of 800 dp passes 240 and 800.
                CloseableKt.ProgressBox(ModifierFactories.fillFraction(ScopeModifiers.scoped(boxScopeInstance), 1.0F), null, CoroutineLauncher.composableLambda(-826099252, new ProgressContent(0.3F * containerHeight, previewLambda, sheetLambda, containerHeight), composer), composer, 3072, 6);
                composer.end(false);
            }
            // Closes the root column node that was opened before the header.
            composer.end(true);
        } else {
            // When no recomposition is needed, the whole group is skipped and its earlier output
            // is kept.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
