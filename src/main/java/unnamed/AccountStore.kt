package unnamed

/** The reading-font manager (kind 29 of [DependencyFactory]) under the name the hub gives it. */
typealias AccountStore = FontManager
