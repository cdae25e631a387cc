/*
 * Shows a vertical list of charm levels taken from a PlatformLevelInfoResponse passed in the
 * launching intent, without making any request of its own. The companion's builder stores the
 * response under ARISTOCRATICRANK_CONSTANT, and initView reads it back from that same key and
 * hands its charmLevels content to the adapter.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.data.response.PlatformLevelInfoResponse
import com.selverel.hbld.databinding.ActivityCharmlevelBinding
import com.selverel.hbld.ui.adapter.CharmLevelAdapter
import com.selverel.hbld.ui.viewmodel.MyLevelViewModel

import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.vertical

class CharmLevelActivity : BaseActivity<MyLevelViewModel, ActivityCharmlevelBinding>() {

    private val mAdapter by lazy { CharmLevelAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        immersive()
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(
            getString(R.string.qty_meili_level),
            R.mipmap.qty_general_back_black
        ) {
            finish()
        }

        mBind.shapeViewRecyclerView.apply {
            this.vertical()
            this.adapter = mAdapter
        }

        // The key must match the one the companion builder writes, or no extra is found.
        val requestDataFromPre =
            intent.getParcelableExtra<PlatformLevelInfoResponse>(ARISTOCRATICRANK_CONSTANT)
        // The ?. chain yields null instead of throwing when the extra, its charmLevels or their
        // content is absent.
        mAdapter.setList(requestDataFromPre?.charmLevels?.content)
    }

    companion object {
        const val ARISTOCRATICRANK_CONSTANT = "AristocraticRank_constant"

        fun startAristocraticRankActivity(
            mContext: Context?,
            mList: PlatformLevelInfoResponse?
        ): Intent? {
            // With no context there is no Intent, so callers must handle a null result instead of
            // starting the screen.
            if (mContext == null) return null
            val intent = Intent(mContext, CharmLevelActivity::class.java)
            intent.putExtra(ARISTOCRATICRANK_CONSTANT, mList)
            return intent
        }
    }
}
