package unnamed

import java.time.Instant
import java.time.ZoneId

/** The review store's log lines. */
object ReviewLog {
    /** A word as the log lines name it: its text and the first 8 characters of its id, "run(abcdef12)"; an empty text shows as "". */
    @JvmStatic
    fun label(text: String?, wordId: String?): String {
        val shortId = wordId?.take(8) ?: "--------"
        return if (text.isNullOrEmpty()) "\"\"($shortId)" else "$text($shortId)"
    }

    /** The line of a rescheduled word: "[review] day pass word=... interval=a->b next=yyyy-MM-dd". */
    @JvmStatic
    fun scheduleMessage(passed: Boolean, word: String, fromInterval: Int, toInterval: Int, nextReview: Instant, zone: ZoneId): String =
        formatReviewDayLog(passed, word, fromInterval, toInterval, nextReview, zone)
}
