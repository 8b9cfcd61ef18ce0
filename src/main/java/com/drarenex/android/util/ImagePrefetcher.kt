package com.drarenex.android.util

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads images into Glide's caches, so later cache-only loads of the same address find them.
 */
@Singleton
class ImagePrefetcher @Inject constructor(private val context: Context) {

    fun prefetch(url: String) {
        prefetch(listOf(url))
    }

    /**
     * onSuccess runs on the main thread once every address is cached; if one fails, onFailure runs
     * once instead.
     */
    fun prefetch(urls: List<String>, onSuccess: () -> Unit = {}, onFailure: () -> Unit = {}) {
        val left = AtomicInteger(urls.size)
        if (urls.isEmpty()) onSuccess()
        urls.forEach { url ->
            Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        if (left.decrementAndGet() == 0) onSuccess()
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // -1 keeps onSuccess from running and onFailure from running again.
                        if (left.getAndSet(-1) > 0) onFailure()
                        return false
                    }
                })
                .preload()
        }
    }
}
