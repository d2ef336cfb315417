/*
 * Shows the bundled external_osl_license raw resource as UTF-8 text in mylargeText1.
 */
package com.jalteren.blockpuzzle

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class External_OSL_license : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_external_osl_license)
        val textView =
            findViewById<TextView>(R.id.mylargeText1)
        try {
            val inputStream = resources.openRawResource(R.raw.external_osl_license)
            inputStream.use {
                // The buffer is sized by available(). The use block closes the stream even on
                // failure, and any exception while opening or reading shows a fixed error message
                // instead.
                val b = ByteArray(inputStream.available())
                inputStream.read(b)
                var str = String(b, Charsets.UTF_8)
                textView.text = str
            }
        } catch (e: Exception) {
            textView.text = "Error: can't show terms."
        }
    }
}
