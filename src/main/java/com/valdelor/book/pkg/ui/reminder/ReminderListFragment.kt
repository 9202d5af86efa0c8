/*
 * A fragment with no body, bound to the reminder-list layout, taking all behaviour from
 * BaseImmersionFragment.
 */
package com.valdelor.book.pkg.ui.reminder

import com.valdelor.book.pkg.databinding.ActivityReminderListBinding
import com.ralnevik.common.base.BaseImmersionFragment

class ReminderListFragment : BaseImmersionFragment<ActivityReminderListBinding>()
