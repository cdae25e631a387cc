/*
 * Robolectric tests that drive the pet popups opened from the Me tab against a backend started
 * before each test and stopped after it, checking texts on screen, toasts, the locally stored coin
 * balance and the backend's own state. Each test logs in by phone number, opens the pet dialog
 * through openPetFromMe or a profile screen, then moves through child popups by tapping views
 * found through their view bindings. Because popups and lists load asynchronously, every lookup
 * goes through await, awaitToast or list, which poll AppRunner.settleUntil and fail the test if
 * the condition never holds. All taps go through click, so consecutive taps are spaced past the
 * app's repeat guard.
 */
package com.selverel.hbld.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.AppRunner
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.click
import com.selverel.hbld.data.response.FeedPetHistoryEntity
import com.selverel.hbld.data.response.PetAlbumPageResponse
import com.selverel.hbld.data.response.PetExchangeListEntity
import com.selverel.hbld.databinding.ActivityMainBinding
import com.selverel.hbld.databinding.DialogCollectingPetsBinding
import com.selverel.hbld.databinding.DialogFeedPetGrowthBinding
import com.selverel.hbld.databinding.DialogFeedPetHistoryBinding
import com.selverel.hbld.databinding.DialogFeedPetOperBinding
import com.selverel.hbld.databinding.DialogFeedPetsExchangeMallBinding
import com.selverel.hbld.databinding.DialogFeedPetsPlayDetailsBinding
import com.selverel.hbld.databinding.DialogGetPetAlbumCategoryBinding
import com.selverel.hbld.databinding.DialogInputPetBinding
import com.selverel.hbld.databinding.DialogPetBattleBinding
import com.selverel.hbld.databinding.DialogPetFeedBinding
import com.selverel.hbld.databinding.DialogSignResurrectionBinding
import com.selverel.hbld.ui.activity.PersonalDetailsActivity
import com.selverel.hbld.ui.dialog.CollectingPetsDialog
import com.selverel.hbld.ui.dialog.ExchangeMallDialog
import com.selverel.hbld.ui.dialog.FeedPetGrowthDialog
import com.selverel.hbld.ui.dialog.FeedPetHistoryDialog
import com.selverel.hbld.ui.dialog.FeedPetOperDialog
import com.selverel.hbld.ui.dialog.FeedPetPlayDetailDialog
import com.selverel.hbld.ui.dialog.FeedPetSuccessDialog
import com.selverel.hbld.ui.dialog.FeedPetsCollectedDialog
import com.selverel.hbld.ui.dialog.PetAlbumCategoryDialog
import com.selverel.hbld.ui.dialog.PetBattleDialog
import com.selverel.hbld.ui.dialog.PetNameChangeInputDialog
import com.selverel.hbld.ui.dialog.PetSBattleFightListenerSuccessDialog
import com.selverel.hbld.ui.dialog.ResurrectionPetDialog
import com.selverel.hbld.ui.fragment.FeedPetGrowthRankFragment
import com.selverel.hbld.utils.toDateString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs H.85-94: the pet dialogs reached from the Me tab's pet icon. */
@RunWith(RobolectricTestRunner::class)
class PetJobsTest {
    /**
     * Each test gets a fresh backend, so seeded users, pets, balances and records start the same
     * in every test.
     */
    @Before
    fun backend() = AppRunner.startBackend()

    /**
     * Stopping after every test keeps one test's feeding, exchanges or renames from leaking into
     * the next.
     */
    @After
    fun stop() = AppRunner.stopBackend()

    /** Clicks after the app's no-repeat interval (500 ms of real time) has passed. */
    private fun click(v: View) {
        // Sleeping 50 ms beyond the interval keeps the app from discarding a tap that follows the
        // previous one too closely, which would make later awaits time out.
        Thread.sleep(550)
        v.click()
    }

    private fun <T : View> await(a: Activity, type: Class<T>): T {
        // Polls the window's view tree until a view of the given class appears, then looks it up
        // once more to return it; the assertion message names the class if it never shows.
        assertTrue("${type.simpleName} shown", AppRunner.settleUntil { AppRunner.find(a.window.decorView, type) != null })
        return AppRunner.find(a.window.decorView, type)!!
    }

