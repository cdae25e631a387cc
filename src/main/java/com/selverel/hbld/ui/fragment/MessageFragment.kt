/*
 * Message tab that hosts a single conversation page in a ViewPager, plus a button that opens a
 * customer-service chat. lazyLoadData builds the pager adapter holding one
 * TUIQtyConversationFragment. onRequestSuccess subscribes to two LiveDataEvent streams.
 * messageListJumpEvent only sets a flag, while changeMessageFragmentEvent acts only when that flag
 * is set and then clears it, so a rebuild always needs a jump event first. The service button
 * reads cached profile values from mmkv, builds an Information, and hands it to
 * AppCommonJavaExt.openZCChat.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.databinding.FragmentMessageBinding
import com.selverel.hbld.ui.adapter.FragmentAdapter
import com.selverel.hbld.utils.AppCommonJavaExt
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.widge.chat.fragment.TUIQtyConversationFragment
import com.sobot.chat.api.model.Information
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding

class MessageFragment : BaseFragment<BaseViewModel, FragmentMessageBinding>() {

    companion object {
        fun newInstance(): MessageFragment {
            val args = Bundle()
            val fragment = MessageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null until lazyLoadData assigns it. The non-null check in the change-event observer tests
     * this field.
     */
    private var fragmentAdapter: FragmentAdapter? = null //ViewPager适配器

    /**
     * Set by messageListJumpEvent and consumed by changeMessageFragmentEvent. It is never reset
     * anywhere else.
     */
    private var isJumpMessagePager =  false

    override fun initView(savedInstanceState: Bundle?) {
        mBind.llMessageLayout.statusPadding()
    }

    override fun onRequestSuccess() {

        LiveDataEvent.messageListJumpEvent.observe(this){
            if(it) {
                isJumpMessagePager =  true
            }
        }

        LiveDataEvent.changeMessageFragmentEvent.observe(this) {
            if(it) {
                if(isJumpMessagePager) {
                    // The pager is rebuilt here only when an adapter already exists, which means
                    // lazyLoadData has run.
                    if (fragmentAdapter != null) { //Fragment适配器赋值
                        fragmentAdapter =  FragmentAdapter(this).apply {
                            setFragmentList(arrayListOf(TUIQtyConversationFragment()))
                        }
                        mBind.mainViewPager.offscreenPageLimit  = 1
                        mBind.mainViewPager.adapter = fragmentAdapter
                        mBind.mainViewPager.setCurrentItem(0, false)
                    }
                    // Cleared whether or not a rebuild happened, so each jump event allows at most
                    // one pass through this branch.
                    isJumpMessagePager  = false
                }
            }
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.ivOpenService){
            when(it) {
                mBind.ivOpenService->{
                    val information = Information()
                    information.app_key = "YOUR_SOBOT_APP_KEY"
                    // Each mmkv read supplies "" as the default, so a missing key gives an empty
                    // value rather than failing.
                    information.partnerid = mmkv.getString("beautifulId_id", "")
                    // The plain name is kept here because user_nick is overwritten below with a
                    // level suffix.
                    var mUserName = mmkv.getString("user_id_user_name", "")
                    information.user_nick = mUserName
                    information.face = mmkv.getString("user_avatar", "") // 头像

                    val mUserDataInfors = mmkv.getString("userdata_constant", "")

                    // Without cached user JSON, the level falls back to 0.
                    if (!isEmptyNull(mUserDataInfors)){
                        try {
                            // Numbers parsed into untyped fields become BigDecimal, and dates are
                            // parsed with the given pattern.
                            val gson =
                                GsonBuilder()
                                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                    .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                                    .create()
                            // 定义Type
                            val userDataBean = gson.fromJson<UserInfoBean>(mUserDataInfors!!, object : TypeToken<UserInfoBean>(){}.type)
                            // A missing userLevelDataInfo gives level "0". For example, name "abc"
                            // with level 3 becomes "abc(3)", and with no level info it becomes
                            // "abc(0)".
                            var mLevel  = if(userDataBean.userLevelDataInfo == null) {
                                "0"
                            } else {
                                userDataBean.userLevelDataInfo!!.level.toString()
                            }
                            information.user_nick =  "$mUserName($mLevel)"
                        }catch (e:Exception){
                            information.user_nick =  "$mUserName(0)"
                        }
                    }else {
                        information.user_nick =  "$mUserName(0)"
                    }
                    // user_name carries the same name-with-level text as user_nick.
                    information.user_name = information.user_nick  //昵称
                    AppCommonJavaExt.openZCChat(activity, information)
                }
            }
        }
    }

    /**
     * Runs on first visible load. It sets up a one-page pager kept one page offscreen and jumps to
     * page 0 without animation.
     */
    override fun lazyLoadData() {
        //构建一个承载Fragment的列表
        fragmentAdapter = FragmentAdapter(this).apply {
            setFragmentList(arrayListOf(TUIQtyConversationFragment()))
        }
        mBind.mainViewPager.offscreenPageLimit  = 1
        mBind.mainViewPager.adapter = fragmentAdapter
        mBind.mainViewPager.setCurrentItem(0, false)
    }
}
