/*
 * Composes a photo overlay sized from the incoming constraints. The photo size comes from the
 * bitmap when there is one and from the constraints otherwise, and both feed one BoxSizes.
 * Callbacks, flags and sizes are wrapped in updated state, so the cached pointer handler always
 * reads current values. A root box layout node carries pointer input, a behind-draw for handles
 * and a behind-draw for the photo (the photo drawer never draws the content, so the scan overlay
 * and the box nodes draw after it). When boxes are shown, a child layout adds one semantic node
 * per box that has bounds. A ScanOverlay is added while recognition is enabled or scanning is
 * active.
 */
package unnamed;

import android.graphics.Bitmap;

import unnamed.PointerInputEventHandler;

import app.ciji.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Acts as the three-argument content lambda: the constraints scope, the composer and the change
 * flags; it always returns UnitValue.
 */
public class VisionPhotoOverlay implements Function3 {

    /**
     * Optional; when null, the photo is treated as filling the constraints exactly and imageSize
     * is ignored.
     */
    public final BitmapHolder               bitmapHolder;
    /**
     * Used only when bitmapHolder is also non-null; its height goes through density.toPx before
     * reaching BoxSizes.
     */
    public final ImageSize                  imageSize;
    /**
     * When false, the pointer handler receives an empty list and no box nodes are emitted, but
     * PhotoDrawer still gets the full boxes list.
     */
    public final boolean                    showBoxes;
    /**
     * Its positions are the keys used in selected and in the vision_box_ test tags, including
     * positions of items skipped for lacking bounds.
     */
    public final List                       boxes;
    /**
     * Holds positions into boxes; looked up with the boxed int index.
     */
    public final Set                        selected;
    public final Invokable                  onBoxClick;
    public final Invokable                  onTap;
    public final Action                     onDismiss;
    public final Invokable                  onBoxMenuSelect;
    public final boolean                    showBoxLabels;
    public final boolean                    focused;
    /**
     * Also a pointerInput key, so a new instance restarts pointer handling.
     */
    public final MutableState               visibleState;
    public final PhotoStageController       layoutConfig;
    public final long                       handleBackgroundColor;
    public final boolean                    enableHandleDrag;
    public final BackupOptions              lockToAlignment;
    public final State                      handleTextStyle;
    /**
     * Together with scanningActive, decides whether the ScanOverlay is shown; only this flag adds
     * the vision_scanning label and tag.
     */
    public final boolean                    recognitionEnabled;
    public final ScanState                  scanState;
    public final State                      recognitionTextStyle;
    /**
     * Its value is read during composition, so a change triggers recomposition of this content.
     */
    public final State                      scanningActive;

