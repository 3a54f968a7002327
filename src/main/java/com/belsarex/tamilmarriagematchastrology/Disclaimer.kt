/*
 * Shows a disclaimer screen with an accept button that just closes it and a decline button that
 * closes it and sends the user to the home screen. On a fresh start only, it registers an
 * AppTracker listener, starts a session, checks readiness for the "inapp" and "video" locations,
 * then caches the "inapp" module and loads it 5000 ms later. The listener set in onCreate is
 * cleared in onDestroy, so the two calls bracket the activity's lifetime.
 */
package com.belsarex.tamilmarriagematchastrology

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button

import androidx.appcompat.widget.Toolbar

import com.apptracker.android.listener.AppModuleListener
import com.apptracker.android.track.AppTracker

class Disclaimer : BaseActivity(), View.OnClickListener {

    var okbtn: Button? = null
    var backpanel: Button? = null
    var Notokbtn: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.disclaimer)
        val tbA = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(tbA)

        applovin_ad_code();
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // savedInstanceState is null only on a fresh creation, so a restore after rotation does
        // not start a second session or schedule another delayed load.
        if (savedInstanceState == null) {

            // The listener is registered before the session and cache calls, so callbacks those
            // calls trigger can reach it.
            AppTracker.setModuleListener(leadboltListener)
            AppTracker.startSession(applicationContext, APP_API_KEY)
            AppTracker.isAdReady(LOCATION_CODE)
            AppTracker.isAdReady(LOCATION_CODE_VIDEO)

            cacheDirectDeal()

        }


        okbtn = findViewById(R.id.help_ok)
        okbtn!!.setOnClickListener { finish() }

        Notokbtn = findViewById(R.id.not_ok)
        // Decline finishes this screen and then starts the launcher home intent; NEW_TASK is set
        // so the home activity opens in its own task.
        Notokbtn!!.setOnClickListener {
            finish()
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(startMain)
        }
    }


    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        // The anonymous listener captures this activity, so it is detached before destruction to
        // stop AppTracker calling back into a dead activity.
        AppTracker.setModuleListener(null)
        super.onDestroy()
    }

    /**
     * Cached and closed callbacks are moved to the UI thread with runOnUiThread, while
     * onModuleLoaded runs on whichever thread AppTracker calls it from.
     */
    private val leadboltListener: AppModuleListener = object : AppModuleListener {
        override fun onModuleCached(location: String) {
            runOnUiThread(Runnable {
                when (location) {
                    LOCATION_CODE_VIDEO -> {
                    }
                    LOCATION_CODE -> {
                    }

                }

            })
        }

        override fun onModuleLoaded(location: String) {

            when (location) {

                LOCATION_CODE_VIDEO -> {
                }
                LOCATION_CODE -> {
                }
            }
        }

        override fun onModuleFailed(location: String, errorMessage: String, isRefresh: Boolean) {
        }

        override fun onModuleClicked(location: String) {}
        override fun onModuleClosed(location: String) {
            runOnUiThread(Runnable {
                when (location) {

                    LOCATION_CODE_VIDEO -> {
                    }
                    LOCATION_CODE -> {
                    }

                }
            })
        }

        override fun onMediaFinished(isFullyWatched: Boolean) {}
    }

    /**
     * Any earlier module is destroyed first, then "inapp" is cached. A Handler built here binds to
     * the main looper, so showDirectDeal runs on the UI thread SPLASH_TIME_OUT ms later (5000).
     */
    private fun cacheDirectDeal() {
        AppTracker.destroyModule()
        AppTracker.loadModuleToCache(applicationContext, LOCATION_CODE)
        Handler().postDelayed({
            showDirectDeal()
        }, SPLASH_TIME_OUT.toLong())
    }

    private fun showDirectDeal() {
        AppTracker.loadModule(applicationContext, LOCATION_CODE)
    }

    companion object {
        /**
         * Delay in milliseconds between caching the module and loading it.
         */
        private const val SPLASH_TIME_OUT = 5000
        private const val APP_API_KEY = "YOUR_APP_API_KEY"
        private const val LOCATION_CODE = "inapp"
        private const val LOCATION_CODE_VIDEO = "video"
    }
}
