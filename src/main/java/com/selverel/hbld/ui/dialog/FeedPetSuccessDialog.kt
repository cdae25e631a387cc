/*
 * Shows a centered popup with a three-column grid of feed rewards and one action button. onCreate
 * binds the layout, then fills the grid, then wires the button, then sets its label. The
 * notFeedAgain flag chooses the label and is handed back to the listener on click. When any reward
 * is of type SPECIAL_PET_FOOD, a change event is posted each time the popup is created.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.PetRewardList
import com.selverel.hbld.databinding.DialogFeedPetSuccessBinding
import com.selverel.hbld.intereface.FeedSuccessListener
import com.selverel.hbld.ui.adapter.PetFeedSuccessDialogAdapter
import com.selverel.hbld.utils.isEmptyNotNull
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getDp
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class FeedPetSuccessDialog(
    var mContext: Context,
    var mFeedPetList: List<PetRewardList>?,
    var mFeedSuccessListener: FeedSuccessListener?,
    var notFeedAgain: Boolean
) : CenterPopupView(mContext) {
    //视图绑定
    private lateinit var mViewBinding: DialogFeedPetSuccessBinding

    //喂养成功奖励列表适配器
    private  val mPetFeedSuccessDialogAdapter by lazy { PetFeedSuccessDialogAdapter() }
    override fun onCreate() {
        super.onCreate()
        // Must run before the init calls, since each of them reads the lateinit binding.
        mViewBinding = DialogFeedPetSuccessBinding.bind(popupImplView)
        initView()
        initEvent()
        initData()
    }

    private fun initView() {
        mViewBinding.rvGetViewRecyclerView.grid(3)
        // Transparent 10dp gaps act as spacing only; no divider before the first row, one after
        // the last.
        mViewBinding.rvGetViewRecyclerView.divider {
            setColor(getColorExt(R.color.color_00000000))
            setDivider(10.getDp())
            setStartVisible(false)
            setEndVisible(true)
            orientation = DividerOrientation.GRID
        }

        mViewBinding.rvGetViewRecyclerView.adapter = mPetFeedSuccessDialogAdapter
        // A null list makes the safe call yield null, and null == true is false, so no event is
        // posted.
        if (mFeedPetList?.any { it.rewardType.isEmptyNotNull() == "SPECIAL_PET_FOOD" } == true) {
            //奖励中含有特殊宠物粮时，发送一次变更通知
            LiveEventBus.get("getpetFeedSpeailChange_constant", Boolean::class.java).post(true)
        }

        mPetFeedSuccessDialogAdapter.setList(mFeedPetList)
    }

    private fun initEvent() {
        setOnclickNoRepeat(mViewBinding.shapeFeedAgainView) {
            if (it == mViewBinding.shapeFeedAgainView) {
                // The listener receives this dialog and the same flag that chose the button label.
                mFeedSuccessListener?.mFeedSuccessListener(this, notFeedAgain)
            }
        }
    }

    private fun initData() {

        // True shows the confirm label, false shows the feed-again label.
        if (notFeedAgain){
            mViewBinding.shapeFeedAgainView.text = getStringExt(R.string.qty_ensure_confirm)
        }else{
            mViewBinding.shapeFeedAgainView.text  = getStringExt(R.string.qty_feed_again)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_feed_pet_success
    }

}
