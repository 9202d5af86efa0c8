/*
 * Hosts the export screens in an edge-to-edge window: enableEdgeToEdge runs before every layout is
 * set.
 */
package com.valdelor.book.pkg.ui.export

import androidx.activity.enableEdgeToEdge
import com.valdelor.book.pkg.databinding.ActivityExportBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class ExportActivity : Hilt_ExportActivity<ActivityExportBinding>() {

    companion object;

    override fun setContentView(layoutResId: Int) {
        enableEdgeToEdge()
        super.setContentView(layoutResId)
    }

}
