package com.ralrimex.mafia

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonParser
import com.ralrimex.mafia.stub.MafiaServer
import com.ralrimex.mafia.utils.PreferenceHelper
import com.ralrimex.mafia.ui.LauncherActivity
import com.ralrimex.mafia.ui.core.BaseNavigationDrawerActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Tests run the app as its host does: MafiaApp from the manifest, against the stand-in server in stubs/. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server = MafiaServer().also { System.setProperty("mafia.server", it.start()) }
    }

    val app: MafiaApp get() = RuntimeEnvironment.getApplication() as MafiaApp

    /** What an earlier sign-in of [phone] left behind: the server's token and user, stored where the app keeps them. */
    fun signIn(phone: String, name: String = "Олена") {
        val base = System.getProperty("mafia.server") + "/ua/api/v2/auth/" + phone
        post(base)
        val data = JsonParser.parseString(post(base + "?code=" + server.smsCode(phone))).asJsonObject["data"].asJsonObject
        server.users[phone]!!.json.addProperty("name", name)
        data["user"].asJsonObject.addProperty("name", name)
        PreferenceHelper.defaultPrefs(app).edit().putString("pref_key_pref_token", data["token"].asString)
            .putString("pref_key_user", data["user"].toString()).commit()
    }

    private fun post(url: String): String = (URL(url).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        inputStream.reader().readText()
    }

    /** Starts LauncherActivity and the activity it opens, waiting until that one has shown [until]. */
    fun startApp(until: (Activity) -> Boolean = { true }): Activity {
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        return follow(until)
    }

    /** Creates the activity that the app started last, as the system would. */
    fun follow(until: (Activity) -> Boolean = { true }): Activity {
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers[controller.get()] = controller
        idleUntil { until(controller.get()) }
        return controller.get()
    }

    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    /** Rebuilds [a] from its saved state, as the system does when the phone turns; returns the new screen. */
    fun recreate(a: Activity): Activity {
        val controller = controllers.remove(a)!!.recreate()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /**
     * Opens [a]'s drawer (with [open], the menu button's call by default), taps its item [item] and waits until that
     * starts a screen. computeScroll stands for the frames Robolectric does not draw, which move the drawer.
     */
    fun tapInDrawer(a: BaseNavigationDrawerActivity, item: Int, open: () -> Unit = { a.onMenuClick() }) {
        val drawer = a.findViewById<DrawerLayout>(R.id.drawerLayout)!!
        open()
        idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        a.findViewById<View>(R.id.navigationView)!!.findViewById<View>(item)!!.performClick()
        idleUntil { drawer.computeScroll(); shadowOf(app).peekNextStartedActivity() != null }
    }

    /** Runs the main looper, 20 ms of its clock at a time, until [done] holds (the app's network calls answer on other threads). */
    fun idleUntil(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The texts a user sees in [view]; [onScreen]: only those whose views lie within the screen. */
    fun texts(view: View, onScreen: Boolean = false): List<String> = when {
        !view.isShown || onScreen && !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), onScreen) }
        else -> emptyList()
    }
}
