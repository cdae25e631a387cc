/*
 * Shows the message conversation list. It sets up an immersive toolbar whose back icon finishes
 * the screen, hosts a single TUIQtyConversationFragment in a ViewPager through FragmentAdapter,
 * and then signals messageListJumpEvent.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActivityMessageBinding
import com.selverel.hbld.ui.adapter.FragmentAdapter
import com.selverel.hbld.ui.viewmodel.BaseCommonViewModel
import com.selverel.hbld.widge.chat.fragment.TUIQtyConversationFragment
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.statusPadding

class MessageActivity  : BaseActivity<BaseCommonViewModel, ActivityMessageBinding>() {
    companion object {
        /**
         * Returns null for a null context, so callers must check the result before starting it;
         * the MessageActivity() instance is used only to get its class.
         */
        fun startMessageActivity(mContext: Context?): Intent? {
            if (mContext == null) return null
            return Intent(mContext, MessageActivity().javaClass)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(getString(R.string.qty_my_message),R.mipmap.qty_general_back_black){
            finish()
        }

        val fragment = TUIQtyConversationFragment()
        val mFragments: MutableList<Fragment> = ArrayList()
        mFragments.add(fragment)
        val adapter = FragmentAdapter(this)
        adapter.setFragmentList(mFragments)
        //预加载
        mBind.mainViewPager.offscreenPageLimit = 1
        mBind.mainViewPager.adapter = adapter
        mBind.mainViewPager.setCurrentItem(0, false)
        // postValue hands the value to the main thread later, so observers receive true after
        // initView has returned rather than during it.
        LiveDataEvent.messageListJumpEvent.postValue(true)
    }
}
