/*
 * Robolectric tests for the main shell that hosts the bottom tabs: navigation, badges, back
 * handling, app update, IM login and pushes, credential refresh, entering and leaving rooms,
 * message vetting and uploads, the crash screen and saving pictures from a web page. Each test
 * starts a fresh backend and opens MainActivity through AppRunner. It then acts through
 * LiveEventBus keys, the IM stub server or direct API calls, and polls with settleUntil. Results
 * are read from the screen, from mmkv or from BackendServer.state. Reads of state made while the
 * app's server thread may be writing are wrapped in synchronized(state).
 */
package com.selverel.hbld.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import backend.Upload
import com.google.android.material.navigation.NavigationBarMenuView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.AppRunner
import com.selverel.hbld.AppRunner.call
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.click
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.HaAssisatntMessageMessageItem
import com.selverel.hbld.data.response.IntervalToPostInBean
import com.selverel.hbld.data.response.TUIMessageBeanUpLoadMessage
import com.selverel.hbld.data.response.UserWannaEnterRoomBean
import com.selverel.hbld.databinding.ActivityMainBinding
import com.selverel.hbld.ui.activity.LiveBroadcastRoomActivity
import com.selverel.hbld.ui.activity.MainActivity
import com.selverel.hbld.ui.fragment.HallFragment
import com.selverel.hbld.ui.fragment.HomeFragment
import com.selverel.hbld.ui.fragment.MessageFragment
import com.selverel.hbld.ui.fragment.UserFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMStubServer
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageFileBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatMessageInfoBean
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs B.12-B.27: the main shell around the tabs, its IM pushes and the shared room path. */
@RunWith(RobolectricTestRunner::class)
class MainShellJobsTest {
    @Before
    fun backend() = AppRunner.startBackend()

    @After
    fun stop() = AppRunner.stopBackend()

    private val state get() = BackendServer.state

