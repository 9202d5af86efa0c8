package com.valdelor.panda

import android.app.Activity
import android.app.AlertDialog
import android.os.SystemClock
import android.view.MotionEvent
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** Job 36: register after accepting the agreement, the account card heads the Me tab, log out, a login with an
 *  empty password is refused, reset the password with the mailed code, log in with the new one; then cancel the
 *  account from Settings, after which the server refuses its login. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private val agreement = "我已阅读并同意《用户协议》和《隐私政策》"

    private fun user() = GlobalContext.get().get<AppConfigViewModel>().userFlow.value

    /** A finger's tap on what shows [text], or [dx] dp left of its left edge (the page's tabs and agreement box
     *  take touches, not clicks). */
    private fun touch(activity: Activity, text: String, dx: Float = 0f) {
        LibSteps.frames(activity)
        val bounds = AppHost.node(activity, text)!!.boundsInWindow
        val x = if (dx == 0f) bounds.center.x else bounds.left - dx * activity.resources.displayMetrics.density
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, bounds.center.y, 0))
        }
        AppHost.idle()
    }

    /** Fills the login page's fields with [texts], ticks the agreement and taps the submit button [submit]. */
    private fun submit(main: Activity, submit: String, vararg texts: String) {
        texts.forEachIndexed { i, text -> BookSteps.type(main, text, i) }
        touch(main, agreement, 23f)
        assertTrue(AppHost.tapInWindows(submit, 1))
    }

    @Test
    fun registerLogOutResetAndLogIn() = ServerSteps.start().use {
        val main = AppHost.startAgreed()
        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "点击登录"))
        touch(main, "注册")
        submit(main, "注册", "lin@example.com", "secret1", "secret1")
        assertTrue("the account card: ${AppHost.texts(main)}", BookSteps.waitFor { "用户: lin@example.com" in AppHost.texts(main) })
        assertEquals(0L, user()!!.vipExpireAt)

        assertTrue(AppHost.tap(main, "用户: lin@example.com"))
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.idle()
        assertTrue(BookSteps.waitFor { user() == null && "点击登录" in AppHost.texts(main) })

        assertTrue(AppHost.tap(main, "点击登录"))
        submit(main, "登录", "lin@example.com")
        BookSteps.waitFor(2) { false }
        assertNull("an empty password is refused", user())

        assertTrue("a refused login stays on its page", AppHost.tap(main, "忘记密码"))
        assertTrue(BookSteps.waitFor { "确认重置" in AppHost.texts(main) })
        BookSteps.type(main, "lin@example.com")
        assertTrue(AppHost.tap(main, "获取校验码"))
        listOf("secret22", "secret33", "123456").forEachIndexed { i, text -> BookSteps.type(main, text, i + 1) }
        assertTrue(AppHost.tap(main, "确认重置"))
        assertEquals("two different passwords are refused with a message", "两次输入的密码不一致", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        listOf("secret22", "secret22", "123456").forEachIndexed { i, text -> BookSteps.type(main, text, i + 1) }
        assertTrue(AppHost.tap(main, "确认重置"))
        assertTrue("a reset returns to the login page", BookSteps.waitFor { AppHost.texts(main).let { "忘记密码" in it && "确认重置" !in it } })
        submit(main, "登录", "lin@example.com", "secret1")
        BookSteps.waitFor(3) { false }
        assertNull("the old password is refused after the reset", user())
        BookSteps.type(main, "secret22", 1)
        assertTrue(AppHost.tapInWindows("登录", 1))
        assertTrue(BookSteps.waitFor { "用户: lin@example.com" in AppHost.texts(main) })

        assertTrue(AppHost.tap(main, "Settings") && AppHost.tap(main, "注销账号"))
        assertTrue(AppHost.tap(main, "我已知晓风险，确定继续"))
        assertTrue("the account is cancelled", BookSteps.waitFor { user() == null })
        assertTrue(AppHost.tapBackArrow(main) && AppHost.tap(main, "点击登录"))
        submit(main, "登录", "lin@example.com", "secret22")
        BookSteps.waitFor(3) { false }
        assertNull("a cancelled account's login is refused", user())
    }
}
