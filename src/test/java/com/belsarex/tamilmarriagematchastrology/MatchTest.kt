/*
 * Drives both match flows in Robolectric. enter() clicks the see-match button on an empty form and
 * checks that an error, a toast and no navigation result. It then fills a name, picks the fifth
 * rasi and returns the intent the screen starts. showResult() starts the result screen with that
 * same intent and checks the name and rasi it shows. pictureOf() reads which drawable resource an
 * image was built from, so the groom test can expect one picture and the bride test four for the
 * same choice.
 */
package com.belsarex.tamilmarriagematchastrology

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MatchTest {
    /** Fills the entry screen with a name and the 5th rasi, Simmam, and returns the intent it sends. */
    private fun enter(entry: Class<out Activity>, result: Class<out Activity>): Intent {
        val screen = Robolectric.buildActivity(entry).setup().get()
        val name = screen.findViewById<EditText>(R.id.tma_get_name)
        // The first click comes before any text is typed, so the validation must block it; nothing
        // may be started yet.
        screen.findViewById<View>(R.id.porutham_see).performClick()
        assertEquals("Full Name is required!", name.error.toString())
        assertEquals("Please enter Full Name", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)

        name.setText("Kumar")
        // The index is zero-based: 4 selects the fifth entry, which the asserts below expect to be
        // Simmam.
        screen.findViewById<Spinner>(R.id.spinner_rasi).setSelection(4)
        screen.findViewById<View>(R.id.porutham_see).performClick()
        val sent = shadowOf(screen).nextStartedActivity
        assertEquals(result.name, sent.component!!.className)
        assertEquals("Kumar", sent.getStringExtra("getname"))
        assertEquals("Simmam", sent.getStringExtra("getrasi"))
        // The position travels as the string "4", not as an int extra.
        assertEquals("4", sent.getStringExtra("getrasipos"))
        return sent
    }

    private fun showResult(result: Class<out Activity>, sent: Intent): Activity {
        // Starting the result screen with the captured intent hands it exactly the extras the
        // entry screen sent.
        val screen = Robolectric.buildActivity(result, sent).setup().get()
        assertEquals("Kumar", screen.findViewById<TextView>(R.id.tmma_name_dis_result).text.toString())
        assertEquals("Simmam", screen.findViewById<TextView>(R.id.tmma_rasi_dis_result).text.toString())
        return screen
    }

    /**
     * createdFromResId is the resource id Robolectric recorded when the drawable was loaded, so
     * the test compares ids, not pixels.
     */
    private fun pictureOf(screen: Activity, id: Int) =
        shadowOf(screen.findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun groomMatchShowsItsPictureForTheChosenRasi() {
        val screen = showResult(Male_match_result::class.java, enter(Male_match::class.java, Male_match_result::class.java))
        // For rasi index 4, the groom result expects mal_41 in its first slot, and the bride
        // result expects por_41 to por_44 in four slots.
        assertEquals(R.drawable.mal_41, pictureOf(screen, R.id.por_01))
    }

    @Test
    fun brideMatchShowsFourPicturesForTheChosenRasi() {
        val screen = showResult(Female_match_result::class.java, enter(Female_match::class.java, Female_match_result::class.java))
        assertEquals(R.drawable.por_41, pictureOf(screen, R.id.por_01))
        assertEquals(R.drawable.por_42, pictureOf(screen, R.id.por_02))
        assertEquals(R.drawable.por_43, pictureOf(screen, R.id.por_03))
        assertEquals(R.drawable.por_44, pictureOf(screen, R.id.por_04))
    }
}
