/*
 * Packs many small zero-argument callbacks into one class. Each constructor stores a kind tag and
 * three captured objects. a() switches on the tag, casts the captures to the types that branch
 * expects, and performs one action. Most branches update observable holders through setValue,
 * launch coroutine work through pp.O on a captured scope, or run another callback, and then return
 * re4.a. A few return a computed value instead, such as a Boolean, a rectangle or a layout result.
 * The same field means different things in different branches, so the constructor used must put
 * each capture where its branch reads it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.Toast;

import app.ciji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Zero-argument callback whose behaviour is selected by {@code kind}; the three
 * captured values are interpreted differently by each branch.
 */
public final class DispatchLambda implements i61 {
    /**
     * Picks the branch in a(). Values 0 to 28 have their own cases, and any other value runs the
     * default branch, which shares a debug log.
     */
    public final byte kind;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Stores obj in first, obj2 in third and the flag in second, which matches how branches such
     * as 0 and 2 read their flag.
     */
    public DispatchLambda(byte b, o52 mutableFlag, Object obj, Object obj2) {
        this.kind = b;
        this.first = obj;
        this.third = obj2;
        this.second = mutableFlag;
    }

    /**
     * Stores the captures in plain positional order: first, second, third.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Swaps the first two captures compared with the byte-last constructor: obj goes to second and
     * obj2 goes to first.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, byte b, boolean z) {
        this.kind = b;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }

    /**
     * Fixes kind at 6, matching case 6, which reads the target from third, the scope from first
     * and the flag from second.
     */
    public DispatchLambda(k94 target, cd0 scope, o52 mutableFlag) {
        this.kind = (byte) 6;
        this.third = target;
        this.first = scope;
        this.second = mutableFlag;
    }

    /**
     * Fixes kind at 28. Case 28 reads only the region settings, the profile holder in second and
     * the context in third, so options is not kept.
     */
    public DispatchLambda(RegionSettings regionSettings, b30 options, o52 mutableFlag, Context context) {
        this.kind = (byte) 28;
        this.first = regionSettings;
        this.second = mutableFlag;
        this.third = context;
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
                    ((i61) callback).a();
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
                fr1 stateValue = (fr1) valueSource.getValue();
                // The adapter pairs the current value of model.e.f with the state value read just
                // above, so both come from the same moment.
                ba adapter = new ba((nh1) model.e.f.getValue(), stateValue);
                return new gr1(model, stateValue, layoutInfo, adapter);
            case 15:
                x61 content = (x61) this.first;
                zy2 ref = (zy2) this.second;
                vb1 key = (vb1) this.third;
                hx1 holder = (hx1) ref.e;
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
                vy2 changedRef = (vy2) this.third;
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
                                i61 previous = ta2.b;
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
                                        i61 previous2 = ta2.b;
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
                fz2 defaults25 = ts2.d;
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
                i61 onFocus = (i61) this.third;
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
                i61 callback27 = (i61) this.third;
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
                    if (regionCode == null && (regionName == null || un3.g0(regionName))) {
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
                py0 logSource = (py0) this.first;
                Context context4 = (Context) this.third;
                o52 logMessage = (o52) this.second;
                File file2 = logSource.b();
                // Without a log file, a message holding the settings_no_debug_log string is set.
                // Otherwise the file is handed to IdentityUtils.m as text/plain.
                if (file2 == null) {
                    logMessage.setValue(new mm0(null, R.string.settings_no_debug_log));
                }
                else {
                    IdentityUtils.m(context4, logMessage, file2, "text/plain");
                }
                return re4.a;
        }
    }
}
