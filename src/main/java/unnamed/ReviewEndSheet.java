/*
 * Composes a review-end sheet: a scrollable, full-width column tagged review_end_sheet. In order,
 * it holds a tinted circular icon, a title, a row with one card per item, and a column with one
 * button per action. Each layout node follows the same steps: read the key hash and local map,
 * materialize its modifier, start a node, create or reuse it according to composer.inserting, then
 * set measure policy, locals, key hash and modifier. Every startNode and startGroup is closed by a
 * matching end in reverse order, and the whole body is skipped when the composer reports no
 * change.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.WeakHashMap;

public final class ReviewEndSheet implements ComposableBlock {

    /**
     * Packed color used as the icon tint and, at alpha 0.14, as the circle's background.
     */
    public final long color;

    public final String title;

    public final int iconRes;

    /**
     * Each element is read as a SheetItem through its list iterator, which is cast to
     * ReadOnlyListIterator.
     */
    public final ListBuilder items;

    /**
     * Raw list whose elements are read as SheetAction. Each one becomes one full-width button.
     */
    public final List sections;

    public ReviewEndSheet(long color, String title, int iconRes, ListBuilder items, List sections) {
        this.color = color;
        this.title = title;
        this.iconRes = iconRes;
        this.items = items;
        this.sections = sections;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ModifierLocal setModifier = WindowBoundsProvider.setModifier;
        LayoutKey keyHashUpdater = WindowBoundsProvider.keyHashUpdater;
        ModifierLocal setKeyHash = WindowBoundsProvider.setKeyHash;
        ModifierLocal setLocalMap = WindowBoundsProvider.setLocalMap;
        ModifierLocal setMeasurePolicy = WindowBoundsProvider.setMeasurePolicy;
        ImageTransformHelper scope = (ImageTransformHelper) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass throws if the scope is null. The scope is not used otherwise.
        scope.getClass();
        // The render decision takes bit 0 of changed and whether bits 0 and 4 together differ from
        // exactly 16, e.g. changed 16 passes 0 and false.
        if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            Modifier scrolled = RowDefaults.scroll(PaddingKt.fillMaxWidth(modifier, 1.0F), RowDefaults.rememberScroll(composer), false, true);
            WeakHashMap instances = WeakKeys.instances;
            InsetSides insets = FlagsUtil.current(composer).insets;
            // Starts from the scrolled modifier and adds, in order, inset padding, symmetric
            // padding of 20 and 0, and a side padding of 16. It then tags the result
            // review_end_sheet.
            Modifier sheetModifier = RoundUtil.withTag(PaddingUtils.sides(PaddingUtils.symmetric(InsetsModifiers.insetsPadding(scrolled, new InsetsSides(insets, 32)), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7), "review_end_sheet");
            HorizontalAlignment alignment = WindowBoundsProvider.sheetAlignment;
            BoxMeasure_Policy columnPolicy = BoxMeasure.columnPolicy(ComposeHelpersKt.topArrangement, alignment, composer, 48);
            // The key hash and local map are read before startNode and applied after it. Every
            // node in this method uses that same order.
            int keyHash = Long.hashCode(composer.keyHash);
            Composition localMap = composer.localMap();
            Modifier materialized = ComposedModifier.materialize(composer, sheetModifier);
            ComposerKt.instance.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = ComposeUiNode.nodeConstructor;
            // On first composition a node is built from the shared factory. Later passes reuse the
            // node in this slot, and only the setters below update it.
            if (inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            ComposeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeSetter.set(setLocalMap, composer, localMap);
            ComposeLayoutSetter.setKeyHash(keyHash, composer, setKeyHash, composer, keyHashUpdater);
            ComposeSetter.set(setModifier, composer, materialized);
            Modifier iconModifier = ComposableHost.clip(PaddingKt.size(modifier, 56.0F), DpKt.CIRCLE);
            long color = this.color;
            // The background uses the icon color at alpha 0.14, on a 56-size box clipped to a
            // circle.
            Modifier iconBackground = BoxKt.background(iconModifier, TextRange.withAlpha(0.14F, color), RowDefaults.defaultShape);
            IntrinsicMeasurePolicy boxPolicy = BoxAlignment.policy(WindowBoundsProvider.boxAlignment, false);
            int iconKeyHash = Long.hashCode(composer.keyHash);
            Composition iconLocalMap = composer.localMap();
            Modifier iconMaterialized = ComposedModifier.materialize(composer, iconBackground);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            ComposeSetter.set(setMeasurePolicy, composer, boxPolicy);
            ComposeSetter.set(setLocalMap, composer, iconLocalMap);
            ComposeLayoutSetter.setKeyHash(iconKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            ComposeSetter.set(setModifier, composer, iconMaterialized);
            IconKt.icon(this.iconRes, null, null, 28.0F, color, composer, 3120, 4);
            // Closes the icon box node. Nodes end with true and plain groups with false
            // throughout.
            composer.end(true);
            FlowUtils.spacer(composer, PaddingKt.height(modifier, 12.0F));
            TextStyle headline = ((ThemeTypography) composer.consume(TypographyKey.LOCAL)).headline;
            ColorValue2 weight = ColorValue2.EMPHASIS;
            // Copies the headline style with font size 20 and EMPHASIS weight. Its other values
            // stay as they were.
            TextStyle titleStyle = TextStyle.copy(headline, 0L, FontWeight.sp(20), weight, null, 0L, null, 0L, null, 0, 16777209);
            Modifier titleModifier = RoundUtil.withTag(modifier, "review_end_title");
            TextKt.text(this.title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131068);
            FlowUtils.spacer(composer, PaddingKt.height(modifier, 18.0F));
            Modifier rowModifier = ComposeHelpersKt.pointerSemanticsModifier(PaddingKt.fillMaxWidth(modifier, 1.0F));
            State rowPolicy = StateKt.rowPolicy(new BorderSpec(10.0F, true, new FunctionHelper((byte) 1)), WindowBoundsProvider.rowAlignment, composer, 6);
            int rowKeyHash = Long.hashCode(composer.keyHash);
            Composition rowLocalMap = composer.localMap();
            Modifier rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            ComposeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeSetter.set(setLocalMap, composer, rowLocalMap);
            ComposeLayoutSetter.setKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            ComposeSetter.set(setModifier, composer, rowMaterialized);
            // A constant group key keeps the items loop matched to the same slot when it
            // recomposes.
            composer.startGroup(-952439765);
            ListIterator iterator = this.items.listIterator(0);
            // Runs until hasNext is false. An empty items list leaves the row node with no
            // children.
            while (true) {
                ReadOnlyListIterator itemIterator = (ReadOnlyListIterator) iterator;
                if (!itemIterator.hasNext()) {
                    break;
                }
                SheetItem item = (SheetItem) itemIterator.next();
                RoundedShape shape = DpKt.rounded(18.0F);
                // Each item becomes a card with corners rounded by 18, and its content is drawn by
                // ItemContentLambda bound to that item.
                IconKt.card(new SizeKey(1.0F, true).then(PaddingKt.fillWidth), shape, null, null, null, CollectionUtil.composableLambda(416752863, new ItemContentLambda(item, (byte) 11), composer), composer, 196608, 28);
            }
            composer.end(false);
            // Closes the row node after the items group above.
            composer.end(true);
            FlowUtils.spacer(composer, PaddingKt.height(modifier, 22.0F));
            // A second column, for the actions, built by the same node steps but with the bare
            // modifier.
            BoxMeasure_Policy actionsPolicy = BoxMeasure.columnPolicy(new BorderSpec(10.0F, true, new FunctionHelper((byte) 1)), WindowBoundsProvider.columnAlignment, composer, 6);
            int actionsKeyHash = Long.hashCode(composer.keyHash);
            Composition actionsLocalMap = composer.localMap();
            Modifier actionsMaterialized = ComposedModifier.materialize(composer, modifier);
            ComposerKt.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            ComposeSetter.set(setMeasurePolicy, composer, actionsPolicy);
            ComposeSetter.set(setLocalMap, composer, actionsLocalMap);
            ComposeLayoutSetter.setKeyHash(actionsKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            ComposeSetter.set(setModifier, composer, actionsMaterialized);
            composer.startGroup(-1687480542);
            // Each action reads its color inside its own group, and Outlined and other styles use
            // different group keys. A change of style therefore swaps groups instead of reusing a
            // mismatched slot.
            for (SheetAction action : (List<SheetAction>) this.sections) {
                String label = action.label;
                ButtonStyle style = action.style;
                Action onClick = action.onClick;
                Modifier buttonModifier = PaddingKt.fillMaxWidth(modifier, 1.0F);
                long buttonColor;
                // Outlined buttons take the scheme's outline color, and every other style takes
                // primary.
                if (style == ButtonStyle.Outlined) {
                    composer.startGroup(-1687471873);
                    buttonColor = ((ColorScheme) composer.consume(ColorsToken.LOCAL)).outline;
                }
                else {
                    composer.startGroup(-1687470563);
                    buttonColor = ((ColorScheme) composer.consume(ColorsToken.LOCAL)).primary;
                }
                // Closes whichever of the two style groups was started above, before the button is
                // emitted.
                composer.end(false);
                ReviewComposables.actionButton(label, onClick, buttonModifier, buttonColor, style, null, false, false, 0.0F, null, action.content, composer, 384, 0, 992);
            }
            // Closes, in order, the actions group, the actions column node and the root sheet
            // node.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        }
        else {
            // Nothing changed, so the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
