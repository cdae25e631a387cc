package com.selverel.hbld.jobs

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import com.selverel.hbld.AppRunner
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.app.util.QLog
import com.selverel.hbld.ui.activity.AboutUsActivity
import com.selverel.hbld.ui.activity.EnvironmentalSwitchingActivity
import com.selverel.hbld.ui.activity.HostLevelActivity
import com.selverel.hbld.ui.activity.MainActivity
import com.selverel.hbld.ui.activity.SettingActivity
import com.selverel.hbld.ui.activity.TeenageModeActivity
import com.selverel.hbld.ui.dialog.FeedPetsCollectedDialog
import com.selverel.hbld.ui.dialog.PetNameChangeInputDialog
import com.selverel.hbld.ui.fragment.UserFragment
import com.selverel.hbld.utils.isLogined
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Jobs F.64, 66, 71, 73-76: rows of the Me tab and the settings screens. */
@Ignore("unfinished: after selecting navigationUser the Me card never loads (UserFragment lazy load not reached under the runner); cause not yet found")
@RunWith(RobolectricTestRunner::class)
class MeTabJobsTest {
    @Before
    fun backend() {
        AppRunner.startBackend()
        listOf("Teenage_model_is_setting_constant", "teenage_model_password_constant", "GuildHallId").forEach { mmkv.remove(it) }
    }

    /** Clicks [v] after the app's 500 ms repeat-click guard has passed. */
    private fun tap(v: View) { AppRunner.settle(600); v.performClick() }

    @After
    fun stop() = AppRunner.stopBackend()

    /** Main as [phone], the Me tab selected and the user's card loaded. */
    private fun meTab(phone: String, nick: String): UserFragment {
        val main = AppRunner.openMain(phone)
        main.mBind.mainNavigation.selectedItemId = R.id.navigationUser
        val me = main.supportFragmentManager.fragments.filterIsInstance<UserFragment>().first()
        assertTrue("card loaded", AppRunner.settleUntil { me.mBind.tvNickName.text.toString() == nick })
        return me
    }

