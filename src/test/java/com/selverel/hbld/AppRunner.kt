package com.selverel.hbld

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import backend.BackendServer
import backend.ImPush
import com.tencent.imsdk.v2.V2TIMStubServer
import java.io.File
import java.net.URI
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app under Robolectric the way a device would: the backend stand-in on the port that the
 * test server setting (hbld.test.domain) names, its IM pushes handed to the IM stand-in, the
 * launcher activity from the manifest, and every activity the app starts after it.
 */
object AppRunner {
    val activities = ArrayList<Activity>()
    private val controllers = ArrayList<org.robolectric.android.controller.ActivityController<out Activity>>()

    /** Starts the backend stand-in, as on a fresh install: no activities, no stored consent or login. */
    fun startBackend() {
        activities.clear()
        crash = null
        // The user allows notifications, which the app asks for before a room opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // A crash on any thread fails the test instead of reaching the crash reporter, which ends the process.
        Thread.currentThread().setUncaughtExceptionHandler(recordCrash)
        Thread.setDefaultUncaughtExceptionHandler(recordCrash)
        // On a device utilcode registers once with the process's only Application; each test has a new
        // one, and ActivityUtils.getTopActivity() (which ResponseParser uses) would list the old activities.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        // The app keeps its MMKV store in a process-wide value, which outlives one test's application.
        listOf("app_agree_privacy_rule_constant", "app_islogin_constant", "app_access_token", "userdata_constant", "user_id_uid")
            .forEach { com.selverel.hbld.app.ext.mmkv.remove(it) }
        BackendServer.imPush = object : ImPush {
            override fun c2c(fromUserId: String, toUserId: String, data: ByteArray) =
                V2TIMStubServer.sendC2CCustomMessage(fromUserId, toUserId, data)

            override fun group(fromUserId: String, groupId: String, data: ByteArray) =
                V2TIMStubServer.sendGroupCustomMessage(fromUserId, groupId, data)

            override fun account(userId: String, nickname: String, faceUrl: String) = V2TIMStubServer.importAccount(userId, nickname, faceUrl)
        }
        BackendServer.start(URI(System.getProperty("hbld.test.domain")).port)
    }

    private var crash: Throwable? = null
    private val recordCrash = Thread.UncaughtExceptionHandler { _, e -> if (crash == null) crash = e }

    /**
     * Ends the activities and fragments the test opened (they would still answer the app-wide
     * events of the next test) and stops the backend stand-in.
     */
    fun stopBackend() {
        val check = runCatching { checkShownWindows() }
        // Teardown only: what an activity does while it is destroyed here is not part of the test.
        controllers.asReversed().forEach { c -> if (!c.get().isDestroyed) { runCatching { c.pause() }; runCatching { c.stop() }; runCatching { c.destroy() } } }
        controllers.clear()
        BackendServer.stop()
        crash?.let { throw AssertionError("crash on the main thread", it) }
        check.getOrThrow()
    }

    /**
     * Signs a seeded user in through the app's own login request and stores the session the way
     * the login screen does (privacy already agreed), so that the next launch starts logged in.
     */
    fun loginAs(phone: String = "13800000001", password: String = "123456"): com.selverel.hbld.data.response.UserInfo {
        val user = kotlinx.coroutines.runBlocking { com.selverel.hbld.data.repository.UserRepository.login("PASSWORD", phone, password).await() }
        com.selverel.hbld.utils.saveLoginInfo(user.userInfo)
        com.selverel.hbld.utils.isNeedNotice(user)
        com.selverel.hbld.app.ext.mmkv.putBoolean("app_agree_privacy_rule_constant", true)
        return user
    }

    /** Launches the app logged in as [phone] and waits for the main screen. */
    fun openMain(phone: String = "13800000001"): com.selverel.hbld.ui.activity.MainActivity {
        loginAs(phone)
        launch()
        return awaitTop(com.selverel.hbld.ui.activity.MainActivity::class.java)
    }

