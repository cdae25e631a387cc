// Stand-in for RxHttp (rxhttp), not served here: the global settings the app sets at start.
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.Type

/**
 * Global settings: the OkHttpClient, the default domain that relative paths resolve against, a hook
 * run on every request before it is sent (e.g. to add the access-token header) and the factory of
 * the parser that `toAwait` and `BaseRxHttp.wrapResponseParser` use (the app sets its
 * ResponseParser here; without one, the body is converted with Gson as it is).
 */
object RxHttpPlugins {
    private var okClient: OkHttpClient? = null
    private var defaultDomain: String? = null
    private var onParamAssembly: ((RxHttp<*, *>) -> Unit)? = null
    private var responseParserFactory: ((Type) -> Parser<*>)? = null

    @JvmStatic
    fun init(client: OkHttpClient): RxHttpPlugins = apply { okClient = client }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = okClient ?: OkHttpClient().also { okClient = it }

    @JvmStatic
    fun setDefaultDomain(url: String?): RxHttpPlugins = apply { defaultDomain = url }

    @JvmStatic
    fun getDefaultDomain(): String? = defaultDomain

    @JvmStatic
    fun setOnParamAssembly(hook: ((RxHttp<*, *>) -> Unit)?): RxHttpPlugins = apply { onParamAssembly = hook }

    @JvmStatic
    fun setResponseParserFactory(factory: ((Type) -> Parser<*>)?): RxHttpPlugins =
        apply { responseParserFactory = factory }

    internal fun assemble(rxHttp: RxHttp<*, *>) {
        onParamAssembly?.invoke(rxHttp)
    }

    internal fun responseParser(type: Type): Parser<*>? = responseParserFactory?.invoke(type)
}
