/*
 * A bottom popup where the user picks how many times to join a pet battle, sees the coin cost
 * (count times a per-battle price) and hands the actual action to a PetBattleFightListener.
 * onCreate binds the view and then runs initView, initEvent and initData in that order, and
 * initData closes the popup when the pet data is missing. The host pushes progress, price and
 * balance in through updataBattleStatus, which sets currentBattlePrice for needUserCoin. The coin
 * balance is shared through an mmkv key and a LiveEventBus channel, and this class both posts to
 * and observes that channel.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.GoldCoinDataBean
import com.selverel.hbld.data.response.PetBattleProgressResponse
import com.selverel.hbld.data.response.PetInfoGetInfoBean
import com.selverel.hbld.databinding.DialogPetBattleBinding
import com.selverel.hbld.intereface.PetBattleFightListener
import com.selverel.hbld.utils.GlideUtils
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNotNullDef
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.loadBg
import com.selverel.hbld.utils.setSelectionEnd
import com.selverel.hbld.utils.toastShowBootom

import java.math.BigDecimal

import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.textStringTrim
import me.hgj.mvvmhelper.ext.visible

class PetBattleDialog(
    val mContext: Context,
    var mPetInfoGetInfoBean: PetInfoGetInfoBean?,
    var disUserId: String?,
    var userId: String?,
    var isMySelf: Boolean = true,
    var petId: String?,
    val mPetBattleFightListener: PetBattleFightListener?
) : BottomPopupView(mContext) {

    private lateinit var mViewBinding: DialogPetBattleBinding
    /**
     * Stays null until updataBattleStatus receives a non-null progress response. While it is null
     * the cost field stays blank.
     */
    private var currentBattlePrice: String? = null

    override fun onCreate() {
        super.onCreate()
        // This must come before the init calls because each of them reads mViewBinding, and a
        // lateinit read before assignment throws.
        mViewBinding = DialogPetBattleBinding.bind(popupImplView)
        initView()
        initEvent()
        initData()
    }

    private fun initView() {
        mViewBinding.flBg.loadBg(mPetInfoGetInfoBean?.basicPetResponse?.backgroundImage, R.mipmap.qty_pet_feed_bg)
    }

    private fun initEvent() {
        // The popup itself is the lifecycle owner. updataBattleStatus posts to this same channel,
        // so the balance text refreshes after a recharge or a status update.
        LiveEventBus.get("RECHARGE_ORDER_SUCCESS", String::class.java).observe(this, Observer {
            mViewBinding.tvAmoutYue.setText(it.isEmptyNotNull())
        })

        // Reacts only when fromClick is false. Tab index 0 is reported to the listener as true,
        // and the count is reset to "1".
        mViewBinding.dslTabLayout.observeIndexChange { fromIndex, toIndex, fromClick, fromInterruptTouch ->
            if (!fromClick) {
                mPetBattleFightListener?.cjgjCheckListener(toIndex == 0, this, petId, disUserId)
                mViewBinding.battleNumberTextView.setText("1")
            }
        }

        mViewBinding.run {
            setOnclickNoRepeat(ivCzView, ivAddView, ivInView, ivQuestionView) {
                when (it) {
                    ivCzView -> {
                        // A blank count shows a toast and stops. Otherwise the trimmed text goes
                        // to the listener as a string, together with whether tab 0 is selected.
                        if (mViewBinding.battleNumberTextView.textStringTrim().isEmptyNull()) {
                            R.string.qty_czcs_not_empty.getStringExt().toastShowBootom()
                            return@setOnclickNoRepeat
                        }
                        mPetBattleFightListener?.czClickListener(
                            disUserId,
                            petId,
                            mViewBinding.dslTabLayout.currentItemIndex == 0,
                            mViewBinding.battleNumberTextView.textStringTrim(),
                            this@PetBattleDialog
                        )
                    }

                    ivAddView -> {
                        addOrIn(true)
                    }

                    ivInView -> {
                        addOrIn(false)
                    }

                    ivQuestionView -> {
                        XpopDialogUtils.showPetBattlePlayDialog(mContext, R.string.qty_pet_battle_detail.getStringExt())?.show()
                    }
                }
            }
        }

        mViewBinding.battleNumberTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Recomputes the cost on every edit, including the setText calls made by addOrIn
                // and by a tab change.
                needUserCoin()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Steps the count by one using BigDecimal. A decrement is refused at 1 or below, so "3"
     * becomes "2" but "1" stays "1". Empty or non-numeric text throws in toBigDecimal, and the
     * catch resets the field to "1".
     */
    private fun addOrIn(isAdd: Boolean) {
        try {
            val text = mViewBinding.battleNumberTextView.textStringTrim()
            val numberBig = text.toBigDecimal()
            if (!isAdd && numberBig <= BigDecimal.ONE) {
                return
            }
            val result = if (isAdd) {
                numberBig.add(BigDecimal.ONE)
            } else {
                numberBig.subtract(BigDecimal.ONE)
            }
            mViewBinding.battleNumberTextView.setText(result.toString())
            mViewBinding.battleNumberTextView.setSelectionEnd()
        } catch (e: Exception) {
            mViewBinding.battleNumberTextView.setText("1")
            mViewBinding.battleNumberTextView.setSelectionEnd()
        }
        // The early return for a refused decrement skips this line, but in that case the text did
        // not change.
        needUserCoin()
    }

    private fun initData() {
        // Missing pet data or missing basic data closes the popup before anything is filled in.
        if (mPetInfoGetInfoBean == null) {
            dismiss()
            return
        }
        if (mPetInfoGetInfoBean?.basicPetResponse == null) {
            dismiss()
            return
        }
        mViewBinding.ivCzView.visible()
        val basicPetResponseBean = mPetInfoGetInfoBean?.basicPetResponse
        // petStatus 1 shows the pet's level image and one button image. Any other status shows a
        // fixed image and another button, and that button is hidden when isMySelf is false.
        if (basicPetResponseBean?.petStatus == 1) {
            GlideUtils.loadImage(mContext, mPetInfoGetInfoBean?.petLevelData?.petUrl, mViewBinding.ivPetImageView)
            mViewBinding.ivCzView.setImageResource(R.mipmap.qty_pet_cz)
        } else {
            GlideUtils.loadImage(mContext, R.mipmap.qty_feed_pet_not_live, mViewBinding.ivPetImageView)
            mViewBinding.ivCzView.setImageResource(R.mipmap.qty_feed_pet_fuhuo)
            if (!isMySelf) {
                mViewBinding.ivCzView.gone()
            }
        }
        // The initial balance comes from the same mmkv key that updataBattleStatus writes, and it
        // is blank if the key is unset.
        mViewBinding.tvAmoutYue.text = mmkv.getString("gold_coin_balance", "")
    }

    /**
     * Cost is count times currentBattlePrice, for example "3" × "10" gives "30". The field is
     * blank when the text is empty, the price is null or either value fails to parse.
     */
    private fun needUserCoin() {
        val text = mViewBinding.battleNumberTextView.textStringTrim()
        if (text.isEmptyNull()) {
            mViewBinding.tvCoinView.setText("")
        } else {
            if (currentBattlePrice != null) {
                try {
                    // BigDecimal keeps the decimal scale, so "2" × "1.5" is shown as "3.0".
                    text.toBigDecimal().multiply(currentBattlePrice?.toBigDecimal()).toString().let {
                        mViewBinding.tvCoinView.setText(it)
                    }
                } catch (e: Exception) {
                    mViewBinding.tvCoinView.setText("")
                }
            } else {
                mViewBinding.tvCoinView.setText("")
            }
        }
    }

    /**
     * isCj marks an update meant for tab 0. The response, the coin data, or both may be null, and
     * each part is applied independently.
     */
    fun updataBattleStatus(
        mPetBattleProgressResponse: PetBattleProgressResponse?,
        isCj: Boolean,
        mGoldCoinDataBean: GoldCoinDataBean?
    ) {
        // Ignore updates that belong to the tab that is not currently selected
        if (isCj) {
            if (mViewBinding.dslTabLayout.currentItemIndex != 0) {
                return
            }
        } else {
            if (mViewBinding.dslTabLayout.currentItemIndex == 0) {
                return
            }
        }

        if (mPetBattleProgressResponse != null) {
            mViewBinding.pbZzHorizontalProgressBar.max = 100
            // Multiplies by 100 and truncates toward zero, so a progress of 0.456 shows as 45 and
            // "45%".
            mViewBinding.pbZzHorizontalProgressBar.progress = (mPetBattleProgressResponse.progress * 100).toInt()
            mViewBinding.tvPrograssView.setText(mViewBinding.pbZzHorizontalProgressBar.progress.toString() + "%")
            // Because of the guard above, the current tab already matches isCj. Tab 0 therefore
            // takes the LOW price and any other tab takes HIGH.
            if (mViewBinding.dslTabLayout.currentItemIndex == 0) {
                currentBattlePrice = mPetBattleProgressResponse.battlePriceRelationMap?.LOW
            } else {
                currentBattlePrice = mPetBattleProgressResponse.battlePriceRelationMap?.HIGH
            }

            mViewBinding.tvYczC.setText(
                String.format(
                    R.string.qty_yicuzhan_ci.getStringExt(),
                    mPetBattleProgressResponse.currentSessionJoinNum.isEmptyNotNullDef("0")
                )
            )
        }
        //更新金币余额
        if (mGoldCoinDataBean != null) {
            // The same processed value is stored for the next initData and posted to the channel,
            // where this popup's own observer updates tvAmoutYue.
            mmkv.putString("gold_coin_balance", mGoldCoinDataBean.goldCoin.isReplaceOnlyNumber())
            LiveEventBus.get("RECHARGE_ORDER_SUCCESS", String::class.java)
                .post(mGoldCoinDataBean.goldCoin.isReplaceOnlyNumber())
        }
        // Runs even when the response is null, so a balance-only update still refreshes the cost
        // using whatever price was set before.
        needUserCoin()
    }

    override fun getImplLayoutId(): Int {
        // BottomPopupView inflates this layout into popupImplView, which onCreate binds.
        return R.layout.dialog_pet_battle
    }
}
