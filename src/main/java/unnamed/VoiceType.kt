package unnamed

/**
 * The server's two paragraph voices. The code is what the server names in its answer and the
 * folder the paragraph audio of that voice is kept in.
 */
enum class VoiceType(@JvmField val code: String) {
    Standard("standard"),
    Natural("natural");

    companion object {
        @JvmField val all: List<VoiceType> = entries.toList()
    }
}
