/*
 * Holds one room type entry with a type code, text, icon id and an open flag that defaults to
 * false.
 */
package com.selverel.hbld.data.response

data class RoomTypeBean(
    var type:Int,
    var contentString:String?,
    var srcIcon:Int,
    var isOpen:Boolean =false)
