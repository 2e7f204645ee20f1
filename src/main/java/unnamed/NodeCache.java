package unnamed;

import java.util.HashMap;

/** Values a node keeps by key between passes (see {@link TextUtils#getCached}). */
public final class NodeCache {
    public final HashMap entries = new HashMap();
}
