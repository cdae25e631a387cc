/*
 * Bundles a chatroom entry response, a re-entry flag, a public message list and a
 * PlayMusicNextPostionBean into one mutable holder; every field defaults to null or false.
 */
package com.selverel.hbld.data.response

data class MusicListenerEntityBean(var mEnterChatroomInfoResponse: EnterChatroomInfoResponse? = null,
                                   var isEnterLgsAgain: Boolean = false,
                                   var publicMessageDataList: List<PublicScarnContentBeanEntity>? = null,
                                   var getPlayMusicListAndTypeAndPostionBean: PlayMusicNextPostionBean? = null
)