    /**
     * Only the most recent toast is compared, so an earlier match that was replaced by a newer
     * toast before polling ends does not count.
     */
    private fun awaitToast(text: String) =
        assertTrue("toast \"$text\" (last: ${ShadowToast.getTextOfLatestToast()})", AppRunner.settleUntil { ShadowToast.getTextOfLatestToast() == text })

    /** Every view under [root] with [id] (the pager pages share their ids). */
    private fun <T : View> all(root: View, id: Int): List<T> {
        // Depth-first walk over the whole subtree, root included, collecting every match rather
        // than stopping at the first.
        val out = ArrayList<T>()
        fun walk(v: View) {
            // The cast is unchecked, so a view with a matching id but a different class only fails
            // where the caller uses it.
            @Suppress("UNCHECKED_CAST") if (v.id == id) out += v as T
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The first list with [id] under [root] whose items (once loaded) satisfy [match]. */
    private fun list(root: View, id: Int, match: (List<Any?>) -> Boolean = { it.isNotEmpty() }): RecyclerView {
        // The tree is walked again on each poll, because pager pages and their lists can appear or
        // fill in only after a tab change has settled.
        var found: RecyclerView? = null
        assertTrue("a list loaded", AppRunner.settleUntil {
            // Only lists backed by a BaseQuickAdapter can match; the match function sees the
            // adapter's data, so callers can wait for one particular page's contents, not just any
            // loaded list.
            found = all<RecyclerView>(root, id).firstOrNull { (it.adapter as? BaseQuickAdapter<*, *>)?.data?.let(match) == true }
            found != null
        })
        return found!!
    }

    /**
     * Assumes the list's adapter is a BaseQuickAdapter; any other adapter throws
     * ClassCastException.
     */
    private fun items(list: RecyclerView): List<Any?> = (list.adapter as BaseQuickAdapter<*, *>).data

    /** Opens the Me tab as [phone] and taps its pet icon. */
    private fun openPetFromMe(phone: String): Activity {
        val main = AppRunner.openMain(phone)
        // Switches the bottom navigation to the Me tab by setting its selected item on the binding
        // of the content view's first child.
        ActivityMainBinding.bind(main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).mainNavigation.selectedItemId = R.id.navigationUser
        // Gives the Me tab time to lay out, so the pet icon exists before it is tapped.
        AppRunner.settle(300)
        click(main.findViewById<View>(R.id.flFeedLayout)!!)
        return main
    }

    /**
     * Waits for the collected-pet popup, then binds its inner content view to reach the pet
     * dialog's controls.
     */
    private fun petDialog(a: Activity) = DialogPetFeedBinding.bind(await(a, FeedPetsCollectedDialog::class.java).popupImplView)

    /** From the pet dialog: "feed", choose the food at [position], type [count] and feed. */
    private fun feed(a: Activity, position: Int, count: String): DialogFeedPetOperBinding {
        // Opens the feeding popup from the pet dialog, so the pet dialog must already be showing
        // when this is called.
        click(petDialog(a).ivFeedView)
        val oper = DialogFeedPetOperBinding.bind(await(a, FeedPetOperDialog::class.java).popupImplView)
        // Position 0 is left as it is, so the first food is assumed to be preselected; any other
        // position is scrolled into view and its row's content is tapped.
        if (position > 0) {
            oper.ivFeedPetFoodView.scrollToPosition(position)
            // The view holder exists only once the scrolled row has been laid out, so the tap
            // waits for it.
            assertTrue(AppRunner.settleUntil { oper.ivFeedPetFoodView.findViewHolderForAdapterPosition(position) != null })
            oper.ivFeedPetFoodView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.llContent)!!.click()
        }
        // The quantity is typed as text, not stepped with the plus button, so non-numeric or empty
        // counts reach the app exactly as given.
        oper.tvNumberView.setText(count)
        click(oper.shapeFeedingView)
        return oper
    }

    private fun closePopups(a: Activity) {
        // Dismisses the topmost popup found on each pass until no BasePopupView is left in the
        // window.
        while (true) (AppRunner.find(a.window.decorView, BasePopupView::class.java) ?: break).dismiss()
    }

    @Test
    fun withoutAPetTheAdoptDialogAdoptsOneAndReopensAsThePetDialog() {
        // This phone's user starts with no pet, so the pet icon opens the adopt popup instead of
        // the pet dialog.
        val main = openPetFromMe("13800000003")
        val adopt = DialogCollectingPetsBinding.bind(await(main, CollectingPetsDialog::class.java).popupImplView)
        click(adopt.tvGetCollectlingPetsView)
        // Adopting closes the adopt popup and opens the pet dialog showing the newly adopted pet's
        // name.
        assertEquals("橘猫", petDialog(main).tvPetName.text.toString())
    }

    @Test
    fun feedingChargesTheDiscountedPriceShowsTheRewardsAndIsRecordedInTheHistory() {
        val main = openPetFromMe("13800000001")
        // Feeds three of the first food to this user's own pet.
        val oper = feed(main, 0, "3")
        // The pet's level 2 has FEED_DISCOUNT 5: 3 x 20 coins shown as 57.00.
        assertEquals("57.00", oper.tvCoinView.text.toString())
        awaitToast(main.getString(R.string.qty_feed_pet_success))
        await(main, FeedPetSuccessDialog::class.java)
        // The server charges the price shown and the balance it returns is stored.
        assertEquals("99943", mmkv.getString("gold_coin_balance", null))
        // Reads the pet dialog's progress value after feeding, which the server's feeding result
        // updates.
        assertEquals("123", petDialog(main).tvMinPressView.text.toString())

        click(petDialog(main).ivTime)
        val history = items(list(await(main, FeedPetHistoryDialog::class.java), R.id.rvRecommonedView))
        // The history's first page lists exactly one record: the food just fed, with its count as
        // text.
        assertEquals(listOf("普通猫粮" to "3"), history.map { (it as FeedPetHistoryEntity).propName to it.petFoodCount })
    }

    @Test
    fun feedingIsRefusedWithTooFewCoinsAndSpecialFoodIsFixedAtOneAndNeedsStock() {
        val main = openPetFromMe("13800000003")
        // Adopts a pet first, since this user has none and feeding needs one.
        click(DialogCollectingPetsBinding.bind(await(main, CollectingPetsDialog::class.java).popupImplView).tvGetCollectlingPetsView)
        // Carol has 50 coins; one senior food costs 100.
        val oper = feed(main, 1, "1")
        // Matches only part of the refusal toast, so the test does not depend on which amount the
        // message names.
        assertTrue(AppRunner.settleUntil { ShadowToast.getTextOfLatestToast()?.contains("不足") == true })
        assertNull(AppRunner.find(main.window.decorView, FeedPetSuccessDialog::class.java))
        // The pet's progress stays at zero because the refused feeding never reached the server.
        assertEquals("0", petDialog(main).tvMinPressView.text.toString())
        // The special food is fixed at one and, with none in stock, refused by the server.
        oper.ivFeedPetFoodView.scrollToPosition(2)
        assertTrue(AppRunner.settleUntil { oper.ivFeedPetFoodView.findViewHolderForAdapterPosition(2) != null })
        oper.ivFeedPetFoodView.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.llContent)!!.click()
        // Tapping plus on the special food shows the fixed-quantity toast instead of raising the
        // count.
        click(oper.ivAddView)
        awaitToast(main.getString(R.string.qty_only_one_tou, "特殊猫粮"))
        assertEquals("1", oper.tvNumberView.text.toString())
        // The client lets a count of one through, and the refusal comes back from the server as a
        // toast naming the food.
        click(oper.shapeFeedingView)
        awaitToast("特殊猫粮不足")
    }

