/*
 * Builds one page of a user profile pager: name, phone and email, a collapsible order history, a
 * swipeable card list and a swipeable delivery address list. The pager calls instantiateItem
 * first, which binds the layout and, only when data is non-null, wires click and touch listeners
 * and sets up the three RecyclerViews. Most clicks are passed on to ProfileUserInfoClickListener.
 * A swiped card or address is removed from its adapter only after the listener's callback reports
 * success; on failure the list is redrawn. The history list opens and closes by animating its
 * layout height.
 */
package com.ralrimex.mafia.ui.adapters.profile

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.AddressEntity
import com.ralrimex.mafia.data.models.CardEntity
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.databinding.ProfileUserDatailsPageBinding
import com.ralrimex.mafia.ui.adapters.OrderHistoryAdapter
import com.ralrimex.mafia.ui.adapters.address.DeliveryAddressAdapter
import com.ralrimex.mafia.ui.adapters.card.CardsAdapter
import com.ralrimex.mafia.ui.custom.DefaultItemDecoration
import com.ralrimex.mafia.ui.custom.pager.PagerItem
import com.ralrimex.mafia.ui.custom.swipecallback.AddressesSwipeToDeleteCallback
import com.ralrimex.mafia.ui.custom.swipecallback.CardsSwipeToDeleteCallback
import com.ralrimex.mafia.ui.custom.swipecallback.SwipeToDeleteCallback

