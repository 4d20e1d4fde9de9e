/*
 * Application subclass that sets up process-wide services once. On API 26+ it registers a
 * notification channel, then publishes itself as the singleton and initializes Parse from the app
 * id and server URL string resources. MultiDex is installed in attachBaseContext, which runs
 * before onCreate. A Volley request queue is created on first use and shared by every later
 * addToRequestQueue call.
 */
package com.telrania.sixpackabsworkout.application

import android.annotation.TargetApi
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import androidx.multidex.MultiDex
import com.parse.Parse
import com.telrania.sixpackabsworkout.R

class MyApplication: Application() {

    private lateinit var mRequestQueue: RequestQueue

    companion object {

        private lateinit var mInstance: MyApplication

        /**
         * Throws UninitializedPropertyAccessException if called before onCreate has assigned
         * mInstance.
         */
        @Synchronized fun getInstance(): MyApplication {
            return mInstance

        }

    }

    override fun onCreate() {
        super.onCreate()

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        mInstance = this

        val builder = Parse.Configuration.Builder(this)
        builder.applicationId(getString(R.string.parse_app_id))
        builder.server(getString(R.string.parse_server_url))
        Parse.initialize(builder.build())

    }

    /**
     * Called only from onCreate behind the SDK_INT check, so the API 26 channel classes are never
     * touched on older devices.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun createNotificationChannel() {
        val channel = NotificationChannel(
            "com.telrania.weightloss.channel", "Slimmer",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = "Slimmer Notification"
        val notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }


    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

    fun getRequestQueue(): RequestQueue {

        // Create the queue once and reuse it for later requests
        if (!::mRequestQueue.isInitialized) {
            mRequestQueue = Volley.newRequestQueue(applicationContext)
        }
        return mRequestQueue
    }

    fun <T>addToRequestQueue(req: Request<T>) {
        getRequestQueue().add(req)
    }
}
