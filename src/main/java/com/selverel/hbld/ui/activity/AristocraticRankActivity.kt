/*
 * Shows the noble rank list in a vertical RecyclerView. The list comes from a
 * PlatformLevelInfoResponse that the caller places in the launch Intent through
 * startAristocraticRankActivity under ARISTOCRATICRANK_CONSTANT. initView reads that extra back
 * and passes its nobleLevels content to the adapter.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.data.response.PlatformLevelInfoResponse
import com.selverel.hbld.databinding.ActivityAristocraticRankBinding
import com.selverel.hbld.ui.adapter.AristocraticRankAdapter
import com.selverel.hbld.ui.viewmodel.MyLevelViewModel

import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.statusPadding

/**
 * @description：我的-贵族等级
 */
class AristocraticRankActivity :
    BaseActivity<MyLevelViewModel, ActivityAristocraticRankBinding>() {

    companion object {
        //需要传递的常量
        const val ARISTOCRATICRANK_CONSTANT = "AristocraticRank_constant"

        /**
         * 启动
         */
        fun startAristocraticRankActivity(
            mContext: Context?,
            mList: PlatformLevelInfoResponse?
        ): Intent? {
            // A null context gives a null Intent, so callers must check the result before starting
            // the activity.
            if (null == mContext) return null
            return Intent(
                mContext,
                AristocraticRankActivity::class.java
            ).putExtra(ARISTOCRATICRANK_CONSTANT, mList)
        }
    }

    /**
     * The adapter is created on first use, which is when initView attaches it to the RecyclerView.
     */
    private val mAdapter: AristocraticRankAdapter by lazy { AristocraticRankAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        //沉浸式状态栏
        immersive()
        //设置状态栏高度
        mBind.customToolbar.statusPadding()
        //初始化返回键
        mBind.customToolbar.initBack(
            getString(R.string.qty_guizu_level),
            R.mipmap.qty_general_back_black
        ) {
            finish()
        }
        //recyclerview
        mBind.shapeViewRecyclerView.vertical().setAdapter(mAdapter)
        //获取贵族等级集合
        val mList = intent.getParcelableExtra<PlatformLevelInfoResponse>(ARISTOCRATICRANK_CONSTANT)
        // A missing extra or null nobleLevels makes the safe calls pass null to setList rather
        // than throw.
        mAdapter.setList(mList?.nobleLevels?.content)
    }
}
