/*
 * Lets Glide load GlideUrl models through an OkHttp Call.Factory. Glide calls Factory.build to get
 * a loader that shares the given Call.Factory. buildLoadData then pairs each url, used as its
 * cache key, with an OkHttpFetcher made for that url.
 */
package com.selverel.hbld.app.api.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import okhttp3.Call
import java.io.InputStream

/**
 * The constructor is private, so only Factory creates loaders.
 */
class OkHttpLoader private constructor(private val factory: Call.Factory) :
    ModelLoader<GlideUrl, InputStream> {
    override fun buildLoadData(
        model: GlideUrl,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> {
        return ModelLoader.LoadData(model, OkHttpFetcher(factory, model))
    }

    /**
     * Claims every GlideUrl without checking scheme or host.
     */
    override fun handles(url: GlideUrl): Boolean {
        return true
    }

    /**
     * The default factory for [java.io.InputStream]s.
     */
    class Factory(private val factory: Call.Factory) :
        ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
            // Each build returns a new loader, and every loader holds the same Call.Factory.
            return OkHttpLoader(factory)
        }

        override fun teardown() {
            // Do nothing, this instance doesn't own the client.
        }
    }
}
