/*
 * Function object that returns the same fragment it was built with.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import androidx.fragment.app.Fragment

private class FragmentProvider2(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
