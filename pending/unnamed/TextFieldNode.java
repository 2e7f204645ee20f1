/*
 * Exposes a text field to semantics consumers: applySemantics publishes the stored text, the shown
 * text, the selection range, autofill data, a content type taken from the keyboard type, and the
 * editing actions a receiver may invoke. Every action is a callback bound to this node, so it
 * reads the node's public fields when it runs. replaceText is the shared path for swapping out the
 * whole text, either through an active IME session or by reporting a new value directly.
 * mergesDescendants returning true folds child semantics into this node.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class TextFieldNode extends DelegatingNodeBase implements SemanticsProvider {
    public OffsetMapper offsetMapper;
    public ts3 value;
    public DisplayText displayText;
    public KeyboardConfig keyboardConfig;
    public fz0 navigator;
    public EditorState state;
    public boolean editable;
    public SelectionController selectionController;

    /**
     * Does nothing when z is false. With an IME session, a clear-all edit followed by an insert of
     * str runs through editorState.processor, and the same processed value goes first to the
     * session and then to onValueChange. Without a session, onValueChange gets a new ts3 built
     * from str and g33.c(length, length), for "abc" g33.c(3, 3).
     */
    public static void replaceText(EditorState editorState, String str, boolean z) {
        if (!z) {
            return;
        }
        ImeSession imeSession = editorState.inputSession;
        ValueCallback valueCallback = editorState.onValueChange;
        if (imeSession != null) {
            List edits = CollectionUtil.listOf(new TextEdit[]{new ClearAllEdit(), new InsertTextEdit(str, 1)});
            ts3 newValue = editorState.processor.apply(edits);
            imeSession.update(null, newValue);
            valueCallback.accept(newValue);
        } else {
            int length = str.length();
            valueCallback.accept(new ts3(str, g33.c(length, length), 4));
        }
    }

    @Override
    public final void applySemantics(PropertyReceiver receiver) {
        StyledString text = this.value.a;
        receiver.set(ChannelKeys.EDITABLE_TEXT, text);
        StyledString shownText = this.displayText.text;
        receiver.set(ChannelKeys.TEXT, shownText);
        TextUtils2 textUtils2 = new TextUtils2(this.value.b);
        receiver.set(ChannelKeys.SELECTION_RANGE, textUtils2);
        ChannelUtils.setContentDataType(receiver, AppLog.TEXT_TYPE);
        ChannelUtils.setContentValue(receiver, new AutofillValueWrapper(AutofillValue.forText(ComposeScreensKt.toText(this.value.a))));
        ChannelUtils.setFillHandler(receiver, new TextFieldCallback(this, (byte) 0));
        // Keyboard type 6 maps to email, 7 or 8 to password and 4 to phone; any other value sets
        // no content type.
        int i = this.keyboardConfig.keyboardType;
        if (i == 6) {
            ChannelUtils.setContentType(receiver, ContentTypes.EMAIL);
        } else if (i == 7 || i == 8) {
            ChannelUtils.setContentType(receiver, ContentTypes.PASSWORD);
        } else if (i == 4) {
            ChannelUtils.setContentType(receiver, ContentTypes.PHONE);
        }
        // A field that is not editable is marked disabled and also gets no set-text, insert-text,
        // cut or paste action below, while set-selection, IME action, click, long click and copy
        // stay available.
        if (!this.editable) {
            receiver.set(ChannelKeys.DISABLED, y34.a);
        }
        boolean z = this.editable;
        receiver.set(ChannelKeys.IS_EDITABLE, Boolean.valueOf(z));
        ChannelUtils.setLayoutResultGetter(receiver, new TextFieldCallback(this, (byte) 1));
        if (z) {
            receiver.set(ComposerKeys.SET_TEXT, new SemanticAction(null, new TextFieldCallback(this, (byte) 2)));
            receiver.set(ComposerKeys.INSERT_TEXT, new SemanticAction(null, new TextFieldCallback(this, receiver)));
        }
        receiver.set(ComposerKeys.SET_SELECTION, new SemanticAction(null, new NodeCallback(this, (byte) 3)));
        int i2 = this.keyboardConfig.imeAction;
        TextFieldAction imeActionHandler = new TextFieldAction(this, (byte) 6);
        receiver.set(ChannelKeys.IME_ACTION, new ImeActionCode(i2));
        receiver.set(ComposerKeys.ON_IME_ACTION, new SemanticAction(null, imeActionHandler));
        receiver.set(ComposerKeys.ON_CLICK, new SemanticAction(null, new TextFieldAction(this, (byte) 7)));
        receiver.set(ComposerKeys.ON_LONG_CLICK, new SemanticAction(null, new TextFieldAction(this, (byte) 1)));
        // Copy needs a non-collapsed selection, cut needs that and editability, and paste needs
        // only editability.
        if (!TextUtils2.isCollapsed(this.value.b)) {
            receiver.set(ComposerKeys.COPY_TEXT, new SemanticAction(null, new TextFieldAction(this, (byte) 2)));
            if (this.editable) {
                receiver.set(ComposerKeys.CUT_TEXT, new SemanticAction(null, new TextFieldAction(this, (byte) 3)));
            }
        }
        if (this.editable) {
            receiver.set(ComposerKeys.PASTE_TEXT, new SemanticAction(null, new TextFieldAction(this, (byte) 5)));
        }
    }

    @Override
    public final boolean mergesDescendants() {
        return true;
    }
}