    /** Job 84: on another user's pet the special food cannot be chosen, and tapping it leaves the chosen food's quantity typable. */
    @Test
    fun onAnotherUsersPetTheSpecialFoodCannotBeChosenAndLeavesTheQuantityTypable() {
        AppRunner.loginAs("13800000002")
        // Opens the profile of the user with id GLOBAL:1001 while logged in as another user, so
        // the pet dialog shows someone else's pet.
        val p = AppRunner.start(PersonalDetailsActivity.startPersonalDetailsActivity(org.robolectric.RuntimeEnvironment.getApplication(), "GLOBAL:1001")!!) as PersonalDetailsActivity
        // Waits for the profile's nickname, which shows the profile has loaded before its pet icon
        // is tapped.
        assertTrue(AppRunner.settleUntil { p.mBind.tvNickName.text.toString() == "Alice" })
        click(p.mBind.ivPetView)
        click(petDialog(p).ivFeedView)
        val oper = DialogFeedPetOperBinding.bind(await(p, FeedPetOperDialog::class.java).popupImplView)
        oper.ivFeedPetFoodView.scrollToPosition(2)
        assertTrue(AppRunner.settleUntil { oper.ivFeedPetFoodView.findViewHolderForAdapterPosition(2) != null })
        oper.ivFeedPetFoodView.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.llContent)!!.click()
        // Gives the app time to react to the tap, so a price change, if there were one, would
        // already be shown.
        AppRunner.settle(200)
        // 19.00 equals 20 × 0.95, one normal food at the discount seen in the feeding test on the
        // same pet, so the special food did not become the chosen one.
        assertEquals("19.00", oper.tvCoinView.text.toString())
        // The quantity field still accepts typing, which the special food, being fixed at one,
        // would not allow.
        assertTrue(oper.tvNumberView.isFocusableInTouchMode)
    }

    @Test
    fun aDeadPetMustBeRevivedBeforeABattleAndRevivingReopensItAlive() {
        val main = openPetFromMe("13800000002")
        // This user's pet is dead, so the battle button only shows a toast asking to revive it
        // first.
        click(petDialog(main).ivsc)
        awaitToast(main.getString(R.string.qty_fh_please_firest))
        assertNull(AppRunner.find(main.window.decorView, PetBattleDialog::class.java))
        // With a dead pet, feed opens the revive popup instead of the feeding popup.
        click(petDialog(main).ivFeedView)
        val revive = DialogSignResurrectionBinding.bind(await(main, ResurrectionPetDialog::class.java).popupImplView)
        // The tip starts with the dead-pet message formatted with 100; only the start is compared,
        // so any text after it is ignored.
        assertTrue(revive.tvFuhuoTipView.text.startsWith(main.getString(R.string.qty_you_pet_is_dead_to_fed_it, "100")))
        click(revive.ivFuhuoFenView)
        // Reviving dismisses the revive popup; after that the same battle button opens the battle
        // popup.
        assertTrue(AppRunner.settleUntil { AppRunner.find(main.window.decorView, ResurrectionPetDialog::class.java) == null })
        click(petDialog(main).ivsc)
        await(main, PetBattleDialog::class.java)
    }

    @Test
    fun theOwnerRenamesThePetAndAnEmptyNameChangesNothing() {
        val main = openPetFromMe("13800000001")
        val pet = petDialog(main)
        assertEquals("Mimi", pet.tvPetName.text.toString())
        click(pet.llChangePetNameLayout)
        var input = DialogInputPetBinding.bind(await(main, PetNameChangeInputDialog::class.java).popupImplView)
        // Confirming with the name field left empty leaves the shown name unchanged.
        click(input.shapeAgreeView)
        AppRunner.settle(500)
        // Checked after a fixed wait, since nothing on screen changes to wait for.
        assertEquals("Mimi", pet.tvPetName.text.toString())
        click(pet.llChangePetNameLayout)
        input = DialogInputPetBinding.bind(await(main, PetNameChangeInputDialog::class.java).popupImplView)
        input.shapeHintTextView.setText("Tom")
        click(input.shapeAgreeView)
        assertTrue(AppRunner.settleUntil { pet.tvPetName.text.toString() == "Tom" })
        // Closes every popup and reopens the pet dialog, so the new name must come back from the
        // server, not only from the old view.
        closePopups(main)
        click(main.findViewById<View>(R.id.flFeedLayout)!!)
        assertEquals("Tom", petDialog(main).tvPetName.text.toString())
    }

    @Test
    fun howToPlayShowsTheServersPetDescription() {
        val main = openPetFromMe("13800000001")
        click(petDialog(main).tvHaveQustionView)
        val play = DialogFeedPetsPlayDetailsBinding.bind(await(main, FeedPetPlayDetailDialog::class.java).popupImplView)
        assertTrue(play.tvPlayDetailView.text.startsWith("喂养宠物可获得积分"))
    }

    @Test
    fun joiningABattleChargesTheCountAndAFullSessionShowsTheRewards() {
        val main = openPetFromMe("13800000001")
        click(petDialog(main).ivsc)
        val battle = DialogPetBattleBinding.bind(await(main, PetBattleDialog::class.java).popupImplView)
        // An empty count is refused by the client with a toast before any charge.
        battle.battleNumberTextView.setText("")
        click(battle.ivCzView)
        awaitToast(main.getString(R.string.qty_czcs_not_empty))
        battle.battleNumberTextView.setText("3")
        // Waits for the price of three battles to show 300 before joining, so the join uses the
        // loaded price.
        assertTrue("low-level price loaded", AppRunner.settleUntil { battle.tvCoinView.text.toString() == "300" })
        click(battle.ivCzView)
        awaitToast(main.getString(R.string.qty_join_battle_success))
        // Three of a session of ten fill it to 30%.
        assertTrue(AppRunner.settleUntil { battle.tvPrograssView.text.toString() == "30%" })
        // 100000 less 300 leaves 99700, matching the starting balance implied by the feeding test.
        assertEquals("99700", battle.tvAmoutYue.text.toString())
        // Seven more fill the session of ten: the battle ends and the rewards are shown.
        battle.battleNumberTextView.setText("7")
        click(battle.ivCzView)
        await(main, PetSBattleFightListenerSuccessDialog::class.java)
    }

    /** Jobs 91, 92: the header shows my points, an exchange charges the price shown and leaves the rest in the header; the special food is obtained and fed; the history lists the exchange. */
    @Test
    fun theExchangeMallChargesTheShownPointsAndGivesTheSpecialFood() {
        val main = openPetFromMe("13800000001")
        // Feeding first gives the user points to spend in the mall.
        feed(main, 1, "7") // 7 senior foods give 70 points
        awaitToast(main.getString(R.string.qty_feed_pet_success))
        click(petDialog(main).ivHumb)
        val mall = await(main, ExchangeMallDialog::class.java)
        val bind = DialogFeedPetsExchangeMallBinding.bind(mall.popupImplView)
        // The mall header shows the 70 points earned by the feeding above.
        assertTrue(AppRunner.settleUntil { bind.tvpetGrowthValue.text.toString() == "70" })
        // Each triple is a tab index, an item name on that tab and the points expected after
        // exchanging it: 70 − 20 leaves 50 for the gift, then 50 − 50 leaves 0 for the special
        // food.
        for ((page, name, left) in listOf(Triple(2, "玫瑰x10", "50"), Triple(3, "特殊猫粮", "0"))) {
            // Tab children 2 and 3 are the gift tab and the other tab.
            click(bind.dslTabLayout.getChildAt(page)) // the gift tab, then the other tab
            val items = list(mall, R.id.rvRecommonedView) { l -> l.any { (it as PetExchangeListEntity).propName == name } }
            // Climbs from the list's parent upward to the nearest ancestor containing the exchange
            // button, so the button belongs to the same page as the list.
            val exchange = generateSequence(items.parent as View) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.tvChangeAtOnceView) }
            // On the gift tab, exchanging before any row is chosen only shows the select-first
            // toast.
            if (page == 2) {
                click(exchange)
                awaitToast(main.getString(R.string.qty_select_good_to_select))
            }
            val row = items.findViewHolderForAdapterPosition(0)!!.itemView
            // The first row's price must equal the header minus the points left after the
            // exchange, e.g. 70 − 50 = 20 for the gift.
            assertEquals(bind.tvpetGrowthValue.text.toString().toInt() - left.toInt(), row.findViewById<TextView>(R.id.tvintegralView)!!.text.toString().toInt())
            row.click()
            click(exchange)
            awaitToast(main.getString(R.string.qty_exchange_success))
            // The header is refreshed to the points left after the exchange.
            assertTrue(AppRunner.settleUntil { bind.tvpetGrowthValue.text.toString() == left })
        }
        // The special food's page is found again; with 0 points left, a second exchange is refused
        // with the server's toast.
        val exchange = generateSequence(list(mall, R.id.rvRecommonedView) { l -> l.any { (it as PetExchangeListEntity).propName == "特殊猫粮" } }.parent as View) { it.parent as? View }
            .firstNotNullOf { it.findViewById<View>(R.id.tvChangeAtOnceView) }
        click(exchange)
        awaitToast("积分不足")
        // Job 92: the history's exchange tab lists them
        click(petDialog(main).ivTime)
        val history = await(main, FeedPetHistoryDialog::class.java)
        // Tab child 2 of the history popup is its exchange tab.
        click(DialogFeedPetHistoryBinding.bind(history.popupImplView).dslTabLayout.getChildAt(2))
        val records = list(history, R.id.rvRecommonedView) { l -> l.any { (it as FeedPetHistoryEntity).propName == "玫瑰x10" } }
        val at = items(records).indexOfFirst { (it as FeedPetHistoryEntity).propName == "玫瑰x10" }
        // Reads, under the state's lock, the stored time of the last matching record, so the row's
        // shown time can be compared with it.
        val time = synchronized(backend.BackendServer.state) { backend.BackendServer.state.petRecords.last { it.get("propName").asString == "玫瑰x10" }.get("time").asLong }
        // The row must show that time formatted as month-day hour:minute.
        assertTrue("the exchange's time", AppRunner.settleUntil { records.findViewHolderForAdapterPosition(at)?.itemView?.findViewById<TextView>(R.id.tvDataTime)?.text?.toString() == time.toDateString("MM-dd HH:mm") })
        // Closes the mall and history popups and reopens the pet dialog, so the special food just
        // obtained can be fed.
        closePopups(main)
        click(main.findViewById<View>(R.id.flFeedLayout)!!)
        // Feeding the exchanged special food now succeeds because one is in stock.
        feed(main, 2, "1")
        awaitToast(main.getString(R.string.qty_feed_pet_success))
    }

    @Test
    fun theGrowthRankingListsTodaysFeedingAndOpensTheOwnersProfile() {
        val main = openPetFromMe("13800000001")
        // Feeds once so this user appears in today's growth ranking.
        feed(main, 0, "1")
        awaitToast(main.getString(R.string.qty_feed_pet_success))
        click(petDialog(main).ivGradView)
        val growth = await(main, FeedPetGrowthDialog::class.java)
        // Any page's top nickname may match, since several ranking pages share the same ids.
        assertTrue(AppRunner.settleUntil { all<TextView>(growth, R.id.tvOneNickName).any { it.text.toString() == "Alice" } })
        // yesterday's tab ranks yesterday's feeding alone (the seed's: Bob's)
        val days = DialogFeedPetGrowthBinding.bind(growth.popupImplView).dslTabLayout
        // Tab child 5 is yesterday, whose fragment is found by the "-1" value in its arguments.
        click(days.getChildAt(5))
        assertTrue("yesterday", AppRunner.settleUntil {
            (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is FeedPetGrowthRankFragment && it.arguments?.getString(FeedPetGrowthRankFragment.HOMETAB_KEY_VALUE_CONSTANT) == "-1" }
                ?.view?.findViewById<TextView>(R.id.tvOneNickName)?.text?.toString() == "Bob"
        })
        // Tab child 6 is another day tab; after it settles, the first top nickname reading Alice
        // is used.
        click(days.getChildAt(6))
        AppRunner.settle(300)
        val first = all<TextView>(growth, R.id.tvOneNickName).first { it.text.toString() == "Alice" }
        // Taps the nearest fl01 found by climbing from Alice's nickname, which opens that owner's
        // profile screen.
        click(generateSequence(first.parent as View) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.fl01) })
        AppRunner.awaitTop(PersonalDetailsActivity::class.java)
    }

    @Test
    fun theAlbumInThePetDialogListsTheCategoryWithTheOwnedPet() {
        val main = openPetFromMe("13800000001")
        click(petDialog(main).ivLastImage)
        val album = items(list(await(main, PetAlbumCategoryDialog::class.java), R.id.rvPetAlbumView))
        // The default tab lists one entry: the seeded pet, marked as obtained with 1.
        assertEquals(listOf("橘猫" to 1), album.map { (it as PetAlbumPageResponse).petName to it.obtained })
        val dialog = await(main, PetAlbumCategoryDialog::class.java)
        // Tab child 3 holds the S tier, whose only pet this user does not own, so obtained is 0.
        click(DialogGetPetAlbumCategoryBinding.bind(dialog.popupImplView).dslTabLayout.getChildAt(3)) // tier S
        val tierS = items(list(dialog, R.id.rvPetAlbumView) { l -> l.any { (it as PetAlbumPageResponse).petName == "九尾猫" } })
        assertEquals(listOf("九尾猫" to 0), tierS.map { (it as PetAlbumPageResponse).petName to it.obtained })
    }

    /** Job 72: the pet album counts my pets by tier, opens a tier's pet and wears it. */
    @Test
    fun thePetAlbumCountsMyPetsAndWearsOneFromItsTier() {
        val state = backend.BackendServer.state
        // Adds a second pet, with id 2, to user 1001 under the state's lock before the app loads
        // it.
        synchronized(state) { state.users[1001]!!.pets += backend.PetState(2) }
        val main = AppRunner.openMain("13800000001")
        ActivityMainBinding.bind(main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).mainNavigation.selectedItemId = R.id.navigationUser
        // The Me tab's row list; the first row opens the pet album screen.
        val rows = list(main.window.decorView, R.id.rvMineView)
        assertTrue(AppRunner.settleUntil { rows.findViewHolderForAdapterPosition(0) != null })
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView) // the album is the first row
        val album = AppRunner.awaitTop(com.selverel.hbld.ui.activity.PetAlbumCategoryActivity::class.java)
        fun count(id: Int) = album.findViewById<TextView>(id)!!.text.toString()
        // The counts must read one in tvTitle, one in tvPENDANT and none in tvCHATBUBBLE before
        // going on.
        assertTrue("C and B one each", AppRunner.settleUntil { count(R.id.tvTitle) == "1" && count(R.id.tvPENDANT) == "1" && count(R.id.tvCHATBUBBLE) == "0" })
        // Tab child 1 is tier B; its list must hold only the added pet.
        click(album.findViewById<com.angcyo.tablayout.DslTabLayout>(R.id.dslTabLayout)!!.getChildAt(1)) // tier B
        val tierB = list(album.window.decorView, R.id.rvPetAlbumView) { l -> l.map { (it as PetAlbumPageResponse).petName } == listOf("布偶猫") }
        assertTrue(AppRunner.settleUntil { tierB.findViewHolderForAdapterPosition(0) != null })
        click(tierB.findViewHolderForAdapterPosition(0)!!.itemView)
        val wear = await(album, com.selverel.hbld.ui.dialog.PetAlbumCategoryDeatilDialog::class.java).findViewById<TextView>(R.id.shapeIsHaveXdView)!!
        // The detail popup first offers to wear, then after the tap shows the worn label.
        assertTrue(AppRunner.settleUntil { wear.text == album.getString(R.string.qty_ypd_xd) })
        click(wear)
        assertTrue(AppRunner.settleUntil { wear.text == album.getString(R.string.qty_ypd_yxd) })
        // The backend now marks exactly one of the user's pets as worn: the added pet with id 2.
        assertEquals(listOf(2), synchronized(state) { state.users[1001]!!.pets.filter { it.worn }.map { it.petId } })
    }
}
