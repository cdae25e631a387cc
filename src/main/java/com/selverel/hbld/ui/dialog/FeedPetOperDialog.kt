/*
 * A bottom popup where the user picks a pet food item, sets a quantity and submits a feed, with
 * the coin cost shown live. The flow runs onCreate, then initView, which sets up the list and
 * calls initData, then initEvent. State shared across methods is the adapter's selectPostion,
 * onePrice and the quantity text in tvNumberView. Each price refresh multiplies onePrice by the
 * quantity and, when isHavePermission(2) finds a FEED_DISCOUNT privilege, shows the undiscounted
 * amount struck through beside the toGetRealPrice result. Submitting hands the per-unit price and
 * the quantity text to FeedPetFeedingListener.
 */
package com.selverel.hbld.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.data.response.GetCatFoodSettingsConfigBean
import com.selverel.hbld.data.response.PetPrivilegeDataListBean
import com.selverel.hbld.databinding.DialogFeedPetOperBinding
import com.selverel.hbld.intereface.FeedPetFeedingListener
import com.selverel.hbld.ui.adapter.FeedPetOperAdapter
import com.selverel.hbld.utils.getBelongCurrenByUserId
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.setSelectionEnd
import com.selverel.hbld.utils.toastShowBootom
import java.math.BigDecimal
import java.math.RoundingMode
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.hideKeyboard
import me.hgj.mvvmhelper.ext.horizontal
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.textStringTrim
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * Both the food list and the privilege list are held by reference. isHavePermission rescans
 * petPrivilegeDataList on every price refresh, and updateListData can replace the food list later.
 */
