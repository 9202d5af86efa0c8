package extensions

import androidx.viewbinding.ViewBinding
import com.evdavex.mojito.base.BaseVBActivity

/**
 * The activity's inflated binding, read on first use (after onCreate has set it), with [block]
 * run on it once then.
 */
fun <VB : ViewBinding> withViewBinding(activity: BaseVBActivity<VB>, block: VB.() -> Unit): Lazy<VB> =
    lazy { activity.mBinding.apply(block) }
