/*
 * A bottom popup that shows a paged grid of emoji-library items and leaves all loading and actions
 * to the listener. The host loads pages when asked and hands each one back through
 * setNextPagerList, which fills the adapter, finishes refresh or load-more, and switches the
 * LoadSir state. onCreate must bind the view and register the refresh layout with LoadSir before
 * initView and initEvent run, because both use those fields. The upload allowance read in initView
 * and the adapter's current item count together decide whether the add button passes the request
 * on.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.data.response.EmojiLibraryResponse
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.databinding.DialogLiveExpressionBinding
import com.selverel.hbld.intereface.LiveExpressionListener
import com.selverel.hbld.ui.adapter.LiveExpressionAdapter
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.toastShowBootom
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.loadsir.core.LoadService
import me.hgj.mvvmhelper.loadsir.core.LoadSir
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class LiveExpressionDialog(
    var mContext: Context,
    var mLiveExpressionListener: LiveExpressionListener?
) : BottomPopupView(mContext) {

    /**
     * Assigned in onCreate; touching it earlier throws because it is lateinit.
     */
    private lateinit var mViewBinding: DialogLiveExpressionBinding

    /**
     * Wraps smartRefreshLayout, so its empty and success states replace or restore that layout;
     * its retry callback asks for the first page again.
     */
    private lateinit var uiStatusManger: LoadService<*>

    /**
     * Upload allowance taken from the first privilege entry's sceneNum; stays 0 when there is no
     * cached user data, parsing fails or the list is empty.
     */
    private var isHaveCanUpdateNumber = 0

    private val mLiveExpressionAdapter: LiveExpressionAdapter by lazy {
        LiveExpressionAdapter()
    }

    override fun onCreate() {
        super.onCreate()
        mViewBinding = DialogLiveExpressionBinding.bind(popupImplView)
        val loadsir: LoadSir = LoadSir.getDefault();
        // This lambda runs on a retry from a LoadSir state view and asks the listener to reload
        // from the first page.
        uiStatusManger = loadsir.register(mViewBinding.smartRefreshLayout) {
            mLiveExpressionListener?.liveExpressioRefreshListener(
                this,
                true
            )
        }
        initView()
        initEvent()
    }

    private fun initView() {
        val info = mmkv.getString("userdata_constant", "")
        // Reset to 0 and show "0" before parsing, so any failure below leaves the count and label
        // matching.
        isHaveCanUpdateNumber = 0
        mViewBinding.tvUcanUpdateBQB.text = String.format(getStringExt(R.string.qty_u_can_update_package), "0")
        try {
            if (!info.isEmptyNull()) {
                val userInfo: UserInfoBean? = info?.let {
                    // Date pattern is set for date fields, and untyped numbers become BigDecimal;
                    // any parse exception is caught and only printed.
                    GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL).create()
                        .fromJson<UserInfoBean>(it, object : TypeToken<UserInfoBean>() {}.type)
                }
                // Only the first privilege entry counts; later entries are ignored.
                if (!userInfo?.userNobleLevelPrivilegeDataList.isNullOrEmpty()){
                    val userNobleLevelPrivilegeDataList=userInfo?.userNobleLevelPrivilegeDataList?.get(0)
                    userNobleLevelPrivilegeDataList?.let {
                        mViewBinding.tvUcanUpdateBQB.text=String.format(getStringExt(R.string.qty_u_can_update_package),  it.sceneNum.toString())
                        isHaveCanUpdateNumber= it.sceneNum
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //个性化窗口
        mViewBinding.rvPersonalizationView.run {
            grid(4)
            divider {
                setColor(getColorExt(R.color.color_00000000))
                setDivider(ConvertUtils.dp2px(8f))
                setStartVisible(false)
                setEndVisible(false)
                orientation = DividerOrientation.GRID
            }
            adapter = mLiveExpressionAdapter
        }
        //列表回调
        mLiveExpressionAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == -1) {
                return@setOnItemClickListener
            }
            val mBean = adapter.getItem(position) as EmojiLibraryResponse
            mLiveExpressionListener?.iClcikPostionWantToPublicAreaListener(this,mBean)
        }
        mLiveExpressionAdapter.setOnItemLongClickListener { adapter, view, position ->
            if (position == -1) {
                return@setOnItemLongClickListener false
            }
            val mBean = adapter.getItem(position) as EmojiLibraryResponse
            // The listener gets the adapter and position so it can act on that item; returning
            // true consumes the press so no click follows.
            mLiveExpressionListener?.longClcikImageListener(this,mBean,adapter,position)
            return@setOnItemLongClickListener true
        }
        // Requests the first page at once; later pull-to-refresh passes true and load-more passes
        // false, and the listener answers through setNextPagerList.
        mLiveExpressionListener?.liveExpressioRefreshListener(this, true)
        mViewBinding.smartRefreshLayout.refresh {
            mLiveExpressionListener?.liveExpressioRefreshListener(this, true)
        }.loadMore {
            mLiveExpressionListener?.liveExpressioRefreshListener(this, false)
        }
    }

    private fun initEvent() {
        mViewBinding.run {
            //点击事件
            setOnclickNoRepeat(
                ivImageAddView
            ){
                when (it) {
                    ivImageAddView -> {
                        //添加
                        if (isHaveCanUpdateNumber<=mLiveExpressionAdapter.data.size){
                            toastShowBootom(String.format(getStringExt(R.string.qty_u_can_update_package),isHaveCanUpdateNumber.toString()))
                            return@setOnclickNoRepeat
                        }else{
                            mLiveExpressionListener?.iwantToAddPictureListener(this@LiveExpressionDialog)
                        }
                    }
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_expression
    }

    /**
     * isRefresh true replaces the list and updates the empty or success state; false appends and
     * leaves the state alone.
     */
    fun setNextPagerList(isRefresh: Boolean, mList: MutableList<EmojiLibraryResponse>?) {
        if (isRefresh) {
            mLiveExpressionAdapter.setNewInstance(mList)
            mViewBinding.smartRefreshLayout.finishRefresh()
            // An empty or null first page shows LoadSir's default empty view with this dialog's
            // no-data text.
            if (mList.isNullOrEmpty()) {
                // loadsir 空数据展示
                val emptyCallback = LoadSir.getDefault()
                    .getEmptyCallBack()::class.java
                uiStatusManger.setCallBack(emptyCallback) { _, view ->
                    val tip = view.findViewById<TextView>(R.id.state_empty_tip)
                    tip?.let {
                        it.text = getStringExt(R.string.qty_zanwu_data)
                        // Hides the tip if the string resource resolves to empty text.
                        it.visibleOrGone(it.textString().isNotEmpty())
                    }
                }
                uiStatusManger.showCallback(emptyCallback)
            } else {
                uiStatusManger.showSuccess()
            }
        } else {
            if (mList != null) {
                mLiveExpressionAdapter.addData(mList)
            }
        }
        // Any non-empty page re-enables load-more; an empty or null page, first or later, ends it
        // with no more data.
        if (!mList.isNullOrEmpty()) {
            mViewBinding.smartRefreshLayout.finishLoadMore()
            mViewBinding.smartRefreshLayout.setNoMoreData(false)
        } else {
            mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }


    /**
     * Asks for the first page again after a successful upload, the same path as pull-to-refresh.
     */
    fun updateSuccessneedRefreshData() {
        mLiveExpressionListener?.liveExpressioRefreshListener(this, true)
    }
}
