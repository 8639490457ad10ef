package app.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import java.io.File
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

object ImageCache {
    /* an eighth of the max heap, kept between 8 and 64 MiB */
    @JvmField val memoryCache = object : LruCache<String, Bitmap>(
        (Runtime.getRuntime().maxMemory() / 8).coerceIn(8L * 1024 * 1024, 64L * 1024 * 1024).toInt(),
    ) {
        override fun sizeOf(key: String, value: Bitmap) = value.byteCount
    }

    /* set by the first ImageCacheLoader, which trims the disk cache; cleared when the cache is cleared */
    @JvmField val cleanupRunning = AtomicBoolean(false)
    private val pendingLoads = LinkedHashMap<String, Deferred<Bitmap?>>()

    /* decode with the sample size doubled until the longer side fits [maxSize]; 0 or less decodes at full size */
    @JvmStatic fun decodeSampled(file: File, maxSize: Int): Bitmap? = runCatching {
        if (maxSize <= 0) return BitmapFactory.decodeFile(file.path)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        val largest = maxOf(bounds.outWidth, bounds.outHeight)
        while (largest / sample > maxSize) sample *= 2
        BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
    }.getOrNull()

    /* total size of the files in the on-disk image cache */
    @JvmStatic fun diskCacheSize(context: Context): Long = runCatching {
        File(context.cacheDir, "valvoza-image-cache").walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }.getOrDefault(0L)

    suspend fun loadBitmap(context: Context, url: String, maxSize: Int): Bitmap? {
        val key = "$url@$maxSize"
        memoryCache.get(key)?.let { return it }
        /* concurrent loads of the same url and size share one pending load */
        val deferred = synchronized(pendingLoads) {
            pendingLoads[key] ?: CoroutineScope(Dispatchers.IO).async(block = ImageCacheLoader(context, url, maxSize, null) as suspend CoroutineScope.() -> Bitmap?).also { pendingLoads[key] = it }
        }
        return try {
            deferred.await()?.also { memoryCache.put(key, it) }
        } catch (error: CancellationException) {
            throw error
        } catch (_: Throwable) {
            null
        } finally {
            synchronized(pendingLoads) { pendingLoads.remove(key) }
        }
    }

    /* one download into the disk cache, then decoded (ImageCacheLoader) */
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadImage(context: Context, url: String, maxSize: Int): Bitmap? =
        coroutineScope(ImageCacheLoader(context, url, maxSize, null) as suspend CoroutineScope.() -> Bitmap?)
}
