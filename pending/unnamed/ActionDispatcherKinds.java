/*
 * Dispatches a captured action on one input, picking the behaviour from the kind byte. The seven
 * handled kinds are 0, 1 and 3 to 7. They build request parameters for a failed remote change,
 * rewrite style ranges, run text-editing commands on an edit session, fill a text context menu,
 * add entries to a lazy list, save a dictionary draft, and update a collection's list. Each call
 * to accept casts the three captured objects and the input to the types that kind expects, then
 * runs one branch. Most branches work only by side effects and return Unit.INSTANCE. Kind 1
 * returns a style range, and any kind without a branch returns null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * ActionDispatcher's kinds that nothing in the first commit constructs (0, 1 and 3 to 7), moved here
 * verbatim so that ActionDispatcher keeps the two kinds that are built (2: the text input
 * session's listener, Dispatcher2; the fall-through: the word detail's collection switch). The three
 * captured objects are cast to different types for each kind, so a kind paired with the wrong
 * objects throws ClassCastException.
 */
public final class ActionDispatcherKinds implements ValueConsumer {

    /**
     * Selects the branch in accept. Values outside 0, 1 and 3 to 7 match no case, so accept skips
     * every branch and returns null.
     */
    public final byte kind;
    /**
     * First captured object. Its type depends on kind: for example a RemoteProvider for kind 0, a
     * FlagHolder for kind 1, an EditCommand for kind 3, or a SearchViewModel for kinds 6 and 7.
     */
    public final Object first;
    /**
     * Second and third captured objects, cast per kind like first. Kind 3 uses the third as a
     * FlagHolder that the Enter and Tab commands write their outcome into.
     */
    public final Object second;
    public final Object third;

