package unnamed;

import java.util.List;

/**
 * The JSON array under the short name that the font code uses, with its items as e;
 * JsonTreeParser builds its arrays as this.
 */
public final class JsonTreeArray extends JsonArray {
    public final List e;

    public JsonTreeArray(List content) {
        super(content);
        this.e = content;
    }
}
