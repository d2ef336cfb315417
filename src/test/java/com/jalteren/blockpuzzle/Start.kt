/*
 * A single Robolectric test used as a launcher. It resolves the package's launch intent, builds
 * the menu from it, walks the view tree to print its texts, and renders the decor view to a PNG.
 */
package com.jalteren.blockpuzzle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the game the way the launcher does, inside Robolectric (the Android host here), prints
 * the texts the menu shows and saves a screenshot of it to target/new_game.png. Run it with the
 * README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun launch() {
        host()
        val context = RuntimeEnvironment.getApplication()
        // !! fails at once if the package declares no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(New_Game::class.java, intent).setup().get()
        val root = activity.window.decorView
        println("Started ${intent.component!!.className}")
        texts(root)
        val screenshot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screenshot))
        val file = File("target/new_game.png")
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun texts(view: View) {
        // Walks the tree depth-first and skips empty text views. The About label draws its word
        // itself, so it is printed by name.
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is about_specific) println("  About")
        if (view is ViewGroup) (0 until view.childCount).forEach { texts(view.getChildAt(it)) }
    }
}
