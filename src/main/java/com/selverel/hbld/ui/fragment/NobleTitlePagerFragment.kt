/*
 * Builds one page of a noble-title pager from JSON strings passed in its arguments bundle.
 * newInstance packs seven strings into the bundle, and initView reads them back later. initView
 * parses each string with Gson into noble-level configs, the user's level data, a list of owned
 * privilege codes and the full privilege list; a missing or unparsable value becomes null. The
 * parsed levels drive the level icons, three labelled points, a distance-to-next-level text and
 * four progress bars. The privilege list fills a three-column grid, with owned privileges flagged
 * as selected. Apart from the lazily created adapter, no state is kept between calls.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.data.response.NobleConfigResponse
import com.selverel.hbld.data.response.NoblePrivilegeConfigResponse
import com.selverel.hbld.data.response.UserLevelDataInfoBean
import com.selverel.hbld.databinding.FragmentNobleTitlePagerBinding
import com.selverel.hbld.ui.adapter.NobleTitlePermissionPagerAdapter
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.loadPlaceError
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.colorExt
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class NobleTitlePagerFragment : BaseFragment<BaseViewModel,FragmentNobleTitlePagerBinding>() {

    /**
     * Created on first access in initView, bound to the grid before any data exists, then given a
     * single list at the very end of initView.
     */
    private val mNobleTitlePermissionPagerAdapter by lazy {
        NobleTitlePermissionPagerAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Any argument may be null, either because newInstance received null or because the
        // fragment was built without it. Every parse below turns that case into a null result
        // instead of failing.
        val stringFistUserCurrentLevel = arguments?.getString(FISTERUSERCURRENTLEVEL)
        val stringNextUSERCURRENTLEVEL = arguments?.getString(NextUSERCURRENTLEVEL)
        val stringUserCurrentLevel = arguments?.getString(USERCURRENTLEVEL)

        val stringCurrentLevelInfo = arguments?.getString(CURRENTLEVELINFO)

        val stringNobleTitlePagerConstant = arguments?.getString(NOBLETITLE_PAGER_CONSTANT)
        val stringMNoblePrivilegeConfigResponse = arguments?.getString(MNOBLEPRIVILEGECONFIGRESPONSE_CONSTANT)

        // Three columns separated by transparent 5dp gaps, with the start edge hidden and the end
        // edge shown.
        mBind.rvPermissionView.grid(3)
        mBind.rvPermissionView.divider {
            setColor(R.color.color_00000000.colorExt)
            setDivider(5.dp)
            setStartVisible(false)
            setEndVisible(true)
            setOrientation(DividerOrientation.GRID)
        }

        mBind.rvPermissionView.adapter = mNobleTitlePermissionPagerAdapter

        // The explicit null check after isEmptyNull lets Kotlin smart-cast the string for
        // fromJson. BIG_DECIMAL only changes how numbers in Object-typed fields are read; typed
        // fields follow their declared types. Any exception, such as malformed JSON, yields null,
        // which later hides the second point and skips the progress bars.
        val nobleConfigResponseCurrentLevel: NobleConfigResponse? =  try {
            if (!stringCurrentLevelInfo.isEmptyNull() && stringCurrentLevelInfo != null) {
                val gson = GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                    .create()
                 gson.fromJson(stringCurrentLevelInfo, object : TypeToken<NobleConfigResponse>() {}.type)
            }else{
                null
            }
        }catch (e: Exception){
            null
        }
        // Both image views show the same icon; loadPlaceError receives null when the current level
        // did not parse.
        mBind.ivCurrentLevelImage.loadPlaceError(nobleConfigResponseCurrentLevel?.nobleIcon)
        mBind.ivCurrentLevelImageTwo.loadPlaceError(nobleConfigResponseCurrentLevel?.nobleIcon)

        // Config stored under NextUSERCURRENTLEVEL, shown at the third point. The !! sits inside
        // the try, so if it ever threw, the catch would still turn it into null.
        val nobleConfigResponseOneLevel: NobleConfigResponse? =
        if (!stringNextUSERCURRENTLEVEL.isEmptyNull()){
            try {
                 val gson = GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                    .create()
                gson.fromJson(stringNextUSERCURRENTLEVEL!!, object : TypeToken<NobleConfigResponse>() {}.type)
            }catch (e: Exception){
                null
            }
        }else{
            null
        }

        // Config stored under FISTERUSERCURRENTLEVEL, shown at the first point and used as the
        // threshold for bars one and two when the user is below this page's level.
        val nobleConfigResponseTwoLevel: NobleConfigResponse? =
            if (!stringFistUserCurrentLevel.isEmptyNull()){
                try {
                    val gson = GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                        .create()
                    gson.fromJson(stringFistUserCurrentLevel!!, object : TypeToken<NobleConfigResponse>() {}.type)
                }catch (e: Exception){
                    null
                }
            }else{
                null
            }

        // The user's own data: level, exp, the exp where the current level starts, and the
        // distance to the next level feed the text and bars below.
        val userLevelDataInfoBeanNobleConfigResponseThree: UserLevelDataInfoBean? =
            if (!stringUserCurrentLevel.isEmptyNull()){
                try {
                    val gson = GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                        .create()
                    gson.fromJson(stringUserCurrentLevel!!, object : TypeToken<UserLevelDataInfoBean>() {}.type)
                }catch (e: Exception){
                    null
                }
            }else{
                null
            }

        // A null bean or null distance gives an empty string. The label is shown only when
        // haveUserId accepts the text; otherwise it is made invisible and keeps its space.
        val stringNow = userLevelDataInfoBeanNobleConfigResponseThree?.distanceNextLevelDiffValue?.toString() ?:""
        if (stringNow.haveUserId()){
            // The next level name is read with a literal key that equals NEXTLEVELNAME_CONSTANT.
            mBind.tvShengjihaixuyaoValue.text =
                String.format(getString(R.string.qty_update_need_value), arguments?.getString("nextLevelName").isEmptyNotNull(), stringNow.isEmptyNotNull())
            mBind.tvShengjihaixuyaoValue.visible()
        }else{
            mBind.tvShengjihaixuyaoValue.inVisible()
        }

        // Points map as: first config to point one, next config to point three, current config to
        // point two. A missing config removes its dot with gone but only hides its text with
        // inVisible, so the label row keeps its spacing.
        if (nobleConfigResponseTwoLevel == null){
            mBind.shapeOnePoint.gone()
            mBind.tvHelloOne.inVisible()
        }else{
            mBind.shapeOnePoint.visible()
            mBind.tvHelloOne.text = String.format(getString(R.string.qty_gongxian_value_more), nobleConfigResponseTwoLevel.exp.toString(), nobleConfigResponseTwoLevel.nobleName.isEmptyNotNull())
            mBind.tvHelloOne.visible()
        }

        if (nobleConfigResponseOneLevel == null){
            mBind.shapeThreePoint.gone()
            mBind.tvHelloThree.inVisible()
        }else{
            mBind.shapeThreePoint.visible()
            mBind.tvHelloThree.text = String.format(getString(R.string.qty_gongxian_value_more), nobleConfigResponseOneLevel.exp.toString(), nobleConfigResponseOneLevel.nobleName.isEmptyNotNull())
            mBind.tvHelloThree.visible()
        }

        if (nobleConfigResponseCurrentLevel == null){
            mBind.shapeTwoPoint.gone()
            mBind.tvHelloTwo.inVisible()
        }else{
            mBind.shapeTwoPoint.visible()
            mBind.tvHelloTwo.text = String.format(getString(R.string.qty_gongxian_value_more), nobleConfigResponseCurrentLevel.exp.toString(), nobleConfigResponseCurrentLevel.nobleName.isEmptyNotNull())
            mBind.tvHelloTwo.visible()
        }

        // Bars are set only when both the page's config and the user's data parsed; otherwise they
        // keep their layout state. Comparing the page's nobleLevel with the user's level picks the
        // fill of all four bars.
        if (nobleConfigResponseCurrentLevel != null && userLevelDataInfoBeanNobleConfigResponseThree != null){
            if (nobleConfigResponseCurrentLevel.nobleLevel == userLevelDataInfoBeanNobleConfigResponseThree.level){
                // The user is at this page's level: bars one and two are full, bar three shows
                // progress inside the level and bar four is empty. Example: exp 150, start 100,
                // distance 50 gives max 150+50-100 = 100 and progress 50, so the bar is half full.
                // When exp has not passed the level start, bar three is empty instead.
                if (userLevelDataInfoBeanNobleConfigResponseThree.exp > userLevelDataInfoBeanNobleConfigResponseThree.currentLevelStartExp){
                    mBind.pbZzHorizontalProgressBar.max = 100
                    mBind.pbZzHorizontalProgressBar.progress = 100
                    mBind.pbZzHorizontalProgressBarTwo.max = 100
                    mBind.pbZzHorizontalProgressBarTwo.progress = 100
                    mBind.pbZzHorizontalProgressBarThree.max = userLevelDataInfoBeanNobleConfigResponseThree.exp + userLevelDataInfoBeanNobleConfigResponseThree.distanceNextLevelDiffValue - userLevelDataInfoBeanNobleConfigResponseThree.currentLevelStartExp
                    mBind.pbZzHorizontalProgressBarThree.progress = userLevelDataInfoBeanNobleConfigResponseThree.exp - userLevelDataInfoBeanNobleConfigResponseThree.currentLevelStartExp
                    mBind.pbZzHorizontalProgressBarFour.max = 100
                    mBind.pbZzHorizontalProgressBarFour.progress = 0
                }else{
                    mBind.pbZzHorizontalProgressBar.max = 100
                    mBind.pbZzHorizontalProgressBar.progress = 100
                    mBind.pbZzHorizontalProgressBarTwo.max = 100
                    mBind.pbZzHorizontalProgressBarTwo.progress = 100
                    mBind.pbZzHorizontalProgressBarThree.max = 100
                    mBind.pbZzHorizontalProgressBarThree.progress = 0
                    mBind.pbZzHorizontalProgressBarFour.max = 100
                    mBind.pbZzHorizontalProgressBarFour.progress = 0
                }
            }else{
                // The user is above this page's level, so all four bars are full.
                if (nobleConfigResponseCurrentLevel.nobleLevel < userLevelDataInfoBeanNobleConfigResponseThree.level){
                    mBind.pbZzHorizontalProgressBar.max = 100
                    mBind.pbZzHorizontalProgressBar.progress = 100
                    mBind.pbZzHorizontalProgressBarTwo.max = 100
                    mBind.pbZzHorizontalProgressBarTwo.progress = 100
                    mBind.pbZzHorizontalProgressBarThree.max = 100
                    mBind.pbZzHorizontalProgressBarThree.progress = 100
                    mBind.pbZzHorizontalProgressBarFour.max = 100
                    mBind.pbZzHorizontalProgressBarFour.progress = 100
                }else{
                    // The user is below this page's level. When the first config is missing, this
                    // branch sets no bar.
                    if (nobleConfigResponseTwoLevel != null){
                        // The user has reached the first config's level: bar one is full, and bars
                        // three and four stay empty.
                        if (userLevelDataInfoBeanNobleConfigResponseThree.level >= nobleConfigResponseTwoLevel.nobleLevel ){
                            mBind.pbZzHorizontalProgressBar.max = 100
                            mBind.pbZzHorizontalProgressBar.progress = 100
                            // Bar two shows in-level progress only when the user sits exactly at
                            // the first config's level and exp is past the level start. It uses
                            // the same max and progress formula as bar three above. Above that
                            // level, or with exp not past the start, bar two is empty.
                            if (userLevelDataInfoBeanNobleConfigResponseThree.level == nobleConfigResponseTwoLevel.nobleLevel) {
                                if (userLevelDataInfoBeanNobleConfigResponseThree.exp > userLevelDataInfoBeanNobleConfigResponseThree.currentLevelStartExp) {
                                    mBind.pbZzHorizontalProgressBarTwo.max =
                                        userLevelDataInfoBeanNobleConfigResponseThree.exp + userLevelDataInfoBeanNobleConfigResponseThree.distanceNextLevelDiffValue -
                                                userLevelDataInfoBeanNobleConfigResponseThree.currentLevelStartExp
                                    mBind.pbZzHorizontalProgressBarTwo.progress =
                                        userLevelDataInfoBeanNobleConfigResponseThree.exp -
                                                userLevelDataInfoBeanNobleConfigResponseThree.currentLevelStartExp
                                } else {
                                    mBind.pbZzHorizontalProgressBarTwo.max = 100
                                    mBind.pbZzHorizontalProgressBarTwo.progress = 0
                                }
                            }else{
                                mBind.pbZzHorizontalProgressBarTwo.max = 100
                                mBind.pbZzHorizontalProgressBarTwo.progress = 0
                            }
                            mBind.pbZzHorizontalProgressBarThree.max = 100
                            mBind.pbZzHorizontalProgressBarThree.progress = 0
                            mBind.pbZzHorizontalProgressBarFour.max = 100
                            mBind.pbZzHorizontalProgressBarFour.progress = 0
                        } else{
                            // The user has not reached the first config's level, so every bar is
                            // empty.
                            mBind.pbZzHorizontalProgressBar.max = 100
                            mBind.pbZzHorizontalProgressBar.progress = 0
                            mBind.pbZzHorizontalProgressBarTwo.max = 100
                            mBind.pbZzHorizontalProgressBarTwo.progress = 0
                            mBind.pbZzHorizontalProgressBarThree.max = 100
                            mBind.pbZzHorizontalProgressBarThree.progress = 0
                            mBind.pbZzHorizontalProgressBarFour.max = 100
                            mBind.pbZzHorizontalProgressBarFour.progress = 0
                        }
                    }
                }
            }
        }

        // Both lists start as null and are reassigned right below; a failed or skipped parse
        // leaves them null.
        var nobleResultList: List<String>? = null
        var noblePrivilegeConfigResponseList: List<NoblePrivilegeConfigResponse>? = null

        // Plain list of privilege codes this title owns; null when absent or malformed.
        nobleResultList =  try {
            if (!stringNobleTitlePagerConstant.isEmptyNull() && stringNobleTitlePagerConstant != null){
                val gson = GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                    .create()
                gson.fromJson(stringNobleTitlePagerConstant, object : TypeToken<List<String>>() {}.type)
            }else{
                null
            }
        }catch (e: Exception){
            null
        }

        // Full privilege catalogue shown in the grid. Its items are changed in place below before
        // the list is handed to the adapter.
        noblePrivilegeConfigResponseList = try {
            if (!stringMNoblePrivilegeConfigResponse.isEmptyNull() && stringMNoblePrivilegeConfigResponse != null){
                val gson = GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                    .create()
                gson.fromJson(stringMNoblePrivilegeConfigResponse, object : TypeToken<List<NoblePrivilegeConfigResponse>>() {}.type)
            }else{
               null
            }
        }catch (e: Exception){
            null
        }

        // Mark every privilege whose code is owned by this noble title as selected
        if (!nobleResultList.isNullOrEmpty()){
            // Blank codes are skipped. Each remaining code is compared with every privilege, and
            // duplicate codes only set the flag again. Nothing resets isSelect to false, so a
            // privilege with no matching code keeps whatever value its JSON gave it.
            nobleResultList.forEach {
                if (!it.isEmptyNull()){
                    if (!noblePrivilegeConfigResponseList.isNullOrEmpty()){
                        noblePrivilegeConfigResponseList.forEach { content ->
                            if (content.privilegeCode == it){
                                content.isSelect = true
                            }
                        }
                    }
                }
            }
        }


        // Receives the privilege list with its flags already applied, or null when it did not
        // parse.
        mNobleTitlePermissionPagerAdapter.setList(noblePrivilegeConfigResponseList)

    }


    companion object {

        /**
         * Bundle keys: newInstance writes each one and initView reads each one back. The exception
         * is nextLevelName, which initView reads through a string literal, so changing that
         * constant's value would break the pairing.
         */
        const val FISTERUSERCURRENTLEVEL = "FISTERUSERCURRENTLEVEL"
        const val NextUSERCURRENTLEVEL = "NextUSERCURRENTLEVEL"
        const val USERCURRENTLEVEL = "userCurrentLevel"
        const val CURRENTLEVELINFO = "currentLevelInfo"
        const val NOBLETITLE_PAGER_CONSTANT = "nobleTitle_pager_constant"
        const val MNOBLEPRIVILEGECONFIGRESPONSE_CONSTANT = "mNoblePrivilegeConfigResponse"
        const val NEXTLEVELNAME_CONSTANT = "nextLevelName"

        /**
         * Stores all seven strings in the arguments bundle, which the fragment framework restores
         * when the fragment is recreated. Each string is JSON text except nextLevelName, which is
         * shown as plain text. Argument order matters because all parameters share the type
         * String?, so swapping two would compile but mislabel the data.
         */
        fun newInstance(first: String?, nextLevel: String?, userCurrentLevel: String?, levelInfo: String?, noblePrivilegeCodes: String?, mNoblePrivilegeConfigResponse: String?, nextLevelName: String?): NobleTitlePagerFragment {
            val args = Bundle()
            val fragment = NobleTitlePagerFragment()
            args.putString(FISTERUSERCURRENTLEVEL,first)
            args.putString(NextUSERCURRENTLEVEL,nextLevel)
            args.putString(USERCURRENTLEVEL,userCurrentLevel)
            args.putString(CURRENTLEVELINFO,levelInfo)
            args.putString(NOBLETITLE_PAGER_CONSTANT,noblePrivilegeCodes)
            args.putString(MNOBLEPRIVILEGECONFIGRESPONSE_CONSTANT,mNoblePrivilegeConfigResponse)
            args.putString(NEXTLEVELNAME_CONSTANT,nextLevelName)
            fragment.arguments = args
            return fragment
        }
    }

}
