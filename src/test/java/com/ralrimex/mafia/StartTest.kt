/*
 * Starts the app until its window shows any text, then checks that it is on MainActivity with a
 * MainFragment attached, and prints the texts on screen.
 */
package com.ralrimex.mafia

import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.ui.main.fragment.MainFragment
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun theAppOpensTheMainScreen() {
        val activity = startApp { a -> a.window.decorView.let { texts(it).isNotEmpty() } }
        assertTrue(activity is MainActivity)
        val main = (activity as MainActivity).supportFragmentManager.fragments.filterIsInstance<MainFragment>()
        assertTrue(main.isNotEmpty())
        println(activity.javaClass.name + ": " + texts(activity.window.decorView))
    }
}
