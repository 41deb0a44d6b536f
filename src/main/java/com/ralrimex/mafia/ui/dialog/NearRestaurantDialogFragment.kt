/*
 * Shows one restaurant's title, phones and working hours in a dialog with an embedded map.
 * onCreate reads the restaurant from the arguments, so it is ready before initView fills the
 * texts, wires the clicks and adds a SupportMapFragment as a child. That map fragment calls
 * onMapReady asynchronously, which places a marker and zooms in when the restaurant has a
 * position. onDestroyView removes the child map fragment before the view goes away.
 */
package com.ralrimex.mafia.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.RestaurantEntity
import com.ralrimex.mafia.databinding.NearRestaurantsDialogLayoutBinding

class NearRestaurantDialogFragment : BaseDialogFragment(), OnMapReadyCallback,
    View.OnClickListener {

    private lateinit var binding: NearRestaurantsDialogLayoutBinding
    private lateinit var mapFragment: SupportMapFragment
    private var clickListener: NearRestaurantDialogClickListener? = null

    companion object{

        private const val KEY_BUNDLE_NRD_NEAR_REST = "key_bundle_near_restaurant"
        /**
         * Camera zoom level passed to newLatLngZoom in onMapReady; larger values zoom in closer.
         */
        private const val NRD_MAP_MAP_ZOOM = 15f

        fun newInstance(data: RestaurantEntity,
                        listener: NearRestaurantDialogClickListener): NearRestaurantDialogFragment{
            val fragment = NearRestaurantDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_BUNDLE_NRD_NEAR_REST, data)
            fragment.arguments = bundle
            fragment.setClickListener(listener)
            return fragment
        }
    }

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = NearRestaurantsDialogLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    private lateinit var restaurant: RestaurantEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing or wrongly keyed restaurant throw here, before any view reads it,
        // so this dialog has to be created through newInstance.
        restaurant = arguments?.getParcelable<RestaurantEntity>(KEY_BUNDLE_NRD_NEAR_REST)!!
    }

    override fun initView(view: View) {
        binding.nearRestaurantDialogAddressTextView.text = restaurant.title
        binding.nearRestaurantDialogPhoneOneTextView.text = restaurant.phones
        binding.nearRestaurantDialogWorkTime.text = restaurant.workingHours

        binding.nearRestaurantWidget.root.setOnClickListener(this)
        binding.nearRestaurantDialogShowRouteButton.setOnClickListener(this)
        binding.nearRestaurantDialogAllRestTextView.setOnClickListener(this)
        initMap()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        val pos = restaurant.latLang
        // With no position, no marker is added and the map keeps its default camera.
        pos?.let { position ->
            val markerOptions = MarkerOptions()

            markerOptions.position(position)
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.restaurant_selected_marker))

            googleMap.addMarker(markerOptions)

            // The camera first jumps to the restaurant at the current zoom, then animates from
            // there to NRD_MAP_MAP_ZOOM.
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(position))

            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, NRD_MAP_MAP_ZOOM) )

            googleMap.uiSettings.apply {
                isScrollGesturesEnabled = false // блок перемещения карты
            }
        }
    }

    override fun onClick(view: View?) {
        when(view?.id){
            // Tapping the widget closes the dialog without telling the listener, while the
            // all-restaurants link notifies the listener first and then dismisses.
            R.id.nearRestaurantWidget -> dialog!!.dismiss()
            R.id.nearRestaurantDialogShowRouteButton ->{
                openMapWithDirection()
            }
            R.id.nearRestaurantDialogAllRestTextView ->{
                clickListener?.onAllRestaurantsClick()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        removeMapFragment()
        super.onDestroyView()
    }

    fun setClickListener(listener: NearRestaurantDialogClickListener){
        clickListener = listener
    }



    private fun initMap(){
        // A new map fragment is created on each initView and replaces whatever is in the
        // container. getMapAsync registers this dialog, so onMapReady runs once the map is ready.
        mapFragment = SupportMapFragment.newInstance()
        mapFragment.getMapAsync(this)
        val ft = childFragmentManager.beginTransaction()
        ft.replace(R.id.nearRestaurantMapDialogFragment, mapFragment)
            .commit()
    }

    private fun removeMapFragment(){
        val fragment = childFragmentManager.findFragmentById(R.id.nearRestaurantMapDialogFragment)
        fragment?.let {
            // commitAllowingStateLoss lets the removal go through even after the state has been
            // saved, where a plain commit would throw.
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    private fun openMapWithDirection(){

    }

    interface NearRestaurantDialogClickListener{
        fun onAllRestaurantsClick()
        fun onShowRouteClick(restaurant: RestaurantEntity)
    }
}