    /**
     * Nothing is checked or cast here. Whether the objects suit the kind is only tested when
     * accept casts them.
     */
    public ActionDispatcherKinds(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Runs the branch for kind on input. Side-effect branches return Unit.INSTANCE. Kind 1 returns
     * either its input range or a replacement. Unmatched kinds, and kind 3 after an unsupported
     * command, return the still-null result.
     */
    @Override
    public final Object accept(Object input) {
        byte k = kind;
        Object result = null;
        Unit unitValue = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // flag starts at 1 on every call. Only kind 6 clears it, when the draft leaves an item's
        // word, phonetic and definition unchanged. Kind 7 reads it while it is still 1.
        int flag = 1;
        switch (k) {
            case 0: {
                // Kind 0 fills the RequestParams input with four entries describing a failed
                // remote change: the provider's collection name, the entry id, a reason and a
                // details string.
                RemoteProvider source = (RemoteProvider) first;
                String entryId = (String) second;
                RemoteChange failure = (RemoteChange) third;
                RequestParams params = (RequestParams) input;
                CollectionUtil.put(params, "collection", source.collectionName);
                CollectionUtil.put(params, "id", entryId);
                String reason = failure.reason;
                // A null reason falls back to fallbackReason. If both are null, null is what gets
                // put under "reason".
                if (reason == null) reason = failure.fallbackReason;
                CollectionUtil.put(params, "reason", reason);
                // The failure items are joined with "; " and the result is passed to
                // StringsUtil.truncate with a limit of 300. For example, items [a, b] give "a; b",
                // which is well under the limit.
                CollectionUtil.put(params, "details", StringsUtil.truncate(CollectionUtils.joinToString(failure.items, "; ", null, null, null, 62), 300));
                return unitValue;
            }
            case 1: {
                // Kind 1 maps each StyleRange input in turn. holder.flag carries state between
                // calls: it records whether the previous input equalled selfRange.
                FlagHolder holder = (FlagHolder) first;
                StyleRange selfRange = (StyleRange) second;
                SpanStyle spanStyle = (SpanStyle) third;
                StyleRange range = (StyleRange) input;
                StyleRange applied = range;
                // The flag is read before it is updated below. So a replacement only happens for a
                // range that follows one equal to selfRange, has exactly selfRange's start and
                // end, and carries a SpanStyle item.
                if (holder.flag) {
                    Object item = range.item;
                    int end = range.end;
                    int start = range.start;
                    if (item instanceof SpanStyle && start == selfRange.start && end == selfRange.end) {
                        // When no spanStyle was captured, a new SpanStyle built from zero and null
                        // arguments becomes the replacement item. The start and end of the input
                        // range are kept either way.
                        if (spanStyle == null) {
                            spanStyle = new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        applied = new StyleRange(start, end, spanStyle);
                    }
                }
                // Example with the flag false: feeding selfRange returns it unchanged and sets the
                // flag. The next input with the same bounds and a SpanStyle item comes back as a
                // new StyleRange carrying spanStyle. The flag then drops to false unless that
                // input also equals selfRange.
                holder.flag = selfRange.equals(range);
                return applied;
            }
            case 3: {
                // Kind 3 runs one editing command on the EditSession input, switching on the
                // command's ordinal. engine supplies edit application, selection handles and undo
                // history. holder3 receives a boolean outcome for the Enter and Tab ordinals (44
                // and 45).
                EditCommand command = (EditCommand) first;
                TextEditor engine = (TextEditor) second;
                FlagHolder holder3 = (FlagHolder) third;
                EditSession session = (EditSession) input;
                switch (command.ordinal()) {
                    case 2: {
                        // Ordinal 2 clears the anchor, then moves the caret to lineStartOffset in
                        // an LTR session and to lineEndOffset otherwise. Empty text or a null
                        // offset leaves the selection where it was, but the anchor stays cleared.
                        CursorState cursorState = session.cursorState;
                        cursorState.anchor = null;
                        String txt = session.buffer.text;
                        String source = session.buffer.text;
                        if (txt.length() > 0) {
                            if (session.isLtr()) {
                                cursorState.anchor = null;
                                if (source.length() > 0) {
                                    Number opt = session.lineStartOffset();
                                    if (opt != null) {
                                        int i = opt.intValue();
                                        session.setSelection(i, i);
                                    }
                                }
                            } else {
                                cursorState.anchor = null;
                                if (source.length() > 0) {
                                    Number opt2 = session.lineEndOffset();
                                    if (opt2 != null) {
                                        int i2 = opt2.intValue();
                                        session.setSelection(i2, i2);
                                    }
                                }
                            }
                        }
                        result = unitValue;
                        return result;
                    }
                    case 3: {
                        // Ordinal 3 mirrors ordinal 2. It goes to the line end in an LTR session
                        // and to the line start otherwise, with the same handling of empty text
                        // and null offsets.
                        CursorState cursorState = session.cursorState;
                        cursorState.anchor = null;
                        String txt = session.buffer.text;
                        String source = session.buffer.text;
                        if (txt.length() > 0) {
                            if (session.isLtr()) {
                                cursorState.anchor = null;
                                if (source.length() > 0) {
                                    Number opt = session.lineEndOffset();
                                    if (opt != null) {
                                        int i = opt.intValue();
                                        session.setSelection(i, i);
                                    }
                                }
                            } else {
                                cursorState.anchor = null;
                                if (source.length() > 0) {
                                    Number opt2 = session.lineStartOffset();
                                    if (opt2 != null) {
                                        int i2 = opt2.intValue();
                                        session.setSelection(i2, i2);
                                    }
                                }
                            }
                        }
                        result = unitValue;
                        return result;
                    }
                    case 21: {
                        // Ordinal 21 asks the session for edit ranges through a KindedFunction of
                        // kind 0 and passes any non-null list to engine.apply. A null list means
                        // no edit is made. Ordinals 20 and 22 to 25 follow the same pattern with
                        // other functions.
                        List ranges = session.findRanges(new KindedFunction((byte) 0));
                        if (ranges != null) {
                            engine.apply(ranges);
                        }
                        return unitValue;
                    }
                    case 7: {
                        // Ordinal 7 always moves a word to the right, whatever the text direction.
                        // Ordinal 40 does the same and then extends the selection.
                        session.moveWordRight();
                        return unitValue;
                    }
                    case 40: {
                        session.moveWordRight();
                        session.extendSelection();
                        return unitValue;
                    }
                    case 43: {
                        // Ordinal 43 collapses the selection onto the value in the low 32 bits of
                        // the packed selection long. For example, packed 0x0000000300000008 leaves
                        // the caret at 8. Empty text is left untouched apart from the cleared
                        // anchor.
                        session.cursorState.anchor = null;
                        if (session.buffer.text.length() > 0) {
                            long packed = session.selection;
                            int msk = TextUtils2.mask;
                            int end = (int) (packed & 0xffffffffL);
                            session.setSelection(end, end);
                        }
                        return unitValue;
                    }
                    case 36: {
                        // Ordinal 36 performs the same direction-dependent line-start move as
                        // ordinal 2. It then calls extendSelection, which runs even when the text
                        // is empty.
                        CursorState cursorState = session.cursorState;
                        cursorState.anchor = null;
                        String txt = session.buffer.text;
                        String source = session.buffer.text;
                        if (txt.length() > 0) {
                            if (session.isLtr()) {
                                cursorState.anchor = null;
                                if (source.length() > 0) {
                                    Number opt = session.lineStartOffset();
                                    if (opt != null) {
                                        int i = opt.intValue();
                                        session.setSelection(i, i);
                                    }
                                }
                            } else {
                                cursorState.anchor = null;
                                if (source.length() > 0) {
                                    Number opt2 = session.lineEndOffset();
                                    if (opt2 != null) {
                                        int i2 = opt2.intValue();
                                        session.setSelection(i2, i2);
                                    }
                                }
                            }
                        }
                        session.extendSelection();
                        return unitValue;
                    }
                    case 1: {
                        // Ordinal 1: a collapsed caret moves one step right. A non-collapsed
                        // selection collapses to its end in LTR and to its start otherwise,
                        // without moving further. For example, selection 2..5 in LTR becomes caret
                        // 5.
                        session.cursorState.anchor = null;
                        if (session.buffer.text.length() > 0) {
                            if (TextUtils2.isCollapsed(session.selection)) {
                                session.moveRight();
                            } else {
                                boolean flagLtr = session.isLtr();
                                long sel = session.selection;
                                if (flagLtr) {
                                    int end = TextUtils2.getEnd(sel);
                                    session.setSelection(end, end);
                                } else {
                                    int start = TextUtils2.getStart(sel);
                                    session.setSelection(start, start);
                                }
                            }
                        }
                        return unitValue;
                    }
                    case 25: {
                        List ranges = session.findRanges(new KindedFunction((byte) 4));
                        if (ranges != null) {
                            engine.apply(ranges);
                        }
                        return unitValue;
                    }
                    case 31: {
                        if (session.buffer.text.length() > 0) {
                            // Ordinal 31 moves through rangeMapper with direction -1 and then
                            // extends the selection. A missing mapper or empty text skips the move
                            // but still extends. Ordinal 13 is the same without extending, and 14
                            // and 32 use direction 1.
                            SelectionRangeMapper rm = session.rangeMapper;
                            if (rm != null) {
                                int pos = session.offsetInRange(rm, -1);
                                session.setSelection(pos, pos);
                            }
                        }
                        session.extendSelection();
                        return unitValue;
                    }
                    // Ordinals 48 and 12 do nothing but still count as handled, so they return
                    // Unit instead of reaching failUnsupported.
                    case 48: {
                        return unitValue;
                    }
                    case 22: {
                        List ranges = session.findRanges(new KindedFunction((byte) 1));
                        if (ranges != null) {
                            engine.apply(ranges);
                        }
                        return unitValue;
                    }
                    case 18: {
                        // Ordinal 18 selects all through the engine's handles. Ordinal 17 calls
                        // setVisible(false) on them and ordinal 19 calls hide().
                        engine.handles.selectAll();
                        return unitValue;
                    }
                    case 10: {
                        if (session.buffer.text.length() > 0) {
                            // Ordinal 10 moves the caret with offsetOnLine using the layout and
                            // direction -1. It is skipped when the text is empty or no layout
                            // exists. Ordinal 11 uses direction 1, and ordinals 29 and 30 also
                            // extend the selection.
                            TextLayout gl = session.layout;
                            if (gl != null) {
                                int to = session.offsetOnLine(gl, -1);
                                session.setSelection(to, to);
                            }
                        }
                        return unitValue;
                    }
                    case 45: {
                        // Ordinal 45 on a single-line engine sets holder3.flag to false and
                        // inserts nothing. Otherwise it applies one TextEdit inserting a tab
                        // character.
                        if (engine.singleLine) {
                            holder3.flag = false;
                        } else {
                            engine.apply(CollectionUtil.listOf(new TextEdit("\t", 1)));
                        }
                        return unitValue;
                    }
                    case 17: {
                        engine.handles.setVisible(false);
                        return unitValue;
                    }
                    case 20: {
                        List ranges = session.findRanges(new SelectorFunction((byte) 29));
                        if (ranges != null) {
                            engine.apply(ranges);
                        }
                        return unitValue;
                    }
                    case 38: {
                        // Ordinal 38 moves down and extends the selection. Ordinal 5 only moves
                        // down, ordinal 4 only moves up, and ordinal 37 moves up and extends.
                        session.moveDown();
                        session.extendSelection();
                        return unitValue;
                    }
                    case 13: {
                        if (session.buffer.text.length() > 0) {
                            SelectionRangeMapper rm = session.rangeMapper;
                            if (rm != null) {
                                int pos = session.offsetInRange(rm, -1);
                                session.setSelection(pos, pos);
                            }
                        }
                        return unitValue;
                    }
                    case 9: {
                        // Ordinal 9 moves a word right in LTR and left otherwise. Ordinal 8 is its
                        // mirror. Ordinals 42 and 41 repeat them and then extend the selection,
                        // even on empty text.
                        session.cursorState.anchor = null;
                        if (session.buffer.text.length() > 0) {
                            if (session.isLtr()) {
                                session.moveWordRight();
                            } else {
                                session.moveWordLeft();
                            }
                        }
                        return unitValue;
                    }
                    case 34: {
                        // Ordinal 34 puts the caret at the text length and then extends the
                        // selection. Ordinal 16 does the same without extending. Ordinals 15 and
                        // 33 go to offset 0 instead.
                        session.cursorState.anchor = null;
                        String t2 = session.buffer.text;
                        if (t2.length() > 0) {
                            int to = t2.length();
                            session.setSelection(to, to);
                        }
                        session.extendSelection();
                        return unitValue;
                    }
                    case 24: {
                        List ranges = session.findRanges(new KindedFunction((byte) 3));
                        if (ranges != null) {
                            engine.apply(ranges);
                        }
                        return unitValue;
                    }
                    case 46: {
                        // Ordinal 46 (undo) first records a snapshot of the current value, so the
                        // state being left sits on top of the undo stack before anything is
                        // popped. The top is popped only when an entry exists beneath it, so the
                        // bottom entry is never removed.
                        TextFieldValue undoSnapshot = TextFieldValue.copy(session.value, session.buffer, session.selection, 4);
                        engine.history.record(undoSnapshot);
                        EditHistory history = engine.history;
                        LinkedCell undoTop = history.undoStack;
                        if (undoTop != null) {
                            LinkedCell previous = (LinkedCell) undoTop.next;
                            if (previous != null) {
                                // the previous state becomes current; the undone one moves onto the redo stack
                                history.undoStack = previous;
                                // storedLength tracks the total text length held on the undo
                                // stack. For example, popping a top whose text has 12 characters
                                // from a storedLength of 40 leaves 28. Redo adds the same amount
                                // back.
                                history.storedLength -= ((TextFieldValue) undoTop.value).buffer.text.length();
                                TextFieldValue undone = (TextFieldValue) undoTop.value;
                                LinkedCell redoTop = history.redoStack;
                                history.redoStack = new LinkedCell(redoTop, undone, (byte) 17);
                                result = (TextFieldValue) previous.value;
                            }
                        }
                        if (result != null) {
                            // Only a real pop emits, and it emits the entry now on top. With at
                            // most one entry, the snapshot stays recorded and nothing is emitted.
                            engine.emitter.accept(result);
                        }
                        return unitValue;
                    }
                    case 5: {
                        session.moveDown();
                        return unitValue;
                    }
                    case 14: {
                        if (session.buffer.text.length() > 0) {
                            SelectionRangeMapper rm = session.rangeMapper;
                            if (rm != null) {
                                int pos = session.offsetInRange(rm, 1);
                                session.setSelection(pos, pos);
                            }
                        }
                        return unitValue;
                    }
                    case 41: {
                        session.cursorState.anchor = null;
                        if (session.buffer.text.length() > 0) {
                            if (session.isLtr()) {
                                session.moveWordLeft();
                            } else {
                                session.moveWordRight();
                            }
                        }
                        session.extendSelection();
                        return unitValue;
                    }
                    case 42: {
                        session.cursorState.anchor = null;
                        if (session.buffer.text.length() > 0) {
                            if (session.isLtr()) {
                                session.moveWordRight();
                            } else {
                                session.moveWordLeft();
                            }
                        }
                        session.extendSelection();
                        return unitValue;
                    }
                    case 35: {
                        CursorState cursorState = session.cursorState;
                        cursorState.anchor = null;
                        String txt = session.buffer.text;
                        String source = session.buffer.text;
                        if (txt.length() > 0) {
                            if (session.isLtr()) {
                                cursorState.anchor = null;
                                if (source.length() > 0) {
                                    Number opt = session.lineEndOffset();
                                    if (opt != null) {
                                        int i = opt.intValue();
                                        session.setSelection(i, i);
                                    }
                                }
                            } else {
                                cursorState.anchor = null;
                                if (source.length() > 0) {
                                    Number opt2 = session.lineStartOffset();
                                    if (opt2 != null) {
                                        int i2 = opt2.intValue();
                                        session.setSelection(i2, i2);
                                    }
                                }
                            }
                        }
                        session.extendSelection();
                        return unitValue;
                    }
                    case 23: {
                        List ranges = session.findRanges(new KindedFunction((byte) 2));
                        if (ranges != null) {
                            engine.apply(ranges);
                        }
                        return unitValue;
                    }
                    case 32: {
                        if (session.buffer.text.length() > 0) {
                            SelectionRangeMapper rm = session.rangeMapper;
                            if (rm != null) {
                                int pos = session.offsetInRange(rm, 1);
                                session.setSelection(pos, pos);
                            }
                        }
                        session.extendSelection();
                        return unitValue;
                    }
                    case 37: {
                        session.moveUp();
                        session.extendSelection();
                        return unitValue;
                    }
                    case 0: {
                        session.cursorState.anchor = null;
                        if (session.buffer.text.length() > 0) {
                            if (TextUtils2.isCollapsed(session.selection)) {
                                session.moveLeft();
                            } else {
                                boolean flagLtr2 = session.isLtr();
                                long sel = session.selection;
                                if (flagLtr2) {
                                    int start = TextUtils2.getStart(sel);
                                    session.setSelection(start, start);
                                } else {
                                    int end = TextUtils2.getEnd(sel);
                                    session.setSelection(end, end);
                                }
                            }
                        }
                        return unitValue;
                    }
                    case 29: {
                        if (session.buffer.text.length() > 0) {
                            TextLayout gl = session.layout;
                            if (gl != null) {
                                int to = session.offsetOnLine(gl, -1);
                                session.setSelection(to, to);
                            }
                        }
                        session.extendSelection();
                        return unitValue;
                    }
                    case 4: {
                        session.moveUp();
                        return unitValue;
                    }
                    case 47: {
                        EditHistory history = engine.history;
                        // Ordinal 47 (redo) takes the top redo entry, pushes it onto the undo
                        // stack, adds its text length to storedLength and emits it. Unlike undo,
                        // it records no snapshot first. An empty redo stack leaves everything as
                        // it was.
                        LinkedCell redoTop = history.redoStack;
                        if (redoTop != null) {
                            // the redone state moves back onto the undo stack
                            history.redoStack = (LinkedCell) redoTop.next;
                            TextFieldValue redone = (TextFieldValue) redoTop.value;
                            LinkedCell undoTop = history.undoStack;
                            history.undoStack = new LinkedCell(undoTop, redone, (byte) 17);
                            int stored = history.storedLength;
                            history.storedLength = redone.buffer.text.length() + stored;
                            result = (TextFieldValue) redoTop.value;
                        }
                        if (result != null) {
                            engine.emitter.accept(result);
                        }
                        return unitValue;
                    }
                    case 6: {
                        session.moveWordLeft();
                        return unitValue;
                    }
                    case 39: {
                        session.moveWordLeft();
                        session.extendSelection();
                        return unitValue;
                    }
                    case 27: {
                        session.moveLeft();
                        session.extendSelection();
                        return unitValue;
                    }
                    case 44: {
                        if (engine.singleLine) {
                            // Ordinal 44 on a single-line engine performs the engine's imeAction
                            // through the core handler and stores its boolean result in
                            // holder3.flag. A multi-line engine inserts "\n" instead.
                            EventHandler handler = engine.core.handler;
                            int act = engine.imeAction;
                            holder3.flag = handler.state.actions.perform(act);
                        } else {
                            engine.apply(CollectionUtil.listOf(new TextEdit("\n", 1)));
                        }
                        return unitValue;
                    }
                    case 11: {
                        if (session.buffer.text.length() > 0) {
                            TextLayout gl = session.layout;
                            if (gl != null) {
                                int to = session.offsetOnLine(gl, 1);
                                session.setSelection(to, to);
                            }
                        }
                        return unitValue;
                    }
                    case 30: {
                        if (session.buffer.text.length() > 0) {
                            TextLayout gl = session.layout;
                            if (gl != null) {
                                int to = session.offsetOnLine(gl, 1);
                                session.setSelection(to, to);
                            }
                        }
                        session.extendSelection();
                        return unitValue;
                    }
                    case 8: {
                        session.cursorState.anchor = null;
                        if (session.buffer.text.length() > 0) {
                            if (session.isLtr()) {
                                session.moveWordLeft();
                            } else {
                                session.moveWordRight();
                            }
                        }
                        return unitValue;
                    }
                    case 33: {
                        session.cursorState.anchor = null;
                        if (session.buffer.text.length() > 0) {
                            session.setSelection(0, 0);
                        }
                        session.extendSelection();
                        return unitValue;
                    }
                    case 26: {
                        // Ordinal 26 selects the whole text, from 0 to its length. For example, a
                        // 7-character text gives selection 0..7. Empty text keeps its selection.
                        session.cursorState.anchor = null;
                        String t4 = session.buffer.text;
                        if (t4.length() > 0) {
                            int len = t4.length();
                            session.setSelection(0, len);
                        }
                        return unitValue;
                    }
                    case 19: {
                        engine.handles.hide();
                        return unitValue;
                    }
                    case 16: {
                        session.cursorState.anchor = null;
                        String t5 = session.buffer.text;
                        if (t5.length() > 0) {
                            int to = session.buffer.text.length();
                            session.setSelection(to, to);
                        }
                        return unitValue;
                    }
                    case 12: {
                        return unitValue;
                    }
                    case 28: {
                        session.moveRight();
                        session.extendSelection();
                        return unitValue;
                    }
                    case 15: {
                        session.cursorState.anchor = null;
                        if (session.buffer.text.length() > 0) {
                            session.setSelection(0, 0);
                        }
                        return unitValue;
                    }
                }
                // Any ordinal without a case reaches failUnsupported. If that call returns, accept
                // returns result, which is still null.
                Failures.failUnsupported();
                return result;
            }
            case 4: {
                // Kind 4 fills the MenuBuilder input: a leading separator, then cut, copy, paste,
                // select-all and autofill entries, each only when its condition holds, and finally
                // the same separator object again.
                TextSelectionManager manager = (TextSelectionManager) first;
                CoroutineScope2 scope = (CoroutineScope2) second;
                Context ctx = (Context) third;
                MenuBuilder builder = (MenuBuilder) input;
                MenuItemKind separator = MenuItemKind.SEPARATOR;
                builder.items.add(separator);
                ContextMenuItem cutEntry = ContextMenuItem.Autofill;
                // Cut needs a non-collapsed selection, an editable field and a non-null clipboard.
                // Copy drops the editable requirement. Paste needs an editable field,
                // pasteAvailable holding true, and a clipboard.
                boolean cutEnabled = !TextUtils2.isCollapsed(manager.currentValue().selection) && manager.isEditable() && manager.clipboard != null;
                // Each entry's click chain is built even when the entry ends up not being added.
                // The chain is a ClipboardAction of kind 1, 2 or 3, wrapped in a ScopedAction that
                // runs on scope, wrapped in a KindedCallback of kind 6.
                ClipboardAction clipboardAction = new ClipboardAction(manager, null, (byte) 1);
                ScopedAction cutLauncher = new ScopedAction(scope, clipboardAction, (byte) 0);
                Resources cutResources = ctx.getResources();
                KindedCallback cutClick = new KindedCallback(cutLauncher, null, (byte) 6);
                if (cutEnabled) {
                    Object key = MenuKeys.CUT;
                    String title = cutResources.getString(android.R.string.cut);
                    builder.items.add(new TextContextMenuItem(key, title, android.R.attr.actionModeCutDrawable, cutClick));
                }
                ContextMenuItem copyEntry = ContextMenuItem.Autofill;
                boolean copyEnabled = !TextUtils2.isCollapsed(manager.currentValue().selection) && manager.clipboard != null;
                ClipboardAction copyAction = new ClipboardAction(manager, null, (byte) 2);
                ScopedAction copyLauncher = new ScopedAction(scope, copyAction, (byte) 0);
                Resources copyResources = ctx.getResources();
                KindedCallback copyClick = new KindedCallback(copyLauncher, null, (byte) 6);
                if (copyEnabled) {
                    Object key = MenuKeys.COPY;
                    String title = copyResources.getString(android.R.string.copy);
                    builder.items.add(new TextContextMenuItem(key, title, android.R.attr.actionModeCopyDrawable, copyClick));
                }
                ContextMenuItem pasteEntry = ContextMenuItem.Autofill;
                boolean pasteEnabled = manager.isEditable() && ((Boolean) manager.pasteAvailable.getValue()).booleanValue() && manager.clipboard != null;
                ClipboardAction pasteAction = new ClipboardAction(manager, null, (byte) 3);
                ScopedAction pasteLauncher = new ScopedAction(scope, pasteAction, (byte) 0);
                Resources pasteResources = ctx.getResources();
                KindedCallback pasteClick = new KindedCallback(pasteLauncher, null, (byte) 6);
                if (pasteEnabled) {
                    Object key = MenuKeys.PASTE;
                    String title = pasteResources.getString(android.R.string.paste);
                    builder.items.add(new TextContextMenuItem(key, title, android.R.attr.actionModePasteDrawable, pasteClick));
                }
                ContextMenuItem selectAllEntry = ContextMenuItem.Autofill;
                // Select-all shows whenever the selection length differs from the text length. A
                // 10-character text selected 0..10 hides it, and so does empty text with a
                // collapsed caret, since both lengths are 0.
                boolean selectAllEnabled = TextUtils2.getLength(manager.currentValue().selection) != manager.currentValue().buffer.text.length();
                StateAction selectAllAction = new StateAction(manager, (byte) 0);
                StateAction selectAllRun = new StateAction(manager, (byte) 1);
                Resources selectAllResources = ctx.getResources();
                // Select-all's callback pairs StateAction kind 1 with StateAction kind 0, while
                // the clipboard entries pass null as the second part.
                KindedCallback selectAllClick = new KindedCallback(selectAllRun, selectAllAction, (byte) 6);
                if (selectAllEnabled) {
                    Object key = MenuKeys.SELECT_ALL;
                    String title = selectAllResources.getString(android.R.string.selectAll);
                    builder.items.add(new TextContextMenuItem(key, title, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
                }
                ContextMenuItem autofillEntry = ContextMenuItem.Autofill;
                // Autofill appears only for an editable field with a collapsed caret. Its key,
                // title resource and icon attribute come from the ContextMenuItem.Autofill entry,
                // while the other four entries use MenuKeys and android.R resources directly.
                boolean autofillEnabled = manager.isEditable() && TextUtils2.isCollapsed(manager.currentValue().selection);
                StateAction autofillAction = new StateAction(manager, (byte) 2);
                Resources autofillResources = ctx.getResources();
                KindedCallback autofillClick = new KindedCallback(autofillAction, null, (byte) 6);
                if (autofillEnabled) {
                    Object key = autofillEntry.key;
                    String title = autofillResources.getString(autofillEntry.titleRes);
                    int icon = autofillEntry.iconAttr;
                    builder.items.add(new TextContextMenuItem(key, title, icon, autofillClick));
                }
                builder.items.add(separator);
                return unitValue;
            }
            case 5: {
                // Kind 5 adds entries to the LazyListScope input. An empty list yields exactly one
                // "add" entry whose body wraps onDelete. Otherwise one interval of items.size()
                // entries is added, looked up through ItemLookup and rendered by ItemRenderer with
                // onEdit.
                List items = (List) first;
                Action onDelete = (Action) second;
                ValueConsumer onEdit = (ValueConsumer) third;
                LazyListScope scope = (LazyListScope) input;
                // The getClass calls here and in kinds 6 and 7 only force a NullPointerException
                // when the value is null, before any work is done.
                scope.getClass();
                boolean empty = items.isEmpty();
                ItemContentType modKey = LazyListScope.defaultKey;
                if (empty) {
                    AddItemLambda notifyAction = new AddItemLambda(onDelete, (byte) 15);
                    int lambdaKeyRef = 2142932269;
                    boolean lambdaTrack = true;
                    ComposableLambda itemBody = new ComposableLambda(lambdaKeyRef, lambdaTrack, notifyAction);
                    IntervalList interval = scope.intervals;
                    LabelSpec labelSpec = new LabelSpec("add", (byte) 11);
                    OpcodeFunction sizeLambda = new OpcodeFunction((byte) 1);
                    ContentWrapper wrapper = new ContentWrapper(itemBody, (byte) 0);
                    ComposableLambda itemLambda = new ComposableLambda(-291643851, true, wrapper);
                    // The count of 1 makes this placeholder a single list entry.
                    interval.add(1, new LazyListItem(labelSpec, modKey, sizeLambda, itemLambda));
                } else {
                    KindedFunction predicate = new KindedFunction((byte) 18);
                    int itemCount = items.size();
                    ItemLookup lookup = new ItemLookup(predicate, items, (byte) 12);
                    ItemProvider subscriptions = new ItemProvider(items, (byte) 6);
                    ItemRenderer item = new ItemRenderer(items, onEdit, (byte) 1);
                    ComposableLambda content = new ComposableLambda(-1117249557, true, item);
                    scope.intervals.add(itemCount, new LazyListItem(lookup, modKey, subscriptions, content));
                }
                return unitValue;
            }
            case 6: {
                // Kind 6 saves the DefinitionDraft input into the selected collection. Without
                // self it creates a new DictionaryItem; with self it rebuilds that item from the
                // draft. state is set to false in every case, even when no collection is selected
                // and nothing is saved.
                SearchViewModel vm = (SearchViewModel) first;
                DictionaryItem self = (DictionaryItem) second;
                MutableState state = (MutableState) third;
                DefinitionDraft m = (DefinitionDraft) input;
                m.getClass();
                vm.getClass();
                Integer newSense = 1;
                UiStateHolder flow = vm.uiState;
                WordCollection collection = ((WordDetailUiState) flow.state.getValue()).selectedWordCollection;
                if (collection != null) {
                    // The same timestamp, taken once here, is stored on both new and updated
                    // items.
                    Instant now = Instant.now();
                    DictionaryItem newItem;
                    if (self == null) {
                        // next sort key is one past the largest existing one; a missing key counts as 0
                        Iterator iterator = ((WordDetailUiState) flow.state.getValue()).wordItems.iterator();
                        Long maxKey;
                        if (!iterator.hasNext()) {
                            maxKey = null;
                        } else {
                            Long firstKey = ((DictionaryItem) iterator.next()).sortKey;
                            maxKey = firstKey != null ? firstKey.longValue() : 0L;
                            while (iterator.hasNext()) {
                                Long nextKey = ((DictionaryItem) iterator.next()).sortKey;
                                Long candidate = nextKey != null ? nextKey.longValue() : 0L;
                                if (maxKey.compareTo(candidate) < 0) {
                                    maxKey = candidate;
                                }
                            }
                        }
                        long val = (maxKey != null ? maxKey.longValue() : -1L) + 1L;
                        String rawId = UUID.randomUUID().toString();
                        rawId.getClass();
                        Locale locale = Locale.US;
                        locale.getClass();
                        // The new id is an uppercased random UUID. Locale.US keeps the case
                        // conversion independent of the device locale.
                        String entryId = rawId.toUpperCase(locale);
                        entryId.getClass();
                        String word = m.word;
                        String vendor = m.vendor;
                        String definition = m.definition;
                        String phonetic = m.phonetic;
                        String colId = collection.id;
                        Long orderIndex = val;
                        // New items always get sense 1 and no existing fields beyond the draft
                        // text, the collection id and the computed sort key.
                        newItem = new DictionaryItem(entryId, word, vendor, newSense, definition, phonetic, now, colId, orderIndex, null, 4288);
                    } else {
                        // the sense is kept only when word, phonetic and definition are all unchanged
                        if (ObjectsUtil.equal(self.word, m.word)) {
                            String storedPhonetic = self.phonetic;
                            // A null phonetic on either side is compared as "", so null and ""
                            // count as equal. Word and definition use ObjectsUtil.equal instead.
                            String oldPhonetic = storedPhonetic == null ? "" : storedPhonetic;
                            String draftPhonetic = m.phonetic;
                            if (oldPhonetic.equals(draftPhonetic != null ? draftPhonetic : "") && ObjectsUtil.equal(self.definition, m.definition)) {
                                flag = 0;
                            }
                        }
                        // Example: the same word and definition but phonetic "a" against null
                        // count as a change, so sense resets to 1. A fully unchanged draft clears
                        // flag and keeps self.sense.
                        Integer sense = flag == 0 ? self.sense : newSense;
                        String id = self.id;
                        String collectionId = self.collectionId;
                        id.getClass();
                        collectionId.getClass();
                        // The update keeps id, collectionId, partOfSpeech, etymology, sortKey,
                        // index and note from self. It takes word, vendor, definition and phonetic
                        // from the draft, and uses now as the timestamp.
                        newItem = new DictionaryItem(id, m.word, m.vendor, sense, m.definition, m.phonetic, self.partOfSpeech, self.etymology, now, collectionId, self.sortKey, self.index, self.note);
                    }
                    CoroutineScope2 scope2 = IsDarkKt.viewModelScope(vm);
                    // The save is launched on the view model's scope and runs asynchronously, so
                    // state is set to false below without waiting for it to finish.
                    SaveDraftBlock saveBlock = new SaveDraftBlock(vm, newItem, null, (byte) 6);
                    CollectionUtil.launch(scope2, null, saveBlock, 3);
                }
                state.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 7: {
                // Kind 7 takes a new list and launches UpdateContextBlock on the view model's
                // scope. The block gets prefsRepo, the model, the selected collection, the list
                // and afterSave. Nothing is launched when prefsRepo or the selected collection is
                // null.
                SearchViewModel model = (SearchViewModel) first;
                Action afterSave = (Action) second;
                MutableState editingNote = (MutableState) third;
                List newList = (List) input;
                newList.getClass();
                // flag is still 1 here, so editingNote is always set to false, and this happens
                // before any update is attempted.
                editingNote.setValue(flag == 0);
                model.getClass();
                afterSave.getClass();
                ContextRepository repoRef = model.prefsRepo;
                if (repoRef != null) {
                    WordCollection currentCollection = ((WordDetailUiState) model.uiState.state.getValue()).selectedWordCollection;
                    if (currentCollection != null) {
                        CoroutineScope2 viewScope = IsDarkKt.viewModelScope(model);
                        UpdateContextBlock updateBlock = new UpdateContextBlock(repoRef, model, currentCollection, newList, afterSave, null, (byte) 5);
                        CollectionUtil.launch(viewScope, null, updateBlock, 3);
                    }
                }
                return unitValue;
            }
        }
        // ActionDispatcher runs kind 2 and the fall-through kinds.
        return result;
    }
}
