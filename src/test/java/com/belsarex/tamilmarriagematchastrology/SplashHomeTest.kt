/*
 * Covers the splash and the home screen. The splash shows the current year and starts MainActivity
 * only once six seconds of main-looper time have passed. The home radio buttons swap the picture
 * and choose which match screen Next opens. Back raises an exit confirmation, and with no active
 * network home shows a dialog whose OK finishes it. The main looper is idled by hand throughout,
 * because Robolectric runs posted and delayed work only when the test advances it.
 */
package com.belsarex.tamilmarriagematchastrology

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SplashHomeTest {
    /**
     * The result is nullable here so tests can assert that nothing was started.
     */
    private fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun splashShowsYearThenOpensHomeAfterSixSeconds() {
        val splash = Robolectric.buildActivity(Flashscreen::class.java).setup().get()
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        assertTrue(splash.findViewById<TextView>(R.id.devel_msg).text.endsWith(year))

        // The wait is split as 5 s then 1 s to bracket the threshold: nothing is started at five
        // seconds, MainActivity is started at six.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(started(splash))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(MainActivity::class.java.name, started(splash)!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun homeChoiceOpensGroomOrBrideMatch() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val picture = home.findViewById<ImageView>(R.id.select_groom_bride)

        // Female comes first and male second, so each click is shown to change both the picture
        // and the screen Next opens.
        home.findViewById<View>(R.id.radioFemale).performClick()
        assertEquals(R.drawable.manamagal, shadowOf(picture.drawable).createdFromResId)
        home.findViewById<View>(R.id.next_btn).performClick()
        assertEquals(Female_match::class.java.name, started(home)!!.component!!.className)

        home.findViewById<View>(R.id.radioMale).performClick()
        assertEquals(R.drawable.manaman, shadowOf(picture.drawable).createdFromResId)
        home.findViewById<View>(R.id.next_btn).performClick()
        assertEquals(Male_match::class.java.name, started(home)!!.component!!.className)
    }

    @Test
    fun backAsksBeforeLeavingToLauncher() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun pressBack(): AlertDialog {
            home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // The message is matched exactly, including the space before the question mark.
            assertEquals("Are you sure want to exit ?",
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            return dialog
        }

        // Here the positive button is the stay choice: it closes the dialog without finishing home
        // or starting anything.
        pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets click work posted to the looper run before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(home.isFinishing)
        assertNull(started(home))

        // The negative button is the leave choice: it finishes home and sends the launcher intent.
        pressBack().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isFinishing)
        assertTrue(started(home)!!.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun offlineHomeShowsNetworkDialogWhoseOkFinishes() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The network is removed before the activity is built, since the dialog is expected right
        // after setup().
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Network Not Found !!!",
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isFinishing)
    }
}
