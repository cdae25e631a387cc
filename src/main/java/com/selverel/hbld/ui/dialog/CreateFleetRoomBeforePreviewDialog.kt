/*
 * A centered XPopup dialog that gathers the settings for a new fleet room: a name prefilled from
 * MMKV, a room type picked from a horizontal list, a mode and a tag chosen in picker popups, and
 * an optional recommended cover. onCreate binds the layout, wires both lists and the click
 * handlers, then loads the passed-in data and preselects the first room type. The chosen type is
 * held in mCreateFleetRoomPriviewResponse. Its modes, tags and cover images fill the two labels
 * and the cover list, and two indices remember where each picker was left. The create button
 * checks every field in turn and hands the values, with the dialog itself, to the listener.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.data.response.CreateFleetRoomPriviewResponse
import com.selverel.hbld.data.response.FleetRoomBasicDataBean
import com.selverel.hbld.databinding.DialogCreateFleetRoomBeforePreviewBinding
import com.selverel.hbld.intereface.CreateFleetRoomBeforePreciewListener
import com.selverel.hbld.ui.adapter.CreateFleetRoomCovelAdapter
import com.selverel.hbld.ui.adapter.CreateFleetRoomTopAdapter
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.toastShowBootom
import com.selverel.hbld.widge.xpopext.listener.CommonPickerListener
import com.selverel.hbld.widge.xpopext.popup.CommonPickerPopup
import me.hgj.mvvmhelper.ext.colorExt
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.horizontal
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.stringExt
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * The constructor arguments are copied into the properties below, which initView, initEvent and
 * initData read later.
 */
