package unnamed

import java.io.File

/** File writes that the components hub makes. */
object FileIo {
    /** Replaces the file's content with the bytes (Kotlin's writeBytes). */
    @JvmStatic
    fun writeBytes(file: File, bytes: ByteArray) {
        file.writeBytes(bytes)
    }
}
