/*
 * Crash callback for Bugly that adds no key-value fields to a report and attaches a fixed UTF-8
 * byte payload as extra data.
 */
package app.startup

import com.tencent.bugly.crashreport.CrashReport
import java.nio.charset.Charset

class BuglyCrashCallback : CrashReport.CrashHandleCallback() {

    /**
     * An empty map adds no custom fields.
     */
    override fun onCrashHandleStart(crashType: Int, errorType: String, errorMessage: String, errorStack: String): Map<String, String> =
        LinkedHashMap()

    override fun onCrashHandleStart2GetExtraDatas(
        crashType: Int,
        errorType: String,
        errorMessage: String,
        errorStack: String
    ): ByteArray? {
        // Returns null rather than throwing inside the crash path if encoding fails.
        return try {
            "Extra data.".toByteArray(Charset.forName("UTF-8"))
        } catch (e: Exception) {
            null
        }

    }

}
