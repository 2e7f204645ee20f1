package unnamed

/**
 * The definition-language repository as the screens, the study export and the service factory
 * hold it ([Sheet] is the one there is): it switches the language, answering once the switch has
 * been written and the refresh has run, and tells the language in effect now.
 */
interface LocaleGuard : LocaleMappings {
    suspend fun validateLocale(callback: PhoneticInfo)

    /** The definition language in effect now: the saved one, else the device's. */
    suspend fun current(): Any?
}
