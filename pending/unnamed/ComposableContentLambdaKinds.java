/*
 * Renders one of four composable bodies per invoke, chosen by the kind byte: a citation box that
 * can be clicked (0), a full-width frame that shows a label when its text is empty and then draws
 * the caller's content (1), a save button for a dialog (2), and, for every other kind, a box
 * holding main content with an optional source row below it (default). Each branch casts the four
 * Object fields and the three invoke arguments to its own types. It then asks the composer through
 * shouldRun whether to run, and either emits layout nodes or skips the current group. Every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import app.ciji.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Set;

/**
 * ComposableContentLambda's kinds that nothing in the first commit builds, moved here verbatim (all but
 * kind 3, the reading style screen's font list), so that it does not wait for the names they use.
 *
 * One class serves five composable bodies, chosen by `kind`. The four Object fields are cast
 * differently in each branch, so `kind` and the argument types must match or invoke throws
 * ClassCastException.
 */
public final class ComposableContentLambdaKinds implements ComposableBlock {
    /**
     * Selects the branch of invoke: 0, 1 and 2 have their own branches, and any other value falls
     * through to the default branch.
     */
    public final byte kind;
    /**
     * Means something different in each branch: in kind 0 it adds click handling, in kind 1 it
     * centres the content instead of aligning it top-start, in kind 2 it enables the save button,
     * and in the default branch it makes the inner box fill its size.
     */
    public final boolean enabled;
    public final Object state;
    public final Object text;
    public final Object icon;
    public final Object label;

