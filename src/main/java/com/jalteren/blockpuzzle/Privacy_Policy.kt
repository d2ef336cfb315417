/*
 * Activity that shows privacy policy text loaded from a raw resource in a scrolling TextView, with
 * a fixed error message if reading fails. Pressing back starts the New_Game menu with a slide
 * animation and finishes this screen.
 */
package com.jalteren.blockpuzzle

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class Privacy_Policy : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_privacy_policy)

        val mytext = findViewById<TextView>(R.id.mylargeText)

        try {
            val inputStream = getResources().openRawResource(R.raw.privacy_policy)
            // use closes the stream even when reading or decoding throws.
            inputStream.use {
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                val textString = String(buffer, Charsets.UTF_8)
                mytext.setText(textString)
            }
        } catch (e: Exception) {
            mytext.setText("Error: can't show terms.")
        }
    }

    //intercept back button and go to menu

    override fun onBackPressed() {
        super.onBackPressed()
        //intercept back button and go to menu
        val intent = Intent(this, New_Game::class.java)
        startActivity(intent)
        // Called right after startActivity so that the slide animations apply to the switch to the
        // menu.
        overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_in_bottom);
        finish()
    }
}