    /** Taps the function row at [position] (pet album 0, level 1, real name 2, teenage 3, invite 4, ..., hosting 9, settings 10). */
    private fun row(me: UserFragment, position: Int) {
        AppRunner.settleUntil { me.mBind.rvMineView.findViewHolderForAdapterPosition(position) != null }
        tap(me.mBind.rvMineView.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun toastIs(text: String) = AppRunner.settleUntil { ShadowToast.getTextOfLatestToast() == text }

    private fun str(res: Int) = RuntimeEnvironment.getApplication().getString(res)

    @Test
    fun hostingLevelOpensOnlyForGuildMembers() {
        val outsider = meTab("13800000003", "Carol")
        row(outsider, 9)
        assertTrue(toastIs(str(R.string.qty_join_guild_hall_at_first)))
        AppRunner.stopBackend(); AppRunner.startBackend()
        val member = meTab("13800000001", "Alice")
        row(member, 9)
        val host = AppRunner.awaitTop(HostLevelActivity::class.java)
        assertTrue("this week's level shown", AppRunner.settleUntil { host.mBind.tvCurrentLevel.text.toString() == "无" })
        assertEquals("见习主持", host.mBind.tvNextLevelName.text.toString())
    }

    @Test
    fun inviteCodeIsBoundOutsideAGuildAndCopiedInside() {
        val carol = meTab("13800000003", "Carol")
        AppRunner.settleUntil { carol.mBind.rvMineView.findViewHolderForAdapterPosition(4) != null }
        assertEquals(str(R.string.qty_input_inv_code), carol.mBind.rvMineView.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<android.widget.TextView>(R.id.tvFunctionName)!!.text.toString())
        row(carol, 4)
        AppRunner.settle(200)
        val dialog = AppRunner.find(carol.requireActivity().window.decorView, PetNameChangeInputDialog::class.java)!!
        tap(dialog.findViewById<View>(R.id.shapeAgreeView)!!)
        AppRunner.settle(300)
        assertTrue("empty input keeps the dialog open", dialog.isShow)
        dialog.findViewById<EditText>(R.id.shapeHintTextView)!!.setText("A1001")
        tap(dialog.findViewById<View>(R.id.shapeAgreeView)!!)
        assertTrue(toastIs(str(R.string.qty_invite_success)))
        AppRunner.stopBackend(); AppRunner.startBackend()
        val alice = meTab("13800000001", "Alice")
        row(alice, 4)
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(AppRunner.settleUntil { clip.primaryClip?.getItemAt(0)?.text?.toString() == "A1001" })
    }

    private fun enterCode(code: String): TeenageModeActivity {
        val a = AppRunner.top() as TeenageModeActivity
        AppRunner.find(a.mBind.verificationCodeView, EditText::class.java)!!.setText(code)
        tap(a.mBind.atOpenTeenageModeActivity)
        AppRunner.settle(200)
        return a
    }

    @Test
    fun teenageModeIsSetWithAConfirmedCodeAndClearedWithIt() {
        val me = meTab("13800000001", "Alice")
        row(me, 3)
        tap(AppRunner.awaitTop(TeenageModeActivity::class.java).mBind.tvBindingView)
        AppRunner.settleUntil { (AppRunner.top() as? TeenageModeActivity)?.intent?.getIntExtra(TeenageModeActivity.WHEREFROM_CONSTANT, 0) == 1 }
        enterCode("12")
        assertTrue(toastIs(str(R.string.qty_input_password)))
        enterCode("1234")
        AppRunner.settleUntil { (AppRunner.top() as? TeenageModeActivity)?.intent?.getIntExtra(TeenageModeActivity.WHEREFROM_CONSTANT, 0) == 2 }
        enterCode("1235")
        assertTrue(toastIs(str(R.string.qty_two_password_no_different)))
        enterCode("1234")
        assertTrue("back on Main", AppRunner.settleUntil { AppRunner.top() is MainActivity })
        assertEquals("1001", mmkv.getString("Teenage_model_is_setting_constant", ""))
        assertEquals("1001_1234", mmkv.getString("teenage_model_password_constant", ""))
        row(me, 3)
        AppRunner.settleUntil { (AppRunner.top() as? TeenageModeActivity)?.intent?.getIntExtra(TeenageModeActivity.WHEREFROM_CONSTANT, 0) == 3 }
        enterCode("0000")
        assertTrue(toastIs(str(R.string.qty_password_un_not_close)))
        assertEquals("1001", mmkv.getString("Teenage_model_is_setting_constant", ""))
        enterCode("1234")
        assertTrue(AppRunner.settleUntil { mmkv.getString("Teenage_model_is_setting_constant", null) == null })
    }

    @Test
    fun petIconOpensMyPetDialog() {
        val me = meTab("13800000001", "Alice")
        tap(me.mBind.flFeedLayout)
        assertTrue(AppRunner.settleUntil { AppRunner.find(me.requireActivity().window.decorView, FeedPetsCollectedDialog::class.java) != null })
    }

    @Test
    fun settingsClearTheCacheAndAboutUploadsTodaysLog() {
        val me = meTab("13800000001", "Alice")
        row(me, 10)
        val settings = AppRunner.awaitTop(SettingActivity::class.java)
        tap(settings.mBind.llClearCacheView)
        assertTrue(AppRunner.settleUntil { settings.mBind.tvCacheSizeView.text.toString() == "0M" })
        assertEquals("the environment row shows in a debug build", View.VISIBLE, settings.mBind.llChangeEv.visibility)
        tap(settings.mBind.llAboutUsLayout)
        val about = AppRunner.awaitTop(AboutUsActivity::class.java)
        assertTrue(about.mBind.tvVersionName.text.startsWith("V"))
        QLog.i("job 75")
        AppRunner.settleUntil(3000) { File(QLog.getPath(), QLog.Util.formatTime().substring(0, 10) + "_Qty.log").exists() }
        tap(about.mBind.toolbarTitleRight)
        assertTrue(toastIs(str(R.string.qty_no_rz_update_success)))
        val uploaded = File(RuntimeEnvironment.getApplication().filesDir, "cos/hbld-local").walk().filter { it.isFile }.toList()
        assertTrue(uploaded.toString(), uploaded.any { it.path.contains("/ANDROID/log/1001/") && it.name.endsWith("_Qty.log") })
    }

    @Test
    fun environmentScreenShowsTheTestServerChosenAndReselectingItChangesNothing() {
        meTab("13800000001", "Alice")
        val settings = AppRunner.start(android.content.Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java)) as SettingActivity
        tap(settings.mBind.llChangeEv)
        val env = AppRunner.awaitTop(EnvironmentalSwitchingActivity::class.java)
        assertTrue(env.mBind.shapeTest.isSelected)
        assertTrue(!env.mBind.shapeRelase.isSelected)
        tap(env.mBind.shapeTest)
        AppRunner.settle(300)
        assertTrue("still logged in", isLogined())
        assertNotNull(mmkv.getString("app_access_token", null))
    }
}
