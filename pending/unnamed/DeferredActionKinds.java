/*
 * DeferredAction's bodies that nothing in the first commit builds, moved here verbatim: kinds 6 to 13
 * (the text handle's drag offset, a launched invoke, a link annotation's opening, a position reset,
 * word view-model actions, a slot write), with the constructor that fixes kind 8. Kind selects the
 * body, as in DeferredAction.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class DeferredActionKinds implements Action {
    public final byte kind;
    public final Object holder;
    public final Object payload;

    /**
     * Always builds a kind 8 link-opening action. linkContext is accepted but not stored.
     */
    public DeferredActionKinds(LinkContext linkContext, Element element, UriLauncher uriLauncher) {
        this.kind = (byte) 8;
        this.holder = element;
        this.payload = uriLauncher;
    }

    public DeferredActionKinds(Object holder, Object payload, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            // Computes an Offset for the handle being dragged. x is the drag x clamped to the
            // horizontal extent of the line that holds the handle's offset, and y is that line's
            // vertical center. Any missing piece leaves the NaN-packed result: no drag position,
            // null or empty text, no handle, or no layout.
            case 6:
                SelectionController controller = (SelectionController) this.holder;
                // payload holds a PackedSize whose high 32 bits are used below as a width.
                long size = ((PackedSize) ((MutableValue) this.payload).getValue()).packedValue;
                Offset dragPosition = controller.dragPosition();
                // both coordinates NaN: no position
                long result = 9205357640488583168L;
                if (dragPosition != null) {
                    long position = dragPosition.packedValue;
                    NamedValue currentText = controller.currentText();
                    if (currentText != null && currentText.text.length() != 0) {
                        SelectionHandle handle = (SelectionHandle) controller.draggingHandle.getValue();
                        // -1 means no handle is being dragged. Mapped values 1 and 2 read the high
                        // half of the packed selection, 3 reads the low half, and any other value
                        // goes to Checks.unreachable().
                        int handleCase = handle == null ? -1 : HandleSwitchMap.$SwitchMap$unnamed$SelectionHandle[handle.ordinal()];
                        if (handleCase != -1) {
                            long packedOffset;
                            if (handleCase != 1 && handleCase != 2) {
                                if (handleCase != 3) {
                                    Checks.unreachable();
                                    return null;
                                }
                                packedOffset = controller.currentValue().selection & 0xffffffffL;
                            } else {
                                packedOffset = controller.currentValue().selection >> 32;
                            }
                            int offset = (int) packedOffset;
                            LayoutHolder layoutHolder = controller.layoutHolder;
                            if (layoutHolder != null) {
                                TextLayout layout = layoutHolder.layout();
                                if (layout != null) {
                                    LayoutHolder layoutHolder2 = controller.layoutHolder;
                                    if (layoutHolder2 != null) {
                                        NamedValue namedValue = layoutHolder2.state.text;
                                        if (namedValue != null) {
                                            // The selection offset is mapped through offsetMapping
                                            // and clamped to 0..length of the layout's text before
                                            // its line is looked up.
                                            int clampedOffset = MathUtil.clampInt(controller.offsetMapping.toTransformed(offset), 0, namedValue.text.length());
                                            // Only the x half of the mapped drag position is used;
                                            // y comes from the line metrics below.
                                            float intBitsToFloat = Float.intBitsToFloat((int) (layout.mapPosition(position) >> 32));
                                            Target target = layout.target;
                                            LineMetrics lines = target.lines;
                                            int line = lines.lineForOffset(clampedOffset);
                                            float left = target.lineLeft(line);
                                            float right = target.lineRight(line);
                                            // min and max let the clamp work whichever of lineLeft
                                            // and lineRight is larger.
                                            float clampedX = MathUtil.clampFloat(intBitsToFloat, Math.min(left, right), Math.max(left, right));
                                            // With a zero size the clamped point is always used.
                                            // Otherwise it is kept only when the clamp moved x by
                                            // no more than half the width, using integer division.
                                            // Example: width 40 gives a limit of 20; a drag at x
                                            // 130 on a line spanning 0..100 clamps to 100, moves
                                            // 30, and so the NaN result is returned.
                                            if (PackedSize.areEqual(size, 0L)
                                                    || !(Math.abs(intBitsToFloat - clampedX) > (int) (size >> 32) / 2)) {
                                                float top = lines.lineTop(line);
                                                float centerY = (lines.lineBottom(line) - top) / 2.0f + top;
                                                // Packs the raw float bits of clampedX into the high
                                                // 32 bits and those of centerY into the low 32 bits.
                                                result = (long) Float.floatToRawIntBits(clampedX) << 32
                                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new Offset(result);
            case 7:
                // Launches an InvokeBlock that wraps the payload, using the holder scope.
                CoroutineLauncher.launch((CoroutineScope) this.holder, null, new InvokeBlock((Invokable) this.payload, null, (byte) 1), 1);
                return UnitValue.INSTANCE;
            // Opens only UrlLinkAnnotation links, through an ACTION_VIEW intent on the launcher's
            // context. Other annotation types do nothing.
            case 8:
                Element element = (Element) this.holder;
                UriLauncher uriLauncher = (UriLauncher) this.payload;
                LinkAnnotationBase annotation = (LinkAnnotationBase) element.item;
                if (annotation instanceof UrlLinkAnnotation) {
                    try {
                        String url = ((UrlLinkAnnotation) annotation).url;
                        uriLauncher.getClass();
                        try {
                            uriLauncher.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            // ActivityNotFoundException is rethrown as IllegalArgumentException,
                            // so the outer catch swallows it. Any other IllegalArgumentException
                            // raised inside the try is swallowed as well.
                            throw new IllegalArgumentException("Can't open " + url + '.', e);
                        }
                    } catch (IllegalArgumentException e2) {
                        // a link that cannot be opened is ignored
                    }
                }
                return UnitValue.INSTANCE;
            // Moves the controller to 0 before setting the flag to true.
            case 9:
                PositionController positionController = (PositionController) this.holder;
                MutableValue mutableValue2 = (MutableValue) this.payload;
                ((PositionControllerImpl) positionController).moveTo(0);
                mutableValue2.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 10:
                ((WordViewModel) this.holder).applyAction(((QuickAction) this.payload).value);
                return UnitValue.INSTANCE;
            // Replaces the slot's current value; getClass() throws first if the slot is null.
            case 11:
                ValueSlot valueSlot = (ValueSlot) this.holder;
                SlotValue slotValue = (SlotValue) this.payload;
                valueSlot.getClass();
                valueSlot.current = slotValue;
                return UnitValue.INSTANCE;
            // Starts loading the word with this entity's id in the view model's scope.
            case 12:
                WordViewModel wordViewModel = (WordViewModel) this.holder;
                String id = ((WordDefinitionEntity) this.payload).id;
                wordViewModel.getClass();
                CoroutineLauncher.launch(SharedUiHelpers.scopeOf(wordViewModel), null, new LoadWordBlock(wordViewModel, id, null, (byte) 0), 3);
                return UnitValue.INSTANCE;
            // Writes the entity's id into the observed value. Here the entity is the holder and
            // the value is the payload, the reverse of how kind 12 places its entity.
            case 13:
                ((MutableValue) this.payload).setValue(((WordDefinitionEntity) this.holder).id);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("DeferredActionKinds kind " + this.kind + ": its body stands in DeferredAction");
        }
    }
}
