/*
 * The app's start in its host, Robolectric (the Android device is not rebuilt): brings up the
 * backend stand-in on a free localhost port with the seed, points the app's server URL at it,
 * signs in through the Google sign-in stand-in as the account that -Dstart.email names, launches
 * MainActivity on the tab that -Dstart.tab names, and writes a screenshot of the screen and its
 * visible text to target/start/.
 */
package com.quaretor.forwarder.stubs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaretor.forwarder.AppPrefs
import com.quaretor.forwarder.MainActivity
import com.quaretor.forwarder.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Path

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class StartApp {
    @Test
    fun start() {
        val backend = BackendStub.start(Path.of(System.getProperty("start.seed", "stubs/seed.json")), 0, null)
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
            AppPrefs(app).serverUrl = backend.url()
            AppPrefs(app).hasSeenOnboardingWizard = true
            StubGoogleCredentialProvider.register(app, System.getProperty("start.email", "dana@acmeplumbing.test"), System.getProperty("start.name", "Dana Reyes"))
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.binding.btnGoogleSignIn.performClick()
            idleUntil { !activity.secureStorage.sessionToken.isNullOrBlank() }
            idleUntil { activity.allLeads.isNotEmpty() }
            val tab = mapOf("leads" to R.id.nav_leads, "forward" to R.id.nav_forward, "spam" to R.id.nav_spam, "settings" to R.id.nav_settings)
            activity.binding.bottomNav.selectedItemId = tab.getValue(System.getProperty("start.tab", "leads"))
            idleUntil(500) { false }
            val out = File("target/start").apply { mkdirs() }
            writeScreen(activity.window.decorView, File(out, "screen.png"), File(out, "screen.txt"))
            println("Start: signed in as ${activity.secureStorage.email} (tenant ${activity.secureStorage.tenantId}) against ${backend.url()}")
            println("Start: wrote ${File(out, "screen.png").absolutePath} and screen.txt")
        } finally {
            backend.stop()
        }
    }

    companion object {
        /** Runs the main looper until the condition holds, or for at most timeoutMs. */
        fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + timeoutMs
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return true
                Thread.sleep(20)
            }
            return condition()
        }

        /** Draws the view tree into a PNG, and writes the text of its shown views. */
        fun writeScreen(root: View, png: File, txt: File) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val lines = mutableListOf<String>()
            fun walk(v: View) {
                if (!v.isShown) return
                if (v is TextView && v.text.isNotBlank()) lines += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            txt.writeText(lines.joinToString("\n") + "\n")
        }
    }
}
