package com.selverel.hbld.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.selverel.hbld.AppRunner
import com.selverel.hbld.R
import com.selverel.hbld.databinding.ActivityMainBinding
import com.selverel.hbld.databinding.DialogCollectingPetsBinding
import com.selverel.hbld.databinding.DialogPetFeedBinding
import com.selverel.hbld.ui.dialog.CollectingPetsDialog
import com.selverel.hbld.ui.dialog.FeedPetsCollectedDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs H.85-94: the pet dialogs reached from the Me tab's pet icon. */
@RunWith(RobolectricTestRunner::class)
class PetJobsTest {
    @Before
    fun backend() = AppRunner.startBackend()

    @After
    fun stop() = AppRunner.stopBackend()

    /** Clicks after the app's no-repeat interval (500 ms of real time) has passed. */
    private fun click(v: View) {
        Thread.sleep(550)
        v.performClick()
    }

    private fun <T : View> await(a: Activity, type: Class<T>): T {
        assertTrue("${type.simpleName} shown", AppRunner.settleUntil { AppRunner.find(a.window.decorView, type) != null })
        return AppRunner.find(a.window.decorView, type)!!
    }

    /** Opens the Me tab as [phone] and taps its pet icon. */
    private fun openPetFromMe(phone: String): Activity {
        val main = AppRunner.openMain(phone)
        ActivityMainBinding.bind(main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).mainNavigation.selectedItemId = R.id.navigationUser
        AppRunner.settle(300)
        click(main.findViewById<View>(R.id.flFeedLayout)!!)
        return main
    }

    private fun petDialog(a: Activity) = DialogPetFeedBinding.bind(await(a, FeedPetsCollectedDialog::class.java).popupImplView)

    @Test
    fun withoutAPetTheAdoptDialogAdoptsOneAndReopensAsThePetDialog() {
        val main = openPetFromMe("13800000003")
        val adopt = DialogCollectingPetsBinding.bind(await(main, CollectingPetsDialog::class.java).popupImplView)
        click(adopt.tvGetCollectlingPetsView)
        val pet = petDialog(main)
        assertEquals("橘猫", pet.tvPetName.text.toString())
    }
}
