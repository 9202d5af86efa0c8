// Stand-in for XXPermissions' request fragment (com.hjq.permissions): a headless fragment that asks
// Android for the runtime permissions, then opens the settings page of each special one, and
// reports to the callback which were granted and which denied.
package com.hjq.permissions

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.permission.PermissionLists

class PermissionFragment : Fragment() {

    private var permissions: List<String> = emptyList()
    private var callback: OnPermissionCallback? = null
    private val pendingSpecial = ArrayDeque<String>()

    private val runtimeLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        nextSpecial()
    }

    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        nextSpecial()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (callback == null) {
            // Recreated by the system without its request: nothing to report to.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        val all = permissions.map { PermissionLists.of(it) }
        val context = requireContext()
        pendingSpecial.addAll(all.filter { it.isSpecial() && !it.isGranted(context) }.map { it.name })
        val runtime = all.filter { !it.isGranted(context) }.mapNotNull { it.runtimeName() }.distinct()
        if (runtime.isEmpty()) nextSpecial() else runtimeLauncher.launch(runtime.toTypedArray())
    }

    private fun nextSpecial() {
        val name = pendingSpecial.removeFirstOrNull()
        if (name != null) {
            settingsLauncher.launch(PermissionLists.of(name).settingsIntent(requireContext()))
            return
        }
        finish()
    }

    private fun finish() {
        val activity = requireActivity()
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        permissions.forEach { if (PermissionLists.of(it).isGranted(activity)) granted += it else denied += it }
        val doNotAskAgain = denied.any { name ->
            val runtime = PermissionLists.of(name).runtimeName()
            runtime != null && !shouldShowRequestPermissionRationale(runtime)
        }
        val callback = callback
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        if (callback == null) return
        if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
        if (denied.isNotEmpty()) callback.onDenied(denied, doNotAskAgain)
    }

    companion object {
        fun request(activity: FragmentActivity, permissions: List<String>, callback: OnPermissionCallback) {
            val fragment = PermissionFragment()
            fragment.permissions = permissions
            fragment.callback = callback
            activity.supportFragmentManager.beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss()
        }
    }
}
