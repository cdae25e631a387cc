package com.selverel.hbld.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.app.util.CanChangeConstantUtils
import com.selverel.hbld.app.util.QLog
import com.selverel.hbld.data.response.ChatroomListTopAuditoriumResponse
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.data.response.EnterChatroomAfterEdgeDataResponse
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.MusicListenerEntityBean
import com.selverel.hbld.data.response.PlayMusicNextPostionBean
import com.selverel.hbld.data.response.RoomTypeBean
import com.selverel.hbld.data.response.UserGunEntity
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.ui.dialog.MusicPlayListDialog
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.AppCommonJavaExt
import com.selverel.hbld.utils.getBelongCurrenByUserId
import com.selverel.hbld.utils.gson
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.isEmptyNotNull
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.horizontal
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.statusPadding

class LiveBroadcastRoomActivity : BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {

    var mMusicPlayListDialog: MusicPlayListDialog? = null
    var isPdRoomEd = false
    var publicScreenClose = false
    private var mChatRoomOwner: Int = 0
    var recordId: String? = null
    var mEnterChatroomAfterEdgeDataResponse: EnterChatroomAfterEdgeDataResponse? = null
    private var isHaveLoad = false

    private var roomUserIdentityEnum: String? = null//房间角色
    var familyMember = false//是否家族成员
    private var superManger = false//是否超级管理员

    var mChatRoomId: String? = null
    var mmEnterChatroomInfoResponse: EnterChatroomInfoResponse? = null

