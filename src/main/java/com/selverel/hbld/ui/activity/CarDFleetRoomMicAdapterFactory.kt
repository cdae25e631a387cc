/*
 * Holds a factory lambda that builds a new CarDFleetRoomMicAdapter on every call.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.ui.adapter.CarDFleetRoomMicAdapter

internal val CarDFleetRoomMicAdapterFactory: () -> CarDFleetRoomMicAdapter = {
    CarDFleetRoomMicAdapter()
}
