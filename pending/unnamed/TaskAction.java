/*
 * A single callback type covers five unrelated actions chosen by kind, and the same five fields
 * take a different meaning in each kind. Kind 0 runs an install through ResolveInfoLauncher and
 * then closes the handle it receives. Kinds 1 and 4 draw text highlights into a DrawScope and add
 * lines under chosen glyphs. Kinds 2 and 3 fill a RequestParams with timing and failure details
 * for a sync request. Each constructor fixes the kind except the SyncManager2 one, whose caller
 * picks 2 or 3. Every branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class TaskAction implements Function1 {
  public final Object payload;
  public final Object extra;
  public final Object label;
  public final long timestamp;
  public final boolean enabled;
  public final byte kind;

  /**
   * Kind 1: timestamp holds the long that drawLine later receives as its second argument, and
   * label holds the word whose highlights get underlined.
   */
  public TaskAction(HighlightSet set, boolean recording, long durationNs, MutableState layoutState, String word) {
    kind = 1;
    payload = set;
    enabled = recording;
    timestamp = durationNs;
    extra = layoutState;
    label = word;
  }

  @Override
  public final Object invoke(Object a) {
    switch (kind) {
      case 0: {
        Context context = (Context) this.payload;
        ResolveInfo info = (ResolveInfo) this.extra;
        String name = (String) this.label;
        ClosableHandle handle = (ClosableHandle) a;
        ResolveInfoLauncher.instance.install(context, info, this.enabled, name, new TextUtils2(this.timestamp));
        handle.close();
        return Unit.INSTANCE;
      }
      case 1: {
        HighlightSet set = (HighlightSet) payload;
        State layoutState = (MutableState) extra;
        String word = (String) label;
        boolean recording = enabled;
        DrawScope scope = (DrawScope) a;
        // Nothing is drawn until the layout state holds a TextLayoutResult; a null value leaves
        // the scope untouched.
        TextLayoutResult layout = (TextLayoutResult) layoutState.getValue();
        if (layout != null) {
          ComposableHost.drawHighlights(scope, layout, set.highlights, recording);
          // The stroke is 1.6 dp converted at the scope's density, so a density of 2.0 gives 3.2
          // px.
          float stroke = scope.toPx(1.6f);

          // Only underline highlights of the given word
          Iterable highlights = set.highlights;
          List glowTargets = new ArrayList<>();
          // Matching uses exact, case-sensitive String.equals, and a highlight with no word never
          // matches, even when word is null.
          for (Object item : highlights) {
            String highlightWord = ((WordHighlight) item).word;
            if (highlightWord != null && highlightWord.equals(word)) {
              glowTargets.add(item);
            }
          }

          for (Object target : glowTargets) {
            WordHighlight h = (WordHighlight) target;
            for (Glyph glyph : (List<Glyph>) ComposableHost.lineBoxes(layout, h.start, h.end())) {
              // The line is centred half a stroke above the glyph bottom so the whole stroke stays
              // within the box: bottom 40 with stroke 3.2 gives y 38.4.
              float y = glyph.bottom - stroke / 2f;
              // Offsets pack x into the high and y into the low 32 bits
              long start = (long) Float.floatToRawIntBits(glyph.left) << 32
                  | Float.floatToRawIntBits(y) & 0xffffffffL;
              long end = (long) Float.floatToRawIntBits(glyph.right) << 32
                  | Float.floatToRawIntBits(y) & 0xffffffffL;
              DrawScope.drawLine(scope, this.timestamp, start, end, stroke, 0, null, 496);
            }
          }
        }
        return Unit.INSTANCE;
      }
      case 2: {
        SyncManager2 manager = (SyncManager2) payload;
        // Kind 2 requires extra to be an ApiError, although the constructor types it as Exception;
        // any other exception fails this cast.
        ApiError error = (ApiError) extra;
        String endpoint = (String) label;
        boolean allowed = enabled;
        long timer = timestamp;
        RequestParams params = (RequestParams) a;
        // ms is the clock's current reading minus the start value: now 1500 with timer 1200
        // records 300.
        CollectionUtil.putLong(params, "ms", ((Number) manager.clock.now()).longValue() - timer);
        SyncManager2.addSyncParams(params, allowed, endpoint);
        CollectionUtil.putString(params, "error", error.message);
        CollectionUtil.putLong(params, "status", error.status);
        return Unit.INSTANCE;
      }
      case 3: {
        SyncManager2 manager = (SyncManager2) payload;
        Exception exception = (Exception) extra;
        String endpoint = (String) label;
        boolean allowed = enabled;
        long timer = timestamp;
        RequestParams params = (RequestParams) a;
        CollectionUtil.putLong(params, "ms", ((Number) manager.clock.now()).longValue() - timer);
        SyncManager2.addSyncParams(params, allowed, endpoint);
        CollectionUtil.putString(params, "error", "fault");
        // Uses the Kotlin class's simple name and falls back to "Exception" when there is none, as
        // for an anonymous class.
        String faultName = Reflection.getOrCreateKotlinClass(exception.getClass()).getSimpleName();
        CollectionUtil.putString(params, "fault", faultName != null ? faultName : "Exception");
        return Unit.INSTANCE;
      }
      default: {
        List set = (List) payload;
        Pair3 points = (Pair3) extra;
        State layoutState = (MutableState) label;
        boolean recording = enabled;
        long duration = timestamp;
        DrawScope scope = (DrawScope) a;
        TextLayoutResult layout = (TextLayoutResult) layoutState.getValue();
        if (layout != null) {
          ComposableHost.drawHighlights(scope, layout, set, recording);
          float strokeWidth = scope.toPx(1f);
          float lift = scope.toPx(1f);
          for (Pair p : (List<Pair>) points.entries()) {
            Glyph glyph = (Glyph) p.first;
            float percent = ((Number) p.second).floatValue();
            // Only entries with a positive percent get a line.
            if (percent <= 0f) {
              continue;
            }
            // The line sits a fixed 1 dp above the glyph bottom, not half a stroke as in kind 1.
            float y = glyph.bottom - lift;
            // If duration reads as alpha 0.8 and percent is 0.5, the alpha passed on is 0.4.
            long start = (long) Float.floatToRawIntBits(glyph.left) << 32
                | Float.floatToRawIntBits(y) & 0xffffffffL;
            long end = (long) Float.floatToRawIntBits(glyph.right) << 32
                | Float.floatToRawIntBits(y) & 0xffffffffL;
            // Fade the line color by the highlight's progress
            DrawScope.drawLine(scope, Color.b(Color.getAlpha(duration) * percent, duration), start, end,
                strokeWidth, 0, null, 496);
          }
        }
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Kinds 2 and 3: extra holds the failure, timestamp the start value subtracted from the clock,
   * and enabled and label feed addSyncParams.
   */
  public TaskAction(SyncManager2 manager, long startedAt, Exception error, boolean allowed, String endpoint, byte kind) {
    this.kind = kind;
    payload = manager;
    timestamp = startedAt;
    extra = error;
    enabled = allowed;
    label = endpoint;
  }

  public TaskAction(Context context, ResolveInfo info, boolean enabled, String label, long timestamp) {
    kind = 0;
    this.payload = context;
    this.extra = info;
    this.enabled = enabled;
    this.label = label;
    this.timestamp = timestamp;
  }

  /**
   * Kind 4: extra holds the glyph and progress pairs, label the layout state, and timestamp the
   * long that drawLine receives.
   */
  public TaskAction(List highlights, boolean recording, Pair3 points, MutableState layoutState, long color) {
    kind = 4;
    payload = highlights;
    enabled = recording;
    extra = points;
    label = layoutState;
    timestamp = color;
  }
}
