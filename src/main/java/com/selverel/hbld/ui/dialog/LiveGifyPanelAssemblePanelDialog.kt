/*
 * Shows a bottom popup where a chatroom user picks gifts from tabbed grids, picks recipients from
 * the mic seats and a count, then hands sends, recharges and backpack requests to a listener.
 * onCreate registers a status page and sets up the grid and the event handlers. It then builds one
 * tab per gift panel plus a final backpack tab, clears the recipient and derives a new one from
 * whereFrom. Panel tabs fill the grid directly. The backpack tab asks the listener for data, which
 * comes back through setDateItemBeibaoByEntityyList. Recipient ids, the whole-mic flag, count
 * options and two balance strings are shared across these paths. The balance label shows the
 * backpack total when the bulk-send button is visible and the coin balance otherwise.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.data.response.GiftPanelAssemblePanel
import com.selverel.hbld.data.response.GiftPanelResponse
import com.selverel.hbld.databinding.DialogLiveGiftPanelAddemblePanelBinding
import com.selverel.hbld.databinding.LayoutTextViewGiftBinding
import com.selverel.hbld.intereface.LiveGifePanelAssemblePanelListener
import com.selverel.hbld.ui.adapter.LiveGifePanelAssemblePanelAdapter
import com.selverel.hbld.utils.commaListSeparation
import com.selverel.hbld.utils.getBelongCurrenByUserId
import com.selverel.hbld.utils.gson
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.toastShowBootom
import java.math.BigDecimal
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.textStringTrim
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.loadsir.core.LoadService
import me.hgj.mvvmhelper.loadsir.core.LoadSir
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * A whereFrom of 1 targets the single user disUseId; any other value targets every occupied mic
 * seat. mMaiUserList holds the mic seats, and a seat whose userId is 0 counts as empty.
 */