class CreateFleetRoomBeforePreviewDialog(
    mContext: Context,
    mCreateFleetRoomPriviewResponseData: FleetRoomBasicDataBean?,
    mCreateFleetRoomBeforePreciewListener: CreateFleetRoomBeforePreciewListener?
) : CenterPopupView(mContext) {

    /**
     * Assigned at the start of onCreate, so reading it before onCreate runs throws an
     * uninitialized-property error.
     */
    private lateinit var mDialogCreateFleetRoomBeforePreviewBinding: DialogCreateFleetRoomBeforePreviewBinding

    //顶部adapter
    private val mCreateFleetRoomTopAdapter: CreateFleetRoomTopAdapter by lazy { CreateFleetRoomTopAdapter() }

    //推荐封面adapter
    private val mCreateFleetRoomCovelAdapter: CreateFleetRoomCovelAdapter by lazy { CreateFleetRoomCovelAdapter() }

    /**
     * Kept so the picker popups opened from initEvent can be built with the same context.
     */
    var mContext: Context = mContext
    /**
     * The room type currently selected in the top list. It stays null until initData finds data or
     * the user taps a type, and while it is null both pickers show a toast instead of opening.
     */
    private var mCreateFleetRoomPriviewResponse: CreateFleetRoomPriviewResponse? = null
    /**
     * initData reads fleetRoomBasicData from this. If it is null or the list is empty, the top
     * list stays empty and no type is selected.
     */
    var mCreateFleetRoomPriviewResponseData: FleetRoomBasicDataBean? =
        mCreateFleetRoomPriviewResponseData
    /**
     * Called only after every check on the create button passes. If it is null, a valid tap does
     * nothing.
     */
    var mCreateFleetRoomBeforePreciewListener: CreateFleetRoomBeforePreciewListener? =
        mCreateFleetRoomBeforePreciewListener

    //模式标签索引
    private var mCateGroyNameIndex = 0

    /**
     * Position of the tag last picked, used as the tag picker's starting item. It is reset to 0
     * whenever the room type changes, to match the defaulted label.
     */
    private var fleetRoomTagsIndex = 0

    override fun getImplLayoutId() = R.layout.dialog_create_fleet_room_before_preview

    override fun getMaxWidth() = 0

    /**
     * The binding must be set first because all three init steps use it. initView runs before
     * initData so both RecyclerViews have their layout and adapter before any list data is set.
     */
    override fun onCreate() {
        super.onCreate()
        //初始化
        mDialogCreateFleetRoomBeforePreviewBinding =
            DialogCreateFleetRoomBeforePreviewBinding.bind(popupImplView)
        initView()
        initEvent()
        initData()
    }

    /**
     * Sets up the name field and both horizontal lists, and registers the item clicks that change
     * the selected type and cover.
     */
    private fun initView() {

        // Prefills the room name with the value stored under lastCarName_mmkv, with an empty
        // default when the key is missing.
        mDialogCreateFleetRoomBeforePreviewBinding.shapeTextRoomName.setText(
            mmkv.getString("lastCarName_mmkv", "").isEmptyNotNull()
        )
        //顶层
        mDialogCreateFleetRoomBeforePreviewBinding.rvSelectTypeView.run {
            // Horizontal list with a transparent 10dp gap between items and none before the first
            // or after the last.
            horizontal()
            divider {
                setColor(R.color.color_00000000.colorExt)
                setDivider(10.dp)
                setStartVisible(false)
                setEndVisible(false)
                orientation = DividerOrientation.HORIZONTAL
            }
            //设置adapter
            adapter = mCreateFleetRoomTopAdapter
        }
        //设置adapter 点击事件
        mCreateFleetRoomTopAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == -1) return@setOnItemClickListener
            // Tapping the type that is already selected returns here, so the mode, tag and cover
            // the user picked are not reset.
            if (mCreateFleetRoomTopAdapter.getisSelectPostion() == position) return@setOnItemClickListener
            // The cast assumes every item of the top adapter is a CreateFleetRoomPriviewResponse.
            mCreateFleetRoomPriviewResponse =
                adapter.getItem(position) as CreateFleetRoomPriviewResponse

            //选中模式标签
            if (!mCreateFleetRoomPriviewResponse?.fleetRoomModes.isNullOrEmpty()) {
                // Defaults the mode label to the type's first mode. When the list is null or empty
                // the label is blanked, and the create button later rejects the blank.
                mDialogCreateFleetRoomBeforePreviewBinding.tvCateGroyNameView.text =
                    mCreateFleetRoomPriviewResponse?.fleetRoomModes?.get(0)?.isEmptyNotNull()
            } else {
                mDialogCreateFleetRoomBeforePreviewBinding.tvCateGroyNameView.text = ""
            }
            //选中电台标签
            if (!mCreateFleetRoomPriviewResponse?.fleetRoomTags.isNullOrEmpty()) {
                // Same defaulting for the tag label, using the type's first tag.
                mDialogCreateFleetRoomBeforePreviewBinding.shapeRoomTypeView.text =
                    mCreateFleetRoomPriviewResponse?.fleetRoomTags?.get(0)?.isEmptyNotNull()
            } else {
                mDialogCreateFleetRoomBeforePreviewBinding.shapeRoomTypeView.text = ""
            }
            //索引重置
            fleetRoomTagsIndex = 0
            mCateGroyNameIndex = 0

            //选中电台类型
            mCreateFleetRoomTopAdapter.setSelectPostion(position)
            //下边推荐封面选中取消
            mCreateFleetRoomCovelAdapter.setSelectPostion(-1, false)
            //设置推荐封面数据
            mCreateFleetRoomCovelAdapter.setList(mCreateFleetRoomPriviewResponse?.fleetRoomBackgroundImgs)
        }

        //推荐封面
        mDialogCreateFleetRoomBeforePreviewBinding.rvCovelView.run {
            // Same layout and spacing as the type list above.
            horizontal()
            divider {
                setColor(R.color.color_00000000.colorExt)
                setDivider(10.dp)
                setStartVisible(false)
                setEndVisible(false)
                orientation = DividerOrientation.HORIZONTAL
            }
            //设置adapter
            adapter = mCreateFleetRoomCovelAdapter
        }
        //设置adapter 点击事件
        mCreateFleetRoomCovelAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == -1)
                return@setOnItemClickListener
            // Marks the tapped cover. Its position is what the create button later sends as the
            // cover value.
            mCreateFleetRoomCovelAdapter.setSelectPostion(position, true)
        }
    }

    /**
     * Registers one repeat-guarded click handler for the tag label, the mode label and the create
     * button, and branches on which view was tapped.
     */
    private fun initEvent() {
        mDialogCreateFleetRoomBeforePreviewBinding.run {
            setOnclickNoRepeat(
                shapeRoomTypeView,
                shapeCreateFleetRoom,
                tvCateGroyNameView,
                onClick = { it ->
                    when (it) {
                        // Opens a picker over the selected type's tags.
                        shapeRoomTypeView -> {
                            if (mCreateFleetRoomPriviewResponse == null) {
                                toastShowBootom(R.string.qty_select_room_type.stringExt)
                                return@setOnclickNoRepeat
                            }
                            // If the type has a null tag list, no picker opens and no message is
                            // shown.
                            mCreateFleetRoomPriviewResponse?.let {
                                //展示自定义类型的弹框
                                it.fleetRoomTags?.let { item1 ->
                                    CommonPickerPopup(mContext).run {
                                        // The picker starts at fleetRoomTagsIndex, so reopening it
                                        // lands on the last choice, or on the first tag after a
                                        // type change.
                                        setPickerData(item1)
                                            .setCurrentItem(fleetRoomTagsIndex)

                                        setCommonPickerListener(object : CommonPickerListener {
                                            // Cancelling leaves both the stored index and the
                                            // label unchanged.
                                            override fun onCancel() {

                                            }

                                            override fun onItemSelected(index: Int, data: String) {

                                                // Both are updated because the create button reads
                                                // the tag from the label text, and the next picker
                                                // opens at this index.
                                                fleetRoomTagsIndex = index
                                                mDialogCreateFleetRoomBeforePreviewBinding.shapeRoomTypeView.text =
                                                    data
                                            }
                                        })

                                        // Shows the picker as a one-off popup that is destroyed
                                        // when it is dismissed.
                                        XPopup.Builder(mContext)
                                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                            .asCustom(this)
                                            .show()
                                    }
                                }
                            }
                        }

                        // Mode picker. It mirrors the tag picker but works on fleetRoomModes and
                        // mCateGroyNameIndex.
                        tvCateGroyNameView -> {
                            if (mCreateFleetRoomPriviewResponse == null) {
                                toastShowBootom(R.string.qty_select_room_type.stringExt)
                                return@setOnclickNoRepeat
                            }
                            mCreateFleetRoomPriviewResponse?.let {
                                it.fleetRoomModes?.let { item2 ->
                                    CommonPickerPopup(mContext).run {
                                        setPickerData(item2)
                                            .setCurrentItem(mCateGroyNameIndex)
                                        setCommonPickerListener(object : CommonPickerListener {
                                            override fun onCancel() {

                                            }

                                            override fun onItemSelected(index: Int, data: String) {
                                                // The mode is kept as both an index and label text,
                                                // for the same reason as the tag.
                                                mCateGroyNameIndex = index
                                                mDialogCreateFleetRoomBeforePreviewBinding.tvCateGroyNameView.text =
                                                    data
                                            }
                                        })
                                        XPopup.Builder(mContext)
                                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                            .asCustom(this)
                                            .show()
                                    }
                                }
                            }
                        }

                        // The checks run in order: type, name, mode, tag. The first one that fails
                        // shows its toast and stops the handler.
                        shapeCreateFleetRoom -> {
                            // A selection of -1, or one past the end of the current list, counts
                            // as no type. For example, with 3 types a selection of 3 fails here.
                            if (-1 == mCreateFleetRoomTopAdapter.getisSelectPostion() || mCreateFleetRoomTopAdapter.data.size <= mCreateFleetRoomTopAdapter.getisSelectPostion()) {
                                toastShowBootom(R.string.qty_select_room_type.stringExt)
                                return@setOnclickNoRepeat
                            }

                            // The name is read from the editable field, so it reflects any edits
                            // the user made to the prefilled value.
                            val fleetRoomName =
                                shapeTextRoomName.textString()

                            if (fleetRoomName.isEmptyNull()) {
                                toastShowBootom(R.string.qty_input_room_name.stringExt)
                                return@setOnclickNoRepeat
                            }

                            // The type is taken from the adapter item at the selected position,
                            // not from mCreateFleetRoomPriviewResponse.
                            val fleetRoomType =
                                mCreateFleetRoomTopAdapter.getItem(mCreateFleetRoomTopAdapter.getisSelectPostion()).fleetRoomType

                            // The mode comes from the label text, which was set either by the
                            // default from the type change or by the picker.
                            val carRoomName =
                                tvCateGroyNameView.textString()
                            if (carRoomName.isEmptyNull()) {
                                toastShowBootom(R.string.qty_select_car_room_type.stringExt)
                                return@setOnclickNoRepeat
                            }

                            val roomTag =
                                shapeRoomTypeView.textString()

                            if (roomTag.isEmptyNull()) {
                                toastShowBootom(R.string.qty_select_car_room_tag.stringExt)
                                return@setOnclickNoRepeat
                            }

                            // The dialog is passed along so the listener can act on it, for
                            // example to dismiss it. For the cover, no selection (-1) is sent as 0
                            // and any other selection as its position, so choosing the third cover
                            // sends 2.
                            mCreateFleetRoomBeforePreciewListener?.createFleetRoomListener(
                                this@CreateFleetRoomBeforePreviewDialog,
                                fleetRoomName,
                                fleetRoomType.isEmptyNotNull(),
                                carRoomName,
                                roomTag,
                                //推荐封面id
                                if (mCreateFleetRoomCovelAdapter.getisSelectPostion() == -1) 0 else mCreateFleetRoomCovelAdapter.getisSelectPostion()
                            )
                        }

                        else -> {

                        }
                    }
                })
        }
    }

    /**
     * Applies the same defaults as a tap on the top list, for the first type. With null or empty
     * data, only the empty list is set and nothing is selected.
     */
    private fun initData() {
        //设置顶部电台类型
        mCreateFleetRoomTopAdapter.setList(mCreateFleetRoomPriviewResponseData?.fleetRoomBasicData)

        //判断数据是否为空，不为空取第一条数据进行显示和初始化
        if (!mCreateFleetRoomPriviewResponseData?.fleetRoomBasicData.isNullOrEmpty()) {
            // Item 0 becomes the selected type, which is also the state the pickers and the create
            // check depend on.
            mCreateFleetRoomPriviewResponse =
                mCreateFleetRoomPriviewResponseData?.fleetRoomBasicData?.get(
                    0
                )
            //选中模式标签
            if (!mCreateFleetRoomPriviewResponse?.fleetRoomModes.isNullOrEmpty()) {
                // Defaults the mode label to the first mode, or to blank when there are none.
                mDialogCreateFleetRoomBeforePreviewBinding.tvCateGroyNameView.text =
                    mCreateFleetRoomPriviewResponse?.fleetRoomModes?.get(0)?.isEmptyNotNull()
            } else {
                mDialogCreateFleetRoomBeforePreviewBinding.tvCateGroyNameView.text = ""
            }
            //选中电台标签
            if (!mCreateFleetRoomPriviewResponse?.fleetRoomTags.isNullOrEmpty()) {
                // Defaults the tag label to the first tag, or to blank when there are none.
                mDialogCreateFleetRoomBeforePreviewBinding.shapeRoomTypeView.text =
                    mCreateFleetRoomPriviewResponse?.fleetRoomTags?.get(0)?.isEmptyNotNull()
            } else {
                mDialogCreateFleetRoomBeforePreviewBinding.shapeRoomTypeView.text = ""
            }

            //索引重置
            fleetRoomTagsIndex = 0
            // Both pickers start at their first entry, matching the defaulted labels.
            mCateGroyNameIndex = 0

            //选中电台类型
            mCreateFleetRoomTopAdapter.setSelectPostion(0)
            //下边推荐封面选中取消
            mCreateFleetRoomCovelAdapter.setSelectPostion(-1, false)
            //设置推荐封面数据
            mCreateFleetRoomCovelAdapter.setList(mCreateFleetRoomPriviewResponse?.fleetRoomBackgroundImgs)
        }
    }
}
