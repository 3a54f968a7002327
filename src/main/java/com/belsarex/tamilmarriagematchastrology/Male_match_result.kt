/*
 * Shows a match result screen: the name and rasi from intent extras fill two result views, label
 * views get the Bamini font from assets, and a picture is picked by a drawable name built from the
 * passed rasi position. On a fresh start it sets a module listener, starts an AppTracker session,
 * checks two locations and caches one module, which a main-thread Handler loads after a fixed
 * delay. onDestroy clears the listener, and each listener callback does nothing.
 */
package com.belsarex.tamilmarriagematchastrology

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.apptracker.android.listener.AppModuleListener
import com.apptracker.android.track.AppTracker

class Male_match_result : BaseActivity(), View.OnClickListener {
    var rasi_des: TextView? = null
    var perfect_match: TextView? = null
    var under_des: TextView? = null
    var match: TextView? = null
    var not_match: TextView? = null
    var per_not_match: TextView? = null
    var rasi_porutham_des: TextView? = null
    var por_01: ImageView? = null
    var tmma_name_dis: TextView? = null
    var tmma_rasi_dis: TextView? = null
    var tmma_name_dis_result: TextView? = null
    var tmma_rasi_dis_result: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.male_match_result)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        applovin_ad_code()
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // savedInstanceState is null only for a new instance, so the session start and caching are
        // skipped when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            AppTracker.setModuleListener(leadboltListener)
            AppTracker.startSession(applicationContext, APP_API_KEY)
            AppTracker.isAdReady(LOCATION_CODE)
            AppTracker.isAdReady(LOCATION_CODE_VIDEO)
            cacheDirectDeal()
        }

        // Each extra may be null if the caller did not set it; the position only feeds the
        // drawable name below.
        val getnm = intent.getStringExtra("getname")
        val getrs = intent.getStringExtra("getrasi")
        val getrsps = intent.getStringExtra("getrasipos")

        // Only label views get this font; the two result views keep their default typeface.
        val font = Typeface.createFromAsset(assets, "Bamini.ttf")

        tmma_name_dis = findViewById(R.id.tmma_name_dis)
        tmma_name_dis!!.typeface = font

        tmma_rasi_dis = findViewById(R.id.tmma_rasi_dis)
        tmma_rasi_dis!!.typeface = font

        tmma_name_dis_result = findViewById(R.id.tmma_name_dis_result)
        tmma_name_dis_result!!.text = getnm

        tmma_rasi_dis_result = findViewById(R.id.tmma_rasi_dis_result)
        tmma_rasi_dis_result!!.text = getrs

        rasi_des = findViewById(R.id.rasi_des)
        rasi_des!!.typeface = font

        perfect_match = findViewById(R.id.perfect_match)
        perfect_match!!.typeface = font

        under_des = findViewById(R.id.under_des)
        under_des!!.typeface = font

        por_01 = findViewById(R.id.por_01)
        // The name is "mal_" + position + "1", e.g. position "4" gives mal_41; with no such
        // drawable getIdentifier returns 0 and getDrawable throws Resources.NotFoundException.
        val rasi_porum_img = resources.getIdentifier("mal_${getrsps}1", "drawable", packageName)
        val ic_male = resources.getDrawable(rasi_porum_img)
        por_01!!.setImageDrawable(ic_male)
    }

    /**
     * Destroys any current module, then caches the LOCATION_CODE module that showDirectDeal loads
     * after the delay.
     */
    private fun cacheDirectDeal() {
        AppTracker.destroyModule()
        AppTracker.loadModuleToCache(applicationContext, LOCATION_CODE)
        // Handler() binds to this (main) thread's looper; the load runs SPLASH_TIME_OUT ms later.
        Handler().postDelayed({
            showDirectDeal()
        }, SPLASH_TIME_OUT.toLong())
    }

    private fun showDirectDeal() {
        // Loads the location cached in cacheDirectDeal, SPLASH_TIME_OUT ms after that call.
        AppTracker.loadModule(applicationContext, LOCATION_CODE)
    }

    override fun onClick(v: View) {}

    override fun onDestroy() {
        // The listener is an anonymous object holding this activity, so it is unset before
        // destruction.
        AppTracker.setModuleListener(null)
        super.onDestroy()
    }

    /**
     * The location checks in onModuleCached, onModuleLoaded and onModuleClosed lead only to empty
     * branches.
     */
    private val leadboltListener = object : AppModuleListener {
        override fun onModuleCached(location: String) {
            runOnUiThread {
                if (location == LOCATION_CODE) {

                } else if (location == LOCATION_CODE_VIDEO) {

                }
            }
        }

        override fun onModuleClicked(location: String) {

        }

        override fun onModuleLoaded(location: String) {
            if (location == LOCATION_CODE) {

            } else if (location == LOCATION_CODE_VIDEO) {

            }
        }

        override fun onModuleFailed(location: String, error: String, isCache: Boolean) {

        }

        override fun onModuleClosed(location: String) {
            runOnUiThread {
                if (location == LOCATION_CODE) {

                } else if (location == LOCATION_CODE_VIDEO) {

                }
            }
        }

        override fun onMediaFinished(viewCompleted: Boolean) {

        }
    }

    companion object {
        private const val APP_API_KEY = "YOUR_APPTRACKER_API_KEY"
        private const val LOCATION_CODE = "inapp"
        private const val LOCATION_CODE_VIDEO = "video"
        /**
         * Delay in milliseconds, converted to Long for postDelayed.
         */
        private const val SPLASH_TIME_OUT = 5000
    }
}
