package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Lays out a speaker element, a word element and an optional phonetic element, each found among
 * the measurables by its element type. The speaker is measured first. The text is then measured in
 * the width left beside the speaker, and its line count and widest line set the word's max width.
 * They also decide whether the phonetic sits on the word's row or below it. The resulting sizes,
 * offsets and baseline shift go to a SpeakerWordPlacement for placing. A missing speaker or word
 * fails with a no-matching-element error.
 */
public final class SpeakerWordMeasurePolicy implements IntrinsicMeasurePolicy {
    public final TextMeasurer textMeasurer;
    public final String text;
    public final TextStyle2 style;
    public final TextStyle2 spaceStyle;

    public SpeakerWordMeasurePolicy(TextMeasurer textMeasurer, String str, TextStyle2 textStyle2, TextStyle2 textStyle22) {
        this.textMeasurer = textMeasurer;
        this.text = str;
        this.style = textStyle2;
        this.spaceStyle = textStyle22;
    }

    @Override
    public final MeasureResult measure(LayoutFactory scope, List measurables, long constraints) {
        Iterator iterator = measurables.iterator();
        while (iterator.hasNext()) {
            Measurable speaker = (Measurable) iterator.next();
            if (RoundUtil.elementType(speaker) == ElementType.Speaker) {
                // The speaker must be measured before the text, because its width is subtracted
                // from the room the text may use.
                Placeable speakerPlaceable = speaker.measure(Constraints.bounded(0, 0, 0, 0, 15));
                int availableWidth;
                // Example: a max width of 300 with a speaker 40 wide leaves 260. A speaker wider
                // than the max leaves 0. Unbounded constraints leave Integer.MAX_VALUE.
                if (BitUtil.hasBoundedWidth(constraints)) {
                    availableWidth = BitUtil.maxWidth(constraints) - speakerPlaceable.width;
                    if (availableWidth < 0) {
                        availableWidth = 0;
                    }
                } else {
                    availableWidth = Integer.MAX_VALUE;
                }
                long textConstraints = Constraints.bounded(0, availableWidth, 0, 0, 13);
                // The text is measured here only for its line metrics; the word element itself is
                // measured further down.
                TextLayout textLayout = TextMeasurer.measureWithDefaults(this.textMeasurer, this.text, this.style, textConstraints, 988);
                LineIndex lineIndex = textLayout.lines;
                int lineCount = lineIndex.lineCount;
                IntRangeIterator lines = (IntRangeIterator) CursorUtil.until(0, lineCount).iterator();
                // A layout with zero lines takes the else branch and throws a no-such-element
                // error.
                if (lines.hasNext) {
                    // Width of the widest wrapped line
                    int line = lines.nextInt();
                    // Each line width is rounded up. For example, a line spanning 10.2 to 110.5
                    // counts as 101.
                    int widestLine = (int) (float) Math.ceil(textLayout.getLineRight(line) - textLayout.getLineLeft(line));
                    while (lines.hasNext) {
                        int nextLine = lines.nextInt();
                        int lineWidth = (int) (float) Math.ceil(textLayout.getLineRight(nextLine) - textLayout.getLineLeft(nextLine));
                        if (widestLine < lineWidth) {
                            widestLine = lineWidth;
                        }
                    }
                    for (Measurable word : (List<Measurable>) measurables) {
                        if (RoundUtil.elementType(word) == ElementType.Word) {
                            boolean sameLine = true;
                            // The word gets the full room when the text fits on one line or its
                            // widest line exceeds the room. Otherwise it gets the widest line.
                            // Example: room 260, three lines, widest 220 gives the word 220.
                            Placeable wordPlaceable = word.measure(Constraints.bounded(0, lineCount <= 1 || widestLine > availableWidth ? availableWidth : widestLine, 0, 0, 13));
                            // This search finds the first Phonetic measurable, or null when there
                            // is none.
                            Iterator phoneticIterator = measurables.iterator();
                            Object candidate;
                            do {
                                if (!phoneticIterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = phoneticIterator.next();
                            } while (RoundUtil.elementType((Measurable) candidate) != ElementType.Phonetic);
                            Measurable phonetic = (Measurable) candidate;
                            // The gap is the width of two ideographic spaces in spaceStyle, taken
                            // from the upper 32 bits of the packed size.
                            int gapWidth = (int) (TextMeasurer.measureWithDefaults(this.textMeasurer, "\u3000\u3000", this.spaceStyle, 0L, 1020).size >> 32);
                            int phoneticWidth;
                            if (phonetic != null) {
                                // The intrinsic width with unbounded height gives the phonetic's
                                // natural one-line width, which the fit test below uses.
                                phoneticWidth = phonetic.maxIntrinsicWidth(Integer.MAX_VALUE);
                            } else {
                                phoneticWidth = 0;
                            }
                            // The phonetic goes beside the word only for single-line text that fits
                            if (phonetic == null || lineCount != 1 || wordPlaceable.width + gapWidth + phoneticWidth > availableWidth) {
                                sameLine = false;
                            }
                            // Beside the word, the phonetic is capped at its natural width; below,
                            // it may use the whole room.
                            Placeable phoneticPlaceable = phonetic != null ? phonetic.measure(Constraints.bounded(0, sameLine ? phoneticWidth : availableWidth, 0, 0, 13)) : null;
                            float firstLineHeight = lineIndex.getLineBottom(0) - lineIndex.getLineTop(0);
                            int textTop = RoundUtil.roundToInt((speakerPlaceable.height - firstLineHeight) / 2.0F);
                            if (textTop < 0) {
                                textTop = 0;
                            }
                            float textTopFloat = textTop;
                            // The speaker is then centered on the first line, shifted by textTop.
                            // With the numbers above, (24 - 48) / 2 + 12 = 0. A negative result is
                            // clamped to 0.
                            int speakerTop = RoundUtil.roundToInt((firstLineHeight - speakerPlaceable.height) / 2.0F + textTopFloat);
                            if (speakerTop < 0) {
                                speakerTop = 0;
                            }
                            int wordWidth = wordPlaceable.width;
                            int rowWidth = sameLine ? wordWidth + gapWidth + (phoneticPlaceable != null ? phoneticPlaceable.width : 0) : wordWidth;
                            int phoneticBelowHeight = !sameLine && phoneticPlaceable != null ? phoneticPlaceable.height : 0;
                            AlignmentLine firstBaseline = AlignmentLines.FirstBaseline;
                            int wordBaseline = wordPlaceable.get(firstBaseline);
                            int phoneticBaseline;
                            if (phoneticPlaceable != null) {
                                phoneticBaseline = phoneticPlaceable.get(firstBaseline);
                            } else {
                                phoneticBaseline = Integer.MIN_VALUE;
                            }
                            int baselineOffset;
                            // The baseline shift applies only on a shared row where both parts
                            // report a first baseline; Integer.MIN_VALUE marks a missing one.
                            if (sameLine && wordBaseline != Integer.MIN_VALUE && phoneticBaseline != Integer.MIN_VALUE) {
                                baselineOffset = wordBaseline - phoneticBaseline;
                            } else {
                                baselineOffset = 0;
                            }
                            // The shared-row height is the text offset plus the baseline shift
                            // plus the phonetic's height.
                            int sameLineHeight = sameLine ? textTop + baselineOffset + (phoneticPlaceable != null ? phoneticPlaceable.height : 0) : 0;
                            int width = Math.max(rowWidth + speakerPlaceable.width, !sameLine && phoneticPlaceable != null ? phoneticPlaceable.width : 0);
                            // textTop is counted twice, leaving equal space above and below the
                            // word and any phonetic stacked under it. The final height is the
                            // largest of the speaker, that stacked column and the shared row.
                            int height = Math.max(speakerTop + speakerPlaceable.height, Math.max(wordPlaceable.height + textTop + phoneticBelowHeight + textTop, sameLineHeight));
                            // The computed width and height are clamped into the incoming min and
                            // max constraints.
                            int layoutWidth = CursorUtil.coerceIn(width, BitUtil.minWidth(constraints), BitUtil.maxWidth(constraints));
                            int layoutHeight = CursorUtil.coerceIn(height, BitUtil.minHeight(constraints), BitUtil.maxHeight(constraints));
                            SpeakerWordPlacement block = new SpeakerWordPlacement(wordPlaceable, textTop, sameLine, phoneticPlaceable, gapWidth, baselineOffset, speakerPlaceable, rowWidth, speakerTop);
                            return scope.layout(layoutWidth, layoutHeight, EmptyMap.INSTANCE, block);
                        }
                    }
                    // Reached when a speaker and text lines exist but no measurable has the Word
                    // type.
                    Boundary.fail("Collection contains no element matching the predicate.");
                    return null;
                }
                CollectionErrors.throwNoSuchElement();
                return null;
            }
        }
        Boundary.fail("Collection contains no element matching the predicate.");
        return null;
    }
}
