/*
 * Checks SourcesReader against a local MockWebServer and playlist files: an HTTP source and a file
 * source merge into Playlist.cached, a later start is answered from the stored cache, and failing
 * or unparsable sources are reported one by one before a single finish. Result events are
 * collected in a list in the order the reader delivers them.
 */
package com.belvalix.tv.extra

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.tv.AppTest
import com.belvalix.tv.R
import com.belvalix.tv.model.Channel
import com.belvalix.tv.model.Playlist
import com.belvalix.tv.model.Source
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.InetAddress
import java.util.concurrent.CountDownLatch

class SourcesReaderTest : AppTest() {
    /**
     * Binds to loopback on port 0 so the system picks a free port; each test shuts its server down
     * at the end.
     */
    private fun server() = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @Test
    fun httpAndFileSourcesMergeIntoCachedPlaylist() {
        // The latch holds back the HTTP reply so the loading view can be seen while reading is
        // still in progress.
        val gate = CountDownLatch(1)
        val server = server()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                gate.await()
                // The first entry has an empty logo and a quoted value containing a comma; the
                // assertions expect name Gamma, group News and a null logo. The second has no
                // group and lands under "Other".
                return MockResponse().setBody("#EXTM3U\n#EXTINF:-1 tvg-name=\"G, HD\" tvg-logo=\"\" group-title=\"News\",Gamma\n" +
                    "http://127.0.0.1:1/gamma.m3u8\n#EXTINF:-1,Delta\nhttp://127.0.0.1:1/delta.m3u8\n")
            }
        }
        val file = writeFile(PLAYLIST)
        useSources(server.url("/list.m3u").toString(), file)
        val loading = startMain().findViewById<View>(R.id.loading)!!
        assertEquals(View.VISIBLE, loading.visibility)
        gate.countDown()
        waitFor { loading.visibility == View.GONE }

        val names = Playlist.cached.categories!!.associate { it.name to it.channels!!.map { c -> c.name }.toSet() }
        // Both sources feed one "News" category, so a group name shared between sources yields a
        // single category.
        assertEquals(mapOf("News" to setOf("Zeta News", "Alpha News", "Gamma"), "Movies" to setOf("Beta Movies"), "Other" to setOf("Delta")), names)
        val news = Playlist.cached.categories!!.first { it.name == "News" }.channels!!
        // The file entry keeps its logo URL, while the server entry's empty logo ends up null.
        assertTrue(Channel("Zeta News", "http://127.0.0.1:1/news.png", "http://127.0.0.1:1/zeta.m3u8") in news)
        assertTrue(Channel("Gamma", null, "http://127.0.0.1:1/gamma.m3u8") in news)

        // A later start answers from the stored cache without reading the sources.
        Playlist.cached = Playlist()
        File(file).delete()
        // With the in-memory playlist reset and the file deleted, three categories can only come
        // from the stored cache, and a request count of 1 shows the server was not asked again.
        val grid = startMain().findViewById<RecyclerView>(R.id.rv_categories)!!
        waitFor { grid.adapter?.itemCount == 3 }
        assertEquals(1, server.requestCount)
        server.shutdown()
    }

    @Test
    fun failingSourcesReportAndOthersStillCount() {
        val server = server()
        server.enqueue(MockResponse().setResponseCode(404))
        val missing = File(app.filesDir, "missing.m3u").path
        val web = server.url("/gone.m3u").toString()
        val events = ArrayList<String>()
        val result = object : SourcesReader.Result {
            override fun onError(source: String, error: String) { events += "error $source" }
            override fun onResponse(playlist: Playlist?) { events += "response ${playlist?.categories?.size}" }
            override fun onFinish() { events += "finish" }
        }
        // Five sources: a missing file, a URL answering 404, an HTML page, a valid playlist, and a
        // valid playlist switched off by the second argument.
        val sources = arrayListOf(Source(missing), Source(web), Source(writeFile("<html></html>", "page.html")),
            Source(writeFile(PLAYLIST)), Source(writeFile(PLAYLIST, "off.m3u"), false))
        SourcesReader().set(sources, result).process(false)
        waitFor { "finish" in events }
        // The missing file and the 404 give onError, the HTML page a null playlist, the valid file
        // two categories and the disabled one nothing; the set ignores arrival order, and finish
        // comes last, once.
        assertEquals(setOf("error $missing", "error $web", "response null", "response 2"), events.dropLast(1).toSet())
        assertEquals(listOf(5, "finish"), listOf(events.size, events.last()))

        events.clear()
        // With only a disabled source, process(true) still ends in exactly one finish and no error
        // or response.
        SourcesReader().set(arrayListOf(Source(missing, false)), result).process(true)
        waitFor { events.isNotEmpty() }
        assertEquals(listOf("finish"), events)
        server.shutdown()
    }
}