class ProfileUserPagerItem(private val data: UserEntity?,
                           private val listener: ProfileUserInfoClickListener
) : PagerItem<UserEntity>, View.OnClickListener, View.OnTouchListener, CardsAdapter.OnEmptyCardClickListener,
    DeliveryAddressAdapter.SelectAddressClickListener,
    SwipeToDeleteCallback.OnItemRemovedListener<CardEntity> {

    /**
     * Set in instantiateItem; touching it earlier throws UninitializedPropertyAccessException, so
     * every other method needs instantiateItem to have run.
     */
    lateinit var binding: ProfileUserDatailsPageBinding
    /**
     * Built in initCardsRecyclerView with an empty list, and shared by the RecyclerView and its
     * swipe callback.
     */
    private lateinit var cardsAdapter: CardsAdapter
    private lateinit var deliveryAdapter: DeliveryAddressAdapter
    /**
     * Copy of the user's addresses made at construction, null when data or its address list is
     * null. Each confirmed address deletion shrinks it, and initNewAddresses builds the remaining
     * addresses from it.
     */
    private val keptAddresses = data?.addresses?.toMutableList()

    override fun getLayoutId() = R.layout.profile_user_datails_page

    override fun instantiateItem(view: View) {
        binding = ProfileUserDatailsPageBinding.bind(view)
        // With null data the page stays unwired: no listeners and no adapters, so
        // updateOrderHistory's cast would fail.
        data?.let {
            initUI(view, it)
        }
    }

    override fun retrieveData(): UserEntity? {
        return data
    }

    /**
     * Clicks from views whose id is not listed here are ignored; the two bonus hint ids switch
     * between the hint's two states.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.personalSpentHistoryToggle -> {
                toggleHistoryContainer(binding.root)
            }
            R.id.personalOfficeEditTextView -> {
                listener.onEditClick()
            }
            R.id.personalOfficeAddCard -> {
                listener.onAddCardClick()
            }
            R.id.personalOfficeSignOutCardView -> {
                listener.onSignOutClick()
            }
            R.id.personalOfficeAddAddress -> {
                listener.onAddAddressClicked()
            }
            R.id.profile_show_bonus_hint -> showBonusHint()
            R.id.hide_arrow_hint -> hideBonusHint()
        }
    }

    /**
     * Only an ACTION_DOWN on a view with this id collapses the history and consumes the event;
     * every other action or view returns false, so the event is not consumed.
     */
    override fun onTouch(p0: View?, motionEvent: MotionEvent?): Boolean {
        return when (p0?.id) {
            R.id.personalOfficeUserInfoContainer -> {
                when (motionEvent?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        hideHistory(binding.root)
                        true
                    }
                    else -> false
                }
            }
            else -> false
        }
    }

    override fun onEmptyCardClick() {
        listener.onAddCardClick()
    }

    override fun onAddressSelect(address: AddressEntity) {
        listener.onAddressSelected(address)
    }

    override fun onAddNewAddressClick() {
        listener.onAddAddressClicked()
    }

    /**
     * Runs after a card has been swiped away. The listener deletes by card id and reports back.
     * Success removes the card from the adapter; failure refreshes the whole list so the swiped
     * row is drawn again.
     */
    override fun onItemRemoved(item: CardEntity) {
        listener.onDeleteCard(item.id) { success ->
            if (success) {
                (binding.personalOfficeCardsRecyclerView.adapter as CardsAdapter).deleteItem(item)
            } else
                binding.personalOfficeCardsRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Replaces the history rows; needs initHistoryRecyclerView to have set an OrderHistoryAdapter
     * first.
     */
    fun updateOrderHistory(ordersList: List<OrderEntity>) {
        (binding.personalOrdersHistoryRecycler.adapter as OrderHistoryAdapter).updateData(ordersList)
    }

    private fun initUI(view: View, user: UserEntity) {
        initListeners(view)
        updateUserInfo(user)
        initHistoryRecyclerView(view)
        initCardsRecyclerView(view, user)
        initAddressesRecyclerView(view, user)
    }

    private fun initListeners(view: View) {
        binding.personalOfficeEditTextView.setOnClickListener(this)
        binding.personalOfficeAddCard.setOnClickListener(this)
        binding.personalOfficeAddAddress.setOnClickListener(this)
        binding.personalOfficeSignOutCardView.setOnClickListener(this)
        binding.personalSpentHistoryToggle.setOnClickListener(this)
        // The page root gets the touch listener, so a tap on it can collapse the history.
        view.setOnTouchListener(this)
        binding.profileShowBonusHint.setOnClickListener(this)
        binding.hideArrowHint.setOnClickListener(this)
    }

    private fun initHistoryRecyclerView(view: View) {
        binding.personalOrdersHistoryRecycler.addItemDecoration(DefaultItemDecoration(
            topOffset = view.context.resources.getDimensionPixelSize(R.dimen.md_half_dimen),
            bottomOffset = view.context.resources.getDimensionPixelSize(R.dimen.md_half_dimen),
            leftOffset = view.context.resources.getDimensionPixelSize(R.dimen.md_half_dimen),
            rightOffset = view.context.resources.getDimensionPixelSize(R.dimen.md_half_dimen)
        ))
        // Starts empty; rows arrive only through updateOrderHistory.
        binding.personalOrdersHistoryRecycler.adapter = OrderHistoryAdapter(listOf())
    }

    private fun initCardsRecyclerView(view: View, user: UserEntity) {
        cardsAdapter = CardsAdapter(ArrayList(), this)
        binding.personalOfficeCardsRecyclerView.adapter = cardsAdapter
        // This object is the removal listener, so a swipe ends in onItemRemoved above.
        val cardsSwipeToDeleteCallback: ItemTouchHelper.Callback = CardsSwipeToDeleteCallback(view.context, cardsAdapter, this)
        val itemTouchHelper = ItemTouchHelper(cardsSwipeToDeleteCallback)
        itemTouchHelper.attachToRecyclerView(binding.personalOfficeCardsRecyclerView)

        binding.personalOfficeCardsRecyclerView.addItemDecoration(DefaultItemDecoration(
            leftOffset = view.context.resources.getDimensionPixelSize(R.dimen.general_16dp),
            rightOffset = view.context.resources.getDimensionPixelSize(R.dimen.general_16dp),
            bottomOffset = view.context.resources.getDimensionPixelSize(R.dimen.general_16dp))
        )
    }

    private fun initAddressesRecyclerView(view: View, user: UserEntity) {
        // With a null or empty address list the add-address button is hidden.
        if (user.addresses.isNullOrEmpty())
            binding.personalOfficeAddAddress.visibility = GONE
        // The adapter gets its own mutable copy of the addresses, so removing from it leaves
        // keptAddresses unchanged. The first address is preselected, or none when the list is
        // empty.
        deliveryAdapter = DeliveryAddressAdapter(
            user.addresses?.toMutableList() ?: mutableListOf(),
            if (user.addresses.isNullOrEmpty()) null else user.addresses?.first(), this, true
        )
        binding.personalAddressesRecyclerView.adapter = deliveryAdapter
        val cardsSwipeToDeleteCallback: ItemTouchHelper.Callback = AddressesSwipeToDeleteCallback(
            view.context,
            deliveryAdapter,
            object : SwipeToDeleteCallback.OnItemRemovedListener<AddressEntity> {
                // Removing an address sends the full list of remaining addresses rather than an
                // id. The map is built before the listener is called, so it still includes every
                // address kept so far except the swiped one.
                override fun onItemRemoved(item: AddressEntity) {
                    val newAddresses = initNewAddresses(item)
                    listener.onDeleteAddress(newAddresses) {
                        if (it) {
                            // Uses the same address-text match as initNewAddresses, which keeps
                            // the two in step. With kept A, B, C, deleting B leaves A and C, so a
                            // later deletion of C sends only A.
                            keptAddresses?.removeAll { kept -> kept.address == item.address }
                            (binding.personalAddressesRecyclerView.adapter as DeliveryAddressAdapter).deleteItem(item)
                        } else
                            binding.personalAddressesRecyclerView.adapter?.notifyDataSetChanged()
                    }
                }
            }
        )
        val itemTouchHelper = ItemTouchHelper(cardsSwipeToDeleteCallback)
        itemTouchHelper.attachToRecyclerView(binding.personalAddressesRecyclerView)

        binding.personalAddressesRecyclerView.addItemDecoration(DefaultItemDecoration(
            leftOffset = view.context.resources.getDimensionPixelSize(R.dimen.general_16dp),
            rightOffset = view.context.resources.getDimensionPixelSize(R.dimen.general_16dp),
            bottomOffset = view.context.resources.getDimensionPixelSize(R.dimen.general_16dp))
        )
    }

    // Builds the form fields for all addresses except the one being deleted
    private fun initNewAddresses(deleteAddress: AddressEntity): HashMap<String, String> {
        // Addresses are matched on their address text, so every entry with the same text as the
        // deleted one is dropped. Indices are renumbered from 0, so with A, B, C and B deleted the
        // keys are addresses[0] for A and addresses[1] for C. The list is the user's addresses
        // less those already deleted, not the adapter's. A null field goes through toString and is
        // sent as the text "null".
        val newAddresses: HashMap<String, String> = HashMap()
        // A null keptAddresses gives an empty map, so the listener receives no address fields.
        keptAddresses?.let {
            it.filter {
                it.address != deleteAddress.address
            }.forEachIndexed { index, addressItem ->
                newAddresses["addresses[$index][id_city]"] = addressItem.cityId.toString()
                newAddresses["addresses[$index][street_name]"] = addressItem.streetName.toString()
                newAddresses["addresses[$index][house]"] = addressItem.house.toString()
                newAddresses["addresses[$index][flat]"] = addressItem.flat.toString()
            }
        }
        return newAddresses
    }

    private fun updateUserInfo(user: UserEntity) {
        binding.personalNameTextView.text = user.name
        binding.personalPhoneTextView.text = user.phone
        binding.personalEmailTextView.text = user.email
    }

    /**
     * Open or closed is judged by the list's current laid-out height, not by a flag.
     */
    private fun toggleHistoryContainer(view: View) {
        if (isHistoryVisible(view)) {
            hideHistory(view)
        } else {
            showHistory(view)
        }
    }

    /**
     * Shows the expanded bonus hint: the show control is hidden and the hide arrow and divider
     * appear; hideBonusHint reverses all three.
     */
    private fun showBonusHint() {
        binding.profileShowBonusHint.visibility = GONE
        binding.hideArrowHint.visibility = VISIBLE
        binding.divider.visibility = VISIBLE
    }

    private fun hideBonusHint() {
        binding.profileShowBonusHint.visibility = VISIBLE
        binding.hideArrowHint.visibility = GONE
        binding.divider.visibility = GONE
    }

    /**
     * Animates from the current height down to 0; the bottom divider disappears only when the
     * animation ends. If the list is already closed this runs from 0 to 0.
     */
    private fun hideHistory(view: View) {
        startHistoryAnimation(view, binding.personalOrdersHistoryRecycler.height.toFloat(), 0F, object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.personalOfficeHistoryBottomDivider.visibility = GONE
            }
        })
    }

    private fun showHistory(view: View) {
        // getDimension returns pixels as a float, so the list opens from 0 to that height. When
        // the animation ends the divider is shown and the adapter is refreshed so its rows lay out
        // at the new height.
        startHistoryAnimation(view, 0F, view.context.resources.getDimension(R.dimen.md_eleven_fold_dimen), object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.personalOfficeHistoryBottomDivider.visibility = VISIBLE
                binding.personalOrdersHistoryRecycler.adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Each frame writes the animated value, cut to an Int, into the history list's layout height,
     * and assigning layoutParams again requests a new layout. A value of 153.7 gives a height of
     * 153 px. The end listener runs once the animation finishes, and the duration is
     * ValueAnimator's default.
     */
    private fun startHistoryAnimation(view: View, startValue: Float, endValue: Float, listener: AnimatorListenerAdapter) {
        val animator = ValueAnimator.ofFloat(startValue, endValue)
        animator.addUpdateListener {
            val param: ViewGroup.LayoutParams = binding.personalOrdersHistoryRecycler.layoutParams
            param.height = (it.animatedValue as Float).toInt()
            binding.personalOrdersHistoryRecycler.layoutParams = param
        }
        animator.addListener(listener)
        animator.start()
    }

    /**
     * True for any height above 0, including a list that is part way through opening or closing.
     */
    private fun isHistoryVisible(view: View) = binding.personalOrdersHistoryRecycler.height > 0

}
