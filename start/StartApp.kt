package com.ralrimex.mafia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.ralrimex.mafia.ui.core.BaseNavigationDrawerActivity
import org.junit.Test

/**
 * The app's start, as its host does it (README: mvn -Pstart test): the stand-in server runs and the setting points
 * the app at it; Robolectric creates MafiaApp from the manifest and starts LauncherActivity, which opens the main
 * screen. Prints the activity on top and the texts a user sees there, then in its drawer: on a phone's drawn screen,
 * only the texts whose views lie within the screen.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        val activity = startApp { texts(it.window.decorView).isNotEmpty() }
        println("On top: " + activity.javaClass.name)
        texts(activity.window.decorView, true).forEach { println("  $it") }
        (activity as BaseNavigationDrawerActivity).onMenuClick()
        val drawer = activity.findViewById<View>(R.id.navigationView)!!
        val frame = activity.window.decorView.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888) }
        val drawerLayout = activity.findViewById<DrawerLayout>(R.id.drawerLayout)!!
        idleUntil { activity.window.decorView.draw(Canvas(frame)); drawerLayout.isDrawerOpen(GravityCompat.START) } // frames move the drawer
        println("Drawer:")
        texts(drawer, true).forEach { println("  $it") }
    }
}
