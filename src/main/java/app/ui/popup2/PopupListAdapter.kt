/*
 * Binds each list entry into a row of one of three popup kinds, chosen by mode: 0 expects an
 * AttachListPopupView, 1 a BottomListPopupView, and any other value a CenterListPopupView. Every
 * branch sets the row text and a white or dark text color from the popup's darkTheme flag. The
 * bottom and center branches then read the popup's y or x field. When it is not -1, the row at
 * that position gets the primary color and a visible check view; otherwise every row's text is
 * centered. The init block stores the constructor values and adds one item delegate built from
 * this adapter to d.a.
 */
package app.ui.popup2

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.easyadapter.f_2
import com.lxj.easyadapter.h_2
import com.lxj.xpopup.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.CenterListPopupView
import com.lxj.xpopup.util.g_2
import com.lxj.xpopup.widget.CheckView
import theme.ThemeColors

class PopupListAdapter(
    popupView: BasePopupView,
    data: List<*>,
    _position: Int,
    mode: Int
) : f_2(data) {
    /**
     * Cast in c to the popup class that matches mode, so a popup of another class makes the cast
     * throw ClassCastException.
     */
    val popupView: BasePopupView
    val _position: Int
    /**
     * Selects the binding branch in c: 0, 1, or any other value.
     */
    val mode: Int

    /**
     * The item must be a String, or the cast in every branch throws.
     */
    override fun c(holder: h_2, `val`: Any, position: Int) {
        when (mode) {
            0 -> {
                val text = `val` as String
                holder.a<TextView>(R.id.tv_text).text = text
                val iv_image: ImageView? = holder.b<ImageView>(R.id.iv_image)
                val atl: AttachListPopupView = popupView as AttachListPopupView
                g_2.m(iv_image, false)
                // Picks white text on a dark theme and dark text otherwise.
                if (atl.a.darkTheme) {
                    holder.a<TextView>(R.id.tv_text).setTextColor(
                        atl.resources.getColor(R.color._xpopup_white_color)
                    )
                } else {
                    holder.a<TextView>(R.id.tv_text).setTextColor(
                        atl.resources.getColor(R.color._xpopup_dark_color)
                    )
                }
                holder.a<LinearLayout>(R.id._ll_temp).gravity = Gravity.NO_GRAVITY
                return
            }
            1 -> {
                val text = `val` as String
                holder.a<TextView>(R.id.tv_text).text = text
                val iv_image1: ImageView? = holder.b<ImageView>(R.id.iv_image)
                val btl: BottomListPopupView = popupView as BottomListPopupView
                // iv_image1 is typed nullable, so the safe call skips rows without that view.
                iv_image1?.visibility = View.GONE
                if (btl.a.darkTheme) {
                    holder.a<TextView>(R.id.tv_text).setTextColor(
                        btl.resources.getColor(R.color._xpopup_white_color)
                    )
                } else {
                    holder.a<TextView>(R.id.tv_text).setTextColor(
                        btl.resources.getColor(R.color._xpopup_dark_color)
                    )
                }
                // A value of -1 means no row is marked. Otherwise, with btl.y = 2, row 2 shows the
                // check view and primary-colored text, and rows 0, 1 and 3 hide it and use the
                // title color.
                if (btl.y != -1) {
                    // check_view is fetched through b and touched only when that returns non-null.
                    if (holder.b<View>(R.id.check_view) != null) {
                        holder.a<View>(R.id.check_view).visibility =
                            if (position == btl.y) View.VISIBLE else View.GONE
                        holder.a<CheckView>(R.id.check_view).setColor(ThemeColors.primaryColor)
                    }
                    // Overwrites the color chosen from darkTheme above, so in a marked list the
                    // theme flag no longer decides the text color.
                    holder.a<TextView>(R.id.tv_text).setTextColor(
                        if (position == btl.y) ThemeColors.primaryColor else btl.resources
                            .getColor(R.color._xpopup_title_color)
                    )
                    holder.a<TextView>(R.id.tv_text).gravity =
                        if (g_2.l(btl.context)) Gravity.END else Gravity.START
                } else {
                    if (holder.b<View>(R.id.check_view) != null) {
                        holder.a<View>(R.id.check_view).visibility = View.GONE
                    }
                    // With no marked row the text is centered, and the check view stays hidden.
                    holder.a<TextView>(R.id.tv_text).gravity = Gravity.CENTER
                }
                return
            }
            else -> {
                val text = `val` as String
                holder.a<TextView>(R.id.tv_text).text = text
                val iv_image2: ImageView? = holder.b<ImageView>(R.id.iv_image)
                val ctl: CenterListPopupView = popupView as CenterListPopupView
                iv_image2?.visibility = View.GONE
                if (ctl.a.darkTheme) {
                    holder.a<TextView>(R.id.tv_text).setTextColor(
                        ctl.resources.getColor(R.color._xpopup_white_color)
                    )
                } else {
                    holder.a<TextView>(R.id.tv_text).setTextColor(
                        ctl.resources.getColor(R.color._xpopup_dark_color)
                    )
                }
                // Same marking as the bottom branch, but keyed on ctl.x.
                if (ctl.x != -1) {
                    if (holder.b<View>(R.id.check_view) != null) {
                        holder.a<View>(R.id.check_view).visibility =
                            if (position == ctl.x) View.VISIBLE else View.GONE
                        holder.a<CheckView>(R.id.check_view).setColor(ThemeColors.primaryColor)
                    }
                    // Replaces the darkTheme color, as in the bottom branch.
                    holder.a<TextView>(R.id.tv_text).setTextColor(
                        if (position == ctl.x) ThemeColors.primaryColor else ctl.resources
                            .getColor(R.color._xpopup_title_color)
                    )
                    holder.a<TextView>(R.id.tv_text).gravity =
                        if (g_2.l(ctl.context)) Gravity.END else Gravity.START
                } else {
                    if (holder.b<View>(R.id.check_view) != null) {
                        holder.a<View>(R.id.check_view).visibility = View.GONE
                    }
                    holder.a<TextView>(R.id.tv_text).gravity = Gravity.CENTER
                }
                return
            }
        }
    }

    init {
        this.popupView = popupView
        this._position = _position
        this.mode = mode
        // 注册默认的条目代理
        val delegate = com.lxj.easyadapter.a_2(this)
        val delegates = d.a
        // Using the current size as the key places the delegate after existing entries whose keys
        // run from 0 upward; in an empty map the key is 0.
        delegates.put(delegates.size(), delegate)
    }
}
