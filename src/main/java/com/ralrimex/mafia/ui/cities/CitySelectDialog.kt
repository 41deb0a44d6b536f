/*
 * Dialog screen that lets the user pick a city from a list loaded by CitySelectViewModel. initView
 * starts observing the view model's city LiveData and then triggers the load. Status changes
 * toggle the progress bar, show an error, or fill the RecyclerView with a CitySelectDialogAdapter.
 * Row taps come back through onCitySelected and are only stored in the view model. The choose
 * button then passes the stored city to the listener given to newInstance and closes the dialog.
 */
package com.ralrimex.mafia.ui.cities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.databinding.CitySelectDialogLayoutBinding
import com.ralrimex.mafia.ui.adapters.CitySelectDialogAdapter
import com.ralrimex.mafia.ui.custom.DefaultItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CitySelectDialog : Hilt_CitySelectDialog(), CitySelectDialogAdapter.CitySelectListener {

    /**
     * Callback for the caller. It is separate from the adapter's CitySelectListener, which this
     * class implements for row taps.
     */
    interface CitySelectListener {
        fun onCitySelected(city: CityEntitySmall)
    }

    companion object {
        private const val KEY_BUNDLE_CS_SELECTED_CITY_ID = "key_bundle_cs_selected_city_id"

        /**
         * The id goes into the arguments Bundle only when it is non-null. The listener is kept
         * only in a field, not in the Bundle.
         */
        fun newInstance(selectedCityId: Int?, listener: CitySelectListener?) =
            CitySelectDialog().apply {
                this.arguments = Bundle().apply {
                    selectedCityId?.let { this.putInt(KEY_BUNDLE_CS_SELECTED_CITY_ID, it) }
                }
                this.listener = listener
            }

    }

    private lateinit var binding: CitySelectDialogLayoutBinding
    private val viewModel: CitySelectViewModel by viewModels()
    private var listener: CitySelectListener? = null

    /**
     * Inflates the layout and stores the binding before returning its root, so binding is set
     * before initView and the other methods use it.
     */
    override fun getContentViewId(container: ViewGroup?): ViewGroup =
        CitySelectDialogLayoutBinding
            .inflate(layoutInflater, container, false)
            .also { binding = it }.root

    override fun initView(view: View) {
        loadCities()
        binding.btnBack.setOnClickListener { dismiss() }

        binding.btnChooseCity.setOnClickListener {
            // Does nothing until a row has been tapped. After a tap it notifies the caller and
            // closes the dialog.
            viewModel.cityChoose?.let {
                listener?.onCitySelected(it)
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Called by the adapter on a row tap. The choice is held in the view model until the choose
     * button confirms it.
     */
    override fun onCitySelected(city: CityEntitySmall) {
        viewModel.cityChoose = city
    }

    private fun loadCities() {
        // The observer is registered before loadCities triggers the request. Every emission first
        // hides the progress bar, so the bar stays visible only while the status is LOADING. A
        // null resource changes nothing else.
        viewModel.citiesData.observe(viewLifecycleOwner) { resource ->
            hideLoading()
            when (resource?.status) {
                Resource.Status.LOADING -> showLoading()
                Resource.Status.SUCCESS -> handleCitiesLoadingSuccess(resource.data)
                Resource.Status.ERROR -> showErrorMessage(resource.let { errorUtil.getMessage(it.e) })
                else -> {}
            }
        }

        viewModel.loadCities()
    }

    private fun handleCitiesLoadingSuccess(cities: List<CityEntitySmall>?) {
        // A null or empty list is reported as a server error instead of being shown.
        if (cities.isNullOrEmpty()) showErrorMessage(getString(R.string.all_server_error))
        else showCities(cities)
    }

    private fun showCities(cities: List<CityEntitySmall>) {
        // Stops when the fragment is no longer attached to a context.
        if (context == null) return
        binding.citySelectCitiesRecyclerView.apply {
            this.addItemDecoration(
                DefaultItemDecoration(
                    leftOffset = 0,
                    topOffset = resources.getDimensionPixelSize(R.dimen.md_half_dimen),
                    rightOffset = resources.getDimensionPixelSize(R.dimen.md_and_half_dimen),
                    bottomOffset = resources.getDimensionPixelSize(R.dimen.md_and_half_dimen)
                )
            )
            // Bundle.getInt returns 0 when no id was stored, so in that case the adapter receives
            // 0 rather than null.
            this.adapter = CitySelectDialogAdapter(
                cities, this@CitySelectDialog,
                arguments?.getInt(KEY_BUNDLE_CS_SELECTED_CITY_ID)
            )
        }
    }

    private fun showLoading() {
        binding.citySelectProgressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.citySelectProgressBar.visibility = View.GONE
    }
}
