/*
 * Collects a full name and a rasi, chosen from a spinner filled by the rasi_value string array,
 * and passes them to Male_match_result. The button's click listener reads the name, the selected
 * rasi text and its position. It blocks an empty name with a field error and a toast. Otherwise it
 * starts the next screen with the extras "getname", "getrasi" and "getrasipos", the same keys
 * Female_match_result reads.
 */
package com.belsarex.tamilmarriagematchastrology

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

class Male_match : BaseActivity(), View.OnClickListener {

    var tma_entername_txt: TextView? = null
    var tma_enterrasi_txt: TextView? = null
    private var spinner_rasi: Spinner? = null
    var porutham_see: Button? = null
    var tma_get_name: EditText? = null

    var get_name_value: String? = null
    var get_rasi_value: String? = null
    var Rasipos_dis: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.male_match)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        applovin_ad_code()

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)


        tma_entername_txt = findViewById<TextView>(R.id.tma_entername_txt)
        tma_enterrasi_txt = findViewById<TextView>(R.id.tma_enterrasi_txt)
        val font = Typeface.createFromAsset(assets, "Bamini.ttf")
        tma_entername_txt!!.setTypeface(font)
        tma_enterrasi_txt!!.setTypeface(font)

        porutham_see = findViewById<Button>(R.id.porutham_see)
        porutham_see!!.setTypeface(font)

        spinner_rasi = findViewById<Spinner>(R.id.spinner_rasi)

        // spinner_item lays out the closed spinner, and the dropdown resource set below lays out
        // the open list.
        val adapter = ArrayAdapter.createFromResource(
            this,
            R.array.rasi_value,
            R.layout.spinner_item)

        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)

        spinner_rasi!!.adapter = adapter

        tma_get_name = findViewById<EditText>(R.id.tma_get_name)

        porutham_see!!.setOnClickListener {

            // All three values are captured into fields before validation, so they are overwritten
            // on every press even when the name is rejected.
            get_name_value = tma_get_name!!.text.toString()
            get_rasi_value = spinner_rasi!!.selectedItem.toString()
            // The position is zero-based, so the third entry gives "2". This string feeds drawable
            // names such as "por_21" in Female_match_result.
            Rasipos_dis = spinner_rasi!!.selectedItemPosition.toString()

            // Only a length of 0 is rejected, so a name of spaces passes and is sent as is.
            if (tma_get_name!!.text.toString().length == 0){
                tma_get_name!!.error = "Full Name is required!"
                Toast.makeText(applicationContext, "Please enter Full Name", Toast.LENGTH_LONG).show()
            }else{
                // A new activity is started on every valid press, with nothing preventing several
                // result screens from stacking.
                val intent = Intent(this@Male_match, Male_match_result::class.java)
                // start your next activity
                intent.putExtra("getname", get_name_value)
                intent.putExtra("getrasi", get_rasi_value)
                intent.putExtra("getrasipos", Rasipos_dis)
                startActivity(intent)
            }
        }
    }

    override fun onClick(v: View) {

    }
}
