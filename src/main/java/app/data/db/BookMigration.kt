/*
 * Pairs start and end version numbers with a list of SQL strings.
 */
package app.data.db

data class BookMigration(
    val startVersion: Int,
    val endVersion: Int,
    val sql: List<String>
)
