/*
 * Shows the details of one sale. newInstance packs the sale and a badge count into the arguments.
 * initView reads them back, fills the title, date and HTML description, loads the picture with a
 * cross-fade and wires the back and share buttons. binding is assigned in getContentViewId and
 * read by every other method, so that call must come first.
 */
package com.ralrimex.mafia.ui.sales

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.SaleEntity
import com.ralrimex.mafia.databinding.SaleDetailsFragmentBinding

class SaleDetailsFragment : BaseSalesFragment(),
    View.OnClickListener {

    private var sale: SaleEntity? = null

    private lateinit var binding: SaleDetailsFragmentBinding

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = SaleDetailsFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val data: SaleEntity? = arguments?.getParcelable(KEY_BUNDLE_SALE_DETAILS_DATA)
        // A fragment created without the sale argument, for example not through newInstance, fails
        // here.
        if (data == null) throw IllegalArgumentException("Data can't be null")
        sale = data

        fillView(data)
        setPicture(data)

        // getInt returns 0 for a missing key, so this is null only when arguments itself is null.
        val badgeCount:Int? = (arguments?.getInt(KEY_BUNDLE_SALE_DETAILS_BADGE_COUNT))
        if (badgeCount != null) {
            setBadgeCount(badgeCount)
        }

        setClickListeners()
    }

    override fun onClick(view: View?) {
        // Only the back button is routed here; share has its own listener.
        when (view?.id) {
            R.id.saleDetailsBackImageView -> {
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun setPicture(sale: SaleEntity) {
        Glide.with(requireContext())
            .load(sale.pictureUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.saleDetailsPictureImageView)
    }

    private fun fillView(sale: SaleEntity) {
        binding.saleDetailsTitleTextView.text = sale.title
        // The pattern gives the day, the full month name and a four-digit year.
        binding.saleDetailsDateTextView.text = sale.getFormattedDate("d MMMM yyyy")

        // This makes links inside the HTML description respond to taps.
        binding.saleDetailsDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.saleDetailsDescriptionTextView.text = fromHtml(sale.description)
    }

    private fun setBadgeCount(badgeCount: Int) {
    }


    private fun setClickListeners() {
        binding.include9.saleDetailsBackImageView.setOnClickListener(this)
        binding.include9.btnShare.setOnClickListener {
            requireContext().startActivity(Intent(Intent.ACTION_VIEW).apply {
                // sale is set in initView before the listeners are attached, so the slug comes
                // from the shown sale.
                data = Uri.parse("https://restaurant.example/ua/kiev/news/${sale?.slug}")
            })
        }
    }

    private fun fromHtml(html: String?): Spanned {
        return if (html == null) {
            // return an empty spannable if the html is null
            SpannableString("")
        } else {
            // Legacy mode separates block-level elements with blank lines.
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    companion object {
        private const val KEY_BUNDLE_SALE_DETAILS_DATA = "key_bundle_sale_details_data"
        private const val KEY_BUNDLE_SALE_DETAILS_BADGE_COUNT = "key_bundle_sale_details_badge_count"

        fun newInstance(sale: SaleEntity, badgeCount: Int?): SaleDetailsFragment {
            val fragment = SaleDetailsFragment()

            val args = Bundle().apply {
                putParcelable(KEY_BUNDLE_SALE_DETAILS_DATA, sale)
                // A Bundle int cannot be null, so a missing badge count is stored as 0.
                putInt(KEY_BUNDLE_SALE_DETAILS_BADGE_COUNT, badgeCount ?: 0)
            }

            fragment.arguments = args
            return fragment
        }
    }
}
