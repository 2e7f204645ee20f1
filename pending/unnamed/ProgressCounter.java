/*
 * Composable block that draws one progress row: a tinted icon box, then a weighted column with a
 * title and a second row holding a progress bar and a "done / total" count. Each layout node is
 * emitted with the same sequence on the composer: take the key hash and locals, materialize the
 * modifier, start the node, create it when inserting or reuse it otherwise, then set measure
 * policy, locals, key hash and modifier. Nodes are closed with composer.q(true) in the reverse of
 * the order they were opened. The bar colour switches to a theme-dependent value once done reaches
 * total.
 */
package unnamed;

public final class ProgressCounter implements ComposableBlock {
    /**
     * Tints the icon and is the default bar colour; the icon background is derived from it through
     * BasicColors.b with 0.14.
     */
    public final long primaryColor;
    /**
     * Passed as the first argument to dt.v inside the icon box.
     */
    public final int primary;
    /**
     * Shown as the title text at the top of the column.
     */
    public final String periodicTy;
    /**
     * Total: the divisor of the progress fraction and the right side of the count text.
     */
    public final int yomiString;
    /**
     * Done count: the dividend of the progress fraction and the left side of the count text.
     */
    public final int minusTwo;
    /**
     * Prefix of the count text's tag, which becomes id + "_count".
     */
    public final String id;

