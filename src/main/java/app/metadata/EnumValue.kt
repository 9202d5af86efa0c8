/*
 * An argument value naming an enum entry by its enum class and entry name; two are equal only when
 * both names match, and it prints as EnumValue(Class.ENTRY).
 */
package app.metadata

class EnumValue(
  val enumClassName: String,
  val enumEntryName: String
) : ScreenLambda() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EnumValue) return false

    if (enumClassName != other.enumClassName) return false
    if (enumEntryName != other.enumEntryName) return false

    return true
  }

  override fun hashCode(): Int {
    var result = enumClassName.hashCode()
    result = 31 * result + enumEntryName.hashCode()
    return result
  }

  override fun toString(): String {
    return "EnumValue($enumClassName.$enumEntryName)"
  }
}
