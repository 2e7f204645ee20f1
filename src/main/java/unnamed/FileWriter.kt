package unnamed

import java.io.File

/** File writes under the name the export task calls them by (Kotlin's File.writeBytes). */
object FileWriter {
    /** Replaces the file's content with the bytes. */
    @JvmStatic
    fun writeBytes(file: File, bytes: ByteArray) {
        file.writeBytes(bytes)
    }
}