@SuppressLint("ViewConstructor")
class FeedPetOperDialog(
    var mContext: Context,
    var mGetCatFoodSettingsConfigBeanList: MutableList<GetCatFoodSettingsConfigBean>?,
    var mFeedPetFeedingListener: FeedPetFeedingListener?,
    var feedPetId: String?,
    var dstUserId: String?,
    var petPrivilegeDataList: MutableList<PetPrivilegeDataListBean>?
) : BottomPopupView(mContext) {

    private lateinit var mBinding: DialogFeedPetOperBinding
    /**
     * Undiscounted unit price of the selected item, kept as text. It stays null until an item is
     * selected, and while null no total is computed.
     */
    private var onePrice: String? = null             //当前料理的价格
    private val mFeedPetOperAdapter: FeedPetOperAdapter by lazy { FeedPetOperAdapter() }

    override fun onCreate() {
        super.onCreate()
        // Binding must happen before initView and initEvent, because both read the lateinit
        // mBinding and would throw if it were still unset.
        mBinding = DialogFeedPetOperBinding.bind(popupImplView)
        initView()
        initEvent()
    }

    private fun initView() {
        // Assigning flags replaces every other paint flag, anti-aliasing included, so the next
        // line turns it back on.
        mBinding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        mBinding.tvOldPrice.paint.isAntiAlias = true
        mBinding.tvOldUnit.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        mBinding.tvOldUnit.paint.isAntiAlias = true
        with(mBinding.ivFeedPetFoodView) {
            horizontal()
            divider {
                setOrientation(DividerOrientation.HORIZONTAL)
                setStartVisible(false)
                setEndVisible(true)
                setDivider(36, true)
                setColor(getColorExt(R.color.color_00000000))
            }
            adapter = mFeedPetOperAdapter
        }
        mFeedPetOperAdapter.isSelf = getBelongCurrenByUserId(dstUserId)
        // The child-click listener below fires only for the two views registered here.
        mFeedPetOperAdapter.addChildClickViewIds(R.id.ivHaveQutionView, R.id.llContent)
        mFeedPetOperAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position == -1) return@setOnItemChildClickListener
            when (view.id) {
                R.id.ivHaveQutionView -> {                                          //特级食物提示
                    mFeedPetFeedingListener?.clickQuestionByTejiCatFeedListener(this)
                }
                R.id.llContent -> {
                    mFeedPetOperAdapter.getItem(position)?.let {
                        // Items that cannot be selected leave the selection, the price and the
                        // quantity field unchanged.
                        if (it.isCanSelect) {                                        //能选
                            mFeedPetOperAdapter.selectPostion = position
                            // The unit price is shown first. setText("1") below then fires the
                            // text watcher while onePrice still holds the previous item's price,
                            // so onePrice is updated afterwards and currentNumberNeedCoin
                            // recomputes with the new price.
                            val permissionBean = isHavePermission(2)                 //家园宠物折扣权益
                            if (permissionBean == null) {                            //没有权益
                                mBinding.tvCoinView.text = isEmptyNotNull(it.goodCoin)
                                mBinding.permissionFeedDiscount.gone()
                                mBinding.tvCoinView.setTextColor(getColorExt(R.color.black))
                            } else {
                                mBinding.tvCoinView.setTextColor(getColorExt(R.color.color_FF7A1A))

                                val sceneNum = permissionBean.sceneNum               //折扣
                                mBinding.tvOldPrice.text = isEmptyNotNull(it.goodCoin)
                                val tvOldPrice = mBinding.tvOldPrice.textStringTrim()
                                mBinding.tvCoinView.text = toGetRealPrice(sceneNum, tvOldPrice)
                                mBinding.permissionFeedDiscount.visible()
                            }

                            mBinding.tvNumberView.setText("1")
                            mBinding.tvNumberView.setSelectionEnd()
                            onePrice = isEmptyNotNull(it.goodCoin)
                            currentNumberNeedCoin()
                            // This must run after the quantity is reset to 1, because a
                            // SPECIAL_STUDENT item locks the field at that value.
                            setEditTextStatus(it)
                        }
                    }
                }
            }
        }
        initData()
    }


    //设置特别物品状态
    private fun setEditTextStatus(item: GetCatFoodSettingsConfigBean?) {
        if (item != null) {
            val catFoodLevel = isEmptyNotNull(item.catFoodLevel)
            // SPECIAL_STUDENT items stay at quantity 1: the field cannot take focus, the keyboard
            // is hidden, and addOrIn refuses to step. A null item leaves the field's focus state
            // as it was.
            if (catFoodLevel == "SPECIAL_STUDENT") {
                mBinding.tvNumberView.isFocusable = false
                mBinding.tvNumberView.isFocusableInTouchMode = false
                mBinding.tvNumberView.hideKeyboard()
            } else {
                mBinding.tvNumberView.isFocusable = true
                mBinding.tvNumberView.isFocusableInTouchMode = true
            }
        }
    }

    private fun initData() {
        //料理
        mFeedPetOperAdapter.setList(mGetCatFoodSettingsConfigBeanList)
        if (!mGetCatFoodSettingsConfigBeanList.isNullOrEmpty()) {
            // The first item is preselected with the same pricing steps as a click. When initView
            // calls this, initEvent has not yet added the text watcher, so the explicit
            // currentNumberNeedCoin is the only recompute.
            mGetCatFoodSettingsConfigBeanList?.get(0)?.let {
                val permissionBean = isHavePermission(2)
                if (permissionBean == null) {
                    mBinding.tvCoinView.text = isEmptyNotNull(it.goodCoin)
                    mBinding.permissionFeedDiscount.gone()
                    mBinding.tvCoinView.setTextColor(getColorExt(R.color.black))
                } else {
                    mBinding.tvCoinView.setTextColor(getColorExt(R.color.color_FF7A1A))

                    val sceneNum = permissionBean.sceneNum               //折扣
                    mBinding.tvOldPrice.text = isEmptyNotNull(it.goodCoin)
                    val tvOldPrice = mBinding.tvOldPrice.textStringTrim()
                    mBinding.tvCoinView.text = toGetRealPrice(sceneNum, tvOldPrice)
                    mBinding.permissionFeedDiscount.visible()
                }
                mFeedPetOperAdapter.selectPostion = 0
                mBinding.tvNumberView.setText("1")
                mBinding.tvNumberView.setSelectionEnd()
                onePrice = isEmptyNotNull(it.goodCoin)
                currentNumberNeedCoin()

                setEditTextStatus(it)
            }
        }
        // The balance is read from the key-value store and shown after ":". If the key is absent,
        // only ":" is shown. A RECHARGE_ORDER_SUCCESS event overwrites this text later.
        mBinding.tvAmoutYue.text = ":" + mmkv.getString("gold_coin_balance", "")
        // ivBao is visible only while a LUCKY_BUFF privilege is present.
        if (isHavePermission(1) != null) {
            mBinding.ivBao.visible()
        } else {
            mBinding.ivBao.gone()
        }
    }


    //是否有这个权益 1.幸运BUFF  2.折扣权益  3.兑换权益  4.快速升级
    private fun isHavePermission(permissionType: Int): PetPrivilegeDataListBean? {
        // Returns the first item whose privilegeCode contains the code for the given type. This is
        // a substring match, not equality. A null list or a type outside 1 to 4 yields null.
        petPrivilegeDataList?.forEach { item ->
            if (!petPrivilegeDataList.isNullOrEmpty()) {
                when (permissionType) {
                    1 -> {
                        if (isEmptyNotNull(item.privilegeCode).contains("LUCKY_BUFF")) {
                            return item
                        }
                    }
                    2 -> {
                        if (isEmptyNotNull(item.privilegeCode).contains("FEED_DISCOUNT")) {
                            return item
                        }
                    }
                    3 -> {
                        if (isEmptyNotNull(item.privilegeCode).contains("EXCHANGE_DISCOUNT")) {
                            return item
                        }
                    }
                    4 -> {
                        if (isEmptyNotNull(item.privilegeCode).contains("PET_UPGRADE_QUICK_LEVEL")) {
                            return item
                        }
                    }
                }
            }
        }
        return null
    }

    private fun initEvent() {
        mBinding.apply {
            setOnclickNoRepeat(ivAddView, ivInView, shapeFeedingView) {
                when (it) {
                    ivAddView -> {
                        addOrIn(true)
                    }
                    ivInView -> {
                        addOrIn(false)
                    }
                    shapeFeedingView -> {
                        // Submitting needs a selection. For -1 a toast is shown, and a position
                        // past the end of the list does nothing at all.
                        val getSelectPosition = mFeedPetOperAdapter.selectPostion
                        if (getSelectPosition >= 0) {
                            if (mFeedPetOperAdapter.data.size > getSelectPosition) {
                                val hasDisPermissionBean = isHavePermission(2)
                                val mCurrentPrice = mFeedPetOperAdapter.getItem(getSelectPosition)
                                // The listener receives the per-unit price, discounted if the
                                // privilege exists, and the raw trimmed quantity text rather than
                                // a total. It also gets the dialog itself.
                                mFeedPetFeedingListener?.feedPetFeedListener(
                                    this@FeedPetOperDialog,
                                    dstUserId,
                                    feedPetId,
                                    mCurrentPrice.catFoodLevel,
                                    hasDisPermissionBean?.let { item ->
                                        toGetRealPrice(item.sceneNum, mCurrentPrice.goodCoin)
                                    } ?: mCurrentPrice.goodCoin,
                                    mBinding.tvNumberView.textStringTrim()
                                )
                            }
                        } else {
                            toastShowBootom(getStringExt(R.string.qty_only_one_tou_select))
                        }
                    }
                }
            }
        }

        // The popup is passed as the lifecycle owner, which ties both observers to the popup's
        // lifecycle.
        LiveEventBus.get("RECHARGE_ORDER_SUCCESS", String::class.java).observe(this, {
            mBinding.tvAmoutYue.setText(":" + isEmptyNotNull(it))
        })

        //料理特权变化时刷新料理列表
        LiveEventBus.get("getpetFeedSpeailChange_constant", Boolean::class.java).observe(this, {
            // Only the listener is notified; the list shown here changes only if updateListData is
            // called.
            mFeedPetFeedingListener?.refreshMaoCatFoodList(this@FeedPetOperDialog)
        })

        mBinding.tvNumberView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Calling setText inside afterTextChanged would trigger afterTextChanged again
                // without end. Detaching the watcher first breaks that loop. The text is written
                // back unchanged so the cursor can be moved to the end.
                mBinding.tvNumberView.removeTextChangedListener(this)
                mBinding.tvNumberView.setText(mBinding.tvNumberView.textString())
                mBinding.tvNumberView.setSelectionEnd()
                mBinding.tvNumberView.addTextChangedListener(this)
                // This repeats currentNumberNeedCoin, but a parse failure, such as an emptied
                // field, is only logged and the last shown price stays. For example, onePrice "12"
                // with quantity "3" gives 36.
                try {
                    onePrice?.let {
                        val next = BigDecimal(it).multiply(BigDecimal(mBinding.tvNumberView.textStringTrim()))
                        val hasDisPermissionBean = isHavePermission(2)
                        if (hasDisPermissionBean == null) {
                            mBinding.tvCoinView.text = next.toString()
                            mBinding.permissionFeedDiscount.gone()
                        } else {
                            val sceneNum = hasDisPermissionBean.sceneNum               //折扣
                            mBinding.tvOldPrice.text = next.toString()
                            mBinding.tvCoinView.text = toGetRealPrice(sceneNum, mBinding.tvOldPrice.textStringTrim())
                            mBinding.permissionFeedDiscount.visible()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Steps the quantity up or down by one. The setText call also fires the text watcher, and
     * currentNumberNeedCoin then recomputes the price once more.
     */
    private fun addOrIn(isAdd: Boolean) {
        val getSelectPosition = mFeedPetOperAdapter.selectPostion
        val data = mFeedPetOperAdapter.data
        // A SPECIAL_STUDENT selection blocks both increment and decrement with a toast. With no
        // valid selection, stepping still proceeds.
        if (getSelectPosition != -1 && data.size > getSelectPosition) {
            val mCurrentPrice = data[getSelectPosition]
            if (isEmptyNotNull(mCurrentPrice.catFoodLevel) == "SPECIAL_STUDENT") { //特殊料理只能投一个
                toastShowBootom(
                    String.format(
                        getStringExt(R.string.qty_only_one_tou),
                        isEmptyNotNull(mCurrentPrice.catFoodName)
                    )
                )
                return
            }
        }
        try {
            // Text that does not parse, such as an empty field, makes the catch reset the quantity
            // to "1". Decimal input is kept, so "1.5" plus one gives "2.5".
            var currentNumber = BigDecimal(mBinding.tvNumberView.textStringTrim())
            // Decrementing stops at 1: with "1" this returns before currentNumberNeedCoin, so
            // nothing is recomputed.
            if (!isAdd && currentNumber <= BigDecimal.ONE) {
                return
            }
            if (isAdd) {
                currentNumber = currentNumber.add(BigDecimal.ONE)
            } else {
                currentNumber = currentNumber.subtract(BigDecimal.ONE)
            }
            mBinding.tvNumberView.setText(currentNumber.toString())
            mBinding.tvNumberView.setSelectionEnd()
        } catch (e: Exception) {
            mBinding.tvNumberView.setText("1")
            mBinding.tvNumberView.setSelectionEnd()
        }
        currentNumberNeedCoin()
    }

    /**
     * The shown total is onePrice multiplied by the quantity text. When there is a discount
     * privilege, the plain total goes to tvOldPrice and the discounted one to tvCoinView.
     */
    private fun currentNumberNeedCoin() {
        try {
            onePrice?.let {
                val next = BigDecimal(it).multiply(BigDecimal(mBinding.tvNumberView.textStringTrim()))
                val hasDisPermissionBean = isHavePermission(2)
                if (hasDisPermissionBean == null) {
                    mBinding.tvCoinView.text = next.toString()
                    mBinding.permissionFeedDiscount.gone()
                } else {
                    val sceneNum = hasDisPermissionBean.sceneNum               //折扣
                    mBinding.tvOldPrice.text = next.toString()
                    mBinding.tvCoinView.text = toGetRealPrice(sceneNum, mBinding.tvOldPrice.textStringTrim())
                    mBinding.permissionFeedDiscount.visible()
                }
            }
        } catch (e: Exception) {
            //数量或单价无法解析时按单价显示
            val hasDisPermissionBean = isHavePermission(2)
            if (hasDisPermissionBean == null) {
                mBinding.tvCoinView.text = isEmptyNotNull(onePrice)
                mBinding.permissionFeedDiscount.gone()
            } else {
                mBinding.tvOldPrice.text = isEmptyNotNull(onePrice)
                val sceneNum = hasDisPermissionBean.sceneNum               //折扣
                mBinding.tvCoinView.text = toGetRealPrice(sceneNum, mBinding.tvOldPrice.textStringTrim())
                mBinding.permissionFeedDiscount.visible()
            }
        }
    }


    /**
     * Replaces the list and reruns initData. This resets the selection to 0 and the quantity to 1
     * and re-reads the stored balance, which overwrites any balance set by the recharge event.
     */
    fun updateListData(mGetCatFoodSettingsConfigBeanList: MutableList<GetCatFoodSettingsConfigBean>?) {
        this.mGetCatFoodSettingsConfigBeanList = mGetCatFoodSettingsConfigBeanList
        initData()
    }

    /**
     * @param sceneNum :0、不打折，按照商品原价结算。
     * 商品折后金额 = 商品售卖单价 * (100-sceneNum)/100
     */
    private fun toGetRealPrice(sceneNum: String?, realPrice: String?): String {
        // An empty price gives "", and callers then show an empty price.
        if (isEmptyNull(realPrice)) {
            return ""
        }
        try {
            // A missing sceneNum counts as 0, giving the full price with two decimals, for example
            // "12" becomes "12.00". With sceneNum "15" and price "9.99": 100 - 15 = 85, 9.99 × 85
            // = 849.15, and dividing by 100 gives 8.4915, rounded up to "8.50".
            val next = if (isEmptyNull(sceneNum)) {
                BigDecimal.ZERO
            } else {
                BigDecimal(sceneNum)
            }
            val next1 = BigDecimal(100).subtract(next)
            return BigDecimal(realPrice).multiply(next1).divide(BigDecimal(100), 2, RoundingMode.UP).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            // A sceneNum or price that does not parse also gives "".
            return ""
        }
    }

    override fun getImplLayoutId(): Int {
        // XPopup inflates this layout into popupImplView, which onCreate then binds.
        return R.layout.dialog_feed_pet_oper
    }

}
