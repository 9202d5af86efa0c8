package com.valdelor.panda.shared.helper

/**
 * Input checks of the sign-in forms.
 */
object Validator {
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    /** A name, one '@' and a dotted domain ending in a letters-only top level, such as a.b@mail.com. */
    fun isValidEmail(email: String): Boolean = EMAIL.matches(email)
}
