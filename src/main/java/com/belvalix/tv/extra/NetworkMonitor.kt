package com.belvalix.tv.extra

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData

/**
 * Holds the country code of the current network (upper case), or null when there is no network
 * or no country.
 */
object NetworkMonitor {
    val location = MutableLiveData<String?>(null)

    fun start(context: Context) {
        val appContext = context.applicationContext
        val connectivity = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        val telephony = appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

        // Callbacks come from a binder thread, so the value is posted.
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                val iso = telephony?.networkCountryIso?.trim()?.uppercase()
                location.postValue(if (iso.isNullOrEmpty()) null else iso)
            }

            override fun onLost(network: Network) {
                location.postValue(null)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivity.registerDefaultNetworkCallback(callback)
        } else {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivity.registerNetworkCallback(request, callback)
        }
    }
}
