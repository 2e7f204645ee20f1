package unnamed

/** Told when a paragraph's new audio means the natural voice's quota is used up, so the person can be told once. */
fun interface FreshAudioListener {
    fun onFreshAudio()
}
