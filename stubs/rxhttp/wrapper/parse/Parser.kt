// Stand-in for RxHttp (rxhttp.wrapper.parse), not served here.
package rxhttp.wrapper.parse

import okhttp3.Response
import java.io.IOException

/** Turns an OkHttp response into a value. */
interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
