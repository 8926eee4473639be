/*
 * Stores the application context in a static field for later use and starts NetworkMonitor when
 * the process starts.
 */
package com.belvalix.tv

import android.app.Application
import android.content.Context
import com.belvalix.tv.extra.NetworkMonitor

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        NetworkMonitor.start(this)
    }

    companion object {
        /**
         * Assigned in onCreate, so any read before that throws.
         */
        lateinit var context: Context
    }
}
