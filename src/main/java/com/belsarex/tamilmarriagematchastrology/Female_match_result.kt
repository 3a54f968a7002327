/*
 * Shows a match result screen, reading a name, a rasi and a rasi position from the launching
 * intent's "getname", "getrasi" and "getrasipos" extras. Label views get the Bamini font. The two
 * result views show the name and rasi as plain text. Four image views each get a drawable whose
 * name is built from the position and an index. On first creation only, it registers an AppTracker
 * listener, starts a session, queries two placements and caches the "inapp" module, which it then
 * loads 5000 ms later. onDestroy replaces the listener with null.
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

class Female_match_result : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Despite the name, this is the delay in milliseconds between caching the inapp module in
         * cacheDirectDeal and loading it in showDirectDeal.
         */
        private const val SPLASH_TIME_OUT: Int = 5000
        private const val APP_API_KEY = "YOUR_APPTRACKER_API_KEY"
        /**
         * Placement names passed to AppTracker and compared against the placement argument in the
         * listener callbacks.
         */
        private const val LOCATION_CODE = "inapp"
        private const val LOCATION_CODE_VIDEO = "video"
    }

    var tmma_name_dis: TextView? = null
    var tmma_rasi_dis: TextView? = null
    var tmma_name_dis_result: TextView? = null
    var tmma_rasi_dis_result: TextView? = null
    var rasi_des: TextView? = null
    var perfect_match: TextView? = null
    var match: TextView? = null
    var under_des: TextView? = null
    var not_match: TextView? = null
    var per_not_match: TextView? = null

    var por_01: ImageView? = null
    var por_02: ImageView? = null
    var por_03: ImageView? = null
    var por_04: ImageView? = null

    var rasi_porutham_des: TextView? = null

    /**
     * Installed through AppTracker.setModuleListener in onCreate and replaced with null in
     * onDestroy.
     */
    private val leadboltListener = object : AppModuleListener {
        override fun onModuleLoaded(placement: String) {
            if (placement == LOCATION_CODE) {

            } else if (placement == LOCATION_CODE_VIDEO) {

            }
        }

        override fun onModuleFailed(placement: String, error: String, isCache: Boolean) {

        }

        override fun onModuleCached(placement: String) {
            runOnUiThread {
                if (placement == LOCATION_CODE) {

                } else if (placement == LOCATION_CODE_VIDEO) {

                }
            }
        }

        override fun onModuleClicked(placement: String) {

        }

        override fun onModuleClosed(placement: String) {
            runOnUiThread {
                if (placement == LOCATION_CODE) {

                } else if (placement == LOCATION_CODE_VIDEO) {

                }
            }
        }

        override fun onMediaFinished(viewCompleted: Boolean) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.female_match_result)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        applovin_ad_code()

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // savedInstanceState is null only on a fresh start, so a recreated activity, for example
        // after rotation, does not start a second session or schedule a second delayed load.
        if (savedInstanceState == null) {
            AppTracker.setModuleListener(leadboltListener)
            AppTracker.startSession(applicationContext, APP_API_KEY)
            AppTracker.isAdReady(LOCATION_CODE)
            AppTracker.isAdReady(LOCATION_CODE_VIDEO)
            cacheDirectDeal()
        }

        // Rasipos_dis is the zero-based spinner position as a decimal string, for example "3".
        val get_name_value = intent.getStringExtra("getname")
        val get_rasi_value = intent.getStringExtra("getrasi")
        val Rasipos_dis = intent.getStringExtra("getrasipos")

        // One Typeface is loaded from assets and shared by every label view below.
        val font = Typeface.createFromAsset(assets, "Bamini.ttf")

        tmma_name_dis = findViewById<TextView>(R.id.tmma_name_dis)
        tmma_name_dis!!.setTypeface(font)
        tmma_rasi_dis = findViewById<TextView>(R.id.tmma_rasi_dis)
        tmma_rasi_dis!!.setTypeface(font)

        tmma_name_dis_result = findViewById<TextView>(R.id.tmma_name_dis_result)
        // The two result views keep their default font, because Bamini is applied only to the
        // label views.
        tmma_name_dis_result!!.text = get_name_value
        tmma_rasi_dis_result = findViewById<TextView>(R.id.tmma_rasi_dis_result)
        tmma_rasi_dis_result!!.text = get_rasi_value

        rasi_des = findViewById<TextView>(R.id.rasi_des)
        rasi_des!!.setTypeface(font)

        perfect_match = findViewById<TextView>(R.id.perfect_match)
        perfect_match!!.setTypeface(font)

        match = findViewById<TextView>(R.id.match)
        match!!.setTypeface(font)

        under_des = findViewById<TextView>(R.id.under_des)
        under_des!!.setTypeface(font)

        not_match = findViewById<TextView>(R.id.not_match)
        not_match!!.setTypeface(font)

        per_not_match = findViewById<TextView>(R.id.per_not_match)
        per_not_match!!.setTypeface(font)


        // Images, named by rasi position and index
        por_01 = findViewById<ImageView>(R.id.por_01)
        // getIdentifier looks up a drawable by name, for example Rasipos_dis "3" gives "por_31"; a
        // null extra concatenates as "por_null1". getIdentifier returns 0 when no drawable has
        // that name, and getDrawable(0) then throws Resources.NotFoundException.
        val res1 = resources.getDrawable(
            resources.getIdentifier(
                "por_" + Rasipos_dis + "1",
                "drawable",
                packageName
            )
        )
        por_01!!.setImageDrawable(res1)

        por_02 = findViewById<ImageView>(R.id.por_02)
        // Same lookup with index 2, for example "por_32".
        val res2 = resources.getDrawable(
            resources.getIdentifier(
                "por_" + Rasipos_dis + "2",
                "drawable",
                packageName
            )
        )
        por_02!!.setImageDrawable(res2)

        por_03 = findViewById<ImageView>(R.id.por_03)
        // Same lookup with index 3.
        val res3 = resources.getDrawable(
            resources.getIdentifier(
                "por_" + Rasipos_dis + "3",
                "drawable",
                packageName
            )
        )
        por_03!!.setImageDrawable(res3)

        por_04 = findViewById<ImageView>(R.id.por_04)
        // Same lookup with index 4.
        val res4 = resources.getDrawable(
            resources.getIdentifier(
                "por_" + Rasipos_dis + "4",
                "drawable",
                packageName
            )
        )
        por_04!!.setImageDrawable(res4)
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        // Replaces the listener before the activity is torn down.
        AppTracker.setModuleListener(null)
        super.onDestroy()
    }

    private fun cacheDirectDeal() {
        // destroyModule runs before loadModuleToCache. The no-argument Handler is bound to the
        // main thread's looper because onCreate calls it, so showDirectDeal runs on the main
        // thread after SPLASH_TIME_OUT.
        AppTracker.destroyModule()
        AppTracker.loadModuleToCache(applicationContext, LOCATION_CODE)

        Handler().postDelayed({
            showDirectDeal()
        }, SPLASH_TIME_OUT.toLong())
    }

    /**
     * Called only from the delayed runnable in cacheDirectDeal, and only for the inapp placement.
     */
    private fun showDirectDeal() {
        AppTracker.loadModule(applicationContext, LOCATION_CODE)
    }
}
