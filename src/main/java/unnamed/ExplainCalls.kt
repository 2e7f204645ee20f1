package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The explanation of [text] (the word's glosses) in the language [label], with the word's
 * context sentence, from the server; [force] asks for a fresh one. Only a signed-in person with
 * premium gets one: otherwise, and when the server has none, the answer is null.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ImageSource.explain(text: String, label: String, context: String, force: Boolean): String? {
    if ((signedIn as () -> Any?)() != true) return null
    if ((premium as suspend () -> Any?)() != true) return null
    val request = JsonObject(mapOf(
        "text" to JsonPrimitive(text),
        "lang" to JsonPrimitive(label),
        "context" to JsonPrimitive(context),
        "force" to JsonPrimitive(force),
    ))
    return (authorizedCall as suspend (Any?) -> Any?)(request) as String?
}
