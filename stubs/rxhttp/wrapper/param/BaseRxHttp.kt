// Stand-in for RxHttp (rxhttp.wrapper.param.BaseRxHttp), not served here.
package rxhttp.wrapper.param

import okhttp3.Call
import okhttp3.Request
import okhttp3.RequestBody
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.convertTo
import java.lang.reflect.Type

/** A request ready to be sent. */
abstract class BaseRxHttp {
    /** Builds the OkHttp call; [wrapBody] may wrap the request body (upload progress). */
    internal abstract fun newCall(wrapBody: ((RequestBody) -> RequestBody)? = null): Call

    companion object {
        /**
         * The parser for responses of [type]: the one made by the factory set with
         * `RxHttpPlugins.setResponseParserFactory` (the app's ResponseParser), else a plain Gson
         * conversion of the body.
         */
        @JvmStatic
        fun <T> wrapResponseParser(type: Type): Parser<T> {
            @Suppress("UNCHECKED_CAST")
            return RxHttpPlugins.responseParser(type) as Parser<T>? ?: bodyParser(type)
        }

        /** Converts the whole body into [type] with Gson. */
        internal fun <T> bodyParser(type: Type): Parser<T> = object : Parser<T> {
            override fun onParse(response: okhttp3.Response): T = convertTo(response, type)
        }
    }
}

/** The request builder behind `RxHttp.get/postForm/postJson`; every adder returns the builder. */
abstract class RxHttp<P : Param, R : RxHttp<P, R>> protected constructor(val param: P) : BaseRxHttp() {

    @Suppress("UNCHECKED_CAST")
    private val self: R get() = this as R

    fun add(key: String, value: Any?): R = self.also { param.params[key] = value }

    fun addHeader(key: String, value: String): R = self.also { param.headers.add(key, value) }

    fun addNonAsciiHeader(key: String, value: String?): R =
        self.also { param.headers.addUnsafeNonAscii(key, value ?: "") }

    override fun newCall(wrapBody: ((RequestBody) -> RequestBody)?): Call {
        RxHttpPlugins.assemble(this)
        val body = param.body()?.let { wrapBody?.invoke(it) ?: it }
        val request = Request.Builder()
            .url(param.url())
            .headers(param.headers.build())
            .method(param.method, body)
            .build()
        return RxHttpPlugins.getOkHttpClient().newCall(request)
    }

    companion object {
        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?): RxHttpNoBodyParam =
            RxHttpNoBodyParam(NoBodyParam(format(url, formatArgs), "GET"))

        @JvmStatic
        fun postForm(url: String, vararg formatArgs: Any?): RxHttpFormParam =
            RxHttpFormParam(FormParam(format(url, formatArgs), "POST"))

        @JvmStatic
        fun postJson(url: String, vararg formatArgs: Any?): RxHttpJsonParam =
            RxHttpJsonParam(JsonParam(format(url, formatArgs), "POST"))

        private fun format(url: String, args: Array<out Any?>) =
            if (args.isEmpty()) url else String.format(url, *args)
    }
}

class RxHttpNoBodyParam(param: NoBodyParam) : RxHttp<NoBodyParam, RxHttpNoBodyParam>(param)

class RxHttpJsonParam(param: JsonParam) : RxHttp<JsonParam, RxHttpJsonParam>(param)

class RxHttpFormParam(param: FormParam) : RxHttp<FormParam, RxHttpFormParam>(param) {
    fun addFile(key: String, file: java.io.File): RxHttpFormParam = also { param.addFilePart(key, file) }

    fun addPart(context: android.content.Context, key: String, uri: android.net.Uri): RxHttpFormParam =
        also { param.addUriPart(context, key, uri) }
}