    override fun initView(savedInstanceState: Bundle?) {
        //将看房的activity全部finish掉，保证只有一个看房页面存在
        AppCommonJavaExt.finishAExceptActivitiesExceptNewest(
            LiveBroadcastRoomActivity::class.java, false
        )
        // From API 26 on, content is drawn under transparent status and navigation bars. Older
        // versions only get a translucent navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val decorView =
                window.decorView//获取decorView,其实就相当于我们设置setContentView得到的整个View
            val option =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            decorView.systemUiVisibility = option//内容延伸到状态栏和导航栏下方
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) //由窗口绘制系统栏背景
            window.navigationBarColor = Color.TRANSPARENT //如果底部菜单栏有颜色也可以一起修改
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

        }
        immersive()
        mBind.llTitleRoomLayout.statusPadding()
        mBind.rlSysSubwayLayout.statusPadding()
        // Keeps the screen on for the whole time the room is open.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)//防止锁屏和黑屏

        // All room fields below fall back to empty, false or 0 when this extra is missing.
        mmEnterChatroomInfoResponse = intent.getParcelableExtra<EnterChatroomInfoResponse>("InterRoomDataContant")
        isHaveLoad = intent.getBooleanExtra("isHaveLoad", false)
        isPdRoomEd = mmEnterChatroomInfoResponse?.isPdRoomEd ?: false
        recordId = mmEnterChatroomInfoResponse?.recordId

        // Empty string when the intent carried no room data; otherwise chatroomId must be present,
        // since `!!` throws on null.
        mChatRoomId = if (mmEnterChatroomInfoResponse == null) "" else mmEnterChatroomInfoResponse?.chatroomId!!.toString()
        publicScreenClose = mmEnterChatroomInfoResponse?.publicScreenClose ?: false
        mChatRoomOwner = mmEnterChatroomInfoResponse?.roomOwner ?: 0
        roomUserIdentityEnum = mmEnterChatroomInfoResponse?.roomUserIdentityEnum
        familyMember = mmEnterChatroomInfoResponse?.familyMember ?: false
        superManger = mmEnterChatroomInfoResponse?.isuperManager ?: false

        jumpRoomShow(mmEnterChatroomInfoResponse)

        listTopAuditorium()
        initPublicScarn()
        mBind.rvWatchingView.horizontal().divider { setDivider(8, true) }
        mBind.rvWatchingView.adapter = mChatroomListTopAuditoriumAdapter
        mChatroomListTopAuditoriumAdapter.setOnItemClickListener { adapter, _, position ->
            if (position == -1) return@setOnItemClickListener

            val data = adapter.getItem(position) as ChatroomListTopAuditoriumResponse?

            checkUserResource(data?.userId)
        }

        mBind.shapeLinCdRecyclerView.horizontal().divider { setDivider(8, true) }
        mBind.shapeLinCdRecyclerView.adapter = mCarDFleetRoomMicAdapter
        mCarDFleetRoomMicAdapter.setOnItemClickListener { adapter, _, position ->
            if (position == -1) return@setOnItemClickListener
            val mAdapterData = adapter.getItem(position) as ChatroomMicInfoResponse?


            if (mAdapterData == null || !mAdapterData.userId.toString().haveUserId()) return@setOnItemClickListener

            val currentRoomId = CanChangeConstantUtils.getmCarRoomNumber()

            // Clicking a seat the current user holds offers only option 20.
            if (mAdapterData.userId.toString().getBelongCurrenByUserId()) {
                val mList = arrayListOf<RoomTypeBean>()

                //20 上麦
                mList.add(RoomTypeBean(20, getString(R.string.qty_shangmai), 0, false))
                maiweiOrperLuojiShow(mList, mAdapterData, position, currentRoomId)
            } else {
                val data = mCarDFleetRoomMicAdapter.data

                // Management rights apply only when seat 0 is occupied by the current user. An
                // empty list gives no rights.
                val mMaiData = if (data.size > 0) data[0] else null
                var isHavePermission =
                    data.size > 0 && mMaiData != null && mMaiData.userId.toString()
                        .haveUserId() && mMaiData.userId.toString().getBelongCurrenByUserId()

                checkPerSonResource(
                    mAdapterData.userId.toString(),
                    currentRoomId,
                    "FLEET_ROOM",
                    true,
                    isHavePermission
                )

            }

        }
        setRightDisplay()
        // A fresh entry starts the public screen from scratch. A restored entry re-shows the
        // messages passed in the intent.
        if (!isHaveLoad) {
            addPublicMessage()
        } else {
            val publicMessageList = intent.getParcelableArrayListExtra<Parcelable>("public_sacarn_message")
            if (publicMessageList != null) {
                // The adapter's element type is erased here, so the cast only satisfies setList's
                // generic parameter and checks nothing at runtime.
                @Suppress("UNCHECKED_CAST")
                mPublicScarnPushMessageAdapter.setList(publicMessageList as Collection<Nothing>)
                // Scrolls to the newest message after a 100 ms delay so the list has laid out
                // first. The size check avoids scrolling to -1 on an empty list.
                mBind.rvPublicRecyclerView.postDelayed(
                    {
                        try {
                            if (mPublicScarnPushMessageAdapter.data.size > 0) {
                                mBind.rvPublicRecyclerView.scrollToPosition(mPublicScarnPushMessageAdapter.data.size - 1)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    100L
                )
            }
        }

        enterAfterData({
            // The own entry message is inserted only on a fresh entry, so a restored room does not
            // show the join a second time.
            if (!isHaveLoad) {
                charuJinchangMessage(
                    UserGunEntity(mmEnterChatroomInfoResponse?.enterChatroomUserAvatar,
                        if (mmEnterChatroomInfoResponse == null) 0 else mmEnterChatroomInfoResponse?.userId!!,
                        mmEnterChatroomInfoResponse?.enterChatroomUserLevelDataInfo,
                        mmEnterChatroomInfoResponse?.enterChatroomUserNickname,
                    ),
                    mEnterChatroomAfterEdgeDataResponse?.dressUpInfo?.nicknameColorInfo,
                    mEnterChatroomAfterEdgeDataResponse?.dressUpInfo?.carInfo,
                    mmkv.getString("user_id_user_name", "").isEmptyNotNull(), isMySelf = true,
                )
            }
        }, true)

        val mListTop = MusicListenerEntityBean().apply {
            this.mEnterChatroomInfoResponse = this@LiveBroadcastRoomActivity.mmEnterChatroomInfoResponse
            this.enterLgsAgain = isHaveLoad
        }
        // Tells the music side which room was entered and whether this is a re-entry.
        LiveEventBus.get(
            "NoticeHomeToMusicPlay_constant", MusicListenerEntityBean::class.java
        ).post(mListTop)
        if (isHaveLoad) {//从 intent 恢复麦位和音乐数据
            val mChatroomMicInfoString = intent.getParcelableArrayListExtra<ChatroomMicInfoResponse>("ChatroomMicInfoResponse_Mw_info")//麦位list
            // Round-trips the parcelled seat list through JSON so the seat logic gets freshly
            // parsed objects, with untyped numbers read as BigDecimal. A missing extra becomes
            // "null" and parses back to a null list.
            val tContent = gson.toJson(mChatroomMicInfoString)

            val mChatroomMicInfoResponse = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL).create()
                .fromJson<ArrayList<ChatroomMicInfoResponse>>(
                    tContent, object : TypeToken<ArrayList<ChatroomMicInfoResponse>>() {}.type
                )
            pushPullFlowMicrophone(mChatroomMicInfoResponse, true)

            val mCurrentLoadMorePagerData = intent.getParcelableExtra<PlayMusicNextPostionBean>(
                "jumpRoomMusic_info"
            )//音乐列表
            // Music state is restored only when the passed page has songs. setMusicData is skipped
            // if no dialog exists after musicPlayIsShowDialog.
            if (mCurrentLoadMorePagerData != null && mCurrentLoadMorePagerData.mMusicResponseList?.isNotEmpty() == true) {
                musicPlayIsShowDialog(false)
                mViewModel.setMusicListIndex(mCurrentLoadMorePagerData.currentLoadMorePagerIndex)
                if (mMusicPlayListDialog != null) {
                    mMusicPlayListDialog?.setMusicData(mCurrentLoadMorePagerData)
                }
            }
        }
        isNeedShowUnRead(0)
        isNeedHideByRoomType()

        QLog.i("成功进入直播间")

    }

}
