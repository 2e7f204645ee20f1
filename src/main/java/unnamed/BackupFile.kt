package unnamed

import java.io.File

/**
 * An exported backup: its JSON bytes, the file name and the file in the cache folder that holds
 * them. The settings dialogs read the bytes as data.
 */
class BackupFile(
    @JvmField val bytes: ByteArray,
    @JvmField val name: String,
    @JvmField val file: File,
) {
    @JvmField val data: ByteArray = bytes
}
