/*
 * Loads playlists for display: set() supplies the sources and the callback, then process() either
 * replays a cached playlist or starts one background thread per active source. Each thread reads
 * the text over HTTP with OkHttp or from a local file, parses it as M3U into categories of
 * channels, and posts the outcome to the main looper. There onError or onResponse runs, and a
 * countdown calls onFinish after the last source.
 */
package com.belvalix.tv.extra

import android.os.Handler
import android.os.Looper
import com.belvalix.tv.extension.isCategoriesEmpty
import com.belvalix.tv.model.Category
import com.belvalix.tv.model.Channel
import com.belvalix.tv.model.Playlist
import com.belvalix.tv.model.Source
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Reads the active sources off the main thread and reports each one on the main thread, then
 * calls onFinish once every active source has answered.
 */
class SourcesReader {
    private var sources: ArrayList<Source>? = null
    private var result: Result? = null
    private val handler = Handler(Looper.getMainLooper())

    interface Result {
        fun onError(source: String, error: String)
        fun onResponse(playlist: Playlist?)
        fun onFinish()
    }

    fun set(sources: ArrayList<Source>?, result: Result): SourcesReader {
        this.sources = sources
        this.result = result
        return this
    }

    fun process(useCache: Boolean) {
        val result = result ?: return

        if (useCache) {
            val cache = PlaylistHelper().readCache()
            // When the cache is not reported empty, it stands in for every source: one onResponse,
            // then onFinish, both posted to the main thread.
            if (!cache.isCategoriesEmpty()) {
                handler.post {
                    result.onResponse(cache)
                    result.onFinish()
                }
                return
            }
        }

        // Inactive sources and null or blank paths are dropped; with none left, onFinish is still
        // posted, so the caller gets its end signal.
        val active = sources?.filter { it.active && !it.path.isNullOrBlank() } ?: emptyList()
        if (active.isEmpty()) {
            handler.post { result.onFinish() }
            return
        }

        // Only touched on the main thread.
        var remaining = active.size
        for (source in active) {
            val path = source.path!!
            Thread {
                val outcome = readSource(path)
                handler.post {
                    val error = outcome.error
                    if (error != null) {
                        result.onError(path, error)
                    } else {
                        result.onResponse(outcome.playlist)
                    }
                    // With three sources the count goes 3, 2, 1, 0, and onFinish runs after the
                    // third outcome whether it was an error or a playlist.
                    remaining--
                    if (remaining == 0) result.onFinish()
                }
            }.start()
        }
    }

    private class Outcome(val playlist: Playlist?, val error: String?)

    private fun readSource(path: String): Outcome {
        return try {
            Outcome(parse(read(path)), null)
        } catch (e: Exception) {
            // Any thrown failure becomes an error message; a null playlist from parse (no #EXTM3U
            // header) is not an error and goes to onResponse.
            Outcome(null, e.message ?: e.toString())
        }
    }

    private fun read(path: String): String {
        if (path.startsWith("http://", true) || path.startsWith("https://", true)) {
            val request = Request.Builder().url(path).build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                return response.body?.string() ?: ""
            }
        }
        return File(path).readText()
    }

    companion object {
        private val client by lazy { OkHttpClient() }
    }
}

private const val DEFAULT_CATEGORY = "Other"
private val logoRegex = Regex("tvg-logo=\"([^\"]*)\"")
private val groupRegex = Regex("group-title=\"([^\"]*)\"")

/**
 * Parses M3U text. Returns null when the text has no #EXTM3U header.
 */
private fun parse(text: String): Playlist? {
    val lines = text.removePrefix("\uFEFF").lines()
    val header = lines.firstOrNull { it.isNotBlank() } ?: return null
    if (!header.trim().startsWith("#EXTM3U")) return null

    val categories = LinkedHashMap<String, Category>()
    var channel: Channel? = null
    var group = DEFAULT_CATEGORY
    for (raw in lines) {
        val line = raw.trim()
        if (line.isEmpty()) continue
        // An #EXTINF line starts a pending channel named by the text after its last comma; a
        // missing or blank group-title files it under Other, and a later #EXTINF replaces a
        // pending channel that got no URL.
        if (line.startsWith("#EXTINF")) {
            val logo = logoRegex.find(line)?.groupValues?.get(1)?.trim()
            val title = groupRegex.find(line)?.groupValues?.get(1)?.trim()
            group = if (title.isNullOrEmpty()) DEFAULT_CATEGORY else title
            channel = Channel(
                name = line.substringAfterLast(',', "").trim(),
                logo = if (logo.isNullOrEmpty()) null else logo
            )
        } else if (!line.startsWith("#") && channel != null) {
            // The first non-comment line after #EXTINF is the stream URL; the channel is filed and
            // cleared, so further bare lines are skipped. Two News entries and one Movies entry
            // give News (2), then Movies (1).
            channel.streamUrl = line
            categories.getOrPut(group) { Category(group, ArrayList()) }.channels?.add(channel)
            channel = null
        }
    }
    return Playlist(ArrayList(categories.values))
}
