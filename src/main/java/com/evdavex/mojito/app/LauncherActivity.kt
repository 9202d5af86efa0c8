/*
 * Serves as a pass-through entry screen: on creation it logs under its tag and opens MainActivity,
 * and onDestroy only logs.
 */
package com.evdavex.mojito.app

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.MainActivity
import java.util.concurrent.atomic.AtomicBoolean

class LauncherActivity : Activity() {

    @JvmField
    val logTag = "CoroutineScope"

    @JvmField
    var firstLaunch = AtomicBoolean(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d(logTag, "----onCreate----")


        ActivityUtils.startActivity(MainActivity::class.java)
        // Finishing right after the start keeps this screen out of the back stack, so going back
        // from MainActivity skips it.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        Log.d(logTag, "----onDestroy----")
    }
}
