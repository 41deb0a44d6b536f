/*
 * Builds the main menu screen: a sales pager, a horizontal category carousel, subcategory filter
 * tabs and a two-column product grid, all driven by LiveData from the activity-scoped
 * MainViewModel. Category data arrives as a map from each category to a pair of product lists, and
 * a persisted "take it myself" flag picks which list of the pair is shown. Each time products are
 * shown, updateProductsView copies quantities from the cart in the view model onto them and then
 * applies the selected filter tab again. Two Firebase Realtime Database reads, for button labels
 * and the latest app version, run in the background, and their results are applied whenever they
 * arrive.
 */
package com.ralrimex.mafia.ui.main.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CartEntity
import com.ralrimex.mafia.data.models.CategoryEntity
import com.ralrimex.mafia.data.models.MainButtonNames
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.data.models.RestaurantEntity
import com.ralrimex.mafia.data.models.SaleEntity
import com.ralrimex.mafia.data.models.SubCategoryEntity
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.data.models.Version
import com.ralrimex.mafia.databinding.MainFragmentBinding
import com.ralrimex.mafia.ui.adapters.ProductAdapter
import com.ralrimex.mafia.ui.adapters.sales.SalePageClickListener
import com.ralrimex.mafia.ui.adapters.sales.SalesPagerItem
import com.ralrimex.mafia.ui.carousel.CarouselAdapter
import com.ralrimex.mafia.ui.carousel.CarouselItemDecoration
import com.ralrimex.mafia.ui.core.BaseFragment
import com.ralrimex.mafia.ui.custom.GridItemDecoration
import com.ralrimex.mafia.ui.custom.pager.PagerItem
import com.ralrimex.mafia.ui.custom.pager.ViewsPagerAdapter
import com.ralrimex.mafia.ui.custom.showSnack
import com.ralrimex.mafia.ui.dialog.NearRestaurantDialogFragment
import com.ralrimex.mafia.ui.dialog.UpdateVersionDialog
import com.ralrimex.mafia.ui.login.LoginActivity
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.ui.main.MainViewModel
import com.ralrimex.mafia.ui.notification.NotificationsViewModel
import com.ralrimex.mafia.ui.orders.OrdersViewModel
import com.ralrimex.mafia.utils.PreferenceHelper
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible
import com.ralrimex.mafia.utils.location.LocationManager
import com.ralrimex.mafia.utils.permission.IPermission
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Acts as the click and page listener for every adapter, dialog, tab strip and pager it owns, so
 * all user input comes back into this class.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(),
    CarouselAdapter.CarouselItemClickListener<CategoryEntity>,
    TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener,
    NearRestaurantDialogFragment.NearRestaurantDialogClickListener, ProductAdapter.ProductClickListener, SalePageClickListener {

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var permission: IPermission

    lateinit var binding: MainFragmentBinding

    internal lateinit var categoriesAdapter: CarouselAdapter<CategoryEntity>
    private var productsAdapter: ProductAdapter? = null
    private lateinit var pagerAdapter: ViewsPagerAdapter<SaleEntity>

    val viewModel: MainViewModel by activityViewModels()
    private val orderVm: OrdersViewModel by viewModels()
    private val notifVm: NotificationsViewModel by viewModels()

    private var tabPos: TabLayout.Tab? = null

    private var useTakeItMyself: Boolean = false
    private var mainButtonNames: MainButtonNames? = null

    /**
     * Starts the Firebase read of the "button" node before inflating. The result arrives later, so
     * mainButtonNames may still be null when products are first shown, and the pickup button label
     * then falls back to an empty string. A null snapshot value keeps the previous names.
     */
    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        val buttonRef = Firebase.database.reference.child("button")
        buttonRef.get().addOnSuccessListener {
            val btns = it.getValue(MainButtonNames::class.java)
            if (btns != null)
                mainButtonNames = btns
        }
        // The binding is created here and every other method reads it, so none of them may run
        // before the view is created.
        binding = MainFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun subscribeObservables() {
        // Stores a callback that the view model can call to open login. onDestroyView clears it so
        // the view model no longer holds this fragment.
        viewModel.goToLogin = {
            activity?.startActivity(Intent(requireContext(), LoginActivity::class.java))
        }

        // Hides the spinner first on every emission, so only a LOADING status leaves it on screen.
        viewModel.dataLoadingState.observe(viewLifecycleOwner) {
            gone(binding.progressBar)
            when (it?.status) {
                // The dialog cannot be dismissed. Its only button reloads with the force flag
                // set.
                Resource.Status.ERROR -> showAlertMessageDialog(
                    msg = errorUtil.getMessage(it.e),
                    isCancelable = false,
                    onButtonClickAction = { viewModel.loadData(selectedCityId, true) }
                )
                Resource.Status.LOADING -> visible(binding.progressBar)
                Resource.Status.SUCCESS -> gone(binding.progressBar)
                else -> {
                }
            }
        }
        // Badge counts units, not lines, and a take-it-myself line counts double. Example: a line
        // with quantity 3 and isTakeMyself plus a line with quantity 2 gives 3*2 + 2 = 8.
        viewModel.cartData.observe(viewLifecycleOwner) {
            var count = 0
            it?.productList?.forEach {
                count += if (it.isTakeMyself) it.quantity * 2 else it.quantity
            }
            binding.toolbar.btnCart.setBadgeCount(count)
            // Runs the cart merge again on the list already shown, so steppers in the grid match
            // the new cart.
            productsAdapter?.getList()?.let { list ->
                updateProductsView(list)
            }
        }

        // The map's keys become the carousel. The loop stops at the first entry and uses it only
        // to build the filter tabs and to pass a fallback product list.
        viewModel.productData.observe(viewLifecycleOwner) {
            it?.data?.let { map ->
                val categoryList = map.keys
                updateCategoriesView(categoryList)
                for ((key, value) in map) {
                    setFiltersView(key.subCategories)
                    // Only the first list of the pair is passed, but updateProductsView replaces
                    // it with the selected category's list for the current mode whenever that list
                    // is not empty.
                    updateProductsView(value.first)
                    break
                }
            }
        }
        viewModel.saleData.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                resource.data?.let {
                    handleSalesLoaded(it)
                }
            }
        }

        // A pair whose second value is null means no extra resource is needed, so it goes straight
        // to the product details. Otherwise details open only after that resource succeeds.
        viewModel.switchProduct.observe(viewLifecycleOwner) {
            if (it.second == null) {
                mainNavigation.navigateToProductDetails(it.first)
            } else {
                it.second?.let { switchResource ->
                    when (switchResource.status) {
                        Resource.Status.LOADING -> visible(binding.progressBar)
                        Resource.Status.ERROR -> {
                            gone(binding.progressBar)
                            showAlertMessageDialog(
                                msg = errorUtil.getMessage(switchResource.e),
                                bottomTitle = getString(R.string.all_ok)
                            )
                        }
                        Resource.Status.SUCCESS -> {
                            gone(binding.progressBar)
                            mainNavigation.navigateToProductDetails(it.first, switchResource.data)
                        }
                    }
                }
            }
        }

        // The dot is only ever shown here, never hidden. Notifications use the same dot, so either
        // source can turn it on.
        orderVm.orderList.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val list = resource.data ?: emptyList()
                    if (orderVm.getActiveOrders(list)) {
                        visible(binding.toolbar.ivDotNew)
                        mainNavigation.showDotActiveOrders(true)
                    }
                }
                else -> {
                }
            }
        })

        notifVm.notificationsData.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val list = resource.data ?: emptyList()
                    // The dot and the navigation badge appear only when the unread count is above
                    // zero.
                    val countUnReadMessages = notifVm.getNotReadMessages(list)
                    if (countUnReadMessages > 0) {
                        visible(binding.toolbar.ivDotNew)
                        mainNavigation.showDotActiveNotifications(countUnReadMessages)
                    }
                }
                else -> {
                }
            }
        })

        // Only the first restaurant's city decides the pickup button. A value of 0 hides it, and
        // any other value hands the pickup-discount result to MainFragmentPickupDiscountObserver.
        // An empty list changes nothing.
        observe(viewModel.restaurantData) { resources ->
            when (resources.status) {
                Resource.Status.SUCCESS -> {
                    resources.data?.takeIf { it.isNotEmpty() }?.let {
                        if (it[0].city.itTakesToEnabled == 0)
                            gone(binding.btnPickUp50)
                        else {
                            viewModel.getActiveBtnPickupDiscount().observe(MainFragmentPickupDiscountObserver(this))
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Shows the bonus balance in place of the logo for a logged-in user. A null user shows the
     * logo instead.
     */
    private fun setBonuses(user: UserEntity?) {
        val mainToolbar = binding.toolbar
        if (user != null) {
            visible(mainToolbar.bonusesC)
            gone(mainToolbar.logo)
            // The plural form is picked by bonusAmount under the current locale's plural rules,
            // and the number itself is inserted as text.
            mainToolbar.tvBonusesValue.text = resources.getQuantityString(
                R.plurals.plurals_bonuses,
                user.bonusAmount,
                user.bonusAmount.toString()
            )
        } else {
            gone(mainToolbar.bonusesC)
            visible(mainToolbar.logo)
        }
    }

    /**
     * The order matters. The mode flag and the stored cart must be in place before loadData,
     * because the data observers read both when they call updateProductsView. Both adapters must
     * also exist by then, because categoriesAdapter is lateinit.
     */
    override fun initView(savedInstanceState: Bundle?) {
        Timber.d("OnCreate")
        val prefs = PreferenceHelper.defaultPrefs(requireContext())
        // A missing preference means the regular mode, which is the first list of each pair.
        useTakeItMyself = PreferenceHelper.get<Boolean>(prefs, "KEY_PREF_USE_TAKE_IT_MYSELF") ?: false
        setCurrentVersion()
        setBonuses(getUser())
        val cart = PreferenceHelper.get<CartEntity>(prefs, "KEY_PREF_CART")
        viewModel.updateCart(cart)
        initListeners()
        initCategoriesView()
        initProductsView()
        // The final argument forces a reload, which is the same call the error dialog makes.
        viewModel.loadData(selectedCityId, true)
    }

    /**
     * Reads the Android version node once. When the cloud number is above the build's number, it
     * opens UpdateVersionDialog. A missing "required" value counts as required.
     */
    private fun setCurrentVersion() {
        Firebase.database.reference.child("version")
            .child("android")
            .get()
            .addOnSuccessListener {
                val currentVersion = it.getValue(Version::class.java)
                if (currentVersion != null) {
                    val number = currentVersion.number!!
                    // 100 is the version code of this build
                    if (100 < number) {
                        Timber.d("version code my= 100 cloud= $currentVersion")
                        val dialog = MainFragmentSetCurrentVersionDialog(this)
                        UpdateVersionDialog(
                            requireContext(),
                            dialog,
                            currentVersion.required ?: true
                        ).init()
                    }
                }
            }
    }

    /**
     * Coming back from the cart or the details screen can change quantities, so the visible list
     * is merged with the cart again. Orders and notifications are reloaded to refresh the dot
     * observers.
     */
    override fun onResume() {
        Timber.d("on resume adapter" + productsAdapter)
        productsAdapter?.getList()?.let { list ->
            updateProductsView(list)
        }
        Timber.d("on resume list " + productsAdapter?.getList())
        orderVm.loadOrders()
        notifVm.getNotifications()
        super.onResume()
    }

    private fun updateSalesPageIndicator(position: Int) {
        binding.mainSalesLayout.salesPageIndicator.setSelection(position)
    }

    private fun updateSalesProductInfo(saleItem: SaleEntity?) {
        saleItem?.let {
            binding.mainSalesLayout.saleItemTitleTextView.text = saleItem.title
            binding.mainSalesLayout.saleItemSubTitleTextView.text = saleItem.getFormattedDate("d MMMM yyyy")
        }
    }

    /**
     * Stores the flag under the "trackButtonKey" preference. Nothing in this class reads it back.
     */
    private fun setTrackButtonEnable(enabled: Boolean) {
        val prefs: SharedPreferences = PreferenceHelper.defaultPrefs(requireContext())
        PreferenceHelper.set(prefs, "trackButtonKey", enabled)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The light status bar is set only when the host is a MainActivity. Any other host makes
        // the cast throw, and the exception is swallowed.
        try {
            (activity as MainActivity).setLightStatusBar(true)
        } catch (ignored: Exception) {
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Stops location updates while the fragment is not visible.
     */
    override fun onStop() {
        super.onStop()
        locationManager.unSubscribeLocationUpdate()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the fragment as both arguments, so the permission helper can call back into this
        // fragment once the user has answered.
        permission.onRequestPermissionsResult(
            this,
            this,
            requestCode,
            grantResults
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to locationManager, which handles the result of a location-settings
        // resolution request.
        locationManager.handleResolverResult(requestCode, resultCode, data)
    }

    override fun onCarouselItemClick(position: Int, item: CategoryEntity) {
        onCategoryChoose(position, item)
    }

    /**
     * Marks the category as checked, rebuilds its filter tabs, then shows the list that matches
     * the current mode. A category that is not in the loaded map leaves the grid unchanged.
     */
    fun onCategoryChoose(position: Int, item: CategoryEntity) {
        categoriesAdapter.setItemChecked(position)
        setFiltersView(item.subCategories)
        viewModel.productData.value?.data?.get(item)?.let {
            updateProductsView(if (useTakeItMyself) it.second else it.first)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Resets the label of the deselected tab to normal weight. This walks the TabLayout's internal
     * view tree (strip, then tab view, then its second child as the TextView). Any cast or index
     * failure is swallowed, so the style simply stays unchanged.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        try {
            val layout =
                (binding.mainFiltersTabLayout.getChildAt(0) as ViewGroup?)?.getChildAt(tab!!.position)
            val layoutParams = (layout as LinearLayout).getChildAt(1) as TextView
            layoutParams.setTypeface(layoutParams.typeface, Typeface.NORMAL)
        } catch (ignored: Exception) {
        }
    }

    /**
     * The filter is applied before tabPos is stored. updateProductsView later uses tabPos to apply
     * the last selected tab again after each list change.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        handleSubCategorySelected(tab?.text.toString())
        tabPos = tab!!
        try {
            val layout =
                (binding.mainFiltersTabLayout.getChildAt(0) as ViewGroup?)?.getChildAt(tab.position)
            val layoutParams = (layout as LinearLayout).getChildAt(1) as TextView
            layoutParams.setTypeface(layoutParams.typeface, Typeface.BOLD)
        } catch (ignored: Exception) {
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Page items are assumed to wrap SaleEntity, since the cast is unchecked against the pager's
     * content.
     */
    override fun onPageSelected(position: Int) {
        updateSalesPageIndicator(position)
        updateSalesProductInfo(pagerAdapter.getItem(position).retrieveData() as SaleEntity)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onAllRestaurantsClick() {
        mainNavigation.navigateToDrawRouteRestaurantsMap()
    }

    override fun onShowRouteClick(restaurant: RestaurantEntity) {

    }

    override fun onProductClick(product: ProductEntity) {
        viewModel.onProductClick(product)
    }

    override fun addToCart(product: ProductEntity) {
        // The analytics event is logged only when the product's quantity is exactly 1. The cart is
        // saved on every call.
        if (product.quantity == 1)
            firebaseAnalytics.logEvent("add_to_card", null)
        viewModel.saveToCart(requireContext(), product, selectedCityId)
    }

    override fun onSalePageClick(sale: SaleEntity) {
        // Runs in lifecycleScope, so the work is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            runSalePageClick(sale)
        }
    }

    private fun initListeners() {
        binding.toolbar.btnCart.setOnClickListener {
            openCartFragment()
        }
        binding.toolbar.mainFragmentToolbarMenuImageView.setOnClickListener {
            drawerNavigation.onMenuClick()
        }
        binding.toolbar.btnQRCode.setOnClickListener {
            showQrCodeFragment()
        }
        // Switching mode clears the stored cart, flips and saves the flag, then shows the selected
        // category's list for the new mode.
        binding.btnPickUp50.setOnClickListener {
            PreferenceHelper.set(
                PreferenceHelper.defaultPrefs(requireContext()),
                "KEY_PREF_CART",
                null
            )
            useTakeItMyself = !useTakeItMyself
            PreferenceHelper.set(
                PreferenceHelper.defaultPrefs(requireContext()),
                "KEY_PREF_USE_TAKE_IT_MYSELF",
                useTakeItMyself
            )
            viewModel.productData.value?.data?.get(categoriesAdapter.getSelectedItem())?.let {
                updateProductsView(if (useTakeItMyself) it.second else it.first)
            }
            // The button is labelled with the other mode's name, so it always offers the switch
            // back. Example: after entering take-it-myself mode, the button shows main_menu_one
            // and the snack names main_menu_two.
            var nameBtn = ""
            val nameMsg = if (useTakeItMyself) {
                mainButtonNames?.main_menu_one?.let { nameBtn = it }
                getString(R.string.active_menu_50) + " " + mainButtonNames?.main_menu_two
            } else {
                mainButtonNames?.main_menu_two?.let { nameBtn = it }
                getString(R.string.active_main_menu) + " " + mainButtonNames?.main_menu_one
            }
            binding.btnPickUp50.text = nameBtn
            showSnack(
                requireContext(),
                binding.root,
                nameMsg
            )
        }
    }

    private fun initCategoriesView() {
        binding.mainFragmentCategoriesRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val margin = resources.getDimension(R.dimen.general_16dp).toInt()
        binding.mainFragmentCategoriesRecyclerView.addItemDecoration(
            CarouselItemDecoration(
                margin
            )
        )
        // Starts empty. updateCategoriesView fills it once product data arrives.
        categoriesAdapter = CarouselAdapter(listOf(), this)
        binding.mainFragmentCategoriesRecyclerView.adapter = categoriesAdapter
    }

    /**
     * The set's iteration order becomes the carousel order.
     */
    private fun updateCategoriesView(categoryList: Set<CategoryEntity>) {
        categoriesAdapter.setItemsList(categoryList.toList())
    }

    private fun initProductsView() {
        binding.mainFragmentProductsRecyclerView.layoutManager =
            GridLayoutManager(context, PRODUCTS_COLUMNS_COUNT)
        val productsMarginGridItemDecoration =
            resources.getDimensionPixelSize(R.dimen.general_16dp)
        binding.mainFragmentProductsRecyclerView.addItemDecoration(
            GridItemDecoration(
                productsMarginGridItemDecoration
            )
        )
        // Starts with an empty list. Until this runs, productsAdapter is null, and the nullable
        // calls elsewhere skip quietly.
        productsAdapter = ProductAdapter(listOf(), this)
        binding.mainFragmentProductsRecyclerView.adapter = productsAdapter
    }

    /**
     * The argument is used only when the selected category has no list for the current mode.
     * Otherwise the view model's list is used, and it is changed in place, so the product entities
     * held in productData get the new quantities as well.
     */
    private fun updateProductsView(productsList: List<ProductEntity>) {
        var sortList =
            viewModel.productData.value?.data?.get(categoriesAdapter.getSelectedItem())?.let {
                if (useTakeItMyself) it.second else it.first
            }
        val myNameButton =
            (if (useTakeItMyself) mainButtonNames?.main_menu_one else mainButtonNames?.main_menu_two)
                ?: ""

        binding.btnPickUp50.text = myNameButton
        if (sortList.isNullOrEmpty())
            sortList = ArrayList(productsList)
        // Clears every quantity first, so a product that has been removed from the cart shows 0
        // and not a stale count.
        sortList.forEach {
            it.quantity = 0
            it.gifts?.forEach {
                it.quantity = 0
            }
            it.additions?.forEach {
                it.quantity = 0
            }
        }
        val cart = viewModel.getCart()

        // Matches cart lines to products by id. Each match copies the quantity and also replaces
        // the gifts and additions lists with the cart's ones.
        cart?.productList?.forEach {
            sortList.forEach { p ->
                if (it.id == p.id) {
                    Timber.d("old q" + p.quantity + " new q " + it.quantity)
                    p.quantity = it.quantity
                    p.gifts = it.gifts
                    p.additions = it.additions
                }
            }
        }

        productsAdapter?.setItemsList(sortList)
        // Setting a new list would drop the active subcategory filter, so the last selected tab is
        // applied again.
        tabPos?.let {
            handleSubCategorySelected(it.text.toString())
        }
        binding.mainFragmentProductsRecyclerView.scrollToPosition(0)
    }

    private fun setFiltersView(subcategoryList: List<SubCategoryEntity>?) {
        // Clears and rebuilds the tabs. In Material's TabLayout, adding the first tab selects it,
        // so the "All" tab becomes selected and onTabSelected resets the filter.
        binding.mainFiltersTabLayout.addOnTabSelectedListener(this)
        binding.mainFiltersTabLayout.removeAllTabs()
        // A null or empty subcategory list hides the whole filter bar and adds no tabs.
        if (subcategoryList.isNullOrEmpty())
            changeFiltersVisibility(false)
        else {
            changeFiltersVisibility(true)
            binding.mainFiltersTabLayout.addTab(binding.mainFiltersTabLayout.newTab().setText(getString(
                R.string.main_filter_all)))
            subcategoryList.forEach {
                binding.mainFiltersTabLayout.addTab(binding.mainFiltersTabLayout.newTab().setText(it.title))
            }
        }
    }

    /**
     * A new adapter is created on every sales load. The listener is removed before it is added, so
     * repeated loads never register it twice.
     */
    private fun initSalesView(saleList: List<PagerItem<SaleEntity>>) {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        pagerAdapter = ViewsPagerAdapter(saleList, inflater)
        binding.mainSalesLayout.salesViewPager.adapter = pagerAdapter
        binding.mainSalesLayout.salesViewPager.removeOnPageChangeListener(this)
        binding.mainSalesLayout.salesViewPager.addOnPageChangeListener(this)
    }

    /**
     * Shows at most five sales. For example, 8 sales give the first 5, and 3 sales give all 3. An
     * empty list hides the section.
     */
    private fun handleSalesLoaded(salesList: List<SaleEntity>) {
        if (salesList.isNullOrEmpty()) {
            binding.mainSalesLayout.root.visibility = View.GONE
            return
        }
        binding.mainSalesLayout.root.visibility = View.VISIBLE
        val maxSales = if (salesList.size < 5) salesList.size else 5
        val displaySales = salesList.subList(0, maxSales)
        initSalesView(getSalesPagerItems(displaySales))
        // The first page's title and indicator are set by hand here, since onPageSelected is not
        // called for the page shown at start.
        updateSalesProductInfo(displaySales.first())
        updateSalesPageIndicator(0)
    }

    fun handleShowAllSalesClicked(idSales: Int?) {
        mainNavigation.navigateToSaleList(idSales)
    }

    /**
     * Wraps each sale with this fragment as its click listener, so clicks on a page reach
     * onSalePageClick.
     */
    private fun getSalesPagerItems(saleList: List<SaleEntity>): List<PagerItem<SaleEntity>> {
        val pagerItems = mutableListOf<PagerItem<SaleEntity>>()
        saleList.forEach {
            pagerItems.add(SalesPagerItem(it, this))
        }
        return pagerItems
    }

    private fun changeFiltersVisibility(isVisibleFilters: Boolean) {
        if (isVisibleFilters) {
            binding.mainFiltersContainer.visibility = View.VISIBLE
            binding.mainFragmentProductsRecyclerView.setPadding(0, 0, 0, 0)
        } else {
            binding.mainFiltersContainer.visibility = View.GONE
            binding.mainFragmentProductsRecyclerView.setPadding(0, 0, 0, 0)
        }
    }

    private fun getFiltersHeight(height: Int): Int {
        return if (height == 0) {
            resources.getDimensionPixelSize(R.dimen.main_filters_layout_height)
        } else {
            height
        }
    }

    private fun openCartFragment() {
        mainNavigation.navigateToCart()
    }

    /**
     * "All" or null removes the filter. Any other name is matched against the titles of the
     * selected category's subcategories, and the id of a match filters the grid. An unknown name
     * changes nothing.
     */
    private fun handleSubCategorySelected(checkedName: String?) {
        if (checkedName != getString(R.string.main_filter_all) && checkedName != null) {
            if (categoriesAdapter.getSelectedItem()?.subCategories.isNullOrEmpty()) return
            categoriesAdapter.getSelectedItem()?.subCategories?.forEach {
                if (it.title == checkedName)
                    productsAdapter?.filterItemsBySubCategory(it.id)
            }
        } else {
            productsAdapter?.resetFilter()
        }
    }

    /**
     * Clears the login callback so the activity-scoped view model holds no reference to this
     * fragment once its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.goToLogin = null
    }

    companion object {
        /**
         * Column count of the product grid's GridLayoutManager.
         */
        private const val PRODUCTS_COLUMNS_COUNT = 2
        private const val METERS_IN_KILOMETER = 1000
        private const val EARTH_RADIUS = 6371009.0
        private const val DISTANCE_PATTER = "#.##"
    }
}