    /** Another client (the other side of a job) calling the backend stand-in as [phone]. */
    fun call(phone: String, path: String, body: String = "{}"): com.google.gson.JsonObject {
        val http = okhttp3.OkHttpClient()
        fun post(p: String, b: String, token: String?) = http.newCall(okhttp3.Request.Builder().url(BackendServer.baseUrl() + p)
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .post(b.toRequestBody("application/json".toMediaType())).build()).execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }
        val token = post("auth/login", """{"loginType":"PASSWORD","loginIdentity":"$phone","credential":"123456"}""", null)
            .getAsJsonObject("data").get("token").asString
        return post(path, body, token).also { org.junit.Assert.assertEquals(it.toString(), "200", it.get("code").asString) }
    }

    /** Taps [view] once the app's repeat-click guard (500 ms of wall-clock time, shared by all views) has passed. */
    fun tap(view: View) {
        settle(600)
        view.click()
    }

    /**
     * Fails when the window that holds [view] can't be read as drawn: two shown texts overlap by more
     * than a quarter of the smaller one, or a shown picture that isn't a background behind all the
     * other views covers more than a third of the window. A popup over the activity is its own screen.
     */
    fun checkWindow(view: View) {
        val root = view.rootView as? android.view.ViewGroup ?: return
        if (root.width == 0 || root.height == 0) return
        val screen = (0 until root.childCount).map { root.getChildAt(it) }.lastOrNull { it.isShown && it is com.lxj.xpopup.core.BasePopupView } ?: root
        val window = activities.firstOrNull { it.window.decorView === root } ?: org.robolectric.shadows.ShadowDialog.getShownDialogs().firstOrNull { it.window?.decorView === root }
        val name = (window?.javaClass?.simpleName ?: root.javaClass.simpleName) + if (screen !== root) " / " + screen.javaClass.simpleName else ""
        // The views that draw something, in drawing order, each with the part of the window it covers.
        val drawn = ArrayList<Pair<View, android.graphics.Rect>>()
        fun walk(v: View) {
            if (!v.isShown || v.alpha == 0f) return
            val visible = android.graphics.Rect()
            val offset = android.graphics.Point()
            if (!v.getGlobalVisibleRect(visible, offset)) return
            if (v is android.widget.TextView) textBounds(v)?.let { r ->
                r.offset(offset.x, offset.y)
                if (r.intersect(visible)) drawn += v to r
            }
            if (v is android.widget.ImageView && v.drawable != null) drawn += v to visible
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(screen)
        fun area(r: android.graphics.Rect) = r.width().toLong() * r.height()
        fun describe(v: View) = (if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("#${v.id}") else v.javaClass.simpleName) +
            ((v as? android.widget.TextView)?.let { " \"" + (it.text.ifEmpty { it.hint ?: "" }) + "\"" } ?: "")
        drawn.forEachIndexed { i, (v, r) ->
            if (v is android.widget.ImageView && area(r) * 3 > root.width.toLong() * root.height &&
                drawn.subList(0, i).any { (w, q) -> android.graphics.Rect.intersects(r, q) })
                throw AssertionError("$name: picture ${describe(v)} covers ${area(r) * 100 / (root.width.toLong() * root.height)}% of the window over other views")
            if (v is android.widget.TextView) for ((w, q) in drawn.subList(0, i)) {
                if (w !is android.widget.TextView) continue
                val both = android.graphics.Rect()
                if (both.setIntersect(r, q) && area(both) * 4 > minOf(area(r), area(q)))
                    throw AssertionError("$name: text ${describe(v)} drawn over text ${describe(w)} ($r over $q)")
            }
        }
    }

    /** Where [t]'s text (or hint, when it has no text) is drawn, relative to the view; null when nothing is. */
    private fun textBounds(t: android.widget.TextView): android.graphics.Rect? {
        val shown = if (t.text.isNullOrBlank()) t.hint?.takeIf { it.isNotBlank() } ?: return null else t.text
        val layout = t.layout ?: return null
        val r = if (shown === t.text) android.graphics.Rect(
            (0 until layout.lineCount).minOf { layout.getLineLeft(it) }.toInt(), layout.getLineTop(0),
            (0 until layout.lineCount).maxOf { layout.getLineRight(it) }.toInt(), layout.getLineBottom(layout.lineCount - 1))
        else android.graphics.Rect(0, 0, minOf(t.paint.measureText(shown.toString()).toInt(), layout.width), t.lineHeight)
        r.offset(t.totalPaddingLeft - t.scrollX, t.totalPaddingTop - t.scrollY)
        return r.takeIf { !it.isEmpty }
    }

    /** Checks each window that is shown at a test's end: the top activity's and its dialogs'. */
    fun checkShownWindows() {
        shadowOf(Looper.getMainLooper()).idle()
        activities.lastOrNull { !it.isFinishing && !it.isDestroyed }?.let { checkWindow(it.window.decorView) }
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { checkWindow(it.window!!.decorView) }
    }

    /** The row at [position] of [rv], scrolled into view as a user would scroll to it. */
    fun row(rv: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        settleUntil { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The first view of [type] under [root], depth first. */
    fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** Starts the activity that the manifest names as the launcher. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val component = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        return start(intent.setClassName(component.packageName, component.name))
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(cls, intent)
        controllers.add(controller)
        val activity = controller.setup().get()
        activities.add(activity)
        return activity
    }

    /** Finishes [activity] and takes it through pause, stop and destroy, as the system does. */
    fun close(activity: Activity) {
        activity.finish()
        controllers.first { it.get() === activity }.pause().stop().destroy()
    }

    /** Runs the main looper for [millis], letting background requests answer, and follows started activities. */
    fun settle(millis: Long = 1000) = settleUntil(millis) { false }

    /**
     * Runs the main looper (50 ms of its clock a step) and follows started activities until [done]
     * holds or [millis] of real time have passed; returns whether [done] held.
     */
    fun settleUntil(millis: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        val app = shadowOf(RuntimeEnvironment.getApplication())
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            app.nextStartedActivity?.let { if (it.component != null) start(it) }
            // The app's crash reporter replaces the handler when the splash screen starts it.
            if (Thread.getDefaultUncaughtExceptionHandler() !== recordCrash) Thread.setDefaultUncaughtExceptionHandler(recordCrash)
            if (done()) return true
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return false
    }

    /** Waits for an activity of [type] to be on top; fails naming the activities that were started. */
    fun <T : Activity> awaitTop(type: Class<T>, millis: Long = 10000): T {
        settleUntil(millis) { activities.lastOrNull { !it.isFinishing && !it.isDestroyed }?.let { type.isInstance(it) } == true }
        return type.cast(top())
    }

    /** The activity on top: the last one started that isn't finishing. */
    fun top(): Activity = activities.lastOrNull { !it.isFinishing && !it.isDestroyed }
        ?: throw AssertionError("no activity open; started: " + activities.joinToString { it.javaClass.simpleName })

    private fun <T> Class<T>.cast(a: Activity): T =
        if (isInstance(a)) a as T else throw AssertionError("on top: ${a.javaClass.simpleName}, expected $simpleName; started: " + activities.joinToString { it.javaClass.simpleName })

    /** Draws the activity's window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val decor: View = activity.window.decorView
        if (decor.width == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, decor.measuredWidth, decor.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** A click as a user's tap: the window that holds the view is checked first (AppRunner.checkWindow). */
fun View.click(): Boolean {
    AppRunner.checkWindow(this)
    return performClick()
}
