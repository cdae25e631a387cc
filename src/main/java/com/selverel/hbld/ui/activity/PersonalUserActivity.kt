/*
 * Shows the signed-in user's profile and lets them edit the avatar, nickname, birthday, signature
 * and sex before saving it in one request. initView asks the view model for the user's info, and
 * setUserInfoForOtherThings fills the views from the result. The pickers and the avatar upload
 * write their results back into views or into the two private fields. The confirm button reads
 * everything back from those views and fields and calls completeBaseInfo, then finishes. Values
 * the user never changes are therefore resubmitted as loaded.
 */
package com.selverel.hbld.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.data.response.MineModelFunctionBean
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.databinding.ActivityPersonalUserBinding
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import com.selverel.hbld.intereface.MeOnPermissionDeniedListener
import com.selverel.hbld.intereface.MeOnPermissionDescriptionListener
import com.selverel.hbld.ui.dialog.InputDialog
import com.selverel.hbld.ui.viewmodel.PersonalUserViewModel
import com.selverel.hbld.utils.GlideEngine
import com.selverel.hbld.utils.copy
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNotNullDef
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.loadPlaceError
import com.selverel.hbld.utils.toDateString
import com.selverel.hbld.utils.toastShowBootom
import com.selverel.hbld.widge.xpopext.listener.CommonPickerListener
import com.selverel.hbld.widge.xpopext.listener.TimePickerListener
import com.selverel.hbld.widge.xpopext.popup.CommonPickerPopup
import com.selverel.hbld.widge.xpopext.popup.TimePickerPopup
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.textStringTrim
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visible
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.util.Calendar
import java.util.Date

class PersonalUserActivity : BaseActivity<PersonalUserViewModel, ActivityPersonalUserBinding>() {

