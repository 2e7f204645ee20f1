/*
 * Composable lambda that draws one seam marker: a small rounded box with an icon, tinted by seam
 * kind and selection, clickable, and tagged for semantics and tests. It caches the click and
 * semantics lambdas in composer slots keyed on their inputs. It then emits a layout node with a
 * top-start box policy holding the icon. When the composer says the group may be skipped, it only
 * skips to the group end.
 */
package unnamed;

import app.ciji.R;

public class VisionSeamComposable
implements TriInvokable {
    public final SeamKind kind;
    public final boolean flushEnd;
    public final long accentColor;
    public final boolean selected;
    public final long mutedColor;
    public final BiInvokable onClick;
    public final SeamItem item;
    public final String labelText;
    public final String leadingText;
    public final String trailingText;
    public final int index;
    public final long iconColor;

    public VisionSeamComposable(SeamKind kind, boolean flushEnd, long accentColor, boolean selected, long mutedColor, BiInvokable onClick, SeamItem item, String labelText, String leadingText, String trailingText, int index, long iconColor) {
        this.kind = kind;
        this.flushEnd = flushEnd;
        this.accentColor = accentColor;
        this.selected = selected;
        this.mutedColor = mutedColor;
        this.onClick = onClick;
        this.item = item;
        this.labelText = labelText;
        this.leadingText = leadingText;
        this.trailingText = trailingText;
        this.index = index;
        this.iconColor = iconColor;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        String text = (String)object;
        ProtoWriter composer = (ProtoWriter)object2;
        // The first argument is only null-checked; the third carries the change flags that decide
        // whether this group runs.
        int flags = (Integer)object3;
        text.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            RoundedShape shape = Shapes.rounded(5.0f);
            SeamKind inline = SeamKind.Inline;
            SeamKind kind = this.kind;
            int notInline;
            // Every kind other than Inline gets the accented look: a background from accentColor
            // and an accent-coloured icon.
            if (kind != inline) {
                notInline = 1;
            } else {
                notInline = 0;
            }
            // Padding is 3 at the start, and 3 at the end unless flushEnd is set; the rounded clip
            // is applied after the padding.
            UiModifier clipped = CancellationChecks.clip(IdentityUtils.padding(Modifiers.empty, 3.0f, 0.0f, this.flushEnd ? 0.0f : 3.0f, 0.0f, 10), shape);
            long accentColor = this.accentColor;
            // Accented backgrounds use 22% alpha when selected and 14% otherwise; Inline uses
            // mutedColor at 7% whatever the selection.
            UiModifier background = UiHelpers.background(clipped, notInline != 0 ? LongWrapper.withAlpha(this.selected ? 0.22f : 0.14f, accentColor) : LongWrapper.withAlpha(0.07f, this.mutedColor), RoundingUtil.rectangleShape);
            ClickIndication indication = new ClickIndication(0);
            BiInvokable onClick = this.onClick;
            // The changed calls read composer slots in order, so they must run in the same
            // sequence on every composition. A change in onClick, item or kind rebuilds the click
            // lambda; otherwise the remembered one is reused.
            boolean onClickChanged = composer.changed(onClick);
            SeamItem item = this.item;
            boolean clickInputsChanged = onClickChanged | composer.changedInstance(item) | composer.changedInt(kind.ordinal());
            Object clickAction = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (clickInputsChanged || clickAction == empty) {
                clickAction = new TripleLambda(onClick, item, kind, (byte) 21);
                composer.updateRememberedValue(clickAction);
            }
            UiModifier clickable = Clickables.clickable(background, false, null, indication, (Action)clickAction, 11);
            boolean kindChanged = composer.changedInt(kind.ordinal());
            String labelText = this.labelText;
            boolean labelChanged = kindChanged | composer.changed(labelText);
            String leadingText = this.leadingText;
            boolean leadingChanged = labelChanged | composer.changed(leadingText);
            String trailingText = this.trailingText;
            // Likewise, the semantics lambda is rebuilt only when kind or one of the three strings
            // changes.
            boolean semanticsInputsChanged = leadingChanged | composer.changed(trailingText);
            Object semanticsAction = composer.rememberedValue();
            if (semanticsInputsChanged || semanticsAction == empty) {
                QuadLambda semanticsLambda = new QuadLambda(kind, labelText, leadingText, trailingText, (byte) 10);
                composer.updateRememberedValue(semanticsLambda);
                semanticsAction = semanticsLambda;
            }
            // The tag is vision_seam_ followed by index, e.g. vision_seam_2, giving each seam a
            // distinct test tag.
            UiModifier tagged = RoundingUtil.testTag(Semantics.semantics(clickable, false, (Invokable)semanticsAction), "vision_seam_" + this.index);
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Fsrs.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = Materializer.materialize(composer, tagged);
            UiNodeFactory.companion.getClass();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and its policy, locals, key hash and modifier are set in this order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            Updaters.set(Fsrs.setMeasurePolicy, composer, measurePolicy);
            Updaters.set(Fsrs.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(Fsrs.setKeyHash, composer, keyHashValue);
            Updaters.apply(composer, Fsrs.keyHashUpdate);
            Updaters.set(Fsrs.setModifier, composer, materialized);
            // BlankLine shows the blank-line icon and other kinds show the return icon; Inline
            // tints it with iconColor at 70% alpha.
            RoomTransactions.icon(kind == SeamKind.BlankLine ? R.drawable.ic_blank_line : R.drawable.ic_return, null, null, 12.0f,
                    notInline == 0 ? LongWrapper.withAlpha(0.7f, this.iconColor) : accentColor, composer, 3120, 4);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
