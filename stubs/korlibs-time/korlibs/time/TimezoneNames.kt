// Stand-in for korlibs-time's TimezoneNames (korlibs.time): time-zone abbreviations and their
// offsets from UTC.
package korlibs.time

class TimezoneNames(val namesToOffsets: Map<String, TimeSpan>)
