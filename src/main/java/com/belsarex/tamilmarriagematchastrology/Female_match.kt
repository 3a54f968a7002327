/*
 * Collects a name and a rasi from a spinner, rejects an empty name, and opens Female_match_result
 * with the name, the rasi text and the rasi's position. Both labels and the button share one
 * typeface loaded from the Bamini.ttf asset. The tap handler is the only place input is read and
 * passed on.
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

class Female_match : BaseActivity(), View.OnClickListener {
    var tma_entername_txt: TextView? = null
    var tma_enterrasi_txt: TextView? = null
    var porutham_see: Button? = null
    private var spinner_rasi: Spinner? = null
    var tma_get_name: EditText? = null
    var get_name_value: String? = null
    var get_rasi_value: String? = null
    var Rasipos_dis: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.female_match)

        val tbA = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(tbA)

        applovin_ad_code();
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        tma_entername_txt = findViewById(R.id.tma_entername_txt)
        tma_enterrasi_txt = findViewById(R.id.tma_enterrasi_txt)
       // One Typeface is created from assets and reused for all three views; createFromAsset
       // throws if the file is not packaged.
       val typeface = Typeface.createFromAsset(assets, "Bamini.ttf")
        tma_entername_txt!!.setTypeface(typeface)
        tma_enterrasi_txt!!.setTypeface(typeface)
        porutham_see = findViewById(R.id.porutham_see)
        porutham_see!!.setTypeface(typeface)

        // The spinner lists the rasi_value array, so positions follow that array's order starting
        // at 0.
        spinner_rasi = findViewById(R.id.spinner_rasi)
        val adapter: ArrayAdapter<CharSequence> = ArrayAdapter.createFromResource(this,
                R.array.rasi_value, R.layout.spinner_item)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        spinner_rasi!!.setAdapter(adapter)

        tma_get_name = findViewById(R.id.tma_get_name)
        porutham_see!!.setOnClickListener {
            // The fields are assigned before validation, so they hold the latest input even when
            // the name check fails.
            get_name_value = tma_get_name!!.getText().toString()
            get_rasi_value = spinner_rasi!!.getSelectedItem().toString()
            // The position is sent as a String, for example "2" for the third item, so the
            // receiver must read a String extra, not an Int.
            Rasipos_dis = spinner_rasi!!.getSelectedItemPosition().toString()
            // Only a zero-length name is rejected; the text is not trimmed, so a name of two
            // spaces (length 2) passes. On failure the field shows an error and a long toast
            // appears.
            if (tma_get_name!!.getText().toString().length == 0) {
                tma_get_name!!.setError("Full Name is required!")
                Toast.makeText(applicationContext, "Please enter Full Name", Toast.LENGTH_LONG).show()
            } else {
                // Inside this lambda, `this` is still the activity, because the listener is a
                // SAM-converted lambda and not an object expression.
                val intent = Intent(this, Female_match_result::class.java)
                // The keys "getname", "getrasi" and "getrasipos" must match the keys
                // Female_match_result reads.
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
