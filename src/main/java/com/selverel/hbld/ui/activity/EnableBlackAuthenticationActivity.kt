/*
 * Collects three choices (a game, a level of that game and a price) through picker popups, then
 * opens the next-step screen with them. Game and level lists come from view model calls that
 * return observable data, and each click builds a fresh popup from the response. Picked positions
 * are kept in fields so a reopened picker starts on the last choice, and picking a different game
 * clears the level. The screen finishes whenever the shared enableBalckAuthenticationEvent emits,
 * once onRequestSuccess has registered that observer.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.lxj.xpopup.XPopup
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.data.response.AuthGameInfoResponse
import com.selverel.hbld.data.response.GameLevelInfo
import com.selverel.hbld.databinding.ActivityEnableBlackAuthenticationBinding
import com.selverel.hbld.ui.viewmodel.EnableBlackAuthenticationViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.toastShowBootom
import com.selverel.hbld.widge.xpopext.listener.CommonPickerListener
import com.selverel.hbld.widge.xpopext.popup.CommonPickerPopup
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding

class EnableBlackAuthenticationActivity :
    BaseActivity<EnableBlackAuthenticationViewModel, ActivityEnableBlackAuthenticationBinding>() {


    companion object {

        /**
         * Returns null when no context is given, so callers must handle a null Intent; otherwise
         * returns an explicit Intent for this activity with no extras.
         */
        fun startEnableBlackAuthenticationActivity(mContext: Context?): Intent? {
            if (mContext == null) {
                return null
            } else {
                return Intent(
                    mContext,
                    EnableBlackAuthenticationActivity::class.java
                )
            }
        }
    }

    /**
     * Index of the last picked game, used as the game picker's starting item.
     */
    private var gameTpePostion = 0
    /**
     * Index of the last picked level; reset to 0 when a different game is picked.
     */
    private var gameStepPostion = 0
    private var gamePircePostion = 0
    /**
     * Picked price string such as "300"; null until a price is picked, and checked before moving
     * on.
     */
    var gamePrice: String? = null
    /**
     * Picked game entry; its gameId gates the level picker, and its authStatus sets the numeric
     * code passed to the next screen.
     */
    var mAuthGameInfoResponse: AuthGameInfoResponse? = null
    /**
     * Picked level; cleared when the game changes so it always belongs to the current game.
     */
    var mGameLevelInfo: GameLevelInfo? = null
    override fun onRequestSuccess() {
        // Observes with this activity as lifecycle owner; any emission closes the screen.
        LiveDataEvent.enableBalckAuthenticationEvent.observe(this, Observer {
            finish()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(getString(R.string.qty_mine_accompanying_certification),
            R.mipmap.qty_general_back_black) {
            finish()
        }
    }


    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.llGameType, mBind.llGameStep, mBind.llGamePrice,
            mBind.shapeLogOutView) {
            when (it) {
                mBind.llGameType -> {
                    // A null result from the view model leaves the click with no effect.
                    val data = mViewModel.playerAuthGameList()
                    if (data != null) {
                        // A popup is built only when the response has a non-empty content list;
                        // otherwise nothing is shown.
                        data.observe(this) { response ->
                            if (!response?.content.isNullOrEmpty()) {
                                val popup = CommonPickerPopup(this)
                                val list: ArrayList<String> = arrayListOf()
                                for (i in response?.content!!) {
                                    // The label suffix depends on authStatus: "wait", "pass" and
                                    // "refuse" each append their own string resource, and any
                                    // other value shows the game name alone.
                                    if (i?.authStatus.isEmptyNotNull() == "wait") {
                                        list.add(i?.gameName.isEmptyNotNull() + getString(R.string.qty_wait_sh))
                                    } else if (i?.authStatus.isEmptyNotNull() == "pass") {
                                        list.add(i?.gameName.isEmptyNotNull() + getString(R.string.qty_no_rz_ed))
                                    } else if (i?.authStatus.isEmptyNotNull() == "refuse") {
                                        list.add(i?.gameName.isEmptyNotNull() + getString(R.string.qty_rejust_ed))
                                    } else {
                                        list.add(i?.gameName.isEmptyNotNull())
                                    }
                                }

                                popup.setPickerData(list).setCurrentItem(gameTpePostion)
                                popup.setCommonPickerListener(object : CommonPickerListener {
                                    override fun onItemSelected(position: Int, data: String) {
                                        // The label list was built one entry per content item in
                                        // order, so the picker position indexes the same response
                                        // entry.
                                        val picked = response?.content?.get(position)
                                        // Compares game ids; on the first pick the stored entry is
                                        // null, so any game with a non-null id counts as a change
                                        // and the level fields are reset.
                                        if (picked?.gameId != mAuthGameInfoResponse?.gameId) {
                                            mGameLevelInfo = null
                                            gameStepPostion = 0
                                            mBind.tvGameStep.text = ""
                                        }
                                        gameTpePostion = position
                                        mAuthGameInfoResponse = picked
                                        mBind.tvGameType.text = data
                                    }

                                    override fun onCancel() {
                                    }
                                })
                                XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
                            }
                        }
                    }

                }
                mBind.llGameStep -> {
                    // Levels are fetched per game, so without a game id a toast is shown and the
                    // click lambda returns early.
                    if (mAuthGameInfoResponse?.gameId.isEmptyNull()) {
                        toastShowBootom(getString(R.string.qty_please_select_game_type))
                        return@setOnclickNoRepeat
                    }
                    val data = mViewModel.getGameLevels(mAuthGameInfoResponse?.gameId)
                    if (data != null) {
                        data.observe(this) { response ->
                            if (!response?.content.isNullOrEmpty()) {
                                val popup = CommonPickerPopup(this)
                                val list: ArrayList<String> = arrayListOf()
                                for (i in response?.content!!) {
                                    list.add(i?.gameLevelName.isEmptyNotNull())
                                }
                                // Starts on the stored level index, which is 0 after a game
                                // change.
                                popup.setPickerData(list).setCurrentItem(gameStepPostion)
                                popup.setCommonPickerListener(object : CommonPickerListener {
                                    override fun onItemSelected(position: Int, data: String) {
                                        gameStepPostion = position
                                        // The same one-to-one mapping as the game list ties the
                                        // position to its level entry.
                                        mGameLevelInfo = response?.content?.get(position)
                                        mBind.tvGameStep.text = data
                                    }

                                    override fun onCancel() {
                                    }
                                })
                                XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
                            }
                        }
                    }
                }
                mBind.llGamePrice -> {
                    val popup = CommonPickerPopup(this)
                    val list: ArrayList<String> = arrayListOf()
                    // i runs 1 to 20, giving "100", "200" up to "2000"; position 2 therefore
                    // yields "300".
                    for (i in 1 until 21) {
                        list.add((i * 100).toString())
                    }
                    popup.setPickerData(list).setCurrentItem(gamePircePostion)
                    popup.setCommonPickerListener(object : CommonPickerListener {
                        override fun onItemSelected(position: Int, data: String) {
                            gamePrice = data
                            gamePircePostion = position
                            mBind.tvGamePirce.text = data
                        }

                        override fun onCancel() {
                        }

                    })
                    XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
                }
                mBind.shapeLogOutView -> {
                    // Checks run in order game, level, price, and only the first missing choice
                    // shows its toast.
                    if (mAuthGameInfoResponse?.gameId.isEmptyNull()) {
                        toastShowBootom(getString(R.string.qty_please_select_game_type))
                        return@setOnclickNoRepeat
                    }
                    if (mGameLevelInfo?.gameLevelId == null) {
                        toastShowBootom(getString(R.string.qty_please_select_game_step))
                        return@setOnclickNoRepeat
                    }
                    if (gamePrice.isEmptyNull()) {
                        toastShowBootom(getString(R.string.qty_please_select_game_price))
                        return@setOnclickNoRepeat

                    }
                    // The last argument maps authStatus to a code: "wait" gives 0, "pass" 1,
                    // "refuse" 2 and any other value 3, so a game with status "refuse" passes 2.
                    // The returned Intent is started only when it is non-null.
                    EnableBlackAuthenticationNextStepActivity.startEnableBlackAuthenticationActivity(
                        this, null, mAuthGameInfoResponse?.gameId,
                        mGameLevelInfo?.gameLevelId, gamePrice,
                        if (mAuthGameInfoResponse?.authStatus.isEmptyNotNull() == "wait") {
                            0
                        } else {
                            if (mAuthGameInfoResponse?.authStatus.isEmptyNotNull() == "pass") {
                                1
                            } else {
                                if (mAuthGameInfoResponse?.authStatus.isEmptyNotNull() == "refuse") {
                                    2
                                } else {
                                    3
                                }
                            }
                        })?.let { intent -> startActivity(intent) }
                }
            }
        }
    }
}
