package util

/**
 * Log helpers of the Lark clients: secrets in a logged text are masked and long texts are cut.
 */
object AppUtils {

    // The fields whose values the Lark clients send or receive as secrets.
    private val SECRET_FIELD = Regex(
        "(\"?(?:tenant_access_token|access_token|refresh_token|app_secret|client_secret|device_code)\"?\\s*[:=]\\s*\"?)([^\"&,\\s}]*)"
    )
    private val BEARER = Regex("(?i)bearer\\s+([^\\s\",]+)")
    private val BASIC = Regex("(?i)basic\\s+([^\\s\",]+)")

    fun maskSecret(value: String): String {
        // IDs of 8 characters or fewer become just "***"; longer ones keep 4 characters at
        // each end, so "abcdefghijkl" logs as "abcd***ijkl".
        return if (value.length <= 8) "***" else "${value.take(4)}***${value.takeLast(4)}"
    }

    /** [text] with the secret fields' values and the Bearer/Basic credentials masked by [maskSecret]. */
    fun redactSecrets(text: String): String = text
        .replace(SECRET_FIELD) { "${it.groupValues[1]}${maskSecret(it.groupValues[2])}" }
        .replace(BEARER) { "Bearer ${maskSecret(it.groupValues[1])}" }
        .replace(BASIC) { "Basic ${maskSecret(it.groupValues[1])}" }

    @JvmName("redactSecretsOf")
    fun String.redactSecrets(): String = redactSecrets(this)

    /** The first [maxLength] characters of [text]. */
    fun truncateText(maxLength: Int, text: String): String =
        if (text.length <= maxLength) text else text.take(maxLength)

    fun String.truncate(maxLength: Int): String = truncateText(maxLength, this)
}