    public ProgressCounter(long primaryColor, int primary, String periodicTy, int yomiString, int minusTwo, String id) {
        this.primaryColor = primaryColor;
        this.primary = primary;
        this.periodicTy = periodicTy;
        this.yomiString = yomiString;
        this.minusTwo = minusTwo;
        this.id = id;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        j21 composer = (j21) o2;
        int changed = (Integer) o3;
        // composer.U decides from the changed bits whether to compose; when it returns false, X
        // skips the group and no nodes are emitted.
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            Modifier paddedModifier = ObjectsUtil.padding(modifier, 18.0F);
            VerticalAlignment rowAlignment = LayoutConstants.rowAlignment;
            HorizontalArrangement rowArrangement = Arrangements.rowArrangement;
            BoxMeasure rowPolicy = ComposableBlockHost.creteDefaultShape(rowArrangement, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            CompoundHashKey rowLocals = composer.l();
            Modifier rowModifier = jy.I(composer, paddedModifier);
            composer.g0();
            boolean inserting = composer.S;
            NodeFactory nodeFactory = ai1.W;
            // While inserting, a new node comes from nodeFactory; otherwise p0 reuses the node
            // already in the slot table.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            // The setters run in a fixed order for every node here: measure policy, locals, key
            // hash with the attach action, then modifier.
            gb2.B(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = LayoutConstants.setLocals;
            gb2.B(setLocals, composer, rowLocals);
            Integer rowKey = rowKeyHash;
            NodeSetter setKeyHash = LayoutConstants.setKeyHash;
            gb2.B(setKeyHash, composer, rowKey);
            NodeAction attachAction = LayoutConstants.attachAction;
            gb2.x(composer, attachAction);
            NodeSetter setModifier = LayoutConstants.setModifier;
            gb2.B(setModifier, composer, rowModifier);

            // Icon on a tinted background
            Modifier iconFrame = ComposableHost.clip(SizeKt.m(modifier, 44.0F), RoundedCornerShapes.a);
            long color = this.primaryColor;
            Modifier iconBackground = ka.h(iconFrame, BasicColors.b(0.14F, color), RowDefaults.defaultShape);
            LayoutPolicy boxPolicy = BoxAlignment.measurePolicy(LayoutConstants.boxAlignment, false);
            int boxKeyHash = Long.hashCode(composer.T);
            CompoundHashKey boxLocals = composer.l();
            Modifier boxModifier = jy.I(composer, iconBackground);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            gb2.B(setMeasurePolicy, composer, boxPolicy);
            gb2.B(setLocals, composer, boxLocals);
            NodeUpdates.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, attachAction);
            gb2.B(setModifier, composer, boxModifier);
            // Draws this.primary at 22, tinted with color; q(true) then closes the box node.
            dt.v(this.primary, null, null, 22.0F, color, composer, 3120, 4);
            composer.q(true);
            // A 14 gap separates the 44 icon box from the column.
            FlowUtils.spacer(composer, SizeKt.q(modifier, 14.0F));

            // Title, progress bar and count
            Modifier columnModifier = WeightModifier.weight(modifier, 1.0F);
            // The column's modifier carries weight 1, so it takes the row's width left after the
            // icon and gap.
            DynamicMeasurePolicy columnPolicy = ColumnMeasure.create(Arrangements.columnArrangement, LayoutConstants.columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            CompoundHashKey columnLocals = composer.l();
            Modifier columnMaterialized = jy.I(composer, columnModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            gb2.B(setMeasurePolicy, composer, columnPolicy);
            gb2.B(setLocals, composer, columnLocals);
            NodeUpdates.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, attachAction);
            gb2.B(setModifier, composer, columnMaterialized);
            LocalKey typographyKey = TypographyKey.local;
            TextStyle2 titleBase = ((ThemeTextStyles) composer.j(typographyKey)).titleStyle;
            WeightStyle weight = WeightStyle.strong;
            // The theme's title style copied with an 18 sp size and the strong weight.
            TextStyle2 titleStyle = TextStyle2.copy(titleBase, 0L, FlowCollector2.sp(18), weight, null, 0L, null, 0L, null, 0, 16777209);
            et3.b(periodicTy, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
            FlowUtils.spacer(composer, SizeKt.e(modifier, 10.0F));

            BoxMeasure progressRowPolicy = ComposableBlockHost.creteDefaultShape(rowArrangement, rowAlignment, composer, 48);
            int progressRowKeyHash = Long.hashCode(composer.T);
            CompoundHashKey progressRowLocals = composer.l();
            Modifier progressRowModifier = jy.I(composer, modifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            gb2.B(setMeasurePolicy, composer, progressRowPolicy);
            gb2.B(setLocals, composer, progressRowLocals);
            NodeUpdates.updateKeyHash(progressRowKeyHash, composer, setKeyHash, composer, attachAction);
            gb2.B(setModifier, composer, progressRowModifier);
            int total = this.yomiString;
            int done = this.minusTwo;
            // A total of zero gives 0 instead of dividing by zero; done 3 of total 4 gives 0.75.
            // Nothing clamps the value, so done 6 of 4 gives 1.5.
            float progress = total == 0 ? 0.0F : (float) done / total;
            // done >= total also holds when both are 0, so an empty counter takes the completed
            // colour. Each branch opens its own group with d0 and closes it with q(false), keeping
            // the group structure stable whichever path runs.
            if (done >= total) {
                composer.d0(1144287264);
                // The completed colour is one of two fixed values picked by the theme's darkMode.
                color = Coroutines.color(((ThemeState) composer.j(ThemeLocals.themeState)).darkMode ? 4281389400L : 4281648985L);
                composer.q(false);
            } else {
                composer.d0(1144287617);
                composer.q(false);
            }
            // The bar takes weight 1 inside the progress row, leaving room for the gap and the
            // count text after it.
            ProgressBar.draw(progress, color, WeightModifier.weight(modifier, 1.0F), 0.0F, composer, 0);
            FlowUtils.spacer(composer, SizeKt.q(modifier, 10.0F));
            // For done 3 and total 4 this gives "3 / 4".
            String countText = done + " / " + total;
            TextStyle2 countStyle = ((ThemeTextStyles) composer.j(typographyKey)).bodyStyle;
            long countColor = ((Palette) composer.j(ColorsToken.local)).subtleText;
            et3.b(countText, TagModifier.tag(modifier, this.id.concat("_count")), countColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131064);
            // These three calls close the progress row, the column and the outer row, in that
            // order.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
