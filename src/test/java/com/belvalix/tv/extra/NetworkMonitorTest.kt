/*
 * Drives the network callbacks registered with the shadowed ConnectivityManager and checks that
 * the network's country code reaches NetworkMonitor.location and the main title. A gain with
 * country "de" yields "DE" and a parenthesised title suffix, losing the network clears both, and a
 * gain with an empty country code leaves location null.
 */
package com.belvalix.tv.extra

import android.net.ConnectivityManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.TextView
import com.belvalix.tv.AppTest
import com.belvalix.tv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

class NetworkMonitorTest : AppTest() {
    @Test
    fun locationFollowsTheNetworkIntoTheTitle() {
        val title = startMain().findViewById<TextView>(R.id.title)!!
        val callbacks = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
        val network = ShadowNetwork.newInstance(1)
        // Calls every registered callback, then drains the main looper so work the callbacks post
        // has run before the assertions.
        fun send(event: (ConnectivityManager.NetworkCallback) -> Unit) {
            callbacks.forEach(event)
            shadowOf(Looper.getMainLooper()).idle()
        }

        telephony.setNetworkCountryIso("de")
        send { it.onAvailable(network) }
        assertEquals("DE", NetworkMonitor.location.value)
        assertEquals("Belvalix TV 99x (DE)", title.text.toString())

        send { it.onLost(network) }
        assertNull(NetworkMonitor.location.value)
        assertEquals("Belvalix TV 99x", title.text.toString())

        telephony.setNetworkCountryIso("")
        send { it.onAvailable(network) }
        assertNull(NetworkMonitor.location.value)
    }
}
