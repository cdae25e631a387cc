/*
 * Fetches a GlideUrl's bytes for Glide through an OkHttp Call.Factory. loadData builds a request
 * from the URL and the model's headers, then enqueues it with this object as the callback.
 * onResponse hands a successful body to Glide as a stream; an IO failure or a non-2xx status goes
 * to onLoadFailed. Glide later calls cleanup to close the stream and body, and it may call cancel
 * from another thread, which is why call is volatile.
 */
package com.selverel.hbld.app.api.glide

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.util.ContentLengthInputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import java.io.InputStream

/**
 * Glide 通过 OkHttp 取网络图片：请求 model 的地址并带上它的请求头，响应体作为输入流交给 Glide
 */
class OkHttpFetcher(private val factory: Call.Factory, private val model: GlideUrl) :
    DataFetcher<InputStream>, Callback {

    /**
     * Stream and body are kept only so that cleanup can close them.
     */
    private var stream: InputStream? = null
    private var responseBody: ResponseBody? = null
    private var callback: DataFetcher.DataCallback<in InputStream>? = null

    @Volatile
    private var call: Call? = null

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        val requestBuilder = Request.Builder().url(model.toStringUrl())
        for ((key, value) in model.headers) {
            requestBuilder.addHeader(key, value)
        }
        // The callback is stored before enqueueing, so an early OkHttp reply already finds it.
        this.callback = callback
        val newCall = factory.newCall(requestBuilder.build())
        // Stored before enqueue, so cancel can reach the request as soon as it is queued.
        call = newCall
        newCall.enqueue(this)
    }

    override fun onFailure(call: Call, e: IOException) {
        callback?.onLoadFailed(e)
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body
        responseBody = body
        // isSuccessful covers codes 200 to 299; a missing body also counts as a failure.
        if (response.isSuccessful && body != null) {
            val contentLength = body.contentLength()
            // Glide's wrapper reports an error when the body ends before its declared length; a
            // length of -1 (unknown) skips that check.
            val inputStream = ContentLengthInputStream.obtain(body.byteStream(), contentLength)
            stream = inputStream
            callback?.onDataReady(inputStream)
        } else {
            // For example, a 404 becomes HttpException with code 404; the body is still closed
            // later by cleanup.
            callback?.onLoadFailed(HttpException(response.message, response.code))
        }
    }

    override fun cleanup() {
        try {
            stream?.close()
        } catch (e: IOException) {
            // 已经关闭或无法关闭，忽略
        }
        responseBody?.close()
        // Cleared so that any later OkHttp callback reaches no Glide callback.
        callback = null
    }

    override fun cancel() {
        // Does nothing if loadData has not run yet.
        call?.cancel()
    }

    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    override fun getDataSource(): DataSource = DataSource.REMOTE
}