    /**
     * Avatar URL passed to completeBaseInfo, since the image view only holds a picture. It is set
     * from the loaded profile and replaced after each upload that returns code "200".
     */
    private var phtoImageViewUrl: String? = null
    /**
     * Sex code that is submitted on confirm, kept apart from the localized label shown in
     * tvXingbieView. The picker sets it to "MALE", "FEMALE" or "UN_KNOW", while loading stores the
     * server's value as it is.
     */
    private var sexXingbie: String? = null
    /**
     * Status bar and toolbar are set up before the profile request starts, and the back action
     * simply finishes the activity.
     */
    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(getString(R.string.qty_person_resource)) {
            finish()
        }
        initPersonalRvView()
        getUserInfo()
    }

    /**
     * mResource chooses the dialog title: 0 gives the nickname title, 1 the signature title, and
     * any other value the hobby title. Both buttons only show a toast and dismiss, so the entered
     * text is not stored anywhere.
     */
    private fun changeNickName(mResource: Int){
        val mInputDialog = InputDialog(
            this@PersonalUserActivity,
            object : AgreeOrUnAgreeListener {
                override fun agreeListener(mTextStr: String?, mBasePopupView: BasePopupView?) {
                    toast("同意")
                    mBasePopupView?.dismiss()
                }
                override fun unAgreeListener(mBasePopupView: BasePopupView?) {
                    toast("不同意")
                    mBasePopupView?.dismiss()
                }
            },
            when(mResource){
                0->getString(R.string.qty_change_nickname)
                1->getString(R.string.qty_sign_name)
                else->getString(R.string.qty_hobby)
            },
            "",
            getString(R.string.qty_ensure_cancel),
            getString(R.string.qty_ensure_confirm)
        )

        // The dialog cannot be closed by Back or by an outside touch, so it only goes away through
        // one of its two buttons.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .isViewMode(false)
            .asCustom(mInputDialog)
            .show()
    }
    /**
     * Builds four MineModelFunctionBean entries in the order nickname, birthday, signature, sex.
     * Their first numbers run 0, 1, 2, 4, and only the nickname entry has 1 as its second value.
     */
    private fun initData() {

        val list: MutableList<MineModelFunctionBean> = mutableListOf()
        list.add(
            MineModelFunctionBean(
                0,
                1,
                getString(R.string.qty_change_nickname)
            )
        )
        list.add(
            MineModelFunctionBean(
                1,
                0,
                getString(R.string.qty_bithday_time)
            )
        )
        list.add(
            MineModelFunctionBean(
                2,
                0,
                getString(R.string.qty_sign_name)
            )
        )
        list.add(
            MineModelFunctionBean(
                4,
                0,
                getString(R.string.qty_sex)
            )
        )
    }

    private fun bithdayDialogShow(){
        // selectedDate is both the default and, through endDate, the same Calendar object as the
        // range end, so today is preselected and the latest date allowed.
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so this sets the earliest selectable day to 1 May 1900.
        startDate.set(1900, 4, 1)
        val endDate = selectedDate
        val popup = TimePickerPopup(this)
            .setDefaultDate(selectedDate)
            .setDateRange(startDate, endDate)
            .setTimePickerListener(object : TimePickerListener {
                override fun onTimeConfirm(date: Date, view: View?) {
                    // Only the label changes, e.g. 7 March 1990 becomes "1990-03-07". The confirm
                    // button later reads this text back as the birthday.
                    mBind.tvBitdayTimeView.text = toDateString(date.time,"yyyy-MM-dd")
                }

                override fun onTimeChanged(date: Date?) {

                }

                override fun onCancel() {}
            })

        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }

    /**
     * Offers the twelve zodiac names, starting at index 1 (the second entry). A selection only
     * shows a toast with the chosen text and changes no view or field.
     */
    private fun initConstellation() {
        val  popup: CommonPickerPopup  = CommonPickerPopup(this)
        val data: MutableList<String> = ArrayList()
        data.add(getString(R.string.qty_aquarius))
        data.add(getString(R.string.qty_pisces))
        data.add(getString(R.string.qty_aries))
        data.add(getString(R.string.qty_taurus))
        data.add(getString(R.string.qty_gemini))
        data.add(getString(R.string.qty_cancer_constellation))
        data.add(getString(R.string.qty_leo))
        data.add(getString(R.string.qty_virgo))
        data.add(getString(R.string.qty_libra))
        data.add(getString(R.string.qty_scorpio))
        data.add(getString(R.string.qty_sagittarius))
        data.add(getString(R.string.qty_capricorn))
        popup.setPickerData(data).setCurrentItem(1)
        popup.setCommonPickerListener(object :
            CommonPickerListener {
            override fun onItemSelected(index: Int, data: String) {
                Toast.makeText(this@PersonalUserActivity, "选中的是 $data", Toast.LENGTH_SHORT).show()
            }

            override fun onCancel() {}
        })

        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }
    private fun initSex() {
        val  popup: CommonPickerPopup  = CommonPickerPopup(this)
        val data: MutableList<String> = ArrayList()
        data.add(getString(R.string.qty_sex_man))
        data.add(getString(R.string.qty_sex_woman))
        data.add(getString(R.string.qty_sex_secrecy))
        // Index 2 preselects the third entry, the "secrecy" option.
        popup.setPickerData(data).setCurrentItem(2)

        popup.setCommonPickerListener(object :
            CommonPickerListener {
            override fun onItemSelected(index: Int, data: String) {
                // The label and the code are set together so the view and sexXingbie stay
                // consistent. Any index other than 0 or 1 maps to "UN_KNOW".
                when(index){
                    0->{
                        mBind.tvXingbieView.text=getString(R.string.qty_sex_man)
                        sexXingbie = "MALE"
                    }
                    1->{
                        mBind.tvXingbieView.text=getString(R.string.qty_sex_woman)
                        sexXingbie = "FEMALE"
                    }
                    else->{
                        mBind.tvXingbieView.text=getString(R.string.qty_sex_secrecy)
                        sexXingbie = "UN_KNOW"
                    }
                }
            }

            override fun onCancel() {}
        })

        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }
    private fun getUserInfo(){
        // The safe call means nothing is observed if viewUserInfo returns null. The activity is
        // the lifecycle owner, and every emission refills the views.
        mViewModel.viewUserInfo(getUserUID())?.observe(this){
            setUserInfoForOtherThings(it?.base?.userInfo) }
    }

    /**
     * Called both after loading and with the save result. A null userInfo sends null for every
     * field through the same helpers.
     */
    fun setUserInfoForOtherThings(userInfo: UserInfoBean?){

        phtoImageViewUrl = userInfo?.avatar
        mBind.userImagevIew.loadPlaceError(userInfo?.avatar)
        mBind.tvIdNumberView.text=isEmptyNotNull(userInfo?.beautifulId)
        mBind.etNickNameView.setText(isEmptyNotNull(userInfo?.nickname))
        mBind.tvBitdayTimeView.text = isEmptyNotNull(userInfo?.birthday)
        // The hint uses the signature, with qty_to_lasy_no_sign supplied as the fallback, while
        // the text itself uses the plain helper on the next statement.
        mBind.tvQianmingView.setHint(isEmptyNotNullDef(userInfo?.autograph,getStringExt(R.string.qty_to_lasy_no_sign)))
        mBind.tvQianmingView.setText(isEmptyNotNull(userInfo?.autograph))

        // Only "MALE" and "FEMALE" get their own labels. Any other value, including null, shows
        // the "secrecy" label.
        mBind.tvXingbieView.text =
                if ( isEmptyNotNull(userInfo?.sex) == "MALE") getString(R.string.qty_sex_man) else if ( isEmptyNotNull(userInfo?.sex) == "FEMALE") getString(
                    R.string.qty_sex_woman
                ) else getString(R.string.qty_sex_secrecy)

        // The raw value is kept, not the label, so a server value outside the three codes is
        // submitted unchanged unless the user picks again.
        sexXingbie = isEmptyNotNull(userInfo?.sex)

        // The sex can only be edited while the real-name status is not verified
        if (getRealRealStatus(userInfo) != 1) {
            mBind.llSexXingbieLayout.visible()
        } else {
            mBind.llSexXingbieLayout.gone()
        }
    }
    /**
     * A null user or a null realStatus counts as 0, which keeps the sex row visible. Only 1 hides
     * it.
     */
    private fun getRealRealStatus(mUserViewAggregationResponse: UserInfoBean?): Int {
        return mUserViewAggregationResponse?.realStatus?:0
    }
    override fun onBindViewClick() {
        // One handler serves all five views and branches on which one was clicked.
        setOnclickNoRepeat(mBind.ivCopyView,mBind.llSexLayout,mBind.llSexXingbieLayout,mBind.userImagevIew,mBind.tvConfigView) {
            when (it) {
                mBind.ivCopyView -> {
                    mBind.tvIdNumberView.textStringTrim().copy(this
                    ,getString(R.string.qty_copy_success))
                }
                // Despite its name, llSexLayout opens the birthday picker. The sex picker sits
                // behind llSexXingbieLayout.
                mBind.llSexLayout->{
                    bithdayDialogShow()
                }
                mBind.llSexXingbieLayout->{
                    initSex()
                }
                mBind.userImagevIew->{
                    // The gallery allows images only, one at a time, GIFs included, with Glide for
                    // thumbnails and Luban for compression.
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isMaxSelectEnabledMask(true)
                        .setMaxSelectNum(1)
                        .isGif(true)
                        .setCompressEngine(CompressFileEngine { mContext, list, listener ->
                            Luban.with(mContext)
                                .load(list)
                                .ignoreBy(100)
                                // Skip compression for empty paths and gif files
                                .filter { path: String? ->
                                    !(TextUtils.isEmpty(
                                        path
                                    ) || path!!.lowercase()
                                        .endsWith(".gif"))
                                }
                                .setCompressListener(object : OnNewCompressListener {
                                    override fun onStart() {}
                                    // Reports the compressed file's path for the source, so the
                                    // selector hands back the smaller file.
                                    override fun onSuccess(source: String?, compressFi: File?) {
                                        listener?.onCallback(source, compressFi?.absolutePath)
                                    }

                                    override fun onError(source: String?, e: Throwable?) {
                                        // The callback still fires, with a null path, so every
                                        // source gets an answer even when compression fails.
                                        listener?.onCallback(source, null)
                                    }
                                }).launch()
                        })
                        .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
                        .setPermissionDeniedListener(MeOnPermissionDeniedListener())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                // Only the first item is used, which matches setMaxSelectNum(1).
                                // An empty result or a blank availablePath uploads nothing.
                                if(!result.isEmpty()){
                                    result[0]?.run {
                                        if(!isEmptyNull(availablePath)){
                                            // The first lambda is empty. In the second, the code
                                            // is compared as the string "200", and on a match the
                                            // returned URL is stored and shown. Any other code
                                            // shows the server message, and the third lambda shows
                                            // the failure's message. The new avatar only reaches
                                            // the profile when confirm is pressed.
                                            mViewModel.uploadAvatar(availablePath,{

                                            },{
                                                if(it.code == "200"){
                                                    phtoImageViewUrl = it.data
                                                    mBind.userImagevIew.loadPlaceError(it.data)
                                                }else{
                                                    toastShowBootom(it.message)
                                                }
                                            },{
                                                toastShowBootom(it.message)
                                            })
                                        }
                                    }
                                }
                            }

                            override fun onCancel() {}
                        })
                }

                mBind.tvConfigView->{
                    // An empty nickname stops the save here, before any request is made.
                    if(isEmptyNull(mBind.etNickNameView.textString())){
                        toastShowBootom(getString(R.string.qty_setting_your_nickname))
                        return@setOnclickNoRepeat
                    }
                    // The birthday comes from the label text and the sex from sexXingbie. An empty
                    // signature is replaced by the qty_to_lasy_no_sign text, so that text is what
                    // gets saved.
                    mViewModel.completeBaseInfo(phtoImageViewUrl,mBind.etNickNameView.textString(),sexXingbie, mBind.tvBitdayTimeView.textStringTrim()
                    ,isEmptyNotNullDef(mBind.tvQianmingView.textStringTrim(),getStringExt(R.string.qty_to_lasy_no_sign)))?.observe(this){

                        // The returned info refreshes the views and the toast confirms the save,
                        // but finish follows straight away. This happens on each emission.
                        setUserInfoForOtherThings(it)
                        toastShowBootom(getString(R.string.qty_resource_change_success))
                        finish()
                    }
                }
            }
        }
    }

    private fun initPersonalRvView() {}

}