    /**
     * The activity's layout is the first child of android.R.id.content, so the binding is attached
     * to the inflated views rather than inflating new ones.
     */
    private fun bind(main: MainActivity) = ActivityMainBinding.bind(main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

    /**
     * Reads the room info that the room screen was started with, under the extra key
     * InterRoomDataContant.
     */
    private fun roomOf(activity: android.app.Activity) =
        activity.intent.getParcelableExtra<EnterChatroomInfoResponse>("InterRoomDataContant")

    private fun enterRoom(id: String): LiveBroadcastRoomActivity {
        // Entering goes through the same bus event the app uses, and the room screen is awaited as
        // the top activity.
        LiveEventBus.get("user_want_join_room_liveevent", UserWannaEnterRoomBean::class.java).post(UserWannaEnterRoomBean(wantRoomId = id))
        return AppRunner.awaitTop(LiveBroadcastRoomActivity::class.java)
    }

    /**
     * The observer is registered before the action, and the returned function reads the last value
     * it saw. Tests compare that value by identity (===) with the object they posted, to know the
     * app finished with it.
     */
    private fun <T> lastOn(key: String, type: Class<T>): () -> T? {
        var last: T? = null
        LiveEventBus.get(key, type).observeForever { last = it }
        return { last }
    }

    /**
     * Copies every message under the state's lock, so assertions run on a snapshot that later
     * server writes cannot change.
     */
    private fun privateMsgs() = synchronized(state) { state.privateMsgs.map { it.deepCopy() } }

    @Test
    fun bottomTabsShowTheirPagesAndLongPressIsSwallowed() {
        val main = AppRunner.openMain()
        val b = bind(main)
        val items = b.mainNavigation.getChildAt(0) as NavigationBarMenuView
        // Pairs of pager page and expected fragment type, visited in this order. Home comes last,
        // so the pager ends on page 0.
        val expected = listOf(1 to HallFragment::class.java, 3 to MessageFragment::class.java, 4 to UserFragment::class.java, 0 to HomeFragment::class.java)
        for ((page, type) in expected) {
            // Maps a page to its menu child: page 1 → child 1, page 3 → child 2, page 4 → child 3,
            // page 0 → child 0. Page 2 has no menu child (-1) and is never visited.
            val index = listOf(0, 1, -1, 2, 3)[page]
            items.getChildAt(index).click()
            AppRunner.settle(200)
            assertEquals(page, b.mainViewPager.currentItem)
            // ViewPager2 tags its fragments "f" plus the page index, so this finds the fragment
            // for the page just shown.
            assertTrue(type.isInstance(main.supportFragmentManager.findFragmentByTag("f$page")))
        }
        // The long press must be consumed, and the pager must stay on page 0 where the loop left
        // it.
        assertTrue("long press consumed", items.getChildAt(3).performLongClick())
        AppRunner.settle(200)
        assertEquals(0, b.mainViewPager.currentItem)
    }

    @Test
    fun unreadPrivateMessagesShowACountOnTheMessagesTab() {
        val main = AppRunner.openMain()
        // Child 2 of the menu view is the messages tab.
        val item = (bind(main).mainNavigation.getChildAt(0) as NavigationBarMenuView).getChildAt(2) as ViewGroup
        val badge = item.findViewById<TextView>(R.id.tv_badge_num)!!
        // The starting count only counts while the badge's parent is visible. Otherwise it is 0,
        // so two new messages must make the badge read before + 2.
        val before = badge.text.toString().toIntOrNull()?.takeIf { (badge.parent as View).visibility == View.VISIBLE } ?: 0
        V2TIMStubServer.sendC2CTextMessage("GLOBAL:1004", "GLOBAL:1001", "hello")
        V2TIMStubServer.sendC2CTextMessage("GLOBAL:1004", "GLOBAL:1001", "are you there")
        assertTrue(AppRunner.settleUntil { badge.text.toString() == (before + 2).toString() })
        assertEquals(View.VISIBLE, (badge.parent as View).visibility)
    }

    @Test
    fun firstBackOnlyWarnsAndKeepsTheApp() {
        val main = AppRunner.openMain()
        main.onBackPressed()
        AppRunner.settle(200)
        // One back press shows the "press again to exit" toast. The activity must not be finishing
        // afterwards.
        assertEquals(main.getString(R.string.qty_press_again_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    @Test
    fun anAnnouncedUpdateDownloadsTheApk() {
        synchronized(state) {
            // The file is served by the backend, and the seeded appVersion announces an UPDATE
            // with a versionCode of 9999 pointing at it.
            state.files["app/hbld-2.apk"] = Upload("hbld-2.apk", "application/vnd.android.package-archive", "APK-BYTES".toByteArray())
            state.seed.getAsJsonObject("appVersion").apply {
                addProperty("updateVersionEnum", "UPDATE"); addProperty("versionCode", 9999); addProperty("version", "2.0.0")
                addProperty("updateUrl", BackendServer.baseUrl() + "files/app/hbld-2.apk")
            }
        }
        val app = RuntimeEnvironment.getApplication()
        // The target file is deleted first, so its existence afterwards proves the app downloaded
        // it. It sits in the external cache dir, or the cache dir if there is none.
        val apk = File(app.externalCacheDir ?: app.cacheDir, "qty_erha.apk").apply { delete() }
        AppRunner.openMain()
        assertTrue(AppRunner.settleUntil { apk.exists() })
        assertEquals("APK-BYTES", apk.readText())
    }

    @Test
    fun imLoginJoinsThePublicRoomAndServerPushesReachTheApp() {
        AppRunner.openMain()
        // The IM login must complete as GLOBAL:1001 before any group message is sent.
        assertTrue(AppRunner.settleUntil { V2TIMManager.getInstance().loginUser == "GLOBAL:1001" })
        // group pushes reach the app only through its membership of the public room
        val fromGroup = lastOn("tencent_im_message_event_constant", com.selverel.hbld.data.response.BasePushMesageEntity::class.java)
        V2TIMStubServer.sendGroupCustomMessage("administrator", "publicMessageRoom", """{"code":"PLATFORM_NOTICE","timeStamp":"1"}""".toByteArray())
        assertTrue(AppRunner.settleUntil { fromGroup()?.code == "PLATFORM_NOTICE" })
        // the user's data changed on the server (from another device): the stored session follows
        call("13800000001", "user-info/complete-base-info", """{"nickname":"Alicia"}""")
        assertTrue(AppRunner.settleUntil { mmkv.getString("user_id_user_name", null) == "Alicia" })
    }

    @Test
    fun theGiftCatalogueAndBalanceAreStoredAtStart() {
        // Both keys are removed first, so their values afterwards show the startup requests wrote
        // them.
        mmkv.remove("giftPanels"); mmkv.remove("gold_coin_balance")
        AppRunner.openMain()
        assertTrue(AppRunner.settleUntil { mmkv.getString("giftPanels", null) != null })
        val firstGift = synchronized(state) { state.list("gifts").first().get("giftName").asString }
        // The stored catalogue is checked by looking for the first seeded gift's name in it.
        assertTrue(mmkv.getString("giftPanels", "")!!.contains(firstGift))
        assertEquals("100000", mmkv.getString("gold_coin_balance", null))
    }

    @Test
    fun expiredCredentialsAreFetchedAgainAndStored() {
        AppRunner.openMain()
        val oldSig = mmkv.getString("tencent_im_value_constant", null)
        val oldZego = mmkv.getString("zegovalue_constant", null)
        // Posting false is expected to refresh the IM signature, and posting true the Zego
        // credential. Each must change and start with the user-specific prefix.
        LiveDataEvent.updateTookenValueEvnet.postValue(false)
        assertTrue(AppRunner.settleUntil { mmkv.getString("tencent_im_value_constant", null).let { it != oldSig && it!!.startsWith("usersig-1001-") } })
        // After the new signature, the IM login must still be GLOBAL:1001.
        assertEquals("GLOBAL:1001", V2TIMManager.getInstance().loginUser)
        LiveDataEvent.updateTookenValueEvnet.postValue(true)
        assertTrue(AppRunner.settleUntil { mmkv.getString("zegovalue_constant", null).let { it != oldZego && it!!.startsWith("zego-1001-") } })
    }

    @Test
    fun enteringARoomOpensTheRoomScreenWithIt() {
        AppRunner.openMain()
        val room = enterRoom("2002")
        assertEquals("2002", roomOf(room)!!.chatroomId.toString())
        // Entering also registers user 1001 in the room's online set on the server.
        assertTrue(synchronized(state) { 1001 in state.rooms[2002]!!.online })
    }

    /** Job 18: a boss invitation names the inviter and the fleet room, and accepting it enters that room. */
    @Test
    fun aBossInvitationNamesTheInviterAndRoomAndAcceptingEntersIt() {
        val main = AppRunner.openMain()
        // User 1002 creates the fleet from room 2002 and then invites user 1001. That invitation
        // is pushed to the main screen rather than to a room.
        val fleet = call("13800000002", "chatroom-fleet/create", """{"chatroomId":"2002","roomName":"Night run","fleetRoomType":"GAME_TEAM","fleetRoomBackgroundIndex":0}""")
            .getAsJsonObject("data").get("chatroomId").asString
        call("13800000002", "chatroom-fleet/invitation/user/join", """{"chatroomId":"$fleet","dstUserId":"1001"}""")
        assertTrue(AppRunner.settleUntil { AppRunner.find(main.window.decorView, com.selverel.hbld.ui.dialog.RoomSmInfoToArraiveDialog::class.java) != null })
        val invite = com.selverel.hbld.databinding.DialogRoomSminfoToArraiveBinding.bind(AppRunner.find(main.window.decorView, com.selverel.hbld.ui.dialog.RoomSmInfoToArraiveDialog::class.java)!!.popupImplView)
        // The dialog text must be qty_invite_boss_invite_d_to filled with the inviter's name and
        // the fleet's name.
        assertEquals(main.getString(R.string.qty_invite_boss_invite_d_to, "Bob", "Night run"), invite.tvContent.text.toString())
        AppRunner.tap(invite.tvKnowView)
        assertEquals(fleet, roomOf(AppRunner.awaitTop(LiveBroadcastRoomActivity::class.java))!!.chatroomId.toString())
    }

    @Test
    fun aRoomThatCannotBeEnteredOnlyShowsWhy() {
        val main = AppRunner.openMain()
        // An empty room id must be refused in the app with qty_no_room_id_exist.
        LiveEventBus.get("user_want_join_room_liveevent", UserWannaEnterRoomBean::class.java).post(UserWannaEnterRoomBean(wantRoomId = ""))
        AppRunner.settle(300)
        assertEquals(main.getString(R.string.qty_no_room_id_exist), ShadowToast.getTextOfLatestToast())
        // Adding user 1001 to the room's pullBlack list makes the server refuse entry. That
        // reply's message is the toast checked below.
        synchronized(state) { state.rooms[2002]!!.pullBlack += 1001 }
        LiveEventBus.get("user_want_join_room_liveevent", UserWannaEnterRoomBean::class.java).post(UserWannaEnterRoomBean(wantRoomId = "2002"))
        assertTrue(AppRunner.settleUntil { ShadowToast.getTextOfLatestToast() == "你已被该房间拉黑" })
        // The extra wait gives a wrongly opened room screen time to appear before checking that
        // MainActivity is still on top.
        AppRunner.settle(500)
        assertTrue(AppRunner.top() is MainActivity)
    }

    @Test
    fun aLeftRoomShowsTheMiniPlayerAndItsCloseLeavesTheRoom() {
        val main = AppRunner.openMain()
        val b = bind(main)
        // Leaving the room with back returns to the main screen, which then shows the mini player.
        enterRoom("2002").onBackPressed()
        AppRunner.awaitTop(MainActivity::class.java)
        assertEquals(View.VISIBLE, b.musicPlayLayout.visibility)
        b.ivCloseItem.click()
        // Closing the mini player must take user 1001 off the room's online list on the server and
        // hide the player.
        assertTrue(AppRunner.settleUntil { synchronized(state) { 1001 !in state.rooms[2002]!!.online } })
        assertEquals(View.GONE, b.musicPlayLayout.visibility)
    }

    @Test
    fun theDispatchIconEntersARoomThatTakesOrders() {
        val main = AppRunner.openMain()
        // The dispatch icon is expected to enter room 2002.
        bind(main).ivPdView.click()
        val room = AppRunner.awaitTop(LiveBroadcastRoomActivity::class.java)
        assertEquals("2002", roomOf(room)!!.chatroomId.toString())
    }

    @Test
    fun aPlayOrderAssistantMessageEntersItsRoom() {
        AppRunner.openMain()
        LiveEventBus.get("wantto_assignment_play_order_enter_room_constant", HaAssisatntMessageMessageItem::class.java)
            .post(HaAssisatntMessageMessageItem("2002", "77"))
        val room = AppRunner.awaitTop(LiveBroadcastRoomActivity::class.java)
        assertEquals("2002", roomOf(room)!!.chatroomId.toString())
    }

    @Test
    fun theOnMicHeartbeatCountsTimeOnTheServer() {
        AppRunner.openMain()
        enterRoom("2001")
        call("13800000001", "chatroom/biz/apply-for-mic", """{"chatroomId":"2001","micOrder":1,"generalOperateEnum":"ON"}""")
        LiveEventBus.get("intervalToPostIn_CONSTANT", IntervalToPostInBean::class.java).post(IntervalToPostInBean().apply {
            // The bean marks the mic position as the user's own and names family 3001. The server
            // is then expected to count exactly 60 seconds of mic time for user 1001.
            familyId = "3001"; guildHallFamilId = "3001"; isMicPostionByMySelef = "1"
        })
        assertTrue(AppRunner.settleUntil { synchronized(state) { state.micSeconds[1001] } == 60L })
    }

    @Test
    fun privateAndPublicTextsAreVettedByTheServer() {
        AppRunner.openMain()
        val result = lastOn("chatmeeageinfo_liveent_message_result", ChatMessageInfoBean::class.java)
        // A target of GLOBAL:1002 makes this a private text. The public one below targets HaWorld.
        val private = ChatMessageInfoBean().apply { disUid = "GLOBAL:1002"; sendMessage = "hi Bob" }
        LiveEventBus.get("chatMeeageInfo_liveEnt_message", ChatMessageInfoBean::class.java).post(private)
        // The same bean comes back on the result key with isSuccess set, and the server must store
        // it as a TXT message to user 1002.
        assertTrue(AppRunner.settleUntil { result() === private && private.isSuccess })
        assertTrue(privateMsgs().any { it.get("to").asInt == 1002 && it.get("content").asString == "hi Bob" && it.get("type").asString == "TXT" })
        // The first seeded banned word is embedded in the public text.
        val banned = synchronized(state) { state.list("bannedWords").first().get("word").asString }
        val public = ChatMessageInfoBean().apply { disUid = "HaWorld"; sendMessage = "say $banned" }
        LiveEventBus.get("chatMeeageInfo_liveEnt_message", ChatMessageInfoBean::class.java).post(public)
        assertTrue(AppRunner.settleUntil { result() === public && public.isSuccess })
        // The bean is expected back with its sendMessage rewritten so that the banned word is
        // gone.
        assertFalse(public.sendMessage.contains(banned))
    }

    @Test
    fun aPrivateTextToSomeoneWhoBlockedYouFailsWithTheReason() {
        AppRunner.openMain()
        // Adding user 1001 to user 1002's blacks list makes the server refuse the private text.
        synchronized(state) { state.users[1002]!!.blacks += 1001 }
        val result = lastOn("chatmeeageinfo_liveent_message_result", ChatMessageInfoBean::class.java)
        val msg = ChatMessageInfoBean().apply { disUid = "GLOBAL:1002"; sendMessage = "hi Bob" }
        LiveEventBus.get("chatMeeageInfo_liveEnt_message", ChatMessageInfoBean::class.java).post(msg)
        assertTrue(AppRunner.settleUntil { result() === msg })
        assertFalse(msg.isSuccess)
        // On refusal the bean comes back unsuccessful, with sendMessage replaced by the server's
        // reason.
        assertEquals("对方已将你拉黑，无法发送消息", msg.sendMessage)
    }

    @Test
    fun aPictureIsUploadedAndSentAsAnImageMessage() {
        val main = AppRunner.openMain()
        // Writes a four-byte file to the cache dir, which the upload below must reproduce byte for
        // byte.
        val picture = File(main.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val sent = lastOn("send_picture_event_bus_success_event", TUIMessageBeanUpLoadMessage::class.java)
        val message = TUIMessageBeanUpLoadMessage().apply {
            disUid = "GLOBAL:1002"
            messageFileBeans = listOf(TUIMessageFileBean().apply { fileName = "photo.png"; filePath = picture.path })
        }
        LiveEventBus.get("send_picture_event_bus_event", TUIMessageBeanUpLoadMessage::class.java).post(message)
        // A longer 15-second wait, for the upload followed by the message send.
        assertTrue(AppRunner.settleUntil(15000) { sent() === message })
        val image = privateMsgs().last { it.get("type").asString == "IMAGE" }
        assertEquals(1002, image.get("to").asInt)
        val day = java.text.SimpleDateFormat("yyyyMMdd").format(java.util.Date())
        // The image message's content must hold today's yyyyMMdd folder followed by
        // ANDROID/IM/1001/.
        assertTrue(image.get("content").asString, image.get("content").asString.contains("$day/ANDROID/IM/1001/"))
        // The uploaded copy is looked up under the local storage folder by its _photo.png suffix.
        val uploaded = File(main.filesDir, "cos/hbld-local").walk().first { it.isFile && it.name.endsWith("_photo.png") }
        assertTrue(uploaded.readBytes().contentEquals(byteArrayOf(1, 2, 3, 4)))
    }

    /** Job 133: a crash opens the crash screen; "copy" puts the error on the clipboard and shows it, "restart" starts the app again. */
    @Test
    @org.robolectric.annotation.Config(shadows = [ProcessStays::class], instrumentedPackages = ["cat.ereza.customactivityoncrash"])
    fun aCrashOpensTheCrashScreenWhichCopiesTheErrorAndRestarts() {
        val main = AppRunner.openMain()
        // the crash handler that the app installs at start (AppRunner records crashes in its place)
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.install(main)
        // The default handler is called directly with the exception, instead of throwing on the
        // test thread.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom 133"))
        val error = AppRunner.awaitTop(com.selverel.hbld.ui.activity.ErrorBugActivity::class.java)
        AppRunner.tap(error.findViewById(R.id.errorSendError)!!)
        // The copy button must put text on the clipboard that contains the exception's class and
        // message. The same text must be shown as the latest toast.
        val clip = (main.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.contains("IllegalStateException: boom 133"))
        assertEquals(clip, ShadowToast.getTextOfLatestToast())
        AppRunner.tap(error.findViewById(R.id.errorRestart)!!)
        AppRunner.awaitTop(com.selverel.hbld.ui.activity.SplashActivity::class.java)
        // Restart opens SplashActivity and finishes the error screen.
        assertTrue(error.isFinishing)
    }

    /** The system's part: under test the process outlives a crash or a restart instead of being ended. */
    @org.robolectric.annotation.Implements(className = "cat.ereza.customactivityoncrash.CustomActivityOnCrash", isInAndroidSdk = false)
    class ProcessStays {
        /**
         * Robolectric only applies a shadow to classes it instruments, which is why the test's
         * Config lists the library's package. This shadow replaces killCurrentProcess with an
         * empty method.
         */
        companion object {
            @JvmStatic
            @org.robolectric.annotation.Implementation
            fun killCurrentProcess() {}
        }
    }

    /** Job 134: the banner's web page hands two pictures to haSaveImage; each is saved to the album and the result toasted. */
    @Test
    fun picturesAWebPageHandsOverAreSavedToTheAlbum() {
        val main = AppRunner.openMain()
        val home = com.selverel.hbld.databinding.FragmentQtyHomeBinding.bind(main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView())
        // The banner must have loaded all three entries before item 1 can be selected.
        assertTrue(AppRunner.settleUntil { home.bannerView.data.size == 3 })
        val banner = AppRunner.find(home.bannerView, androidx.viewpager2.widget.ViewPager2::class.java)!!
        banner.setCurrentItem(1, false)
        AppRunner.settle(200)
        // The item at adapter position 1 is tapped through ViewPager2's inner RecyclerView, which
        // is its first child.
        AppRunner.tap((banner.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView)
        val web = AppRunner.awaitTop(com.selverel.hbld.ui.activity.WebActivity::class.java)
        // The page's JavaScript bridge is read from the shadow WebView under the name "android"
        // and called directly, with no page script involved.
        val page = shadowOf(AppRunner.find(web.window.decorView, android.webkit.WebView::class.java)!!).getJavascriptInterface("android") as com.selverel.hbld.intereface.AgentWebInterface
        // The album: the media store's new entries keep what is written to them.
        val images = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Output streams are registered for the media store URIs ending in /1 and /2, so whatever
        // the app writes to the first two new images is captured.
        val files = (1..2).map { java.io.ByteArrayOutputStream().also { out -> shadowOf(main.contentResolver).registerOutputStream(android.net.Uri.parse("$images/$it"), out) } }
        val png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
        val toasts = ShadowToast.shownToastCount()
        // The same picture is given twice, first as a data URI and then as bare base64, so both
        // input forms are covered.
        for ((i, picture) in listOf("data:image/png;base64,$png", png).withIndex()) {
            page.haSaveImage(picture)
            // Each save must add exactly one toast (the count is toasts + i + 1) and that toast
            // must be the saved-to-album text.
            assertTrue(AppRunner.settleUntil { ShadowToast.shownToastCount() == toasts + i + 1 && ShadowToast.getTextOfLatestToast() == "图片已保存到相册" })
        }
        assertEquals(2, main.contentResolver.query(images, null, null, null)!!.use { it.count })
        // Two rows in the store are not enough on their own: both captured streams must also have
        // received bytes.
        assertTrue(files.all { it.size() > 0 })
    }
}
