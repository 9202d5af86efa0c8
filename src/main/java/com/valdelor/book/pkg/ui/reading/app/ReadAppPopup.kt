/*
 * Centered dialog for entering an app's name, package and launcher entry, prefilled from appInfo
 * when appInfo is set before the popup is created. The three fields can also be filled by pasting
 * clipboard JSON shaped like CopyAppInfo. Confirm hands the three values to onResult and closes
 * the dialog.
 */
package com.valdelor.book.pkg.ui.reading.app

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.PopupReadAppBinding
import com.valdelor.book.pkg.domain.read.ReadAppInfo
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.helper.LinkOpener
import com.lxj.xpopup.core.CenterPopupView
import shape.ShapeBackgrounds

class ReadAppPopup(context: Context) : CenterPopupView(context) {

    lateinit var mBinding: PopupReadAppBinding
    /**
     * Read only in onCreate, so assigning it after the popup has been created does not refill the
     * fields.
     */
    var appInfo: ReadAppInfo? = null

    /**
     * Must be assigned before confirm is tapped; an unassigned lateinit throws when submitApp
     * invokes it.
     */
    lateinit var onResult: (name: String, pkg: String, launcher: String) -> Unit

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupReadAppBinding.bind(findViewById(R.id.cl_container))
        mBinding.clContainer.background = ShapeBackgrounds.cardBackground(12f)
        mBinding.etName.background = ShapeBackgrounds.inputBackground(10f)
        mBinding.etPkg.background = ShapeBackgrounds.inputBackground(10f)
        mBinding.etEntry.background = ShapeBackgrounds.inputBackground(10f)
        appInfo?.let {
            mBinding.etName.setText(it.app)
            mBinding.etPkg.setText(it.pkg)
            mBinding.etEntry.setText(it.launcher)
        }

        mBinding.ivQa.setOnClickListener { openHelpPage(it) }
        mBinding.ivPast.setOnClickListener { pasteAppInfo(it) }
        mBinding.btnConfirm.setOnClickListener { submitApp(it) }
    }

    private fun openHelpPage(v: View) {
        LinkOpener.open("https://docs.example/help/read-app")
    }

    private fun pasteAppInfo(v: View) {
        val pasteText = ClipboardUtils.getText()
        if (pasteText.isNotEmpty()) {
            try {
                // Expects keys app, pkg and launcher, for example
                // {"app":"Reader","pkg":"a.b","launcher":"a.b.Main"}; malformed JSON lands in the
                // catch and is shown in a toast.
                val info = GsonUtils.fromJson(pasteText.toString(), CopyAppInfo::class.java)

                mBinding.etName.setText(info.app)
                mBinding.etPkg.setText(info.pkg)
                mBinding.etEntry.setText(info.launcher)
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("解析失败:${e}")
            }
        } else {
            showToast("剪贴板为空")
        }
    }

    private fun submitApp(v: View) {
        val name = mBinding.etName.text.toString()
        // Fields are checked in order name, package, entry, and only the first empty one gets an
        // inline error; whitespace-only text passes.
        if (name.isEmpty()) {
            mBinding.etName.error = "请输入名称"
            return
        }
        val pkg = mBinding.etPkg.text.toString()
        if (pkg.isEmpty()) {
            mBinding.etPkg.error = "请输入包名"
            return
        }

        val entry = mBinding.etEntry.text.toString()
        if (entry.isEmpty()) {
            mBinding.etEntry.error = "请输入入口类名"
            return
        }
        // Dismisses only after the callback returns, so an exception from onResult leaves the
        // dialog open.
        onResult.invoke(name, pkg, entry)
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_read_app
    }
}
