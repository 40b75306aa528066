package com.zenvevel.start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.gzgd.R
import com.zenvevel.gzgd.mvp.ui.activity.LauncherActivity
import com.zenvevel.stubserver.StubServer
import com.zenvevel.testsupport.Routes
import com.zenvevel.testsupport.shownTexts
import java.io.File
import java.time.Duration
import java.util.Properties
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's host (README, "Start"): runs the app as a device would start it, against the
 * server stand-in answering from a data folder, signs in through the login screen, opens the route
 * or screen asked for, prints the texts it shows and saves a picture of it.
 *
 * System properties: start.data (data folder, default start-data), start.open (an ARouter path such
 * as /app/HomeActivity, or an activity class name; default the home page sign-in chose), start.click (views
 * clicked then, by id name, comma separated), start.out
 * (output folder, default target/start). Relative paths are taken from the project root.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {

    companion object {
        private lateinit var server: StubServer
        private lateinit var data: File

        @BeforeClass
        @JvmStatic
        fun startServer() {
            data = path("start.data", "start-data")
            server = StubServer(data)
            server.start()
            // Read by GlobalConfiguration when the application starts, which is after this.
            System.setProperty("gzgd.baseurl", server.url())
            say("server stand-in at ${server.url()}, answers from $data")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()

        /** The file a system property names; a relative one is taken from the project root (the folder with src/main/AndroidManifest.xml). */
        private fun path(property: String, default: String): File {
            val file = File(System.getProperty(property, default))
            if (file.isAbsolute) return file
            var dir: File? = File("").absoluteFile
            while (dir != null && !File(dir, "src/main/AndroidManifest.xml").isFile) dir = dir.parentFile
            return File(dir ?: File("").absoluteFile, file.path)
        }

        private fun say(line: String) = println("[start] $line")
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        Routes.register(app)
        say("application ${app.javaClass.name} started, routes registered")

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LauncherActivity::class.java)).setup().get()
        say("LauncherActivity opened")
        launcher.findViewById<View>(R.id.btnAgree)?.let {
            say("first run: agreement dialog shown, accepting it")
            it.performClick()
            idle()
        }
        shadowOf(launcher).lastRequestedPermission?.let { request ->
            say("permissions asked: ${request.requestedPermissions.joinToString()}; granting them")
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        val login = follow(launcher, "the launcher")

        val account = Properties().apply { File(data, "account.properties").reader().use { load(it) } }
        say("signing in as ${account.getProperty("account")} with code ${account.getProperty("code")}")
        login.findViewById<EditText>(com.zenvevel.common.R.id.etAccount).setText(account.getProperty("account"))
        login.findViewById<EditText>(com.zenvevel.common.R.id.etCode).setText(account.getProperty("code"))
        login.findViewById<View>(com.zenvevel.common.R.id.btnLogin).performClick()
        var screen = follow(login, "sign-in")
        settle()

        val open = System.getProperty("start.open", "").trim()
        if (open.startsWith("/")) {
            say("opening route $open through NavigateUtil")
            NavigateUtil.navigation(screen, open)
            screen = follow(screen, "route $open")
        } else if (open.isNotEmpty()) {
            say("opening screen $open")
            val intent = Intent(app, Class.forName(open))
            // -Dstart.extra.<name>=<value>: an extra the screen reads (a whole number is put as an Int)
            System.getProperties().stringPropertyNames().filter { it.startsWith("start.extra.") }.forEach {
                val value = System.getProperty(it)
                value.toIntOrNull()?.let { n -> intent.putExtra(it.removePrefix("start.extra."), n) } ?: intent.putExtra(it.removePrefix("start.extra."), value)
            }
            screen = open(intent)
        }
        settle()
        // start.click: views (id names, comma separated) clicked in turn, as the user opens a screen from another.
        for (id in System.getProperty("start.click", "").split(",").map { it.trim() }.filter { it.isNotEmpty() }) {
            say("clicking $id")
            val resId = screen.resources.getIdentifier(id, "id", screen.packageName)
            // a view without an id of its own (a tab, a list's row) is clicked by the text it shows, through the row that takes the click
            (if (resId != 0) screen.findViewById<View>(resId)
            else screen.window.decorView.shownText(id)?.let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v })!!.performClick()
            settle()
            if (shadowOf(screen).peekNextStartedActivity()?.component != null) screen = follow(screen, "clicking $id").also { settle() }
        }

        val name = screen.javaClass.simpleName
        val texts = screen.window.decorView.shownTexts()
        say("$name shows:")
        texts.forEach { println("  $it") }
        val out = path("start.out", "target/start").apply { mkdirs() }
        File(out, "$name.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        val png = File(out, "$name.png")
        val decor = screen.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        say("saved ${png.path} (${decor.width}x${decor.height}) and $name.txt")
        say("server calls: " + server.calls().joinToString { it.op + if (it.answeredFromFile) "" else " (empty answer)" })
    }

    /** Waits for [from] to start the next screen of the app, and opens it. */
    private fun follow(from: Activity, what: String): Activity {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            // The system's own screens (the permission dialog) have no component of the app.
            val intent = shadowOf(from).nextStartedActivity
            if (intent?.component != null) return open(intent)
            check(System.currentTimeMillis() < end) { "$what opened no screen; server calls: ${server.calls()}" }
            idle()
            Thread.sleep(20)
        }
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        say("${cls.simpleName} opened")
        return activity
    }

    /** Lets the screen's requests come back: runs until no call has come for a second (at most 10 s). */
    private fun settle() {
        val end = System.currentTimeMillis() + 10000
        var calls = -1
        while (System.currentTimeMillis() < end && calls != server.calls().size) {
            calls = server.calls().size
            repeat(50) { idle(); Thread.sleep(20) }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun View.shownText(text: String): View? =
        if (this is TextView && isShown && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).shownText(text) } }
}
