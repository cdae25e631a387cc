/*
 * Shows a centered popup listing battle reward items in a three-column grid. onCreate binds the
 * inflated layout, sets up the grid and its spacing, then loads the stored list into the adapter.
 * updaLoadData replaces the stored list and reloads it, so it can refresh the dialog after it is
 * shown.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.RewardMetadataListBean
import com.selverel.hbld.databinding.DialogPetBattleFightSuccessBinding
import com.selverel.hbld.ui.adapter.PetBattleFightDialogAdapter
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class PetSBattleFightListenerSuccessDialog(
    var mContext: Context,
    var mUserPetBattleInfos: List<RewardMetadataListBean>?
) :
    CenterPopupView(
        mContext
    ) {

    /**
     * 绑定
     */
    private lateinit var mViewBinding: DialogPetBattleFightSuccessBinding

    /**
     * Created lazily, so calling updaLoadData before onCreate already fills it, and onCreate then
     * fills it again from the same stored list.
     */
    private val mPetFeedSuccessDialogAdapter by lazy {
        PetBattleFightDialogAdapter()
    }

    override fun onCreate() {
        super.onCreate()

        mViewBinding = DialogPetBattleFightSuccessBinding.bind(popupImplView)

        initView()

        initEvent()

        initData()
    }

    private fun initView() {

        mViewBinding.rvGetViewRecyclerView.apply {
            grid(3)
            divider {
                setColor(getColorExt(R.color.color_00000000))
                // Gives 10dp gaps between cells, drawn after the last row or column but not before
                // the first.
                setDivider(10.dp)
                startVisible = false
                endVisible = true
                orientation = DividerOrientation.GRID
            }
            adapter = mPetFeedSuccessDialogAdapter
        }
    }

    /**
     * 这里处理事件
     */
    private fun initEvent() {
        setOnclickNoRepeat(mViewBinding.shapeFeedAgainView) {
            when (it) {
                mViewBinding.shapeFeedAgainView -> {
                }
            }
        }
    }

    private fun initData() {
        mPetFeedSuccessDialogAdapter.setList(mUserPetBattleInfos)
    }

    fun updaLoadData(mUserPetBattleInfos: List<RewardMetadataListBean>?) {
        // Qualified because the parameter shadows the property; assigning the property keeps the
        // new list for a later onCreate.
        this@PetSBattleFightListenerSuccessDialog.mUserPetBattleInfos = mUserPetBattleInfos
        initData()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_pet_battle_fight_success

}