    public VisionPhotoOverlay(BitmapHolder bitmapHolder, ImageSize imageSize, boolean showBoxes, List boxes, Set selected, Invokable onBoxClick, Invokable onTap, Action onDismiss, Invokable onBoxMenuSelect, boolean showBoxLabels, boolean focused, MutableState visibleState, PhotoStageController layoutConfig, long handleBackgroundColor, boolean enableHandleDrag, BackupOptions lockToAlignment, State handleTextStyle, boolean recognitionEnabled, ScanState scanState, State recognitionTextStyle, State scanningActive) {
        this.bitmapHolder = bitmapHolder;
        this.imageSize = imageSize;
        this.showBoxes = showBoxes;
        this.boxes = boxes;
        this.selected = selected;
        this.onBoxClick = onBoxClick;
        this.onTap = onTap;
        this.onDismiss = onDismiss;
        this.onBoxMenuSelect = onBoxMenuSelect;
        this.showBoxLabels = showBoxLabels;
        this.focused = focused;
        this.visibleState = visibleState;
        this.layoutConfig = layoutConfig;
        this.handleBackgroundColor = handleBackgroundColor;
        this.enableHandleDrag = enableHandleDrag;
        this.lockToAlignment = lockToAlignment;
        this.handleTextStyle = handleTextStyle;
        this.recognitionEnabled = recognitionEnabled;
        this.scanState = scanState;
        this.recognitionTextStyle = recognitionTextStyle;
        this.scanningActive = scanningActive;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NodeSetter setModifier = AppCommon.SET_MODIFIER;
        KeyHashSetter updateKeyHash = AppCommon.UPDATE_COMPOSITE_KEY_HASH;
        NodeSetter setKeyHash = AppCommon.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = AppCommon.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = AppCommon.SET_MEASURE_POLICY;
        ConstraintsScope scope = (ConstraintsScope) obj;

        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Fails right away on a null scope, before constraints are read.
        scope.getClass();
        long constraints = scope.constraints;
        // When the flags carry no known change state for the scope, the composer is asked and its
        // answer is folded into the flags.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // When the flags show nothing needs to run, the whole body is skipped through
        // skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
            float width = Sizes.width(constraints);
            // Clamps to at least 1 px so BoxSizes never receives zero or a negative size; a
            // 0-width constraint becomes 1.
            if (width < 1.0F) {
                width = 1.0F;
            }
            float height = Sizes.height(constraints);
            if (height < 1.0F) {
                height = 1.0F;
            }
            BitmapHolder bitmapHolder = this.bitmapHolder;
            float bitmapWidth;
            float bitmapHeight;
            // Without a bitmap, the photo size equals the clamped constraint size.
            if (bitmapHolder != null) {
                Bitmap bitmap = bitmapHolder.bitmap;
                bitmapWidth = bitmap.getWidth();
                bitmapHeight = bitmap.getHeight();
            } else {
                bitmapWidth = width;
                bitmapHeight = height;
            }
            ImageSize imageSize = this.imageSize;
            // Uses the explicit image height only when both imageSize and a bitmap are present;
            // otherwise it is the clamped constraint height.
            float imageHeight = imageSize != null && bitmapHolder != null ? density.toPx(imageSize.height) : height;
            PhotoViewport boxSizes = new PhotoViewport(width, height, bitmapWidth, bitmapHeight, imageHeight);
            // Density-based pixel sizes are fixed per pass and passed as plain floats; they are
            // also change keys, so a density change rebuilds the handlers that use them.
            float px14 = density.toPx(14.0F);
            float px3 = density.toPx(3.0F);
            float px8 = density.toPx(8.0F);
            float px2 = density.toPx(2.0F);
            float px2_5 = density.toPx(2.5F);
            // Updated-state wrappers let the cached PointerHandler read the latest sizes and
            // callbacks without being rebuilt for every new value.
            MutableFlag sizesState = StateUtils.rememberUpdatedState(boxSizes, composer);
            boolean showBoxes = this.showBoxes;
            List boxes = this.boxes;
            List visibleBoxes;
            // Hiding boxes gives the pointer handler an empty list, so no box can be hit.
            if (showBoxes) {
                visibleBoxes = boxes;
            } else {
                visibleBoxes = EmptyList.INSTANCE;
            }
            MutableFlag boxesState = StateUtils.rememberUpdatedState(visibleBoxes, composer);
            Set selected = this.selected;
            MutableFlag selectedState = StateUtils.rememberUpdatedState(selected, composer);
            Invokable onBoxClick = this.onBoxClick;
            MutableFlag onBoxClickState = StateUtils.rememberUpdatedState(onBoxClick, composer);
            MutableFlag onTapState = StateUtils.rememberUpdatedState(this.onTap, composer);
            MutableFlag onDismissState = StateUtils.rememberUpdatedState(this.onDismiss, composer);
            MutableFlag onBoxMenuSelectState = StateUtils.rememberUpdatedState(this.onBoxMenuSelect, composer);
            MutableFlag showBoxLabelsState = StateUtils.rememberUpdatedState(this.showBoxLabels, composer);
            boolean focused = this.focused;
            MutableFlag focusedState = StateUtils.rememberUpdatedState(focused, composer);
            FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            boolean sizesChanged = composer.changed(sizesState);
            MutableState visibleState = this.visibleState;
            // If any of these inputs reports a change, a new PointerHandler is built below.
            boolean z3 = sizesChanged | composer.changed(visibleState) | composer.changed(boxesState) | composer.changed(px3) | composer.changed(px8) | composer.changed(onBoxClickState) | composer.changed(focusedState);
            PhotoStageController layoutConfig = this.layoutConfig;
            boolean z6 = z3 | composer.changedInstance(layoutConfig) | composer.changed(onBoxMenuSelectState) | composer.changed(selectedState) | composer.changed(px2) | composer.changed(onTapState) | composer.changed(onDismissState) | composer.changed(px2_5) | composer.changed(showBoxLabelsState);
            // Remembered slots are read positionally: pointer handler, handle drawer, photo
            // drawer, then label provider and per-box handlers. Changing this order or making a
            // read conditional would hand the wrong cached objects to later reads.
            Object pointerHandler = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // EMPTY marks a slot that has never been filled, which is the case on the first
            // composition.
            if (z6 || pointerHandler == empty) {
                pointerHandler = new PhotoPointerHandler(visibleState, sizesState, boxesState, px3, px8, onBoxClickState, layoutConfig, focusedState, px2, onBoxMenuSelectState, selectedState, onTapState, onDismissState, px2_5, showBoxLabelsState);
                composer.updateRememberedValue(pointerHandler);
            }
            // visibleState and layoutConfig are pointer-input keys; a change to either restarts
            // input handling with the current handler.
            Modifier modifier = PointerInputModifiers.pointerInput(fillMaxSize, visibleState, layoutConfig, (PointerInputEventHandler) pointerHandler);
            // The handle drawer is keyed on the sizes instance, visibleState, the 14-unit px size,
            // layoutConfig, the handle color and the drag flag.
            boolean z7 = composer.changedInstance(boxSizes) | composer.changed(visibleState) | composer.changed(px14) | composer.changedInstance(layoutConfig);
            long handleBackgroundColor = this.handleBackgroundColor;
            boolean z8 = z7 | composer.changed(handleBackgroundColor);
            boolean enableHandleDrag = this.enableHandleDrag;
            boolean z4deep = z8 | composer.changed(enableHandleDrag);
            Object handleDrawer = composer.rememberedValue();
            if (z4deep || handleDrawer == empty) {
                handleDrawer = new HandleDrawer(boxSizes, visibleState, layoutConfig, handleBackgroundColor, enableHandleDrag, px14);
                composer.updateRememberedValue(handleDrawer);
            }
            // Handles are painted behind whatever the content draw renders.
            Modifier behindModifier = DrawModifiers.drawBehind(modifier, (Invokable) handleDrawer);
            // PhotoDrawer takes raw values rather than state wrappers, so every value it captures
            // must be a key here.
            boolean z4_2 = composer.changedInstance(bitmapHolder) | composer.changedInstance(boxSizes) | composer.changed(visibleState);
            BackupOptions lockToAlignment = this.lockToAlignment;
            boolean z5b = z4_2 | composer.changedInstance(lockToAlignment);
            State handleTextStyle = this.handleTextStyle;
            boolean z4_3 = z5b | composer.changed(handleTextStyle) | composer.changedInstance(boxes) | composer.changedInstance(selected) | composer.changed(handleBackgroundColor);
            Object photoDrawer = composer.rememberedValue();
            if (z4_3 || photoDrawer == empty) {
                // Receives the full boxes list, not the filtered one, so showBoxes does not change
                // what it is given.
                photoDrawer = new DayHighlightDrawer(bitmapHolder, boxSizes, visibleState, lockToAlignment, handleTextStyle, boxes, selected, handleBackgroundColor);
                composer.updateRememberedValue(photoDrawer);
            }
            Modifier modifier2 = DrawModifiers.drawBehind(behindModifier, (Invokable) photoDrawer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The vision_photo test tag is attached only while focused.
            Modifier modifier5 = modifier2.then(focused ? TestTags.testTag(modifierCompanion, "vision_photo") : modifierCompanion);
            MeasurePolicy boxAlignment5 = BoxLayout.rememberBoxMeasurePolicy(AppCommon.TOP_START, false);
            int i13deep = Long.hashCode(composer.compositeKeyHash);
            LocalMap density3 = composer.currentCompositionLocalMap();
            Modifier compose4 = LayoutUtils.materialize(composer, modifier5);
            // Standard layout-node emission: create the node on first insert or reuse it, then set
            // the measure policy, composition locals, key hash and modifier before emitting
            // children.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxAlignment5);
            Updater.set(setLocalMap, composer, density3);
            ComposeHelpers.updateCompositeKeyHash(i13deep, composer, setKeyHash, composer, updateKeyHash);
            Updater.set(setModifier, composer, compose4);
            // Each branch opens its own group key, so the composer can tell the boxes-shown shape
            // from the empty one.
            if (showBoxes) {
                composer.startReplaceableGroup(-1039822094);
                // Only boxes that carry bounds get an overlay; each keeps its index in the full list.
                ArrayList arrayList = new ArrayList<>();
                // The counter advances for every item, including skipped ones, so pair.first is
                // the item's position in boxes. For example, [a without bounds, b, c] yields (1,b)
                // and (2,c).
                int boxIndex = 0;
                for (Object item : (Iterable) boxes) {
                    int i12_2 = boxIndex + 1;
                    // The index can only be negative after int overflow, which is reported as an
                    // error.
                    if (boxIndex < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    Segment displayBox = (Segment) item;
                    ValuePair detectedBoxKey;
                    if (displayBox.bounds != null) {
                        Integer index = boxIndex;
                        detectedBoxKey = new ValuePair(index, displayBox);
                    } else {
                        detectedBoxKey = null;
                    }
                    if (detectedBoxKey != null) {
                        arrayList.add(detectedBoxKey);
                    }
                    boxIndex = i12_2;
                }
                FillElement innerModifier = SizeModifiers.FILL_MAX_SIZE;
                // arrayList is a new list on every pass, so its instance key differs each time and
                // a new LabelProvider is built whenever boxes are shown.
                boolean i139deep = composer.changedInstance(boxSizes) | composer.changed(visibleState) | composer.changedInstance(arrayList) | composer.changed(px3);
                Object object13 = composer.rememberedValue();
                if (i139deep || object13 == empty) {
                    object13 = new BoundsMeasurePolicy(boxSizes, visibleState, arrayList, px3);
                    composer.updateRememberedValue(object13);
                }
                // The LabelProvider serves as the measure policy of the child layout that places
                // the per-box nodes.
                MeasurePolicy boxAlignment4 = (MeasurePolicy) object13;
                int i28deep = Long.hashCode(composer.compositeKeyHash);
                LocalMap density2 = composer.currentCompositionLocalMap();
                Modifier compose3 = LayoutUtils.materialize(composer, innerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, boxAlignment4);
                Updater.set(setLocalMap, composer, density2);
                ComposeHelpers.updateCompositeKeyHash(i28deep, composer, setKeyHash, composer, updateKeyHash);
                Updater.set(setModifier, composer, compose3);
                composer.startReplaceableGroup(1287791953);
                int size = arrayList.size();
                int position = 0;
                while (position < size) {
                    Object element = arrayList.get(position);
                    position++;
                    ValuePair page = (ValuePair) element;
                    int rowIndex = ((Number) page.first).intValue();
                    Segment item = (Segment) page.second;
                    // Selection is looked up by the original position, not by the position in
                    // arrayList.
                    boolean contains = selected.contains(rowIndex);
                    // Tags use the original position; the third item in boxes gets vision_box_2.
                    Modifier modifierTag = TestTags.testTag(modifierCompanion, "vision_box_" + rowIndex);
                    // The per-box handler is rebuilt when the item, its selection, the click
                    // callback or its position changes.
                    boolean i36deep = composer.changedInstance(item) | composer.changed(contains) | composer.changed(onBoxClick) | composer.changed(rowIndex);
                    Object object16 = composer.rememberedValue();
                    if (i36deep || object16 == empty) {
                        object16 = new BoxHandler(item, contains, onBoxClick, rowIndex);
                        composer.updateRememberedValue(object16);
                    }
                    // Emits an empty box whose semantics come from the cached BoxHandler.
                    BoxLayout.box(Semantics.semantics(modifierTag, true, (Invokable) object16), composer, 0);
                }
                // Closes the loop group, the child layout node and the boxes branch, in the
                // reverse of the order they were opened.
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1037680025);
                composer.endReplaceableGroup(false);
            }
            boolean recognitionEnabled = this.recognitionEnabled;
            // The overlay is skipped only when recognition is off and scanning is not active.
            if (!recognitionEnabled && !(Boolean) scanningActive.getValue()) {
                composer.startReplaceableGroup(-1036651321);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1037519104);
                // The label text is resolved in both overlay cases, though only the
                // recognitionEnabled path uses it.
                String localContext = StringResources.stringResource(R.string.vision_recognizing, composer);
                // Keyed by focused, so flipping focused gives the overlay a new group with fresh
                // remembered values.
                composer.startMovableGroup(243631996, focused);
                boolean i3d = composer.changedInstance(boxSizes) | composer.changed(visibleState);
                Object object2d = composer.rememberedValue();
                if (i3d || object2d == empty) {
                    object2d = new RecognizingAction(boxSizes, visibleState, (byte) 16);
                    composer.updateRememberedValue(object2d);
                }
                Action recognizingPhotoAction = (Action) object2d;
                // The dismiss action captures focused and lockToAlignment directly, so both are
                // its keys.
                boolean dismissChanged = composer.changed(focused) | composer.changedInstance(lockToAlignment);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new DismissAction(focused, lockToAlignment, (byte) 4);
                    composer.updateRememberedValue(dismissValue);
                }
                Action dismissPhotoAction = (Action) dismissValue;
                State recognitionTextStyle = this.recognitionTextStyle;
                boolean scanChanged = composer.changed(recognitionTextStyle);
                Object scanValue = composer.rememberedValue();
                if (scanChanged || scanValue == empty) {
                    scanValue = new ScanAction(recognitionTextStyle, (byte) 1);
                    composer.updateRememberedValue(scanValue);
                }
                Action scanAction = (Action) scanValue;
                Modifier modifier3;
                // Only with recognition enabled does the overlay get the label semantics and the
                // vision_scanning tag; the scanning-only path passes the bare companion modifier.
                if (recognitionEnabled) {
                    composer.startReplaceableGroup(-1036971365);
                    boolean i65deep = composer.changed(localContext);
                    Object object11d = composer.rememberedValue();
                    if (i65deep || object11d == empty) {
                        object11d = new ScanLabel(localContext, (byte) 18);
                        composer.updateRememberedValue(object11d);
                    }
                    modifier3 = TestTags.testTag(Semantics.semantics(modifierCompanion, false, (Invokable) object11d), "vision_scanning");
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1036767385);
                    composer.endReplaceableGroup(false);
                    modifier3 = modifierCompanion;
                }
                ScanOverlay.render(scanState, recognizingPhotoAction, dismissPhotoAction, scanAction, modifier3, composer, 0);
                // Closes the movable group and then the overlay branch group.
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(false);
            }
            // Closes the root layout node opened by startReusableNode.
            composer.endReplaceableGroup(true);
        } else {
            // Reuses the previous output unchanged.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
