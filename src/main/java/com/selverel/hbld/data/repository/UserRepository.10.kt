package com.selverel.hbld.data.repository

import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.ClearBackpackGroupingAggResponse
import com.selverel.hbld.data.response.GoldCoinDataBean
import com.selverel.hbld.data.response.NewUserResponse
import com.selverel.hbld.data.response.OssTokenResponse
import com.selverel.hbld.data.response.PetAlbumDetailResponse
import com.selverel.hbld.data.response.PetAlbumPageResponse
import com.selverel.hbld.data.response.PetBattleProgressResponse
import com.selverel.hbld.data.response.PlayGameInfos
import com.selverel.hbld.data.response.UserPetsSummaryCountInfoResponse
import com.selverel.hbld.data.response.UserSignInAwardResponse
import com.selverel.hbld.data.response.UserWeekGearShiftInfoUpperLayerResponse
import com.selverel.hbld.utils.isEmptyNull
import java.util.TreeMap
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**
 * Every call repeats one pattern: the request fields go into a TreeMap, one millisecond timestamp
 * serves as the nonce, addNonceMap and then addCommonHead run on that map, and the body fields are
 * added afterwards.
 */
class UserRepository {



    /**
     * 我的界面 周榜
     */

    fun getMemberWeekGearShiftInfo(): Await<ApiGameHallPagerResponse<UserWeekGearShiftInfoUpperLayerResponse>> {

        // TreeMap keeps its keys in ascending order, so the order of the puts does not change what
        // the header step reads.
        val keyValues = TreeMap<String, String>()
        // Read the clock once and pass this same string to both calls, because a second read could
        // return a different millisecond.
        val timeNonce: String = System.currentTimeMillis().toString()
        // This runs before addCommonHead, so the header step receives the map with whatever the
        // nonce step added to it.
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .get("family/member/week/gear-shift-info")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .toAwait()
    }


    fun getPetAlbumCategoryList(pageNum: Int, pageSize: Int,disUserId:String?): Await<ApiGameHallPagerResponse<PlayGameInfos>> {

        // The map's value type is String?, so a null argument is stored as a null value. TreeMap
        // allows null values but throws on a null key.
        val keyValues = TreeMap<String, String?>()
        // Page numbers are stored as decimal strings in the map (1 becomes "1"), while the body
        // gets the Int. The map key must match the body field name.
        keyValues["pageNum"] = pageNum.toString()
        keyValues["userId"] = disUserId
        keyValues["pageSize"] = pageSize.toString()
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("pets-album/category/s")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("userId", disUserId)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .toAwait()
    }

    fun petAlbums(pageNum: Int, pageSize: Int,petCategoryCode:String?): Await<ApiGameHallPagerResponse<PetAlbumPageResponse>>{

        // Each map key matches a body field name below, including petCategoryCode when it is null.
        val keyValues = TreeMap<String, String?>()
        keyValues["pageNum"] = pageNum.toString()
        keyValues["petCategoryCode"] = petCategoryCode
        keyValues["pageSize"] = pageSize.toString()
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("pets-album/s")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("petCategoryCode", petCategoryCode)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .toAwait()

    }
    fun getUserPetSummaryCountInfo(): Await<UserPetsSummaryCountInfoResponse> {

        // Endpoints with no fields still build an empty map, so addNonceMap and addCommonHead
        // always get a map to work on.
        val keyValues = TreeMap<String, String>()
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .get("pets-album/user-pet-summery-count")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .toAwait()
    }

    fun petAlbumDetail( petId: String?) : Await<PetAlbumDetailResponse>{

        // petId is the only field in both the map and the body.
        val keyValues = TreeMap<String, String?>()
        keyValues["petId"] = petId
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("pets-album/detail")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("petId", petId)
            .toAwait()

    }

    fun userWearPet(petId: String?) : Await<Any> {

        val keyValues = TreeMap<String, String?>()
        keyValues["petId"] = petId
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("pet/wear-pet")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("petId", petId)
            .toAwait()
    }

    fun cancelWearPet(petId: String?) : Await<Any>{

        val keyValues = TreeMap<String, String?>()
        keyValues["petId"] = petId
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("pet/wear-pet/cancel")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("petId", petId)
            .toAwait()

    }

    fun getOssToken() : Await<OssTokenResponse>{

        val keyValues = TreeMap<String, String>()
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .get("file/oss/token")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }

