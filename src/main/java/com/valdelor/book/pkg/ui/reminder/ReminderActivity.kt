/*
 * An activity with no body whose layout binding and all behaviour come from its Hilt base, which
 * extends BaseAppActivity.
 */
package com.valdelor.book.pkg.ui.reminder

import com.valdelor.book.pkg.databinding.ActivityReminderListBinding
import com.valdelor.book.pkg.base.BaseAppActivity as BaseActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ReminderActivity : Hilt_ReminderActivity<ActivityReminderListBinding>()
