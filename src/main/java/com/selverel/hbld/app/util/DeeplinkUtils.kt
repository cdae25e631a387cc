/*
 * Routes a carousel item by its skipType: 2 opens skipUrl in WebActivity, 3 posts an event on the
 * LiveEventBus key wantTo_enter_room_constant, and 4 opens PersonalDetailsActivity. A null context
 * or item, or any other skipType, does nothing.
 */
package com.selverel.hbld.app.util

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.data.response.CarouselChartPageResponse
import com.selverel.hbld.data.response.WannaRoomNumberinComeEntity
import com.selverel.hbld.ui.activity.PersonalDetailsActivity
import com.selverel.hbld.ui.activity.WebActivity
import com.selverel.hbld.utils.isReplaceOnlyNumber

object DeeplinkUtils {

     fun jumpDeeplink(mContext: Context?, mCarouselChartPageResponse: CarouselChartPageResponse?) {
         if(mContext==null) return
         if(mCarouselChartPageResponse==null) return
        when(mCarouselChartPageResponse.skipType){
            2->{
               // fullScreen equal to 1 becomes the Boolean argument; the activity is started only
               // when the builder returns a non-null intent.
               WebActivity.startWebViewIntent(mContext,mCarouselChartPageResponse.skipUrl,mCarouselChartPageResponse.fullScreen == 1,"",false,true)?.let { mContext.startActivity(it) }
            }
            3->{
                // The result of isReplaceOnlyNumber on skipUrl is wrapped in
                // WannaRoomNumberinComeEntity; observers of this key act on it, so nothing is
                // started here.
                LiveEventBus.get("wantTo_enter_room_constant", WannaRoomNumberinComeEntity::class.java).post(
                    WannaRoomNumberinComeEntity(isReplaceOnlyNumber(mCarouselChartPageResponse.skipUrl))
                )
            }
            4->{
                PersonalDetailsActivity.startPersonalDetailsActivity(mContext,isReplaceOnlyNumber(mCarouselChartPageResponse.skipUrl))?.let { mContext.startActivity(it) }
            }
        }
    }
}