            .toAwait()

    }

    fun getNewUserList(chatroomFamilyId: String?,pageNum: Int, pageSize: Int) : Await<ApiGameHallPagerResponse<NewUserResponse>> {

        // The map entries match the three body fields below. chatroomFamilyId may be null in both
        // places.
        val keyValues = TreeMap<String, String?>()
        keyValues["pageNum"] = pageNum.toString()
        keyValues["chatroomFamilyId"] = chatroomFamilyId
        keyValues["pageSize"] = pageSize.toString()
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("user-info/get-new-users")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("chatroomFamilyId", chatroomFamilyId)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)

            .toAwait()

    }

    fun clearBackpackBeforePreview(chatroomId: String?): Await<ClearBackpackGroupingAggResponse> {

        // chatroomId is stored in the map and added to the body under the same key.
        val keyValues = TreeMap<String, String?>()
        keyValues["chatroomId"] = chatroomId
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("room-gift/clear/bak/preview")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("chatroomId", chatroomId)
            .toAwait()
    }

    fun clearBackpack( dstUid: String?) : Await<Any>{

        // dstUid is stored in the map and added to the body under the same key.
        val keyValues = TreeMap<String, String?>()
        keyValues["dstUid"] = dstUid
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("room-gift/bak/clear")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("dstUid", dstUid)
            .toAwait()
    }

    /**
     * 我要参与主持人竞选
     */
    fun saveApply(id: String?,
        chatroomId: String?,  content: String?,   price: String?,   images: List<String>?
    ) : Await<Any> {

        val keyValues = TreeMap<String, String?>()
        // The id is put in the map only when isEmptyNull(id) is false. The same check gates the
        // body field further down, so the map and the body either both carry id or both leave it
        // out.
        isEmptyNull(id).apply {
            if (!this){
                keyValues["id"] = id
            }
        }
        keyValues["chatroomId"] = chatroomId
        keyValues["content"] = content
        keyValues["price"] = price
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("apply-auction/apply")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .apply {
                // This must stay in step with the map check above, or the map and the body would
                // disagree on whether id is present.
                isEmptyNull(id).apply {
                    if (!this){
                        add("id", id)
                    }
                }
            }

            .add("chatroomId", chatroomId)
            .add("content", content)
            .add("price", price)
            .add("images", images)
            .toAwait()
    }

    fun getSignInAwards() : Await<UserSignInAwardResponse>{

        val keyValues = TreeMap<String, String>()
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .get("sign-in/s")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .toAwait()
    }

    fun signIn() : Await<List<Int>> {

        val keyValues = TreeMap<String, String>()
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("sign-in/j")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .toAwait()
    }

    fun getBattleProgress( userUID: String?,
                           petId: String?,   petBattleLevelEnum: String
    ) : Await<PetBattleProgressResponse> {

        val keyValues = TreeMap<String, String?>()
        // The map key is userId, not the parameter name userUID, because it has to match the body
        // field name.
        keyValues["userId"] = userUID
        keyValues["petId"] = petId
        keyValues["petBattleLevelEnum"] = petBattleLevelEnum
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("pets-battle/progress")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("userId", userUID)
            .add("petId", petId)
            .add("petBattleLevelEnum", petBattleLevelEnum)
            .toAwait()
    }

    fun joinBattle(
        userUID: String?,
        petId: String?,   petBattleLevelEnum: String,   count: String?
    ) : Await<GoldCoinDataBean> {

        // The five map entries mirror the five body fields below. Add or rename a field in both
        // places.
        val keyValues = TreeMap<String, String?>()
        keyValues["userId"] = userUID
        keyValues["petId"] = petId
        keyValues["petBattleLevelEnum"] = petBattleLevelEnum
        keyValues["count"] = count
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("pets-battle/join")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("userId", userUID)
            .add("petId", petId)
            .add("petBattleLevelEnum", petBattleLevelEnum)
            .add("count", count)
            .toAwait()
    }

    /**
     * 绑定邀请码
     */
     fun bindInvitationCode(bindingCode: String) : Await<Any>{

        val keyValues = TreeMap<String, String>()
        // The map key and the body field are both invitationCode, even though the parameter is
        // named bindingCode.
        keyValues["invitationCode"] = bindingCode
        val timeNonce: String = System.currentTimeMillis().toString()
        addNonceMap(keyValues, timeNonce)
        return RxHttp
            .postJson("user-info/bind-invitation-code")
            .apply {
                addCommonHead(this,keyValues,timeNonce)
            }
            .add("invitationCode", bindingCode)
            .toAwait()
    }
}
