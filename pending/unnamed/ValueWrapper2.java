/*
 * An abstract JSON element, serialized by JsonPrimitiveSerializer, whose toString is describe(),
 * which yields "null" unless a subclass overrides it.
 */
package unnamed;

@v23(with = JsonPrimitiveSerializer.class)
public abstract class ValueWrapper2 extends JsonElement {
    public static final nf1 Companion = new nf1();

    public String describe() {
        return "null";
    }

    public boolean isNullValue() {
        return false;
    }

    @Override
    public String toString() {
        return describe();
    }
}
