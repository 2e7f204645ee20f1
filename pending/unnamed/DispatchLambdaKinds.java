/*
 * DispatchLambda's kinds that nothing in the build builds, moved here verbatim (invoke's kind 3, the
 * capture save, and a()'s kind 29, the debug log export, are in DispatchLambda):
 *
 * Implements one Invokable whose behaviour is picked by the kind byte fixed at construction, so a
 * single class serves as many different callbacks: drawing embedded views and text selections,
 * scroll and fling steps, context-menu building, slider placement, effect registration with
 * disposal handles, and several small state updates. Each constructor stores up to three captured
 * values in operand, context and state. invoke switches on kind, casts those fields and the call
 * argument to the types its branch expects, and runs that branch. Most branches return
 * Unit.INSTANCE; the effect-style branches return a handle object, and the focus branch returns a
 * Boolean. Any throwable raised inside a branch leaves invoke unchanged through rethrow.
 *
 * The class is also the program's zero-argument callback of the same name (NoArgCallback, a()):
 * Packs many small zero-argument callbacks into one class. Each constructor stores a kind tag and
 * three captured objects. a() switches on the tag, casts the captures to the types that branch
 * expects, and performs one action. Most branches update observable holders through setValue,
 * launch coroutine work through pp.O on a captured scope, or run another callback, and then return
 * re4.a. A few return a computed value instead, such as a Boolean, a rectangle or a layout result.
 * The same field means different things in different branches, so the constructor used must put
 * each capture where its branch reads it.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import app.ciji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import java.io.File;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The three captured fields have no fixed meaning of their own; each kind gives them its own
 * types. An instance built for one kind but carrying another kind's values fails with
 * ClassCastException on the first cast in its branch.
 */
public final class DispatchLambdaKinds implements Invokable, NoArgCallback {

    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and every other value
     * falls to the default branch that writes the collection, id and missing fields.
     */
    public final byte kind;
    /**
     * Which constructor parameter lands here differs between constructors, so check the matching
     * constructor before reading a branch's casts.
     */
    public final Object operand;
    public final Object context;
    public final Object state;

    /**
     * The captures of the zero-argument callback, which a() reads (first, second and third); the
     * constructors shared with invoke fill them in the same order as operand, context and state.
     */
    public Object first;
    public Object third;
    public Object second;

    /**
     * Builds kind 27. The list goes into context, the handler into operand and contentLoaded into
     * state, which is the order case 27 reads them back in.
     */
    public DispatchLambdaKinds(List coroutineScope, Invokable handler, ComposableLambda contentLoaded) {
        kind = 27;
        this.context = coroutineScope;
        this.operand = handler;
        this.state = contentLoaded;
    }

