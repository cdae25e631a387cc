// Stand-in for RxHttp (rxhttp.wrapper.entity.Progress), not served here.
package rxhttp.wrapper.entity

/** Bytes sent or received so far out of the total (-1 when the total is unknown). */
class Progress(val currentSize: Long, val totalSize: Long) {
    /** 0-100, or -1 when the total is unknown. */
    val progress: Int
        get() = if (totalSize > 0) (currentSize * 100 / totalSize).toInt() else -1

    override fun toString() = "Progress(currentSize=$currentSize, totalSize=$totalSize)"
}
