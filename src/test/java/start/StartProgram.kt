package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import com.dornerel.core.component.configuration.ServerSetting
import java.io.File
import java.io.FileOutputStream

/**
 * Starts a program under Robolectric as Android would: its Application, then its launcher activity,
 * with the stand-in server (stubs/server) running beside it and the app's server setting
 * (ServerSetting, app.server.url) pointing at it. The looper runs, each activity the program starts is followed (a result goes back to the
 * activity that asked for it), every screen is saved as a PNG under target/screens/ and the
 * activity and its visible fragments are printed. Optional steps run after the start, each followed
 * the same way: `id` clicks the view with that id name, `id=text` types the text into it.
 *
 *   mvn -B test -Dtest=StartProgram -Dstart=client [-Dstart.steps=store_button,search_store=62701,phone_location_button] [-Dstart.wait=3000]
 *   mvn -B test -Dtest=StartProgram -Dstart.app=<Application class> -Dstart.activity=<Activity class>
 *
 * Its name does not match Surefire's default test patterns, so a plain `mvn test` leaves it out.
 */
@RunWith(StartProgram.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    /** A program: its Application and its launcher activity. */
    class Program(val app: String, val activity: String)

    /**
     * Gives Robolectric the Application of the program chosen on the command line, as its global
     * default configuration (4.18 reads that from a static field before any runner could build it).
     */
    class Runner(klass: Class<*>) : RobolectricTestRunner(withApplication(klass))

    companion object {
        val PROGRAMS = mapOf(
            "client" to Program(
                "com.dornerel.client.android.tomthumb.SafewayAndroidApp",
                "com.dornerel.client.android.ui.TabsFragmentActivity",
            ),
        )

        fun program(): Program {
            val preset = PROGRAMS[System.getProperty("start") ?: "client"]
            return Program(
                System.getProperty("start.app") ?: preset?.app ?: error("-Dstart.app is needed"),
                System.getProperty("start.activity") ?: preset?.activity ?: error("-Dstart.activity is needed"),
            )
        }

        @Suppress("UNCHECKED_CAST")
        fun withApplication(klass: Class<*>): Class<*> {
            val field = Class.forName("org.robolectric.RobolectricTestRunner\$DeprecatedTestRunnerDefaultConfigProvider")
                .getDeclaredField("globalConfig")
            field.isAccessible = true
            field.set(null, Config.Builder().setApplication(Class.forName(program().app) as Class<out Application>).build())
            return klass
        }

        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer().start()
            System.setProperty(ServerSetting.PROPERTY, server!!.url("/").trimEnd('/'))
            println("stand-in server: ${server!!.url("/")}")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.shutdown()
        }
    }

    private val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shot = 0
    private var lastToast: CharSequence? = null

    @Test
    fun start() {
        val program = program()
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val launcher = Class.forName(program.activity).asSubclass(Activity::class.java)
        var current: Activity = Robolectric.buildActivity(launcher, Intent(app, launcher)).setup().get()
        settle()
        show(current)
        current = follow(current)
        for (step in System.getProperty("start.steps", "").split(',').filter { it.isNotBlank() }) {
            val id = step.substringBefore('=')
            val view = current.findViewById<android.view.View>(current.resources.getIdentifier(id, "id", current.packageName))
            if (view == null) {
                println("step $step: no such view on ${current.javaClass.simpleName}")
                continue
            }
            println("step $step")
            if ('=' in step) (view as android.widget.TextView).text = step.substringAfter('=') else view.performClick()
            settle()
            show(current)
            current = follow(current)
        }
    }

    /** Starts each activity that [from] starts, hands results back, and returns the one on top. */
    private fun follow(from: Activity): Activity {
        var current = from
        while (true) {
            val started = shadowOf(current).nextStartedActivityForResult ?: return current
            val intent = started.intent
            println("started: ${intent.component?.className}")
            val next = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
                .setup().get()
            settle()
            show(next)
            if (next.isFinishing) {
                val result = shadowOf(next)
                println("finished: ${next.javaClass.simpleName} result ${result.resultCode}")
                if (started.requestCode >= 0) shadowOf(current).receiveResult(intent, result.resultCode, result.resultIntent)
                settle()
                show(current)
            } else {
                current = next
            }
        }
    }

    /** Runs the main looper, its clock keeping pace, while the program's background work comes back to it. */
    private fun settle() {
        val end = System.currentTimeMillis() + (System.getProperty("start.wait") ?: "3000").toLong()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        val file = File(screens, String.format("%02d-%s.png", ++shot, activity.javaClass.simpleName))
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("screen ${file.path}: ${activity.javaClass.name}")
        if (activity is FragmentActivity) printFragments(activity.supportFragmentManager.fragments, "  ")
        val toast = ShadowToast.getTextOfLatestToast()
        if (toast != null && toast != lastToast) println("  toast: $toast")
        lastToast = toast
    }

    private fun printFragments(fragments: List<Fragment>, indent: String) {
        for (f in fragments.filter { it.isVisible }) {
            println("${indent}fragment ${f.javaClass.name}${f.tag?.let { " ($it)" } ?: ""}")
            printFragments(f.childFragmentManager.fragments, "$indent  ")
        }
    }
}
