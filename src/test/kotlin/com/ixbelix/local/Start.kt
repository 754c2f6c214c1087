/*
 * Launches the app from SplashActivity under Robolectric with the same intent the launcher sends,
 * then prints the visible texts of the main window and of every dialog still showing. It also
 * renders those windows into one PNG. The main window's decor view is drawn first, and each dialog
 * is drawn centred over it behind a dark translucent layer. Texts come from a recursive walk of
 * the view tree that skips hidden subtrees, so only what is on screen is printed.
 */
package com.ixbelix.local

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbelix.local.ui.activity.commom.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start: the app on Robolectric against the backend replacement, launched as the launcher launches it. Prints the
 * texts the screen shows and saves a screenshot to target/start.png. Run by name (see README); not part of the tests.
 */
class Start : AppTest() {
    @Test
    fun start() {
        println("backend: ${server.url()}")
        val activity = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        waitUntil { true }
        // The main window must come first: it is the base the screenshot is sized to and drawn
        // from, and each later entry is treated as a dialog. Dialogs that have been dismissed are
        // filtered out.
        val windows = listOf(activity.window.decorView) +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        windows.forEach { root -> texts(root).forEach { println("screen: $it") } }
        val main = windows.first()
        // Sized to the main window's laid-out width and height. Bitmap.createBitmap throws if
        // either is zero.
        val bitmap = Bitmap.createBitmap(main.width, main.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        main.draw(canvas)
        windows.drop(1).forEach { dialog ->
            canvas.drawColor(Color.argb(0x99, 0, 0, 0))
            canvas.save()
            // Centres the dialog on the main window. For example, a 1080-wide window and an
            // 800-wide dialog give an x offset of (1080 - 800) / 2 = 140.
            canvas.translate((main.width - dialog.width) / 2f, (main.height - dialog.height) / 2f)
            dialog.draw(canvas)
            // Undoes the translation so the next dialog is centred from the canvas origin again.
            canvas.restore()
        }
        // A relative path, resolved against the working directory of the test run.
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    /**
     * Returns the non-blank texts of the visible TextViews in depth-first child order. A view that
     * is not shown cuts off its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
