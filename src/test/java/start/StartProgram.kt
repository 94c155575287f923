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
 * activity, its visible fragments, the texts it shows, an open dialog, new toasts and the snack bars shown since are printed.
 * Optional steps run after the start, each followed the same way, acting as a user's touch or key would: on the
 * open dialog if there is one, else on the screen, only on views that are shown, enabled and take a touch, the
 * topmost first (README, "Starting a program", lists them):
 *   `id`        clicks the view with that id name (or its clickable parent), else the one tagged so (the bank-account SDK's fields);
 *   `id=text`   types the text into it when it is an EditText, or into the EditText of a form field that holds one;
 *   `@text`     picks what shows that text: a list row, a button or other view, a dialog button, a row of the
 *               open navigation drawer, a spinner's item; else an options-menu item with that title; else what
 *               shows a text that contains it (lists and carousels are swiped to bring it into view);
 *   `enter`     presses the keyboard's Enter (the editor action) in the field last typed into or focused;
 *   `back`      presses back (closing the open dialog first);
 *   `tap:x:y`   touches the screen at x,y pixels (a map pin, a drawing);
 *   `wait`      only lets the program run on; `wait:seconds` lets that much time pass (a timer, a poll, a job
 *               given to the device's JobScheduler);
 *   `grant`     grants the permissions asked for last;
 *   `moved:id`  the store moves order id to a new time; `ready:id` to its next event (the stand-in store's side);
 *   `link:uri`  opens a link, as a tap on it in a message does: the activity whose filter takes it
 *               starts over the running ones, and a single-task activity it starts gets it as a new intent;
 *   `submit:a=1&b=2`  submits the form of the page a shown WebView holds, as its browser would;
 *   `barcode:value`   the camera sees that barcode (the shown scanner's detector gets it);
 *   `paid:name=price&...`  the register rings up those items and takes the pay module's payment code the user shows;
 *   `upgrade:version` the program stops and starts again as after an update from that version code.
 * `$sent` in a step is the last code or link a stand-in sent to the user. What the program hands to another app
 * (a browser, an app store, the permission dialog) is printed, and the run goes on.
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
 * `start.accounts`, email=password pairs registered with the sign-in stand-in before the start; and
 * `start.sibling`, an email (=password) that another app of the family on the device is signed in with.
 *
 * Its name does not match Surefire's default test patterns, so a plain `mvn test` leaves it out.
 */
@RunWith(StartProgram.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JDK's TLS serves and checks the stand-in's certificate (Conscrypt as first provider breaks its EC set-up).
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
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
                .setShadows(stubserver.GeocoderStandIn::class.java, CameraSurface::class.java,
                    stubserver.LocationStandIn.Settings::class.java, stubserver.LocationStandIn.Fused::class.java).build())
            return klass
        }

        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The device's clock reads the real date and time (Robolectric's starts near 1970).
            android.os.SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli())
            // HTTPS for the main program (the bank-account SDK in it speaks TLS only); the older tab program's HTTP
            // client sends every request to the server's plain address.
            server = StubServer().apply { if (program().app != PROGRAMS.getValue("client").app) useHttps(standInCertificates()) }.start()
            System.setProperty(ServerSetting.PROPERTY, server!!.url("/").trimEnd('/'))
            println("stand-in server: ${server!!.url("/")}")
        }

        /**
         * The stand-in serves HTTPS with its own certificate (the bank-account SDK's client speaks TLS only), and this
         * JVM trusts it: it is the trust store of every client that takes the platform's (the SDK's own among them).
         */
        private fun standInCertificates(): javax.net.ssl.SSLSocketFactory {
            val held = okhttp3.tls.HeldCertificate.Builder().commonName("stand-in server")
                .addSubjectAlternativeName("localhost").addSubjectAlternativeName("127.0.0.1").build()
            val trust = File("target/stand-in-trust.p12")
            java.security.KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry("stand-in", held.certificate())
                FileOutputStream(trust).use { store(it, "stand-in".toCharArray()) }
            }
            System.setProperty("javax.net.ssl.trustStore", trust.absolutePath)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            System.setProperty("javax.net.ssl.trustStorePassword", "stand-in")
            return okhttp3.tls.HandshakeCertificates.Builder().heldCertificate(held).build().sslSocketFactory()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.shutdown()
        }
    }

    /** A SurfaceView's surface, which the device's camera preview draws on (Robolectric's holder has none). */
    @org.robolectric.annotation.Implements(android.view.SurfaceView::class)
    class CameraSurface : org.robolectric.shadows.ShadowSurfaceView() {
        private val surfaceHolder = object : FakeSurfaceHolder() {
            private val preview by lazy { android.view.Surface(android.graphics.SurfaceTexture(0)) }
            override fun getSurface(): android.view.Surface = preview
        }

        @org.robolectric.annotation.Implementation
        public override fun getHolder(): android.view.SurfaceHolder = surfaceHolder
    }

    private val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shot = 0
    private var toastsSeen = 0
    private var typed: TextView? = null
    private val browsed = java.util.WeakHashMap<WebView, String>()
    /** The page each WebView holds: its URL and its HTML. */
    private val pages = java.util.WeakHashMap<WebView, Pair<String, String>>()

    /** The activities started and not finished (their controllers), the top one last, each with the request that started it. */
    private val stack = mutableListOf<Pair<org.robolectric.android.controller.ActivityController<out Activity>, Int>>()
    private val current get() = stack.last().first.get()

    @Test
    fun start() {
        val program = program()
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}, clock ${java.util.Date(System.currentTimeMillis())}")
        val launcher = Class.forName(program.activity).asSubclass(Activity::class.java)
        // WorkManager starts from its initializer's provider, which Robolectric does not create itself.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // The device has a back camera (the scanner opens it; `barcode:` steps stand in for what it sees).
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true)
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, android.hardware.Camera.CameraInfo().apply { facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK })
        com.dornerel.authenticator.SoftwareAndroidKeyStore.install()  // the device's key store, which keeps the sign-in's refresh token
        for ((name, value) in pairs("start.features")) com.dornerel.mcommerce.android.util.Features.setFlagValue(name, value.toBoolean())
        for ((name, value) in pairs("start.flags")) stubserver.NetworkRoutes.setFlag("uma", name, value)
        for ((email, password) in pairs("start.accounts")) com.dornerel.authenticator.register(server!!, email, password)
        // Another app of the family, signed in with that account (its password after '=', else the seed's).
        System.getProperty("start.sibling")?.let {
            stubserver.SiblingApp.install(server!!, it.substringBefore('='), it.substringAfter('=', stubserver.AuthRoutes.SEED_PASSWORD))
        }
        val intent = Intent(app, launcher)
        System.getProperty("start.uri")?.let { intent.data = android.net.Uri.parse(it) }
        for ((name, value) in pairs("start.extras")) intent.putExtra(name, value)
        launch(intent, -1)
        settle()
        show(current)
        follow()
        for (step in System.getProperty("start.steps", "").split(',').filter { it.isNotBlank() }) {
            println("step $step")
            // `$sent`: the last code or link a stand-in sent to the user (printed when sent).
            if (!act(step.trim().replace("\$sent", StubServer.lastSent ?: "\$sent"))) continue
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
            step.startsWith("wait:") -> DeviceJobs.pass(step.removePrefix("wait:").toLong())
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
            step.startsWith("ready:") -> stubserver.DashboardRoutes.nextEvent(step.removePrefix("ready:"))?.let { println("  order ${step.removePrefix("ready:")}: $it") }
                ?: return missing("no next event for order ${step.removePrefix("ready:")}")
            step.startsWith("paid:") -> {
                // The register rings up the items (name=price&...) and takes the payment code the user shows.
                val banner = server!!.lastRequest("/payment/qrcode")?.path?.split('/')?.getOrNull(2) ?: return missing("no payment code shown")
                val items = step.removePrefix("paid:").split('&').map { Triple(it.substringBefore('='), it.substringAfter('=').toDouble(), 1) }
                println("  the register took the payment: receipt ${stubserver.PayRoutes.completeLatest(banner, items) ?: return missing("no payment code waiting")}")
            }
            step.startsWith("upgrade:") -> {
                // The program stops and starts again as after an update from that version: the version its preferences
                // keep (OktaPreferences' last app version) is the older one; the rest of its data stays.
                val app = current.application
                while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).first.let { runCatching { it.pause() }; runCatching { it.stop() }; runCatching { it.destroy() } }
                app.getSharedPreferences("oktapreferences", android.content.Context.MODE_PRIVATE).edit()
                    .putInt("lastappversion", step.removePrefix("upgrade:").toInt()).commit()
                println("  updated from version ${step.removePrefix("upgrade:")} to ${app.packageManager.getPackageInfo(app.packageName, 0).versionCode}")
                launch(Intent(app, Class.forName(program().activity)), -1)
            }
            step.startsWith("submit:") -> submit(root, step.removePrefix("submit:")) || return missing("no web page with a form")
            step.startsWith("barcode:") -> scan(step.removePrefix("barcode:")) || return missing("no camera scanning")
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
                val view = shownWithId(root, id) ?: shownWithId(root, 0, step.substringBefore('=')) ?: return missing("no shown view ${step.substringBefore('=')} ($id)")
                if ('=' in step) {
                    // A form field (FormEditText, UMAEditText, a layout around an EditText) takes the text in its (first) EditText, as the keyboard types it.
                    val field = view as? android.widget.EditText ?: editTexts(view).firstOrNull { it.isShown }
                        ?: return missing("no text field in ${step.substringBefore('=')}")
                    if (!field.isEnabled) return missing("${step.substringBefore('=')} is disabled")
                    typed = field
                    field.requestFocus()
                    if (view === field || editTexts(view).size == 1) field.text = step.substringAfter('=')
                    // A field of several boxes (a code's cells): each key goes to the box that has the focus.
                    else for (key in step.substringAfter('=')) ((view.findFocus() as? android.widget.EditText) ?: field).editableText.append(key)
                } else {
                    touch(root, view) || return missing("${step.substringBefore('=')} takes no touch (disabled, not clickable or not on the screen)")
                }
            }
        }
        return true
    }

    /**
     * The camera sees [value]: the barcode goes to the processor of the shown scanner's detector (the scanner fragment's
     * CameraSource holds it), as the detector hands on what it found in a frame.
     */
    private fun scan(value: String): Boolean {
        fun fragments(list: List<Fragment>): List<Fragment> = list.filter { it.isVisible }.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }
        fun fieldsOf(o: Any): List<Any> = generateSequence(o.javaClass as Class<*>?) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && !it.type.isPrimitive }
            .mapNotNull { f -> runCatching { f.isAccessible = true; f.get(o) }.getOrNull() }.toList()
        val source = fragments((current as? FragmentActivity)?.supportFragmentManager?.fragments ?: emptyList())
            .flatMap { fieldsOf(it) }.firstOrNull { it is com.google.android.gms.vision.CameraSource } ?: return false
        val detector = (listOf(source) + fieldsOf(source).filter { it.javaClass.name.startsWith("com.google.android.gms.vision") }.flatMap { fieldsOf(it) })
            .firstOrNull { it is com.google.android.gms.vision.Detector<*> } ?: return false
        @Suppress("UNCHECKED_CAST")
        val processor = fieldsOf(detector).firstOrNull { it is com.google.android.gms.vision.Detector.Processor<*> }
            as? com.google.android.gms.vision.Detector.Processor<com.google.android.gms.vision.barcode.Barcode> ?: return false
        val barcode = com.google.android.gms.vision.barcode.Barcode().apply {
            rawValue = value
            displayValue = value
            format = when (value.length) { 12 -> com.google.android.gms.vision.barcode.Barcode.UPC_A; 13 -> com.google.android.gms.vision.barcode.Barcode.EAN_13
                else -> com.google.android.gms.vision.barcode.Barcode.CODE_128 }
        }
        processor.receiveDetections(com.google.android.gms.vision.Detector.Detections(android.util.SparseArray<com.google.android.gms.vision.barcode.Barcode>()
            .apply { put(0, barcode) }, com.google.android.gms.vision.Frame.Metadata(), true))
        return true
    }

    private fun missing(what: String): Boolean {
        println("  $what on ${current.javaClass.simpleName}")
        return false
    }

    /** Picks the shown view with that text (a list row by its adapter), or else the options-menu item with that title. */
    private fun pick(root: View, text: String, withMenu: Boolean): Boolean {
        val exact = { v: CharSequence -> v.toString().equals(text, ignoreCase = true) }
        val part = { v: CharSequence -> v.contains(text, ignoreCase = true) }
        return pickView(root, { exact(shown(it)) }, exact, 1) || pickSpinnerItem(root) { exact(shown(it)) } || withMenu && pickMenu(text) ||
            pickView(root, { part(shown(it)) }, part, -1) || pickSpinnerItem(root) { part(shown(it)) }
    }

    /**
     * Touches the shown view that [match]es (a list row by its adapter); rows below the fold or past a carousel's edge:
     * the shown lists are swiped on (half a page at a time, towards [direction]; a carousel wholly on screen first) and looked at again.
     */
    private fun pickView(root: View, match: (TextView) -> Boolean, described: (CharSequence) -> Boolean, direction: Int, swipes: Int = 0): Boolean {
        val named = texts(root).filter(match).filter { v -> generateSequence(v.parent as? View) { it.parent as? View }.none { it is android.widget.Spinner } }
        // A control that shows its word as a picture (an animation, a swatch over its name) is known by its description, as a screen reader reads it.
        val describedAs = describedViews(root).filter { described(it.contentDescription) }
        val view = actable(root, named, false) ?: actable(root, describedAs, false) ?: actable(root, named) ?: actable(root, describedAs)
        if (view == null) {
            // A swipe moves the lists it lands on: not one under an open drawer or another screen's lists.
            val lists = (if (swipes < 30) scrollable(root, direction) else emptyList()).let { all -> all.filter { onTop(root, it, all) } }
            if (lists.isEmpty()) return false
            // A carousel wholly on screen is swiped through before the list that holds it moves, as a user's swipes would.
            val carousels = lists.filter { !it.canScrollVertically(direction) && android.graphics.Rect().let { r -> it.getGlobalVisibleRect(r) && r.width() == it.width && r.height() == it.height } }
            carousels.ifEmpty { lists }.forEach { if (it.canScrollVertically(direction)) it.scrollBy(0, direction * it.height / 2) else it.scrollBy(direction * it.width / 2, 0) }
            shadowOf(Looper.getMainLooper()).idle()
            return pickView(root, match, described, direction, swipes + 1)
        }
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
        // Found: what shows the text is picked, or the user is told it takes no touch (disabled).
        return true.also { if (!touch(root, view)) println("  \"${(view as? TextView)?.let { shown(it) } ?: view.contentDescription}\" takes no touch (disabled, not clickable or not on the screen)") }
    }

    /** Picks the item of a shown spinner whose drop-down row [match]es, as a choice in its open list does. */
    private fun pickSpinnerItem(root: View, match: (TextView) -> Boolean): Boolean {
        fun spinners(v: View): List<android.widget.Spinner> = if (!v.isShown) emptyList()
            else if (v is android.widget.Spinner) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { spinners(g.getChildAt(it)) } } ?: emptyList()
        for (spinner in spinners(root).filter { it.isEnabled }) {
            val adapter = spinner.adapter ?: continue
            val position = (0 until adapter.count).firstOrNull { i ->
                val row = adapter.getDropDownView(i, null, spinner)
                (listOfNotNull(row as? TextView) + ((row as? ViewGroup)?.let { allTexts(it) } ?: emptyList())).any { match(it) }
            } ?: continue
            spinner.setSelection(position)
            return true
        }
        return false
    }

    /** The shown views under [root] that a description names. */
    private fun describedViews(v: View): List<View> = if (!v.isShown || !v.getGlobalVisibleRect(android.graphics.Rect())) emptyList()
        else (if (!v.contentDescription.isNullOrBlank()) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { describedViews(g.getChildAt(it)) } } ?: emptyList())

    private fun allTexts(v: View): List<TextView> = if (v is TextView) listOf(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allTexts(g.getChildAt(it)) } } ?: emptyList()

    /** The options-menu item with that title. */
    private fun pickMenu(text: String): Boolean {
        val menu = RoboMenu(current)
        current.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        current.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
        val item = (0 until menu.size()).map { menu.getItem(it) }
            .firstOrNull { it.isVisible && it.isEnabled && it.title?.toString().equals(text, ignoreCase = true) } ?: return false
        current.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item)
        return true
    }

    /**
     * Clicks what a touch on [view] reaches: the view or its nearest clickable parent, when that is enabled; a clickable
     * view drawn over the whole of it that holds it not (a tip's dimming overlay) takes the touch instead, as on the device.
     */
    private fun touch(root: View, view: View): Boolean {
        // A view that shows no part is first brought into view by its scrolling parents, as a user's swipe would.
        if (!view.getGlobalVisibleRect(android.graphics.Rect())) {
            view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The finger lands on the middle of the part of the view that shows; where none shows, a user can't reach it.
        val shown = android.graphics.Rect().takeIf { view.getGlobalVisibleRect(it) } ?: return false
        var hit: View = root
        while (hit is ViewGroup) hit = hit.let { g -> (g.childCount - 1 downTo 0).map { g.getChildAt(it) } }.sortedByDescending { it.z }.firstOrNull { c ->
            val r = android.graphics.Rect()
            c.isShown && c.getGlobalVisibleRect(r) && r.contains(shown.centerX(), shown.centerY()) } ?: break
        val over = generateSequence(hit) { it.parent as? View }.firstOrNull { it.isClickable }?.takeIf { c ->
            generateSequence(view) { it.parent as? View }.none { it === c } && generateSequence(c) { it.parent as? View }.none { it === view } &&
                android.graphics.Rect().let { c.getGlobalVisibleRect(it) && it.contains(shown) } }
        if (over != null) println("  the touch goes to ${over.javaClass.simpleName}, drawn over it")
        val target = over ?: generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: return false
        if (!target.isEnabled || !target.isShown) return false
        press(target, shown.centerX(), shown.centerY())
        return true
    }

    /** A finger's touch on [v] at the window's point [gx], [gy]: down and up through its own touch handling, so it is pressed while its click runs. */
    private fun press(v: View, gx: Int, gy: Int) {
        val origin = IntArray(2).also { v.getLocationInWindow(it) }
        val (x, y) = (gx - origin[0]).toFloat() to (gy - origin[1]).toFloat()
        val down = android.os.SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun editTexts(v: View): List<TextView> = if (v is android.widget.EditText) listOf(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { editTexts(g.getChildAt(it)) } } ?: emptyList()

    private fun scrollable(v: View, direction: Int): List<View> =
        if (!v.isShown || !v.getGlobalVisibleRect(android.graphics.Rect())) emptyList()
        else (if ((v.canScrollVertically(direction) || v.canScrollHorizontally(direction)) && v.height > 0) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { scrollable(g.getChildAt(it), direction) } } ?: emptyList())

    /** The shown view with that id (a hidden screen may hold another), the one on top first. */
    private fun shownWithId(root: View, id: Int, tag: String? = null): View? {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (if (tag == null) v.id == id else v.tag == tag) found += v else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return topmost(root, found)
    }

    /** Of [views], one that a click acts on (clickable, in a clickable view or a list row) before a plain title. */
    private fun actable(root: View, views: List<View>, orTitle: Boolean = true): View? =
        topmost(root, views.filter { v -> generateSequence(v) { it.parent as? View }.any { it.isClickable || it is AdapterView<*> } })
            ?: if (orTitle) topmost(root, views) else null

    /** The first of [views] that no later-drawn view covers at its centre (a screen opened over another), else the first. */
    private fun topmost(root: View, views: List<View>): View? = views.firstOrNull { onTop(root, it, null) }
        // All under a view that holds none of them (a tip's dimming overlay): the one on the topmost screen that holds them.
        ?: views.firstOrNull { onTop(root, it, views) } ?: views.firstOrNull()

    /** Whether a touch at the centre of [v] reaches it: the last-drawn views there, among those holding one of [among] if given. */
    private fun onTop(root: View, v: View, among: List<View>?): Boolean {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val (x, y) = at[0] + v.width / 2 to at[1] + v.height / 2
        var hit: View = root
        while (hit is ViewGroup) {
            val group = hit
            hit = (group.childCount - 1 downTo 0).map { group.getChildAt(it) }.firstOrNull { c ->
                val r = android.graphics.Rect()
                c.isShown && c.getGlobalVisibleRect(r) && r.contains(x, y) &&
                    (among == null || among.any { o -> generateSequence(o) { it.parent as? View }.any { it === c } })
            } ?: break
        }
        return generateSequence(hit) { it.parent as? View }.any { it === v }
    }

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
        (v.text?.takeIf { it.isNotEmpty() }?.let { v.transformationMethod?.getTransformation(it, v) ?: it }?.toString() ?: v.hint?.takeIf { it.isNotBlank() }?.let { "[$it]" } ?: "").replace(Regex("\\s+"), " ").trim()

    /** Starts each activity the top one starts, hands results back when one finishes, and follows back to the one below. */
    private fun follow() {
        while (true) {
            val top = current
            val started = shadowOf(top).nextStartedActivityForResult
            if (started != null) {
                val intent = started.intent
                if (intent.component == null) {
                    val own = current.packageManager.queryIntentActivities(intent, 0).map { it.activityInfo }
                        .firstOrNull { it.packageName == current.packageName }
                    if (own == null) {
                        handedOver(intent)
                        continue
                    }
                    intent.setClassName(own.packageName, own.name)
                }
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

    /** Prints what the program handed to another app (a browser, a store, the permission dialog), which stays closed. */
    private fun handedOver(intent: Intent) {
        val permissions = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")
        if (permissions != null) {
            println("  asks for permissions: ${permissions.joinToString()} (step `grant` grants them)")
            return
        }
        val extras = intent.extras?.let { b -> b.keySet().joinToString { "$it=${b.get(it)}" } }
        println("  handed to another app: ${intent.action}${intent.data?.let { " $it" } ?: ""}${intent.`package`?.let { " package $it" } ?: ""}" +
            (if (extras.isNullOrEmpty()) "" else " ($extras)"))
    }

    private fun launch(intent: Intent, requestCode: Int) {
        stack += Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup() to requestCode
    }

    /** Runs the main looper, its clock keeping pace, while the program's background work comes back to it. */
    private fun settle() {
        val end = System.currentTimeMillis() + (System.getProperty("start.wait") ?: "3000").toLong()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            stack.lastOrNull()?.let { com.dornerel.mcommerce.android.ui.endAnimations(it.first.get().window.decorView); bars(it.first.get()) }
            Thread.sleep(50)
        }
    }

    /** The messages (snack bars) shown while a step ran; each goes after a few seconds, so it is kept as it showed. */
    private val messages = mutableListOf<String>()
    private val barsSeen = java.util.WeakHashMap<View, Unit>()

    /** A snack bar that has come in and was not seen yet: its words, what a screen reader reads, and the screen saved as it shows it. */
    private fun bars(activity: Activity) {
        val bar = Class.forName("com.google.android.material.snackbar.BaseTransientBottomBar\$SnackbarBaseLayout")
        fun walk(v: View) {
            if (!v.isShown) return
            if (bar.isInstance(v) && v.translationY == 0f && barsSeen.put(v, Unit) == null) {
                val file = File(screens, String.format("%02d-%s-message.png", shot + 1, activity.javaClass.simpleName))
                save(activity.window.decorView, file)
                messages += texts(v).joinToString(" | ") { shown(it) } + (v.contentDescription?.let { " (read as \"$it\")" } ?: "") + ", saved as ${file.path}"
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
    }

    private fun save(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The browser's part for each shown WebView that loaded a new URL: fetch and print the page, then report it finished. */
    private fun browse(root: View) {
        fun walk(v: View) {
            if (v is WebView && v.isShown) {
                val url = shadowOf(v).lastLoadedUrl
                if (url != null && browsed[v] != url) {
                    browsed[v] = url
                    open(v, url, null)
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    /**
     * Fetches [url] into the WebView as its browser does (a form's [form] fields posted, or sent in the query for a GET
     * form), prints the page's text and tells the page's clients that it finished; a redirect goes to the app's
     * WebViewClient first, and is followed unless the client takes it.
     */
    private fun open(v: WebView, url: String, form: Pair<String, String>?) {
        val connection = runCatching { java.net.URL(url).openConnection() as java.net.HttpURLConnection }.getOrNull()
        val page = runCatching {
            connection!!.instanceFollowRedirects = false
            if (form != null) {
                connection.requestMethod = form.first
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(form.second.toByteArray()) }
            }
            val location = connection.getHeaderField("Location")
            if (connection.responseCode in 300..399 && location != null) {
                val next = java.net.URL(java.net.URL(url), location).toString()
                println("  web page $url: redirect to $next")
                val request = object : android.webkit.WebResourceRequest {
                    override fun getUrl() = android.net.Uri.parse(next)
                    override fun isForMainFrame() = true
                    override fun isRedirect() = true
                    override fun hasGesture() = false
                    override fun getMethod() = "GET"
                    override fun getRequestHeaders() = emptyMap<String, String>()
                }
                if (shadowOf(v).webViewClient?.shouldOverrideUrlLoading(v, request) != true) open(v, next, null)
                shadowOf(Looper.getMainLooper()).idle()
                return
            }
            (if (connection.responseCode >= 400) connection.errorStream else connection.inputStream)?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
        }.getOrElse { "(not loaded: $it)" }
        pages[v] = url to page
        println("  web page $url: " + page.replace(Regex("<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim())
        shadowOf(v).webViewClient?.onPageFinished(v, url)
        shadowOf(v).webChromeClient?.onProgressChanged(v, 100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Submits the form of the page a shown WebView holds, its fields (hidden ones too) with the given [values] (name=value&...). */
    private fun submit(root: View, values: String): Boolean {
        fun webViews(v: View): List<WebView> = if (!v.isShown) emptyList() else if (v is WebView) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } } ?: emptyList()
        val view = webViews(root).lastOrNull { pages[it]?.second?.contains("<form", ignoreCase = true) == true } ?: return false
        val (url, page) = pages.getValue(view)
        val form = Regex("<form\\b([^>]*)>(.*?)</form>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)).find(page) ?: return false
        fun attrs(tag: String) = Regex("([\\w-]+)\\s*=\\s*\"([^\"]*)\"").findAll(tag).associate { it.groupValues[1].lowercase() to it.groupValues[2] }
        val fields = LinkedHashMap<String, String>()
        Regex("<input\\b[^>]*>", RegexOption.IGNORE_CASE).findAll(form.groupValues[2]).map { attrs(it.value) }
            .filter { it["name"] != null }.forEach { fields[it.getValue("name")] = it["value"] ?: "" }
        values.split('&').filter { '=' in it }.forEach { fields[it.substringBefore('=')] = it.substringAfter('=') }
        val query = fields.entries.joinToString("&") { (k, v) -> java.net.URLEncoder.encode(k, "UTF-8") + "=" + java.net.URLEncoder.encode(v, "UTF-8") }
        val method = (attrs(form.groupValues[1])["method"] ?: "get").uppercase()
        val action = java.net.URL(java.net.URL(url), attrs(form.groupValues[1])["action"] ?: url).toString()
        println("  form sent: $method $action ($query)")
        if (method == "POST") open(view, action, "POST" to query) else open(view, action.substringBefore('?') + "?" + query, null)
        return true
    }

    private fun show(activity: Activity) {
        browse(activity.window.decorView)
        val root = activity.window.decorView
        val file = File(screens, String.format("%02d-%s.png", ++shot, activity.javaClass.simpleName))
        if (root.width > 0 && root.height > 0) {
            // The screen as it stands once its animations end: a view leaving (a fragment's exit) is drawn till its
            // animation ends, which only drawn frames run; the first draw starts them, they are run to their end, the
            // next frame's pre-draw ends the views' transitions, and the last draw leaves them out.
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            com.dornerel.mcommerce.android.ui.endAnimations(root)
            endLeaving(root)
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            root.viewTreeObserver.dispatchOnPreDraw()
            shadowOf(Looper.getMainLooper()).idle()
            save(root, file)
        }
        println("screen ${file.path}: ${activity.javaClass.name}")
        if (activity is FragmentActivity) printFragments(activity.supportFragmentManager.fragments, "  ")
        println("  shows: " + texts(root).joinToString(" | ") { shown(it) })
        unlabelled(root)
        openDialog()?.let { dialog -> println("  dialog: " + texts(dialog.window!!.decorView).joinToString(" | ") { shown(it) }); unlabelled(dialog.window!!.decorView) }
        if (ShadowToast.shownToastCount() > toastsSeen) println("  toast: ${ShadowToast.getTextOfLatestToast()}")
        toastsSeen = ShadowToast.shownToastCount()
        messages.forEach { println("  message: $it") }
        messages.clear()
    }

    /** Prints the shown controls that take a touch while neither they nor the views inside them show a word or a picture
     *  (a field's word may be the hint its form field shows above it, or a word beside it that names it: android:labelFor). */
    private fun unlabelled(root: View) {
        // The ids that a shown word names as its control (android:labelFor), as a screen reader reads them.
        val named = mutableSetOf<Int>()
        fun names(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.labelFor != View.NO_ID && shown(v).isNotBlank()) named += v.labelFor
            if (v is ViewGroup) for (i in 0 until v.childCount) names(v.getChildAt(i))
        }
        names(root)
        fun picture(d: android.graphics.drawable.Drawable?) = d?.current.let { it is android.graphics.drawable.BitmapDrawable ||
            it is android.graphics.drawable.VectorDrawable || it is androidx.vectordrawable.graphics.drawable.VectorDrawableCompat }
        fun labelled(v: View): Boolean = v.isShown && (!v.contentDescription.isNullOrBlank() || v.id != View.NO_ID && v.id in named || picture(v.background) ||
            v is TextView && (shown(v).isNotBlank() || v.compoundDrawables.any { it != null }) ||
            v is android.widget.CompoundButton && v.buttonDrawable != null || v is android.widget.ImageView && v.drawable != null ||
            v is android.widget.EditText && generateSequence(v.parent) { it.parent }.filterIsInstance<com.google.android.material.textfield.TextInputLayout>()
                .firstOrNull()?.let { it.isHintEnabled && !it.hint.isNullOrBlank() } == true ||
            v is ViewGroup && (0 until v.childCount).any { labelled(v.getChildAt(it)) })
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown || v.width == 0 || v.height == 0 || !v.getGlobalVisibleRect(android.graphics.Rect())) return
            // A list with no rows yet is no control: its rows are; nor is what a screen reader is told to pass over (a sheet's dimmed outside).
            if (v.isClickable && !(v is AdapterView<*> && v.count == 0) && v.importantForAccessibility != View.IMPORTANT_FOR_ACCESSIBILITY_NO && !labelled(v)) found += if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("${v.id}") else v.javaClass.simpleName
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        if (found.isNotEmpty()) println("  unlabelled: " + found.joinToString())
    }

    /** Ends the animations of the views leaving each group under [v] (ViewGroup's disappearing children), as their last frame does. */
    private fun endLeaving(v: View) {
        if (v !is ViewGroup) return
        @Suppress("UNCHECKED_CAST")
        val leaving = ViewGroup::class.java.getDeclaredField("mDisappearingChildren").apply { isAccessible = true }.get(v) as List<View>?
        leaving?.toList()?.forEach {
            com.dornerel.mcommerce.android.ui.endAnimations(it)
            // Its transition is over once its animation is (a transition waiting on none ends with the frame).
            if (it.animation?.hasEnded() != false) v.endViewTransition(it)
        }
        for (i in 0 until v.childCount) endLeaving(v.getChildAt(i))
    }

    private fun printFragments(fragments: List<Fragment>, indent: String) {
        for (f in fragments.filter { it.isVisible }) {
            println("${indent}fragment ${f.javaClass.name}${f.tag?.let { " ($it)" } ?: ""}")
            printFragments(f.childFragmentManager.fragments, "$indent  ")
        }
    }
}
