/*
 * Activity that reads the terms of service from a raw resource as UTF-8 and shows it in a
 * TextView, or shows a fixed error message when loading fails.
 */
package com.jalteren.blockpuzzle

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class Terms_of_Service : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_terms_of_service)

        val mytext = findViewById<TextView>(R.id.mylargeText)

        try {
            // The stream is closed by use whether or not the read succeeds.
            val inputStream = resources.openRawResource(R.raw.term)
            inputStream.use {
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                val textString = String(buffer, Charsets.UTF_8)
                mytext.text = textString
            }
        } catch (e: Exception) {
            mytext.text = "Error: can't show terms."
        }
    }
}
