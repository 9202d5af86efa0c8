/*
 * Builds an attach-style popup that lists strings in a RecyclerView and reports which row was
 * tapped. The constructor inflates the implementation layout into the attach container. onCreate,
 * which runs afterwards, finds the list and sets up a linear BRV adapter with one String row type,
 * a faint divider and a click hook. It then paints the container background. Colors are read once
 * from the theme view model's current value when onCreate runs.
 */
package com.valdelor.book.pkg.ui.widget.popup

import com.evdavex.mojito.entension.setGone
import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.book.pkg.databinding.CellPopupItemBinding
import com.lxj.xpopup.core.AttachPopupView
import app.cancel.PopupItemListener
import app.util4.getOnSurfaceColor
import app.util4.getSurfaceColor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ui.color.ColorHelper.onAlpha
import app.ui.color.ShapeDrawables

@SuppressLint("ViewConstructor")
class AppPopupView(
    activity: AppCompatActivity,
    private val items: List<Any>,
    private val itemListener: PopupItemListener?
) : AttachPopupView(activity), KoinComponent {

    val gravity: Int = Gravity.START

    private val themeViewModel by inject<ThemeViewModel>()

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_attach_impl_list
    }

    init {
        // attachToRoot is false so the view is added exactly once, by the addView below.
        LayoutInflater.from(context)
            .inflate(implLayoutId, attachPopupContainer, false)
            .let {
                attachPopupContainer.addView(it)
            }
    }

    override fun onCreate() {
        // !! throws if the inflated layout lacks a view with this id.
        val recyclerView: RecyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        val surfaceColor =
            themeViewModel.themeFlow.value.getSurfaceColor()
        val onSurfaceColor =
            themeViewModel.themeFlow.value.getOnSurfaceColor()
        recyclerView.apply {
            linear()
            addItemDecoration(
                DefaultDecoration(context).apply {
                    size = 1
                    setColor(onSurfaceColor.onAlpha(0.05f))
                }
            )
            setup {
                // Only String models have a row layout registered.
                addType<String>(R.layout.cell_popup_item)
                onBind {
                    // A non-String model leaves the row unbound instead of failing.
                    val item = getModelOrNull<String>() ?: return@onBind
                    getBindingOrNull<CellPopupItemBinding>()?.apply {
                        ivImage.setGone()
                        tvText.setTextColor(onSurfaceColor)
                        tvText.setText(item)
                    }
                }
                // The clicked item's position and text go to the listener; with a null listener the click
                // does nothing.
                onClick(R.id.tv_text) {
                    itemListener?.invoke(modelPosition, getModel<String>())
                }
            }.models = items
        }
        // The background uses the same 5% onSurface tint as the dividers, 10.0f, and the surface
        // color, so it matches the list colors chosen above.
        attachPopupContainer.background = ShapeDrawables.createStrokedDrawableWithDefault(
            onSurfaceColor.onAlpha(0.05f),
            10.0f,
            surfaceColor
        )
    }
}
