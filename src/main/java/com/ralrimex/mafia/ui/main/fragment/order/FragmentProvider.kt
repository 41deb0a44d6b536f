/*
 * Function object that returns the fragment it was built with.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke() = fragment
}
