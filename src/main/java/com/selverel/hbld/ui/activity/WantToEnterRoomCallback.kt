/*
 * Takes a room number string and, unless isEmptyNull reports it as empty, posts it wrapped in a
 * WannaRoomNumberinComeEntity on "wantTo_enter_room_constant"; otherwise it does nothing.
 */
package com.selverel.hbld.ui.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.data.response.WannaRoomNumberinComeEntity
import com.selverel.hbld.utils.isEmptyNull

internal object WantToEnterRoomCallback : (String?) -> Unit {
    override fun invoke(value: String?) {
        if (!isEmptyNull(value)) {

                LiveEventBus
                    .get(
                        "wantTo_enter_room_constant",
                        WannaRoomNumberinComeEntity::class.java
                    )
                    .post(WannaRoomNumberinComeEntity(value))

        }
    }
}
