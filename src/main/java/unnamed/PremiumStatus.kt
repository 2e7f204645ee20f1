package unnamed

/** [PremiumState] under the name the start-up code reads it by. */
typealias PremiumStatus = PremiumState
