// Stand-in for RxHttp (rxhttp.wrapper.param), not served here: what one request carries and how its
// body is built.
package rxhttp.wrapper.param

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okio.source
import rxhttp.RxHttpPlugins
import java.io.File
import java.net.URLConnection

/** The url, method, headers and parameters of one request. */
abstract class Param(private val path: String, val method: String) {
    internal val headers = Headers.Builder()
    internal val params = LinkedHashMap<String, Any?>()

    /** The path resolved against the default domain unless it is already absolute. */
    internal fun httpUrl(): HttpUrl {
        if (path.startsWith("http://", true) || path.startsWith("https://", true)) return path.toHttpUrl()
        val domain = RxHttpPlugins.getDefaultDomain()
            ?: throw IllegalStateException("no default domain set for relative path \"$path\"")
        return (domain.trimEnd('/') + "/" + path.trimStart('/')).toHttpUrl()
    }

    internal open fun url(): HttpUrl = httpUrl()

    internal abstract fun body(): RequestBody?
}

/** GET: parameters go into the query string. */
class NoBodyParam(path: String, method: String) : Param(path, method) {
    override fun url(): HttpUrl = httpUrl().newBuilder().apply {
        params.forEach { (k, v) -> if (v != null) addQueryParameter(k, v.toString()) }
    }.build()

    override fun body(): RequestBody? = null
}

/** POST form: fields, plus file parts (then multipart). */
class FormParam(path: String, method: String) : Param(path, method) {
    internal val parts = ArrayList<MultipartBody.Part>()

    override fun body(): RequestBody {
        if (parts.isEmpty()) {
            return FormBody.Builder().apply {
                params.forEach { (k, v) -> if (v != null) add(k, v.toString()) }
            }.build()
        }
        return MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            params.forEach { (k, v) -> if (v != null) addFormDataPart(k, v.toString()) }
            parts.forEach { addPart(it) }
        }.build()
    }

    internal fun addFilePart(key: String, file: File) {
        val type = URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()
        parts.add(MultipartBody.Part.createFormData(key, file.name, file.asRequestBody(type)))
    }

    internal fun addUriPart(context: Context, key: String, uri: Uri) {
        val resolver = context.contentResolver
        var name: String? = null
        var size = -1L
        resolver.query(uri, null, null, null, null)?.use { c ->
            if (c.moveToFirst()) {
                val n = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val s = c.getColumnIndex(OpenableColumns.SIZE)
                if (n >= 0) name = c.getString(n)
                if (s >= 0 && !c.isNull(s)) size = c.getLong(s)
            }
        }
        val type = resolver.getType(uri)?.toMediaTypeOrNull()
        val body = object : RequestBody() {
            override fun contentType(): MediaType? = type
            override fun contentLength(): Long = size
            override fun writeTo(sink: BufferedSink) {
                val input = resolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
                input.source().use { sink.writeAll(it) }
            }
        }
        parts.add(MultipartBody.Part.createFormData(key, name ?: uri.lastPathSegment ?: key, body))
    }
}

/** POST JSON: the parameters as one JSON object. */
class JsonParam(path: String, method: String) : Param(path, method) {
    /**
     * This stub always serializes the parameters with its own Gson, whereas RxHttp builds a JSON
     * body through the configured converter (Gson by default), so a custom converter is ignored
     * here.
     */
    override fun body(): RequestBody =
        gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    private companion object {
        val gson = Gson()
    }
}
