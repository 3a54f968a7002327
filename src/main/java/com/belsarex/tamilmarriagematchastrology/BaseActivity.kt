/*
 * Gives every screen that extends it a shared options menu and an AppLovin MAX banner. The menu
 * handler sends the user to MainActivity, the home screen, the share chooser, Disclaimer or
 * Feedback. A subclass starts the banner by calling applovin_ad_code after setContentView, using a
 * layout that holds R.id.ad_view_banner. That call sets adViewBanner, which onDestroy stops and
 * releases. Every ad listener callback is empty, so ad events change nothing here.
 */
package com.belsarex.tamilmarriagematchastrology

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity(), MaxAdViewAdListener, MaxAdListener {

    @SuppressLint("NonConstantResourceId")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    @SuppressLint("NonConstantResourceId")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // After any matching branch runs, control still falls through to
        // super.onOptionsItemSelected, and its result is what gets returned.
        when (item.itemId) {
            // Up navigation closes this screen and starts a new MainActivity rather than returning
            // to the previous entry in the back stack.
            android.R.id.home -> {
                finish()
                startActivity(Intent(this, MainActivity::class.java))

            }
            R.id.action_home -> {
                val i = Intent(this, MainActivity::class.java)
                startActivity(i)
            }
            // Only this activity is finished; the HOME intent then brings the launcher forward, so
            // other activities in the task stay alive.
            R.id.action_exit -> {
                finish()
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            R.id.action_share -> {
                val intent = Intent(android.content.Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                // The shared text is the share_msg string with the package name appended directly,
                // with no separator added.
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.share_msg) + packageName
                )
                startActivity(Intent.createChooser(intent, "Please Choose "))
            }

            R.id.action_disclaimer -> {
                startActivity(Intent(this, Disclaimer::class.java))
            }
            R.id.action_suggestions -> {
                startActivity(Intent(this, Feedback::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stays null until applovin_ad_code runs and is set back to null in onDestroy, so every use
     * goes through a safe call.
     */
    var adViewBanner: MaxAdView? = null

    /**
     * Order matters: the view lookup must come first, because loadBannerAd works on whatever
     * adViewBanner holds; if the layout has no banner view, every later step does nothing.
     */
    fun applovin_ad_code()
    {
        adViewBanner = findViewById(R.id.ad_view_banner)
        initializeAdNetwork()
        loadBannerAd()

    }

    fun initializeAdNetwork() {
        AppLovinSdk.getInstance(applicationContext).mediationProvider = AppLovinMediationProvider.MAX

        // The completion lambda is empty and nothing waits for it, so loadBannerAd runs straight
        // after this call.
        AppLovinSdk.getInstance(applicationContext).initializeSdk { configuration: AppLovinSdkConfiguration ->

        }
    }
    fun loadBannerAd() {
        // Registering this activity as the listener routes banner events to the empty callbacks
        // below.
        this.adViewBanner?.setListener(this)
        adViewBanner?.visibility = View.VISIBLE
        // Load the first ad
        adViewBanner?.loadAd()

        // Start auto-refreshing the banner before the next ad is loaded
        adViewBanner?.startAutoRefresh()
    }

    override fun onAdLoaded(maxAd: MaxAd) {

    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
    }

    override fun onAdHidden(maxAd: MaxAd) {

    }

    override fun onAdClicked(maxAd: MaxAd) {
    }

    override fun onAdExpanded(maxAd: MaxAd) {
    }

    override fun onAdCollapsed(maxAd: MaxAd) {
    }

    /**
     * The banner is stopped and destroyed before super.onDestroy, so no refresh keeps running on a
     * view whose activity is gone.
     */
    override fun onDestroy() {
        // Stop auto-refreshing the banner and destroy it
        adViewBanner?.stopAutoRefresh()
        adViewBanner?.destroy()
        adViewBanner = null
        super.onDestroy()
    }


}
