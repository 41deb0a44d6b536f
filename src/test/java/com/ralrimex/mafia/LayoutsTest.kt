package com.ralrimex.mafia

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

class LayoutsTest : AppTest() {
    /** Every binding in databinding/ inflates its layout and finds each view it binds, of the class it binds. */
    @Test
    fun everyLayoutInflatesAndBinds() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_MafiaAndroid))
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
