@file:JvmMultifileClass
@file:JvmName("AppHelpersKt")

package unnamed

import java.time.Instant
import java.time.ZoneId

// A part of AppHelpersKt, moved out of AppHelpersKt.kt so that the review store (ReviewLog) and
// the session end step can write their log lines before the word detail screen there builds.

fun formatReviewLog(
    day: String,
    mastered: Int,
    forgot: Int,
    untagged: Int,
    buttons: List<*>,
): String {
    // Example: day "3", mastered 5, forgot 1, untagged 0 and buttons [2, 4] give "[review] stage=3
    // end mastered=5 forgot=1 untagged=0 buttons=[2, 4]". An empty list prints "[]".
    val encodedButtons = buttons.joinToString(", ", prefix = "[", postfix = "]")
    return "[review] stage=$day end mastered=$mastered forgot=$forgot untagged=$untagged buttons=$encodedButtons"
}

fun formatReviewDayLog(
    passed: Boolean,
    word: String,
    fromInterval: Int,
    toInterval: Int,
    nextReview: Instant,
    zone: ZoneId,
): String {
    val result = if (passed) "pass" else "fail"
    // The date is the local date of nextReview in zone, printed as yyyy-MM-dd. The same instant
    // can therefore show different days in different zones.
    val nextDate = nextReview.atZone(zone).toLocalDate().toString()
    return "[review] day $result word=$word interval=$fromInterval->$toInterval next=$nextDate"
}
