package com.ralrimex.mafia

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralrimex.mafia.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

class LayoutsTest : AppTest() {
    /** Every binding in databinding/ inflates its layout and finds each view it binds, of the class it binds. */
    @Test
    fun everyLayoutInflatesAndBinds() {
        // LoginActivity's context, since login_activity's fragment container adds its fragment to the activity
        val inflater = LayoutInflater.from(Robolectric.buildActivity(LoginActivity::class.java).setup().get())
        val failed = File("../src/main/java/com/ralrimex/mafia/databinding").list()!!.sorted().mapNotNull { file ->
            val binding = Class.forName("com.ralrimex.mafia.databinding." + file.removeSuffix(".java"))
            runCatching {
                binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                    ?.invoke(null, inflater, FrameLayout(inflater.context), false)
                    ?: binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(inflater.context))
            }.exceptionOrNull()?.let { "$file: ${it.cause ?: it}" }
        }
        assertEquals("", failed.joinToString("\n"))
    }
}
