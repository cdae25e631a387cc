/*
 * Gson type token that keeps the UserInfoBean type for deserialization.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.UserInfoBean

class GoToChongzhiRecTypeToken : TypeToken<UserInfoBean>() {

}
