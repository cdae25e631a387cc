/*
 * Shows a pet album category in a bottom popup: a list of view resources, a list of privileges for
 * the chosen resource, and a detail panel for one privilege. onCreate binds the layout, sets up
 * both lists and click handling, then fills everything from the constructor values. Tapping a
 * resource reloads the preview image, the background and the privilege list, and the privilege
 * list then shows its first entry in the detail panel. isPetState sets the action button's text
 * and visibility, and updateStateSatate can change it later; tapping the button hands the dialog,
 * the state and petId to the listener.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context

import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.PetAlbumDetailResponse
import com.selverel.hbld.data.response.PetPrivilegeDataListBean
import com.selverel.hbld.data.response.ViewResourcesEntity
import com.selverel.hbld.databinding.DialogGetPetAlbumCategoryDetailsBinding
import com.selverel.hbld.intereface.PetAlbumCategoryDeatilListener
import com.selverel.hbld.ui.adapter.LeftLevelStatePetAlbumAdapter
import com.selverel.hbld.ui.adapter.TopLevelStatePetAlbumAdapter
import com.selverel.hbld.utils.loadBg
import com.selverel.hbld.utils.loadPlaceCachError
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.toastShowBootom

import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * Constructor values are read only once, in initData during onCreate, so assigning these fields
 * later does not redraw anything, except isPetState through updateStateSatate.
 */
