/*
 * Performs one of five jobs, chosen by the state byte that each constructor fixes. State 0
 * launches from a ResolveInfo and closes a sheet, state 1 underlines highlight spans whose tag
 * matches, states 2 and 3 write elapsed time and error details into a JSON log entry, and state 4
 * (the default branch) draws underlines faded by per-box weights. The fields first, second, tag
 * and time carry different types in each state, and invokeSuspend casts them back. A state
 * therefore works only with a constructor that stored matching types, and the argument to
 * invokeSuspend must also be of the type its case expects.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public final class SuspendTask2 implements Invokable {
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final long time;
    public final Object tag;
    public final byte state;

    public SuspendTask2(HighlightSet highlights, boolean flag, long color, MutableFlag layoutState, String tag) {
        // Underline variant: time holds the line colour, second holds the observable text layout,
        // and tag is the string that spans must carry to be drawn.
        this.state = 1;
        this.first = highlights;
        this.flag = flag;
        this.time = color;
        this.second = layoutState;
        this.tag = tag;
    }

    public SuspendTask2(StateMachine machine, long startedAt, Exception failure, boolean flag, String tag, byte state) {
        // The caller picks the state, which must be 2 or 3, the two cases that read a
        // StateMachine. State 2 casts failure to HttpFailure, while state 3 accepts any Exception.
        // startedAt is a reading of the machine's clock, subtracted later to get the duration.
        this.state = state;
        this.first = machine;
        this.time = startedAt;
        this.second = failure;
        this.flag = flag;
        this.tag = tag;
    }

    public SuspendTask2(Context context, ResolveInfo resolveInfo, boolean flag, String tag, long time) {
        // Launch variant: time is wrapped in an IntPair before being passed to
        // RoundingUtil.launch.
        this.state = 0;
        this.first = context;
        this.second = resolveInfo;
        this.flag = flag;
        this.tag = tag;
        this.time = time;
    }

    public SuspendTask2(List spans, boolean flag, ScoreSet scores, MutableFlag layoutState, long color) {
        // Handled by the default branch. Unlike state 1, tag here holds the observable layout and
        // time holds the colour.
        this.state = 4;
        this.first = spans;
        this.flag = flag;
        this.second = scores;
        this.tag = layoutState;
        this.time = color;
    }

    @Override
    public final Object invoke(Object input) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.state) {
            case 0: {
                Context context = (Context) this.first;
                ResolveInfo info = (ResolveInfo) this.second;
                String label = (String) this.tag;
                // The input must be the sheet handle, which is closed once the launch call
                // returns.
                SheetHandle sheet = (SheetHandle) input;
                RoundingUtil.INSTANCE.launch(context, info, this.flag, label, new IntPair(this.time));
                sheet.close();
                return unit;
            }
            case 1: {
                HighlightSet highlights = (HighlightSet) this.first;
                ObservableValue layoutState = (MutableFlag) this.second;
                String tagValue = (String) this.tag;
                Schema scope = (Schema) input;
                LaidOutText layout = (LaidOutText) layoutState.getValue();
                // Draws nothing until the layout state holds a text layout.
                if (layout != null) {
                    InsertionAdapter.drawBase(scope, layout, highlights.highlights, this.flag);
                    // The stroke width is 1.6 units converted by scope.toPx, and it is used both
                    // for the line thickness and for its vertical position.
                    float strokeWidth = scope.toPx(1.6F);
                    Iterable spans = highlights.highlights;
                    ArrayList matching = new ArrayList<>();
                    for (Object span : spans) {
                        String spanTag = ((HighlightSpan) span).tag;
                        // Spans with a null tag never match, and a match requires an exact string
                        // equal to the stored tag.
                        if (spanTag != null && spanTag.equals(tagValue)) {
                            matching.add(span);
                        }
                    }
                    int count = matching.size();
                    int position = 0;
                    while (position < count) {
                        Object element = matching.get(position);
                        position++;
                        HighlightSpan span = (HighlightSpan) element;
                        for (Bounds box : (List<Bounds>) InsertionAdapter.boxesFor(layout, span.start, span.end())) {
                            // The line sits half a stroke above the box bottom so the whole stroke
                            // stays inside the box. For example, bottom 40 with stroke 2 gives y
                            // 39.
                            float y = box.bottom - strokeWidth / 2.0F;
                            // Each endpoint packs two floats into one long, with the raw bits of x
                            // in the high 32 bits and y in the low 32 bits. The line runs
                            // horizontally from the box's left edge to its right edge.
                            long start = ((long) Float.floatToRawIntBits(box.left) << 32) | (long) Float.floatToRawIntBits(y) & 4294967295L;
                            long end = ((long) Float.floatToRawIntBits(box.right) << 32) | (long) Float.floatToRawIntBits(y) & 4294967295L;
                            Schema.drawLine(scope, this.time, start, end, strokeWidth, 0, null, 496);
                        }
                    }
                }
                return unit;
            }
            case 2: {
                StateMachine machine = (StateMachine) this.first;
                HttpFailure failure = (HttpFailure) this.second;
                String tagValue = (String) this.tag;
                JsonBuilder json = (JsonBuilder) input;
                // Elapsed ms is the current clock value minus the stored start. For example, a
                // clock of 1500 and a start of 1200 log 300.
                InsertionAdapter.putNumber(json, "ms", ((Number) machine.clock.get()).longValue() - this.time);
                StateMachine.putRequestInfo(json, this.flag, tagValue);
                InsertionAdapter.putString(json, "error", failure.error);
                InsertionAdapter.putNumber(json, "status", failure.status);
                return unit;
            }
            case 3: {
                StateMachine machine = (StateMachine) this.first;
                Exception failure = (Exception) this.second;
                String tagValue = (String) this.tag;
                JsonBuilder json = (JsonBuilder) input;
                InsertionAdapter.putNumber(json, "ms", ((Number) machine.clock.get()).longValue() - this.time);
                StateMachine.putRequestInfo(json, this.flag, tagValue);
                InsertionAdapter.putString(json, "error", "fault");
                String faultName = ClassReferences.of(failure.getClass()).simpleName();
                // When simpleName yields null, the literal "Exception" is logged instead.
                InsertionAdapter.putString(json, "fault", faultName == null ? "Exception" : faultName);
                return unit;
            }
            default: {
                List spans = (List) this.first;
                ScoreSet scores = (ScoreSet) this.second;
                ObservableValue layoutState = (MutableFlag) this.tag;
                Schema scope = (Schema) input;
                LaidOutText layout = (LaidOutText) layoutState.getValue();
                if (layout != null) {
                    InsertionAdapter.drawBase(scope, layout, spans, this.flag);
                    float strokeWidth = scope.toPx(1.0F);
                    float offset = scope.toPx(1.0F);
                    for (PageKey entry : (List<PageKey>) scores.entries()) {
                        final Bounds box = (Bounds) entry.first;
                        float weight = ((Number) entry.second).floatValue();
                        // Boxes whose weight is zero or negative get no line.
                        if (!(weight <= 0.0F)) {
                            float y = box.bottom - offset;
                            // The colour's alpha is scaled by the weight, so alpha 0.8 with weight
                            // 0.5 draws at 0.4. The line is drawn one converted unit above the box
                            // bottom.
                            Schema.drawLine(scope, LongWrapper.withAlpha(LongWrapper.alpha(this.time) * weight, this.time), ((long) Float.floatToRawIntBits(box.left) << 32) | (long) Float.floatToRawIntBits(y) & 4294967295L, ((long) Float.floatToRawIntBits(box.right) << 32) | (long) Float.floatToRawIntBits(y) & 4294967295L, strokeWidth, 0, null, 496);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
