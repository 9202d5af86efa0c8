/*
 * Concrete DayMapper that adds no members of its own.
 */
package app.heatmap2;

public final class DefaultDayMapper implements DayMapper {
}
