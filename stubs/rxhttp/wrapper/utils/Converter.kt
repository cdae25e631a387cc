// Stand-in for RxHttp (rxhttp.wrapper.utils.convertTo), not served here.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass

private val gson = Gson()

/** Reads the body as JSON into `rawType<types...>`, e.g. `ApiResponse<User>`. */
@Throws(IOException::class)
fun <R> convertTo(response: Response, rawType: KClass<*>, vararg types: Type): R {
    val type = if (types.isEmpty()) rawType.java else TypeToken.getParameterized(rawType.java, *types).type
    return convertTo(response, type)
}

@Throws(IOException::class)
internal fun <R> convertTo(response: Response, type: Type): R {
    val body = response.body ?: throw IOException("empty body")
    val text = body.string()
    if (type == String::class.java && !text.trimStart().startsWith("\"")) {
        @Suppress("UNCHECKED_CAST")
        return text as R
    }
    // Always parses with a fixed Gson, whereas RxHttp uses the converter configured for the
    // request.
    @Suppress("UNCHECKED_CAST")
    return gson.fromJson<Any?>(text, type) as R
}
