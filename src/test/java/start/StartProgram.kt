package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.app.Dialog
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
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
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowDialog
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
 * activity, its visible fragments, the texts it shows, an open dialog and new toasts are printed.
 * Optional steps run after the start, each followed the same way, acting as a user would: on the
 * open dialog if there is one, else on the screen, and only on views that are shown:
 *   `id`        clicks the view with that id name (the one on top when screens overlap);
 *   `id=text`   types the text into it (and gives it the focus);
 *   `@text`     picks what shows that text: a list row, a button or other view (its clickable
 *               parent), a dialog button, a row of the closed navigation drawer, or else an
 *               options-menu item with that title (a clickable one, on top, before the others;
 *               lists and carousels are swiped to bring it into view);
 *   `enter`     presses the keyboard's Enter (the editor action) in the field last typed into or focused;
 *   `back`      presses back (closing the open dialog first);
 *   `tap:x:y`   touches the screen at x,y pixels (a map pin, a drawing);
 *   `wait`      only lets the program run on;
 *   `moved:id`  the store moves order id to a new time (the stand-in store's side: the order waits for one);
 *   `link:uri`  opens a link, as a tap on it in a message does: the activity whose filter takes it
 *               starts over the running ones, and a single-task activity it starts gets it as a new intent.
 * Robolectric's WebView loads nothing, so the harness does the browser's part: it prints each URL
 * a shown WebView loads and the text of the page fetched from it, then tells the page's clients
 * that the page finished.
 *
 *   mvn -B test -Dtest=StartProgram -Dstart=client [-Dstart.steps=store_button,search_store=62701,phone_location_button] [-Dstart.wait=3000]
 *   mvn -B test -Dtest=StartProgram -Dstart.app=<Application class> -Dstart.activity=<Activity class>
 *   mvn -B test -Dtest=StartProgram -Dstart=main [-Dstart.features=OKTA_MFA=false] [-Dstart.flags=name=value]
 *       [-Dstart.uri=<deep link>] [-Dstart.extras=pushSection=deals] [-Dstart.steps=...]
 * The main program also takes: `start.features`, Features switches set by name (as Features.setFlagValue);
 * `start.flags`, flags the feature-flag stand-in answers to the app ("uma"); `start.uri` and
 * `start.extras`, the launch intent's data and string extras (a deep link, a push message);
 * `start.accounts`, email=password pairs registered with the sign-in stand-in before the start; and the
 * step `grant`, which grants the permissions the top activity asked for last and hands it the result.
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
            "main" to Program(
                "com.dornerel.mcommerce.android.DeliveryAndroidApp",
                "com.dornerel.mcommerce.android.SplashScreen",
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
            field.set(null, Config.Builder().setApplication(Class.forName(program().app) as Class<out Application>)
                .setShadows(stubserver.GeocoderStandIn::class.java).build())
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
    private var toastsSeen = 0
    private var typed: TextView? = null
    private val browsed = java.util.WeakHashMap<WebView, String>()

    /** The activities started and not finished (their controllers), the top one last, each with the request that started it. */
    private val stack = mutableListOf<Pair<org.robolectric.android.controller.ActivityController<out Activity>, Int>>()
    private val current get() = stack.last().first.get()

    @Test
    fun start() {
        val program = program()
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val launcher = Class.forName(program.activity).asSubclass(Activity::class.java)
        // WorkManager starts from its initializer's provider, which Robolectric does not create itself.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        com.dornerel.authenticator.SoftwareAndroidKeyStore.install()  // the device's key store, which keeps the sign-in's refresh token
        for ((name, value) in pairs("start.features")) com.dornerel.mcommerce.android.util.Features.setFlagValue(name, value.toBoolean())
        for ((name, value) in pairs("start.flags")) stubserver.NetworkRoutes.setFlag("uma", name, value)
        for ((email, password) in pairs("start.accounts")) com.dornerel.authenticator.register(server!!, email, password)
        val intent = Intent(app, launcher)
        System.getProperty("start.uri")?.let { intent.data = android.net.Uri.parse(it) }
        for ((name, value) in pairs("start.extras")) intent.putExtra(name, value)
        launch(intent, -1)
        settle()
        show(current)
        follow()
        for (step in System.getProperty("start.steps", "").split(',').filter { it.isNotBlank() }) {
            println("step $step")
            if (!act(step.trim())) continue
            settle()
            show(current)
            follow()
        }
    }

    /** The name=value pairs of a comma-separated option. */
    private fun pairs(option: String) = System.getProperty(option, "").split(',').filter { '=' in it }
        .map { it.substringBefore('=').trim() to it.substringAfter('=').trim() }

    /** Does one step; false when there was nothing to do it on. */
    private fun act(step: String): Boolean {
        val dialog = openDialog()
        val root = dialog?.window?.decorView ?: current.window.decorView
        when {
            step == "wait" -> {}
            step == "grant" -> {
                val asked = shadowOf(current).lastRequestedPermission ?: return missing("no permission asked for")
                shadowOf(current.application).grantPermissions(*asked.requestedPermissions)
                current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
            }
            step == "back" -> if (dialog != null) dialog.onBackPressed() else current.onBackPressed()
            step == "enter" -> {
                val field = typed?.takeIf { it.isShown } ?: (root.findFocus() as? TextView)
                    ?: return missing("no field to press Enter in")
                val action = field.imeOptions and EditorInfo.IME_MASK_ACTION
                field.onEditorAction(if (action == EditorInfo.IME_ACTION_UNSPECIFIED) EditorInfo.IME_ACTION_DONE else action)
            }
            step.startsWith("tap:") -> {
                val (x, y) = step.removePrefix("tap:").split(':').map { it.toFloat() }
                root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
                root.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
            }
            step.startsWith("moved:") -> stubserver.ShopRoutes.orders[step.removePrefix("moved:")]?.let { it.status = "PENDING-RESCHEDULE" }
                ?: return missing("no order ${step.removePrefix("moved:")}")
            step.startsWith("link:") -> {
                val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(step.removePrefix("link:")))
                val handler = current.packageManager.queryIntentActivities(link, 0).firstOrNull()?.activityInfo
                    ?: return missing("no activity takes the link")
                stack.last().first.pause().stop()
                launch(link.setClassName(handler.packageName, handler.name), -1)
            }
            step.startsWith("@") -> pick(root, step.substring(1), dialog == null) || return missing("nothing shows \"${step.substring(1)}\"")
            else -> {
                val id = current.resources.getIdentifier(step.substringBefore('='), "id", current.packageName)
                val view = shownWithId(root, id) ?: return missing("no shown view ${step.substringBefore('=')}")
                if ('=' in step) {
                    typed = view as TextView
                    view.requestFocus()
                    view.text = step.substringAfter('=')
                } else {
                    view.performClick()
                }
            }
        }
        return true
    }

    private fun missing(what: String): Boolean {
        println("  $what on ${current.javaClass.simpleName}")
        return false
    }

    /** Picks the shown view with that text (a list row by its adapter), or else the options-menu item with that title. */
    private fun pick(root: View, text: String, withMenu: Boolean, swipes: Int = 0): Boolean {
        val views = texts(root)
        val view = actable(root, views.filter { shown(it).equals(text, ignoreCase = true) })
            ?: actable(root, views.filter { shown(it).contains(text, ignoreCase = true) })
        // Rows below the fold or past a carousel's edge: the shown lists are swiped on (half a page at a time) and looked at again.
        val lists = if (view == null && swipes < 30) scrollable(root) else emptyList()
        if (lists.isNotEmpty()) {
            lists.forEach { if (it.canScrollVertically(1)) it.scrollBy(0, it.height / 2) else it.scrollBy(it.width / 2, 0) }
            shadowOf(Looper.getMainLooper()).idle()
            return pick(root, text, withMenu, swipes + 1)
        }
        if (view != null) {
            var child: View = view
            var parent = view.parent
            while (parent is View) {
                if (parent is AdapterView<*>) {
                    val position = parent.firstVisiblePosition + parent.indexOfChild(child)
                    return parent.performItemClick(child, position, parent.getItemIdAtPosition(position)).let { true }
                }
                child = parent
                parent = parent.parent
            }
            var target: View = view
            while (!target.isClickable && target.parent is View) target = target.parent as View
            (if (target.isClickable) target else view).performClick()
            return true
        }
        if (!withMenu) return false
        // A row of a closed navigation drawer: open it at once (as a swipe would) and look again.
        val drawer = drawerIn(root)
        if (drawer != null && !drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.openDrawer(GravityCompat.START, false)
            shadowOf(Looper.getMainLooper()).idle()
            if (pick(root, text, false)) return true
            drawer.closeDrawer(GravityCompat.START, false)
        }
        val menu = RoboMenu(current)
        current.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        current.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
        val item = (0 until menu.size()).map { menu.getItem(it) }
            .firstOrNull { it.isVisible && it.isEnabled && it.title?.toString().equals(text, ignoreCase = true) } ?: return false
        current.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item)
        return true
    }

    private fun scrollable(v: View): List<View> =
        if (!v.isShown || !v.getGlobalVisibleRect(android.graphics.Rect())) emptyList()
        else (if ((v.canScrollVertically(1) || v.canScrollHorizontally(1)) && v.height > 0) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { scrollable(g.getChildAt(it)) } } ?: emptyList())

    /** The shown view with that id (a hidden screen may hold another), the one on top first. */
    private fun shownWithId(root: View, id: Int): View? {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v.id == id) found += v else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return topmost(root, found)
    }

    /** Of [views], one that a click acts on (clickable, in a clickable view or a list row) before a plain title. */
    private fun actable(root: View, views: List<View>): View? =
        topmost(root, views.filter { v -> generateSequence(v) { it.parent as? View }.any { it.isClickable || it is AdapterView<*> } })
            ?: topmost(root, views)

    /** The first of [views] that no later-drawn view covers at its centre (a screen opened over another), else the first. */
    private fun topmost(root: View, views: List<View>): View? = views.firstOrNull { v ->
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val (x, y) = at[0] + v.width / 2 to at[1] + v.height / 2
        var hit: View = root
        while (hit is ViewGroup) {
            val group = hit
            hit = (group.childCount - 1 downTo 0).map { group.getChildAt(it) }.firstOrNull { c ->
                val r = android.graphics.Rect()
                c.isShown && c.getGlobalVisibleRect(r) && r.contains(x, y)
            } ?: break
        }
        generateSequence(hit) { it.parent as? View }.any { it === v }
    } ?: views.firstOrNull()

    private fun drawerIn(v: View): DrawerLayout? = v as? DrawerLayout
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { drawerIn(g.getChildAt(it)) } }

    private fun openDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** The shown text views under [root], in drawing order. */
    private fun texts(root: View): List<TextView> {
        val found = mutableListOf<TextView>()
        fun walk(v: View) {
            if (!v.isShown || !v.getGlobalVisibleRect(android.graphics.Rect())) return
            if (v is TextView && shown(v).isNotBlank()) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    private fun shown(v: TextView): String =
        (v.text?.takeIf { it.isNotEmpty() }?.let { v.transformationMethod?.getTransformation(it, v) ?: it }?.toString() ?: v.hint?.let { "[$it]" } ?: "").replace(Regex("\\s+"), " ").trim()

    /** Starts each activity the top one starts, hands results back when one finishes, and follows back to the one below. */
    private fun follow() {
        while (true) {
            val top = current
            val started = shadowOf(top).nextStartedActivityForResult
            if (started != null) {
                val intent = started.intent
                println("started: ${intent.component?.className}")
                val task = stack.indexOfLast { it.first.get().javaClass.name == intent.component!!.className }
                if (task >= 0 && current.packageManager.getActivityInfo(intent.component!!, 0).launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
                    // A single-task activity already running comes back to the top with the new intent.
                    while (stack.size > task + 1) stack.removeAt(stack.size - 1).first.get().let { if (!it.isFinishing) it.finish() }
                    stack.last().first.restart().newIntent(intent).resume()
                } else {
                    launch(intent, started.requestCode)
                }
                settle()
                show(current)
            } else if (top.isFinishing && stack.size > 1) {
                val (controller, requestCode) = stack.removeAt(stack.size - 1)
                val finished = controller.get()
                val result = shadowOf(finished)
                println("finished: ${finished.javaClass.simpleName} result ${result.resultCode}")
                if (requestCode >= 0) shadowOf(current).receiveResult(finished.intent, result.resultCode, result.resultIntent)
                settle()
                show(current)
            } else {
                return
            }
        }
    }

    private fun launch(intent: Intent, requestCode: Int) {
        stack += Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup() to requestCode
    }

    /** Runs the main looper, its clock keeping pace, while the program's background work comes back to it. */
    private fun settle() {
        val end = System.currentTimeMillis() + (System.getProperty("start.wait") ?: "3000").toLong()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            stack.lastOrNull()?.let { com.dornerel.mcommerce.android.ui.endAnimations(it.first.get().window.decorView) }
            Thread.sleep(50)
        }
    }

    /** The browser's part for each shown WebView that loaded a new URL: fetch and print the page, then report it finished. */
    private fun browse(root: View) {
        fun walk(v: View) {
            if (v is WebView && v.isShown) {
                val url = shadowOf(v).lastLoadedUrl
                if (url != null && browsed[v] != url) {
                    browsed[v] = url
                    val page = runCatching { java.net.URL(url).readText() }.getOrElse { "(not loaded: $it)" }
                    println("  web page $url: " + page.replace(Regex("<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim())
                    shadowOf(v).webViewClient?.onPageFinished(v, url)
                    shadowOf(v).webChromeClient?.onProgressChanged(v, 100)
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    private fun show(activity: Activity) {
        browse(activity.window.decorView)
        val root = activity.window.decorView
        val file = File(screens, String.format("%02d-%s.png", ++shot, activity.javaClass.simpleName))
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("screen ${file.path}: ${activity.javaClass.name}")
        if (activity is FragmentActivity) printFragments(activity.supportFragmentManager.fragments, "  ")
        println("  shows: " + texts(root).joinToString(" | ") { shown(it) })
        openDialog()?.let { dialog -> println("  dialog: " + texts(dialog.window!!.decorView).joinToString(" | ") { shown(it) }) }
        if (ShadowToast.shownToastCount() > toastsSeen) println("  toast: ${ShadowToast.getTextOfLatestToast()}")
        toastsSeen = ShadowToast.shownToastCount()
    }

    private fun printFragments(fragments: List<Fragment>, indent: String) {
        for (f in fragments.filter { it.isVisible }) {
            println("${indent}fragment ${f.javaClass.name}${f.tag?.let { " ($it)" } ?: ""}")
            printFragments(f.childFragmentManager.fragments, "$indent  ")
        }
    }
}
