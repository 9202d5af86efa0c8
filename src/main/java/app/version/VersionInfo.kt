/*
 * Pairs a major version string with a minor number; DEFAULT is created once per process.
 */
package app.version

class VersionInfo(
    val major: String,
    val minor: Int,
    ) {
  companion object {
    val DEFAULT = VersionInfo("1.6.0", 0)
  }
}
