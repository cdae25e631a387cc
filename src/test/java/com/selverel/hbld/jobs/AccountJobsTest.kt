/*
 * Drives the account screens under Robolectric against the backend started before each test:
 * agreement links, registration, forgotten and changed passwords, an expired session, undoing and
 * requesting deregistration, and logging out. Each test binds a generated binding to the content
 * root of whichever activity AppRunner reports on top, types into fields, taps, and waits with
 * settleUntil for a toast or the next screen. Results are checked in the UI and also directly,
 * through UserRepository logins, BackendServer state, MMKV and the IM SDK's login user. The
 * helpers share one flow: openLogin or openSettings reaches a screen, requestCode fetches an SMS
 * code, and canLogIn verifies credentials away from the UI.
 */
package com.selverel.hbld.jobs

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.AlertDialog
import backend.BackendServer
import com.selverel.hbld.AppRunner
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.click
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.databinding.ActiivtyCancelAccountBinding
import com.selverel.hbld.databinding.ActivityCancelCancellationBinding
import com.selverel.hbld.databinding.ActivityLoginBinding
import com.selverel.hbld.databinding.ActivityRegsiterBinding
import com.selverel.hbld.databinding.ActivitySettingBinding
import com.selverel.hbld.ui.activity.CancelAccountActivity
import com.selverel.hbld.ui.activity.CancelCancellationActivity
import com.selverel.hbld.ui.activity.LoginActivity
import com.selverel.hbld.ui.activity.MainActivity
import com.selverel.hbld.ui.activity.RegsiteActivity
import com.selverel.hbld.ui.activity.SettingActivity
import com.selverel.hbld.ui.activity.WebActivity
import com.selverel.hbld.ui.dialog.CancelAccountDialog
import com.selverel.hbld.utils.isLogined
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs A.4-A.11: agreement pages, register, forgot/change password, forced re-login, undo deregistration, deregister, log out. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @Before
    fun backend() = AppRunner.startBackend()

    @After
    fun stop() = AppRunner.stopBackend()

    private val app get() = RuntimeEnvironment.getApplication()
    private fun str(id: Int) = app.getString(id)
    /**
     * The activity's layout root is the first child of android.R.id.content, and every binding
     * here is bound to that view, so this assumes the activity set a single root view.
     */
    private fun content(a: Activity): View = a.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    /**
     * True once the latest toast's text equals text within settleUntil's wait. An earlier matching
     * toast no longer counts once a later toast has replaced it.
     */
    private fun toastShown(text: String) = AppRunner.settleUntil { ShadowToast.getTextOfLatestToast() == text }

    /** Taps the [index]th link span of [tv], in text order. */
    private fun tapLink(tv: TextView, index: Int) {
        val text = tv.text as Spanned
        // Spans are sorted by start offset so that index follows reading order, not the order
        // getSpans returns. Index 1 is therefore the second link in the text, and an index past
        // the last span throws.
        text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }[index].onClick(tv)
    }

    private fun openLogin(): ActivityLoginBinding {
        val login = AppRunner.start(Intent(app, LoginActivity::class.java))
        return ActivityLoginBinding.bind(content(login))
    }

    /** Asks the server for a code on an SMS form and waits until the countdown shows that the uuid came back; returns the code. */
    private fun requestCode(phone: String, codeButton: View): String {
        AppRunner.tap(codeButton)
        // A disabled code button is taken as the sign that the countdown started, meaning the
        // request succeeded.
        assertTrue("code requested", AppRunner.settleUntil { !codeButton.isEnabled })
        // The code is read from the server's record for that phone, and !! fails the test if no
        // code was recorded.
        return BackendServer.lastSmsCode(phone)!!
    }

    private fun canLogIn(phone: String, password: String) =
        runCatching { runBlocking { UserRepository.login("PASSWORD", phone, password).await() } }.isSuccess

    private fun openSettings(): ActivitySettingBinding {
        // Opens the main screen signed in as 13800000002, then starts Settings from it and waits
        // until Settings is on top.
        val main = AppRunner.openMain("13800000002")
        main.startActivity(Intent(main, SettingActivity::class.java))
        return ActivitySettingBinding.bind(content(AppRunner.awaitTop(SettingActivity::class.java)))
    }

    @Test
    fun job4_agreementLinkOpensTheAgreementPage() {
        val bind = openLogin()
        // Index 1 is the second link in the privacy text. Only the URL the WebView was told to
        // load is checked, not the page itself.
        tapLink(bind.tvPrivacyView, 1)
        val web = AppRunner.awaitTop(WebActivity::class.java)
        val webView = AppRunner.find(web.window.decorView, android.webkit.WebView::class.java)!!
        assertEquals("https://docs.example/agreements/user_privacy.html", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun job5_registerWithSmsCodeCreatesAnAccountThatCanLogIn() {
        val login = openLogin()
        login.tvRegistAccount.click()
        val reg = ActivityRegsiterBinding.bind(content(AppRunner.awaitTop(RegsiteActivity::class.java)))
        // The same register screen also serves password reset and change, and its title tells the
        // modes apart.
        assertEquals(str(R.string.qty_login_register), reg.tvTitle.text.toString())
        reg.loginPhone.setText("13900000009")
        val code = requestCode("13900000009", reg.tvGetVerificationCode)
        reg.loginPwd.setText("pw9999")
        reg.etVerificationcode.setText(code)
        // The agreement box is ticked directly, as in every form here, because submitting is
        // refused while it is unticked.
        reg.cbAgreeWhatsApp.isChecked = true
        AppRunner.tap(reg.registBtn)
        assertTrue(toastShown(str(R.string.qty_regsit_success)))
        // After a successful registration the register screen returns to the login screen opened
        // earlier, so the binding from openLogin is reused.
        AppRunner.awaitTop(LoginActivity::class.java)
        login.loginPhone.setText("13900000009")
        login.loginPwd.setText("pw9999")
        login.cbAgreeWhatsApp.isChecked = true
        login.loginBtn.click()
        AppRunner.awaitTop(MainActivity::class.java)
    }

    @Test
    fun job5_registerRefusesAMissingCodeRequestAndAWrongCode() {
        val reg = ActivityRegsiterBinding.bind(content(AppRunner.start(RegsiteActivity.startRegsiteActivity(app, 0)!!)))
        AppRunner.tap(reg.tvGetVerificationCode)
        // With an empty phone number the tap is refused by a toast, and the code button stays
        // enabled because no countdown started.
        assertTrue("empty phone asks for one", toastShown(str(R.string.qty_phone_number_not_null)))
        assertTrue("no code was sent", reg.tvGetVerificationCode.isEnabled)
        reg.loginPhone.setText("13900000008")
        reg.loginPwd.setText("pw8888")
        reg.etVerificationcode.setText("000000")
        reg.cbAgreeWhatsApp.isChecked = true
        AppRunner.tap(reg.registBtn)
        // Submitting before any code was requested is refused on the client, even with a code
        // typed in.
        assertTrue("submit before getting a code", toastShown(str(R.string.qty_please_get_inv_code)))
        val code = requestCode("13900000008", reg.tvGetVerificationCode)
        // Picks a code sure to differ from the one sent: 000000, or 111111 if the server happened
        // to send 000000.
        reg.etVerificationcode.setText(if (code == "000000") "111111" else "000000")
        AppRunner.tap(reg.registBtn)
        // This message is the server's refusal text, compared literally rather than through a
        // string resource.
        assertTrue("the server's refusal is shown", toastShown("验证码错误"))
        assertTrue(AppRunner.top() is RegsiteActivity)
        // The failed registration must not have created an account that can log in.
        assertFalse(canLogIn("13900000008", "pw8888"))
    }

    @Test
    fun job6_forgotPasswordSetsANewPassword() {
        val login = openLogin()
        login.tvForgetPasswordView.click()
        val reg = ActivityRegsiterBinding.bind(content(AppRunner.awaitTop(RegsiteActivity::class.java)))
        // Reached from the login screen's forgot-password link, the register screen shows the
        // reset title.
        assertEquals(str(R.string.qty_forget_password_now), reg.tvTitle.text.toString())
        reg.loginPhone.setText("13800000003")
        val code = requestCode("13800000003", reg.tvGetVerificationCode)
        reg.loginPwd.setText("newpass3")
        reg.etVerificationcode.setText(code)
        reg.cbAgreeWhatsApp.isChecked = true
        AppRunner.tap(reg.registBtn)
        assertTrue(toastShown(str(R.string.qty_chongzhi_success)))
        AppRunner.awaitTop(LoginActivity::class.java)
        assertTrue(canLogIn("13800000003", "newpass3"))
        // The seeded password 123456 must stop working after the reset.
        assertFalse(canLogIn("13800000003", "123456"))
    }

    @Test
    fun job7_changePasswordFromSettings() {
        val settings = openSettings()
        settings.llChangePasswordLayout.click()
        val reg = ActivityRegsiterBinding.bind(content(AppRunner.awaitTop(RegsiteActivity::class.java)))
        assertEquals(str(R.string.qty_change_pass_word), reg.tvTitle.text.toString())
        reg.loginPhone.setText("13800000002")
        val code = requestCode("13800000002", reg.tvGetVerificationCode)
        reg.loginPwd.setText("changed2")
        reg.etVerificationcode.setText(code)
        reg.cbAgreeWhatsApp.isChecked = true
        AppRunner.tap(reg.registBtn)
        assertTrue(toastShown(str(R.string.qty_password_change_success)))
        // A password change started from Settings returns to Settings, not to login.
        AppRunner.awaitTop(SettingActivity::class.java)
        assertTrue(canLogIn("13800000002", "changed2"))
    }

    @Test
    fun job8_anExpiredTokenSendsTheUserToLogin() {
        val settings = openSettings()
        // Clearing the server's token table under its lock makes the token the app still holds
        // unknown to the server, while the app's own storage is left untouched.
        synchronized(BackendServer.state) { BackendServer.state.tokens.clear() }
        // The blacklist screen loads its list at once, with a token the server no longer knows.
        settings.llBlackRuleLayout.click()
        AppRunner.awaitTop(LoginActivity::class.java)
        // The toast text comes from the server's answer, not from a string resource.
        assertTrue("the server's message is shown", ShadowToast.showedToast("登录已过期，请重新登录"))
        assertFalse("the login screen clears the stale session", isLogined())
    }

    @Test
    fun job9_undoDeregistrationLetsTheAccountLogInAgain() {
        AppRunner.loginAs("13800000004")
        // Deregistration is requested through the repository as the signed-in user before the undo
        // screen is opened from login.
        runBlocking { UserRepository.logOff().await() }
        val login = openLogin()
        login.tvCancelZhuxiaoView.click()
        val undo = ActivityCancelCancellationBinding.bind(content(AppRunner.awaitTop(CancelCancellationActivity::class.java)))
        undo.loginPhone.setText("13800000004")
        val code = requestCode("13800000004", undo.tvGetVerificationCode)
        undo.etVerificationcode.setText(code)
        AppRunner.tap(undo.cancellationBtn)
        // Tapping before ticking the agreement is refused, and the form stays filled in for the
        // second tap.
        assertTrue("the agreement comes first", toastShown(str(R.string.qty_read_agree_rule)))
        undo.cbAgreeWhatsApp.isChecked = true
        AppRunner.tap(undo.cancellationBtn)
        assertTrue(toastShown(str(R.string.qty_cancel_cancellation_success)))
        AppRunner.awaitTop(LoginActivity::class.java)
        login.loginPhone.setText("13800000004")
        login.loginPwd.setText("123456")
        login.cbAgreeWhatsApp.isChecked = true
        login.loginBtn.click()
        // After the undo, the seeded password logs in and reaches the main screen.
        AppRunner.awaitTop(MainActivity::class.java)
    }

    @Test
    fun job10_deregisterAccountNeedsTheAgreementThenLogsOut() {
        val settings = openSettings()
        settings.llCancelCancellationLayout.click()
        val cancel = AppRunner.awaitTop(CancelAccountActivity::class.java)
        val bind = ActiivtyCancelAccountBinding.bind(content(cancel))
        // The page's confirm button carries the id atOpenTeenageModeActivity, and the confirm
        // dialog reuses the same id for its own button.
        AppRunner.tap(bind.atOpenTeenageModeActivity)
        assertTrue("unticked agreement is refused", toastShown(str(R.string.qty_read_agree_user_rule)))
        // No confirm dialog may exist while the agreement is unticked. The dialog is searched for
        // as a view in the decor view.
        assertNull(AppRunner.find(cancel.window.decorView, CancelAccountDialog::class.java))
        bind.cbAgreeWhatsApp.isChecked = true
        AppRunner.tap(bind.atOpenTeenageModeActivity)
        assertTrue("confirm dialog shown", AppRunner.settleUntil { AppRunner.find(cancel.window.decorView, CancelAccountDialog::class.java) != null })
        val dialog = AppRunner.find(cancel.window.decorView, CancelAccountDialog::class.java)!!
        AppRunner.tap(dialog.findViewById<View>(R.id.atOpenTeenageModeActivity)!!)
        assertTrue(toastShown(str(R.string.qty_replay_cancel_success)))
        val login = ActivityLoginBinding.bind(content(AppRunner.awaitTop(LoginActivity::class.java)))
        // Confirming deregistration ends the session and removes the stored access token.
        assertFalse(isLogined())
        assertNull(mmkv.getString("app_access_token", null))
        login.loginPhone.setText("13800000002")
        login.loginPwd.setText("123456")
        login.cbAgreeWhatsApp.isChecked = true
        login.loginBtn.click()
        // Logging in again with the right password is refused because the account is now being
        // deregistered, and the user stays on the login screen.
        assertTrue("the account is now being deregistered", toastShown(str(R.string.qty_account_have_lj_no_login)))
        assertFalse(isLogined())
        assertTrue(AppRunner.top() is LoginActivity)
    }

    /** Job 76: the debug build shows Settings' environment-switching row, which opens the switch screen. */
    @Test
    fun job76_theDebugBuildShowsTheEnvironmentRow() {
        val settings = openSettings()
        // The environment row must be visible in the build these tests run against.
        assertEquals(View.VISIBLE, settings.llChangeEv.visibility)
        AppRunner.tap(settings.llChangeEv)
        AppRunner.awaitTop(com.selverel.hbld.ui.activity.EnvironmentalSwitchingActivity::class.java)
    }

    @Test
    fun job11_logOutAsksFirstThenClearsTheSession() {
        val settings = openSettings()
        settings.shapeLogOutView.click()
        AppRunner.settle(200)
        // The log-out button opens an AlertDialog. Its negative button cancels, which must keep
        // both the session and the Settings screen.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).click()
        AppRunner.settle(200)
        assertTrue("cancel keeps the session", isLogined())
        assertTrue(AppRunner.top() is SettingActivity)
        settings.shapeLogOutView.click()
        AppRunner.settle(200)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).click()
        AppRunner.awaitTop(LoginActivity::class.java)
        assertFalse(isLogined())
        assertNull(mmkv.getString("app_access_token", null))
        // Logging out also signs out of the IM SDK, whose current login user must then be null.
        assertNull(com.tencent.imsdk.v2.V2TIMManager.getInstance().loginUser)
    }
}
