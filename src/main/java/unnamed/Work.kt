package unnamed

import kotlin.coroutines.Continuation

/** Saves the definition language's tag (kind 25), as the language settings write it. */
class Work(private val settings: SettingsKeys, completion: Continuation<*>?, private val kind: Int) : suspend (String) -> Unit {
    override suspend fun invoke(tag: String) {
        settings.setDefinitionLanguage(tag)
    }
}
