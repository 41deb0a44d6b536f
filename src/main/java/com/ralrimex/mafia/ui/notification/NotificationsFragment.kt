/*
 * Shows the user's notifications and marks them read, either one at a time when a row is tapped or
 * all at once after the user confirms a dialog. Two view model results drive the screen. The
 * notifications result refills the list that the adapter shares. The read result either reloads
 * everything or marks a single entry as viewed. The isReadAll flag, set before each read request,
 * decides which of these two paths the read observer takes, and the list is fetched again on every
 * resume.
 */
package com.ralrimex.mafia.ui.notification

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.NotificationEntity
import com.ralrimex.mafia.data.models.enums.NotificationType
import com.ralrimex.mafia.databinding.NotificationsFragmentBinding
import com.ralrimex.mafia.ui.adapters.NotificationsAdapter
import com.ralrimex.mafia.ui.custom.DefaultItemDecoration
import com.ralrimex.mafia.ui.custom.showSnack
import com.ralrimex.mafia.ui.dialog.ActionDialogFragment
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.ui.orders.OrdersActivity
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(), NotificationsAdapter.OnNotificationClickListener,
    ActionDialogFragment.ActionDialogClickListener {

    private val viewModel: NotificationsViewModel by viewModels()
    private lateinit var adapter: NotificationsAdapter
    private lateinit var binding: NotificationsFragmentBinding
    /**
     * The adapter is built on this same list object, so it is cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old rows.
     */
    private var listNotif: MutableList<NotificationEntity> = mutableListOf()
    /**
     * Only the value from the most recent read request matters: true sends the read result to a
     * full reload, false to a single-row update.
     */
    private var isReadAll: Boolean = false

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = NotificationsFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun subscribeObservables() {
        viewModel.notificationsData.observe(viewLifecycleOwner) {
            // The progress bar is hidden on every emission and shown again only for LOADING.
            binding.pb.gone()
            when (it?.status) {
                Resource.Status.LOADING -> {
                    binding.pb.visible()
                }
                Resource.Status.SUCCESS -> {
                    // An empty or null result also clears rows shown earlier, so stale
                    // notifications do not stay on screen.
                    if (it.data.isNullOrEmpty()) {
                        binding.plugC.visible()//загрушка на экран
                        binding.notificationToolbar.bntReadAll.gone()
                        listNotif.clear()
                        adapter.notifyDataSetChanged()
                    } else {
                        binding.plugC.gone()
                        listNotif.clear()
                        listNotif.addAll(it.data)
                        adapter.notifyDataSetChanged()

                        // The toolbar dot and the navigation badge follow the unread count.
                        val countNewMessage = viewModel.getNotReadMessages(listNotif)
                        // For example, 3 unread notifications show the read-all button and the
                        // dot, and the badge receives 3. A count of 0 hides both, and showDotNew
                        // still receives 0.
                        if (countNewMessage == 0) {
                            binding.notificationToolbar.bntReadAll.gone()
                            binding.notificationToolbar.ivDotNew.gone()
                        } else {
                            binding.notificationToolbar.bntReadAll.visible()
                            binding.notificationToolbar.ivDotNew.visible()
                        }
                        navigation.showDotNew(countNewMessage)
                    }
                }
                // The placeholder is shown, but the current rows and toolbar buttons are left as
                // they were.
                Resource.Status.ERROR -> {
                    binding.plugC.visible()//загрушка на экран
                }
                else -> {
                }
            }
        }

        observe(viewModel.notificationRead) {
            binding.pb.gone()
            when (it.status) {
                Resource.Status.LOADING -> {
                    binding.pb.visible()
                }
                Resource.Status.SUCCESS -> {
                    // After read-all, the whole list is fetched again rather than each row being
                    // updated, which also refreshes the dot and the badge.
                    if (isReadAll) {
                        showSnack(
                            requireContext(), binding.root,
                            getString(R.string.read_all_notification_are_success)
                        )
                        viewModel.getNotifications()
                    } else {
                        // Only the first returned id is used. If no loaded notification has that
                        // id, the observer returns without redrawing.
                        it.data?.items?.let { items ->
                            val id = items[0]
                            val lst = listNotif.firstOrNull { notification ->
                                notification.id == id
                            } ?: return@observe
                            // The entity is changed in place, so the unread dot and the navigation
                            // badge stay as they were until the next reload.
                            lst.isViewed = true
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    showSnack(
                        requireContext(), binding.root,
                        getString(R.string.error_whats_happened),
                        success = false
                    )
                }
                else -> {
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        clicks()
        initContentRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on each resume brings the list up to date after returning from a screen opened
        // from a notification.
        viewModel.getNotifications()
    }

    override fun onOkClick(item: NotificationEntity) {
        // Clearing the flag makes the coming read result update only this row.
        isReadAll = false
        // The read request is sent for every type before any navigation. Types other than the
        // three below are only marked read.
        viewModel.readNotification(item.id)
        when (item.notificationType) {

            NotificationType.BALANCE -> {
                showQrCodeFragment()
            }
            NotificationType.GET_ORDER -> {
                val intent = Intent(requireContext(), OrdersActivity::class.java)
                // If data or orderId is null, the extra is stored as null.
                intent.putExtra("INTENT_ORDER_ID", item.data?.orderId)
                startActivity(intent)
            }
            NotificationType.ORDER_REVIEW -> {
                val intent = Intent(requireContext(), OrdersActivity::class.java)
                intent.putExtra("INTENT_ORDER_ID", item.data?.orderId)
                // This is the same as GET_ORDER, with an added flag that asks OrdersActivity for
                // the review flow.
                intent.putExtra("INTENT_ORDER_REVIEW", true)
                startActivity(intent)
            }
            else -> {}

        }
    }

    private fun initContentRecyclerView() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = NotificationsAdapter(listNotif, this)
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(
            DefaultItemDecoration(
                resources.getDimensionPixelSize(R.dimen.general_16dp),
                resources.getDimensionPixelSize(R.dimen.general_16dp),
                resources.getDimensionPixelSize(R.dimen.general_16dp),
                resources.getDimensionPixelSize(R.dimen.general_16dp)
            )
        )
    }

    private fun clicks() {
        binding.notificationToolbar.notificationToolbarMenuImageView.setOnClickListener {
            navigation.openMenu()
        }
        binding.notificationToolbar.bntReadAll.setOnClickListener {
            readAllMessage()
        }
        binding.btnGoToMain.setOnClickListener {
            val intent = Intent(requireContext(), MainActivity::class.java)
            // Clearing the task leaves MainActivity as the only activity, so pressing back does
            // not return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    private fun readAllMessage() {
        // Shown as a child, so a dialog restored without its listener finds this fragment.
        ActionDialogFragment.newInstance(R.string.read_all_messages_, this).show(childFragmentManager, "ActionDialogFragment")
    }

    override fun onYes() {
        // This is reached only through the confirmation dialog, so all notifications are marked
        // read only after the user agrees.
        isReadAll = true
        viewModel.readAllNotification()
    }

}
