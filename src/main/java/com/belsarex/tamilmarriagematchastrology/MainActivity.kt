/*
 * Runs the start screen, where the user picks bride or groom and moves on to the matching screen.
 * onCreate sets up the toolbar, starts the banner and shows a dialog when Network_info reports no
 * connection. A radio group switches the preview image when its selection changes. The next button
 * opens Male_match or Female_match, based on the checked button's position in the group. Pressing
 * back asks the user to confirm before leaving for the home screen.
 */
package com.belsarex.tamilmarriagematchastrology

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

class MainActivity : BaseActivity(), View.OnClickListener {
    var select_groom_bride: ImageView? = null
    private var radio_marriage_match: RadioGroup? = null
    private var radioFemale: RadioButton? = null
    private var radioMale: RadioButton? = null
    private var radioButtonValue: RadioButton? = null
    var Radiopos: String? = null
    var next_btn: ImageView? = null

    @SuppressLint("ResourceType", "NonConstantResourceId")
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // This call must come after setContentView, because it looks up the banner view in the
        // inflated layout.
        applovin_ad_code()
        // The OK button finishes the activity, but the rest of onCreate still runs while the
        // dialog is showing.
        if (!Network_info.isOnline(this)) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Network Not Found !!!")
            builder.setMessage("Please check your Mobile/Tab Internet connection and then try again")
            builder.setPositiveButton(
                "OK"
            ) { dialog, which ->
                finish()
            }
            builder.show()
        }

        select_groom_bride = findViewById<ImageView>(R.id.select_groom_bride)
        radio_marriage_match = findViewById<RadioGroup>(R.id.radio_marriage_match)
        // The radioFemale button shows manamagal and the radioMale button shows manaman; any other
        // ID leaves the image unchanged.
        radio_marriage_match!!.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioFemale -> select_groom_bride!!.setImageResource(R.drawable.manamagal)
                R.id.radioMale -> select_groom_bride!!.setImageResource(R.drawable.manaman)
            }
        }
        next_btn = findViewById<ImageView>(R.id.next_btn)
        next_btn!!.setOnClickListener {
            radioButtonValue =
                findViewById<View>(radio_marriage_match!!.checkedRadioButtonId) as RadioButton
            // The choice is the child index turned into a string, so the first child in the group
            // gives "0".
            Radiopos = radio_marriage_match!!.indexOfChild(radioButtonValue).toString()

            // Only index "0" opens Male_match; every other index opens Female_match.
            if (Radiopos == "0") {

                val intent = Intent(this, Male_match::class.java)
                startActivity(intent)
            } else {

                val intent = Intent(this, Female_match::class.java)
                startActivity(intent)
            }
        }
    }


    /**
     * Nothing is registered with this handler; the next button uses its own lambda instead.
     */
    override fun onClick(v: View) {
    }


    // Exit button
    @SuppressLint("ResourceType")
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean { //Handle the back button
        if (keyCode == KeyEvent.KEYCODE_BACK) { //Ask the user if they want to quit
            val builder = AlertDialog.Builder(this)
            builder.setTitle(this.resources.getString(R.string.app_name))
            builder.setMessage("Are you sure want to exit ?")
            builder.setIcon(R.mipmap.ic_launcher)
            // "Yes" is set as the negative button and "No" as the positive button; "No" only
            // closes the dialog.
            builder.setNegativeButton("Yes") { dialog, which ->
                finish()
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                this@MainActivity.startActivity(intent)
            }
            builder.setPositiveButton("No") { dialog, which ->
            }
            builder.show()
        }
        // super.onKeyDown is never called, and false is returned for every key, including back
        // after the dialog is shown.
        return false
    }
}
