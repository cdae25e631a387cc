package com.selverel.hbld

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.databinding.ActivityLoginBinding
import com.selverel.hbld.ui.activity.LoginActivity
import com.selverel.hbld.ui.activity.MainActivity
import com.selverel.hbld.ui.activity.SplashActivity
import com.selverel.hbld.ui.dialog.PrivacyDialog
import com.selverel.hbld.utils.isLogined
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Jobs A.1-A.3: the start, the privacy consent, password login and the stored login. */
@RunWith(RobolectricTestRunner::class)
class LaunchAndLoginTest {
    @Before
    fun backend() = AppRunner.startBackend()

    @After
    fun stop() = AppRunner.stopBackend()

    @Test
    fun freshInstallShowsThePrivacyDialogAndAgreeingLeadsToLogin() {
        // AppRunner.launch resolves the launcher activity from the manifest, and half a second of
        // looper time lets the splash screen put up the consent dialog before the test looks for
        // it.
        val splash = AppRunner.launch()
        AppRunner.settle(500)
        assertTrue(splash is SplashActivity)
        val dialog = AppRunner.find(splash.window.decorView, PrivacyDialog::class.java)
        assertNotNull("privacy dialog shown", dialog)
        // click checks the dialog's window for overlapping text before it taps, so a broken dialog
        // layout fails here as well.
        dialog!!.findViewById<View>(R.id.shapeAgreeView)!!.click()
        AppRunner.awaitTop(LoginActivity::class.java)
        assertTrue(mmkv.getBoolean("app_agree_privacy_rule_constant", false))
    }

    @Test
    fun passwordLoginOpensMainAndStoresTheSession() {
        val login = AppRunner.start(android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginActivity::class.java))
        // The layout's root is the first child of the content frame, so binding to it reaches the
        // same views the activity uses.
        val bind = ActivityLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        bind.loginPhone.setText("13800000002")
        bind.loginPwd.setText("wrong")
        bind.cbAgreeWhatsApp.isChecked = true
        bind.loginBtn.click()
        // The server's answer arrives only after the looper has run, so settleUntil polls the
        // message view of the latest dialog until that text appears or ten seconds pass.
        assertTrue("the server's message is shown", AppRunner.settleUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "密码错误"
        })
        assertFalse("a wrong password keeps the login screen", isLogined())
        assertTrue(AppRunner.top() is LoginActivity)
        bind.loginPwd.setText("123456")
        bind.loginBtn.click()
        AppRunner.awaitTop(MainActivity::class.java)
        assertTrue(isLogined())
    }

    @Test
    fun storedLoginSignsInWithItsTokenAndOpensMain() {
        // loginAs stores the session and the privacy consent, so this launch skips both the dialog
        // and the login screen.
        AppRunner.loginAs("13800000001")
        AppRunner.launch()
        AppRunner.awaitTop(MainActivity::class.java)
        assertTrue(isLogined())
    }
}
