/*
 * Shows a full-screen splash with two text views in a bundled bold font, one of them followed by
 * the current year. The Handler field then schedules MainActivity to open after 6000 ms. Keeping
 * the Handler in a field lets onDestroy drop the pending launch.
 */
package com.belsarex.tamilmarriagematchastrology

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import java.util.Calendar
import java.util.TimeZone

class Flashscreen : BaseActivity(), View.OnClickListener {

    companion object {
        private const val SPLASH_TIME_OUT: Int = 6000
    }

    /**
     * Created when the activity is constructed, on the main thread, so the posted runnable runs on
     * the main looper.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {

        // The fullscreen flag and requestWindowFeature come before setContentView, because
        // requesting a window feature after the content is set throws AndroidRuntimeException.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        this.requestWindowFeature(Window.FEATURE_NO_TITLE)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.flashscreen)

        applovin_ad_code()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val c = Calendar.getInstance(TimeZone.getDefault())
        // c[Calendar.YEAR] is Kotlin's indexing form of Calendar.get, read in the device's default
        // time zone.
        val year = c[Calendar.YEAR].toString()

        val loadingMsg =
            findViewById<TextView>(R.id.loading_msg)
        val loadingMsgFont = Typeface.createFromAsset(
            getAssets(),
            "DINPro-Bold_13934.ttf"
        )
        loadingMsg.setTypeface(loadingMsgFont)


        val develMsg =
            findViewById<TextView>(R.id.devel_msg)
        // append adds the year after whatever text the layout already gives devel_msg.
        develMsg.append(year)
        // The same asset is loaded again as a second Typeface object, not reused from
        // loadingMsgFont.
        val develMsgFont = Typeface.createFromAsset(
            getAssets(),
            "DINPro-Bold_13934.ttf"
        )
        develMsg.setTypeface(develMsgFont)

        // After 6000 ms the splash opens MainActivity. It then finishes itself, so Back does not
        // return to the splash. Leaving the splash earlier cancels this in onDestroy.
        handler.postDelayed({
            // This method will be executed once the timer is over
            // Start your app main activity
            val in1 = Intent(
                this@Flashscreen,
                MainActivity::class.java
            )
            startActivity(in1)
            finish()
        }, SPLASH_TIME_OUT.toLong())

    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        // A null token removes every callback and message on this handler, including the pending
        // MainActivity launch.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
