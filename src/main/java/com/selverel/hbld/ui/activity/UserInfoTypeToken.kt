/*
 * Subclass that keeps UserInfoBean as the generic type Gson reads.
 */
package com.selverel.hbld.ui.activity

import com.google.gson.reflect.TypeToken
import com.selverel.hbld.data.response.UserInfoBean

class UserInfoTypeToken : TypeToken<UserInfoBean>()
