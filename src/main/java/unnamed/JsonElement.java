package unnamed;

/**
 * A value of a parsed JSON document: a primitive (JsonPrimitive, JsonNull), an array (JsonArray)
 * or an object (ChangeInfo). JsonWriter turns a tree of them back into text and JsonTreeParser
 * builds one from text. JsonNode is another name of this role.
 */
public abstract class JsonElement implements JsonNode {
}
