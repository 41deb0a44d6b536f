/*
 * Reloads the fragment's data for the currently selected city, passing true as the second
 * argument.
 */
package com.ralrimex.mafia.ui.main.fragment

private class MainFragmentLoadDataCallback(
    private val fragment: MainFragment
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.loadData(fragment.getSelectedCityId(), true)
    }
}
