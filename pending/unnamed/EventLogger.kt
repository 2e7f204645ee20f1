/*
 * Runs one dictionary action chosen by a level byte: 0 links the message to the entry's link, 1
 * stores a copy of the entry, and any other value removes that link.
 */
package unnamed

import java.time.Instant

internal class EventLogger(
    private val `$this`: SearchViewModel,
    private val `$entry`: LogEntry,
    private val `$message`: String,
    private val `$lvl`: Byte,
) {
    suspend operator fun invoke() {
        when (`$lvl`) {
            0.toByte() -> {
                `$this`.dictionaryRepo.linkPage(`$message`, `$entry`.link)
            }
            1.toByte() -> {
                // The stored copy gets a null field when the message is empty, and its last-seen
                // time is the current instant.
                `$this`.database.wordCollectionRepository().insertCollection(
                    `$entry`.copy(
                        field = `$message`.ifEmpty { null },
                        lastSeenAt = Instant.now()
                    )
                )
            }
            else -> {
                `$this`.dictionaryRepo.removeLink(`$message`, `$entry`.link)
            }
        }
    }
}
