/*
 * Builds the add-word screen as static composable functions that all follow one protocol: compare
 * each parameter with the composer's record, fold the results into dirty bit masks, then either
 * emit layout nodes or skip, and finally register a restart block that holds the arguments.
 * AddWordContent is the root. It collects the view model's flows, caches callbacks in remembered
 * slots, and launches effects for save failures, incoming URIs and pending images. It then
 * switches on the search mode between ResultsSection (text input) and PickScreen (choosing marks),
 * and overlays the source picker sheet, the source editor, the discard dialog and the image screen
 * on top. The smaller functions (TintedBox, MarksTray, MarkLookupRow, the source rows,
 * CameraPhotoButtons and others) are building blocks, called with bit masks shifted so each
 * callee's parameter slots line up with the caller's. HandleAddResult is the one plain helper,
 * turning a mark result into haptic feedback and an optional toast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import unnamed.PointerInputEventHandler;
import unnamed.ComposeUiNode.Setter;

import app.ciji.R;
import app.ciji.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Works only as a namespace. Every member is static, and each public function takes trailing
 * integer words that carry the change and default bit masks described on AddWordContent.
 */
public abstract class AddWordComposablesKt {
    /**
     * Bottom padding, in dp, that PickScreen animates its scrolling page toward while the state is
     * confirmed. Otherwise the target is 36, and a 250 ms tween moves between the two values.
     */
    public static final float spacing = 78.0F;

