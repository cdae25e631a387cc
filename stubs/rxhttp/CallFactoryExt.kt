// Stand-in for RxHttp (rxhttp: toAwait, toFlow, toDownloadFlow), not served here.
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import okio.sink
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.parse.Parser
import java.io.File
import java.io.IOException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Sends the request when awaited and parses the response with the app's response parser. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> BaseRxHttp.toAwait(): Await<T> =
    toAwait(BaseRxHttp.wrapResponseParser<T>(typeOf<T>().javaType))

/** Sends the request when awaited and parses the response with [parser]. */
fun <T> BaseRxHttp.toAwait(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        val response = newCall().await()
        return withContext(Dispatchers.IO) { response.use { parser.onParse(checked(it)) } }
    }
}

/** A request whose whole body is converted into T with Gson (upload results keep their envelope). */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> BaseRxHttp.toFlow(): CallFlow<T> = toFlowOf(typeOf<T>().javaType)

@PublishedApi
internal fun <T> BaseRxHttp.toFlowOf(type: java.lang.reflect.Type): CallFlow<T> =
    CallFlow(this, null, BaseRxHttp.bodyParser(type))

/** Downloads the body to [destPath]; the flow emits the path when done. */
fun BaseRxHttp.toDownloadFlow(destPath: String): CallFlow<String> = CallFlow(this, destPath, null)

private fun checked(response: Response): Response {
    if (!response.isSuccessful) {
        response.close()
        throw IOException("HTTP ${response.code} ${response.message}")
    }
    return response
}

/**
 * A request sent when its flow is collected. Upload progress (request body) or download progress
 * (response body) goes to the [onProgress] callback; the flow emits the parsed result (or, for a
 * download, the file path).
 */
class CallFlow<T> internal constructor(
    private val rxHttp: BaseRxHttp,
    private val downloadPath: String?,
    private val parser: Parser<T>?
) {
    private class Result(val value: Any?)

    fun onProgress(progress: suspend (Progress) -> Unit): Flow<T> = channelFlow<Any> {
        val report: (Long, Long) -> Unit = { cur, total -> trySend(Progress(cur, total)) }
        val result = if (downloadPath != null) {
            val response = rxHttp.newCall().await()
            withContext(Dispatchers.IO) { response.use { download(checked(it), downloadPath, report) } }
        } else {
            val response = rxHttp.newCall { ProgressRequestBody(it, report) }.await()
            withContext(Dispatchers.IO) { response.use { parser!!.onParse(checked(it)) } }
        }
        send(Result(result))
    }.transform {
        @Suppress("UNCHECKED_CAST")
        if (it is Progress) progress(it) else emit((it as Result).value as T)
    }

    private fun download(response: Response, path: String, report: (Long, Long) -> Unit): String {
        val body = response.body ?: throw IOException("empty body")
        val total = body.contentLength()
        val file = File(path)
        file.parentFile?.mkdirs()
        var done = 0L
        var last = -1
        file.sink().buffer().use { out ->
            val source = body.source()
            val buffer = Buffer()
            while (true) {
                val read = source.read(buffer, 8192)
                if (read == -1L) break
                out.write(buffer, read)
                done += read
                val percent = if (total > 0) (done * 100 / total).toInt() else -1
                if (percent != last) {
                    last = percent
                    report(done, total)
                }
            }
        }
        return file.absolutePath
    }
}

/** Counts the bytes of a request body as they are written. */
private class ProgressRequestBody(
    private val delegate: RequestBody,
    private val report: (Long, Long) -> Unit
) : RequestBody() {
    override fun contentType(): MediaType? = delegate.contentType()
    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var done = 0L
        var last = -1
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                done += byteCount
                val percent = if (total > 0) (done * 100 / total).toInt() else -1
                if (percent != last) {
                    last = percent
                    report(done, total)
                }
            }
        }.buffer()
        delegate.writeTo(counting)
        counting.flush()
    }
}
