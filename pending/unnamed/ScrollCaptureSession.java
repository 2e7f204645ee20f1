/*
 * Picks the best scroll candidate in a semantics tree and offers it as a ScrollCaptureTarget.
 * Candidates are gathered by walking from the root and sorted by two selector keys, and the last
 * one wins. A CaptureCallback given this session, the node and the viewport handles the capture.
 * With no candidates the consumer is never called.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureSession {
    public final Flag inProgress = FlagsUtil.stateOf(Boolean.FALSE);

    public final void captureScroll(HostView view, SemanticsTree tree, ScopeContext context, Consumer consumer) {
        CandidateConsumer candidates = new CandidateConsumer(new ScrollCandidate[16]);
        TreeWalker.visit(tree.root(), 0, new MethodRef(1, candidates, CandidateConsumer.class, "add", "add(Ljava/lang/Object;)Z", 8));
        ChainedComparator comparator = LayoutUtil.compareBy(new CandidateSelector((byte) 22), new CandidateSelector((byte) 23));
        // Only indexes below size are sorted; slots past it are left alone.
        Arrays.sort(candidates.items, 0, candidates.size, comparator);
        // The last candidate after sorting is the best one
        int size = candidates.size;
        ScrollCandidate bestCandidate = (ScrollCandidate) (size == 0 ? null : candidates.items[size - 1]);
        if (bestCandidate == null) {
            return;
        }
        PixelRect viewport = bestCandidate.viewportBounds;
        TaskScope scope = Scopes.scopeOf(context);
        CaptureCallback callback = new CaptureCallback(bestCandidate.node, viewport, scope, this, view);
        s12 coords = bestCandidate.coordinates;
        FloatBounds bounds = LayoutUtil.rootOf(coords).N(coords, true);
        long topLeft = viewport.topLeft();
        Rect rect = AppHelpersKt.toRect(Timeouts.toPixelRect(bounds));
        // topLeft packs x in its high 32 bits and y in its low 32; for example, (5L << 32) | 7
        // yields Point(5, 7).
        Point point = new Point((int) (topLeft >> 32), (int) (topLeft & 0xffffffffL));
        ScrollCaptureTarget target = new ScrollCaptureTarget(view, rect, point, callback);
        target.setScrollBounds(AppHelpersKt.toRect(viewport));
        consumer.accept(target);
    }
}
