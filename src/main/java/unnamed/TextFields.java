package unnamed;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * The basic text field: a node showing its value in its text style, at least minLines lines high.
 * A tap gives it focus; the host view's input connection (see inputConnection) then hands typed
 * text and deletions to the focused field, which passes the new value to onValueChange. The
 * value shown is always the one the caller passes, as in Compose.
 */
public final class TextFields {
    private static final int KEY = -454732590;

    private TextFields() {
    }

    /**
     * decorationBox, when given, is a composable lambda of one parameter (the field itself, a
     * composable lambda of no parameters) that places the field among its decorations.
     */
    public static void basicTextField(String value, ValueConsumer onValueChange, Modifier2 modifier, boolean enabled, TextStyle2 textStyle,
            KeyboardOptions keyboardOptions, boolean singleLine, int maxLines, int minLines, Object decorationBox, Composer composer) {
        basicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, singleLine, maxLines, minLines, decorationBox, null, composer);
    }

    /** The same, telling onTextLayout (a ValueConsumer or Kotlin function, or null) each new layout of the text. */
    public static void basicTextField(String value, ValueConsumer onValueChange, Modifier2 modifier, boolean enabled, TextStyle2 textStyle,
            KeyboardOptions keyboardOptions, boolean singleLine, int maxLines, int minLines, Object decorationBox, Object onTextLayout,
            Composer composer) {
        composer.startReplaceGroup(KEY);
        TextStyle2 style = textStyle != null ? textStyle : (TextStyle2) composer.consume(TextComposables.LOCAL_TEXT_STYLE);
        int lines = singleLine ? 1 : Math.max(1, maxLines);
        FieldElement field = new FieldElement(value, onValueChange, enabled, keyboardOptions, singleLine);
        Modifier2 base = modifier != null ? modifier : IdentityModifier.INSTANCE;
        if (decorationBox == null) {
            TextComposables.basicText(value, base.then(field), style, TextLayout.OVERFLOW_CLIP, !singleLine, lines,
                    Math.max(1, minLines), onTextLayout, composer);
        } else {
            // The field keeps the modifier's size; the decoration box lays the field out inside it.
            KitNodes.box(Layouts.TOP_START, base.then(field), composer);
            kotlin.jvm.functions.Function2<Object, Object, Object> inner = (next, changed) -> {
                TextComposables.basicText(value, IdentityModifier.INSTANCE, style, TextLayout.OVERFLOW_CLIP, !singleLine, lines,
                        Math.max(1, minLines), onTextLayout, (Composer) next);
                return Unit.INSTANCE;
            };
            KitNodes.scoped(decorationBox, inner, composer, 6);
            composer.end(true);
        }
        composer.endReplaceGroup();
    }

    /** The focused text field of a host view, or null. */
    static FieldNode focusedField(View view) {
        ComposeUiNode node = FocusModifiers.focused(view);
        if (node == null) {
            return null;
        }
        for (ListNodeBase modifierNode : node.nodes) {
            if (modifierNode instanceof FieldNode && ((FieldNode) modifierNode).enabled) {
                return (FieldNode) modifierNode;
            }
        }
        return null;
    }

    /**
     * The input connection of a host view (its onCreateInputConnection): it edits the focused text
     * field, or is null when no field has focus.
     */
    public static InputConnection inputConnection(View view, EditorInfo info) {
        FieldNode field = focusedField(view);
        if (field == null) {
            return null;
        }
        info.inputType = field.keyboard != null ? field.keyboard.toImeOptions(field.singleLine).inputType()
                : InputType.TYPE_CLASS_TEXT | (field.singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        info.initialSelStart = field.value.length();
        info.initialSelEnd = field.value.length();
        return new BaseInputConnection(view, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                FieldNode target = focusedField(view);
                if (target != null) {
                    target.insert(text.toString());
                }
                return target != null;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                FieldNode target = focusedField(view);
                if (target != null) {
                    target.deleteBackward(beforeLength);
                }
                return target != null;
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                FieldNode target = focusedField(view);
                if (target == null || event.getAction() != KeyEvent.ACTION_DOWN) {
                    return target != null;
                }
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    target.deleteBackward(1);
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (!target.singleLine) {
                        target.insert("\n");
                    }
                } else if (event.getUnicodeChar() != 0) {
                    target.insert(String.valueOf((char) event.getUnicodeChar()));
                }
                return true;
            }
        };
    }

    /** The text field's part of its modifier chain: its value, callback and keyboard, and its tap to focus. */
    static final class FieldElement extends ModifierNodeElement {
        final String value;
        final ValueConsumer onValueChange;
        final boolean enabled;
        final KeyboardOptions keyboard;
        final boolean singleLine;

        FieldElement(String value, ValueConsumer onValueChange, boolean enabled, KeyboardOptions keyboard, boolean singleLine) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.enabled = enabled;
            this.keyboard = keyboard;
            this.singleLine = singleLine;
        }

        @Override
        public ListNodeBase create() {
            FieldNode node = new FieldNode();
            update((ListNodeBase) node);
            return node;
        }

        @Override
        public void update(ListNodeBase node) {
            FieldNode field = (FieldNode) node;
            field.value = this.value;
            field.onValueChange = this.onValueChange;
            field.enabled = this.enabled;
            field.keyboard = this.keyboard;
            field.singleLine = this.singleLine;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof FieldElement)) {
                return false;
            }
            FieldElement element = (FieldElement) other;
            return element.value.equals(this.value) && element.onValueChange == this.onValueChange && element.enabled == this.enabled
                    && element.keyboard == this.keyboard && element.singleLine == this.singleLine;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode() * 31 + System.identityHashCode(this.onValueChange);
        }
    }

    static final class FieldNode extends ModifierNodeBase implements ComposeView.TapHandler {
        String value = "";
        ValueConsumer onValueChange;
        boolean enabled;
        KeyboardOptions keyboard;
        boolean singleLine;

        @Override
        public boolean onTap(float x, float y, int width, int height) {
            if (!this.enabled || this.layoutNode == null) {
                return false;
            }
            FocusModifiers.focus(this.layoutNode);
            ComposeView view = this.layoutNode.owner;
            if (view != null) {
                view.requestFocus();
                InputMethodManager input = (InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                if (input != null) {
                    input.restartInput(view);
                    input.showSoftInput(view, 0);
                }
            }
            return true;
        }

        void insert(String text) {
            String next = this.singleLine ? this.value + text.replace('\n', ' ') : this.value + text;
            this.value = next;
            this.onValueChange.accept(next);
        }

        void deleteBackward(int count) {
            if (this.value.isEmpty() || count <= 0) {
                return;
            }
            int end = this.value.length();
            int start = Math.max(0, end - count);
            // A surrogate pair goes as one character.
            if (start > 0 && Character.isLowSurrogate(this.value.charAt(start)) && Character.isHighSurrogate(this.value.charAt(start - 1))) {
                start--;
            }
            String next = this.value.substring(0, start);
            this.value = next;
            this.onValueChange.accept(next);
        }
    }
}
