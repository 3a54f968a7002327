/*
 * Shows a feedback form whose submit button opens an email chooser addressed to the app's feedback
 * address, then closes the form. The subject is the app name joined to the installed version name,
 * and the body is the text typed into the message field. On a fresh start it also sets up the same
 * AppTracker ad flow as the disclaimer screen: it registers a listener, starts a session, caches
 * the "inapp" module and loads it after 5000 ms. The listener registered in onCreate is cleared in
 * onDestroy.
 */
package com.belsarex.tamilmarriagematchastrology

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner

import androidx.appcompat.widget.Toolbar

import com.apptracker.android.listener.AppModuleListener
import com.apptracker.android.track.AppTracker

class Feedback : BaseActivity(), View.OnClickListener {

    private var spinner1: Spinner? = null
    private var btnSubmit: Button? = null

    var buttonSend: Button? = null
    var buttonShare: Button? = null
    var textTo: EditText? = null
    var textSubject: EditText? = null
    var textMessage: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.feedback)

        val tbA = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(tbA)

        applovin_ad_code();
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Ad setup runs only on a fresh creation, not when the activity is rebuilt from saved
        // state.
        if (savedInstanceState == null) {

            AppTracker.setModuleListener(leadboltListener)
            AppTracker.startSession(applicationContext, APP_API_KEY)
            AppTracker.isAdReady(LOCATION_CODE)
            AppTracker.isAdReady(LOCATION_CODE_VIDEO)

            cacheDirectDeal()

        }

        // The spinner is filled from the feedback_list string array, with separate layouts for the
        // closed item and the dropdown rows.
        spinner1 = findViewById(R.id.spinner1)
        val adapter: ArrayAdapter<CharSequence> = ArrayAdapter.createFromResource(this,
                R.array.feedback_list, R.layout.spinner_item)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        spinner1!!.setAdapter(adapter)

        btnSubmit = findViewById(R.id.btnSubmit)

        // Looks up this app's own package. On NameNotFoundException the catch yields null, and the
        // !! on the next line then throws NullPointerException, so onCreate cannot finish without
        // version info.
        val packageInfo = try {
            packageManager.getPackageInfo(packageName, 0)
        }catch (e: PackageManager.NameNotFoundException){
            e.printStackTrace()
            null
        }
        val versionName = packageInfo!!.versionName

        textMessage = findViewById(R.id.editTextMessage)

        // The recipient is the email_id string resource and the subject is app name + " - " +
        // versionName; for example, app name "Match" and version "1.2" give "Match - 1.2". The
        // body is read when the button is tapped, not when the screen is created.
        btnSubmit!!.setOnClickListener {
            val recepient = getString(R.string.email_id)
            val subject = getString(R.string.app_name) + " - " + versionName
            val message = textMessage!!.getText().toString()
            val email = Intent(Intent.ACTION_SEND)
            // EXTRA_EMAIL takes an array of addresses, so the single recipient is wrapped in
            // arrayOf.
            email.putExtra(Intent.EXTRA_EMAIL, arrayOf(recepient))
            email.putExtra(Intent.EXTRA_SUBJECT, subject)
            email.putExtra(Intent.EXTRA_TEXT, message)
            // The message/rfc822 type limits the chooser to apps that handle email.
            email.type = "message/rfc822"
            // createChooser shows the picker on every tap instead of reusing a remembered default
            // app. finish() then closes the form while the chooser stays open as a separate
            // activity.
            startActivity(Intent.createChooser(email, "Choose an Email client :"))
            finish()
        }
    }


    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        // Detaches the listener, which holds a reference to this activity, before destruction.
        AppTracker.setModuleListener(null)
        super.onDestroy()
    }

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
     * Clears any previous module, caches "inapp", and loads it on the main thread after
     * SPLASH_TIME_OUT ms.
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
        private const val SPLASH_TIME_OUT = 5000
        private const val APP_API_KEY = "YOUR_APP_API_KEY"
        private const val LOCATION_CODE = "inapp"
        private const val LOCATION_CODE_VIDEO = "video"
    }
}