    /**
     * Always builds kind 1, and the arguments do not follow field order: the typography scheme
     * goes to state, the style to icon, and the string shown when text is empty goes to label.
     */
    public ComposableContentLambdaKinds(TypographyScheme state, boolean enabled, String text, TextStyle2 icon, String label) {
        kind = 1;
        this.state = state;
        this.enabled = enabled;
        this.text = text;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        byte kind = this.kind;
        // The sentinel that nextSlot returns for a slot never written; kind 2 compares against it
        // so its action is created on first composition even when no input is reported as changed.
        Object empty = ComposerConstants.EMPTY;
        IdentityModifier identityModifier = IdentityModifier.INSTANCE;
        // Passed to emitNode whenever the composer is inserting rather than reusing an existing
        // node.
        Updater nodeFactory = ComposeUiNode.CONSTRUCTOR;
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        Object label = this.label;
        Object icon = this.icon;
        Object text = this.text;
        Object state = this.state;
        switch (kind) {
            case 0: {
                // In kind 0, state is the interaction source, text and icon are the click and
                // long-click actions, and label is the citation to show.
                InteractionSource source = (InteractionSource) state;
                Action onClick = (Action) text;
                Action onLongClick = (Action) icon;
                Citation citation = (Citation) label;
                LayoutScope columnScope = (LayoutScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;

                // getClass() here only forces a NullPointerException when the scope argument is
                // null.
                columnScope.getClass();

                // The second argument is false only when the bits 0x11 of changed equal exactly
                // 16. For example, changed = 16 gives false, while 17 or 0 gives true; a false
                // result from shouldRun skips the whole group.
                if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                    Modifier2 base = PaddingKt.BASE;
                    Modifier2 clickable;
                    // Click and long-click handling are attached only when enabled. Otherwise the
                    // identity modifier keeps the same padding and layout with no input handling.
                    if (enabled) {
                        clickable = ClickableKt.clickableWith(identityModifier, null, source, new ChipArgs(0), onClick, onLongClick, 428);
                    } else {
                        clickable = identityModifier;
                    }
                    Modifier2 padded = ObjectsUtil.padding(base.then(clickable), 11.0F, 0.0F, 10.0F, 0.0F, 10);
                    HorizontalBias shape = WindowBoundsProvider.centerHorizontalBias;
                    State boxState = StateKt.rememberBoxMeasure(ComposeHelpersKt.primaryGroupSpec, shape, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundHash);
                    Composition compositionRef = composer.compositionContext();
                    Modifier2 materialized = ComposedModifier.materialize(composer, padded);
                    ComposerKt.sentinel.getClass();
                    // A new layout node is emitted while the composer is inserting, and the
                    // existing one is reused otherwise. The setters that follow write measure
                    // policy, composition, key hash and modifier onto that node, so they must run
                    // after this step and before the matching closeGroup(true).
                    composer.startNodeGroup();
                    if (composer.inserting) {
                        composer.emitNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeSetter.set(WindowBoundsProvider.SET_MEASURE_POLICY, composer, boxState);
                    ComposeSetter.set(WindowBoundsProvider.SET_COMPOSITION, composer, compositionRef);
                    Integer keyHashBoxed = keyHash;
                    ComposeSetter.set(WindowBoundsProvider.SET_KEY_HASH, composer, keyHashBoxed);
                    ComposeSetter.init(composer, WindowBoundsProvider.LAYOUT_KEY);
                    ComposeSetter.set(WindowBoundsProvider.SET_MODIFIER, composer, materialized);

                    // Draws the citation's primary and secondary values at size 16, above the
                    // title.
                    BoxKt.renderBox(citation.primary, citation.secondary, null, 16.0F, composer, 3072);

                    FlowUtils.spacer(composer, PaddingKt.height(identityModifier, 7.0F));

                    // The title is drawn in the theme's text colour, using the small label style
                    // with the font size overridden to 11.5 sp and the line height to 14 sp.
                    String title = citation.title;
                    SizeKey sizeKey = new SizeKey(1.0F, false);
                    ThemeTypography typeScheme = (ThemeTypography) composer.readLocal(TypographyKey.KEY);
                    TextStyle2 baseStyle = typeScheme.smallLabelStyle;
                    long fontSize = FlowCollector2.toSp(11.5);
                    long lineHeight = FlowCollector2.toSpInt(14);
                    TextStyle2 style = TextStyle2.withOverrides(baseStyle, 0L, fontSize, ColorValue2.UNSET, null, FlowCollector2.toSpInt(0), null, lineHeight, null, 0, 16646009);

                    ChildFactory textColorKey = ColorsToken.KEY;
                    ColorScheme colors = (ColorScheme) composer.readLocal(textColorKey);
                    TextKt.renderText(title, sizeKey, colors.textColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, style, composer, 0, 24960, 110584);

                    FlowUtils.spacer(composer, PaddingKt.height(identityModifier, 8.0F));

                    // The colour scheme is read again from the same key, this time for the tint of
                    // the unfold icon.
                    colors = (ColorScheme) composer.readLocal(textColorKey);
                    IconKt.renderIcon(R.drawable.ic_unfold, null, null, 15.0F, colors.iconTint, composer, 3120, 4);

                    // Ends the node group opened by startNodeGroup above, after all children have
                    // been emitted.
                    composer.closeGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }

                return unit;
            }
            case 1: {
                // In kind 1, state is the typography scheme whose shape draws the background, text
                // decides whether the label appears, icon is the base text style, and label is the
                // string shown when text is empty.
                TypographyScheme typography = (TypographyScheme) state;
                String textValue = (String) text;
                TextStyle2 style = (TextStyle2) icon;
                String labelValue = (String) label;
                Function2 content = (Function2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;

                content.getClass();
                // When the caller has not reported content's state in bits 6, the composer
                // compares content itself and records 4 if it changed or 2 if it is the same. For
                // example, changed = 16 with the same content becomes 18, and 18 & 0x13 == 18
                // makes the test below false; with changed content it becomes 20, and the test is
                // true.
                if ((changed & 6) == 0) {
                    changed |= composer.changedValue(content) ? 4 : 2;
                }

                if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
                    // Full-width frame with typography.shape as its background and padding of 12
                    // and 11 around the content.
                    Modifier2 boxModifier = ObjectsUtil.paddingHV(BoxKt.background(ComposableHost.sizeIn(PaddingKt.fillMax(identityModifier, 1.0F), DpKt.toDp(10.0F)), typography.shape, RowDefaults.CENTER_VERTICAL), 12.0F, 11.0F);

                    // enabled centres the frame's children; otherwise they align top-start.
                    IntrinsicMeasurePolicy measurePolicy = BoxAlignment.boxMeasure(enabled ? WindowBoundsProvider.centerAlignment : WindowBoundsProvider.topStartAlignment, false);
                    int keyHash = Long.hashCode(composer.compoundHash);
                    Composition compositionRef = composer.compositionContext();
                    Modifier2 materialized = ComposedModifier.materialize(composer, boxModifier);
                    ComposerKt.sentinel.getClass();
                    composer.startNodeGroup();
                    if (composer.inserting) {
                        composer.emitNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeSetter.set(WindowBoundsProvider.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeSetter.set(WindowBoundsProvider.SET_COMPOSITION, composer, compositionRef);
                    Integer keyHashBoxed = keyHash;
                    ComposeSetter.set(WindowBoundsProvider.SET_KEY_HASH, composer, keyHashBoxed);
                    ComposeSetter.init(composer, WindowBoundsProvider.LAYOUT_KEY);
                    ComposeSetter.set(WindowBoundsProvider.SET_MODIFIER, composer, materialized);

                    // Empty text shows the label filling the width, tinted with the scheme's icon
                    // colour. Non-empty text opens and closes an empty group with a different key,
                    // so the two states still produce distinct group sequences.
                    if (textValue.length() == 0) {
                        composer.openGroup(-1615305663);
                        ColorScheme colors = (ColorScheme) composer.readLocal(ColorsToken.KEY);
                        TextStyle2 style1 = TextStyle2.withOverrides(style, colors.iconTint, 0L, ColorValue2.INHERIT, null, 0L, null, 0L, null, 0, 16777210);
                        TextKt.renderText(labelValue, PaddingKt.fillMax(identityModifier, 1.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style1, composer, 48, 0, 131068);
                        composer.closeGroup(false);
                    } else {
                        composer.openGroup(-1615038908);
                        composer.closeGroup(false);
                    }

                    // content receives only bits 0xe of changed, which carry its own change state
                    // worked out above; for example, 18 & 0xe = 2.
                    content.invoke(composer, changed & 0xe);

                    composer.closeGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }

                return unit;
            }
            case 2: {
                // In kind 2, state is the list handed to the save action, text is the consumer,
                // icon is the base of the button key, and label is the state the action is built
                // with.
                ArrayList list = (ArrayList) state;
                ValueConsumer consumer = (ValueConsumer) text;
                String baseName = (String) icon;
                MutableState mState = (MutableState) label;
                DialogScope dialogScope = (DialogScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;

                dialogScope.getClass();

                if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                    String saveText = CursorUtil.stringResource(R.string.dialog_save, composer);
                    // The remembered save action is rebuilt when the list or the consumer differs
                    // from the last composition, or when the slot still holds EMPTY. Otherwise the
                    // stored instance is reused, so the button keeps the same action object.
                    boolean changedList = composer.changedValue(list);
                    boolean changedConsumer = composer.changedObject(consumer);
                    boolean combined = changedList | changedConsumer;
                    Object slot = composer.nextSlot();
                    if (combined) {
                        slot = new ActionTask2((byte) 14, mState, list, consumer);
                        composer.updateValue(slot);
                    } else if (slot == empty) {
                        slot = new ActionTask2((byte) 14, mState, list, consumer);
                        composer.updateValue(slot);
                    }
                    Action action = (Action) slot;
                    // For example, a baseName of "notes" gives the key "notes_save".
                    String key = baseName + "_save";
                    CursorUtil.renderButton(saveText, enabled, action, key, false, composer, 0, 16);
                } else {
                    composer.skipCurrentGroup();
                }

                return unit;
            }
            default: {
                // In the default branch, image and optionalContent may be null; which of them is
                // present picks one of three layouts below.
                ComposableLambda mainContent = (ComposableLambda) state;
                CachedImage image = (CachedImage) text;
                ComposableLambda optionalContent = (ComposableLambda) icon;
                ValueConsumer consumer = (ValueConsumer) label;
                LayoutScope boxScope = (LayoutScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;

                HorizontalBias shape = WindowBoundsProvider.centerHorizontalBias;
                Integer zero = 0;
                boxScope.getClass();
                // When shouldRun is false, the branch returns early after skipping the group, so
                // no node is emitted.
                if (!composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                    composer.skipCurrentGroup();
                    return unit;
                }

                // Outer box node; it stays open until the final closeGroup(true), so every row
                // below becomes its child.
                MeasurePolicy policy = BoxMeasure.measureBox(ComposeHelpersKt.defaultShapeSpec, WindowBoundsProvider.topBias, composer, 0);
                int keyHash = Long.hashCode(composer.compoundHash);
                Composition compositionRef = composer.compositionContext();
                Modifier2 modifier = ComposedModifier.materialize(composer, identityModifier);
                ComposerKt.sentinel.getClass();
                composer.startNodeGroup();
                if (composer.inserting) composer.emitNode(nodeFactory);
                else composer.reuseNode();
                // The setter keys are held in locals because this branch can set up to three nodes
                // with them.
                SetterKey setMeasurePolicy = WindowBoundsProvider.SET_MEASURE_POLICY;
                SetterKey setComposition = WindowBoundsProvider.SET_COMPOSITION;
                SetterKey setKeyHash = WindowBoundsProvider.SET_KEY_HASH;
                LayoutKey layoutKey = WindowBoundsProvider.LAYOUT_KEY;
                SetterKey setModifier = WindowBoundsProvider.SET_MODIFIER;
                ComposeSetter.set(setMeasurePolicy, composer, policy);
                ComposeSetter.set(setComposition, composer, compositionRef);
                Integer keyHashBoxed = keyHash;
                ComposeSetter.set(setKeyHash, composer, keyHashBoxed);
                ComposeSetter.init(composer, layoutKey);
                ComposeSetter.set(setModifier, composer, modifier);

                Modifier2 sized;
                // When enabled, the inner box fills its size; otherwise it gets the identity
                // modifier.
                if (enabled) {
                    sized = new SizeKey(1.0F, true);
                } else {
                    sized = identityModifier;
                }

                IntrinsicMeasurePolicy boxMeasure = BoxAlignment.boxMeasure(WindowBoundsProvider.topStartAlignment, false);
                int keyHash1 = Long.hashCode(composer.compoundHash);
                Composition compositionRef1 = composer.compositionContext();
                Modifier2 modifier2 = ComposedModifier.materialize(composer, sized);
                composer.startNodeGroup();
                if (composer.inserting) composer.emitNode(nodeFactory);
                else composer.reuseNode();
                ComposeSetter.set(setMeasurePolicy, composer, boxMeasure);
                ComposeSetter.set(setComposition, composer, compositionRef1);
                ComposeLayoutSetter.setKey(keyHash1, composer, setKeyHash, composer, layoutKey);
                ComposeSetter.set(setModifier, composer, modifier2);
                // The main content is invoked inside the inner box with LayoutModifier.INSTANCE as
                // its scope and 6 as its changed value; the inner node is closed right after.
                mainContent.invoke(LayoutModifier.INSTANCE, composer, 6);
                composer.closeGroup(true);
                // With an image present, a divider and a 48-high row hold the source item and then
                // any optional content. With only optional content, a 48-high row holds just that.
                // With neither, only an empty group is emitted. Each case opens a group with its
                // own key.
                if (image != null) {
                    composer.openGroup(-1056112356);

                    TypographyScheme shapeScheme = (TypographyScheme) composer.readLocal(AppTheme.localExtraColors);
                    long dividerColor = shapeScheme.dividerColor;
                    Modifier2 paddedHorizontal = ObjectsUtil.paddingVertical(identityModifier, 20.0F, 0.0F, 2);
                    IconKt.drawDivider(paddedHorizontal, 0.5F, dividerColor, composer, 54, 0);

                    Modifier2 rowModifier = PaddingKt.requiredHeight(PaddingKt.fillMax(identityModifier, 1.0F), 48.0F);
                    boolean hasOptional = optionalContent != null;
                    // The row's end padding is ReviewComposables.defaultSpacing when optional
                    // content follows the source item, and 14 otherwise.
                    float spaceValue = hasOptional ? ReviewComposables.defaultSpacing : 14.0F;
                    rowModifier = ObjectsUtil.padding(rowModifier, 8.0F, 0.0F, spaceValue, 0.0F, 10);

                    State rowPolicy = StateKt.rememberBoxMeasure(ComposeHelpersKt.primaryGroupSpec, shape, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundHash);
                    Composition rowComposition = composer.compositionContext();
                    Modifier2 rowMaterialized = ComposedModifier.materialize(composer, rowModifier);

                    composer.startNodeGroup();
                    if (composer.inserting) {
                        composer.emitNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }

                    ComposeSetter.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeSetter.set(setComposition, composer, rowComposition);
                    ComposeLayoutSetter.setKey(rowKeyHash, composer, setKeyHash, composer, layoutKey);
                    ComposeSetter.set(setModifier, composer, rowMaterialized);

                    ReviewComposables.SourceItem(image, consumer, new SizeKey(1.0F, true), composer, 8);

                    // Both arms open a group with their own key, so the single closeGroup(false)
                    // below closes whichever one was opened.
                    if (optionalContent == null) {
                        composer.openGroup(-1605953464);
                    } else {
                        composer.openGroup(-605994279);
                        optionalContent.invoke(composer, zero);
                    }

                    // These close, in order, the optional-content group, the row node and the
                    // image group opened at the start of this case.
                    composer.closeGroup(false);
                    composer.closeGroup(true);
                    composer.closeGroup(false);
                } else if (optionalContent != null) {
                    composer.openGroup(-1055562757);

                    Modifier2 rowModifier = PaddingKt.requiredHeight(PaddingKt.fillMax(identityModifier, 1.0F), 48.0F);
                    rowModifier = ObjectsUtil.padding(rowModifier, 0.0F, 0.0F, ReviewComposables.defaultSpacing, 0.0F, 11);

                    // This row measures with secondaryGroupSpec, while the image row above uses
                    // primaryGroupSpec.
                    State rowPolicy = StateKt.rememberBoxMeasure(ComposeHelpersKt.secondaryGroupSpec, shape, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundHash);
                    Composition rowComposition = composer.compositionContext();
                    Modifier2 rowMaterialized = ComposedModifier.materialize(composer, rowModifier);

                    composer.startNodeGroup();
                    if (composer.inserting) {
                        composer.emitNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }

                    ComposeSetter.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeSetter.set(setComposition, composer, rowComposition);
                    ComposeLayoutSetter.setKey(rowKeyHash, composer, setKeyHash, composer, layoutKey);
                    ComposeSetter.set(setModifier, composer, rowMaterialized);

                    optionalContent.invoke(composer, zero);

                    composer.closeGroup(true);
                    composer.closeGroup(false);
                } else {
                    composer.openGroup(-1055173552);
                    composer.closeGroup(false);
                }

                // Closes the outer box node opened at the top of the default branch.
                composer.closeGroup(true);
                return unit;
            }
        }
    }

    /**
     * General constructor: it takes any kind value and performs no check on it or on the field
     * types. Its parameter order also differs from the other constructor, with enabled last.
     */
    public ComposableContentLambdaKinds(byte kind, Object state, Object text, Object icon, Object label, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = state;
        this.text = text;
        this.icon = icon;
        this.label = label;
    }
}
