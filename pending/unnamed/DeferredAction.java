/*
 * Packs one deferred UI or data action into a single Action object. The kind byte picks the branch
 * in run(), and holder and payload carry the two objects that branch needs, cast back to their
 * real types only when run() is called. Most branches perform a side effect and return
 * UnitValue.INSTANCE; kind 6 instead computes and returns an Offset. The fields are final and set
 * once by a constructor, so the same instance can be run repeatedly, and each run repeats its
 * effect.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

public final class DeferredAction implements Action {
    /**
     * Selects the branch in run(). Values 0 to 13 each have their own case, and every other value
     * falls to the default branch.
     */
    public final byte kind;
    /**
     * holder and payload are untyped. If they do not match what the kind expects, the mismatch
     * only surfaces as a ClassCastException inside run().
     */
    public final Object holder;
    public final Object payload;

    /**
     * Always builds a kind 8 link-opening action. linkContext is accepted but not stored.
     */
    public DeferredAction(LinkContext linkContext, Element element, UriLauncher uriLauncher) {
        this.kind = (byte) 8;
        this.holder = element;
        this.payload = uriLauncher;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            // Logs the interruption with the clip's tag and the reason string from payload, then
            // stops the clip with the argument 1000.
            case 0:
                return new OutputLostAction((ActiveClip) this.holder, (String) this.payload).run();
            // Replaces the secondary filter in the shared filter state, then asks the view model
            // to reload.
            case 1: {
                ReportViewModel reportViewModel = (ReportViewModel) this.holder;
                SecondaryFilter secondaryFilter = (SecondaryFilter) this.payload;
                // getClass() throws NullPointerException here if the view model is null, before
                // any state is touched.
                reportViewModel.getClass();
                StateCell filterState = reportViewModel.filterState;
                Object current;
                // retry until the state was not changed concurrently
                while (!filterState.compareAndSet(current = filterState.getValue(),
                        ReportFilterState.copy((ReportFilterState) current, null, secondaryFilter, null, null, null, null, false, null, null, 509))) {
                }
                // Runs only after the compare-and-set has succeeded, so the reload sees the new
                // secondary filter.
                reportViewModel.reload();
                return UnitValue.INSTANCE;
            }
            // Uses the same retry loop as kind 1 but replaces the hint mode, and it does not
            // trigger a reload.
            case 2: {
                ReportViewModel reportViewModel = (ReportViewModel) this.holder;
                HintMode hintMode = (HintMode) this.payload;
                reportViewModel.getClass();
                StateCell filterState = reportViewModel.filterState;
                Object current;
                while (!filterState.compareAndSet(current = filterState.getValue(),
                        ReportFilterState.copy((ReportFilterState) current, null, null, null, null, hintMode, null, false, null, null, 495))) {
                }
                return UnitValue.INSTANCE;
            }
            // Replaces the primary filter with the same retry loop. Like kind 2, it does not
            // reload.
            case 3: {
                ReportViewModel reportViewModel = (ReportViewModel) this.holder;
                PrimaryFilter primaryFilter = (PrimaryFilter) this.payload;
                reportViewModel.getClass();
                StateCell filterState = reportViewModel.filterState;
                Object current;
                while (!filterState.compareAndSet(current = filterState.getValue(),
                        ReportFilterState.copy((ReportFilterState) current, primaryFilter, null, null, null, null, null, false, null, null, 510))) {
                }
                return UnitValue.INSTANCE;
            }
            // Clears the developer server override first, logs it, and only then sets the observed
            // flag to false.
            case 4:
                RegionSettings regionSettings = (RegionSettings) this.holder;
                MutableValue mutableValue = (MutableValue) this.payload;
                regionSettings.setDeveloperServerUrl(null);
                Fsrs.log(LogLevel.INFO, "[sync] developer server override cleared");
                mutableValue.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            // Fires the classification's own intent through a PendingIntent built for the holder
            // context.
            case 5:
                Context context = (Context) this.holder;
                TextClassification textClassification = (TextClassification) this.payload;
                // The request code is the text's hash, or 0 for null text, so classifications with
                // equal text get equal request codes.
                String text = textClassification.getText();
                // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                CursorColumns.send(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                        textClassification.getIntent(), 201326592));
                return UnitValue.INSTANCE;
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
            // Catches every kind outside 0..13 and passes the pack's value to the holder's invoke.
            default:
                ((Invokable) this.holder).invoke(((ImportedPack) this.payload).value);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * General constructor. The caller must pair holder and payload with the types that the chosen
     * kind casts them to.
     */
    public DeferredAction(Object holder, Object payload, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }
}
