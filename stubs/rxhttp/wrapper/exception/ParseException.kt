// Stand-in for RxHttp (rxhttp.wrapper.exception.ParseException), not served here.
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

/** A response that arrived but reports a failure: the server's code and message. */
class ParseException(
    val errorCode: String?,
    message: String?,
    @Transient val response: Response?
) : IOException(message)
