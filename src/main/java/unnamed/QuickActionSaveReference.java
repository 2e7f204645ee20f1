/*
 * Save handler for the quick action editor sheet, bound to the editor's state holders when it is
 * constructed and run with no arguments. It checks the name and then the content, stopping at the
 * first blank one by setting its error flag and a type-specific message. On success it substitutes
 * placeholder tokens into the content and decides whether a preset image can be reused. It then
 * passes the trimmed name, content, image and optional image loader to onSave, and dismisses the
 * sheet.
 */
package unnamed;

import app.ciji.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function4;

public final class QuickActionSaveReference extends FunctionReference implements Action {
    /**
     * Placeholders whose tokens are substituted into the content on save, in list order.
     */
    public final ArrayList $placeholders;
    public final Action $onDismiss;
    public final Function4 $onSave;
    public final MutableFlag $contentState;
    public final MutableFlag $errorMessage;
    public final MutableFlag $imageState;
    public final QuickAction $existingEntity;
    public final MutableFlag $nameState;
    public final PresetDraft $presetDraft;
    public final QuickActionPresetStore $presetsClient;
    public final CoroutineScope $scope;
    public final SheetState $sheetState;
    public final MutableFlag $showContentError;
    public final MutableFlag $showNameError;
    public final ActionType $type;

    /**
     * The state holders are captured once; invoke reads their current values each time it runs.
     */
    public QuickActionSaveReference(ActionType actionType, ArrayList arrayList, QuickAction quickAction, PresetDraft presetDraft, QuickActionPresetStore quickActionPresetStore, Function4 onSave, Action action, MutableFlag nameState, MutableFlag showNameError, MutableFlag errorMessage, MutableFlag contentState, MutableFlag showContentError, MutableFlag imageState, CoroutineScope coroutineScope, SheetState sheetState) {
        super(0, ComposeUiHelpers.class, "save", "QuickActionEditorSheet$save(Lapp/ciji/domain/quickaction/QuickActionType;Ljava/util/List;Lapp/ciji/data/db/entity/QuickActionEntity;Lapp/ciji/ui/quickaction/PresetDraft;Lapp/ciji/network/QuickActionPresetsClient;Lkotlin/jvm/functions/Function4;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SheetState;)V", 0);
        this.$type = actionType;
        this.$placeholders = arrayList;
        this.$existingEntity = quickAction;
        this.$presetDraft = presetDraft;
        this.$presetsClient = quickActionPresetStore;
        this.$onSave = onSave;
        this.$onDismiss = action;
        this.$nameState = nameState;
        this.$showNameError = showNameError;
        this.$errorMessage = errorMessage;
        this.$contentState = contentState;
        this.$showContentError = showContentError;
        this.$imageState = imageState;
        this.$scope = coroutineScope;
        this.$sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // The name is checked first, so when both name and content are blank only the name error
        // is reported.
        if (StringHelpers.isBlank((String) ((StateValue) this.$nameState).getValue())) {
            Boolean bool = Boolean.TRUE;
            this.$showNameError.setValue(bool);
            int ordinal = this.$type.ordinal();
            MutableFlag mutableFlag = this.$errorMessage;
            // Type ordinals 0 and 3 get their own message and every other type gets the generic
            // one. The same errorMessage holder serves both checks.
            if (ordinal == 0) {
                mutableFlag.setValue(Integer.valueOf(R.string.qa_need_name_prompt));
            } else if (ordinal == 3) {
                mutableFlag.setValue(Integer.valueOf(R.string.qa_need_name_clipboard));
            } else {
                mutableFlag.setValue(Integer.valueOf(R.string.qa_need_name));
            }
        } else {
            if (StringHelpers.isBlank(((EditorValue) ((StateValue) this.$contentState).getValue()).content.text)) {
                Boolean bool2 = Boolean.TRUE;
                this.$showContentError.setValue(bool2);
                int ordinal2 = this.$type.ordinal();
                MutableFlag mutableFlag2 = this.$errorMessage;
                if (ordinal2 == 0) {
                    mutableFlag2.setValue(Integer.valueOf(R.string.qa_need_content_prompt));
                } else if (ordinal2 == 3) {
                    mutableFlag2.setValue(Integer.valueOf(R.string.qa_need_content_clipboard));
                } else {
                    mutableFlag2.setValue(Integer.valueOf(R.string.qa_need_content));
                }
            } else {
                List list = TextTemplates.basicTypes;
                String str = ((EditorValue) ((StateValue) this.$contentState).getValue()).content.text;
                ArrayList placeholders = this.$placeholders;
                // Replacements run in list order on the running result, so text inserted by one
                // placeholder can be matched by a later token.
                for (Object item : placeholders) {
                    Placeholder placeholder = (Placeholder) item;
                    str = StringExt.replace(str, placeholder.token(), placeholder.kind.value);
                }
                // The preset image is only reused for a new action created from a matching preset.
                boolean z = false;
                QuickAction quickAction = this.$existingEntity;
                PresetDraft presetDraft = this.$presetDraft;
                // Reuse applies only to a new action started from a preset; editing an existing
                // action never reuses the preset image.
                if (quickAction == null && presetDraft != null) {
                    if (this.$type != ActionType.Webpage) {
                        z = true;
                    } else {
                        List list2 = TextTemplates.basicTypes;
                        String presetBase = TextTemplates.baseUrlOf(presetDraft.url);
                        String contentBase;
                        // For webpages, both base URLs must resolve and match ignoring case; if
                        // either is null, reuse stays off.
                        if (presetBase != null && (contentBase = TextTemplates.baseUrlOf(str)) != null) {
                            z = presetBase.equalsIgnoreCase(contentBase);
                        }
                    }
                }
                byte[] image = z ? (byte[]) ((StateValue) this.$imageState).getValue() : null;
                // The loader is built only when reuse is on, no image is held yet, the preset has
                // an image URL and a client exists. presetDraft is non-null here, because reuse
                // requires it.
                SuspendBlock imageLoader = (!z || image != null || presetDraft.imageUrl == null || this.$presetsClient == null) ? null : new PresetImageLoader(this.$presetsClient, presetDraft, null, (byte) 5);
                this.$onSave.invoke(StringHelpers.trim((String) ((StateValue) this.$nameState).getValue()).toString(), str, image, imageLoader);
                // The sheet is dismissed only after a successful save; validation failures return
                // without dismissing it.
                QuickActionComposablesKt.launchAndDismiss(this.$sheetState, this.$scope, this.$onDismiss);
            }
        }
        return UnitValue.INSTANCE;
    }
}
