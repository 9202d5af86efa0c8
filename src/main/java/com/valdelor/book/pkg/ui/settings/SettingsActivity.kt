/*
 * Hosts the settings screen through ActivitySettingsBinding and adds only an empty companion
 * object.
 */
package com.valdelor.book.pkg.ui.settings

import com.valdelor.book.pkg.databinding.ActivitySettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class SettingsActivity :
    Hilt_SettingsActivity<ActivitySettingsBinding>() {

    companion object
}
