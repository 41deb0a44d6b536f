/*
 * Shows one product passed in as a parcelable argument and lets the user put it in the cart,
 * change its quantity and pick gifts and additions. initView stores the product on
 * ProductDetailsVM. subscribeObservables then redraws the screen and the toolbar badge each time
 * the activity-scoped cart LiveData emits. The add, plus and minus buttons change the product's
 * quantity in place, pass that same object to MainViewModel.saveToCart and redraw through
 * updateProductInfo. Gift and addition callbacks ask ProductDetailsVM to recompute the total, and
 * its totalPrice LiveData feeds the price label.
 */
package com.ralrimex.mafia.ui.main.fragment

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.databinding.ProductDetailsFragmentBinding
import com.ralrimex.mafia.ui.adapters.AdditionAdapter
import com.ralrimex.mafia.ui.adapters.GiftsAdapter
import com.ralrimex.mafia.ui.dialog.present.ProductDetailsVM
import com.ralrimex.mafia.ui.main.MainViewModel
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Also acts as the callback target for both the gifts and additions adapters, which report
 * selection changes through onGiftClick and onAddsClick.
 */
@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment(),
    View.OnClickListener, GiftsAdapter.GiftCallback, AdditionAdapter.AdditionCallback {

    private lateinit var binding: ProductDetailsFragmentBinding
    /**
     * Scoped to the activity, so the cart data observed here is shared with other screens.
     */
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment and holds the product being shown, which the click handlers mutate
     * directly.
     */
    private val vmPD: ProductDetailsVM by viewModels()

    companion object {
        private const val KEY_BUNDLE_PRODUCT = "key_bundle_product"

        // Only product is written into the arguments, under KEY_BUNDLE_PRODUCT, and initView reads
        // it back from there.
        fun newInstance(product: ProductEntity, switchProduct: ProductEntity? = null) =
            ProductDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE_PRODUCT, product)
                }
            }
    }

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        // binding is lateinit, so this inflation must run before any other method touches the
        // views.
        binding = ProductDetailsFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun subscribeObservables() {

        vmPD.totalPrice.observe(viewLifecycleOwner) {
            // Appends the currency string to the number, so a total of 250 displays as 250
            // followed by all_uah.
            binding.bottomCartBtns.tvPriceTotal.text = "$it ${getString(R.string.all_uah)}"
        }

        viewModel.cartData.observe(viewLifecycleOwner) { cart ->

            var itemsInCartCount = 0

            // A null cart or product list leaves the count at 0; products marked isTakeMyself
            // count twice, so quantities 3 (take-myself) and 1 give a badge of 7.
            cart?.productList?.map {
                itemsInCartCount += if (it.isTakeMyself) it.quantity * 2 else it.quantity
            }
            binding.toolbar.btnCart.setBadgeCount(itemsInCartCount)
            Timber.d("product = " + vmPD.product)
            // Redrawing on every cart emission keeps the buttons and counter in step with the
            // stored cart.
            setProduct()

        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        firebaseAnalytics.logEvent("view_product", null)

        // If the argument is missing, product stays null and setProduct draws nothing.
        vmPD.product = arguments?.getParcelable(KEY_BUNDLE_PRODUCT)

        initListeners()
    }

    // set Product
    private fun setProduct() {

        // The visibility helpers only ever show the lists, so gift or addition views that were
        // shown once stay visible and their adapters are rebuilt on each redraw.
        vmPD.product?.let { product ->

            setChoosegiftsVisibility(product.gifts)
            setChooseAdditionalVisibility(product.additions)

            // Recomputes the total so the totalPrice observer refreshes the price label along with
            // the rest of the screen.
            vmPD.getTotal()
            loadImage(product)
            updateProductInfo()
        }
    }


    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btnCart -> mainNavigation.navigateToCart()
        }
    }

    private fun loadImage(product: ProductEntity) {
        context?.let {
            Glide.with(it)
                .load(product.pictureUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.mafia_placeholder)
                        .error(R.drawable.mafia_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Both outcomes restart the postponed enter transition, so a failed image
                        // load does not leave the screen waiting; returning false lets Glide place
                        // the error drawable or the image itself.
                        startPostponedEnterTransition()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        startPostponedEnterTransition()
                        return false
                    }
                })
                .into(binding.productDetailsImageView)
        }
    }

    private fun updateProductInfo() {
        vmPD.product?.let { product ->

            binding.productDetailsProductTitleTextView.text = product.title
            // Description is parsed as HTML with flag 0; null or empty text clears the view.
            binding.productDetailsDescriptionTextView.text = if (!product.description.isNullOrEmpty()) {
                Html.fromHtml(product.description, 0)
            } else {
                ""
            }

            // A positive quantity means the product is in the cart, so the counter replaces the
            // add button; a take-myself product with quantity 2 shows 4, matching the badge rule.
            if (product.quantity > 0) {
                binding.bottomCartBtns.cartBtnsC.visible()
                binding.bottomCartBtns.productDetailsBasketButton.gone()
                binding.bottomCartBtns.tvCount.text =
                    if (product.isTakeMyself) (product.quantity * 2).toString() else product.quantity.toString()
            } else {
                binding.bottomCartBtns.cartBtnsC.gone()
                binding.bottomCartBtns.productDetailsBasketButton.visible()
            }

            // Looks up the badge image from the root view and tints it with colorPrimary; if the
            // view is not found, the tint is skipped.
            val cartImageView =
                binding.toolbar.btnCart.rootView.findViewById<ImageView>(R.id.cartButtonWithBadgeImageView)
            cartImageView?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                ), PorterDuff.Mode.MULTIPLY
            )

            with(binding.bottomCartBtns) {
                // A null crossedPrice counts as 0; any positive value shows the old price with its
                // strike line and turns the total red.
                if ((product.crossedPrice ?: 0) > 0) {
                    tvPriceTotal.setTextColor(resources.getColor(R.color.red))
                    tvPriceOld.visible()
                    priceOldLine.visible()
                    tvPriceOld.text = product.crossedPrice.toString()
                } else {
                    tvPriceTotal.setTextColor(resources.getColor(R.color.black))
                    tvPriceOld.gone()
                    priceOldLine.gone()
                }

            }

            // Only the first label is shown.
            val labels = product.labels
            if (!labels.isNullOrEmpty()) {
                binding.labelC.visible()
                binding.labelNew.text = labels[0].titleUa
                try {
                    // Any exception from parsing the color string is swallowed, and the label
                    // keeps its current background.
                    binding.labelNew.setBackgroundColor(Color.parseColor(labels[0].color))
                } catch (e: Exception) {
                    // color is missing or invalid
                }
            } else  binding.labelC.gone()
        }
    }

    // visibility
    private fun setChoosegiftsVisibility(gifts: List<ProductEntity>?) {
        // A null or empty list leaves the gift views as they were.
        if (!gifts.isNullOrEmpty()) {
            binding.tvGiftsLabel.visible()
            binding.rvGifts.visible()
            setGiftsAdapter()
            gifts.forEach {
                Timber.d("gifts ${it.id} ${it.title}")
            }

        }
    }

    /**
     * A null or empty list leaves the addition views as they were.
     */
    private fun setChooseAdditionalVisibility(additions: List<ProductEntity>?) {
        if (!additions.isNullOrEmpty()) {
            binding.tvAdditionLabel.visible()
            binding.rvAddititon.visible()
            setAdditionalAdapter()
            additions.forEach {
                Timber.d("additions ${it.id} ${it.title}")
            }
        }
    }

    // setAdapters
    private fun setAdditionalAdapter() {
        // The non-null assertion relies on the caller having already checked that additions is
        // non-empty; the last argument tells the adapter whether the product is in the cart.
        val list = vmPD.product?.additions!!
        additionAdapter = AdditionAdapter(list, this, (vmPD.product?.quantity ?: 0) > 0)
        binding.rvAddititon.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAddititon.adapter = additionAdapter
    }

    private lateinit var additionAdapter: AdditionAdapter

    private fun setGiftsAdapter() {

        // True when any gift already has quantity of at least 1, meaning a gift has been chosen.
        val hasCheckedItem = vmPD.product?.gifts?.find { it.quantity >= 1 } != null
        // Prepends a no-gift entry that starts selected only when no gift is chosen; for example,
        // with all gifts at 0 it gets quantity 1.
        val list: java.util.ArrayList<ProductEntity> = arrayListOf(
            ProductEntity(
                getString(R.string.no_gift),
                quantity = if (!hasCheckedItem) 1 else 0
            )
        )

        list.addAll(vmPD.product?.gifts!!)
        giftsAdapter = GiftsAdapter(list, this)
        binding.rvGifts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGifts.adapter = giftsAdapter


    }

    private lateinit var giftsAdapter: GiftsAdapter

    // init
    private fun initListeners() {

        binding.toolbar.productDetailsToolbarBackImageView.setOnClickListener { backToMain() }

        binding.toolbar.btnCart.setOnClickListener {
            setFragment(CartFragment())
        }

        binding.bottomCartBtns.productDetailsBasketButton.setOnClickListener {
            // Setting quantity to 1 first puts one unit into the cart and makes updateProductInfo
            // switch to the plus and minus controls.
            vmPD.product?.quantity = 1
            // Saves the same mutated product object along with selectedCityId.
            viewModel.saveToCart(requireContext(), vmPD.product!!, selectedCityId)
            binding.bottomCartBtns.cartBtnsC.visible()
            binding.bottomCartBtns.productDetailsBasketButton.gone()
            updateProductInfo()

            firebaseAnalytics.logEvent("add_to_card", null)

        }

        binding.bottomCartBtns.btnPlus.setOnClickListener {

            // Increments in place with no upper limit, then saves and redraws.
            vmPD.product?.quantity = vmPD.product?.quantity!! + 1

            viewModel.saveToCart(requireContext(), vmPD.product!!, selectedCityId)

            updateProductInfo()
        }

        binding.bottomCartBtns.btnMinus.setOnClickListener {

            // Once the quantity reaches 0, updateProductInfo switches back to the single add
            // button.
            vmPD.product?.quantity = vmPD.product?.quantity!! - 1
            viewModel.saveToCart(requireContext(), vmPD.product!!, selectedCityId)

            updateProductInfo()
        }
    }

    // reset chosen gifts and additions when the product is not in the cart
    private fun backToMain() {
        // Selections are cleared only for a product not in the cart, so choices on a carted
        // product persist after leaving the screen.
        if (vmPD.product?.quantity!! <= 0) {

            vmPD.product!!.gifts?.map {
                it.quantity = 0
            }

            vmPD.product!!.additions?.map {
                it.quantity = 0
            }
        }
        mainNavigation.navigateToMain()
    }

    override fun onGiftClick(present: ProductEntity) {
        vmPD.getTotal()
        updateProductInfo()

        // Entries with id -1 are not saved, and neither is a product that is not yet in the cart;
        // in both cases only the total and the view are refreshed.
        if (present.id != -1 && vmPD.product!!.quantity > 0) viewModel.saveToCart(
                requireContext(),
                vmPD.product!!,
                selectedCityId
            )
    }

    override fun onAddsClick(gift: ProductEntity) {
        vmPD.getTotal()
        updateProductInfo()

        // Additions are saved only while the product is already in the cart; otherwise the change
        // is held on the product until it is added.
        if (vmPD.product!!.quantity > 0) viewModel.saveToCart(
            requireContext(),
            vmPD.product!!,
            selectedCityId
        )
    }

    private fun setCartCount(cartProductsCount: Int) {}

    private fun updateCart() {}
}
