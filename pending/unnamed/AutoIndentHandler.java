/*
 * Handles text committed into the editor and taps on phrases, chosen by $tag. Tag 0 clears pending
 * input and suggestions and forwards any recorded URI change. It then merges the trimmed text onto
 * the editor's current text and applies the result through viewModel.applyText. Any other tag
 * passes the phrase state and the view model's tokens to PhraseMarkers.handleTap and returns its
 * result.
 */
package unnamed;

public final class AutoIndentHandler implements Invokable {
    public final byte $tag;
    public final ViewModelHolder viewModel;

    public AutoIndentHandler(ViewModelHolder viewModelHolder, byte b) {
        this.$tag = b;
        this.viewModel = viewModelHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($tag) {
            case 0:
                String text = (String) obj;
                text.getClass();
                UriChangedEvent uriChangedEvent = (UriChangedEvent) this.viewModel.uriChanged.getValue();
                // Pending input and suggestions are cleared, and the URI update runs, even when
                // the trimmed text turns out empty and nothing is applied.
                this.viewModel.setPending(null);
                this.viewModel.suggestions.setValue(null);
                if (uriChangedEvent != null) {
                    ViewModelHolder.updateUri(uriChangedEvent);
                }
                String text2 = StringHelpers.trim(text).toString();
                if (text2.length() != 0) {
                    PatternSet patterns = ListPatterns.defaultPattern;
                    String current = ((EditorState) this.viewModel.editorState.getValue()).text;
                    Invokable onInsert = this.viewModel.onInsert;
                    current.getClass();
                    String pasted = StringHelpers.trim(text2).toString();
                    merge: {
                        if (pasted.length() != 0) {
                            // Blank current text is simply replaced by the pasted text.
                            if (!StringHelpers.isBlank(current)) {
                                // trailing whitespace of the current text
                                int index = current.length() - 1;
                                String trailing;
                                while (true) {
                                    if (-1 >= index) {
                                        trailing = current;
                                        break;
                                    }
                                    if (!CharUtils.isWhitespace(current.charAt(index))) {
                                        trailing = current.substring(index + 1);
                                        break;
                                    }
                                    index--;
                                }
                                // already ends with a line break: append as is
                                for (int j = 0; j < trailing.length(); j++) {
                                    char charAt = trailing.charAt(j);
                                    if (charAt == '\n' || charAt == '\r') {
                                        // Concatenating with no separator keeps the existing
                                        // break: current text a plus a newline, with pasted b,
                                        // gives a, a newline, then b.
                                        current = current.concat(pasted);
                                        break merge;
                                    }
                                }
                                // Otherwise trailing whitespace is dropped and the last non-blank
                                // line is found, falling back to the whole trimmed text if there
                                // is none.
                                String trimmedCurrent = StringHelpers.trimEnd(current).toString();
                                trimmedCurrent.getClass();
                                LineIterator lines = new LineIterator(trimmedCurrent);
                                Object lastLine = null;
                                while (lines.hasNext()) {
                                    Object line = lines.next();
                                    if (!StringHelpers.isBlank((String) line)) {
                                        lastLine = line;
                                    }
                                }
                                String previousLine = (String) lastLine;
                                if (previousLine == null) {
                                    previousLine = trimmedCurrent;
                                }
                                LineIterator pastedLines = new LineIterator(pasted);
                                Object firstLine;
                                // The first non-blank pasted line, or the whole pasted text if
                                // there is none, is compared with that last line to decide whether
                                // both belong to the same kind of list.
                                do {
                                    if (!pastedLines.hasNext()) {
                                        firstLine = null;
                                        break;
                                    }
                                    firstLine = pastedLines.next();
                                } while (StringHelpers.isBlank((String) firstLine));
                                String firstPasted = (String) firstLine;
                                String separator;
                                if (ListPatterns.sameListKind(previousLine, firstPasted == null ? pasted : firstPasted, null, null)) {
                                    // Within one list kind, shouldJoin drops the final character
                                    // of the current text before appending. Otherwise separatorFor
                                    // picks the joining text from the trimmed previous line and
                                    // the pasted text.
                                    if (PasteRules.shouldJoin(previousLine, pasted, onInsert)) {
                                        current = StringHelpers.dropLast(trimmedCurrent, 1).concat(pasted);
                                    } else {
                                        separator = ListPatterns.separatorFor(StringHelpers.trim(previousLine).toString(), pasted);
                                        current = FormatUtils.concat(trimmedCurrent, separator, pasted);
                                    }
                                } else {
                                    // Different kinds always start the pasted text on a new line,
                                    // so Hello and world become Hello, a newline, then world.
                                    separator = "\n";
                                    current = FormatUtils.concat(trimmedCurrent, separator, pasted);
                                }
                            } else {
                                current = pasted;
                            }
                        }
                    }
                    this.viewModel.applyText(current);
                }
                return Unit.INSTANCE;
            default:
                // A null state throws at getClass() before any tap handling.
                PhraseState state = (PhraseState) obj;
                state.getClass();
                MarkerSet markerSet = PhraseMarkers.defaultMarkers;
                return PhraseMarkers.handleTap(state, this.viewModel.tokens, EmptyList.INSTANCE);
        }
    }
}
