/*
 * Function whose behavior is picked by the kind byte. Kind 0 turns a node into its text, "\n" for
 * br or "" for anything else; 1 wraps a list in an unmodifiable view; 2 returns a node's outer
 * HTML; 3 collapses the whitespace in a TextHolder. Kinds 4 and 5 return a new empty WeakHashMap
 * or HashMap, and any other kind returns a new empty ArrayList. These factory kinds ignore their
 * input and return a fresh object on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.function.Function;

public final class KindedFunction implements Function {
    public final byte kind;

    public KindedFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {

        switch(this.kind) {
            case 3: {
                TextHolder textHolder = (TextHolder)input;
                String collapsed = StringUtil.collapseWhitespace(textHolder.text);
                // The holder's text is cleared after it is read, so the holder gives up its text
                // and a second call on it reads null.
                textHolder.text = null;
                return collapsed;
            }
            case 4: {
                return new WeakHashMap();
            }
            case 5: {
                return new HashMap();
            }
        }

        if(this.kind == 0) {
            Node node = (Node)input;
            return node instanceof TextNode ? ((TextNode)node).text() : (!node.isTag("br") ? "" : "\n");
        }

        if(this.kind == 1) {
            return Collections.unmodifiableList(((List)input));
        }

        if(this.kind == 2) {
            return ((Node)input).outerHtml();
        }

        return new ArrayList();
    }
}
