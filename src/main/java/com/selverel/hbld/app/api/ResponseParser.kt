/*
 * Turns an HTTP response into the payload of an ApiResponse envelope for RxHttp requests. onParse
 * decodes the body with the constructor's types, turns a missing String or Any payload into an
 * empty string, and copies the envelope's extra value into a PetInfoGetInfoBean. It then checks
 * the code: the two session codes show a toast and open LoginActivity unless it is already on top,
 * and any other code except "200" becomes a ParseException.
 */
package com.selverel.hbld.app.api

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.selverel.hbld.data.response.ApiResponse
import com.selverel.hbld.data.response.PetInfoGetInfoBean
import com.selverel.hbld.ui.activity.LoginActivity
import com.selverel.hbld.utils.toastShowBootom
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import java.io.IOException
import java.lang.reflect.Type

/**
 * 数据返回解析
 * 返回码不为 "200" 时抛出 ParseException
 */
open class ResponseParser<T> : TypeParser<T> {

    protected constructor() : super()

    /**
     * 构造器传入type
     * Class<T> 例如：User.class
     * Type 例如：List<User> list
     */
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        // The envelope is decoded with types as its type arguments, e.g. types [User] gives
        // ApiResponse<User>, so types[0] is the payload type.
        val data: ApiResponse<T> = convertTo(response, ApiResponse::class, *types)
        //如果 data 为 null，并且泛型为 String 或 Any，则返回空字符串
        var dt = data.data
        // && binds before ||, so this reads (null and String) or (null and Any).
        if (dt == null  && types[0] == String::class.java|| dt == null && types[0] == Any::class.java) {
            try {
                dt = "" as T
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        if(dt is PetInfoGetInfoBean){
            try {
                // Only Int, String, Double and Long extras are copied, e.g. extra 3 becomes "3";
                // any other kind leaves extrLgsStr unchanged.
                if(data.extra is Int){
                    dt?.extrLgsStr = data.extra.toString()
                }else if(data.extra is String){
                    dt?.extrLgsStr = data.extra as String
                }else if(data.extra is Double){
                    dt?.extrLgsStr = data.extra.toString()
                }else if(data.extra is Long){
                    dt?.extrLgsStr = data.extra.toString()
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
        // A null or empty code skips every check and returns dt as it is.
        if (!TextUtils.isEmpty(data.code)) {

            if (data.code =="TOKEN_EXPIRED" || data.code =="ACCOUNT_LOG_OFF_ING"){
                toastShowBootom(data.message)
                val activity: Activity = ActivityUtils.getTopActivity()
                // Already on the login screen, so no second LoginActivity is started.
                if (activity::class === LoginActivity::class) {
                    return dt as T
                } else {
                    val address = Intent(activity, LoginActivity::class.java)
                    // After login is opened, control falls through and the payload is still
                    // returned rather than thrown.
                    activity.startActivity(address)
                }
            } else if(data.code!="200"){
                throw ParseException(data.code, data.message, response)
            }
        }
        return dt as T
    }

}
