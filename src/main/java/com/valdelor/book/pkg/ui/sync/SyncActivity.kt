/*
 * Hilt-injected activity bound to ActivitySyncBinding, adding no members beyond its generated base
 * class.
 */
package com.valdelor.book.pkg.ui.sync

import com.valdelor.book.pkg.databinding.ActivitySyncBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class SyncActivity : Hilt_SyncActivity<ActivitySyncBinding>()
