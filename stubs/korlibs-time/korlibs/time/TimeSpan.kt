// Stand-in for korlibs-time's TimeSpan (korlibs.time, korlibs/korge), which no registry serves: a
// length of time in milliseconds that adds to another.
package korlibs.time

@JvmInline
value class TimeSpan(val milliseconds: Double) : Comparable<TimeSpan> {

    operator fun plus(other: TimeSpan): TimeSpan = TimeSpan(milliseconds + other.milliseconds)

    override fun compareTo(other: TimeSpan): Int = milliseconds.compareTo(other.milliseconds)
}