    /**
     * Runs the branch chosen by kind with argument as its input. The argument type also depends on
     * kind: a drawing scope, a float, a string, a uri, a focus node and so on.
     */
    @Override
    public final Object invoke(Object argument) {
        // The try wraps every branch so that any throwable, checked or not, passes through rethrow
        // and is thrown again without wrapping.
        try {
            // Default alpha for case 10. It is declared outside the switch but only read in that
            // branch.
            float f2 = 1.0f;
            switch (kind) {
                // Case 0 wraps the incoming uri event together with the captured view reference
                // and view-model holder into a UriEventAction, and hands that to the operand
                // callback.
                case 0: {
                    ((Invokable) operand).invoke(
                            new UriEventAction(
                                    (ViewRef) context,
                                    (ViewModelHolder) state,
                                    (UriChangedEvent) argument,
                                    (byte) 1
                            )
                    );
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Case 1 draws the embedded view into the canvas of the drawing scope passed
                    // as argument. Both operand and state are cast from EmbeddedViewHolder: one is
                    // read as the holder with its flag, the other as the view to draw.
                    ViewHolderBase holder = (EmbeddedViewHolder) operand;
                    Schema schema = (Schema) context;
                    View view = (EmbeddedViewHolder) state;
                    DrawContext canvas = ((DrawingScope) argument).drawContext().getCanvas();
                    // 8 is View.GONE, so a gone view is skipped entirely and the flag is left
                    // untouched. Any other visibility reaches the owner check.
                    if (holder.view.getVisibility() != 8) {
                        // isDrawing is true only around the draw call. It is set and cleared even
                        // when there is no owner and nothing gets drawn.
                        holder.isDrawing = true;
                        ViewsOwner owner = schema.owner;
                        if (owner != null) {
                            Canvas nativeCanvas = CanvasUtils.asCanvas(canvas);
                            // getClass() here only forces a NullPointerException when the handler
                            // is missing; the handler itself is not used.
                            owner.getAndroidViewsHandler$ui().getClass();
                            view.draw(nativeCanvas);
                        }
                        holder.isDrawing = false;
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Case 2 stores a LabeledAction under Scopes.MAIN on the receiver. The
                    // ScopeLambda captures the scope and callback and is not run here, only when
                    // the receiver's action is later invoked.
                    String label = (String) operand;
                    CoroutineScope2 scope = (CoroutineScope2) context;
                    Callback callback = (Callback) state;
                    PropertyReceiver receiver = (PropertyReceiver) argument;
                    ScopeLambda action = new ScopeLambda(scope, callback, (byte) 13);
                    receiver.set(
                            Scopes.MAIN,
                            new LabeledAction(label, action)
                    );
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Case 4 applies one frame of a scroll animation. The argument is this frame's
                    // amount, which is dispatched through the session's nested scroll logic and
                    // checked against what was actually consumed.
                    ScrollAnimation animation = (ScrollAnimation) operand;
                    Cancellable job = (Cancellable) context;
                    ScrollSession session = (ScrollSession) state;
                    float value = (Float) argument;
                    // The sign flips unless reverseDirection is set: with reverseDirection false,
                    // a value of 10 becomes a delta of -10. The consumed amount is multiplied by
                    // the same direction to bring it back to the caller's sign.
                    float direction = animation.reverseDirection ? 1.0F : -1.0F;
                    float delta = direction * value;
                    ScrollLogic logic = animation.logic;
                    long desired = logic.reverseIfNeeded(logic.toOffset(delta));
                    ScrollLogic sessionLogic = session.logic;
                    float consumed = logic.toFloat(logic.reverseIfNeeded(
                            sessionLogic.dispatchScroll(sessionLogic.nestedScope, desired, 1))) * direction;
                    // Comparing magnitudes makes the check independent of sign. A value of 10 with
                    // only 4 consumed cancels the job; a full 10 consumed leaves it running.
                    if (Math.abs(consumed) < Math.abs(value)) {
                        String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                + value + ")";
                        CancellationException cancellation = new CancellationException(message);
                        // initCause can succeed only once per throwable, so setting it explicitly
                        // to null fixes the cause as absent.
                        cancellation.initCause(null);
                        job.cancel(cancellation);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    // Case 5 paints the selection highlight and then the text itself on the
                    // argument's canvas. Nothing at all is drawn while selState has no selection
                    // layout.
                    SelectionState selState = (SelectionState) operand;
                    TextValue textValue = (TextValue) context;
                    OffsetMapping map = (OffsetMapping) state;
                    DrawingScope drawingScope = (DrawingScope) argument;

                    SelectionInfo selection = selState.getSelection();
                    if (selection != null) {
                        DrawContext canvas = drawingScope.drawContext().getCanvas();
                        // Three ranges are tried in priority order: highlight, then preview, then
                        // the field's own selection. Only the first non-collapsed one is painted.
                        // Ranges are in original text offsets, and map.transformed converts them
                        // to layout offsets before the path is requested.
                        long highlight = ((IntPair) selState.highlightRange.getValue()).value;
                        long preview = ((IntPair) selState.previewRange.getValue()).value;
                        LayoutResult layout = selection.result;
                        ParagraphSet paragraphs = layout.paragraphs;
                        LayoutInput input = layout.input;
                        StrokeStyle paint = selState.selectionPaint;
                        long selectionColor = selState.selectionColor;
                        if (!IntPair.isCollapsed(highlight)) {
                            paint.setColor(selectionColor);
                            int start = map.transformed(IntPair.min(highlight));
                            int end = map.transformed(IntPair.max(highlight));
                            // A non-collapsed original range can still map to one transformed
                            // offset; in that case no path is requested or drawn.
                            if (start != end) {
                                canvas.drawPath(layout.getPathForRange(start, end), paint);
                            }
                        } else if (!IntPair.isCollapsed(preview)) {
                            long color = input.style.getColor();
                            // 16 marks an unspecified text color
                            long base = color != 16L ? color : LongWrapper.UNSET;
                            // The preview tint is the text color at a fifth of its alpha. A fully
                            // opaque color with alpha 1.0 is drawn at 0.2.
                            paint.setColor(LongWrapper.withAlpha(LongWrapper.alpha(base) * 0.2F, base));
                            int start = map.transformed(IntPair.min(preview));
                            int end = map.transformed(IntPair.max(preview));
                            if (start != end) {
                                canvas.drawPath(layout.getPathForRange(start, end), paint);
                            }
                        } else if (!IntPair.isCollapsed(textValue.selection)) {
                            paint.setColor(selectionColor);
                            long range = textValue.selection;
                            int start = map.transformed(IntPair.min(range));
                            int end = map.transformed(IntPair.max(range));
                            if (start != end) {
                                canvas.drawPath(layout.getPathForRange(start, end), paint);
                            }
                        }

                        // clip to the layout bounds when the text overflows them
                        boolean clip = layout.hasVisualOverflow() && input.overflow != 3;
                        // The clip also depends on overflow: a value of 3 disables it, and it
                        // applies only when the layout reports visual overflow.
                        if (clip) {
                            long size = layout.size;
                            // The bounds run from the origin to the layout size. The integer width
                            // and height in the high and low 32 bits of size are converted to
                            // float and repacked the same way, so width 200 and height 50 give a
                            // 200 by 50 rectangle at 0,0.
                            Bounds bounds = Geometry.rectOf(0L,
                                    (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                            // This save pairs with the restore in the finally below. The same clip
                            // flag guards both, so restore is only called when save was.
                            canvas.save();
                            DrawContext.clipRect(canvas, bounds);
                        }
                        SpanAttributes spanStyle = input.style.spanStyle;
                        Decoration decorationValue = spanStyle.decoration;
                        ForegroundStyle foreground = spanStyle.foreground;
                        // Missing decoration, shadow and draw style fall back to NONE, NONE and
                        // the fill style, so the paint calls never receive null for them.
                        Decoration decoration = decorationValue == null ? Decoration.NONE : decorationValue;
                        ShadowSpec shadowValue = spanStyle.shadow;
                        ShadowSpec shadow = shadowValue == null ? ShadowSpec.NONE : shadowValue;
                        DrawStyleSpec drawStyleValue = spanStyle.drawStyle;
                        DrawStyleSpec drawStyle = drawStyleValue == null ? FillStyle.INSTANCE : drawStyleValue;
                        try {
                            BrushSpec brush = foreground.getBrush();
                            UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                            // A foreground with a brush paints through that brush, using alpha 1.0
                            // when the foreground is the unspecified one. Otherwise a plain color
                            // is used, with UNSET for the unspecified foreground.
                            if (brush != null) {
                                float alpha = foreground != unspecified ? foreground.getAlpha() : 1.0F;
                                ParagraphSet.paintWithBrush(paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle);
                            } else {
                                long color = foreground != unspecified ? foreground.getColor() : LongWrapper.UNSET;
                                ParagraphSet.paintWithColor(paragraphs, canvas, color, shadow, decoration, drawStyle);
                            }
                        } finally {
                            if (clip) {
                                canvas.restore();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Case 6 steps a fling decay. It feeds the change since the last frame to
                    // decay.scrollBy, then records the new value and velocity for the next frame.
                    ScrollState previous = (ScrollState) operand;
                    FlingDecay decay = (FlingDecay) context;
                    ScrollState velocity = (ScrollState) state;
                    Marker marker = (Marker) argument;
                    // previous holds the value seen at the last frame, so delta is only this
                    // frame's increment: moving from 100 to 120 gives a delta of 20.
                    float delta = ((Number) marker.valueState.getValue()).floatValue() - previous.value;
                    float consumed = decay.scrollBy(delta);
                    // previous is updated after scrollBy, so the next frame's delta starts from
                    // this frame's value even when the scroll was only partly consumed.
                    previous.value = ((Number) marker.valueState.getValue()).floatValue();
                    velocity.value = ((Number) marker.animation.fromVector.invoke(marker.velocityVector)).floatValue();
                    // stop once the decay no longer consumes the requested delta
                    if (Math.abs(delta - consumed) > 0.5F) {
                        // Example: a delta of 20 with 15 consumed leaves 5, which is above 0.5, so
                        // the marker is cancelled. A shortfall of up to 0.5 is tolerated.
                        marker.cancel();
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Case 7 fills the item builder from the context menu data in list order:
                    // plain action items, platform text-classification items, and separators.
                    // Components of any other type are ignored.
                    TextContextMenuData data = (TextContextMenuData) operand;
                    Context ctx = (Context) context;
                    Editor editor = (Editor) state;
                    ItemBuilder builder = (ItemBuilder) argument;

                    List components = data.components;
                    int count = components.size();
                    for (int index = 0; index < count; index++) {
                        MenuComponent component = (MenuComponent) components.get(index);
                        if (component instanceof ActionItem) {
                            ActionItem plain = (ActionItem) component;
                            ActionItemWrapper label = new ActionItemWrapper(plain, (byte) 12);
                            ComposableLambda icon;
                            // An icon of 0 means no icon composable is built and the item gets a
                            // null icon.
                            if (plain.icon == 0) {
                                icon = null;
                            } else {
                                ActionItemContent ck = new ActionItemContent(plain, (byte) 0);
                                icon = new ComposableLambda(-1930700965, true, ck);
                            }
                            ItemBuilder.item(builder, label, icon, new ScopeLambda(plain, editor, (byte) 19), 6);
                        } else if (component instanceof IconItem) {
                            // Classification items need API 28. On older versions, or when ctx is
                            // null, they are skipped without adding anything.
                            if (Build.VERSION.SDK_INT >= 28) {
                                IconItem iconItem = (IconItem) component;
                                if (ctx != null) {
                                    int actionIndex = iconItem.actionIndex;
                                    TextClassification classification = iconItem.classification;
                                    Drawable drawable = iconItem.icon;
                                    // A negative actionIndex builds the item from the
                                    // classification itself and runs it through DeferredAction
                                    // with the context. A non-negative index picks that
                                    // RemoteAction from getActions, which throws if the index is
                                    // past the end of the list.
                                    if (actionIndex < 0) {
                                        ActionDescriptor descriptor = new ActionDescriptor(classification, (byte) 11);
                                        ComposableLambda icon;
                                        if (drawable != null) {
                                            IconContent content = new IconContent(drawable, (byte) 0);
                                            icon = new ComposableLambda(-1123224187, true, content);
                                        } else {
                                            icon = null;
                                        }
                                        ItemBuilder.item(builder, descriptor, icon, new DeferredAction(ctx, classification, (byte) 5), 6);
                                    } else {
                                        RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                        ActionDescriptor descriptor = new ActionDescriptor(action, (byte) 12);
                                        ComposableLambda icon;
                                        if (drawable != null) {
                                            IconContent content = new IconContent(drawable, (byte) 1);
                                            icon = new ComposableLambda(1106162332, true, content);
                                        } else {
                                            icon = null;
                                        }
                                        ItemBuilder.item(builder, descriptor, icon, new TrackSupplier(action, (byte) 12), 6);
                                    }
                                }
                            }
                        } else if (component instanceof SeparatorItem) {
                            // Separators skip ItemBuilder.item and are appended directly as the
                            // shared SEPARATOR entry.
                            builder.items.add(IdentityUtils.SEPARATOR);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    // Case 8 places the slider's placeable at the track offset along the node's
                    // orientation; the other axis stays 0.
                    ToggleSource toggleState = (ToggleState) operand;
                    AnchoredNode node = (AnchoredNode) context;
                    SliderState placeable = (SliderState) this.state;
                    PlacementContext placement = (PlacementContext) argument;

                    // When enabled, the offset is the anchor position of the track's current
                    // target value. Otherwise it comes from requireOffset on the track.
                    boolean enabled = toggleState.isEnabled();
                    Track track = node.track;
                    float offset = enabled
                            ? track.anchors().positionOf(node.track.targetValue.getValue())
                            : track.requireOffset();
                    Orientation orientation = node.orientation;
                    // Exactly one of x and y receives the offset. A horizontal track at offset 42
                    // places at x 42, y 0.
                    float x = orientation == Orientation.Horizontal ? offset : 0.0f;
                    float y = orientation == Orientation.Vertical ? offset : 0.0f;

                    // placing is true only for the duration of the place call.
                    placement.placing = true;
                    PlacementContext.place(placement, placeable, RoundingUtil.round(x), RoundingUtil.round(y));
                    placement.placing = false;

                    return Unit.INSTANCE;
                }
                case 9: {
                    // Case 9 reduces a packed drag velocity to one axis and sends that amount to
                    // the drag target.
                    DragState dragState = (DragState) operand;
                    Scroller scroller = (Scroller) context;
                    Orientation orientation = (Orientation) state;
                    long velocity = ((VelocityValue) argument).packed;

                    // Reversing multiplies both packed components by -1, so a velocity of (3, -5)
                    // becomes (-3, 5).
                    long scaled = scroller.reverseDirection
                            ? PackedOffset.times(-1.0f, velocity)
                            : PackedOffset.times(1.0f, velocity);

                    // Vertical reads the low 32 bits of the packed value and horizontal the high
                    // 32 bits, each reinterpreted as a float.
                    float amount = orientation == Orientation.Vertical
                            ? Float.intBitsToFloat((int) (scaled & 4294967295L))
                            : Float.intBitsToFloat((int) (scaled >> 32));

                    // Type 0 targets are tracks: the new offset for the amount is sent through the
                    // track's drag scope. Every other type is cast to DragHandler and given the
                    // raw amount.
                    switch (dragState.type) {
                        case 0: {
                            Track track = (Track) dragState.target;
                            DragDispatch.send(track.dragScope, track.newOffsetForDelta(amount));
                            break;
                        }
                        default:
                            ((DragHandler) dragState.target).onDrag(amount);
                            break;
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    // Case 10 sets the consumer's alpha. When the first flag equals match, the
                    // second flag's number is used; otherwise the alpha stays 1.0.
                    FlagState flag = (FlagState) operand;
                    String match = (String) context;
                    FlagState flag2 = (FlagState) state;

                    Consumer consumer = (Consumer) argument;
                    consumer.getClass();
                    if (Objects2.equal(flag.getValue(), match)) {
                        f2 = ((Number) flag2.getValue()).floatValue();
                    }
                    consumer.setAlpha(f2);
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Case 11 passes the picked uri on as a list. A null uri becomes an empty list
                    // and a non-null one a single-element list; addSelectedImages is called either
                    // way.
                    FeedbackViewModel vm = (FeedbackViewModel) operand;
                    CoroutineScope2 scope = (CoroutineScope2) context;
                    Context ctx11 = (Context) state;
                    Uri uri = (Uri) argument;

                    FeedbackUiKt.addSelectedImages(vm, scope, ctx11, uri != null ? CoroutineLauncher.single(uri) : EmptyList.EMPTY);

                    return Unit.INSTANCE;
                }
                case 12: {
                    // Case 12 visits one candidate in a focus search and returns a Boolean. The
                    // starting node itself yields false. Landing on the owner's root goes through
                    // Checks.fail, and null is returned if that call returns. Any other node is
                    // handed to the captured search.
                    FocusNode rootNode = (FocusNode) context;
                    FocusOwner focusOwner = (FocusOwner) state;
                    Invokable search = (Invokable) operand;
                    FocusNode candidate = (FocusNode) argument;

                    boolean found;
                    if (Objects2.equal(candidate, rootNode)) {
                        found = false;
                    } else {
                        if (Objects2.equal(candidate, focusOwner.root)) {
                            Checks.fail("Focus search landed at the root.");
                            return null;
                        }
                        // The cast unboxes the result, so search must return a non-null Boolean.
                        found = (Boolean) search.invoke(candidate);
                    }
                    return found;
                }
                case 13: {
                    // Case 13 turns a page index into its section through the registry. The
                    // handler is called only when that section differs from the captured current
                    // one, so selecting the current page again does nothing.
                    Registry map13 = (Registry) context;
                    Section section13 = (Section) state;
                    Invokable handler13 = (Invokable) operand;

                    Section targetSec = (Section) ((PageKey) map13.get((Integer) argument)).value;
                    if (targetSec != section13) {
                        handler13.invoke(targetSec);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    // Case 14 jumps to a section. It collects the source ids of the lines
                    // currently visible. If the section already has frames, it shows the first
                    // item matching one of those ids; if it has none and nothing is pending, it
                    // starts loading the section.
                    LayoutContext layoutCtx = (LayoutContext) operand;
                    BoundaryState boundaryState = (BoundaryState) context;
                    MutableFlag flag14 = (MutableFlag) state;

                    Section targetSec14 = (Section) argument;
                    // hits is the empty list. It is also reused below as the fallback for missing
                    // lists.
                    List hits = EmptyList.EMPTY;
                    targetSec14.getClass();
                    TextLayout layout14 = layoutCtx.layout;
                    ParagraphItem paragraphItem = layoutCtx.paragraph();

                    // lines currently on screen, the ones crossing the middle first
                    Iterable visibleLines;
                    if (paragraphItem == null) {
                        visibleLines = hits;
                    } else {
                        // top and offset both read the layout offset, so the visible window runs
                        // from offset to offset plus viewport height. An offset of 300 and a
                        // height of 600 give a window from 300 to 900 with its middle at 600.
                        float top = layout14.offset();
                        float offset = layout14.offset();
                        float bottom = layoutCtx.viewportHeight() + offset;
                        List inRange = paragraphItem.itemsBetween(top, bottom);
                        if (inRange.isEmpty()) {
                            // When no line falls in the window, only the paragraph's first item is
                            // used.
                            visibleLines = CollectionUtils.take(paragraphItem.items, 1);
                        } else {
                            float middle = (bottom + top) * 0.5F;
                            ItemComparator comparator = new ItemComparator((byte) 10);
                            ArrayList crossing = new ArrayList<>();
                            for (Object line : inRange) {
                                LineBounds bounds = ((LineRef) line).bounds;
                                // Lines are ordered in three groups, each sorted with the same
                                // comparator: lines crossing the middle, then lines starting at or
                                // below the top, then all lines. The seen set, keyed by each
                                // entry's key, keeps only the first occurrence, so a crossing line
                                // is never repeated.
                                if (bounds.top <= middle && bounds.bottom() >= middle) {
                                    crossing.add(line);
                                }
                            }
                            List sortedCrossing = CollectionUtils.sortedWith(crossing, comparator);
                            ArrayList below = new ArrayList<>();
                            for (Object line : inRange) {
                                if (((LineRef) line).bounds.top >= top) {
                                    below.add(line);
                                }
                            }
                            List sortedBelow = CollectionUtils.sortedWith(below, comparator);
                            List sortedAll = CollectionUtils.sortedWith(inRange, comparator);
                            HashSet seen = new HashSet<>();
                            ArrayList unique = new ArrayList<>(inRange.size());
                            ArrayList ordered = CollectionUtils.plus(CollectionUtils.plus(sortedCrossing, sortedBelow), sortedAll);
                            int size = ordered.size();
                            int index = 0;
                            while (index < size) {
                                LineRef line = (LineRef) ordered.get(index);
                                index++;
                                if (seen.add(line.key)) {
                                    unique.add(line);
                                }
                            }
                            visibleLines = unique;
                        }
                    }
                    // sourceIds keeps the visible order, so the earliest visible id that has a
                    // match wins below.
                    ArrayList sourceIds = new ArrayList<>(CollectionSizes.sizeOrDefault(visibleLines, 10));
                    for (LineRef line : (Iterable<LineRef>) visibleLines) {
                        sourceIds.add(line.sourceId);
                    }

                    // With no boundary state, the collected ids are not used and nothing else
                    // changes.
                    if (boundaryState != null) {
                        StateCell selectedSection = boundaryState.selectedSection;
                        Map sections = (Map) boundaryState.sections.state.getValue();
                        // The Pack section is entered only when its list holds at least one feed
                        // of kind Qualifier.Pack. Otherwise the call returns without changing
                        // anything.
                        if (targetSec14 == Section.Pack) {
                            List packs = (List) sections.get(Section.Pack);
                            if (packs == null) {
                                packs = hits;
                            }
                            if (packs.isEmpty()) {
                                return Unit.INSTANCE;
                            }
                            boolean hasPack = false;
                            for (Object feed : packs) {
                                if (((FeedSection) feed).kind == Qualifier.Pack) {
                                    hasPack = true;
                                    break;
                                }
                            }
                            if (!hasPack) {
                                return Unit.INSTANCE;
                            }
                        }

                        List frames = hits;
                        List sectionFrames = (List) sections.get(targetSec14);
                        if (sectionFrames != null) {
                            frames = sectionFrames;
                        }

                        // With no frames, loading starts only while no load is pending.
                        // compareAndSet(null, …) sets the selected section only when none is set
                        // yet, so an earlier choice is kept.
                        if (frames.isEmpty()) {
                            if (((LoadState) boundaryState.loadState.state.getValue()).pending.isEmpty()) {
                                selectedSection.compareAndSet(null, targetSec14);
                                CoroutineLauncher.launch(
                                        ViewModelScopes.getViewModelScope(boundaryState),
                                        null,
                                        new LoadAction(boundaryState, targetSec14, null, (byte) 0),
                                        3
                                );
                            }
                        } else {
                            String resolvedId = null;
                            if (!frames.isEmpty() && !sourceIds.isEmpty()) {
                                // putIfAbsent keeps the id from the first frame that lists a key.
                                // The loop below then takes the first visible source id that has a
                                // mapping.
                                HashMap idsByKey = new HashMap<>();
                                for (Object feed : frames) {
                                    for (SourceItem item : (List<SourceItem>) ((FeedSection) feed).items) {
                                        idsByKey.putIfAbsent(item.key, item.id);
                                    }
                                }
                                for (Object sourceId : sourceIds) {
                                    resolvedId = (String) idsByKey.get((String) sourceId);
                                    if (resolvedId != null) {
                                        break;
                                    }
                                }
                            }

                            // The first item of the first frame is used when no visible line
                            // matches, including when no line is visible at all.
                            if (resolvedId == null) {
                                FeedSection first = (FeedSection) CollectionUtils.firstOrNull(frames);
                                if (first != null) {
                                    List items = first.items;
                                    if (items != null) {
                                        SourceItem firstItem = (SourceItem) CollectionUtils.firstOrNull(items);
                                        if (firstItem != null) {
                                            resolvedId = firstItem.id;
                                        }
                                    }
                                }
                            }

                            // On a match, the section is recorded if still unset, flag14 is
                            // cleared, the layout shows the resolved id, and the other LoadAction
                            // variant is launched in the view-model scope.
                            if (resolvedId != null) {
                                selectedSection.compareAndSet(null, targetSec14);
                                flag14.setValue(null);
                                layoutCtx.showSource(resolvedId);
                                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(boundaryState), null, new LoadAction(boundaryState, targetSec14, null, (byte) 1), 3);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    // Case 15 attaches a SourceListener to the provider's source. It returns a
                    // DisposableHandle holding the provider and that same listener instance, so
                    // the handle refers to exactly the listener that was added.
                    SourceProvider sourceProvider = (SourceProvider) operand;
                    Listener syncState = (Listener) context;
                    MutableFlag flag15 = (MutableFlag) state;

                    Scope effectScope = (Scope) argument;
                    SourceListener listener = new SourceListener(syncState, flag15, (byte) 1);

                    sourceProvider.getSource().addListener(listener);

                    return new DisposableHandle(sourceProvider, listener, (byte) 3);
                }
                case 16: {
                    SourceProvider sourceProvider = (SourceProvider) context;
                    Planner onItemsChange = (Planner) state;
                    Invokable callback = (Invokable) operand;
                    Scope effectScope = (Scope) argument;

                    // Case 16 works like case 15, but a fresh PlanRef is shared between the
                    // PlanListener and the returned Disposer, giving both the same reference.
                    PlanRef ref16 = new PlanRef();
                    PlanListener planListener = new PlanListener(onItemsChange, ref16, callback);

                    sourceProvider.getSource().addListener(planListener);

                    return new Disposer(sourceProvider, planListener, ref16, (byte) 1);
                }
                case 17: {
                    // Case 17 launches a scroll animation toward the argument value and attaches a
                    // completion callback carrying the timer and action. It returns as soon as the
                    // launch is made, without waiting.
                    CoroutineScope2 scope = (CoroutineScope2) operand;
                    Timer timer = (Timer) context;
                    Action action = (Action) state;
                    float value = (Float) argument;

                    CoroutineLauncher.launch(scope, null,
                            new ScrollAnimationLambda(timer, value, null, (byte) 2),
                            3).onCompletion(new ConditionalCallback(timer, action, (byte) 3));

                    return Unit.INSTANCE;
                }
                case 18: {
                    // Case 18 gathers the entries stored for argument into collected.element. This
                    // happens only when argument is in children and the collector has data for it.
                    // The list is created on first use, so it stays null when nothing is found.
                    Set children = (Set) operand;
                    Collector collector = (Collector) context;
                    PlanRef collected = (PlanRef) state;

                    if (children.contains(argument)) {
                        Object data18 = collector.map.get(argument);
                        if (data18 != null) {
                            if (data18 instanceof Group) {
                                Group group = (Group) data18;
                                Object[] elements = group.elements;
                                long[] metadata = group.metadata;
                                // last is metadata.length minus 2, so the final control word is
                                // never read. With fewer than two words, the loop is skipped and
                                // nothing is collected.
                                int last = metadata.length - 2;

                                if (last >= 0) {
                                    int slot = 0;
                                    // walk each 8-slot control word and collect the occupied entries
                                    while (true) {
                                        long word = metadata[slot];

                                        // The masked word is compared with the same mask written
                                        // in decimal. A word where every byte matches is skipped
                                        // whole.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // count is 8 for every word before last and 7 for
                                            // last. At slot equal to last, ~0 >>> 31 is 1. For
                                            // slot below last, ~(negative) is non-negative, so the
                                            // shift gives 0.
                                            int count = 8 - (~(slot - last) >>> 31);

                                            for (int position = 0; position < count; position++) {
                                                // A low byte below 128 marks an occupied slot. Its
                                                // element sits at index slot * 8 + position, and the
                                                // word is shifted by 8 to reach the next slot.
                                                if ((0xffL & word) < 128L) {
                                                    Entry entry = (Entry) elements[(slot << 3) + position];
                                                    if (collected.element == null) {
                                                        collected.element = new ArrayList<>();
                                                    }
                                                    ((List) collected.element).add(entry);
                                                }
                                                word >>= 8;
                                            }

                                            // Only the last word yields a count of 7, so this
                                            // break ends the scan after it. The slot == last check
                                            // covers a last word that was skipped.
                                            if (count != 8) {
                                                break;
                                            }
                                        }

                                        if (slot == last) {
                                            break;
                                        }

                                        slot++;
                                    }
                                }
                            } else {
                                Entry entry = (Entry) data18;
                                if (collected.element == null) {
                                    collected.element = new ArrayList<>();
                                }
                                ((List) collected.element).add(entry);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    // Case 19 attaches the handler to the event state, registers it with the
                    // scoped job, and returns a DisposableHandle built from the handler and the
                    // state.
                    NavigationEventState eventState = (NavigationEventState) operand;
                    NavigationEventHandler eventHandler = (NavigationEventHandler) context;
                    ScopedJob scopedJob = (ScopedJob) state;
                    Scope effectScope = (Scope) argument;

                    // A state that already has a handler throws IllegalArgumentException before
                    // anything is changed.
                    if (eventState.handler != null) {
                        String message = "NavigationEventState '" + eventState + "' is already registered with a NavigationEventHandler '" + eventHandler + "'.";
                        throw new IllegalArgumentException(message.toString());
                    }
                    eventState.handler = eventHandler;
                    ScopedJob.register(scopedJob, eventHandler);
                    return new DisposableHandle(eventHandler, eventState, (byte) 4);
                }
                case 20: {
                    // Case 20 clips to a band around the measured content and then finishes
                    // measuring. A width of zero or less skips the clip but still finishes.
                    ValueHolder holder = (ValueHolder) operand;
                    Padding padding = (Padding) context;
                    HorizontalAligner aligner = (HorizontalAligner) state;
                    Measure scope = (Measure) argument;

                    long size = ((SizeValue) holder.get()).packed;
                    float width = Float.intBitsToFloat((int) (size >> 32));
                    if (width > 0.0F) {
                        // Example: width 100, spacing 8 px and position 10 give center 60 and a
                        // clip from 2 to 118, clamped to the range from 0 to the layout width. A
                        // height of 40 gives a vertical clip from -20 to 20.
                        float spacing = scope.toPx(4.0F);
                        Layout layout = scope.layout;
                        float start = scope.toPx(padding.start(scope.getLayoutDirection()));
                        float end = scope.toPx(padding.end(scope.getLayoutDirection()));
                        // The aligner places the content inside the layout width minus start and
                        // end padding, and the start padding is then added back to get a layout
                        // position.
                        float position = aligner.align(RoundingUtil.round(width),
                                RoundingUtil.round(Float.intBitsToFloat((int) (layout.size() >> 32)) - start - end),
                                scope.getLayoutDirection()) + start;
                        float half = width / 2.0F;
                        float center = position + half;
                        float left = center - half - spacing;
                        float clipLeft = left < 0.0F ? 0.0F : left;
                        float right = center + half + spacing;
                        float maxWidth = Float.intBitsToFloat((int) (layout.size() >> 32));
                        float clipRight = right > maxWidth ? maxWidth : right;
                        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                        float clipTop = -height / 2.0F;
                        float clipBottom = height / 2.0F;
                        Canvas2 canvas = layout.canvas;
                        // The state returned by pushState goes to Errors.restore in the finally
                        // block, so it is restored even if finishMeasure throws.
                        long saved = canvas.pushState();
                        canvas.canvas().save();
                        try {
                            ((Canvas2) ((CounterHolder) canvas.owner).target).canvas().clipRect(clipLeft, clipTop, clipRight, clipBottom, 0);
                            scope.finishMeasure();
                        } finally {
                            Errors.restore(canvas, saved);
                        }
                    } else {
                        scope.finishMeasure();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    // Case 21 copies animated values onto the consumer. alpha and translation set
                    // alpha and translation x, and the third controller's value is written to both
                    // rotation and translation y.
                    SyncController alpha = (SyncController) operand;
                    SyncController translation = (SyncController) context;
                    SyncController transform = (SyncController) state;

                    Consumer comp = (Consumer) argument;
                    comp.getClass();
                    comp.setAlpha(((Number) alpha.value()).floatValue());
                    comp.setTranslationX(((Number) translation.value()).floatValue());
                    comp.setRotation(((Number) transform.value()).floatValue());
                    comp.setTranslationY(((Number) transform.value()).floatValue());
                    return Unit.INSTANCE;
                }
                case 22: {
                    // Case 22 turns a drag position into a fraction from 0 to 1, but only while
                    // the dragging flag is true.
                    ScopeProvider provider = (ScopeProvider) operand;
                    FlagState dragging = (MutableFlag) context;
                    FlagState onChange = (MutableFlag) state;
                    PackedOffset offset = (PackedOffset) argument;

                    if ((Boolean) dragging.getValue()) {
                        ScrollContainer container = (ScrollContainer) provider;
                        // Example: density 2 gives a 12 px inset, and a width of 300 leaves a 276
                        // px track, so x 150 gives (150 - 12) / 276 = 0.5. The track length is
                        // floored at 1, and the result is clamped, so x below 12 gives 0.
                        float inset = container.density() * 6.0F;
                        float track = (int) (container.size >> 32) - inset * 2.0F;
                        float length = track < 1.0F ? 1.0F : track;
                        float fraction = MathUtils.coerceIn((Float.intBitsToFloat((int) (offset.packed >> 32)) - inset) / length, 0.0F, 1.0F);
                        ((Invokable) onChange.getValue()).invoke(fraction);
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    // Case 23 registers value under key once. A new key is taken out of removed,
                    // stored in registered, and a Disposer is returned. A repeated key goes to
                    // Checks.failWith, and null is returned if that call returns.
                    Table table23 = (Table) operand;
                    Object key = context;
                    Value value23 = (Value) state;
                    Scope effectScope = (Scope) argument;

                    SwissTable swissTable = table23.registered;
                    Object result = null;
                    if (!swissTable.contains(key)) {
                        table23.removed.remove(key);
                        swissTable.put(key, value23);
                        result = new Disposer(table23, key, value23, (byte) 4);
                    } else {
                        Checks.failWith("Key ", key, " was used multiple times ");
                    }
                    return result;
                }
                case 24: {
                    // Case 24 handles a tap. If the editor is focused, has text and has a
                    // selection, it commits the current value at the tap time, consumes the event
                    // and marks tapFlag handled. Otherwise the event is left untouched.
                    ReviewRepo reviewRepo = (ReviewRepo) operand;
                    Checks checks = (Checks) context;
                    TapFlag tapFlag = (TapFlag) state;
                    TapEvent tapEvent = (TapEvent) argument;

                    long time = tapEvent.time;
                    boolean handled = false;

                    EditorState editorState = (EditorState) reviewRepo.repo;
                    if (editorState.isFocused() && editorState.currentValue().content.text.length() != 0) {
                        SelectionState session24 = editorState.session;
                        if (session24 != null && session24.getSelection() != null) {
                            reviewRepo.commit(editorState.currentValue(), time, false, checks);
                            handled = true;
                        }
                    }

                    if (handled) {
                        tapEvent.consume();
                        tapFlag.handled = true;
                    }

                    return Unit.INSTANCE;
                }
                case 25: {
                    // Case 25 handles a failure. It notifies the task, cancels the mutator with
                    // the error, then hands every pending item to handler25 with the same error
                    // until Drain.next returns null.
                    TaskHandle task = (TaskHandle) operand;
                    ScopedJob scopedJob = (ScopedJob) context;
                    Handler handler25 = (Handler) state;

                    Throwable error = (Throwable) argument;

                    task.invoke(error);
                    Mutator mutator = (Mutator) scopedJob.mutator;
                    mutator.cancel(error, false);

                    while (true) {
                        Object next = Drain.next(mutator.pending());
                        if (next == null) {
                            return Unit.INSTANCE;
                        }
                        handler25.handle(next, error);
                    }
                }
                case 26: {
                    // Case 26 stores the string and clears both flags. A null string fails at
                    // getClass before any state changes.
                    MutableFlag text = (MutableFlag) operand;
                    MutableFlag flagA = (MutableFlag) context;
                    MutableFlag flagB = (MutableFlag) state;
                    String value = (String) argument;

                    value.getClass();

                    text.setValue(value);
                    flagA.setValue(false);
                    flagB.setValue(false);

                    return Unit.INSTANCE;
                }
                case 27: {
                    // Case 27 launches an item that wraps onLoaded, and calls the handler with
                    // fileRef, only when items is non-empty. The trailing item is launched in
                    // every case, after those.
                    Collection items = (List) context;
                    Invokable handler = (Invokable) operand;
                    ComposableLambda onLoaded = (ComposableLambda) state;

                    FileRef fileRef = (FileRef) argument;
                    fileRef.getClass();

                    if (!items.isEmpty()) {
                        ItemAction itemAction = new ItemAction(onLoaded, (byte) 3);
                        ComposableLambda content = new ComposableLambda(959927791, true, itemAction);
                        FileRef.launch(fileRef, null, content, 3);
                        handler.invoke(fileRef);
                    }

                    FileRef.launch(fileRef, null, ComposeUiHelpers.trailingItem, 3);

                    return Unit.INSTANCE;
                }
                case 28: {
                    // Case 28 removes the pending entry for key only while it is still this same
                    // Pending object, compared by identity, so a newer request stored under the
                    // same key is kept. Holding the map's lock keeps the check and the remove
                    // together.
                    SpeechCache cache = (SpeechCache) operand;
                    String key = (String) context;
                    Pending pending = (Pending) state;

                    synchronized (cache.pending) {
                        if (cache.pending.get(key) == pending) {
                            cache.pending.remove(key);
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // The default branch, reached by any kind outside 0 to 28, writes the item
                    // type's name, the pending item's id and the missing value as the collection,
                    // id and missing fields.
                    ItemType itemType = (ItemType) operand;
                    PendingItem pendingItem = (PendingItem) context;
                    MissingInfo missingInfo = (MissingInfo) state;

                    FieldWriter writer = (FieldWriter) argument;
                    writer.getClass();
                    InsertionAdapter.putField(writer, "collection", itemType.name);
                    InsertionAdapter.putField(writer, "id", pendingItem.id);
                    InsertionAdapter.putField(writer, "missing", missingInfo.missing);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The caught throwable leaves unchanged; rethrow never returns, and the throw keyword
            // only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds kind 6: previous goes to operand, decay to context and velocity to state, matching
     * the casts in case 6.
     */
    public DispatchLambdaKinds(ScrollState previous, FlingDecay decay, ScrollState velocity, DecaySpec spec) {
        kind = 6;
        this.operand = previous;
        this.context = decay;
        this.state = velocity;
    }

    /**
     * This overload takes context and state first and operand third. When the third argument's
     * static type is Invokable, Java picks this overload over the all-Object one, so the same
     * argument order fills the fields differently.
     */
    public DispatchLambdaKinds(Object context, Object state, Invokable operand, byte kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.operand = operand;
        this.first = context;
        this.second = state;
        this.third = operand;
    }

    /**
     * Stores operand, context and state in declaration order, for kinds whose casts expect exactly
     * that layout.
     */
    public DispatchLambdaKinds(Object operand, Object context, Object state, byte kind) {
        this.kind = kind;
        this.operand = operand;
        this.context = context;
        this.state = state;
        this.first = operand;
        this.second = context;
        this.third = state;
    }

    /**
     * Builds kind 4: animation goes to operand, job to context and session to state, matching the
     * casts in case 4.
     */
    public DispatchLambdaKinds(ScrollAnimation animation, ScrollTarget target, Cancellable job, ScrollSession session) {
        kind = 4;
        this.operand = animation;
        this.context = job;
        this.state = session;
    }

    /**
     * Stores obj in first, obj2 in third and the flag in second, which matches how branches such
     * as 0 and 2 read their flag.
     */
    public DispatchLambdaKinds(byte b, o52 mutableFlag, Object obj, Object obj2) {
        this.kind = b;
        this.first = obj;
        this.third = obj2;
        this.second = mutableFlag;
        this.operand = this.first;
        this.context = this.second;
        this.state = this.third;
    }

    /**
     * Swaps the first two captures compared with the byte-last constructor: obj goes to second and
     * obj2 goes to first.
     */
    public DispatchLambdaKinds(Object obj, Object obj2, Object obj3, byte b, boolean z) {
        this.kind = b;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
        this.operand = this.first;
        this.context = this.second;
        this.state = this.third;
    }

    /**
     * Fixes kind at 6, matching case 6, which reads the target from third, the scope from first
     * and the flag from second.
     */
    public DispatchLambdaKinds(k94 target, cd0 scope, o52 mutableFlag) {
        this.kind = (byte) 6;
        this.third = target;
        this.first = scope;
        this.second = mutableFlag;
        this.operand = this.first;
        this.context = this.second;
        this.state = this.third;
    }

    /**
     * Fixes kind at 28. Case 28 reads only the region settings, the profile holder in second and
     * the context in third, so options is not kept.
     */
    public DispatchLambdaKinds(RegionSettings regionSettings, ColumnContentScope options, o52 mutableFlag, Context context) {
        this.kind = (byte) 28;
        this.first = regionSettings;
        this.second = mutableFlag;
        this.third = context;
        this.operand = this.first;
        this.context = this.second;
        this.state = this.third;
    }

    @Override
    public final Object a() {
        boolean z;
        switch (this.kind) {
            case 0:
                ContinuationOwner continuationOwner = (ContinuationOwner) this.third;
                ((o52) this.second).setValue(Boolean.FALSE);
                // The flag is cleared before the coroutine is launched, so observers see it off
                // even if the launched work runs later.
                pp.O((cd0) this.first, null, new q2(continuationOwner, null, (byte) 0), 3);
                return re4.a;
            case 1:
                f31 source = (f31) this.first;
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.second;
                ProtoUriEvent protoUriEvent = (ProtoUriEvent) this.third;
                // f31.a runs before the comparison, so it happens even when the event is
                // unchanged.
                f31.a(source);
                viewModelHolder.getClass();
                ProtoUriEvent current = (ProtoUriEvent) viewModelHolder.A.getValue();
                // Nothing changes when the new event equals the current one. Otherwise the current
                // event, if any, goes through ViewModelHolder.j, then C is cleared, and only then
                // is the new event passed to p.
                if (!pi1.b0(current, protoUriEvent)) {
                    if (current != null) {
                        ViewModelHolder.j(current);
                    }
                    viewModelHolder.C.j(null);
                    viewModelHolder.p(protoUriEvent);
                }
                return re4.a;
            case 2:
                ViewModelHolder viewModelHolder2 = (ViewModelHolder) this.first;
                Object callback = this.third;
                o52 dialogFlag = (o52) this.second;
                // When k() reports true, a dialog flag is raised and the wrapped callback does not
                // run. The callback runs only when k() is false.
                if (viewModelHolder2.k()) {
                    dialogFlag.setValue(Boolean.TRUE);
                } else {
                    ((NoArgCallback) callback).a();
                }
                return re4.a;
            case 3:
                j62 backStack = (j62) this.first;
                Context context = (Context) this.second;
                String message = (String) this.third;
                // The last back-stack entry is popped only when it equals pl.INSTANCE. The toast
                // is shown either way, and a duration of 0 is Toast.LENGTH_SHORT.
                if (pi1.b0(d20.D0(backStack), pl.INSTANCE)) {
                    i20.p0(backStack);
                }
                Toast.makeText(context, message, 0).show();
                return re4.a;
            case 4:
                tf4 controller = (tf4) this.first;
                Context context2 = (Context) this.second;
                sf4 request = ((mf4) (pf4) this.third).a;
                controller.getClass();
                context2.getClass();
                request.getClass();
                // Resets g and moves the controller to state of4.a, then cancels any earlier job
                // before starting a new one. The new job is stored in d so that the next call can
                // cancel it, which keeps at most one request running.
                controller.a.g.j(null);
                controller.b(of4.a);
                sj1 job = controller.d;
                if (job != null) {
                    job.a(null);
                }
                controller.d = pp.O(controller.b, null, new d04(controller, request, context2, null, (byte) 6), 3);
                return re4.a;
            case 5:
                ((wp) this.first).a();
                xp holder5 = (xp) this.second;
                xy2 tagRef = (xy2) this.third;
                AtomicInteger counter = (ro) holder5.c;
                // For example, with expected 3, a value of (3 << 27) + 10 becomes (3 << 27) + 9,
                // while a value tagged 2 is written back unchanged. The loop repeats whenever
                // another thread changed the counter between get and compareAndSet.
                int expected = tagRef.e;
                int currentValue;
                // decrements the counter only while bits 27..30 carry the expected tag
                do {
                    currentValue = counter.get();
                } while (!counter.compareAndSet(currentValue, ((currentValue >>> 27) & 15) == expected ? currentValue - 1 : currentValue));
                return re4.a;
            case 6:
                k94 target = (k94) this.third;
                // The coroutine launch and the flag reset happen only when target.b() is true.
                // Otherwise the call does nothing.
                if (target.b()) {
                    pp.O((cd0) this.first, null, new an(target, null, (byte) 1), 3);
                    ((o52) this.second).setValue(Boolean.FALSE);
                }
                return re4.a;
            case 7:
                fv responder = (fv) this.first;
                // R0 gives null when there is no rectangle to bring into view, and then this
                // branch returns null.
                ry2 rect = fv.R0(responder, (e82) this.second, (t2) this.third);
                if (rect != null) {
                    a80 node = responder.s;
                    if (sh1.a(node.z, -1L)) {
                        vf1.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR flips the highest bit of both 32-bit halves of the value from V0
                    // before rect.i applies it.
                    return rect.i(node.V0(rect, node.S0(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            case 8:
                Activity activity = (ey) this.first;
                o52 shownFlag = (o52) this.second;
                o52 finishedFlag = (o52) this.third;
                shownFlag.setValue(Boolean.FALSE);
                finishedFlag.setValue(Boolean.TRUE);
                activity.finish();
                return re4.a;
            case 9:
                a80 contentNode = (a80) this.first;
                hf4 resultHolder = (hf4) this.second;
                iv viewport = (iv) this.third;
                yu requests = contentNode.x;
                // Works from the end of the request vector. Each request whose bounds are null, or
                // that T0 finds in view, is removed and completed with re4.a. The loop stops at
                // the first request still out of view, or when the vector is empty.
                while (true) {
                    s52 vector = requests.a;
                    int size = vector.g;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        vf.r("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    // Reads the last element, at index g - 1, which is the same one the removal
                    // below takes.
                    ry2 requestBounds = (ry2) ((x70) vector.e[size]).a.a();
                    boolean inView;
                    if (requestBounds == null) {
                        inView = true;
                    } else {
                        inView = a80.T0(contentNode, requestBounds, 0L, 0L, 3);
                    }
                    if (!inView) {
                        break;
                    }
                    s52 vector2 = requests.a;
                    ((x70) vector2.k(vector2.g - 1)).b.j(re4.a);
                }
                // Flag y is cleared only once the bounds from w are known and in view. While the
                // bounds are null, or still out of view, it stays set.
                if (contentNode.y) {
                    ry2 focusedBounds = (ry2) contentNode.w.a();
                    if (focusedBounds != null && a80.T0(contentNode, focusedBounds, 0L, 0L, 3)) {
                        contentNode.y = false;
                    }
                }
                // Runs after the pending requests have been settled, so R0 sees the updated
                // request list.
                resultHolder.e = contentNode.R0(viewport, 0L);
                return re4.a;
            case 10:
                fs0 featureSource = (fs0) this.first;
                o52 openFlag = (o52) this.second;
                sm3 hiddenState = (o52) this.third;
                // True only when the feature source reports availability, the open flag is not set
                // according to us.n, and the hidden state holds false.
                if (featureSource.b().a() && !us.n(openFlag) && !((Boolean) hiddenState.getValue()).booleanValue()) {
                    z = true;
                    return Boolean.valueOf(z);
                }
                z = false;
                return Boolean.valueOf(z);
            case 11:
                // True only when the state's value equals the captured string and the layout
                // context's i holder is true.
                return Boolean.valueOf(pi1.b0(((sm3) this.first).getValue(), (String) this.second) && ((Boolean) ((LayoutContext) this.third).i.getValue()).booleanValue());
            case 12:
                cy1 firstTarget = (cy1) this.first;
                cy1 secondTarget = (cy1) this.third;
                // Example: when b holds 0 or 1 entries, remaining is at least 2 and the first
                // target gets the feedback. With 2 entries the second target gets it. With 3 or
                // more entries, remaining is 0 or below and neither does.
                int remaining = 3 - ((hy0) ((o52) this.second).getValue()).b.size();
                gm2 feedbackType = yf4.a();
                if (remaining >= 2) {
                    firstTarget.H(feedbackType);
                }
                else if (remaining == 1) {
                    secondTarget.H(feedbackType);
                }
                return re4.a;
            case 13:
                qo2 density = (qo2) this.first;
                yy2 dragOffset = (yy2) this.third;
                o52 selectedFlag = (o52) this.second;
                // Example: if b() is 2, the limit is 48. A low half of 50 clears the selection but
                // -60 does not, because the low half is compared with its sign. A high half of -60
                // clears it, because the high half is compared by absolute value.
                float limit = ((cr3) density).b() * 24.0F;
                if (Float.intBitsToFloat((int) (dragOffset.e & 4294967295L)) > limit
                        || Math.abs(Float.intBitsToFloat((int) (dragOffset.e >> 32))) > limit) {
                    selectedFlag.setValue(null);
                }
                return re4.a;
            case 14:
                gm0 valueSource = (gm0) this.first;
                rr1 model = (rr1) this.second;
                lp1 layoutInfo = (lp1) this.third;
                ClosedLongRange stateValue = (ClosedLongRange) valueSource.getValue();
                // The adapter pairs the current value of model.e.f with the state value read just
                // above, so both come from the same moment.
                ba adapter = new ba((nh1) model.e.f.getValue(), stateValue);
                return new gr1(model, stateValue, layoutInfo, adapter);
            case 15:
                x61 content = (x61) this.first;
                zy2 ref = (zy2) this.second;
                vb1 key = (vb1) this.third;
                LayoutMeasureScope holder = (LayoutMeasureScope) ref.e;
                // The cache on the holder is created on first use. After that, each key keeps its
                // own fx1 instance across calls, and its e flag is reset to false before content
                // runs.
                i52 cache = holder.q;
                if (cache == null) {
                    long[] emptySlots = o83.a;
                    cache = new i52();
                    holder.q = cache;
                }
                Object entry = cache.g(key);
                if (entry == null) {
                    entry = new fx1(holder);
                    cache.n(key, entry);
                }
                fx1 itemScope = (fx1) entry;
                itemScope.e = false;
                content.g(itemScope, key);
                return re4.a;
            case 16:
                gf3 sheetState = (gf3) this.second;
                cd0 coroutineScope = (cd0) this.first;
                gf3 targetSheetState = (gf3) this.third;
                // Launches the sheet coroutine only when the k lookup for Expanded gives true. The
                // branch returns TRUE whether or not it launched.
                if (((Boolean) sheetState.d.d.k(hf3.Expanded)).booleanValue()) {
                    pp.O(coroutineScope, null, new bs0(targetSheetState, null, (byte) 8), 3);
                }
                return Boolean.TRUE;
            case 17:
                t61 block = (t61) this.first;
                e82 coordinator = (e82) this.second;
                IntRectangle changedRef = (IntRectangle) this.third;
                l03 graphicsScope = e82.b0;
                // The block writes into the shared scope e82.b0. Its shape, clip flag and outline
                // are then compared with the values last recorded on the coordinator in N, Q and
                // P.
                block.k(graphicsScope);
                boolean sameShape = pi1.b0(coordinator.N, graphicsScope.s);
                boolean clipChanged = coordinator.Q != graphicsScope.t;
                w82 outline = graphicsScope.s.a(graphicsScope.v, graphicsScope.y, graphicsScope.x);
                graphicsScope.B = outline;
                boolean sameBounds = pi1.b0(coordinator.P, outline != null ? outline.E() : null);
                // changedRef records only whether the outline bounds differ from P. Shape or clip
                // changes alone leave it false.
                changedRef.e = !sameBounds;
                if (!sameShape || clipChanged || !sameBounds) {
                    coordinator.N = graphicsScope.s;
                    coordinator.Q = graphicsScope.t;
                    w82 outline2 = graphicsScope.B;
                    ry2 clipRect = ry2.e;
                    ry2 newBounds;
                    // Without an outline, or when the outline has no bounds, ry2.e is stored as P.
                    if (outline2 == null || (newBounds = outline2.E()) == null) {
                        newBounds = clipRect;
                    }
                    coordinator.P = newBounds;
                    w82 outline3 = graphicsScope.B;
                    if (outline3 != null) {
                        ry2 outlineBounds = outline3.E();
                        if (outlineBounds != null) {
                            // The outline bounds are passed through ap.S, and the four values it
                            // returns build the rectangle stored as the clip O.
                            oh1 rounded = ap.S(outlineBounds);
                            clipRect = new ry2(rounded.a, rounded.b, rounded.c, rounded.d);
                        }
                    }
                    coordinator.O = clipRect;
                    // R is false until the first run finishes, so y.G() is never called on the
                    // first pass. On later passes it runs when clipping was toggled, or when
                    // clipping is on and the shape changed.
                    if (coordinator.R && (clipChanged || coordinator.Q && !sameShape)) {
                        coordinator.y.G();
                    }
                }
                coordinator.R = true;
                return re4.a;
            case 18:
                k71 focusedItem = (k71) this.first;
                rh3 scrollState = (rh3) this.second;
                lc2 itemSource = (lc2) this.third;
                if (focusedItem != null) {
                    // Scrolls by the gap between the focused item's position c and the current
                    // offset t, bringing the item to t.
                    scrollState.a(scrollState.c(focusedItem) - scrollState.t);
                }
                List list = pr.y(scrollState, null, scrollState.t, null);
                u50 lastItem = (u50) d20.D0(list);
                Integer num = lastItem != null ? lastItem.b : null;
                List nextItems = itemSource.d(num);
                // When the visible list ends with an item that has a b value and the source has
                // more items, the first new item is replaced by a u50 built from its a and that b
                // value. The result is then joined after the visible list.
                if (num != null && !nextItems.isEmpty()) {
                    u50 head = (u50) d20.w0(nextItems);
                    List tail = d20.s0(1, nextItems);
                    int start = head.a;
                    nextItems = d20.G0(pp.P(new u50(start, null, num)), tail);
                }
                return new s50(d20.G0(list, nextItems), itemSource.h());
            case 19:
                cd0 scope19 = (cd0) this.first;
                o52 expandedFlag = (o52) this.second;
                rr1 model19 = (rr1) this.third;
                // Toggles the flag before launching, so its new value is visible when the
                // coroutine starts.
                expandedFlag.setValue(Boolean.valueOf(!((Boolean) expandedFlag.getValue()).booleanValue()));
                pp.O(scope19, null, new oh0(model19, null, (byte) 3), 3);
                return re4.a;
            case 20:
                o52 messageFlag = (o52) this.second;
                o52 modeFlag = (o52) this.first;
                ph2 pagerState = (ph2) this.third;
                messageFlag.setValue(null);
                modeFlag.setValue(ut0.e);
                // Clears the message and switches the mode before moving the pager one page
                // forward from h().
                pagerState.i(pagerState.h() + 1);
                return re4.a;
            case 21:
                ((x61) this.first).g(((fj4) this.second).a, (vj4) this.third);
                return re4.a;
            case 22:
                ((t61) this.first).k(((kt2) this.third).a);
                ((o52) this.second).setValue(null);
                return re4.a;
            case 23:
                x91 feedback = (x91) this.first;
                hh2 player = (hh2) this.second;
                String text = (String) this.third;
                ((ym2) feedback).a(9);
                player.getClass();
                text.getClass();
                // Ordinal 2 of the player's state for this text takes the pause path, ordinal 3
                // the resume path, and any other value starts fresh through n(text).
                int ordinal = player.k(text).ordinal();
                SpeechState paused = SpeechState.Paused;
                SpeechState playing = SpeechState.Playing;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        player.n(text);
                    }
                    else {
                        yg2 stopCallback = player.y;
                        // Resuming happens only when the player is Paused and b().c is set.
                        // Otherwise the branch does nothing.
                        if (player.c() == paused && player.b().c) {
                            RequestHandle handle = player.r;
                            if (handle != null) {
                                stopCallback.getClass();
                                // ta2.b holds a single stop callback. This player's callback is
                                // installed, and any different previous one is invoked, which
                                // stops the other playback.
                                NoArgCallback previous = ta2.b;
                                ta2.b = stopCallback;
                                if (previous != null && previous != stopCallback) {
                                    previous.a();
                                }
                                // restart from the beginning when paused right at the end
                                if (player.b().b > 0L && player.b().a >= player.b().b - 80L) {
                                    // Example: with b = 10000 and a = 9950, a is at least 9920, so
                                    // the stopwatch is rebuilt at 0. With a = 9900 the position is
                                    // kept.
                                    player.g(SpeechPlaybackStartStopwatch.a(player.b(), 0L, 0L, false, 6));
                                }
                                SpeechAudioEngine engine = (SpeechAudioEngine) handle.b;
                                long clipId = ((yy2) handle.c).e;
                                ReentrantLock lock = engine.e;
                                // The engine lock guards the active clip and its flags. The clip
                                // is changed only if it is the same clip id as this handle and is
                                // paused, and signalAll on f wakes any threads waiting on that
                                // condition.
                                lock.lock();
                                try {
                                    ActiveClip clip = engine.h;
                                    if (clip != null && clip.a == clipId && clip.p) {
                                        clip.p = false;
                                        if (engine.i() && !clip.s && engine.j > 0) {
                                            engine.m = true;
                                            // Sets m and a deadline 25 seconds after now on the
                                            // elapsedRealtime clock, but only when i() is true,
                                            // the clip's s is false and j is positive.
                                            engine.n = SystemClock.elapsedRealtime() + 25000L;
                                        }
                                        engine.g();
                                        engine.f.signalAll();
                                    }
                                }
                                finally {
                                    lock.unlock();
                                }
                                player.h(playing);
                            }
                            else {
                                // Without a live handle, playback restarts from the cached file. s
                                // is cleared so the file is not reused, and the generation counter
                                // is increased before d receives it along with the file.
                                File file = player.s;
                                if (file != null) {
                                    String path = (String) player.l.getValue();
                                    if (path != null) {
                                        long position;
                                        // Uses the same 80 threshold as above. With b = 5000 and a
                                        // = 4950, playback starts over at 0.
                                        if (player.b().b > 0L && player.b().a >= player.b().b - 80L) {
                                            position = 0L;
                                        }
                                        else {
                                            position = player.b().a;
                                        }
                                        player.s = null;
                                        stopCallback.getClass();
                                        NoArgCallback previous2 = ta2.b;
                                        ta2.b = stopCallback;
                                        if (previous2 != null && previous2 != stopCallback) {
                                            previous2.a();
                                        }
                                        int generation = ++player.o;
                                        mj2 info = wg2.a.c(file);
                                        boolean ready = player.g.l();
                                        player.g(new SpeechPlaybackStartStopwatch(position, info != null ? info.c : player.b().b, true));
                                        // Shows Loading while g.l() is false, otherwise Playing,
                                        // before d begins loading.
                                        player.h(!ready ? SpeechState.Loading : playing);
                                        player.d(file, path, generation, info, position);
                                    }
                                }
                            }
                        }
                    }
                }
                else if (player.e(text).c) {
                    RequestHandle handle2 = player.r;
                    if (handle2 != null && player.c() == playing && player.b().c) {
                        SpeechAudioEngine engine2 = (SpeechAudioEngine) handle2.b;
                        long clipId2 = ((yy2) handle2.c).e;
                        ReentrantLock lock2 = engine2.e;
                        lock2.lock();
                        try {
                            ActiveClip clip2 = engine2.h;
                            // Pauses only the matching clip, and only when it is not already
                            // paused, so a repeated call changes nothing.
                            if (clip2 != null && clip2.a == clipId2 && !clip2.p) {
                                clip2.p = true;
                                engine2.a();
                                if (engine2.i() && !clip2.s && engine2.j > 0) {
                                    engine2.m = true;
                                    engine2.n = SystemClock.elapsedRealtime() + 25000L;
                                }
                                engine2.f.signalAll();
                            }
                        }
                        finally {
                            lock2.unlock();
                        }
                        player.h(paused);
                    }
                }
                else {
                    player.l("the screen asked");
                }
                return re4.a;
            case 24:
                g72 model24 = (g72) this.first;
                r83 selection = (r83) this.second;
                List items24 = (List) this.third;
                // Writes c, then b, then d, so the mode in d is updated last.
                model24.c.setValue(selection);
                model24.b.setValue(items24);
                model24.d.setValue(tt0.e);
                return re4.a;
            case 25:
                ws2 target25 = (ws2) this.first;
                String prefix = (String) this.second;
                z43 result25 = (z43) this.third;
                RegexPattern defaults25 = ts2.d;
                Iterable words = result25.a;
                // Collects the b of every word, in order, and passes them with the prefix to
                // yf4.X. The result is handed to the target.
                ArrayList arrayList = new ArrayList(e20.l0(words, 10));
                for (wp4 word : (Iterable<wp4>) words) {
                    arrayList.add(word.b);
                }
                target25.c(yf4.X(prefix, arrayList));
                return re4.a;
            case 26:
                n43 state26 = (n43) this.first;
                x43 controller26 = (x43) this.second;
                NoArgCallback onFocus = (NoArgCallback) this.third;
                // In Focus mode, m() runs before the onFocus callback. In any other mode only f()
                // runs.
                if (state26.b == ReviewMode.Focus) {
                    controller26.m();
                    onFocus.a();
                }
                else {
                    controller26.f();
                }
                return re4.a;
            case 27:
                x43 controller27 = (x43) this.first;
                NoArgCallback callback27 = (NoArgCallback) this.third;
                // The flag is cleared before m() and the callback run.
                qt4.A((o52) this.second, false);
                controller27.m();
                callback27.a();
                return re4.a;
            case 28:
                RegionSettings regionSettings = (RegionSettings) this.first;
                sm3 profile = (o52) this.second;
                Context context3 = (Context) this.third;
                String url;
                if (regionSettings != null) {
                    String regionName = ((dx3) profile.getValue()).i;
                    String regionCode = ((dx3) profile.getValue()).j;
                    id3 region;
                    // When the profile has no code and its name is null or blank, the region comes
                    // from the settings' d.e, falling back to a(). Otherwise the region is looked
                    // up by code, then by name, and if both fail it is CN.
                    if (regionCode == null && (regionName == null || StringFunctions.g0(regionName))) {
                        region = (id3) regionSettings.d.e.getValue();
                        if (region == null) {
                            region = regionSettings.a();
                        }
                    }
                    else {
                        id3.Companion.getClass();
                        region = TypeRegistry.e(regionCode);
                        if (region == null) {
                            region = TypeRegistry.d(regionName);
                            if (region == null) {
                                region = id3.CN;
                            }
                        }
                    }
                    url = region.g;
                }
                else {
                    // Used only when no region settings were captured.
                    url = "https://homepage.example";
                }
                // A failure to start the view activity is swallowed, so the branch still returns
                // normally.
                try {
                    context3.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(url))));
                }
                catch (Throwable unused) {
                }
                return re4.a;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    /**
     * Throws any throwable without wrapping it. The cast to T is erased at run time, so checked
     * exceptions pass through undeclared. The RuntimeException return type only lets callers write
     * throw rethrow(…); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
