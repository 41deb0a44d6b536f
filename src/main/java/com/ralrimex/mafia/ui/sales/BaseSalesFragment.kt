/*
 * Gives each sales fragment a MainViewModel scoped to the host activity, so all of them share one
 * instance.
 */
package com.ralrimex.mafia.ui.sales

import androidx.fragment.app.activityViewModels
import com.ralrimex.mafia.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseSalesFragment : Hilt_BaseSalesFragment() {

    val viewModel: MainViewModel by activityViewModels()
}
