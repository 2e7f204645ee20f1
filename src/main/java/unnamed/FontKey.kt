package unnamed

/** The built-in reading font's entry, under the name the components hub gives it. */
typealias FontKey = FontEntry