class PetAlbumCategoryDeatilDialog(
    val mContext: Context,
    var mPetAlbumDetailResponse: PetAlbumDetailResponse?,
    var petName: String?,
    var isPetState: Int,
    var mPetAlbumCategoryDeatilListener: PetAlbumCategoryDeatilListener?,
    var petId: String?,
    var petCategoryCode: String?,
    var petDesc: String?
) : BottomPopupView(mContext) {
    /**
     * Assigned in onCreate, so calling any method that reads it before the popup is created,
     * including updateStateSatate, throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: DialogGetPetAlbumCategoryDetailsBinding
    private val mLeftLevelStatePetAlbumAdapter: LeftLevelStatePetAlbumAdapter by lazy { LeftLevelStatePetAlbumAdapter() }
    private val mTopLevelStatePetAlbumAdapter: TopLevelStatePetAlbumAdapter by lazy { TopLevelStatePetAlbumAdapter() }
    /**
     * The binding must come first, and initView attaches the adapters before initData fills them
     * with setList.
     */
    override fun onCreate() {
        super.onCreate()
        mViewBinding = DialogGetPetAlbumCategoryDetailsBinding.bind(popupImplView)
        initView()
        initEvent()
        initData()
    }

    private fun initView() {
        mViewBinding.rvPetJinengView.run {
            vertical()
            divider {
                setColor(getColorExt(R.color.transparent))
                setDivider(8.dp)
                setStartVisible(false)
                setEndVisible(false)
                orientation = DividerOrientation.VERTICAL
            }
            adapter = mTopLevelStatePetAlbumAdapter
        }
        // A -1 position is ignored; otherwise the tapped privilege replaces the one in the detail
        // panel, and a null item hides the panel.
        mTopLevelStatePetAlbumAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == -1) return@setOnItemClickListener
            setJnDataToShow(adapter.getItem(position) as PetPrivilegeDataListBean?)
        }


        // Unlike the privilege list, this list keeps its end divider visible.
        mViewBinding.rvLeftLevelStateView.run {
            vertical()
            divider {
                setColor(getColorExt(R.color.transparent))
                setDivider(8.dp)
                setStartVisible(false)
                setEndVisible(true)
                orientation = DividerOrientation.VERTICAL
            }
            adapter = mLeftLevelStatePetAlbumAdapter
        }
        mLeftLevelStatePetAlbumAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == -1) return@setOnItemClickListener
            // Marks the tapped row before its images load; initData makes the first selection with
            // false instead of true.
            mLeftLevelStatePetAlbumAdapter.setSelectPostion(position, true)
            val mViewResourcesEntity = adapter.getItem(position) as ViewResourcesEntity
            loadPlaceCachError(mViewBinding.ivPetUrlView, mViewResourcesEntity.petPreviewUrl)
            loadBg(mViewBinding.rrBgView,mViewResourcesEntity.backgroundImage,R.mipmap.qty_pet_tj_bg)
            // Replacing the privilege list also resets the detail panel to that resource's first
            // privilege, or hides it when the resource has none.
            setJnData(mViewResourcesEntity.petPrivilegeDataList)
        }

    }

    private fun initEvent() {
        mViewBinding.apply {
            // One no-repeat handler serves all three views, and the when below tells them apart by
            // the clicked view.
            setOnclickNoRepeat(shapeIsHaveXdView, ivCloseDialogView,ivHaveQustionView) {
                when (it) {
                    shapeIsHaveXdView -> {
                        // The dialog itself is passed so the listener can act on it, for example
                        // by calling updateStateSatate or dismiss.
                        mPetAlbumCategoryDeatilListener?.xdPetAlbumCategoryDeatilListener(
                            this@PetAlbumCategoryDeatilDialog,
                            isPetState,
                            petId.isEmptyNotNull()
                        )
                    }
                    ivCloseDialogView -> {

                        dismiss()
                    }
                    ivHaveQustionView -> {
                        // The icon is made invisible in initData whenever isEmptyNull(petDesc)
                        // holds.
                        toastShowBootom(petDesc)
                    }
                }
            }
        }
    }

    private fun initData() {
        //================气泡提示判断======
        if (isEmptyNull(petDesc)) {
            mViewBinding.ivHaveQustionView.inVisible()
        } else {
            mViewBinding.ivHaveQustionView.visible()
        }
        updatePetStatus()
        mViewBinding.apply {
            tvPetName.text = petName.isEmptyNotNull()
        }
        // Index 0 is selected before the list is filled, matching the first resource that is
        // previewed below.
        mLeftLevelStatePetAlbumAdapter.setSelectPostion(0, false)
        // apply on a nullable receiver still runs when the response or its list is null, so this
        // may be null: setList(null) gets called and the preview loads with a null URL.
        mPetAlbumDetailResponse?.viewResources.apply {
            mLeftLevelStatePetAlbumAdapter.setList(this)
            if (this.isNullOrEmpty()) {
                loadPlaceCachError(mViewBinding.ivPetUrlView, null)
            } else {
                // Reads the first element again from the response, which is the same list as this,
                // so the preview and the background both come from resource 0.
                val mViewResourcesEntity = mPetAlbumDetailResponse?.viewResources?.get(0)
                mViewResourcesEntity?.apply {
                    loadPlaceCachError(mViewBinding.ivPetUrlView, this?.petPreviewUrl)
                }
                loadBg(mViewBinding.rrBgView,mViewResourcesEntity?.backgroundImage,R.mipmap.qty_pet_tj_bg)
            }

        }
        // The same null-or-empty check decides the privileges. With no resources, setJnData(null)
        // shows the empty-privilege view; otherwise resource 0's privileges are shown.
        mPetAlbumDetailResponse?.viewResources.apply {
            if (this.isNullOrEmpty()) {
                setJnData(null)
            } else {
                val mViewResourcesEntity = mPetAlbumDetailResponse?.viewResources?.get(0)
                setJnData(mViewResourcesEntity?.petPrivilegeDataList)
            }
        }
        //======设置等级=======

        if (petCategoryCode.isEmptyNotNull() == "S") {
            mViewBinding.ivJnViewLevel.setImageResource(R.mipmap.qty_picture_s)
            mViewBinding.ivJnViewLevel.visible()
        } else if (petCategoryCode.isEmptyNotNull() == "A") {
            mViewBinding.ivJnViewLevel.setImageResource(R.mipmap.qty_picture_a)
            mViewBinding.ivJnViewLevel.visible()
        } else if (petCategoryCode.isEmptyNotNull() == "B") {
            mViewBinding.ivJnViewLevel.setImageResource(R.mipmap.qty_picture_b)
            mViewBinding.ivJnViewLevel.visible()
        } else if (petCategoryCode.isEmptyNotNull() == "C") {
            mViewBinding.ivJnViewLevel.setImageResource(R.mipmap.qty_picture_c)
            mViewBinding.ivJnViewLevel.visible()
        } else {
            mViewBinding.ivJnViewLevel.inVisible()
        }
    }

    /**
     * The adapter gets the list before the branch. For a list of three privileges, the panel shows
     * item 0 until another row is tapped. An empty or null list shows ivNoJnView and hides both
     * the list and the panel.
     */
    private fun setJnData(mPetPrivilegeDataListBeanList: List<PetPrivilegeDataListBean>?) {
        mTopLevelStatePetAlbumAdapter.setList(mPetPrivilegeDataListBeanList)
        if (mPetPrivilegeDataListBeanList.isNullOrEmpty()) {
            mViewBinding.ivNoJnView.visible()
            mViewBinding.rvPetJinengView.gone()
            setJnDataToShow(null)
        } else {
            mViewBinding.ivNoJnView.gone()
            mViewBinding.rvPetJinengView.visible()
            val mPetPrivilegeDataListBean = mPetPrivilegeDataListBeanList.get(0)
            setJnDataToShow(mPetPrivilegeDataListBean)
        }
    }

    /**
     * Null hides the whole detail panel. Otherwise the name, icon and description are filled in
     * before the panel is made visible.
     */
    private fun setJnDataToShow(mPetPrivilegeDataListBean: PetPrivilegeDataListBean?) {
        if (mPetPrivilegeDataListBean == null) {
            mViewBinding.shapeJnLayout.gone()
        } else {
            mViewBinding.apply {
                tvJnNameView.text = mPetPrivilegeDataListBean.privilegeName.isEmptyNotNull()
                loadPlaceCachError(ivJnPictureView, mPetPrivilegeDataListBean.privilegeIcon)
                tvDescription.text = mPetPrivilegeDataListBean.privilegeDesc.isEmptyNotNull()
            }
            mViewBinding.shapeJnLayout.visible()
        }
    }

    /**
     * States 1 and 2 both show the action button, each with its own string resource. Any other
     * value, such as 0, hides the button and shows tvNotHaveGetPet instead.
     */
    private fun updatePetStatus() {
        when (isPetState) {
            1 -> {
                mViewBinding.apply {
                    tvNotHaveGetPet.inVisible()
                    shapeIsHaveXdView.text = getStringExt(R.string.qty_ypd_yxd)
                    shapeIsHaveXdView.visible()
                }
            }
            2 -> {
                mViewBinding.apply {
                    tvNotHaveGetPet.inVisible()
                    shapeIsHaveXdView.text = getStringExt(R.string.qty_ypd_xd)
                    shapeIsHaveXdView.visible()

                }
            }
            else -> {
                mViewBinding.apply {
                    tvNotHaveGetPet.visible()
                    shapeIsHaveXdView.inVisible()
                }
            }
        }
    }

    /**
     * Saves the new state and redraws only the status views; the lists and images stay as they
     * are.
     */
    fun updateStateSatate(isPetState: Int) {
        this.isPetState = isPetState
        updatePetStatus()
    }

    /**
     * BottomPopupView inflates this layout into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_get_pet_album_category_details
    }


}
