package com.landerio.megalotto

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.landerio.megalotto.ui.activity.SplashActivity
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): the device's part only. It starts the app at its launcher screen
 * against the backend stand-in, follows the screens the app opens until it settles, prints the
 * screen it reached and saves a picture of it as target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        var screen: Activity = launch(SplashActivity::class.java)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            var next: android.content.Intent? = null
            runCatching { await("the next screen") { app.nextStartedActivity?.also { next = it } != null } }
            val started = next ?: break
            screen = launch(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started)
        }
        println("Screen reached: ${screen.javaClass.simpleName}")
        val view = screen.window.decorView
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        File("target/screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/screen.png")
    }
}
