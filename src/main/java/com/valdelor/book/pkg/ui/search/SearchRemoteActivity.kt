/*
 * Declares a Hilt-injected activity that extends BaseAppActivity through its generated Hilt base,
 * binds ActivitySearchRemoteBinding, and adds no behavior of its own.
 */
package com.valdelor.book.pkg.ui.search

import com.valdelor.book.pkg.databinding.ActivitySearchRemoteBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class SearchRemoteActivity : Hilt_SearchRemoteActivity<ActivitySearchRemoteBinding>() {

    companion object
}
