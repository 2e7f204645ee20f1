/*
 * Runs one of several captured callbacks, chosen by kind, and each case unpacks the four stored
 * values and the input in its own way. The cases advance an infinite transition on a frame time,
 * bind a registry, draw a scan overlay, toggle zoom on a tap, hand off a speech failure, pick a
 * quiz answer and refresh a controller, or build a WebView. The constructor only stores values,
 * and accept changes just the objects they refer to.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Toast;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.channels.Channel;
// The frame step (kind 4) and the scan band (kind 9) read the transition's Item, not the picker's.
import unnamed.InfiniteTransition.Item;

// Holds the captured values of several small callbacks; kind selects which body runs.
public class Dispatcher2 implements ValueConsumer {
    public final byte kind;
    /**
     * What arg1 to arg4 hold depends on kind, and the matching case casts them, so a value of the
     * wrong type for that kind fails with ClassCastException when accept runs.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Kinds 4, 6, 9, 12 and 13 each unpack the four captured values in their own way; kinds 0 to 18 that
     * nothing builds stand in Dispatcher2Kinds; any other kind falls through to the WebView builder
     * in default.
     */
    @Override
    public final Object accept(Object input) {
        byte kind = this.kind;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            // Kinds that nothing builds stand in Dispatcher2Kinds until the names they use are in the build.
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                throw new IllegalStateException("Dispatcher2 kind " + kind + ": its body stands in the Kinds class beside Dispatcher2");
            case 4: {
                StateRef target = (MutableState) arg1;
                InfiniteTransition animation = (InfiniteTransition) arg2;
                FloatHolder targetValue = (FloatHolder) arg3;
                CoroutineScope2 externalScope = (CoroutineScope2) arg4;
                long time = (Long) input;
                StateRef source = (StateRef) target.getValue();
                // The frame time comes from the input, but when target holds a StateRef, its value
                // is used for currentTime instead, while the frame time still sets startTime.
                long currentTime = source != null ? ((Number) source.getValue()).longValue() : time;
                // The clock restarts on the first frame (startTime still Long.MIN_VALUE) or when
                // the duration scale from the scope's context differs from the stored one. Marking
                // every item dirty makes each rebase its offset on the next pass.
                if (animation.startTime == Long.MIN_VALUE || targetValue.value != FlowUtils.durationScale(externalScope.context())) {
                    animation.startTime = time;
                    Object[] items = animation.items.array;
                    int count = animation.items.count;
                    for (int index = 0; index < count; index++) {
                        ((Item) items[index]).dirty = true;
                    }
                    targetValue.value = FlowUtils.durationScale(externalScope.context());
                }

                float speed = targetValue.value;
                // A zero scale snaps every item to its source's initial value and leaves it dirty,
                // so each starts over from zero once a nonzero scale returns; running is not
                // updated in this branch.
                if (speed == 0.0F) {
                    Object[] items = animation.items.array;
                    int count = animation.items.count;
                    for (int index = 0; index < count; index++) {
                        Item it = (Item) items[index];
                        Object initial = it.source.initial;
                        it.output.setValue(initial);
                        it.dirty = true;
                    }
                } else {
                    // Elapsed time is divided by the scale: 1000 elapsed at scale 2 gives playTime
                    // 500, so a larger scale slows the animation.
                    long playTime = (long) ((currentTime - animation.startTime) / speed);
                    Object[] items = animation.items.array;
                    int count = animation.items.count;
                    boolean allDone = true;
                    for (int index = 0; index < count; index++) {
                        Item item = (Item) items[index];
                        boolean done = item.done;
                        if (!done) {
                            item.flagState.state.setValue(Boolean.FALSE);
                            if (item.dirty) {
                                item.dirty = false;
                                // A dirty item takes the current playTime as its offset, so its
                                // own itemTime starts at 0.
                                item.offset = playTime;
                            }

                            long itemTime = playTime - item.offset;
                            Object value = item.source.valueAt(itemTime);
                            item.output.setValue(value);
                            done = item.source.isDone(itemTime);
                            item.done = done;
                        }

                        if (!done) {
                            allDone = false;
                        }
                    }

                    // allDone stays true only when every item, whether skipped as done or just
                    // evaluated, reports done; running then becomes false.
                    animation.running.setValue(!allDone);
                }

                return Unit.INSTANCE;
            }
            case 6: {
                Registry registry = (Registry) arg1;
                ComposableCache composeState = (ComposableCache) arg2;
                Object snapshot = arg3;
                Scope scope = (Scope) arg4;
                Event event = (Event) input;
                // The new Binding2 replaces any earlier registry.binding, the returned CleanupTask
                // holds the registry, and the event input is not read.
                registry.binding = new Binding2(composeState, snapshot, scope);
                return new CleanupTask(registry, (byte) 8);
            }
            case 9: {
                Action boundsProvider = (Action) arg1;
                Action dimAlpha = (Action) arg2;
                ScanState style = (ScanState) arg3;
                Item progress = (Item) arg4;
                DrawScope scope = (DrawScope) input;
                Float middleStop = 0.5F;
                long highlightColor = ScanOverlay.highlightColor;
                Float endStop = 1.0F;
                Float startStop = 0.0F;
                // getClass fails fast with NullPointerException when the draw scope is null; the
                // WebView case does the same for its context.
                scope.getClass();
                Bounds bounds = (Bounds) boundsProvider.invoke();
                // Without bounds nothing is drawn, not even the dim layer.
                if (bounds != null) {
                    float right = bounds.right;
                    float left = bounds.left;
                    float top = bounds.top;
                    float bottom = bounds.bottom;
                    FontDownloader drawContext = scope.drawContext();
                    long previousSize = drawContext.getSize();
                    // The canvas is saved before clipping, and the finally block restores it with
                    // the saved size, so the clip does not reach later drawing even if a step
                    // throws.
                    drawContext.getCanvas().save();

                    try {
                        ((FontDownloader) ((Canvas2) drawContext.delegate).owner).getCanvas().clipRect(left, top, right, bottom, 1);
                        ScanOverlay.drawDim(scope, bounds, ((Number) dimAlpha.invoke()).floatValue());
                        if (style == ScanState.Sweep) {
                            float fraction = CursorUtil.clamp(((Number) progress.output.getValue()).floatValue(), 0.0F, 1.0F);
                            // Progress below 0.8 is eased over the stretched range fraction / 0.8;
                            // from 0.8 to 1 the sweep holds at its end.
                            float eased = fraction >= 0.8F ? 1.0F : Easing.STANDARD.transform(fraction / 0.8F);
                            float sweepHeight = bounds.height() * 0.18F;
                            float clamped = CursorUtil.clamp(eased, 0.0F, 1.0F);
                            // start moves from one sweep height above top to the bottom edge: top
                            // 100 and height 200 give sweepHeight 36, so eased 0 gives start 64
                            // and end 100, and eased 1 gives start 300 and end 336, with the clip
                            // hiding what falls outside.
                            float start = (bounds.height() + sweepHeight) * clamped + (top - sweepHeight);
                            float end = sweepHeight + start;
                            // The stops run highlight, then accent at 0.35 alpha, then highlight,
                            // so the accent peaks in the middle of the band.
                            ColorStop[] stops = new ColorStop[3];
                            Color leading = new Color(highlightColor);
                            stops[0] = new ColorStop(startStop, leading);
                            long accent = Color.withAlpha(0.35F, Color.ACCENT);
                            Color middle = new Color(accent);
                            stops[1] = new ColorStop(middleStop, middle);
                            Color trailing = new Color(highlightColor);
                            stops[2] = new ColorStop(endStop, trailing);
                            // Offsets and sizes are packed as two floats in one long, with x or
                            // width in the high 32 bits and y or height in the low 32, the same
                            // layout case 11 unpacks from an Offset.
                            DrawScope.drawRect(scope, Gradient.vertical(stops, start, end, 8),
                                    (long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(start) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(right - left) << 32
                                    | Float.floatToRawIntBits(end - start) & 0xffffffffL, 0.0F, null, 0, 120);
                        } else {
                            float phase = ((Number) progress.output.getValue()).floatValue();
                            float bandWidth = bounds.width() * 0.3F;
                            float slant = bounds.height() / 2.0F * 0.36397025F;
                            float halfBand = bandWidth / 2.0F;
                            float from = left - halfBand - slant;
                            // The band center travels from left minus halfBand and slant at phase
                            // 0 to right plus the same at phase 1, so it starts and ends outside
                            // bounds: left 0, right 200 and height 100 give bandWidth 60, from
                            // about -48.2 and an end near 248.2.
                            float centerX = (right + halfBand + slant - from) * CursorUtil.clamp(phase, 0.0F, 1.0F) + from;
                            float centerY = (top + bounds.bottom) / 2.0F;
                            float halfLength = bandWidth * 0.9396926F / 2.0F;
                            float dx = 0.9396926F * halfLength;
                            float dy = 0.34202015F * halfLength;
                            ColorStop[] stops = new ColorStop[3];
                            Color leading = new Color(highlightColor);
                            stops[0] = new ColorStop(startStop, leading);
                            long accent = Color.withAlpha(0.3F, Color.ACCENT);
                            Color middle = new Color(accent);
                            stops[1] = new ColorStop(middleStop, middle);
                            Color trailing = new Color(highlightColor);
                            stops[2] = new ColorStop(endStop, trailing);
                            // The gradient runs between the center minus (dx, dy) and the center
                            // plus (dx, dy), and it is painted over a rect covering all of bounds
                            // rather than a band-sized rect.
                            BrushBase brush = Gradient.linear(stops,
                                    (long) Float.floatToRawIntBits(centerX - dx) << 32
                                    | Float.floatToRawIntBits(centerY - dy) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(centerX + dx) << 32
                                    | Float.floatToRawIntBits(centerY + dy) & 0xffffffffL);
                            long topLeft = (long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL;
                            float width = bounds.width();
                            float height = bounds.height();
                            DrawScope.drawRect(scope, brush, topLeft,
                                    (long) Float.floatToRawIntBits(width) << 32
                                    | Float.floatToRawIntBits(height) & 0xffffffffL, 0.0F, null, 0, 120);
                        }
                    } finally {
                        DrawScopes.restore(drawContext, previousSize);
                    }
                }

                return Unit.INSTANCE;
            }
            case 11: {
                Timer zoomTimer = (Timer) arg1;
                MutableState transformState = (MutableState) arg2;
                StateRef isImageLoaded = (MutableState) arg3;
                StateRef viewport = (MutableState) arg4;
                Offset offset = (Offset) input;
                float defaultScale = VisionScreenKt.spacingLarge;
                // Taps are ignored until the image has loaded, and zoomTimer is reset only for
                // taps that are accepted.
                if ((Boolean) isImageLoaded.getValue()) {
                    zoomTimer.reset();
                    PhotoViewport current = (PhotoViewport) viewport.getValue();
                    ZoomTransform transform = ((PhotoViewport) viewport.getValue()).constrain((ZoomTransform) transformState.getValue());
                    float x = Float.intBitsToFloat((int) (offset.packedValue >> 32));
                    float y = Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL));
                    current.getClass();
                    ZoomTransform next;
                    // A scale at or below 1.001 counts as unzoomed, which allows for float error;
                    // any larger scale goes back to identity on a tap.
                    if (transform.scale <= 1.001F) {
                        Bounds imageBounds = current.imageBounds(transform);
                        float endLeft = CursorUtil.clamp((x - imageBounds.left) / imageBounds.width(), 0.0F, 1.0F);
                        float endTop = CursorUtil.clamp((y - imageBounds.top) / imageBounds.height(), 0.0F, 1.0F);
                        // The tap's fraction within the image, clamped to 0..1, is placed at the
                        // viewport center at scale 2.5: width 1000, contentWidth 1000 and a
                        // fraction of 0.2 give an x translation of 500 - 0.2 * 1000 * 2.5 = 0.
                        next = current.zoomTo(2.5F, current.width / 2.0F - endLeft * current.contentWidth * 2.5F,
                                current.height / 2.0F - endTop * current.contentHeight * 2.5F);
                    } else {
                        next = ZoomTransform.identity;
                    }

                    transformState.setValue(next);
                }

                return Unit.INSTANCE;
            }
            case 12: {
                // The word player's failure path (logging, release, cached file, system voice).
                return new SpeechPlaybackFailure((String) arg1, (SpeechPlayer) arg2, (MediaPlayer) arg3, (File) arg4).accept(input);
            }
            case 13: {
                MathKindSwitcher model = (MathKindSwitcher) arg1;
                List correctAnswers = (List) arg2;
                Object controller = arg3;
                List entries = (List) arg4;
                int index = (Integer) input;
                List userAnswers = model.answers;
                int resolvedIndex = 0;
                // An index outside correctAnswers triggers the search; if every answer is already
                // correct, found ends null and resolvedIndex stays 0.
                if (index < 0 || index >= correctAnswers.size()) {
                    // Picks the first answer that is not yet correct.
                    Iterator iterator = CollectionUtil.indices(correctAnswers).iterator();
                    Object found;
                    String expected;
                    String user;
                    boolean equals;
                    Verdict correct;
                    do {
                        IndexIterator indexIterator = (IndexIterator) iterator;
                        if (!indexIterator.hasMore) {
                            found = null;
                            break;
                        }

                        found = indexIterator.next();
                        int candidate = ((Number) found).intValue();
                        String answer = (String) correctAnswers.get(candidate);
                        // A user answer missing at that index counts as empty text.
                        String given = (String) (candidate >= 0 && candidate < userAnswers.size() ? userAnswers.get(candidate) : "");
                        String normalizedAnswer = answer.replace('\u2019', '\'');
                        Locale locale = Locale.ROOT;
                        expected = normalizedAnswer.toLowerCase(locale);
                        String normalizedGiven = given.replace('\u2019', '\'');
                        user = normalizedGiven.toLowerCase(locale);
                        equals = expected.equals(user);
                        correct = Verdict.Correct;
                    } while ((equals ? correct : StringsKt.contains(expected, user, false) ? Verdict.NotComplete : Verdict.Wrong) == correct);

                    Integer foundIndex = (Integer) found;
                    if (foundIndex != null) {
                        resolvedIndex = foundIndex;
                    }
                } else {
                    resolvedIndex = index;
                }

                Object resolved;
                try {
                    // A null entry skips resolve, and anything thrown is caught into a Failure, so
                    // this case does not throw from it; controller.update runs only for a
                    // non-null, non-Failure result and a non-null controller.
                    Growth growth = (Growth) CollectionUtils.getOrNull(resolvedIndex, entries);
                    if (growth != null) {
                        resolved = Growth.resolve(growth);
                    } else {
                        resolved = null;
                    }
                } catch (Throwable e) {
                    resolved = new Failure(e);
                }

                if ((!(resolved instanceof Failure) ? resolved : null) != null && controller != null) {
                    ((ServiceController) controller).update();
                }

                return Unit.INSTANCE;
            }
            default: {
                Result2 base = (Result2) arg1;
                MutableState canGoBack = (MutableState) arg2;
                MutableIntState navigator = (MutableIntState) arg3;
                MutableState coordinator = (MutableState) arg4;
                Context context = (Context) input;
                context.getClass();
                WebView webView = new SafeWebView(context);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(false);
                // LoadClient receives the canGoBack state and ChromeClient receives the navigator
                // int state.
                webView.setWebViewClient(new LoadClient(canGoBack));
                webView.setWebChromeClient(new ChromeClient(navigator));
                webView.loadUrl(base.url);
                // The WebView is stored in coordinator before it is returned, so holders of that
                // state get the same instance.
                coordinator.setValue(webView);
                return webView;
            }
        }
    }

    /**
     * kind comes last; arg1 to arg4 are stored as given without checks and are cast only when
     * accept runs.
     */
    public Dispatcher2(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }
}
