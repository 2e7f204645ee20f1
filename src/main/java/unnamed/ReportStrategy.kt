package unnamed

import java.time.LocalDate

/**
 * Which collected words a study export takes: all, those added in the last [DaysStrategy.days]
 * days (today counts as one), those added between two dates (both included), or the words of
 * today's review session ([NoneStrategy]).
 */
sealed class ReportStrategy {
    /** The scope in the export log line. */
    abstract fun describe(): String

    fun label(): String = describe()

    override fun toString(): String = describe()
}

object AllStrategy : ReportStrategy() {
    override fun describe() = "all"
}

class DaysStrategy(@JvmField val days: Int) : ReportStrategy() {
    override fun describe() = "last$days"

    override fun equals(other: Any?) = other is DaysStrategy && other.days == days

    override fun hashCode() = days
}

class RangeStrategy(@JvmField val start: LocalDate, @JvmField val end: LocalDate) : ReportStrategy() {
    override fun describe() = "range($start..$end)"

    override fun equals(other: Any?) = other is RangeStrategy && other.start == start && other.end == end

    override fun hashCode() = start.hashCode() * 31 + end.hashCode()
}

object NoneStrategy : ReportStrategy() {
    override fun describe() = "today"
}