class LiveGifyPanelAssemblePanelDialog(
    var mContext: Context,
    var mGiftPanelAssemblePanel: GiftPanelAssemblePanel?,
    var mLiveGifePanelAssemblePanelListener: LiveGifePanelAssemblePanelListener?,
    var whereFrom: Int,
    var disUseId: String?,
    var disUserName: String?,
    var mMaiUserList: ArrayList<ChatroomMicInfoResponse>?=null ): BottomPopupView(mContext) {

    /**
     * Assigned first in onCreate because initData already reaches setDateItemByEntityyList, which
     * uses it; reading this lateinit earlier throws.
     */
    private lateinit var uiStatusManger: LoadService<*>

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_gift_panel_addemble_panel
    }

    /**
     * Binds to popupImplView, so the first access must happen after the popup has inflated
     * getImplLayoutId, which onCreate guarantees.
     */
    private val mViewBinding: DialogLiveGiftPanelAddemblePanelBinding by lazy {
        DialogLiveGiftPanelAddemblePanelBinding.bind(
            popupImplView
        )
    }

    private val mLiveGifePanelAssemblePanelAdapter: LiveGifePanelAssemblePanelAdapter by lazy { LiveGifePanelAssemblePanelAdapter() }


    /**
     * Order matters: the status page must exist before initData, and the recipient reset must run
     * before setWhereFromAndDisUseId recomputes the recipients.
     */
    override fun onCreate() {
        super.onCreate()
        //注册全局的状态页
        uiStatusManger = LoadSir.getDefault().register(mViewBinding.smartRefreshLayout) { }
        initView()
        initEvent()
        initData()
        //设置来源
        setSelectPostionToTellMeWhereCome()
        //设置状态
        setWhereFromAndDisUseId(whereFrom,disUseId,disUserName, mMaiUserList)

    }


    private fun initView() {
        //设置空的遮挡颜色
        with(mViewBinding.mRecyclerView) {
            // Four-column grid with a transparent 8dp gap, which gives spacing without visible
            // lines.
            grid(SPAN_COUNT)
            divider {
                setColor(getColorExt(R.color.color_00000000))
                setDivider(8.dp)
                setStartVisible(false)
                setEndVisible(true)
                orientation = DividerOrientation.GRID
            }
            adapter = mLiveGifePanelAssemblePanelAdapter
        }
        // A click only records the selected index; the send and count handlers read it later and
        // bounds-check it against the adapter data.
        mLiveGifePanelAssemblePanelAdapter.setOnItemClickListener { adapter, view, position ->
            if (position==-1){
                return@setOnItemClickListener
            }
            mLiveGifePanelAssemblePanelAdapter.selectPostion = position
        }
    }

    /**
     * Coin balance string, taken from the mmkv cache or a recharge event.
     */
    private var isLSYue: String? = null
    /**
     * Total value of the backpack, sum of price times remaining count, or null when unknown or
     * empty.
     */
    private var bbLingshiYue:String?=null
    private fun initEvent() {
        //充值成功返回
        LiveEventBus
            .get("RECHARGE_ORDER_SUCCESS", String::class.java)
            .observe(this) {
                // The recharge event payload is taken as the new balance and the label is
                // refreshed at once.
                setNewRemainingGoldCoin(mNumberCoin = it)
            }
        //点击具体标签
        mViewBinding.dslTabLayout.observeIndexChange { oldIndex, index, fromSmoothScroll, fromUser ->
            //切换不变化
            if (fromSmoothScroll == true) {
                // Index changes reported as coming from a smooth scroll are ignored.
                return@observeIndexChange
            }
            //选中
            if (mGiftPanelAssemblePanel == null) {
                return@observeIndexChange
            }

            // An empty giftPanel means initData built no tabs, so there is nothing to load.
            if (mGiftPanelAssemblePanel?.giftPanel.isNullOrEmpty() == false) {
                if (mGiftPanelAssemblePanel?.giftPanel!!.size> index) {
                    //页卡刷新数据
                    setDateItemByEntityyList(mGiftPanelAssemblePanel?.giftPanel!![index].gifts,index)
                } else {
                    //背包
                    mLiveGifePanelAssemblePanelListener?.isClickBbListener(this)
                }
            }

        }
        //点击
        setOnclickNoRepeat(mViewBinding.shapeLineSelectSongliYonghuLayout,
                mViewBinding.shapeZengsongView,
                mViewBinding.shapeChongzhiView,
                mViewBinding.shapeSelectNumberLayout,
                mViewBinding.sTBBSendAllView
                ) {
           //允许接受礼物的人
            if (it == mViewBinding.shapeLineSelectSongliYonghuLayout) {
                // Passes the current mic list so the listener can offer seats to choose from.
                mLiveGifePanelAssemblePanelListener?.maiWeiPeopleSelectListener(mViewBinding.shapeLineSelectSongliYonghuLayout,this,mMaiUserList)
                //赠送
            } else if (it == mViewBinding.shapeZengsongView){
                //取出数据源
                if (selectUserId == null || selectUserId.isNullOrEmpty()){
                    getStringExt(R.string.qty_please_select_shouli_people).toastShowBootom()
                    return@setOnclickNoRepeat
                }

                if (mLiveGifePanelAssemblePanelAdapter.data.size == 0){
                      getStringExt(R.string.qty_please_select_gift).toastShowBootom()
                    return@setOnclickNoRepeat
                }

                // selectPostion is reset to 0 on every list load, so this guard matters when the
                // data has shrunk under a stale index.
                val currentPosition = mLiveGifePanelAssemblePanelAdapter!!.selectPostion
                if (mLiveGifePanelAssemblePanelAdapter!!.data.size<=currentPosition){
                    (getStringExt(R.string.qty_please_select_gift)).toastShowBootom()
                    return@setOnclickNoRepeat
                }

                //取出选中的礼物数量
                val selectNumber = mViewBinding.tvGiftNumber.textStringTrim()
                if (selectNumber.isEmptyNull()){
                    (getStringExt(R.string.qty_please_select_gift_number)).toastShowBootom()
                    return@setOnclickNoRepeat
                }

                //拿到选择的gift
                val currentGiftResponse = mLiveGifePanelAssemblePanelAdapter!!.data[currentPosition]
                //去调接口
                mLiveGifePanelAssemblePanelListener?.zengsongLiwuNeedDiaojiekou(
                        this,
                        1,
                        if (mGiftPanelAssemblePanel?.giftPanel.isNullOrEmpty()==false&&mGiftPanelAssemblePanel?.giftPanel!!.size>mViewBinding.dslTabLayout.currentItemIndex) {
                            //卡片点的幸运礼物
                            if (currentGiftResponse.giftType.isEmptyNotNull() == "LUCK") currentGiftResponse.giftType!! else "RUSH"
                        }else{
                            //背包的礼物
                            "BAK"
                        },
                        //选择用户id
                        selectUserId,
                        "",
                        currentGiftResponse.giftId.toString(),
                        realQuanmian,
                        //选择数量
                        try { selectNumber.toInt() } catch (e: Exception) { 1 },
                        currentGiftResponse,
                        mLiveGifePanelAssemblePanelAdapter,
                    currentPosition,
                        mGiftPanelAssemblePanel?.giftPanel.isNullOrEmpty()==false&&mGiftPanelAssemblePanel?.giftPanel!!.size <= mViewBinding.dslTabLayout.currentItemIndex  //是不是背包
                )
            }else if (it == mViewBinding.shapeChongzhiView){
                //还可以去充值
                mLiveGifePanelAssemblePanelListener?.goToChongzhiRec(this)
            }else if(it == mViewBinding.shapeSelectNumberLayout){
                // The count picker opens only when the current panel's first gift supplied
                // groupSet options and a valid gift is selected.
                if (canSelectNumberList.isNullOrEmpty()){
                    return@setOnclickNoRepeat
                }
                val currentPosition = mLiveGifePanelAssemblePanelAdapter!!.selectPostion
                if (mLiveGifePanelAssemblePanelAdapter!!.data.size<=currentPosition){
                    return@setOnclickNoRepeat
                }
                mLiveGifePanelAssemblePanelListener?.pleaseSelectYouNumberListener(this,canSelectNumberList,mViewBinding.llContent)
            }else if (it == mViewBinding.sTBBSendAllView){
                // Bulk-sending the backpack needs exactly one recipient.
                if (selectUserId == null || selectUserId.isNullOrEmpty()){
                    getStringExt(R.string.qty_please_select_shouli_people).toastShowBootom()
                    return@setOnclickNoRepeat
                }

                if (selectUserId!!.size> 1){
                    getStringExt(R.string.qty_please_yj_qb_only_zs_one).toastShowBootom()
                    return@setOnclickNoRepeat
                }

                //判断是否有爆不成
                for (valueData in mLiveGifePanelAssemblePanelAdapter.data) {
                    if (valueData?.namingAttribute.isEmptyNull() || "NONE" == valueData!!.namingAttribute) {
                        continue
                    }
                    getStringExt(R.string.qty_have_gm_gf_not_yj).toastShowBootom()
                    return@setOnclickNoRepeat
                }


                // The nickname comes first from the matching mic seat, then from disUserName when
                // the recipient is disUseId; otherwise null is passed.
                var userNickName :String? = null //用户的昵称
                 mMaiUserList?.find {
                    (it!=null && it!!.userId!=0 && it!!.userId == selectUserId!![0]) }?.apply {
                     userNickName = this.nickname.isEmptyNotNull()
                }

                if (userNickName==null && disUseId.isEmptyNotNull() == selectUserId!![0].toString()){
                    userNickName =  disUserName
                }

                mLiveGifePanelAssemblePanelListener?.bbGiftyjZsListener(this,selectUserId!![0].toString(),userNickName)
            }
        }
        // Any count of zero or less is replaced with "1", so "0" or "-3" becomes "1" and "5"
        // stays. The setText call fires this watcher again, but "1" is positive, so it stops
        // there. Non-numeric text makes BigDecimal throw; the exception is caught and the text is
        // left unchanged.
        mViewBinding.tvGiftNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
               //修改数目
                val numberToDiamond = mViewBinding.tvGiftNumber.textStringTrim()
                if (numberToDiamond.isEmptyNull()){
                    return
                }
                try {
                    val mBigDecimal = BigDecimal(numberToDiamond)
                    if (mBigDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                        mViewBinding.tvGiftNumber.setText("1")
                        return
                    }else{
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    }

    /**
     * Public entry point for a new coin balance, also used by the recharge event and by both init
     * paths.
     */
    fun setNewRemainingGoldCoin(
        mNumberCoin: String?
    ) {
        isLSYue = mNumberCoin
        setLingshiYue()
    }

    private fun setLingshiYue() {
        // Visibility of the bulk-send button stands for backpack mode, so callers must set that
        // visibility before calling here. In that mode a missing total shows "0".
        if (mViewBinding.sTBBSendAllView.visibility ==View.VISIBLE){
            if (bbLingshiYue.isEmptyNull()){
                mViewBinding.tvCancelNumberCoinView.text = "0"
            }else{
                mViewBinding.tvCancelNumberCoinView.text = bbLingshiYue
            }
        }else{
            //设置值
            mViewBinding.tvCancelNumberCoinView.text = isLSYue.isEmptyNotNull()
        }
    }

    /**
     * Reads the cached balance under "gold_coin_balance", with "" when no value is stored.
     */
    private fun initData() {
        setNewRemainingGoldCoin(mmkv.getString("gold_coin_balance", ""))

        if (mGiftPanelAssemblePanel==null){
            return
        }
        // Clears any existing tabs so the rebuilt tabs line up with giftPanel indexes and the
        // backpack tab lands at index giftPanel size.
        mViewBinding.dslTabLayout.removeAllViews()
        //处理数据源
        if (mGiftPanelAssemblePanel?.giftPanel.isNullOrEmpty() == false) {
            mGiftPanelAssemblePanel?.giftPanel!!.forEach {
                //创建标签
                val inflate = LayoutTextViewGiftBinding.inflate(LayoutInflater.from(mContext), null, false)
                inflate.textView.text = it.barName.isEmptyNotNull()
                mViewBinding.dslTabLayout.addView(inflate.root)
            }
            //添加个背包
            val inflate = LayoutTextViewGiftBinding.inflate(LayoutInflater.from(mContext), null, false)
            inflate.textView.text = getStringExt(R.string.qty_beibao)
            mViewBinding.dslTabLayout.addView(inflate.root)
            //默认选中第一个
            mViewBinding.dslTabLayout.setCurrentItem(0)
            //设置第一次的数据
            setDateItemByEntityyList(mGiftPanelAssemblePanel?.giftPanel!![0].gifts,0)
        }
    }
    /**
     * 设置数据源
     */
    private fun setDateItemByEntityyList(mGiftPanelResponseList: List<GiftPanelResponse>?,currentSelectPostion:Int) {
        mLiveGifePanelAssemblePanelAdapter.selectPostion = 0//默认选中第一个
        // Tells the adapter whether this index is the backpack one; giftPanel must be non-null
        // here.
        mLiveGifePanelAssemblePanelAdapter.setCurrentPostionIsGift(currentSelectPostion == mGiftPanelAssemblePanel!!.giftPanel!!.size)
        mLiveGifePanelAssemblePanelAdapter.setList(mGiftPanelResponseList)
        //状态页
        if (mGiftPanelResponseList.isNullOrEmpty()){
            //空数据源弹出状态页
            val stateCallBack = LoadSir.getDefault().emptyCallBack.javaClass
            // Sets the empty-state tip text and hides that view if the text is empty.
            uiStatusManger.setCallBack(stateCallBack) { context, view ->
                val view1: TextView? = view.findViewById(R.id.state_empty_tip)
                if (view1 != null) {
                    view1.setText(getStringExt(R.string.qty_zanwu_data))
                    view1.visibleOrGone(view1.textString().isNotEmpty())
                }
            }
            uiStatusManger.showCallback(stateCallBack)
        }else{
            uiStatusManger.showSuccess()
        }


        //设置group显示数量
        canSelectNumberList = null
        //设置数量
        if (mGiftPanelResponseList.isNullOrEmpty()){
            mViewBinding.tvGiftNumber.setText("1")
        }else{
            val giftPanelResponse = mGiftPanelResponseList[0]
            val groupSet = giftPanelResponse.groupSet
            if (groupSet.isEmptyNull()){
                mViewBinding.tvGiftNumber.setText("1")
            }else{
                canSelectNumberList = groupSet!!.split(",")
                if (canSelectNumberList.isNullOrEmpty()){
                    mViewBinding.tvGiftNumber.setText("1")
                }else{
                    mViewBinding.tvGiftNumber.setText(canSelectNumberList!![0]);
                }
            }
        }

        //如果最后一个是背包
        if (mViewBinding.dslTabLayout.currentItemIndex == mViewBinding.dslTabLayout.childCount - 1){
            mViewBinding.shapeChongzhiView.gone()
            //显示一键清包
            mViewBinding.sTBBSendAllView.visible()
        }else{
            mViewBinding.shapeChongzhiView.visible()
            //隐藏一键清包
            mViewBinding.sTBBSendAllView.gone()
        }
        //设置钱
        setLingshiYue()
    }

    /**
     * 设置背包的数据
     */
    fun setDateItemBeibaoByEntityyList(mBeibaoList: List<GiftPanelResponse>?) {

        if (mGiftPanelAssemblePanel?.giftPanel != null) {
            //计算灵石
            var lingshiString: String? = null
            if (mBeibaoList.isNullOrEmpty()){

            }else{
                try {
                    val lingshiCount = mBeibaoList!!.fold(0) { total, item ->
                        total + (item.giftPrice * item.remainingNum)
                    }
                    lingshiString = lingshiCount.toString()
                }catch (e:Exception){
                }
            }
            bbLingshiYue = lingshiString
            if (mGiftPanelAssemblePanel!!.giftPanel!!.size == mViewBinding.dslTabLayout.currentItemIndex) {
                setDateItemByEntityyList(mBeibaoList,mViewBinding.dslTabLayout.currentItemIndex)
            }
        }
    }

    /**
     * 接收主页数据的时候，来告诉我，从哪里进来
     */
    fun setSelectPostionToTellMeWhereCome(
    ) {
        //初始化数据
        setNewRemainingGoldCoin(mmkv.getString("gold_coin_balance", ""))
        //设置默认
        mViewBinding.tvSelectPeopleView.setText(getStringExt(R.string.qty_song_maishang_all_people))
        selectUserId =null
        realQuanmian = false
    }
    /**
     * Ids of the chosen recipients; they are sent as is and checked for emptiness before any send.
     */
    private var selectUserId : ArrayList<Int>?=null
    /**
     * Whether the current choice counts as the whole mic; it is passed with each send.
     */
    private var realQuanmian = false
    /**
     * Count choices from the first gift's groupSet, or null when that gift has none.
     */
    private var canSelectNumberList: List<String>? = null
    /**
     * Stores the entry context and then rebuilds mMaiUserList. It serializes the given list with
     * Gson and parses it back, which yields new seat objects. Selection flags set later therefore
     * change only these copies. A null list returns early, leaving the recipients that the
     * preceding reset cleared.
     */
    fun setWhereFromAndDisUseId(
        whereFrom: Int,
        disUseId: String?,
        disUserName: String?,mMaishangUserList: ArrayList<ChatroomMicInfoResponse>?
    ) {
        this.whereFrom = whereFrom
        this.disUserName = disUserName
        this.disUseId = disUseId
        if (mMaishangUserList==null){
            return
        }
        try {
            val gsonToJson = gson.toJson(mMaishangUserList)
            val customGson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                .create()

            val responseList: List<ChatroomMicInfoResponse> = customGson.fromJson(
                gsonToJson, object : TypeToken<List<ChatroomMicInfoResponse>>() {
                }.type
            )

            // The list is serialized before this clear, so passing the dialog's own mMaiUserList,
            // as onCreate does, still keeps its seats.
            if (null==this.mMaiUserList){
                this.mMaiUserList = ArrayList()
            }else{
                this.mMaiUserList!!.clear()
            }
            this.mMaiUserList?.addAll(responseList)
        }catch (e:Exception){
            e.printStackTrace()
        }
        if (whereFrom == 1){//用户
            //判断
            if (haveUserId(disUseId)) {
                //先判断在不在
                isUserInMai(disUseId.isReplaceOnlyNumber())
            }
        }else{
            //判断是否全部
            isUserAllUserInMai()
        }
    }

    /**
     * Selects every occupied seat except those flagged by getBelongCurrenByUserId. Example: seats
     * with ids 0, 12 and 34, where 34 is flagged, give recipients [12] and the whole-mic label.
     * With no match, realQuanmian stays false and the label stays at its default.
     */
    private fun isUserAllUserInMai() {
        if (selectUserId==null){
            selectUserId = ArrayList()
        }else{
            selectUserId?.clear()
        }
        if (!mMaiUserList.isNullOrEmpty()){
            for (rzUserTakeMicBeans in mMaiUserList!!) {
                //有人的麦位，排除当前用户
                if (null != rzUserTakeMicBeans && rzUserTakeMicBeans?.userId != 0 && !rzUserTakeMicBeans.userId.toString().isReplaceOnlyNumber().getBelongCurrenByUserId()) {
                    rzUserTakeMicBeans.isSelectLgsBoolean = true;
                    selectUserId?.add(rzUserTakeMicBeans.userId)
                }
            }
        }
        //有选中的用户，显示全麦
        if (selectUserId !=null && !selectUserId.isNullOrEmpty()){
            realQuanmian = true
            mViewBinding.tvSelectPeopleView.text = getStringExt(R.string.qty_quanmai)

        }
    }

    /**
     * Counts occupied seats and marks the first seat whose id matches. When found, the choice is
     * whole-mic only if that seat is the sole occupant; otherwise the label shows the seat index.
     * Example: seats 0, 7 and 9 with target 9 give count 2 and position 2, so the label shows seat
     * "2". Empty seats also count toward the index.
     */
    private fun isUserInMai(bijiaoDisUserId:String?) {
        //判断数目和位置
        var selectMaiweiCount = 0;//麦上的用户数量
        var selectMaiweiPostion = -1;//选中的麦位位置
        if (!mMaiUserList.isNullOrEmpty()) {
            for ((index, rzUserTakeMicBeans) in mMaiUserList!!.withIndex()) {
                //有人的麦位
                if (null != rzUserTakeMicBeans && rzUserTakeMicBeans?.userId != 0) {
                    selectMaiweiCount++;
                    if (rzUserTakeMicBeans.userId.toString() == bijiaoDisUserId.isEmptyNotNull() && selectMaiweiPostion==-1){
                        selectMaiweiPostion = index
                        rzUserTakeMicBeans.isSelectLgsBoolean = true  //选中
                    }
                }
            }
        }

        if (selectMaiweiPostion != -1){
            if (selectMaiweiCount >1){
                realQuanmian = false
            }else{
                realQuanmian = true
            }
            if (selectUserId == null){
                selectUserId = ArrayList()
            }else{
                selectUserId?.clear()
            }
            // If the id does not parse, 0 is added as the recipient.
            var parseInt = 0
            try {
                //获取是麦上的用户id
                parseInt = bijiaoDisUserId.isEmptyNotNull().toInt()
            }catch (e:Exception){
            }
            selectUserId?.add(parseInt)
            mViewBinding.tvSelectPeopleView.text = if (realQuanmian) getStringExt(R.string.qty_quanmai)
            else String.format(getStringExt(R.string.qty_haomai),selectMaiweiPostion.toString())
        }else{
            //设置成自己
            val selectUseIdInMai = ArrayList<Int>()
            try {
                selectUseIdInMai.add(bijiaoDisUserId!!.toInt())
            }catch (e:Exception){
                e.printStackTrace()
            }
            selectUserId = selectUseIdInMai;
            realQuanmian = false
            mViewBinding.tvSelectPeopleView.text = disUserName?.isEmptyNotNull()
        }
    }

    /**
     * 设置选中
     */
    fun setSelectNumber(mSelectNumber: String?) {
        // Goes through the count watcher, so a value of zero or less becomes "1".
        mViewBinding.tvGiftNumber.setText(mSelectNumber.isEmptyNotNull())
    }

    /**
     * Replaces the recipients with the caller's id list, keeping that same list reference. The
     * label comes from the seat list, and a true isAllSelect takes priority. An empty seat list
     * restores the default label.
     */
    fun setSelectMaixuSelect(
        mSelectPostionList : ArrayList<String>?,
        mSelectPositionList : ArrayList<Int>?,
        isAllSelect: Boolean,
        realQuanmian: Boolean
    ) {
        this.realQuanmian = realQuanmian
        selectUserId = mSelectPositionList
        if (isAllSelect) {
            mViewBinding.tvSelectPeopleView.setText(getStringExt(R.string.qty_quanmai))
        } else {
            if (mSelectPostionList.isNullOrEmpty()){
                mViewBinding.tvSelectPeopleView.setText(getStringExt(R.string.qty_song_maishang_all_people))
            }else{
                mViewBinding.tvSelectPeopleView.text = String.format(getStringExt(R.string.qty_haomai),mSelectPostionList.commaListSeparation())
            }
        }
    }

    /**
     * Re-requests backpack data only while in backpack mode, shown by the bulk-send visibility.
     */
    fun reloadBgData() {
        if (mViewBinding.sTBBSendAllView.visibility == View.VISIBLE) {
            mLiveGifePanelAssemblePanelListener?.isClickBbListener(this)
        }
    }

    /**
     * Recomputes the backpack total from whatever the adapter holds now, using the same
     * price-times-remaining sum. The label shows the result only in backpack mode.
     */
    fun getGoodBgValue() {
        var lingshiString: String? = null
        var data = mLiveGifePanelAssemblePanelAdapter.data
        //计算灵石
        if (data.isEmpty()){

        }else{
            try {
                val lingshiCount = data.fold(0) { total, item ->
                    total + (item.giftPrice * item.remainingNum)
                }
                lingshiString = lingshiCount.toString()
            }catch (e:Exception){
            }
        }
        bbLingshiYue = lingshiString
        setLingshiYue()
    }

    companion object{
        /**
         * Column count for the gift grid.
         */
        val SPAN_COUNT = 4
    }
}
