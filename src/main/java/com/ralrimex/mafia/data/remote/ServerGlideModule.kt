/*
 * Registers a Glide loader for String models that parse as HTTP URLs. Each such string is
 * rewritten with RestBuilder.onServer and then loaded through Glide's own GlideUrl loader. Strings
 * that do not parse fall through to Glide's other String loaders.
 */
package com.ralrimex.mafia.data.remote

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.GlideModule

import java.io.InputStream

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Sends Glide's picture URLs where RestBuilder sends requests (the mafia.server setting); declared in the manifest. */
class ServerGlideModule : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) {}

    /**
     * Prepending puts this factory ahead of Glide's built-in String loaders, so matching strings
     * are always rewritten first.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.prepend(String::class.java, InputStream::class.java, object : ModelLoaderFactory<String, InputStream> {
            override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
                val urls = multiFactory.build(GlideUrl::class.java, InputStream::class.java)
                return object : ModelLoader<String, InputStream> {
                    // toHttpUrlOrNull returns null for anything that is not an http or https URL.
                    // This check is therefore what makes the non-null assertion below safe to
                    // reach.
                    override fun handles(model: String) = model.toHttpUrlOrNull() != null

                    // The rewritten URL keeps the caller's width, height and options; caching and
                    // fetching are left to the GlideUrl loader built above.
                    override fun buildLoadData(model: String, width: Int, height: Int, options: Options) =
                        urls.buildLoadData(GlideUrl(RestBuilder.onServer(model.toHttpUrlOrNull()!!).toString()), width, height, options)
                }
            }

            // The factory holds no resources of its own to release.
            override fun teardown() {}
        })
    }
}
