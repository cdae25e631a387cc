/*
 * Wraps five UserRepository calls for companion-player authentication and order submission, and
 * returns each one as a MutableLiveData. Every method passes a block to rxHttpRequestCallBack. In
 * that block, onRequest awaits the repository call and writes the result into iAwaitLiveData,
 * while requestCode, loadingMessage and loadingType configure the request. The class keeps no
 * state of its own, so no call order is required here.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.AssignmentStartPlayerOrderResponse
import com.selverel.hbld.data.response.AuthGameInfoResponse
import com.selverel.hbld.data.response.BaseConfigResponse
import com.selverel.hbld.data.response.GameLevelInfo
import com.selverel.hbld.data.response.PlayerGameAuthInfoResponse
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

//陪玩认证 提交陪玩认证
class EnableBlackAuthenticationViewModel :BaseCommonViewModel(){

    //游戏 列表
    fun  playerAuthGameList (): MutableLiveData<BaseConfigResponse<List<AuthGameInfoResponse>>>{
        // The awaited game list is written through a safe call on iAwaitLiveData, so nothing is
        // stored if that is null.
        return rxHttpRequestCallBack {
            onRequest = {
                    iAwaitLiveData?.value = UserRepository.playerAuthGameList().await()
            }
            // Each method sets a different requestCode string, so the five requests can be told
            // apart by it.
            requestCode = "player-auth/games"
            loadingMessage =  getStringExt(R.string.qty_loading)
            // 1: loading dialog
            loadingType = 1
        }
    }

    //获取游戏级别
    fun  getGameLevels (gameId: String?): MutableLiveData<BaseConfigResponse<List<GameLevelInfo>>>{
        // gameId is nullable and goes to the repository unchecked; this method does not reject a
        // null id.
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.getGameLevels(gameId).await()
            }
            requestCode = "player-auth/game-levels"
            loadingMessage =  getStringExt(R.string.qty_loading)
            loadingType = 1
        }
    }
    //提交陪玩认证
    fun submitWithPlayAuthentication(
        playerAuthId: String?,
        gameId: String,
        gameLevelId: String,
        price: String,
        gameImage: String,
        coverImage: String,
        sound: String,
        soundDuration: String
    ): MutableLiveData<Any> {
        // The eight arguments go to UserRepository.getUserGamePlayerAuthInfo in parameter order,
        // and only playerAuthId may be null. The LiveData is typed Any, so callers get no typed
        // result from submission.
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.getUserGamePlayerAuthInfo(
                    playerAuthId,
                    gameId,
                    gameLevelId,
                    price,
                    gameImage,
                    coverImage,
                    sound,
                    soundDuration
                ).await()
            }
            requestCode = "player-auth/submit"
            loadingMessage = getStringExt(R.string.qty_loading)
            loadingType = 1
        }
    }


    //获取认证信息
    fun getUserGamePlayerAuthInfoIt(gameId: String?):MutableLiveData<PlayerGameAuthInfoResponse>{
        // Fetches the stored authentication info for one game; gameId is nullable and not checked
        // here.
        return  rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.getUserGamePlayerAuthInfoIt(gameId).await()
            }
            loadingType = 1
            loadingMessage =  getStringExt(R.string.qty_loading)
            requestCode = "player-auth/get-info"
        }
    }
    //提交下单
    fun assignmentStartPlayerOrder(
        chatroomId: String,
        gameId: String,
        gameLevelName: String,
        sex: String,
        price: String,
        remark: String
    ): MutableLiveData<AssignmentStartPlayerOrderResponse> {
        // All six arguments are non-null Strings passed on in this order; the level is sent by
        // name here, whereas the authentication submit sends gameLevelId.
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.assignmentStartPlayerOrder(
                    chatroomId,
                    gameId,
                    gameLevelName,
                    sex,
                    price,
                    remark
                ).await()
            }
            loadingType = 1
            loadingMessage =  getStringExt(R.string.qty_loading)
            requestCode = "assignment/start-player-order"
        }
    }
}