    /**
     * Root of the screen. The trailing ints follow the scheme used by every function here: bit 0
     * forces a run, and each parameter then owns three bits. The low bit of a slot means "same as
     * last pass", the next means "changed", and the third, where it is tested, switches to
     * identity comparison. changed covers the first ten parameters and changed1 the rest; changed2
     * bits from 0x20 upward mark parameters that take defaults. Example: changed2 = 0x40 | 0x80
     * makes database and contextRepository null, so neither source editing nor the editor dialog
     * is ever offered.
     */
    public static final void AddWordContent(AddWordViewModel viewModel, List list, ShareRepository shareRepository, Action onBack, ValueConsumer onSave, Modifier2 modifier, AppDatabase database, ContextRepository contextRepository, Dimension dimension,
                                            boolean isPicking, Action onCamera, Uri uri, boolean isLoading, Modifier2 modifier2, boolean hasError, ValueConsumer onClear, UiComposer composer, int changed, int changed1, int changed2) {
        // Read before the restart group opens. It feeds pickWithoutEdit and inputWhileEditing,
        // which decide whether the back handler is enabled.
        boolean isEditing = viewModel.isEditing;
        // Opens the restart group that endRestartGroup closes at the bottom. Both the execute
        // branch and the skip branch fall through to that close, so an early return between them
        // would leave the group unbalanced.
        composer.startRestartGroup(2067260182);
        // viewModel is always compared, even when the caller already filled its slot: 4 when the
        // instance differs, 2 when it is the same. Later checks reuse this as viewModelBits == 4
        // instead of asking the composer again.
        int dirtyViewModel = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        // list is compared only when the caller left its slot (0x30) empty; otherwise the caller's
        // bits are kept unchanged.
        int dirtyList = (changed & 0x30) == 0 ? dirtyViewModel | (composer.changed(list) ? 32 : 16) : dirtyViewModel;
        boolean shareChanged = composer.changed(shareRepository);
        // These named "same" values (128, 1024, 8192, 131072, 524288) are reused further down when
        // the second mask word fills slots at the same bit positions.
        int flag128 = 128;
        int dirtyShare = dirtyList | (shareChanged ? 256 : 128);
        boolean backChanged = composer.changedInstance(onBack);
        int flag1024 = 1024;
        int dirtyBack = dirtyShare | (backChanged ? 2048 : 1024);
        boolean saveChanged = composer.changedInstance(onSave);
        int flag8192 = 8192;
        int dirtySave = dirtyBack | (saveChanged ? 16384 : 8192);
        // Bit 0x20 of changed2 means modifier was left at its default. A defaulted slot gets both
        // of its bits (0x30000), which still sets the "same" bit that the skip test inspects, so a
        // default never forces the body to run.
        int defaultModifier = changed2 & 0x20;
        int flag131072 = 131072;
        int dirtyModifier;
        Modifier2 modifier3;
        if (defaultModifier != 0) {
            dirtyModifier = dirtySave | 0x30000;
            modifier3 = modifier;
        } else {
            modifier3 = modifier;
            dirtyModifier = dirtySave | (composer.changed(modifier) ? 131072 : 65536);
        }
        int defaultDatabase = changed2 & 0x40;
        int flag524288 = 524288;
        // For database, bit 0x200000 of changed (the third bit of its slot) switches the check
        // from equality (changed) to identity (changedInstance). A defaulted database gets
        // 0x180000, both bits of its slot.
        int dirtyDatabase = defaultDatabase != 0 ? dirtyModifier | 0x180000
                : dirtyModifier | (((changed & 0x200000) == 0 ? composer.changed(database) : composer.changedInstance(database)) ?
                1048576 : 524288);
        int defaultRepository = changed2 & 0x80;
        // Same scheme for contextRepository: 0x1000000 selects identity comparison, and 12582912
        // (0xc00000) fills the slot when it is defaulted.
        int dirtyRepository = dirtyDatabase | (defaultRepository != 0 ? 12582912
                : ((changed & 0x1000000) == 0 ? composer.changed(contextRepository) :
                composer.changedInstance(contextRepository)) ? 8388608 : 4194304);
        int defaultDimension = changed2 & 0x100;
        int dirtyDimension;
        Dimension dimension1;
        if (defaultDimension != 0) {
            // 0x6000000 is the full slot for dimension. When dimension is not defaulted, 67108864
            // means it changed; the uri effect later tests (dirty & 0xe000000) == 67108864 to
            // reuse this answer.
            dirtyDimension = dirtyRepository | 0x6000000;
            dimension1 = dimension;
        } else {
            dimension1 = dimension;
            dirtyDimension = dirtyRepository | (composer.changed(dimension) ? 67108864 : 33554432);
        }
        int defaultPicking = changed2 & 0x200;
        int dirty;
        if (defaultPicking != 0) {
            dirty = dirtyDimension | 0x30000000;
        } else {
            // isPicking fills the last slot of the first word, bits 28 and 29, which ImageScreen
            // later receives in place.
            dirty = dirtyDimension | (composer.changedBoolean(isPicking) ? 536870912 : 268435456);
        }
        int defaultCamera = changed2 & 0x400;
        int dirtyCamera;
        if (defaultCamera != 0) {
            // The second mask word starts from changed1, with onCamera as its first slot; 6 is
            // both bits of that slot.
            dirtyCamera = changed1 | 6;
        } else {
            dirtyCamera = changed1 | (composer.changedInstance(onCamera) ? 4
                    : 2);
        }
        int defaultUri = changed2 & 0x800;
        int dirtyUri = defaultUri != 0 ? dirtyCamera | 0x30 : dirtyCamera | (composer.changedInstance(uri) ? 32
                : 16);
        int defaultLoading = changed2 & 0x1000;
        // isLoading is compared only when neither the default bit nor the caller's own bits
        // already cover slot 0x180.
        if (defaultLoading != 0) {
            dirtyUri |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirtyUri |= composer.changedBoolean(isLoading) ? 256 : flag128;
        }
        int defaultModifier2 = changed2 & 0x2000;
        int dirtyModifier2;
        if (defaultModifier2 != 0) {
            dirtyModifier2 = dirtyUri | 0xc00;
        } else {
            dirtyModifier2 = dirtyUri | (composer.changed(modifier2) ? 2048 : flag1024);
        }
        int defaultError = changed2 & 0x4000;
        int dirtyError;
        if (defaultError != 0) {
            dirtyError = dirtyModifier2 | 0x6000;
        } else {
            dirtyError = dirtyModifier2 | (composer.changedBoolean(hasError) ? 16384 : flag8192);
        }
        int dirtyAbsent;
        if ((changed2 & 0x8000) != 0) {
            dirtyAbsent = dirtyError | 0x30000;
        } else {
            dirtyAbsent = dirtyError | (!composer.changed(null) ? 65536 : flag131072);
        }
        int defaultClear = changed2 & 0x10000;
        int dirty1;
        if (defaultClear != 0) {
            dirty1 = dirtyAbsent | 0x180000;
        } else {
            dirty1 = dirtyAbsent | (composer.changedInstance(onClear) ? 1048576 : flag524288);
        }
        AppDatabase database1;
        ContextRepository contextRepository1;
        Uri uri1;
        Modifier2 modifier4;
        Action onCamera1;
        ValueConsumer onClear1;
        // Runs the body unless bit 0 is clear and every tracked slot reports "same". The masks
        // pick the force bit plus the low bit of each slot, and 306783378 and 599186 are those
        // masks without bit 0. Example: if only onBack changed, dirty holds 2048 instead of 1024,
        // so bit 10 is missing from the masked value, the comparison fails and the body runs. A
        // change in either word is enough.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186)) {
            Modifier2 baseModifier = IdentityModifier.INSTANCE;
            // Defaults are applied only on the execute path. The skip path at the bottom keeps the
            // caller's values, so the restart block receives the same inputs the caller gave.
            modifier3 = defaultModifier != 0 ? baseModifier : modifier3;
            if (defaultDatabase != 0) {
                database1 = null;
            } else {
                database1 = database;
            }
            if (defaultRepository != 0) {
                contextRepository1 = null;
            } else {
                contextRepository1 = contextRepository;
            }
            if (defaultDimension != 0) {
                dimension1 = null;
            }
            if (defaultPicking != 0) {
                isPicking = true;
            }
            if (defaultCamera != 0) {
                onCamera1 = null;
            } else {
                onCamera1 = onCamera;
            }
            if (defaultUri != 0) {
                uri1 = null;
            } else {
                uri1 = uri;
            }
            isLoading = defaultLoading != 0 ? false : isLoading;
            modifier4 = defaultModifier2 != 0 ? baseModifier : modifier2;
            if (defaultError != 0) {
                hasError = false;
            }
            if (defaultClear != 0) {
                onClear1 = null;
            } else {
                onClear1 = onClear;
            }
            // context and focusController come from composition locals. This focusController is
            // handed to the photo, camera and image-picked callbacks below.
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            ProvidableLocal focusLocal = UiLocals.FOCUS;
            FocusController focusController = (FocusController) composer.consume(focusLocal);
            // First of many remembered slots. On the first pass the composer returns EMPTY, so a
            // value is created and stored; later passes read the stored value back. Reads happen
            // in call order, so adding, removing or reordering a remember outside a replace group
            // shifts every slot after it.
            Object scopeValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            if (scopeValue == emptyMarker) {
                scopeValue = ComposeHelpers.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            UiScope scope = (UiScope) scopeValue;
            MutableValue uiState = FlowStates.collect(viewModel.uiState, composer);
            MutableValue previewUrls = FlowStates.collect(viewModel.previewUrls, composer);
            MutableValue pickLoading = FlowStates.collect(viewModel.pickLoading, composer);
            MutableValue saveFailed = FlowStates.collect(viewModel.saveFailed, composer);
            // Strings are resolved here, inside composition, and passed as plain values into the
            // effect and callback objects that run later.
            String saveFailedText = ResourceUi.stringResource(R.string.add_save_failed, composer);
            String cameraUnavailableText = ResourceUi.stringResource(R.string.vision_camera_unavailable, composer);
            String imageReadFailedText = ResourceUi.stringResource(R.string.vision_image_read_failed, composer);
            // Three pieces of local UI state survive between passes: whether the source picker
            // sheet is open, the text for the source editor (null means closed), and whether the
            // discard dialog is shown. Each is created once and handed to the callbacks built
            // below.
            Object sourcePickerValue = composer.rememberedValue();
            if (sourcePickerValue == emptyMarker) {
                sourcePickerValue = StateHelpers.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(sourcePickerValue);
            }
            MutableValue showSourcePicker = (MutableValue) sourcePickerValue;
            Object editorStateValue = composer.rememberedValue();
            if (editorStateValue == emptyMarker) {
                editorStateValue = StateHelpers.mutableValueOf(null);
                composer.updateRememberedValue(editorStateValue);
            }
            MutableValue editorText = (MutableValue) editorStateValue;
            Object discardStateValue = composer.rememberedValue();
            if (discardStateValue == emptyMarker) {
                discardStateValue = StateHelpers.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(discardStateValue);
            }
            MutableValue showDiscard = (MutableValue) discardStateValue;
            MutableValue pendingImage = FlowStates.collect(viewModel.pendingImage, composer);
            MutableValue imagePreview = FlowStates.collect(viewModel.imagePreview, composer);
            Boolean saveFailedValue = (Boolean) saveFailed.getValue();
            // The save-failure effect is keyed on the current saveFailed value, so it restarts
            // each time that value changes. The block is rebuilt when the holder, context, message
            // or view model differs, because it captures all four.
            boolean saveEffectChanged = composer.changed(saveFailed) | composer.changedInstance(context) | composer.changed(saveFailedText);
            // Slot bits of viewModel: 4 means the caller or the comparison above reported a new
            // instance. Later checks use "== 4 || changedInstance", so a known change skips the
            // extra comparison.
            int viewModelBits = dirty & 0xe;
            boolean saveEffectStale = saveEffectChanged | (viewModelBits == 4 || composer.changedInstance(viewModel));
            Object saveEffect = composer.rememberedValue();
            if (saveEffectStale || saveEffect == emptyMarker) {
                saveEffect = new AddScreenTask(context, saveFailedText, viewModel, saveFailed, null, (byte) 0);
                composer.updateRememberedValue(saveEffect);
            }
            ComposeHelpers.launchedEffect((SuspendBlock) saveEffect, composer, saveFailedValue);
            // The back-press action captures showDiscard, viewModel and onBack. It is rebuilt when
            // viewModel or onBack changes; backBits == 2048 is onBack's "changed" bit.
            int viewModelChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            int backBits = dirty & 0x1c00;
            int backActionChanged = viewModelChanged | (backBits == 2048 ? 1 : 0);
            Object backActionValue = composer.rememberedValue();
            if (backActionChanged != 0 || backActionValue == emptyMarker) {
                backActionValue = new BackPressAction((byte) 1, showDiscard, viewModel, onBack);
                composer.updateRememberedValue(backActionValue);
            }
            Action onBackPress = (Action) backActionValue;
            WeakHashMap insetHolders = InsetsRegistry.HOLDERS;
            // The keyboard's current visibility is wrapped by rememberUpdatedValue. The keyboard
            // task reads the latest value through one holder and is not rebuilt each time the
            // keyboard opens or closes.
            Boolean imeVisibleNow = (Boolean) StateHelpers.insets(composer).imeState.visible.getValue();
            MutableValue imeVisible = StateHelpers.rememberUpdatedValue(imeVisibleNow, composer);
            KeyboardController keyboard = (KeyboardController) composer.consume(UiLocals.KEYBOARD);
            // A second focus lookup and a second remembered scope back the keyboard task. They
            // occupy their own slots, separate from the scope remembered at the top.
            FocusController focusController2 = (FocusController) composer.consume(focusLocal);
            Object scopeValue2 = composer.rememberedValue();
            if (scopeValue2 == emptyMarker) {
                scopeValue2 = ComposeHelpers.rememberScope(composer);
                composer.updateRememberedValue(scopeValue2);
            }
            UiScope scope2 = (UiScope) scopeValue2;
            boolean hideChanged = composer.changed(keyboard) | composer.changed(focusController2) | composer.changed(scope2);
            Object hideValue = composer.rememberedValue();
            if (hideChanged || hideValue == emptyMarker) {
                // runAfterHide is passed to both openSourcePicker and onImagePicked. When it is
                // rebuilt (because the keyboard controller, focus controller or scope changed),
                // their change checks see a new value and rebuild them too.
                hideValue = new KeyboardTask(scope2, imeVisible, focusController2, keyboard, (byte) 16);
                composer.updateRememberedValue(hideValue);
            }
            ValueConsumer runAfterHide = (ValueConsumer) hideValue;
            boolean openChanged = composer.changed(runAfterHide);
            Object openValue = composer.rememberedValue();
            if (openChanged || openValue == emptyMarker) {
                openValue = new ForwardAction(runAfterHide, showSourcePicker, (byte) 1);
                composer.updateRememberedValue(openValue);
            }
            Action openSourcePicker = (Action) openValue;
            boolean pickedChanged = composer.changed(runAfterHide) | composer.changedInstance(focusController) | (viewModelBits == 4 || composer.changedInstance(viewModel));
            Object pickedValue = composer.rememberedValue();
            if (pickedChanged || pickedValue == emptyMarker) {
                pickedValue = new ImagePickedCallback(runAfterHide, focusController, viewModel, (byte) 0);
                composer.updateRememberedValue(pickedValue);
            }
            ValueConsumer onImagePicked = (ValueConsumer) pickedValue;
            // Launcher for picking an image, using contract variant 1. Its result callback
            // forwards to onImagePicked and is rebuilt whenever that consumer changes. The
            // contract object itself is created fresh on every pass; only the callback goes
            // through a remembered slot.
            PickContract photoContract = new PickContract((byte) 1);
            boolean photoCallbackChanged = composer.changed(onImagePicked);
            Object photoCallbackValue = composer.rememberedValue();
            if (photoCallbackChanged || photoCallbackValue == emptyMarker) {
                photoCallbackValue = new LauncherResult(onImagePicked, (byte) 0);
                composer.updateRememberedValue(photoCallbackValue);
            }
            ActivityLauncher photoLauncher = UiFunctions.rememberLauncher(photoContract, (ValueConsumer) photoCallbackValue, composer);
            // Launcher for the camera, using contract variant 2. Its result handler also needs the
            // view model, so a new view model rebuilds it as well as a new onImagePicked.
            PickContract cameraContract = new PickContract((byte) 2);
            boolean cameraCallbackChanged = (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changed(onImagePicked);
            Object cameraCallbackValue = composer.rememberedValue();
            if (cameraCallbackChanged || cameraCallbackValue == emptyMarker) {
                cameraCallbackValue = new MultiCallback(viewModel, onImagePicked, (byte) 1);
                composer.updateRememberedValue(cameraCallbackValue);
            }
            ActivityLauncher cameraLauncher = UiFunctions.rememberLauncher(cameraContract, (ValueConsumer) cameraCallbackValue, composer);
            // onPickPhoto needs only the focus controller and the photo launcher. onTakePhoto also
            // captures context, the view model and the "camera unavailable" message, so any of
            // those changing rebuilds it.
            boolean photoActionChanged = composer.changedInstance(focusController) | composer.changedInstance(photoLauncher);
            Object photoActionValue = composer.rememberedValue();
            if (photoActionChanged || photoActionValue == emptyMarker) {
                photoActionValue = new ForwardAction(focusController, photoLauncher, (byte) 2);
                composer.updateRememberedValue(photoActionValue);
            }
            Action onPickPhoto = (Action) photoActionValue;
            boolean cameraActionChanged = composer.changedInstance(focusController) | composer.changedInstance(context) | (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(cameraLauncher) | composer.changed(cameraUnavailableText);
            Object cameraActionValue = composer.rememberedValue();
            if (cameraActionChanged || cameraActionValue == emptyMarker) {
                cameraActionValue = new ActionTask(focusController, context, viewModel, cameraLauncher, cameraUnavailableText, (byte) 0);
                composer.updateRememberedValue(cameraActionValue);
            }
            Action onTakePhoto = (Action) cameraActionValue;
            // Effect for an incoming uri, launched with uri1 and dimension1 as keys, so it
            // restarts when either one changes. The block is rebuilt for a new uri, dimension,
            // view model or onImagePicked.
            boolean uriEffectChanged = composer.changedInstance(uri1) | (dirty & 0xe000000) == 67108864 | (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changed(onImagePicked);
            Object uriEffect = composer.rememberedValue();
            if (uriEffectChanged || uriEffect == emptyMarker) {
                uriEffect = new AddScreenTask(uri1, dimension1, viewModel, onImagePicked, null, (byte) 1);
                composer.updateRememberedValue(uriEffect);
            }
            ComposeHelpers.launchedEffect2(uri1, dimension1, (SuspendBlock) uriEffect, composer);
            // Effect for reading a pending image, keyed on the current pendingImage value. Its
            // block also captures onBack (backBits == 2048) and uri1, so replacing either of them
            // rebuilds it.
            PendingImage pendingImageValue = (PendingImage) pendingImage.getValue();
            boolean readChanged = composer.changed(pendingImage) | (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(context) | composer.changed(imageReadFailedText) | composer.changedInstance(uri1) | backBits == 2048;
            Object readEffect = composer.rememberedValue();
            if (readChanged || readEffect == emptyMarker) {
                readEffect = new ImageReadTask(viewModel, context, imageReadFailedText, uri1, onBack, pendingImage, null);
                composer.updateRememberedValue(readEffect);
            }
            ComposeHelpers.launchedEffect((SuspendBlock) readEffect, composer, pendingImageValue);

            // Back is intercepted in Pick mode when confirmed, in Pick mode when not editing, in
            // Input mode when editing with non-blank text, or whenever the view model reports
            // pending work. Example: Input mode, editing, text "  " and no pending work gives
            // false, so the handler is disabled.
            SearchMode mode = ((SearchState) uiState.getValue()).mode;
            SearchMode pickMode = SearchMode.Pick;
            boolean pickWithoutEdit = mode == pickMode && !isEditing;
            boolean inputWhileEditing = ((SearchState) uiState.getValue()).mode == SearchMode.Input && isEditing &&
                    !StringChecks.isBlank(((SearchState) uiState.getValue()).text);
            boolean backEnabled = ((SearchState) uiState.getValue()).mode == pickMode && ((SearchState) uiState.getValue()).confirmed ||
                    pickWithoutEdit || inputWhileEditing || viewModel.hasPendingWork();
            // The handler object is rebuilt when the flags it captured change. The enabled flag is
            // passed fresh on each pass.
            boolean backHandlerChanged = composer.changed(uiState) | (viewModelBits == 4 || composer.changedInstance(viewModel)) |
                    composer.changedBoolean(pickWithoutEdit) | composer.changedBoolean(inputWhileEditing);
            Object backHandlerValue = composer.rememberedValue();
            if (backHandlerChanged || backHandlerValue == emptyMarker) {
                backHandlerValue = new BackHandlerAction(viewModel, pickWithoutEdit, inputWhileEditing, uiState, showDiscard);
                composer.updateRememberedValue(backHandlerValue);
            }
            ScreenUi.backHandler(backEnabled, (Action) backHandlerValue, composer, 0);

            long background;
            // While loading, the extras' page background is used and system bar padding is dropped
            // further down; otherwise the text colours' background is used. Each branch opens its
            // own replace-group key, so the composer keeps their slots apart.
            if (isLoading) {
                composer.startReplaceGroup(-1932587444);
                background = ((NavigationBar) composer.consume(AppTheme.EXTRAS)).pageBackground;
            } else {
                composer.startReplaceGroup(-1932585728);
                background = ((TextColors) composer.consume(TextColorsKey.LOCAL)).background;
            }
            composer.end(false);
            // Finds the image shown for the current source. The result is cached and redone only
            // when list's slot reported a change (listBits == 32) or source differs from last
            // time.
            KeyValueEntry source = ((SearchState) uiState.getValue()).source;
            int listBits = dirty & 0x70;
            boolean imageChanged = listBits == 32 | composer.changed(source);
            Object imageValue = composer.rememberedValue();
            if (imageChanged || imageValue == emptyMarker) {
                KeyValueEntry currentSource = ((SearchState) uiState.getValue()).source;
                ImageRef mark;
                if (currentSource instanceof ImageRef) {
                    mark = (ImageRef) currentSource;
                } else {
                    mark = null;
                }
                String markId;
                // Linear scan for the first cached image whose id equals the mark's id. Example:
                // mark id "b" with list [image "a", image "b"] yields the second image. No match,
                // a non-Mark source or a null id yields null. Every element of list is cast, so
                // all of them must be CachedImage.
                if (mark != null && (markId = mark.id) != null) {
                    Iterator iterator = list.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!PaddingUtil.areEqual(((CachedImage) candidate).id, markId));
                    imageValue = (CachedImage) candidate;
                } else {
                    imageValue = null;
                }
                composer.updateRememberedValue(imageValue);
            }
            CachedImage sourceImage = (CachedImage) imageValue;
            // Caller modifier first, then full size and the background colour. System bar padding
            // is added only when not loading.
            Modifier2 boxModifier = UiKit.background(modifier3.then(SizeModifiers.FILL_MAX_SIZE), background, UiFunctions.RECT_SHAPE).then(isLoading ? baseModifier : ScreenUi.systemBarsPadding(baseModifier));
            MeasureRule measureRule = BoxLayouts.boxMeasure(Layouts.TOP_START, false);
            // Node emission used throughout the file: create a layout node while inserting and
            // reuse it otherwise, then push the measure policy, the local map, the compound key
            // hash and the materialized modifier. Every startNode must be closed by endNode or
            // end(true) on the same path.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = NodeUtil.materialize(composer, boxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(Layouts.SET_MEASURE, composer, measureRule);
            NodeUpdater.set(Layouts.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(Layouts.SET_HASH, composer, keyHashValue);
            NodeUpdater.apply(composer, Layouts.APPLY);
            NodeUpdater.set(Layouts.SET_MODIFIER, composer, materialized);
            // Mode dispatch by ordinal: 1 shows PickScreen, 0 shows ResultsSection, and any other
            // value throws, so a new mode needs its own branch here.
            int ordinal = ((SearchState) uiState.getValue()).mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ComposeSupport.invalidBranch(composer, 1340600852, false);
                }
                composer.startReplaceGroup(1340628153);
                SearchState state = (SearchState) uiState.getValue();
                Map urls = (Map) previewUrls.getValue();
                boolean loading = (Boolean) pickLoading.getValue();
                int backToInputChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object backToInputValue = composer.rememberedValue();
                if (backToInputChanged != 0 || backToInputValue == emptyMarker) {
                    // Callback bound to viewModel.backToInput, rebuilt only when the view model
                    // changes.
                    backToInputValue = new FunctionRef0(0, viewModel, AddWordViewModel.class, "backToInput", "backToInput()V", 0, (byte) 1);
                    composer.updateRememberedValue(backToInputValue);
                }
                Action onBackToInput = (Action) backToInputValue;
                // The save action wraps both viewModel and onSave; (dirty & 0xe000) == 16384 is
                // onSave's "changed" bit.
                int saveActionChanged = (viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1) | ((dirty & 0xe000) == 16384 ? 1 : 0);
                Object saveValue = composer.rememberedValue();
                if (saveActionChanged != 0 || saveValue == emptyMarker) {
                    saveValue = new ForwardAction(viewModel, onSave, (byte) 3);
                    composer.updateRememberedValue(saveValue);
                }
                Action onSaveMarks = (Action) saveValue;
                byte stateFlags = SearchState.FLAGS;
                // Repacks the bits into PickScreen's slots. Shifting dirty1 left by 6 moves
                // isLoading, modifier2, hasError and the following slot onto PickScreen's shared,
                // modifier, hasError and scroll slots, and dirty << 24 moves viewModel to bits
                // 25-27. 0x1000 and 0x8000000 are third bits that make PickScreen compare
                // sourceImage and viewModel by identity. Example: a changed isLoading sets 256 in
                // dirty1, which becomes 16384, so PickScreen treats shared as changed without
                // comparing it.
                int shifted = dirty1 << 6;
                ViewModelKey viewModelKey = AddWordViewModel.KEY;
                PickScreen(state, urls, loading, sourceImage, isLoading, modifier4, hasError, null, viewModel, onBackToInput, openSourcePicker, onSaveMarks, composer,
                        stateFlags | 0x1000 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 |
                                shifted & 0x1c00000 | 0x8000000 | dirty << 24 & 0xe000000);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1340601879);
                String text = ((SearchState) uiState.getValue()).text;
                List picks = ((SearchState) uiState.getValue()).picks;
                KeyValueEntry inputSource = ((SearchState) uiState.getValue()).source;
                // In Input mode, onTextChange is bound to updateText and onStartPicking to
                // startPicking; both are rebuilt only for a new view model.
                int updateChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object updateValue = composer.rememberedValue();
                if (updateChanged != 0 || updateValue == emptyMarker) {
                    updateValue = new FunctionRef1(1, viewModel, AddWordViewModel.class, "updateText", "updateText(Ljava/lang/String;)V", 0, (byte) 1);
                    composer.updateRememberedValue(updateValue);
                }
                ValueConsumer onTextChange = (ValueConsumer) updateValue;
                int startChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object startValue = composer.rememberedValue();
                if (startChanged != 0 || startValue == emptyMarker) {
                    startValue = new FunctionRef0(0, viewModel, AddWordViewModel.class, "startPicking", "startPicking()V", 0, (byte) 0);
                    composer.updateRememberedValue(startValue);
                }
                Action onStartPicking = (Action) startValue;
                Action photoAction;
                Action cameraAction;
                // Camera and photo actions exist only when dimension1 is set. With a null
                // dimension both are null, and ResultsSection then shows no buttons.
                if (dimension1 != null) {
                    photoAction = onPickPhoto;
                    cameraAction = onTakePhoto;
                } else {
                    cameraAction = null;
                    photoAction = null;
                }
                // True while a uri was passed in or an image is pending. ResultsSection uses it,
                // together with text, to decide when to rebuild its focus task.
                boolean hasImage = uri1 != null || (PendingImage) pendingImage.getValue() != null;
                int shifted = dirty1 << 6;
                // Flags for ResultsSection: 0x1000 requests identity comparison of sourceImage,
                // and the shifted second word supplies its shared, modifier and hasError slots.
                // All other slots are compared inside ResultsSection.
                ResultsSection(text, picks, inputSource, sourceImage, isLoading, modifier4, hasError, onTextChange, onBackPress, onStartPicking, openSourcePicker, cameraAction, photoAction, hasImage, composer,
                        0x1000 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Source picker sheet overlay. Choosing a source goes through SourceCallback, which
            // captures showSourcePicker, and closing goes through a ToggleAction that is
            // remembered once for the life of its slot.
            if ((Boolean) showSourcePicker.getValue()) {
                composer.startReplaceGroup(221291264);
                KeyValueEntry pickerSource = ((SearchState) uiState.getValue()).source;
                int vmChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object pickedSourceValue = composer.rememberedValue();
                if (vmChanged != 0 || pickedSourceValue == emptyMarker) {
                    pickedSourceValue = new SourceCallback(viewModel, showSourcePicker, (byte) 2);
                    composer.updateRememberedValue(pickedSourceValue);
                }
                ValueConsumer onSourcePicked = (ValueConsumer) pickedSourceValue;
                Object closeValue = composer.rememberedValue();
                if (closeValue == emptyMarker) {
                    closeValue = new ToggleAction(showSourcePicker, (byte) 3);
                    composer.updateRememberedValue(closeValue);
                }
                Action onClosePicker = (Action) closeValue;
                ValueConsumer onEditSource;
                // Editing a source is offered only when both database and contextRepository are
                // present. The empty replace group in the else branch gives the absent case its
                // own group key.
                if (database1 != null && contextRepository1 != null) {
                    composer.startReplaceGroup(221681523);
                    Object editValue = composer.rememberedValue();
                    if (editValue == emptyMarker) {
                        editValue = new EditorCallback(showSourcePicker, editorText, (byte) 0);
                        composer.updateRememberedValue(editValue);
                    }
                    onEditSource = (ValueConsumer) editValue;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(221835624);
                    composer.endReplaceGroup();
                    onEditSource = null;
                }
                ArrayList pendingItems = ShareRepository.PENDING_ITEMS;
                // list and shareRepository keep their slot bits (listBits and dirty & 0x380)
                // because they sit at the same positions in the sheet's parameter list; 0x6000
                // fills both bits of its fifth slot.
                UiSupport.sourceSheet(pickerSource, list, shareRepository, onSourcePicked, onClosePicker, onEditSource, composer, listBits | 0x6000 | dirty & 0x380);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(221887084);
                composer.endReplaceGroup();
            }
            // The editor dialog is open while editorText holds a string and both database and
            // contextRepository are non-null. The saved and deleted callbacks capture uiState, so
            // they are rebuilt when that holder or the view model changes.
            String currentEditorText = (String) editorText.getValue();
            if (currentEditorText != null && database1 != null && contextRepository1 != null) {
                composer.startReplaceGroup(222043231);
                Object closeEditorValue = composer.rememberedValue();
                if (closeEditorValue == emptyMarker) {
                    closeEditorValue = new ToggleAction(editorText, (byte) 4);
                    composer.updateRememberedValue(closeEditorValue);
                }
                Action onCloseEditor = (Action) closeEditorValue;
                boolean savedChanged = composer.changed(uiState) | (viewModelBits == 4 || composer.changedInstance(viewModel));
                Object savedValue = composer.rememberedValue();
                if (savedChanged || savedValue == emptyMarker) {
                    savedValue = new SourceCallback(viewModel, uiState, (byte) 0);
                    composer.updateRememberedValue(savedValue);
                }
                ValueConsumer onEditorSaved = (ValueConsumer) savedValue;
                boolean deletedChanged = composer.changed(uiState) | (viewModelBits == 4 || composer.changedInstance(viewModel));
                Object deletedValue = composer.rememberedValue();
                if (deletedChanged || deletedValue == emptyMarker) {
                    deletedValue = new SourceCallback(viewModel, uiState, (byte) 1);
                    composer.updateRememberedValue(deletedValue);
                }
                ValueConsumer onEditorDeleted = (ValueConsumer) deletedValue;
                // dirty >> 15 moves database and contextRepository (bits 19-24) onto the editor's
                // second and third slots, and dirty << 3 moves shareRepository (bits 7-9) onto its
                // fourth.
                int shiftedDirty = dirty >> 15;
                ArrayList pendingItems = ShareRepository.PENDING_ITEMS;
                SourceEditor.editor(currentEditorText, database1, contextRepository1, shareRepository, onCloseEditor, onEditorSaved, onEditorDeleted, composer,
                        shiftedDirty & 0x70 | 0x6240 | shiftedDirty & 0x380 | dirty << 3 & 0x1c00, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(222824524);
                composer.endReplaceGroup();
            }
            // Discard confirmation. Confirming runs DiscardAction with onBack and showDiscard,
            // rebuilt when onBack changes; dismissing toggles showDiscard through an action
            // remembered once.
            if ((Boolean) showDiscard.getValue()) {
                composer.startReplaceGroup(222856733);
                int discardChanged = backBits == 2048 ? 1 : 0;
                Object discardActionValue = composer.rememberedValue();
                if (discardChanged != 0 || discardActionValue == emptyMarker) {
                    discardActionValue = new DiscardAction(onBack, showDiscard, (byte) 0);
                    composer.updateRememberedValue(discardActionValue);
                }
                Action onDiscard = (Action) discardActionValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == emptyMarker) {
                    dismissValue = new ToggleAction(showDiscard, (byte) 5);
                    composer.updateRememberedValue(dismissValue);
                }
                LabeledSurface(onDiscard, (Action) dismissValue, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(223055660);
                composer.endReplaceGroup();
            }
            // The full image screen is shown only while an image is pending and dimension1 is set.
            PendingImage currentImage = (PendingImage) pendingImage.getValue();
            if (currentImage != null && dimension1 != null) {
                composer.startReplaceGroup(223179691);
                // The preview is used only if it belongs to the current pending image. A preview
                // left from an earlier image is dropped, so analysis and bitmap stay null until a
                // matching one arrives.
                CameraPhoto preview = (CameraPhoto) imagePreview.getValue();
                if (preview == null || !PaddingUtil.areEqual(preview.image, currentImage)) {
                    preview = null;
                }
                // An image with a camera file came from the camera, so retaking uses the camera
                // action; any other image reopens the photo picker.
                boolean fromCamera = currentImage.cameraFile != null;
                Bitmap bitmap;
                PhotoAnalysis analysis;
                if (preview != null) {
                    analysis = (PhotoAnalysis) preview.analysis;
                    bitmap = (Bitmap) preview.bitmap;
                } else {
                    analysis = null;
                    bitmap = null;
                }
                String imageId = currentImage.id;
                Action onRetake = fromCamera ? onTakePhoto : onPickPhoto;
                // Confirm captures the view model, uri1, onBack and uiState, and is rebuilt when
                // any of them changes.
                boolean confirmChanged = (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(uri1) |
                        composer.changed(uiState) | backBits == 2048;
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged || confirmValue == emptyMarker) {
                    confirmValue = new ConfirmImageAction(viewModel, uri1, onBack, uiState, (byte) 0);
                    composer.updateRememberedValue(confirmValue);
                }
                Action onConfirmImage = (Action) confirmValue;
                int vmChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object discardImageValue = composer.rememberedValue();
                if (vmChanged != 0 || discardImageValue == emptyMarker) {
                    discardImageValue = new ViewModelCallback(viewModel, (byte) 4);
                    composer.updateRememberedValue(discardImageValue);
                }
                // dirty >> 18 moves dimension into ImageScreen's slot 2, dirty1 << 24 moves
                // onCamera into slot 8, and isPicking keeps bits 28-30. dirty1 >> 9 places onClear
                // in the fourth slot of the second word. onCamera1 and onClear1 may be null when
                // defaulted.
                ImageScreen.show(analysis, imageId, dimension1, onConfirmImage, (ValueConsumer) discardImageValue, bitmap, onRetake, fromCamera, onCamera1, isPicking, null, null, false, onClear1, composer,
                        8 | dirty >> 18 & 0x380 | dirty1 << 24 & 0xe000000 | dirty & 0x70000000, dirty1 >> 9 & 0x1c00);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(224318476);
                composer.endReplaceGroup();
            }
        } else {
            // Skip path: nothing is emitted, and every local takes the caller's argument, so the
            // restart block re-invokes with the same inputs rather than with defaults.
            composer.skipToGroupEnd();
            database1 = database;
            onCamera1 = onCamera;
            uri1 = uri;
            modifier4 = modifier2;
            onClear1 = onClear;
            contextRepository1 = contextRepository;
        }
        // When a scope comes back, the block stored in it calls AddWordContent again with the
        // resolved arguments and the unmodified changed words, so this function can be restarted
        // on its own.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock(new AddWordContentRestart(viewModel, list, shareRepository, onBack, onSave, modifier3, database1, contextRepository1, dimension1, isPicking, onCamera1,
                    uri1, isLoading, modifier4, hasError, onClear1, changed, changed1, changed2));
        }
    }

    /**
     * Box with a card fill chosen by isSelected, an optional click, and a border whose look
     * depends on enabled. changed1 bits pick defaults: 2 modifier (identity), 4 shape (rounded
     * 12), 8 enabled (false), 0x10 onClick (null), 0x20 colors (null). enabled affects only the
     * border; the box is clickable only when onClick is non-null. Example: selected false and
     * enabled false draws a 0.5 dp cardBorder on a dark theme and no border on a light one.
     */
    public static final void TintedBox(boolean isSelected, Modifier2 modifier, RoundedShape shape, boolean enabled, Action onClick, InteractionState colors, ComposableBlock content, UiComposer composer, int changed, int changed1) {
        composer.startRestartGroup(467612024);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(isSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = changed1 & 2;
        Modifier2 modifier2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        RoundedShape shape1;
        if ((changed & 0x180) == 0) {
            int shapeBits;
            if ((changed1 & 4) == 0) {
                shape1 = shape;
                if (composer.changed(shape)) {
                    shapeBits = 256;
                } else {
                    shapeBits = 128;
                }
            } else {
                shape1 = shape;
                shapeBits = 128;
            }
            dirty |= shapeBits;
        } else {
            shape1 = shape;
        }
        int defaultEnabled = changed1 & 8;
        if (defaultEnabled != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int defaultClick = changed1 & 0x10;
        Action onClick1;
        if (defaultClick != 0) {
            dirty |= 0x6000;
            onClick1 = onClick;
        } else if ((changed & 0x6000) == 0) {
            onClick1 = onClick;
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        } else {
            onClick1 = onClick;
        }
        int defaultColors = changed1 & 0x20;
        InteractionState colors1;
        if (defaultColors != 0) {
            dirty |= 0x30000;
            colors1 = colors;
        } else if ((0x30000 & changed) == 0) {
            colors1 = colors;
            dirty |= composer.changed(colors) ? 131072 : 65536;
        } else {
            colors1 = colors;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // Seven slots are tracked (isSelected through content); the body is skipped only when bit
        // 0 is clear and each slot's "same" bit is set.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            IdentityModifier base = IdentityModifier.INSTANCE;
            // Bit 0 of changed with valid defaults means the caller already resolved defaults, so
            // the default block is skipped and the passed values are kept. On both paths a
            // defaulted shape has its slot bits cleared.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((changed1 & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier2 = base;
                }
                if ((changed1 & 4) != 0) {
                    shape1 = ShapeFactory.rounded(12.0F);
                    dirty &= ~0x380;
                }
                if (defaultEnabled != 0) {
                    enabled = false;
                }
                if (defaultClick != 0) {
                    onClick1 = null;
                }
                if (defaultColors != 0) {
                    colors1 = null;
                }
            }
            composer.endDefaults();
            NavigationBar extras = (NavigationBar) composer.consume(AppTheme.EXTRAS);
            // The fill comes from the theme extras: selectedCard when selected, card otherwise.
            long fill = isSelected ? extras.selectedCard : extras.card;
            long borderColor;
            // Border colour by case: enabled uses primary at 65% alpha, not selected on a dark
            // theme uses cardBorder, and anything else is UNSPECIFIED, which suppresses the border
            // below. Width is 1 dp when enabled and 0.5 dp otherwise.
            if (enabled) {
                composer.startReplaceGroup(-1596396821);
                borderColor = ColorValue.withAlpha(0.65F, ((TextColors) composer.consume(TextColorsKey.LOCAL)).primary);
                composer.end(false);
            } else if (!isSelected && extras.dark) {
                composer.startReplaceGroup(-1596394782);
                composer.end(false);
                borderColor = extras.cardBorder;
            } else {
                composer.startReplaceGroup(-1596393725);
                composer.end(false);
                borderColor = ColorValue.UNSPECIFIED;
            }
            float borderWidth;
            if (enabled) {
                borderWidth = 1.0F;
            } else {
                borderWidth = 0.5F;
            }
            // Full width, then clip to the shape, then the click area, then background and border,
            // so the fill, the border and the click area all follow the same shape.
            Modifier2 clipped = ClipBorder.clip(SizeModifiers.fillWidth(modifier2, 1.0F), shape1);
            Modifier2 clickModifier;
            Modifier2 emptyModifier;
            if (onClick1 != null) {
                clickModifier = Gestures.clickable(base, false, null, colors1, onClick1, 11);
                emptyModifier = base;
            } else {
                emptyModifier = base;
                clickModifier = emptyModifier;
            }
            Modifier2 boxModifier = UiKit.background(clipped.then(clickModifier), fill, UiFunctions.RECT_SHAPE).then(!ColorCompare.same(borderColor,
                    ColorValue.UNSPECIFIED) ? ClipBorder.border(emptyModifier, borderWidth, borderColor,
                    shape1) : emptyModifier);
            // Carries content's slot (bits 19-21) down into the flags handed to content below; 6
            // fills the first slot, for the box scope argument.
            int contentBits = dirty >> 9 & 0x1c00;
            MeasureRule measureRule = BoxLayouts.boxMeasure(Layouts.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized =
                    NodeUtil.materialize(composer, boxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(Layouts.SET_MEASURE, composer, measureRule);
            NodeUpdater.set(Layouts.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(Layouts.SET_HASH, composer, keyHashValue);
            NodeUpdater.apply(composer, Layouts.APPLY);
            NodeUpdater.set(Layouts.SET_MODIFIER, composer, materialized);
            Integer contentFlags = contentBits >> 6 & 0x70 | 6;
            content.invoke3(BoxScopeImpl.INSTANCE, composer, contentFlags);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TintedBoxRestart(isSelected, modifier2, shape1, enabled, onClick1, colors1, content, changed, changed1);
        }
    }

    /**
     * Alert dialog whose confirm and dismiss buttons are ToolbarButtons variants 1 and 3. Only
     * onConfirm is compared here; a new onDismiss makes the body run only if the caller reports it
     * in changed. Both are still captured by the restart block.
     */
    public static final void LabeledSurface(Action onConfirm, Action onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(948512776);
        int dirty = changed | (composer.changedInstance(onConfirm) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiKit.alertDialog(onDismiss, Lambdas.composable(533142720, new ToolbarButtons(onConfirm, (byte) 1), composer), null, Lambdas.composable(-1440022658, new ToolbarButtons(onDismiss, (byte) 3), composer), Lambdas.composable(-1440022659, new UiActionLambda((byte) 13), composer), null, null, 0L, 0L, 0L, 0L, null, composer, 199734, 16340);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DialogRestart(onConfirm, onDismiss, changed, (byte) 0);
        }
    }

    /**
     * Full-width pill, 54 dp high, shared by the marks tray and the phrase bar. testTag has no
     * comparison of its own, so callers must fill its slot (they pass 6). Bit 4 of defaults turns
     * onClick into a remembered no-op, so the press handlers always have something to call.
     */
    public static final void MarksTray(String testTag, TrayStyle style, Action onClick, ComposableBlock content, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1746908715);
        int dirtyStyle = changed | (composer.changed(style) ? 32 : 16);
        int defaultClick = defaults & 4;
        int dirty;
        Action onClick1;
        if (defaultClick != 0) {
            dirty = dirtyStyle | 0x180;
            onClick1 = onClick;
        } else {
            onClick1 = onClick;
            dirty = dirtyStyle | (composer.changedInstance(onClick) ? 256 : 128);
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            if (defaultClick != 0) {
                Object noOpValue = composer.rememberedValue();
                if (noOpValue == emptyMarker) {
                    noOpValue = new NoOpAction((byte) 5);
                    composer.updateRememberedValue(noOpValue);
                }
                onClick1 = (Action) noOpValue;
            }
            Modifier2 base = IdentityModifier.INSTANCE;
            Modifier2 sized = SizeModifiers.height(SizeModifiers.fillWidth(base, 1.0F), 54.0F);
            RoundedShape pill = ShapeFactory.PILL;
            // Two TrayPressHandler variants (0 and 1) are stacked as separate press elements on
            // the same pill shape, each holding onClick and style.
            TrayPressHandler pressHandler = new TrayPressHandler(onClick1, style, (byte) 0);
            Modifier2 pressed = sized.then(new PressElement(pill, pressHandler));
            TrayPressHandler releaseHandler = new TrayPressHandler(onClick1, style, (byte) 1);
            Modifier2 styled = UiKit.background(UiKit.clickSemantics(pressed.then(new PressElement(pill, releaseHandler)), new MultiCallback(onClick1,
                    pill, (byte) 21)), style.background, UiFunctions.RECT_SHAPE);
            ColorValue border = style.border;
            // The 0.5 dp border is drawn only when style.border is present; its colour value is
            // unwrapped from the ColorValue.
            Modifier2 bordered = styled.then(border != null ? ClipBorder.border(base, 0.5F, border.value, pill) : base);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsValue == emptyMarker) {
                semanticsValue = new SimpleLambda((byte) 5);
                composer.updateRememberedValue(semanticsValue);
            }
            Modifier2 withSemantics = SemanticsUtil.semantics(bordered, false, (ValueConsumer) semanticsValue);
            Object handlerValue = composer.rememberedValue();
            if (handlerValue == emptyMarker) {
                handlerValue = TouchHandlers.TRAY;
                composer.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            Modifier2 tagged = ComposeHelpers.testTag(PointerModifiers.pointerInput(withSemantics, UnitValue.INSTANCE, handler), testTag);
            MeasureRule measureRule = BoxLayouts.boxMeasure(Layouts.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized =
                    NodeUtil.materialize(composer, tagged);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(Layouts.SET_MEASURE, composer, measureRule);
            NodeUpdater.set(Layouts.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(Layouts.SET_HASH, composer, keyHashValue);
            NodeUpdater.apply(composer, Layouts.APPLY);
            NodeUpdater.set(Layouts.SET_MODIFIER, composer, materialized);
            ProvidableLocal contentColor = ContentColor.LOCAL;
            long color = style.contentColor;
            // Content runs with style.contentColor provided as the content colour, so text and
            // icons inside pick it up without passing it explicitly.
            LocalProvider.provide(contentColor.provides(new ColorValue(color)), Lambdas.composable(197333745, new ContentWrapper(content, (byte) 0), composer), composer, 56);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new MarksTrayRestart(testTag, style, onClick1, content, changed, defaults);
        }
    }

    /**
     * Clickable surface for lookup content: surfaceHigh fill, onSurface as content colour, and a
     * 0.5 dp border in the extras' shadowColor on a dark theme only. The test tag is always
     * "add_mark_lookup", and comparing that constant still fills slot 1.
     */
    public static final void MarkLookupRow(RoundedShape shape, Modifier2 modifier, Action onClick, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1664304630);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(shape) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed("add_mark_lookup") ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ProvidableLocal colorsLocal = TextColorsKey.LOCAL;
            long background = ((TextColors) composer.consume(colorsLocal)).surfaceHigh;
            ProvidableLocal extrasLocal = AppTheme.EXTRAS;
            BorderStroke borderSpec;
            if (((NavigationBar) composer.consume(extrasLocal)).dark) {
                composer.startReplaceGroup(1759391430);
                borderSpec = BorderStroke.of(0.5F, ((NavigationBar) composer.consume(extrasLocal)).shadowColor);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1293392157);
                composer.end(false);
                borderSpec = null;
            }
            // (dirty & 0x1c00) == 2048 is onClick's "changed" bit and (dirty & 0xe) == 4 is
            // shape's; either one rebuilds the click semantics callback.
            int clickChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) |
                    ((dirty & 0xe) == 4 ? 1 : 0);
            Object semanticsValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            if (clickChanged != 0 || semanticsValue == emptyMarker) {
                semanticsValue = new MultiCallback(onClick, shape, (byte) 3);
                composer.updateRememberedValue(semanticsValue);
            }
            Modifier2 filled = UiKit.background(UiKit.clickSemantics(modifier,
                    (ValueConsumer) semanticsValue), background, UiFunctions.RECT_SHAPE);
            Modifier2 borderModifier;
            if (borderSpec != null) {
                float width = borderSpec.width;
                long brush = borderSpec.brush;
                borderModifier = new BorderElement(width, brush, shape);
            } else {
                borderModifier = IdentityModifier.INSTANCE;
            }
            Modifier2 bordered = filled.then(borderModifier);
            Object blockValue = composer.rememberedValue();
            if (blockValue == emptyMarker) {
                blockValue = new SimpleLambda((byte) 7);
                composer.updateRememberedValue(blockValue);
            }
            Modifier2 withSemantics =
                    SemanticsUtil.semantics(bordered, false,
                            (ValueConsumer) blockValue);
            Object handlerValue = composer.rememberedValue();
            if (handlerValue == emptyMarker) {
                handlerValue = TouchHandlers.LOOKUP;
                composer.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            Modifier2 tagged = ComposeHelpers.testTag(PointerModifiers.pointerInput(withSemantics, UnitValue.INSTANCE, handler), "add_mark_lookup");
            MeasureRule measureRule = BoxLayouts.boxMeasure(Layouts.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized =
                    NodeUtil.materialize(composer, tagged);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(Layouts.SET_MEASURE, composer, measureRule);
            NodeUpdater.set(Layouts.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(Layouts.SET_HASH, composer, keyHashValue);
            NodeUpdater.apply(composer, Layouts.APPLY);
            NodeUpdater.set(Layouts.SET_MODIFIER, composer, materialized);
            ProvidableLocal contentColor = ContentColor.LOCAL;
            long onSurface = ((TextColors) composer.consume(colorsLocal)).onSurface;
            LocalProvider.provide(contentColor.provides(new ColorValue(onSurface)), Lambdas.composable(1551228804, new ContentWrapper(content, (byte) 1), composer), composer, 56);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LookupRowRestart((byte) 0, changed, shape, modifier, onClick, content);
        }
    }

    /**
     * Compact chip, 36 dp high with an 18 dp corner: a primary-tinted fill (alpha 0.22 on dark,
     * 0.1 on light), 14 dp horizontal padding, a 16 dp icon, a 6 dp gap and a 14 sp semibold
     * label, all in primary. testTag's slot comes only from changed, so unless the caller sets its
     * "same" bit (0x80) the skip test cannot pass.
     */
    public static final void SourceHeader(int iconRes, String label, String testTag, Action onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1197749105);
        int dirty = changed | (composer.changedInt(iconRes) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            long primary = ((TextColors) composer.consume(TextColorsKey.LOCAL)).primary;
            RoundedShape shape = ShapeFactory.rounded(18.0F);
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier2 chipModifier = ComposeHelpers.testTag(PaddingUtil.paddingHorizontal(Gestures.clickable(UiKit.background(ClipBorder.clip(SizeModifiers.height(base, 36.0F), shape), ColorValue.withAlpha(((NavigationBar) composer.consume(AppTheme.EXTRAS)).dark ? 0.22F : 0.1F, primary),
                    UiFunctions.RECT_SHAPE), false, null, new InteractionState(0), onClick, 11), 14.0F, 0.0F, 2), testTag);
            VerticalAlign centerVertically = Layouts.CENTER_VERTICALLY;
            RowMeasure rowMeasure = RowLayouts.rowMeasure(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = NodeUtil.materialize(composer, chipModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(Layouts.SET_MEASURE, composer, rowMeasure);
            NodeUpdater.set(Layouts.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(Layouts.SET_HASH, composer, keyHashValue);
            NodeUpdater.apply(composer, Layouts.APPLY);
            NodeUpdater.set(Layouts.SET_MODIFIER, composer, materialized);
            UiParts.icon(iconRes, null, null, 16.0F, primary, composer, dirty & 0xe | 0xc30, 4);
            Spacers.spacer(composer, SizeModifiers.width(base, 6.0F));
            TextUi.text(label, null, primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle2.copy(((TypeScale) composer.consume(TypeScaleKey.LOCAL)).body, 0L, UiSupport.sp(14), Weights.SEMI_BOLD, null, 0L, null, 0L, null, 0, 16777209), composer,
                    dirty >> 3 & 0xe, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SourceHeaderRestart(iconRes, label, testTag, onClick, changed);
        }
    }

    /**
     * Input-mode layout in two shapes chosen by AdaptiveUi.isWide. Wide: a row with the back
     * button, the picked-marks card taking the remaining width, and a 184-220 dp side column
     * holding the picker button, the source row and 40 dp camera/photo buttons. Narrow: a top bar,
     * the card filling the remaining height, a count of preserved picks, the source row with 56 dp
     * buttons, and a spacer carrying the keyboard inset. The second mask word is always compared
     * here.
     */
    public static final void ResultsSection(String text, List picks, KeyValueEntry source, CachedImage sourceImage, boolean shared, Modifier2 modifier, boolean hasError, ValueConsumer onTextChange, Action onBack, Action onStartPicking,
                                            Action onPickSource, Action onCamera, Action onPhoto, boolean hasImage, UiComposer composer, int changed) {
        VerticalAlign centerVertically = Layouts.CENTER_VERTICALLY;
        Setter setModifier = Layouts.SET_MODIFIER;
        Setter applier = Layouts.APPLY;
        Setter setHash = Layouts.SET_HASH;
        Setter setLocals = Layouts.SET_LOCALS;
        Setter setMeasure = Layouts.SET_MEASURE;
        composer.startRestartGroup(505301518);
        Integer contentFlags = 6;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flag16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(picks) : composer.changedInstance(picks)) ?
                    32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(source) : composer.changedInstance(source)) ?
                    256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(sourceImage) : composer.changedInstance(sourceImage)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(shared) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(hasError) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onTextChange) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onStartPicking) ? 536870912 : 268435456;
        }
        int dirty2 = (composer.changedInstance(onPickSource) ? 4 : 2)
                | (composer.changedInstance(onCamera) ? 32 : flag16)
                | (composer.changedInstance(onPhoto) ? 256 : flag128)
                | (composer.changedBoolean(hasImage) ? 2048 : flag1024);
        // The wide branch returns from inside the execute path, so it closes its own replace and
        // restart groups. Each exit must register a restart block: variant 0 for wide, variant 1
        // for the rest.
        ResultsSectionRestart restartBlock;
        RestartScope restartScope;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            Object focusValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            if (focusValue == emptyMarker) {
                focusValue = new Navigator();
                composer.updateRememberedValue(focusValue);
            }
            // The focus request is remembered once and shared with PickedMarksSection. The focus
            // task is rebuilt when text or hasImage reports a change, but it is launched with a
            // constant key.
            FocusRequest focus = (FocusRequest) focusValue;
            WeakHashMap insetHolders = InsetsRegistry.HOLDERS;
            boolean imeVisible = (Boolean) StateHelpers.insets(composer).imeState.visible.getValue();
            int textBits;
            int focusChanged = ((textBits = dirty &
                    0xe) == 4 ? 1 : 0) |
                    ((dirty2 & 0x1c00) == 2048 ? 1 : 0);
            Object focusEffect = composer.rememberedValue();
            if (focusChanged != 0 || focusEffect == emptyMarker) {
                focusEffect = new StateTask(text, hasImage, focus, null);
                composer.updateRememberedValue(focusEffect);
            }
            ComposeHelpers.launchedEffect((SuspendBlock) focusEffect, composer, UnitValue.INSTANCE);
            // Back button and picker button are built once per pass and reused by both layouts:
            // directly in the wide row, and as the top bar's navigation and title action in the
            // narrow column.
            ComposableBlock backButton = Lambdas.composable(1801425876, new ToolbarButtons(onBack, (byte) 0), composer);
            ComposableBlock pickerButton = Lambdas.composable(-914296310, new PickerContent(picks, text, onStartPicking, (byte) 1), composer);
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier2 imeModifier;
            // Keyboard inset padding applies only when not shared and the keyboard is not
            // currently visible. It ends the wide row's modifier and forms the narrow layout's
            // bottom spacer.
            if (!shared && !imeVisible) {
                composer.startReplaceGroup(-421435892);
                InsetsSource ime = StateHelpers.insets(composer).ime;
                imeModifier = AnimSpecs.insetsPadding(base, new SideLimitedInsets(ime, 32));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-421329252);
                composer.end(false);
                imeModifier = base;
            }
            boolean wide = AdaptiveUi.isWide(composer);
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (wide) {
                composer.startReplaceGroup(-421207360);
                // Wide row: 16 dp at the sides, 8 dp at the top unless shared, 8 dp at the bottom,
                // and children spaced 12 dp apart, aligned to the top.
                Modifier2 rowModifier = PaddingUtil.paddingSides(PaddingUtil.paddingHorizontal(SizeModifiers.FILL_MAX_SIZE, 16.0F,
                        0.0F, 2), 0.0F, shared ? 0.0F : 8.0F, 0.0F, 8.0F, 5).then(
                        imeModifier);
                RowMeasure rowMeasure = RowLayouts.rowMeasure(new SpacedArrangement(12.0F, true, new AlignHelper((byte) 1)), Layouts.TOP, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                Modifier2 materialized = NodeUtil.materialize(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasure, composer, rowMeasure);
                NodeUpdater.set(setLocals, composer, localMap);
                ComposeSupport.setKeyHash(keyHash, composer, setHash, composer, applier);
                NodeUpdater.set(setModifier, composer, materialized);
                backButton.invoke2(composer, contentFlags);
                Modifier2 cardModifier = RowWeights.weight(base, 1.0F).then(SizeModifiers.FILL_MAX_HEIGHT);
                int shifted6 = dirty >> 6;
                int sourceBits = shifted6 & 0x380;
                int shifted3 = dirty >> 3;
                int shifted18 = dirty2 << 18;
                // Repacks bits for PickedMarksSection. text and picks keep slots 0 and 1, shared
                // moves from slot 4 to slot 2, modifier and onTextChange shift right by 3, and
                // onCamera and onPhoto come from dirty2 << 18. 0x30c00 fills the fixed wide flag
                // and the focus slots.
                PickedMarksSection(text, picks, shared, true, modifier, focus, onTextChange, onCamera, onPhoto, cardModifier, composer, textBits | 0x30c00 | dirty & 0x70 | sourceBits | shifted3 & 0xe000 | shifted3 & 0x380000 | shifted18 & 0x1c00000 | shifted18 & 0xe000000);
                Modifier2 sideModifier = SizeModifiers.widthRange(base, 184.0F, 220.0F);
                HorizontalAlign centerHorizontally = Layouts.CENTER_HORIZONTALLY;
                ColumnPolicy columnMeasure = ColumnLayouts.columnMeasure(new SpacedArrangement(8.0F, true, new AlignHelper((byte) 1)), centerHorizontally, composer, 54);
                int keyHash1 = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap1 = composer.currentLocalMap();
                Modifier2 materialized1 =
                        NodeUtil.materialize(composer, sideModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasure, composer, columnMeasure);
                NodeUpdater.set(setLocals, composer, localMap1);
                ComposeSupport.setKeyHash(keyHash1, composer, setHash, composer, applier);
                NodeUpdater.set(setModifier, composer, materialized1);
                pickerButton.invoke2(composer, contentFlags);
                Modifier2 sourceRowModifier = SizeModifiers.fillWidth(base,
                        1.0F);
                RowMeasure sourceRowMeasure = RowLayouts.rowMeasure(new SpacedArrangement(6.0F, true, new AlignHelper((byte) 1
                )), centerVertically, composer, 54);
                int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap2 = composer.currentLocalMap();
                Modifier2 materialized2 =
                        NodeUtil.materialize(composer, sourceRowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasure, composer, sourceRowMeasure);
                NodeUpdater.set(setLocals, composer, localMap2);
                ComposeSupport.setKeyHash(keyHash2, composer, setHash, composer, applier);
                NodeUpdater.set(setModifier, composer, materialized2);
                // SourceRow's slots run source, sourceImage, shared, hasError, onClick, modifier,
                // which is not its argument order. The shifts move source, sourceImage and shared
                // down 6, hasError down 9 and onPickSource up from dirty2. 0x40 requests identity
                // comparison of sourceImage.
                SourceRow(shifted6 & 0xe | 0x40 | shifted6 & 0x70 | sourceBits | dirty >> 9 & 0x1c00 | dirty2 << 12 & 0xe000,
                        sourceImage, onPickSource, composer, RowWeights.weight(base, 1.0F), source, shared, hasError);
                // Buttons appear only once some text is entered and at least one action exists.
                // The empty replace group gives the absent case its own key.
                if (text.length() > 0 && (onCamera != null || onPhoto != null)) {
                    composer.startReplaceGroup(-1920349092);
                    int shiftedDirty2 = dirty2 << 3;
                    // shared (bits 13-15) moves to slot 0, dirty2's onCamera and onPhoto move to
                    // slots 2 and 3, and 0x30 fills the height slot because the height is a
                    // constant here.
                    CameraPhotoButtons(shared, 40.0F, onCamera, onPhoto, composer, dirty >> 12 & 0xe | 0x30 | shiftedDirty2 & 0x380 | shiftedDirty2 & 0x1c00);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1920073285);
                    composer.end(false);
                }
                // Closes the source row, the side column and the wide row nodes, then the wide
                // replace group, in that order.
                composer.end(true);
                composer.end(true);
                composer.end(true);
                composer.end(false);
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartBlock = new ResultsSectionRestart(text, picks, source, sourceImage, shared, modifier, hasError, onTextChange, onBack, onStartPicking, onPickSource, onCamera, onPhoto, hasImage, changed, (byte) 0);
                    restartScope.block = restartBlock;
                    return;
                }
                return;
            }
            // Narrow path: its replace group is opened and closed at once, so the column below is
            // emitted outside any replace group.
            composer.startReplaceGroup(-418912492);
            composer.end(false);
            Modifier2 columnModifier = PaddingUtil.paddingSides(SizeModifiers.FILL_MAX_SIZE, 0.0F, shared ? 0.0F : 8.0F, 0.0F, 0.0F, 13);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlign start = Layouts.START;
            ColumnPolicy columnMeasure = ColumnLayouts.columnMeasure(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = NodeUtil.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, columnMeasure);
            NodeUpdater.set(setLocals, composer, localMap);
            ComposeSupport.setKeyHash(keyHash, composer, setHash, composer, applier);
            NodeUpdater.set(setModifier, composer, materialized);
            // The title resource depends on shared, and the picker button sits in the bar as a
            // title action.
            ResourceUi.topBar(ResourceUi.stringResource(shared ? R.string.capture_share_label : R.string.home_add_word, composer), backButton,
                    Lambdas.composable(854405807, new TitleActions(pickerButton, (byte) 0), composer), composer, 432, 0);
            Modifier2 contentModifier = PaddingUtil.paddingSides(PaddingUtil.paddingHorizontal(SizeModifiers.fillWidth(ColumnWeights.fillRemaining(base), 1.0F), 16.0F, 0.0F, 2), 0.0F,
                    4.0F, 0.0F, 10.0F, 5);
            ColumnPolicy contentMeasure = ColumnLayouts.columnMeasure(top, start, composer, 0);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap1 = composer.currentLocalMap();
            Modifier2 materialized1 =
                    NodeUtil.materialize(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, contentMeasure);
            NodeUpdater.set(setLocals, composer, localMap1);
            ComposeSupport.setKeyHash(keyHash1, composer, setHash, composer, applier);
            NodeUpdater.set(setModifier, composer, materialized1);
            Modifier2 cardModifier = ColumnWeights.fillRemaining(base);
            int shifted6 = dirty >> 6;
            int shifted3 = dirty >> 3;
            int shifted18 = dirty2 << 18;
            PickedMarksSection(text, picks, shared, false, modifier, focus, onTextChange, onCamera, onPhoto, cardModifier, composer, textBits | 0x30c00 | dirty & 0x70 | shifted6 & 0x380 | shifted3 & 0xe000 | shifted3 & 0x380000 | shifted18 & 0x1c00000 | shifted18 & 0xe000000);
            // When picks exist, a 13 sp muted caption, padded 4 dp at the start and 8 dp at the
            // top, reports how many are kept, using a plural resource with the count as its
            // argument.
            if (!picks.isEmpty()) {
                composer.startReplaceGroup(2048234879);
                String preservedText = ResourceUi.pluralResource(R.plurals.add_marks_preserved, picks.size(),
                        new Object[]{picks.size()}, composer);
                TextStyle2 preservedStyle = TextStyle2.copy(((TypeScale) composer.consume(TypeScaleKey.LOCAL)).caption,
                        0L, UiSupport.sp(13),
                        null, null, 0L, null, 0L, null, 0, 16777213);
                long muted = ((TextColors) composer.consume(TextColorsKey.LOCAL)).onSurfaceMuted;
                TextUi.text(preservedText, PaddingUtil.paddingSides(base, 4.0F, 8.0F, 0.0F, 0.0F, 12),
                        muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, preservedStyle, composer, 48, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2048595688);
                composer.end(false);
            }
            Spacers.spacer(composer, SizeModifiers.height(base, 10.0F));
            Modifier2 rowModifier = SizeModifiers.fillWidth(base, 1.0F);
            RowMeasure rowMeasure = RowLayouts.rowMeasure(new SpacedArrangement(8.0F, true, new AlignHelper((byte) 1)), centerVertically, composer, 54);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentLocalMap();
            Modifier2 materialized2 =
                    NodeUtil.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, rowMeasure);
            NodeUpdater.set(setLocals, composer, localMap2);
            ComposeSupport.setKeyHash(keyHash2, composer, setHash,
                    composer,
                    applier);
            NodeUpdater.set(setModifier, composer, materialized2);
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            int shiftedDirty2 = dirty2 << 3;
            // SourceRowAlt's slots run source, onClick, modifier, sourceImage, shared, hasError.
            // sourceImage and shared already sit at bits 10-15, hasError shifts down 3 and
            // onPickSource comes from dirty2; 0x1000 requests identity comparison of sourceImage.
            SourceRowAlt(shifted6 & 0xe | shiftedDirty2 & 0x70 | 0x1000 | dirty & 0x1c00 | dirty & 0xe000 | shifted3 & 0x70000,
                    sourceImage, onPickSource, composer, weight, source, shared, hasError);
            if (text.length() > 0 && (onCamera != null || onPhoto != null)) {
                composer.startReplaceGroup(-1925696383);
                CameraPhotoButtons(shared, 56.0F, onCamera, onPhoto, composer, dirty >> 12 & 0xe | 0x30 | shiftedDirty2 & 0x380 | shiftedDirty2 & 0x1c00);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1925447484);
                composer.end(false);
            }
            composer.end(true);
            // The keyboard inset becomes a spacer at the bottom of the narrow column rather than
            // padding around the whole layout.
            Spacers.spacer(composer, imeModifier);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The narrow path and the skip path share this exit and register restart variant 1.
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartBlock = new ResultsSectionRestart(text, picks, source, sourceImage, shared, modifier, hasError, onTextChange, onBack, onStartPicking, onPickSource, onCamera, onPhoto, hasImage, changed, (byte) 1);
        restartScope.block = restartBlock;
    }

    /**
     * Pill-shaped row, 42 dp high, showing text with its marks, with a 1 dp border in borderColor
     * only while focused. A tap calls onClick, and a long press opens a dropdown whose items get
     * onUnmark and the unmark label. The same action is also exposed through semantics. While
     * focused, an effect asks the bring-into-view requester to scroll, using the row's last
     * measured size and a 22 dp offset.
     */
    public static final void MarkToggleRow(String text, List marks, boolean selected, boolean focused, long borderColor, Action onClick, Action onUnmark, String testTag, UiComposer composer,
                                           int changed) {
        composer.startRestartGroup(1748196811);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(marks) ?
                32 : 16) | (composer.changedBoolean(selected) ? 256 : 128) | (composer.changedBoolean(focused) ? 2048 : 1024)
                | (composer.changedLong(borderColor) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536) | (composer.changedInstance(onUnmark) ? 1048576 :
                524288) | (composer.changed(testTag) ? 8388608 : 4194304);
        // Eight slots are tracked, text through testTag, and each must report "same" for the body
        // to be skipped.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            String unmarkLabel = ResourceUi.stringResource(R.string.add_mark_unmark, composer);
            Object menuValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            if (menuValue == emptyMarker) {
                menuValue = StateHelpers.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(menuValue);
            }
            MutableValue showMenu = (MutableValue) menuValue;
            Object requesterValue = composer.rememberedValue();
            if (requesterValue == emptyMarker) {
                requesterValue = new ViewRequester();
                composer.updateRememberedValue(requesterValue);
            }
            ViewRequester requester = (ViewRequester) requesterValue;
            // 22 dp is converted to pixels on every pass. The scroll task is rebuilt when that
            // pixel value changes, for example after a density change.
            float offsetPx = ((ScreenDensity) composer.consume(UiLocals.DENSITY)).dpToPx(22.0F);
            Object sizeValue = composer.rememberedValue();
            if (sizeValue == emptyMarker) {
                // Last measured size, starting at zero. The SizeCallback writes each new size into
                // it, and the scroll task reads it from there.
                sizeValue = StateHelpers.mutableValueOf(new PixelSize(0L));
                composer.updateRememberedValue(sizeValue);
            }
            MutableValue size = (MutableValue) sizeValue;
            if (focused) {
                composer.startReplaceGroup(-241700725);
                boolean scrollChanged = composer.changedInstance(requester) | composer.changedFloat(offsetPx);
                Object scrollTask = composer.rememberedValue();
                if (scrollChanged || scrollTask == emptyMarker) {
                    scrollTask = new ScrollIntoViewTask(requester, offsetPx, size, null);
                    composer.updateRememberedValue(scrollTask);
                }
                ComposeHelpers.launchedEffect((SuspendBlock) scrollTask, composer, UnitValue.INSTANCE);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-241350921);
                composer.end(false);
            }
            MeasureRule measureRule = BoxLayouts.boxMeasure(Layouts.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier2 materialized = NodeUtil.materialize(composer, base);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Setter setMeasure = Layouts.SET_MEASURE;
            NodeUpdater.set(setMeasure, composer, measureRule);
            Setter setLocals = Layouts.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            Setter setHash = Layouts.SET_HASH;
            NodeUpdater.set(setHash, composer, keyHashValue);
            Setter applier = Layouts.APPLY;
            NodeUpdater.apply(composer, applier);
            Setter setModifier = Layouts.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier2 requested = ComposeHelpers.bringIntoViewRequester(base, requester);
            Object sizeCallbackValue = composer.rememberedValue();
            if (sizeCallbackValue == emptyMarker) {
                sizeCallbackValue = new SizeCallback(size, (byte) 0);
                composer.updateRememberedValue(sizeCallbackValue);
            }
            Modifier2 measured = SizeModifiers.height(UiKit.onSizeChanged(requested, (ValueConsumer) sizeCallbackValue), 42.0F);
            RoundedShape pill = ShapeFactory.PILL;
            Modifier2 clipped = ClipBorder.clip(measured, pill).then(focused ? ClipBorder.border(base, 1.0F, borderColor, pill) : base);
            InteractionState interactions = new InteractionState(0);
            Object longPressValue = composer.rememberedValue();
            if (longPressValue == emptyMarker) {
                longPressValue = new ToggleAction(showMenu,
                        (byte) 7);
                composer.updateRememberedValue(longPressValue);
            }
            Modifier2 clickable = Gestures.combinedClickable(clipped, interactions, unmarkLabel, (Action) longPressValue, onClick, 227);
            // (dirty & 0x380000) == 1048576 is onUnmark's "changed" bit. The semantics object is
            // rebuilt for a new label or a new onUnmark.
            boolean semanticsChanged = composer.changed(unmarkLabel) | (dirty & 0x380000) == 1048576;
            Object semanticsValue = composer.rememberedValue();
            if (semanticsChanged || semanticsValue == emptyMarker) {
                semanticsValue = new MarkSemantics(unmarkLabel, onUnmark, (byte) 0);
                composer.updateRememberedValue(semanticsValue);
            }
            Modifier2 tagged = ComposeHelpers.testTag(PaddingUtil.paddingHorizontal(SemanticsUtil.semantics(clickable, false, (ValueConsumer) semanticsValue), 12.0F, 0.0F, 2), testTag);
            MeasureRule centerRule = BoxLayouts.boxMeasure(Layouts.CENTER, false);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap1 = composer.currentLocalMap();
            Modifier2 materialized1 =
                    NodeUtil.materialize(composer, tagged);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, centerRule);
            NodeUpdater.set(setLocals, composer, localMap1);
            ComposeSupport.setKeyHash(keyHash1, composer, setHash, composer, applier);
            NodeUpdater.set(setModifier, composer, materialized1);
            MarkedTextUi.render(text, marks, selected, SizeModifiers.sizeIn(base, 0.0F, 240.0F, 1), false, false, 0L, 2, 1.3F, composer, dirty & 0xe | 0x6c00c00 | dirty & 0x70 | dirty & 0x380, 112);
            composer.end(true);
            boolean menuVisible = (Boolean) showMenu.getValue();
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == emptyMarker) {
                dismissValue = new ToggleAction(showMenu, (byte) 9);
                composer.updateRememberedValue(dismissValue);
            }
            DropdownUi.menu(menuVisible, (Action) dismissValue, null, null, null, null, 0L, 0.0F,
                    Lambdas.composable(1718885632, new MenuItems(onUnmark, unmarkLabel, showMenu, (byte) 0), composer), composer, 48, 2044);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new MarkToggleRestart(text, marks, selected, focused, borderColor, onClick, onUnmark, testTag, changed);
        }
    }

    /**
     * Column describing one looked-up word. The header row has a coloured dot (one of four fixed
     * colours chosen by selected and the dark flag), the word in 16 sp bold, and an optional
     * vendor tag. Below it, indented 16 dp, comes a body chosen by state. maxLines defaults to 6
     * when bit 0x20 of defaults is set.
     */
    public static final void LookupResult(String word, boolean selected, LookupState state, Action onRetry, Modifier2 modifier, int maxLines, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-2104617165);
        int dirty = (composer.changed(word) ? 4 : 2) | changed | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changed(state) ? 256 : 128) | (composer.changedInstance(onRetry) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int defaultMaxLines = defaults & 0x20;
        if (defaultMaxLines != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInt(maxLines) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (defaultMaxLines != 0) {
                maxLines = 6;
            }
            boolean dark = ((NavigationBar) composer.consume(AppTheme.EXTRAS)).dark;
            long dotColor = selected ? ColorMaker.color(dark ?
                    4293615872L : 4294934528L) :
                    ColorMaker.color(dark ? 4294960384L : 4294953984L);
            SpacedArrangement columnSpacing = new SpacedArrangement(3.0F, true, new AlignHelper((byte) 1));
            HorizontalAlign start = Layouts.START;
            ColumnPolicy columnMeasure = ColumnLayouts.columnMeasure(columnSpacing, start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = NodeUtil.materialize(composer, modifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Setter setMeasure = Layouts.SET_MEASURE;
            NodeUpdater.set(setMeasure, composer, columnMeasure);
            Setter setLocals = Layouts.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            Setter setHash = Layouts.SET_HASH;
            NodeUpdater.set(setHash, composer, keyHashValue);
            Setter applier = Layouts.APPLY;
            NodeUpdater.apply(composer, applier);
            Setter setModifier = Layouts.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            VerticalAlign centerVertically = Layouts.CENTER_VERTICALLY;
            HorizontalArrangement startArrangement = Arrangements.START;
            RowMeasure rowMeasure = RowLayouts.rowMeasure(startArrangement, centerVertically, composer, 48);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap1 = composer.currentLocalMap();
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier2 materialized1 =
                    NodeUtil.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, rowMeasure);
            NodeUpdater.set(setLocals, composer, localMap1);
            ComposeSupport.setKeyHash(keyHash1, composer, setHash, composer, applier);
            NodeUpdater.set(setModifier, composer, materialized1);
            Modifier2 dot = ClipBorder.clip(SizeModifiers.size(base, 8.0F), ShapeFactory.PILL);
            RoundedShape rect = UiFunctions.RECT_SHAPE;
            BoxLayouts.box(UiKit.background(dot, dotColor, rect), composer, 0);
            Spacers.spacer(composer, SizeModifiers.width(base, 8.0F));
            TextStyle2 titleStyle = TextScaling.withScale(TextStyle2.copy(Theme.typography(composer).title, 0L, UiSupport.sp(16), Weights.BOLD, null, 0L, null, 0L, null, 0, 16777209), composer, 1);
            long onSurface = Theme.colors(composer).onSurface;
            TextUi.text(word, new LayoutWeight(1.0F, false), onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe, 0, 131064);
            // The source name comes from the first entry only when the state is loaded and its
            // entries list is present and has an element; otherwise it stays null and no tag is
            // drawn.
            boolean loaded = state instanceof LookupLoaded;
            String sourceName = null;
            LookupLoaded loadedState;
            if (loaded) {
                loadedState = (LookupLoaded) state;
            } else {
                loadedState = null;
            }
            if (loadedState != null) {
                List entries = loadedState.entries;
                if (entries != null) {
                    Definition firstEntry = (Definition) Lists.firstOrNull(entries);
                    if (firstEntry != null) {
                        sourceName = firstEntry.source;
                    }
                }
            }
            // The vendor tag appears only when the source name equals this fixed literal exactly.
            if (PaddingUtil.areEqual(sourceName, "\u8bcd\u8ff9\u8bed\u5883")) {
                composer.startReplaceGroup(-862255224);
                Spacers.spacer(composer, SizeModifiers.width(base, 6.0F));
                String vendorTag = ResourceUi.stringResource(R.string.explanation_vendor_tag, composer);
                TextStyle2 tagStyle = TextStyle2.copy(Theme.typography(composer).label, 0L, UiSupport.sp(10), Weights.MEDIUM, null, 0L, null, 0L, null, 0, 16777209);
                long muted = Theme.colors(composer).onSurfaceMuted;
                TextUi.text(vendorTag, ComposeHelpers.testTag(PaddingUtil.paddingXY(UiKit.background(ClipBorder.clip(base, ShapeFactory.rounded(5.0F)),
                        ColorValue.withAlpha(0.08F, Theme.colors(composer).onSurface), rect), 4.0F, 2.0F), "add_pick_source_tag"), muted,
                        0L, null, 0L, null, 0L, 0, false, 1, 0, tagStyle, composer, 0, 24576, 114680);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-861566187);
                composer.end(false);
            }
            composer.end(true);
            Modifier2 detailModifier = PaddingUtil.paddingSides(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnPolicy detailMeasure = ColumnLayouts.columnMeasure(new SpacedArrangement(2.0F, true, new AlignHelper((byte) 1)), start, composer, 6);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentLocalMap();
            Modifier2 materialized2 = NodeUtil.materialize(composer, detailModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, detailMeasure);
            NodeUpdater.set(setLocals, composer, localMap2);
            ComposeSupport.setKeyHash(keyHash2, composer, setHash, composer, applier);
            NodeUpdater.set(setModifier, composer, materialized2);
            // Body by state: null or loading shows a 12 dp spinner with a loading caption. Loaded
            // shows the first entry's phonetic in brackets (only if it is not blank) and its
            // meaning, capped at maxLines. Empty shows a caption, and failed shows a
            // primary-coloured caption that calls onRetry when clicked. Any other state throws, so
            // a new state type needs a branch here.
            if (state != null && !state.equals(LookupLoading.INSTANCE)) {
                if (state instanceof LookupLoaded) {
                    composer.startReplaceGroup(-1340153305);
                    Definition firstEntry = (Definition) Lists.first(((LookupLoaded) state).entries);
                    String phonetic = firstEntry.phonetic;
                    if (phonetic != null && !StringChecks.isBlank(phonetic)) {
                        composer.startReplaceGroup(-1340028158);
                        String bracketed = ComposeSupport.concat("[", firstEntry.phonetic, "]");
                        TextStyle2 phoneticStyle = TextScaling.scaled(Theme.typography(composer).caption, composer);
                        TextUi.text(bracketed, null, Theme.colors(composer).onSurfaceMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, phoneticStyle, composer, 0, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1339759357);
                        composer.end(false);
                    }
                    String meaning = firstEntry.meaning;
                    TextStyle2 meaningStyle = TextScaling.scaled(TextStyle2.copy(Theme.typography(composer).body, 0L, UiSupport.sp(14), null, null, 0L, null, 0L, null, 0, 16777213), composer);
                    // dirty >> 3 moves maxLines (bits 16-18) into the second flags word of the
                    // text call.
                    TextUi.text(meaning, null, Theme.colors(composer).onSurface, 0L, null, 0L, null, 0L, 2, false, maxLines, 0, meaningStyle, composer, 0,
                            dirty >> 3 & 0xe000 | 0x180, 110586);
                    composer.end(false);
                } else if (state.equals(LookupEmpty.INSTANCE)) {
                    composer.startReplaceGroup(-1339312802);
                    String emptyText = ResourceUi.stringResource(R.string.add_lookup_empty, composer);
                    TextStyle2 captionStyle = Theme.typography(composer).caption;
                    TextUi.text(emptyText, null, Theme.colors(composer).onSurfaceMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    composer.end(false);
                } else {
                    if (!state.equals(LookupFailed.INSTANCE)) {
                        throw ComposeSupport.invalidBranch(composer, -1290174451, false);
                    }
                    composer.startReplaceGroup(-1339045024);
                    String failedText = ResourceUi.stringResource(R.string.add_lookup_failed, composer);
                    TextStyle2 captionStyle = Theme.typography(composer).caption;
                    long primary = Theme.colors(composer).primary;
                    TextUi.text(failedText, Gestures.clickable(base, false, null, null, onRetry, 15), primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131064);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1290174040);
                RowMeasure loadingMeasure = RowLayouts.rowMeasure(startArrangement, centerVertically, composer, 48);
                int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap3 = composer.currentLocalMap();
                Modifier2 materialized3 =
                        NodeUtil.materialize(composer, base);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasure, composer, loadingMeasure);
                NodeUpdater.set(setLocals, composer, localMap3);
                ComposeSupport.setKeyHash(keyHash3, composer, setHash, composer, applier);
                NodeUpdater.set(setModifier, composer, materialized3);
                Progress.spinner(SizeModifiers.size(base, 12.0F), 0L, 1.5F, 0L, 0, 0.0F, composer, 390, 58);
                Spacers.spacer(composer, SizeModifiers.width(base, 6.0F));
                String loadingText = ResourceUi.stringResource(R.string.add_lookup_loading, composer);
                TextStyle2 captionStyle = Theme.typography(composer).caption;
                TextUi.text(loadingText, null, Theme.colors(composer).onSurfaceMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LookupResultRestart(word, selected, state, onRetry, modifier, maxLines, changed, defaults);
        }
    }

    /**
     * Wraps the lookup content in MarkLookupRow with a 20 dp corner at full width. onClick's slot
     * (bits 13-15) moves to MarkLookupRow's fourth slot, and 0x6030 fills its tag and content
     * slots. word, selected, state and onRetry reach the content only through the lambda.
     */
    public static final void LookupCard(String word, boolean selected, LookupState state, Action onRetry, Action onClick, Modifier2 modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-786437934);
        int dirty = (composer.changed(word) ? 4 : 2) | changed | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changed(state) ? 256 : 128) | (composer.changedInstance(onRetry) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            MarkLookupRow(ShapeFactory.rounded(20.0F), SizeModifiers.fillWidth(modifier, 1.0F), onClick, Lambdas.composable(93339591, new LookupCardContent(word, selected, state, onRetry), composer), composer, dirty >> 3 & 0x1c00 | 0x6030);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CardRestart(word, selected, state, onRetry, onClick, modifier, changed);
        }
    }

    /**
     * Places the tray content (scroll, marks, text, selected index, style and the select and press
     * callbacks) inside MarksTray with the tag "add_marks_tray". dirty >> 9 moves style and
     * onClick into MarksTray's slots 1 and 2, and 0xc06 fills the tag and content slots.
     */
    public static final void MarksTrayScreen(String text, List marks, Integer selectedIndex, ScrollPosition scroll, TrayStyle style, Action onClick, SuspendBlock onSelect, ValueConsumer onPressed, UiComposer composer, int changed) {
        composer.startRestartGroup(-1187550864);
        int dirty = changed | (composer.changed(text) ? 4 : 2)
                | (composer.changed(marks) ? 32 : 16) | (composer.changed(selectedIndex) ? 256 : 128) | (composer.changed(scroll) ? 2048 : 1024)
                | (composer.changed(style) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536) | (composer.changedInstance(onSelect) ? 1048576 : 524288)
                | (composer.changedInstance(onPressed) ? 8388608 : 4194304);
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            ComposableBlock trayContent = Lambdas.composable(-1035765880, new TrayContent(scroll, marks, text, selectedIndex, style, onSelect, onPressed), composer);
            int shifted = dirty >> 9;
            MarksTray("add_marks_tray", style, onClick, trayContent, composer, shifted & 0x70 | 0xc06 | shifted & 0x380, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TrayScreenRestart(text, marks, selectedIndex, scroll, style, onClick, onSelect, onPressed, changed);
        }
    }

    /**
     * Card for the editable text and its marks: a TintedBox with a 14 dp corner, selected when
     * shared, with enabled false and no click. Its content gets a 17 sp style on a 28 sp line
     * height, that 17 sp in pixels, the dark flag and a remembered text-layout holder that starts
     * null. Defaults 56 mark enabled, onClick and colors as defaulted.
     */
    public static final void PickedMarksSection(String text, List marks, boolean shared, boolean wide, Modifier2 modifier, FocusRequest focus, ValueConsumer onTextChange, Action onCamera, Action onPhoto,
                                                Modifier2 cardModifier, UiComposer composer, int changed) {
        composer.startRestartGroup(336324298);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= ((changed & 0x40) == 0 ? composer.changed(marks) : composer.changedInstance(marks)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.changedBoolean(shared) ?
                    256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composer.changedBoolean(wide) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyBase |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyBase |= composer.changed(focus) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirtyBase |= composer.changedInstance(onTextChange) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyBase |= composer.changedInstance(onCamera) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyBase |= composer.changedInstance(onPhoto) ? 67108864 : 33554432;
        }
        int dirty = (0x30000000 & changed) == 0 ? dirtyBase | (composer.changed(cardModifier) ? 536870912 : 268435456) : dirtyBase;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            boolean dark = ((NavigationBar) composer.consume(AppTheme.EXTRAS)).dark;
            float lineHeightPx = ((ScreenDensity) composer.consume(UiLocals.DENSITY)).spToPx(UiSupport.sp(17));
            Object layoutValue = composer.rememberedValue();
            if (layoutValue == ComposerConstants.EMPTY) {
                layoutValue = StateHelpers.mutableValueOf(null);
                composer.updateRememberedValue(layoutValue);
            }
            MutableValue textLayout = (MutableValue) layoutValue;
            long fontSize = UiSupport.sp(17);
            long lineHeight = UiSupport.sp(28);
            long onSurface = ((TextColors) composer.consume(TextColorsKey.LOCAL)).onSurface;
            TextStyle2 textStyle = new TextStyle2(onSurface, fontSize, null, 0L, 0, lineHeight, 16646140);
            TintedBox(shared, cardModifier, ShapeFactory.rounded(14.0F), false, null, null,
                    Lambdas.composable(-2040131496, new AddInputRow((UiModifier) modifier, focus, wide, marks, text, dark, lineHeightPx, MachineParts.asInvokable(onTextChange), textStyle, (MutableFlag) textLayout, onCamera, onPhoto), composer), composer,
                    dirty >> 6 & 0xe | 0x180000 | dirty >> 24 & 0x70, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PickedMarksRestart(text, marks, shared, wide, modifier, focus, onTextChange, onCamera, onPhoto, cardModifier, changed);
        }
    }

    /**
     * MarksTray with the tag "add_phrase_bar" and no outer click; defaults bit 4 turns onClick
     * into a no-op. The bar content captures style, both callbacks, text, marks and selected, and
     * only style's slot is forwarded, moved from bits 10-12 to 4-6.
     */
    public static final void PhraseBar(String text, List marks, boolean selected, TrayStyle style, Action onChange, Action onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1951103296);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(marks) ? 32 : 16) | (composer.changedBoolean(selected) ? 256 : 128) | (composer.changed(style)
                ? 2048 : 1024) | (composer.changedInstance(onChange) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            MarksTray("add_phrase_bar", style, null, Lambdas.composable(17784152, new BarContent(style, onChange, onClick, text, marks, selected), composer), composer, dirty >> 6 &
                    0x70 | 0xc06, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CardRestart(text, marks, selected, style, onChange, onClick, changed, (byte) 2);
        }
    }

    /**
     * Pick-mode layout. A column holds a top bar and a box. Inside the box, a scrolling page shows
     * the pick card, a tip when nothing is picked, the source row and the picked marks, while a
     * bottom-aligned column holds the press preview, the tray slot and the selected-mark sheet.
     * PickLayoutState links them: positioned callbacks report the viewport, content, heading and
     * tray slot, and its trayVisible gates the tray. A null scroll falls back to a remembered
     * scroll state.
     */
    public static final void PickScreen(SearchState state, Map previewUrls, boolean loading, CachedImage sourceImage, boolean shared, Modifier2 modifier, boolean hasError, ScrollPosition scroll, AddWordViewModel viewModel, Action onBack,
                                        Action onPickSource, Action onSave, UiComposer composer, int changed) {
        ScrollPosition scroll1 = scroll;
        composer.startRestartGroup(-764020903);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flag16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(previewUrls) : composer.changedInstance(previewUrls)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(loading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(sourceImage) : composer.changedInstance(sourceImage)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(shared) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(hasError) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(scroll) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ((changed & 0x8000000) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ?
                    67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 536870912 : 268435456;
        }
        int dirty2 = (composer.changedInstance(onPickSource) ? 4 : 2) | (composer.changedInstance(onSave) ? 32 : flag16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            Haptics haptics = (Haptics) composer.consume(UiLocals.HAPTICS);
            String takenText = ResourceUi.stringResource(R.string.mark_taken, composer);
            Number selectedIndex = state.selectedIndex;
            boolean confirmed = state.confirmed;
            List picks = state.picks;
            Mark selectedMark = selectedIndex != null ? (Mark) Lists.getOrNull(selectedIndex.intValue(),
                    picks) : null;
            MutableValue markEvents = FlowStates.collect(viewModel.markEvents, composer);
            ScrollPosition pageScroll =
                    UiFunctions.rememberScroll(composer);
            // A caller-supplied scroll replaces the remembered one. The remembered state is still
            // created, so the slot sequence does not depend on whether scroll is null.
            if (scroll != null) {
                pageScroll = scroll1;
            }
            boolean trayActive;
            // The tray is active while there are picks that have not been confirmed. Example: two
            // picks with confirmed false gives true; confirming, or clearing every pick, gives
            // false.
            if (!picks.isEmpty() && !confirmed) {
                trayActive = true;
            } else {
                trayActive = false;
            }
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.DENSITY);
            boolean layoutChanged = composer.changed(pageScroll) | composer.changed(density);
            Object layoutValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            // The layout state is rebuilt when the page scroll or density changes, converting the
            // 60 dp tray height and the 12 dp gap to pixels at that moment.
            if (layoutChanged || layoutValue == emptyMarker) {
                float trayHeight = density.dpToPx(60.0F);
                float trayGap = density.dpToPx(12.0F);
                layoutValue = new PickLayoutState(pageScroll, trayHeight, trayGap);
                composer.updateRememberedValue(layoutValue);
            }
            PickLayoutState layout = (PickLayoutState) layoutValue;
            boolean syncChanged = composer.changed(layout) | composer.changedBoolean(trayActive);
            Object syncValue = composer.rememberedValue();
            if (syncChanged || syncValue == emptyMarker) {
                syncValue = new TraySync(layout, trayActive, (byte) 2);
                composer.updateRememberedValue(syncValue);
            }
            // TraySync runs after each successful composition and gives the layout state the
            // current trayActive. TrayTask is a long-running effect restarted only for a new
            // layout.
            ComposeHelpers.sideEffect((Action) syncValue, composer);
            boolean trayTaskChanged = composer.changed(layout);
            Object trayTaskValue = composer.rememberedValue();
            if (trayTaskChanged || trayTaskValue == emptyMarker) {
                trayTaskValue = new TrayTask(layout, null, (byte) 8);
                composer.updateRememberedValue(trayTaskValue);
            }
            ComposeHelpers.launchedEffect((SuspendBlock) trayTaskValue, composer, layout);
            // A selected mark is shown only after confirmation; before that it is cleared even if
            // selectedIndex points at a pick.
            if (selectedMark == null || !confirmed) {
                selectedMark = null;
            }
            ScrollPosition trayScroll = UiFunctions.rememberScroll(composer);
            Object pressedMarkValue = composer.rememberedValue();
            if (pressedMarkValue == emptyMarker) {
                pressedMarkValue = StateHelpers.mutableValueOf(null);
                composer.updateRememberedValue(pressedMarkValue);
            }
            MutableValue pressedMark = (MutableValue) pressedMarkValue;
            Object pressingValue = composer.rememberedValue();
            if (pressingValue == emptyMarker) {
                pressingValue = StateHelpers.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(pressingValue);
            }
            MutableValue pressing = (MutableValue) pressingValue;
            Mark pressed;
            boolean showPreview;
            // The press preview needs all of these: a press in progress, an active tray, a pressed
            // mark, and that mark still present in picks. A mark removed while pressed therefore
            // hides the preview at once.
            if ((Boolean) pressing.getValue() && trayActive && (pressed = (Mark) pressedMark.getValue()) != null && picks.contains(
                    pressed)) {
                showPreview = true;
            } else {
                showPreview = false;
            }
            Boolean showPreviewKey = showPreview;
            boolean previewChanged = composer.changedBoolean(showPreview);
            Object previewTask = composer.rememberedValue();
            // PressTask restarts whenever showPreview flips, and the reset task restarts for a new
            // layout. While the preview is shown, back toggles pressing off instead of leaving the
            // screen.
            if (previewChanged || previewTask == emptyMarker) {
                previewTask = new PressTask(showPreview, pressing, null);
                composer.updateRememberedValue(previewTask);
            }
            ComposeHelpers.launchedEffect((SuspendBlock) previewTask, composer, showPreviewKey);
            boolean resetChanged = composer.changed(layout);
            Object resetTask = composer.rememberedValue();
            if (resetChanged || resetTask == emptyMarker) {
                resetTask = new StateTask(layout, pressing, null, (byte) 3);
                composer.updateRememberedValue(resetTask);
            }
            ComposeHelpers.launchedEffect((SuspendBlock) resetTask, composer, layout);
            Object cancelValue = composer.rememberedValue();
            if (cancelValue == emptyMarker) {
                cancelValue = new ToggleAction(pressing, (byte) 8);
                composer.updateRememberedValue(cancelValue);
            }
            ScreenUi.backHandler(showPreview, (Action) cancelValue, composer, 48);
            // Bottom padding animates over 250 ms toward 78 dp when confirmed and 36 dp otherwise.
            MutableValue bottomPadding = Animations.animateDp(confirmed ? spacing : 36.0F, AnimSpecs.tween(250, 6, null), composer, 432, 8);
            ProvidableLocal colorsLocal = TextColorsKey.LOCAL;
            TextColors colors = (TextColors) composer.consume(colorsLocal);
            NavigationBar extras = (NavigationBar) composer.consume(AppTheme.EXTRAS);
            boolean dark = extras.dark;
            long trayBackground = colors.surfaceLow;
            long onSurface = colors.onSurface;
            long fadedOnSurface = ColorValue.withAlpha(0.7F, onSurface);
            ColorValue border;
            // Tray colours: surfaceLow fill, onSurface content with a 70% variant, a border from
            // accentBorder on a dark theme only, a 65% primary accent, and two alpha levels (0.4
            // and 0.5 on dark, 0.1 and 0.16 on light).
            if (dark) {
                long accent = extras.accentBorder;
                border = new ColorValue(accent);
            } else {
                border = null;
            }
            long fadedPrimary = ColorValue.withAlpha(0.65F, colors.primary);
            float alphaLow;
            float alphaHigh;
            if (dark) {
                alphaLow = 0.4F;
                alphaHigh = 0.5F;
            } else {
                alphaLow = 0.1F;
                alphaHigh = 0.16F;
            }
            TrayStyle trayStyle = new TrayStyle(trayBackground, onSurface, fadedOnSurface, border, fadedPrimary, alphaLow, alphaHigh);
            Modifier2 fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Modifier2 columnModifier = PaddingUtil.paddingSides(fillMaxSize, 0.0F, shared ? 0.0F : 8.0F, 0.0F,
                    0.0F, 13);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlign start = Layouts.START;
            ColumnPolicy columnMeasure = ColumnLayouts.columnMeasure(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized =
                    NodeUtil.materialize(composer, columnModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Setter setMeasure = Layouts.SET_MEASURE;
            NodeUpdater.set(setMeasure, composer, columnMeasure);
            Setter setLocals = Layouts.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            Setter setHash = Layouts.SET_HASH;
            NodeUpdater.set(setHash, composer, keyHashValue);
            Setter applier = Layouts.APPLY;
            NodeUpdater.apply(composer, applier);
            Setter setModifier = Layouts.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            ResourceUi.topBar(ResourceUi.stringResource(R.string.add_title_pick,
                            composer),
                    Lambdas.composable(241908049, new ToolbarButtons(onBack, (byte) 2), composer), Lambdas.composable(160192634, new PickActions(state, onSave, loading), composer), composer, 432, 0);
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier2 imeModifier;
            // Keyboard inset padding is skipped when shared. Otherwise it pads both the page and
            // the bottom column.
            if (shared) {
                composer.startReplaceGroup(-1676959661);
                composer.end(false);
                imeModifier = base;
            } else {
                composer.startReplaceGroup(-1676919485);
                WeakHashMap insetHolders = InsetsRegistry.HOLDERS;
                InsetsSource ime = StateHelpers.insets(composer).ime;
                imeModifier = AnimSpecs.insetsPadding(base, new SideLimitedInsets(ime, 32));
                composer.end(false);
            }
            Modifier2 viewport =
                    SizeModifiers.fillWidth(ColumnWeights.fillRemaining(base), 1.0F);
            // Each positioned callback is a reference to a PickLayoutState method (viewport,
            // content, heading, tray slot) and is rebuilt only for a new layout. Otherwise it
            // would keep reporting to the previous layout object.
            boolean viewportChanged = composer.changed(layout);
            Object viewportValue = composer.rememberedValue();
            if (viewportChanged || viewportValue == emptyMarker) {
                viewportValue = new FunctionRef1(1, layout, PickLayoutState.class, "onViewportPlaced",
                        "onViewportPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V", 0, (byte) 2);
                composer.updateRememberedValue(viewportValue);
            }
            Modifier2 viewportPositioned =
                    Gestures.onPositioned(viewport, (ValueConsumer) viewportValue);
            ChipShape topStart = Layouts.TOP_START;
            MeasureRule boxRule = BoxLayouts.boxMeasure(topStart, false);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap1 = composer.currentLocalMap();
            Modifier2 materialized1 =
                    NodeUtil.materialize(composer, viewportPositioned);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, boxRule);
            NodeUpdater.set(setLocals, composer, localMap1);
            ComposeSupport.setKeyHash(keyHash1, composer, setHash, composer, applier);
            NodeUpdater.set(setModifier, composer, materialized1);
            // The caller's modifier sits inside the scroll container, after full size. The page is
            // padded 16 dp at the sides, 4 dp at the top, and by the animated value at the bottom.
            Modifier2 scrolled = UiFunctions.verticalScroll(fillMaxSize.then(modifier), pageScroll, false, true);
            boolean contentChanged = composer.changed(layout);
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == emptyMarker) {
                contentValue = new FunctionRef1(1, layout, PickLayoutState.class, "onContentPlaced",
                        "onContentPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V", 0, (byte) 3);
                composer.updateRememberedValue(contentValue);
            }
            Modifier2 page =
                    ComposeHelpers.testTag(PaddingUtil.paddingSides(PaddingUtil.paddingHorizontal(Gestures.onPositioned(scrolled,
                            (ValueConsumer) contentValue), 16.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, ((DpValue) bottomPadding.getValue()).value, 5).then(imeModifier), "add_pick_page");
            ColumnPolicy pageMeasure = ColumnLayouts.columnMeasure(top, start, composer, 0);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentLocalMap();
            Modifier2 materialized2 =
                    NodeUtil.materialize(composer, page);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, pageMeasure);
            NodeUpdater.set(setLocals, composer, localMap2);
            ComposeSupport.setKeyHash(keyHash2, composer, setHash, composer, applier);
            NodeUpdater.set(setModifier, composer, materialized2);
            // dirty >> 12 moves shared (bits 13-15) into TintedBox's isSelected slot. Defaults 58
            // leave modifier, enabled, onClick and colors at their defaults, while the shape is
            // passed explicitly.
            TintedBox(shared, null, ShapeFactory.rounded(14.0F), false, null, null,
                    Lambdas.composable(1856309593, new PickCard(state, haptics, context, takenText, viewModel, markEvents, (byte) 1), composer), composer, dirty >> 12 & 0xe |
                            0x180000, 58);
            if (picks.isEmpty()) {
                composer.startReplaceGroup(1488274617);
                Spacers.spacer(composer, SizeModifiers.height(base, 10.0F));
                String tipText = ResourceUi.stringResource(R.string.add_pick_tip, composer);
                TextStyle2 tipStyle = TextStyle2.copy(((TypeScale) composer.consume(TypeScaleKey.LOCAL)).caption,
                        0L, UiSupport.sp(13),
                        null, null, 0L, null, UiSupport.sp(19), null, 0, 16646141);
                long muted = ((TextColors) composer.consume(colorsLocal)).onSurfaceMuted;
                TextUi.text(tipText, ComposeHelpers.testTag(PaddingUtil.paddingHorizontal(SizeModifiers.fillWidth(base, 1.0F), 4.0F, 0.0F, 2),
                        "add_pick_hint"), muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, tipStyle, composer, 48, 0,
                        131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1488826231);
                composer.end(false);
            }
            Spacers.spacer(composer, SizeModifiers.height(base, 14.0F));
            KeyValueEntry source = state.source;
            Modifier2 sourceModifier;
            // On wide screens the source row is centred and capped at 420 dp wide; otherwise it
            // takes the plain modifier.
            if (AdaptiveUi.isWide(composer)) {
                HorizontalAlign centerWidth = Layouts.CENTER_WIDTH;
                sourceModifier = SizeModifiers.sizeIn(new WrapWidth(centerWidth), 0.0F, 420.0F, 1);
            } else {
                sourceModifier = base;
            }
            // Same slot order as in ResultsSection: sourceImage and shared stay at bits 10-15,
            // hasError (bits 19-21) shifts down 3, and onPickSource comes from dirty2 << 3. source
            // is compared inside.
            SourceRowAlt(dirty2 << 3 & 0x70 | 0x1000 | dirty & 0x1c00 | 0xe000 & dirty | dirty >>
                            3 & 0x70000, sourceImage,
                    onPickSource, composer,
                    sourceModifier, source, shared, hasError);
            // The picked heading and a flow row of picked marks appear only when there are picks,
            // and the heading reports its position to the layout state.
            if (!picks.isEmpty()) {
                composer.startReplaceGroup(1489592241);
                Spacers.spacer(composer, SizeModifiers.height(base, 22.0F));
                String pickedTitle = ResourceUi.stringResource(R.string.add_picked_title, composer);
                boolean headingChanged = composer.changed(layout);
                Object headingValue = composer.rememberedValue();
                if (headingChanged || headingValue == emptyMarker) {
                    headingValue = new FunctionRef1(1, layout, PickLayoutState.class, "onHeadingPlaced",
                            "onHeadingPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V", 0, (byte) 4);
                    composer.updateRememberedValue(headingValue);
                }
                UiParts.sectionTitle(pickedTitle, ComposeHelpers.testTag(Gestures.onPositioned(base, (ValueConsumer) headingValue), "add_picked_title"),
                        Lambdas.composable(-937645715, new PickedCount(state, (byte) 1), composer), composer, 384, 0);
                Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
                AdaptiveUi.flowRow(null, 0.0F, Lambdas.composable(438607621, new PickedRow(state, shared, previewUrls, viewModel, haptics), composer), composer, 3456);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1491812151);
                composer.end(false);
            }
            composer.end(true);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // While the preview is shown, a layer matching the box's size catches touches through
            // DismissTouch.
            if (showPreview) {
                composer.startReplaceGroup(1067894033);
                Modifier2 fill = boxScope.matchParentSize();
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == emptyMarker) {
                    dismissValue = new DismissTouch(pressing, (byte) 0);
                    composer.updateRememberedValue(dismissValue);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) dismissValue;
                BoxLayouts.box(PointerModifiers.pointerInput(fill, UnitValue.INSTANCE, handler), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1068289965);
                composer.end(false);
            }
            // Bottom column anchored to the box's bottom centre, padded 16 dp at the sides and 8
            // dp below, plus the keyboard inset when not shared.
            Modifier2 bottomModifier = PaddingUtil.paddingSides(SizeModifiers.fillWidth(boxScope.align(base, Layouts.BOTTOM_CENTER), 1.0F).then(imeModifier), 16.0F, 0.0F, 16.0F, 8.0F, 2);
            ColumnPolicy bottomMeasure = ColumnLayouts.columnMeasure(top, start, composer, 0);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap3 = composer.currentLocalMap();
            Modifier2 materialized3 =
                    NodeUtil.materialize(composer, bottomModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, bottomMeasure);
            NodeUpdater.set(setLocals, composer, localMap3);
            ComposeSupport.setKeyHash(keyHash3, composer, setHash, composer, applier);
            NodeUpdater.set(setModifier, composer, materialized3);
            // The press preview fades and expands in only while showPreview holds, and fades and
            // shrinks out afterwards.
            ScreenUi.animatedVisibility(showPreview, null, Transitions.fadeIn(null, 3).plus(Transitions.expandIn(null, 9)), Transitions.fadeOut(null, 3).plus(Transitions.shrinkOut(null, 9)), null,
                    Lambdas.composable(2058559514, new PickSheetContent(state, previewUrls, viewModel, layout, pressedMark, (byte) 3), composer), composer, 1600518);
            // The 54 dp tray slot reports its position to the layout state and draws the tray only
            // while the layout says the tray is visible.
            Modifier2 slot = SizeModifiers.height(SizeModifiers.fillWidth(base, 1.0F), 54.0F);
            boolean slotChanged = composer.changed(layout);
            Object slotValue = composer.rememberedValue();
            if (slotChanged || slotValue == emptyMarker) {
                slotValue = new FunctionRef1(1, layout, PickLayoutState.class, "onTraySlotPlaced",
                        "onTraySlotPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V", 0, (byte) 5);
                composer.updateRememberedValue(slotValue);
            }
            Modifier2 slotPositioned = Gestures.onPositioned(slot, (ValueConsumer) slotValue);
            MeasureRule slotRule = BoxLayouts.boxMeasure(topStart, false);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap4 = composer.currentLocalMap();
            Modifier2 materialized4 =
                    NodeUtil.materialize(composer, slotPositioned);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, slotRule);
            NodeUpdater.set(setLocals, composer, localMap4);
            ComposeSupport.setKeyHash(keyHash4, composer, setHash, composer, applier);
            NodeUpdater.set(setModifier, composer, materialized4);
            ViewportGatedContent(layout, Lambdas.composable(917651109, new TrayBody(state, trayScroll, trayStyle, layout, showPreview, viewModel, haptics, pressedMark, pressing), composer), composer, 48);
            // The selected-mark sheet slides in and out on a spring with stiffness 400 while
            // fading. Its slide offsets come from two lambdas, each remembered once.
            boolean markVisible = selectedMark != null;
            EnterSpec fadeIn = Transitions.fadeIn(null, 3);
            Object slideInValue = composer.rememberedValue();
            if (slideInValue == emptyMarker) {
                slideInValue = new SimpleLambda((byte) 3);
                composer.updateRememberedValue(slideInValue);
            }
            ValueConsumer slideInOffset = (ValueConsumer) slideInValue;
            Map enterThresholds = Thresholds.DEFAULTS;
            SpringConfig enterSpring = AnimSpecs.spring(0.0F, 400.0F, new OffsetValue(4294967297L), 1);
            SlideOffset slideIn = new SlideOffset(slideInOffset, (byte) 0);
            Object emptyEnter = EnterSpec.NONE;
            SlideSpec slideInSpec = new SlideSpec(slideIn, enterSpring);
            TransitionData enterData = new TransitionData(null, slideInSpec, null, null, null, 125);
            EnterSpec enter = fadeIn.plus(new EnterSpec(enterData));
            ExitSpec fadeOut = Transitions.fadeOut(null, 3);
            Object slideOutValue = composer.rememberedValue();
            if (slideOutValue == emptyMarker) {
                slideOutValue = new SimpleLambda((byte) 4);
                composer.updateRememberedValue(slideOutValue);
            }
            ValueConsumer slideOutOffset = (ValueConsumer) slideOutValue;
            Map exitThresholds = Thresholds.DEFAULTS;
            SpringConfig exitSpring = AnimSpecs.spring(0.0F, 400.0F, new OffsetValue(4294967297L), 1);
            SlideOffset slideOut = new SlideOffset(slideOutOffset, (byte) 1);
            Object emptyExit = ExitSpec.NONE;
            SlideSpec slideOutSpec = new SlideSpec(slideOut, exitSpring);
            TransitionData exitData = new TransitionData(null, slideOutSpec, null, null, null, 125);
            ScreenUi.animatedVisibilityAlt(markVisible, null, enter, fadeOut.plus(new ExitSpec(exitData)), null,
                    Lambdas.composable(177480480, new PickSheetContent(selectedMark, trayStyle, haptics, viewModel, state, (byte) 2), composer), composer,
                    200064, 18);
            // Closes the tray slot, the bottom column, the viewport box and the outer column, in
            // that order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PickScreenRestart(state, previewUrls, loading, sourceImage, shared, modifier, hasError, scroll, viewModel, onBack, onPickSource, onSave, changed);
        }
    }

    /**
     * Feedback for adding a mark, by result ordinal: 0, 1 and 2 each trigger a different haptic
     * constant, 2 also shows message as a short toast, and 3 does nothing. haptics is cast to
     * ViewHaptics, so it must be one. Any other ordinal reaches AlignHelper.unreachable.
     */
    public static final void HandleAddResult(Haptics haptics, Context context, String message, MarkResult result) {
        switch (result.ordinal()) {
            case 0:
                ((ViewHaptics) haptics).perform(26);
                return;
            case 1:
                ((ViewHaptics) haptics).perform(0);
                return;
            case 2:
                ((ViewHaptics) haptics).perform(17);
                Toast.makeText(context, message, 0).show();
                return;
            case 3:
                return;
            default:
                AlignHelper.unreachable();
        }
    }

    /**
     * Lookup entry inside a TintedBox tagged with testTag: selected tints it, enabled strengthens
     * its border, and onClick makes it clickable. Defaults 36 keep the rounded 12 dp default shape
     * and null colors. The shifts move selected to slot 0, enabled to slot 3 and onClick to slot
     * 4.
     */
    public static final void LookupSection(String word, boolean expanded, boolean enabled, boolean selected, LookupState state, Action onClick, Action onRetry, Action onDismiss, String testTag,
                                           String lookupTag, UiComposer composer, int changed) {
        composer.startRestartGroup(-569037518);
        int dirty = changed | (composer.changed(word) ? 4 : 2)
                | (composer.changedBoolean(expanded) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changedBoolean(selected) ? 2048 : 1024)
                | (composer.changed(state) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536) | (composer.changedInstance(onRetry) ? 1048576 :
                524288) | (composer.changedInstance(onDismiss) ? 8388608 : 4194304) | (composer.changed(testTag) ? 67108864 : 33554432) | (
                composer.changed(lookupTag) ? 536870912 : 268435456);
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            TintedBox(selected, ComposeHelpers.testTag(IdentityModifier.INSTANCE, testTag), null, enabled, onClick, null, Lambdas.composable(-805256000,
                    new BarContent(word, expanded, state, onRetry, onDismiss, lookupTag), composer),
                    composer, dirty >> 9 & 0xe | 0x180000 | dirty << 3 & 0x1c00 |
                            dirty >> 3 & 0xe000, 36);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LookupSectionRestart(word, expanded, enabled, selected, state, onClick, onRetry, onDismiss, testTag, lookupTag, changed);
        }
    }

    /**
     * Source row as a TintedBox with a 20 dp corner, tagged "add_source_row", selected when shared
     * and clicking through onClick. changed comes first, and its slots run source, sourceImage,
     * shared, hasError, onClick, modifier; bits 8 and 0x40 request identity comparison of source
     * and sourceImage. Defaults 8 default only enabled.
     */
    public static final void SourceRow(int changed, CachedImage sourceImage, Action onClick, UiComposer composer, Modifier2 modifier, KeyValueEntry source, boolean shared, boolean hasError) {
        composer.startRestartGroup(598568727);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(source) : composer.changedInstance(source)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(sourceImage) : composer.changedInstance(sourceImage)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(shared) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(hasError) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            RoundedShape shape = ShapeFactory.rounded(20.0F);
            TintedBox(shared, ComposeHelpers.testTag(modifier, "add_source_row"), shape, false, onClick, new InteractionState(0), Lambdas.composable(1137595977, new SourceRowBlock(sourceImage, source, hasError, (byte) 1), composer), composer, dirty >> 6 & 0xe |
                    0x180000 | dirty & 0xe000, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SourceRowRestart(source, sourceImage, shared, hasError, onClick, modifier, changed);
        }
    }

    /**
     * Same row with the default 12 dp corner and content variant 0. Its slots run source, onClick,
     * modifier, sourceImage, shared, hasError, so callers shift their bits differently than for
     * SourceRow; 0x1000 requests identity comparison of sourceImage.
     */
    public static final void SourceRowAlt(int changed, CachedImage sourceImage, Action onClick, UiComposer composer, Modifier2 modifier, KeyValueEntry source, boolean shared, boolean hasError) {
        composer.startRestartGroup(1242304801);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(source) : composer.changedInstance(source)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(sourceImage) : composer.changedInstance(sourceImage)) ?
                    2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(shared) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(hasError) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            TintedBox(shared, ComposeHelpers.testTag(modifier, "add_source_row"), null, false, onClick, new InteractionState(0), Lambdas.composable(-679969873,
                    new SourceRowBlock(sourceImage, source, hasError, (byte) 0)
                    , composer), composer, dirty >> 12 & 0xe | 0x180000 | dirty << 9 & 0xe000, 12);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SourceRowRestart(source, onClick, modifier, sourceImage, shared, hasError, changed);
        }
    }

    /**
     * Camera and photo buttons drawn from one shared button lambda, each emitted only for a
     * non-null action. The corner is 12 dp when height is at least 50 dp and 20 dp otherwise, so
     * 56 dp buttons get 12 and 40 dp buttons get 20. The fill is selectedCard when shared and card
     * otherwise.
     */
    public static final void CameraPhotoButtons(boolean shared, float height, Action onCamera, Action onPhoto, UiComposer composer, int changed) {
        composer.startRestartGroup(1824512253);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changedBoolean(shared) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changedFloat(height) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.changedInstance(onCamera) ? 256 : 128;
        }
        int dirty = (changed & 0xc00) == 0 ? dirtyBase | (composer.changedInstance(onPhoto) ? 2048 : 1024) : dirtyBase;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            NavigationBar extras = (NavigationBar) composer.consume(AppTheme.EXTRAS);
            RoundedShape shape = ShapeFactory.rounded(DpValue.compare(height, 50.0F) >= 0 ? 12.0F : 20.0F);
            long fill = shared ? extras.selectedCard : extras.card;
            ComposableBlock button = Lambdas.composable(97596302, new CameraButton(height, shape, fill, shared, extras), composer);
            if (onCamera != null) {
                composer.startReplaceGroup(1234466164);
                button.invokeButton(R.drawable.ic_camera, ResourceUi.stringResource(R.string.add_camera, composer), "add_next_camera", onCamera, composer, dirty << 3 & 0x1c00 | 0x6180);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1234574757);
                composer.end(false);
            }
            if (onPhoto != null) {
                composer.startReplaceGroup(1234607927);
                button.invokeButton(R.drawable.ic_photo, ResourceUi.stringResource(R.string.add_photo, composer), "add_next_photo", onPhoto, composer, dirty & 0x1c00 | 0x6180);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1234713637);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CameraButtonsRestart(shared, height, onCamera, onPhoto, changed);
        }
    }

    /**
     * Renders content only while layout.trayVisible is true, reading that state during
     * composition. The two branches open different replace-group keys but share a single
     * end(false).
     */
    public static final void ViewportGatedContent(PickLayoutState layout, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(2028667599);
        int dirty = (composer.changed(layout) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if ((Boolean) layout.trayVisible.getValue()) {
                composer.startReplaceGroup(-365586312);
                content.invoke2(composer, 6);
            } else {
                composer.startReplaceGroup(1551734867);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new GatedRestart(layout, content, changed, (byte) 0);
        }
    }

    /** AddWordContent under the name the capture sheet calls it by, with the composer under its other name. */
    public static final void AddWordScreen(AddWordViewModel viewModel, List list, ShareRepository shareRepository, Action onBack, ValueConsumer onSave, Modifier2 modifier, AppDatabase database, ContextRepository contextRepository, Dimension dimension,
                                           boolean isPicking, Action onCamera, Uri uri, boolean isLoading, Modifier2 modifier2, boolean hasError, ValueConsumer onClear, Composer composer, int changed, int changed1, int changed2) {
        AddWordContent(viewModel, list, shareRepository, onBack, onSave, modifier, database, contextRepository, dimension, isPicking, onCamera, uri, isLoading, modifier2, hasError, onClear,
                (UiComposer) composer, changed, changed1, changed2);
    }
}
