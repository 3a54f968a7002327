/*
 * Checks screens outside the matching itself: the disclaimer's two buttons, the feedback email
 * chooser, the toolbar options menu and the banner on every screen. open() runs an activity
 * through setup(). started() takes the next intent the activity started. isLauncher() recognises
 * the home-screen intent that the leaving paths send. Each started() call consumes one queued
 * intent, so the order of clicks and reads must stay paired.
 */
package com.belsarex.tamilmarriagematchastrology

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private fun open(cls: Class<out Activity>, intent: Intent? = null) =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * The declared return type is non-null, so an activity that started nothing fails here with an
     * exception.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun isLauncher(intent: Intent) =
        intent.action == Intent.ACTION_MAIN && intent.hasCategory(Intent.CATEGORY_HOME)

    @Test
    fun disclaimerOkClosesAndNotOkLeavesForLauncher() {
        val agreed = open(Disclaimer::class.java)
        agreed.findViewById<View>(R.id.help_ok).performClick()
        assertTrue(agreed.isFinishing)
        // Agreeing only closes the screen and starts nothing.
        assertNull(shadowOf(agreed).nextStartedActivity)

        val refused = open(Disclaimer::class.java)
        refused.findViewById<View>(R.id.not_ok).performClick()
        assertTrue(refused.isFinishing)
        assertTrue(isLauncher(started(refused)))
    }

    @Test
    fun feedbackSubmitSendsEmailChooserAndFinishes() {
        val feedback = open(Feedback::class.java)
        feedback.findViewById<EditText>(R.id.editTextMessage).setText("Add more rasis")
        feedback.findViewById<View>(R.id.btnSubmit).performClick()

        val chooser = started(feedback)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals("message/rfc822", email.type)
        // EXTRA_EMAIL is a string array, so the address is compared as a one-element array.
        assertArrayEquals(arrayOf(feedback.getString(R.string.email_id)), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // The subject must be the app name followed by " - 1.1".
        assertEquals(feedback.getString(R.string.app_name) + " - 1.1", email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Add more rasis", email.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun optionsMenuItemsStartWhatTheySay() {
        val screen = open(Male_match::class.java)
        val menu = screen.findViewById<Toolbar>(R.id.toolbar).menu
        // Exactly five items are expected, so adding or removing a menu item breaks this assert.
        assertEquals(5, menu.size())
        fun choose(id: Int): Intent {
            // performIdentifierAction runs the item's handler as a tap would, and the helper then
            // reads what that tap started.
            menu.performIdentifierAction(id, 0)
            return started(screen)
        }

        val share = choose(R.id.action_share).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/plain", share.type)
        assertEquals(screen.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT))
        // The share text is share_msg with the package name appended with no separator.
        assertEquals(screen.getString(R.string.share_msg) + screen.packageName, share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(Disclaimer::class.java.name, choose(R.id.action_disclaimer).component!!.className)
        assertEquals(Feedback::class.java.name, choose(R.id.action_suggestions).component!!.className)
        assertEquals(MainActivity::class.java.name, choose(R.id.action_home).component!!.className)
        // Disclaimer, feedback and home start a screen but leave this one open. Only exit finishes
        // it.
        assertFalse(screen.isFinishing)
        assertTrue(isLauncher(choose(R.id.action_exit)))
        assertTrue(screen.isFinishing)

        val up = open(Female_match::class.java)
        // android.R.id.home is the toolbar's up button, which must both finish the screen and
        // start MainActivity.
        shadowOf(up).clickMenuItem(android.R.id.home)
        assertTrue(up.isFinishing)
        assertEquals(MainActivity::class.java.name, started(up).component!!.className)
    }

    @Test
    fun everyScreenShowsBannerAndFullScreenAdScreensOutlastTheirDelayedLoad() {
        // One intent carries result-screen extras. Each screen gets its own copy via
        // Intent(result), so the result screens have a name, rasi and position to show.
        val result = Intent().putExtra("getname", "Kumar").putExtra("getrasi", "Mesham").putExtra("getrasipos", "0")
        val screens = listOf(Flashscreen::class.java, MainActivity::class.java, Male_match::class.java,
            Female_match::class.java, Male_match_result::class.java, Female_match_result::class.java,
            Disclaimer::class.java, Feedback::class.java).map { open(it, Intent(result)) }
        for (screen in screens) {
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ad_view_banner).visibility)
        }

        // Five seconds of main-looper time run every task posted with a delay up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // subList(4, 8) takes indices 4 to 7: both result screens, Disclaimer and Feedback. They
        // must still be open after the delayed work runs.
        for (screen in screens.subList(4, 8)) {
            assertFalse(screen.isFinishing)
        }
    }
}
