/*
 * A single Function whose behaviour is picked by kind. Kinds 0 and 2 read from l12 nodes, kind 1
 * wraps a list as unmodifiable, and kind 3 converts a uc3 buffer. The remaining kinds ignore their
 * input and return a fresh empty container.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.function.Function;

public final class ConvertFunction implements Function {
    public final byte kind;

    public ConvertFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                l12 el = (l12)object;
                // An rt3 yields its I() value. An element for which q("br") holds becomes a
                // newline. Any other node becomes the empty string.
                return el instanceof rt3 ? ((rt3)el).I() : (el.q("br") ? "\n" : "");
            }
            case 1: {
                List list = (List)object;
                return Collections.unmodifiableList(list);
            }
            case 2: {
                l12 node = (l12)object;
                return node.w();
            }
            case 3: {
                uc3 textBuffer = (uc3)object;
                String text = vc3.k(textBuffer.a);
                // The buffer's field is cleared after conversion, so applying kind 3 again to the
                // same buffer passes null to vc3.k.
                textBuffer.a = null;
                return text;
            }
            case 4: {
                l12 node = (l12)object;
                return new WeakHashMap();
            }
            case 5: {
                String string = (String)object;
                return new HashMap();
            }
            // Every kind other than 0 to 5 lands here.
            default: {
                String string = (String)object;
                return new ArrayList();
            }
        }
    }
}
