/*
 * Gathers a text field's layout, selection and clip data and reports it to the input method as a
 * CursorAnchorInfo for the host view. Callers set the public fields and then call
 * updateAnchorInfo. That method builds a screen transform from the layout coordinates and adds the
 * selection, an optional insertion marker, the composing characters' boxes, the editor bounds and
 * the visible line bounds. It then hands the result to the InputMethodManager. The builder, the
 * matrix and the float array are created once and reused on every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {

    public final TextFieldState textFieldState;

    public final StateHolder2 view;

    public final Object lock;
    /**
     * selection, offsetMapping, textLayout, clipBounds and transformOffset start null, and
     * updateAnchorInfo sends nothing until all five are set.
     */
    public TextFieldValue selection;
    public OffsetMapping offsetMapping;

    public TextLayout textLayout;

    public Rect clipBounds;
    public Rect transformOffset;

    public boolean hasComposition;
    /**
     * Each of these two adds its bounds only on a new enough SDK: editor bounds from 33, line
     * bounds from 34.
     */
    public boolean includeEditorBounds;
    public boolean includeLineBounds;

    /**
     * Choose whether the composing characters' boxes and the cursor marker go into the report.
     */
    public boolean showCharacterBounds;
    public boolean showInsertionMarker;
    /**
     * Only a completed send clears this; an early return leaves it unchanged.
     */
    public boolean updatePending;

    /**
     * Reset at the start of each update, so nothing from the previous report carries over.
     */
    public final CursorAnchorInfo.Builder anchorInfoBuilder;

    public final float[] matrixValues;

    public final Matrix matrix;

    public CursorAnchorUpdater(final TextFieldState textFieldState, final StateHolder2 view) {
        super();
        this.textFieldState = textFieldState;
        this.view = view;
        this.lock = new Object();

        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = FloatMatrix.create();

        this.matrix = new Matrix();
    }


    public final void updateAnchorInfo() {
        final StateHolder2 view = this.view;
        final InputMethodManager manager = view.getInputMethodManager();
        final View hostView = (View) view.hostView;
        // Do nothing if there is no active input connection or the layout data is incomplete.
        if (!manager.isActive(hostView)
                || selection == null
                || offsetMapping == null
                || textLayout == null
                || clipBounds == null
                || transformOffset == null) {
            return;
        }

        final float[] values = matrixValues;
        // Clears the values left by the previous call before the transform is built again.
        FloatMatrix.reset(values);

        LayoutCoordinates coordinates = (LayoutCoordinates) textFieldState.layoutState.layoutCoordinates.getValue();
        if (coordinates != null) {
            // Detached coordinates count as absent, so the matrix then holds only the translation
            // below.
            coordinates = coordinates.isAttached() ? coordinates : null;
            if (coordinates != null) {
                coordinates.transformToRoot(values);
            }
        }

        final Rect box = transformOffset;
        // Shifts by minus the top-left of transformOffset; the same rect is later sent as the
        // editor bounds.
        FloatMatrix.translate(values, -box.left, -box.top);

        final Matrix transform = matrix;
        MatrixUtil.setValues(transform, values);

        final TextFieldValue value = selection;

        final long selectionRange = value.selection;
        final OffsetMapping mapping = offsetMapping;

        final TextLayout layout = textLayout;

        final LineIndex paragraph = layout.lineIndex;

        final Rect bounds = clipBounds;

        final float boundsBottom = bounds.bottom;
        final float boundsTop = bounds.top;

        final Rect editorBounds = transformOffset;

        final boolean insertionMarker = showInsertionMarker;
        final boolean characterBounds = showCharacterBounds;
        final boolean editor = includeEditorBounds;
        final boolean lineBounds = includeLineBounds;
        final CursorAnchorInfo.Builder builder = anchorInfoBuilder;
        builder.reset();
        builder.setMatrix(transform);

        final TextRange composition = value.composition;
        final int selectionStart = TextRange.start(selectionRange);
        // The selection is reported in original text offsets; only the layout lookups go through
        // the offset mapping.
        builder.setSelectionRange(selectionStart, TextRange.end(selectionRange));

        final ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;

        // Flags: 1 = has a visible region, 2 = has an invisible region, 4 = right-to-left.
        if (insertionMarker && selectionStart >= 0) {
            final int cursorOffset = mapping.originalToTransformed(selectionStart);
            final Rect cursorRect = layout.getCursorRect(cursorOffset);

            // Keeps the cursor x within the text layout width.
            final float cursorX = CursorUtil.clamp(cursorRect.left, 0.0F, (int) (layout.size >> 32));

            // Visibility is tested at the clamped x against the clip rect, once at the cursor top
            // and once at its bottom.
            final boolean topVisible = ListUtilsKt.containsPoint(bounds, cursorX, cursorRect.top);
            final boolean bottomVisible = ListUtilsKt.containsPoint(bounds, cursorX, cursorRect.bottom);

            final boolean isRtl = layout.getParagraphDirection(cursorOffset) == rtl;
            int insertionMarkerFlags;
            if (!topVisible && !bottomVisible) {
                insertionMarkerFlags = 0;
            } else {
                insertionMarkerFlags = 1;
            }

            // Example: top inside and bottom outside gives 1|2 = 3, both inside gives 1, and both
            // outside gives 0|2 = 2.
            if (!topVisible || !bottomVisible) {
                insertionMarkerFlags |= 2;
            }

            if (isRtl) {
                insertionMarkerFlags |= 4;
            }

            // The cursor bottom is passed as both the baseline and the line bottom.
            builder.setInsertionMarkerLocation(cursorX, cursorRect.top, cursorRect.bottom, cursorRect.bottom, insertionMarkerFlags);
        }

        if (characterBounds) {
            int compositionStart;
            int compositionEnd;
            if (composition != null) {
                final long packed = composition.packedValue;
                compositionStart = TextRange.start(packed);
                compositionEnd = TextRange.end(packed);
            } else {
                compositionStart = -1;
                compositionEnd = -1;
            }

            // A null or empty composition, or one that starts below zero, adds no composing text
            // or boxes.
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart, value.annotatedString.text.subSequence(compositionStart, compositionEnd));

                final int transformedStart = mapping.originalToTransformed(compositionStart);
                final int transformedEnd = mapping.originalToTransformed(compositionEnd);

                // Four values per character: left, top, right, bottom.
                final float[] boxes = new float[transformedEnd - transformedStart << 2];
                // Example: the transformed range 5 to 8 gives a 12-float array that holds three
                // boxes.
                paragraph.fillBoundingBoxes(TextRangeFactory.pack(transformedStart, transformedEnd), boxes);

                for (int index = compositionStart; index < compositionEnd; index++) {
                    final int transformedIndex = mapping.originalToTransformed(index);
                    // Indexes from the transformed start: transformedIndex 6 with transformedStart
                    // 5 gives offset 4, which reads boxes[4] to boxes[7].
                    final int offset = transformedIndex - transformedStart << 2;
                    final float left = boxes[offset];
                    final float top = boxes[offset + 1];
                    final float right = boxes[offset + 2];
                    final float bottom = boxes[offset + 3];

                    // The four tests are joined with a bitwise AND, so flag 1 is set only when the
                    // box overlaps the clip rect on both axes. A box that overlaps but has a
                    // corner outside ends up with 3.
                    int flags = (bounds.left < right ? 1 : 0) & (left < bounds.right ? 1 : 0) & (boundsTop < bottom ? 1 : 0) & (top < boundsBottom ? 1 : 0);
                    if (!ListUtilsKt.containsPoint(bounds, left, top) || !ListUtilsKt.containsPoint(bounds, right, bottom)) {
                        flags |= 2;
                    }
                    if (layout.getParagraphDirection(transformedIndex) == rtl) {
                        flags |= 4;
                    }
                    // The character is reported by its original index, while its box comes from
                    // the transformed layout.
                    builder.addCharacterBounds(index, left, top, right, bottom, flags);
                }
            }
        }

        final int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33 && editor) {
            CursorInfoHelper.setEditorBounds(builder, editorBounds);
        }
        if (sdk >= 34
                && lineBounds
                && !bounds.isEmpty()) {
            // An empty layout would give -1, so the last line index is held at 0.
            int lastLine = paragraph.lineCount - 1;
            if (lastLine < 0) {
                lastLine = 0;
            }

            int visibleLine = CursorUtil.clampInt(paragraph.getLineForY(boundsTop), 0, lastLine);
            final int maxVisibleLine = CursorUtil.clampInt(paragraph.getLineForY(boundsBottom), 0, lastLine);
            if (visibleLine <= maxVisibleLine) {
                while (true) {
                    CursorAnchorInfoCompat.addVisibleLineBounds(builder, layout.getLineLeft(visibleLine), paragraph.getLineTop(visibleLine), layout.getLineRight(visibleLine), paragraph.getLineBottom(visibleLine));
                    if (visibleLine == maxVisibleLine) {
                        break;
                    }

                    ++visibleLine;
                }
            }
        }

        final CursorAnchorInfo info = builder.build();
        view.getInputMethodManager().updateCursorAnchorInfo(hostView, info);
        updatePending = false;
    }
}
