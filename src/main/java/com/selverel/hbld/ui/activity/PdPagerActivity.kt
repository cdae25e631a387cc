/*
 * Builds a dispatch-order form. The user picks a game type, then a stage for that type, then a
 * price, and can also set a gender and write a note. The form is submitted for the room id carried
 * by the launching intent. The type and stage pickers are filled from LiveData returned by the
 * view model, while the price list is built locally, and each picker's choice is stored in this
 * activity's fields and labels. Because the stage depends on the type, choosing a different type
 * clears the stage. Submission checks the three picks in order, calls the view model, returns a
 * result to the caller with RESULT_OK, and finishes.
 */
package com.selverel.hbld.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.lxj.xpopup.XPopup
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.data.response.AuthGameInfoResponse
import com.selverel.hbld.data.response.GameLevelInfo
import com.selverel.hbld.databinding.ActivityPdPagerBinding
import com.selverel.hbld.ui.viewmodel.EnableBlackAuthenticationViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.toastShowBootom
import com.selverel.hbld.widge.xpopext.listener.CommonPickerListener
import com.selverel.hbld.widge.xpopext.popup.CommonPickerPopup

import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textString

class PdPagerActivity :
    BaseActivity<EnableBlackAuthenticationViewModel, ActivityPdPagerBinding>() {

    companion object {
        /**
         * 按单子请求标志
         */
        const val PD_CONSTANT = 8888

        /**
         * 房间id key
         */
        const val ROOM_NUMBER_ID = "room_number_id"

        /**
         * 结果
         */
        const val RESULT_CONSTANT = "recordId"

        /**
         * Returns null when there is no context, so callers must check before starting it.
         * roomNumberId may be null and is stored as given under ROOM_NUMBER_ID, where the submit
         * step reads it back.
         */
        fun startPdPagerActivity(mContext: Context?, roomNumberId: String?): Intent? {
            if (mContext == null) {
                return null
            }
            val intent = Intent(mContext, PdPagerActivity::class.java)
            intent.putExtra(ROOM_NUMBER_ID, roomNumberId)
            return intent
        }

    }


    /**
     * The chosen game type. Its gameId gates both the stage picker and submission.
     */
    private var mAuthGameInfoResponse: AuthGameInfoResponse? = null//类型

    /**
     * The chosen stage. It is reset to null whenever a game with a different gameId is picked.
     */
    private var mGameLevelInfo: GameLevelInfo? = null//阶段

    /**
     * Holds the picker's text, such as "300", and is sent on submit as that string.
     */
    private var gamePrice: String? = null//价格


    /**
     * 定义一个变量，保存玩家类型选择的位置
     */
    private var gameTpePostion: Int = 0
    /**
     * These positions let each newly built picker open on the last choice. gameStepPostion goes
     * back to 0 when the game type changes.
     */
    private var gameStepPostion: Int = 0
    private var gamePircePostion: Int = 0
    override fun initView(savedInstanceState: Bundle?) {

        //初始化BaseToolBar
        immersive(
            getColorExt(R.color.color_33D9D9D9),
            true
        )
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(getString(R.string.qty_pd_need), R.mipmap.qty_general_back_black) { finish() }
        // The default gender choice is rbNoLimit, so submission sends "UN_KNOW" unless the user
        // changes it.
        mBind.rgrop.check(R.id.rbNoLimit)

    }

    override fun onBindViewClick() {

        mBind.etZhibogonggaoTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the current length against 200. For example, 57 characters reads "57/200".
            // Nothing here stops input beyond 200.
            override fun afterTextChanged(editable: Editable?) {
                val length: Int = mBind.etZhibogonggaoTextView.textString().length
                mBind.tvRoomInput.text = "$length/200"
            }
        })

        //玩法
        setOnclickNoRepeat(
            mBind.llGameType,
            mBind.llGameStep, mBind.llGamePrice, mBind.shapeLogOutView//立即派单
        ) {

            if (it == mBind.llGameType) {
                // Each tap gets a LiveData from playerAuthGameList and observes it with this
                // activity as the lifecycle owner. If the content is null or empty, no picker is
                // shown.
                mViewModel.playerAuthGameList()?.observe(this@PdPagerActivity) { response ->
                    if (response?.content.isNullOrEmpty()) return@observe
                    CommonPickerPopup(this@PdPagerActivity).apply {
                        val data = mutableListOf<String>()
                        // The non-null assertions rely on the isNullOrEmpty check above. Every
                        // entry adds exactly one name, even when gameName is null, so picker
                        // positions match indices in content.
                        response!!.content!!.forEach { gameInfo ->
                            data.add(gameInfo?.gameName.isEmptyNotNull())
                        }
                        setPickerData(data).setCurrentItem(gameTpePostion)
                        setCommonPickerListener(object : CommonPickerListener {
                            override fun onItemSelected(position: Int, name: String) {
                                gameTpePostion = position
                                val selectedGame = response.content?.get(position)
                                // Picking a game with a different gameId clears the stage and its
                                // label. Re-picking the same game keeps the stage. On the very
                                // first pick the stored id is null, so the clearing also runs
                                // then, with no effect.
                                if (selectedGame?.gameId != mAuthGameInfoResponse?.gameId) {
                                    mGameLevelInfo = null
                                    gameStepPostion = 0
                                    mBind.tvGameStep.text = ""
                                }
                                mAuthGameInfoResponse =
                                    selectedGame//选择的游戏类型
                                mBind.tvGameType.text = name
                            }

                            override fun onCancel() {
                            }
                        })
                    }.let {
                        // The popup is destroyed on dismiss and rebuilt on each tap, so
                        // setCurrentItem is what restores the earlier choice.
                        XPopup.Builder(this@PdPagerActivity).isDestroyOnDismiss(true)
                            .asCustom(it).show()
                    }
                }


            } else if (it == mBind.llGameStep) {
                // Stage options come from the chosen game's id, so without a type the user is
                // asked to pick one first.
                if (mAuthGameInfoResponse?.gameId.isEmptyNull()) {
                    toastShowBootom(getString(R.string.qty_please_select_game_type))
                    return@setOnclickNoRepeat
                }

                mViewModel.getGameLevels(mAuthGameInfoResponse?.gameId)
                    ?.observe(this@PdPagerActivity) { response ->
                        if (response?.content.isNullOrEmpty()) return@observe
                        CommonPickerPopup(this@PdPagerActivity).apply {
                            val data = mutableListOf<String>()
                            response!!.content!!.forEach { levelInfo ->
                                data.add(levelInfo?.gameLevelName.isEmptyNotNull())
                            }
                            setPickerData(data).setCurrentItem(gameStepPostion)
                            setCommonPickerListener(object : CommonPickerListener {
                                override fun onItemSelected(position: Int, name: String) {
                                    gameStepPostion = position
                                    // Stores the stage at the same index as the chosen name.
                                    // Submission requires its gameLevelId to be non-null.
                                    mGameLevelInfo = response.content?.get(position)
                                    mBind.tvGameStep.text = name
                                }

                                override fun onCancel() {
                                }
                            })
                        }.let {
                            XPopup.Builder(this@PdPagerActivity).isDestroyOnDismiss(true)
                                .asCustom(it).show()
                        }
                    }
            } else if (it == mBind.llGamePrice) {
                CommonPickerPopup(this@PdPagerActivity).apply {
                    val data = mutableListOf<String>()

                    // Builds 20 fixed options from 100 to 2000 in steps of 100. For example,
                    // position 0 gives "100" and position 19 gives "2000".
                    for (i in 1..20) {
                        data.add("${i * 100}")
                    }
                    setPickerData(data).setCurrentItem(gamePircePostion)
                    setCommonPickerListener(object : CommonPickerListener {
                        override fun onItemSelected(position: Int, name: String) {
                            gamePrice = name
                            gamePircePostion = position
                            mBind.tvGamePirce.text = name
                        }

                        override fun onCancel() {
                        }
                    })
                }.let {
                    XPopup.Builder(this@PdPagerActivity).isDestroyOnDismiss(true)
                        .asCustom(it).show()
                }
            } else if (it == mBind.shapeLogOutView) {

                // The checks run in order: type, then stage, then price. Only the first missing
                // one is reported.
                if (mAuthGameInfoResponse?.gameId.isEmptyNull()) {
                    toastShowBootom(getString(R.string.qty_please_select_game_type))
                    return@setOnclickNoRepeat
                } else if (mGameLevelInfo?.gameLevelId == null) {
                    toastShowBootom(getString(R.string.qty_please_select_game_step))
                    return@setOnclickNoRepeat
                } else if (gamePrice.isEmptyNull()) {
                    toastShowBootom(getString(R.string.qty_please_select_game_price))
                    return@setOnclickNoRepeat
                }

                // Arguments in order are room id, game id, level id, gender string, price and
                // note. Gender maps rbMan to "MALE" and rbFeMan to "FEMALE". rbNoLimit and any
                // other checked id map to "UN_KNOW".
                mViewModel.assignmentStartPlayerOrder(
                    intent.getStringExtra(ROOM_NUMBER_ID).isEmptyNotNull(),
                   mAuthGameInfoResponse?.gameId.isEmptyNotNull(),
                    mGameLevelInfo?.gameLevelId.isEmptyNotNull(),
                when (mBind.rgrop.checkedRadioButtonId) {
                    R.id.rbNoLimit -> {
                        "UN_KNOW"
                    }

                    R.id.rbMan -> {
                        "MALE"
                    }

                    R.id.rbFeMan -> {
                        "FEMALE"
                    }

                    else -> "UN_KNOW"

                },
                gamePrice.isEmptyNotNull(),mBind.etZhibogonggaoTextView.textString()
                )?.observe(this@PdPagerActivity) {

                    // The caller receives the response's recordId, passed through
                    // isReplaceOnlyNumber, under the key RESULT_CONSTANT.
                    setResult(Activity.RESULT_OK,Intent().apply {
                        putExtra(RESULT_CONSTANT,it?.recordId.isReplaceOnlyNumber())
                    })
                    toastShowBootom(getString(R.string.qty_pd_success))

                    // The activity closes right after the success toast, so the result set above
                    // is delivered to the caller.
                    finish()

                }
            }
        }
    }
}
