package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * One-argument functions of VisionScreenKt by kind. 14 configures its JSON format (mt.f): that of
 * the add-word draft and vision source (ByteWrapper kind 9: unknown keys skipped). 16 to 18 are
 * the restore halves of VisionContent's savers (see fm1): 16 the recognition (a ready state from
 * its saved blocks, else none yet), 17 the picked block indices, 18 the seam overrides; each gives
 * the state that VisionContent remembers.
 * 15 is the (empty) layer block of scrollableWithMaxHeight's fading edges.
 */
public final class VisionScreenFunctions implements UnaryFunction {
    public final byte kind;

    public VisionScreenFunctions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object value) {
        switch (this.kind) {
            case 14:
                return new JsonConfig(false, true, false, true);
            case 15:
                // The layer of scrollableWithMaxHeight: it is there so that the fading edges (FadingEdgesDrawer)
                // clear only the text. The LayerScope has no offscreen setting, so FadingEdgesDrawer takes that
                // layer itself and nothing is set here.
                return Unit.INSTANCE;
            case 16: {
                if (value == null) {
                    return h54.y(null);
                }
                ArrayList blocks = new ArrayList();
                for (Object item : (List) value) {
                    List fields = (List) item;
                    Float left = (Float) fields.get(2);
                    SegmentBounds box = left == null ? null
                            : new SegmentBounds(left, (Float) fields.get(3), (Float) fields.get(4), (Float) fields.get(5));
                    blocks.add(new Segment((String) fields.get(0), (String) fields.get(1), box, (Float) fields.get(6)));
                }
                return h54.y(new VisionReady(blocks));
            }
            case 17:
                return h54.y(new LinkedHashSet((List) value));
            case 18: {
                LinkedHashMap overrides = new LinkedHashMap();
                for (Object item : (List) value) {
                    int[] seam = (int[]) item;
                    overrides.put(new SeamKey(seam[0], seam[1]), SeamType.values()[seam[2]]);
                }
                return h54.y(overrides);
            }
            default:
                throw new IllegalStateException("VisionScreenFunctions kind " + this.kind + " is not written");
        }
    }
}
