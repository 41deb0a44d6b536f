/*
 * Builds order cards from a fixed list of OrderEntity and passes a tap on the card and a tap on
 * the repeat button to two separate callbacks. onCreateViewHolder stores the parent's context,
 * which the binding helpers use for strings and colors, so a holder must be created before any
 * bind. Each bind fills the status badge and icon, the order number or a placeholder, the total
 * with a currency label, and either a today label or a formatted timestamp.
 */
package com.ralrimex.mafia.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.DeliveryType
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.enums.DeliveryStatus
import com.ralrimex.mafia.databinding.OrderItemBinding
import com.ralrimex.mafia.utils.getResString
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible
import java.text.SimpleDateFormat

class OrdersListAdapter(
    private val listOrders: List<OrderEntity>,
    private val onItemSelected: (OrderEntity) -> Unit,
    private val repeat: (OrderEntity) -> Unit
) : RecyclerView.Adapter<OrdersListAdapter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder; reading it before any holder has been created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = OrderItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = listOrders.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = listOrders[position]
        val binding = holder.binding

        setStatus(binding, entity)

        // A positive syrveNumber shows as the order label plus the number, so 1042 gives the order
        // string followed by " №1042"; zero or a negative number shows the still-being-created
        // text.
        binding.tvAddr.text = if (entity.syrveNumber > 0) {
            context.getString(R.string.order) + " №" + entity.syrveNumber
        } else {
            context.getString(R.string.order_is_creating_now)
        }

        binding.tvPrice.text = "${entity.totalSum} " + getResString(R.string.all_uah)

        binding.orderDate.text = if (entity.isTodayCreated()) {
            getResString(R.string.orders_list_today)
        } else {
            getDate(entity)
        }

        binding.root.setOnClickListener { onItemSelected(entity) }
        binding.btnRepeat.setOnClickListener { repeat(entity) }
    }

    private fun setStatus(binding: OrderItemBinding, order: OrderEntity) {
        // Both views are hidden first because holders are recycled, so only the branch below
        // decides what reappears; the icon defaults to the success drawable.
        binding.btnRepeat.gone()
        binding.tvStatus.gone()

        var ivDeliveryStatus = R.drawable.ic_delivery_success

        // The raw code is resolved to a DeliveryStatus and compared by code, so FINISHED and
        // UNKNOWN share a branch that shows only the repeat button and no badge.
        when (DeliveryStatus.deliveryStatusByCode(order.deliveryStatus).code) {
            DeliveryStatus.FINISHED.code,
            DeliveryStatus.UNKNOWN.code -> {
                binding.btnRepeat.visible()
            }

            DeliveryStatus.CANCELED.code -> {
                ivDeliveryStatus = R.drawable.ic_delivery_cancel
                onAccepted(binding.tvStatus, DeliveryStatus.CANCELED)
            }

            DeliveryStatus.COOKING_COMPLETED.code -> {
                binding.tvStatus.visible()
                // Courier orders use the status's own colors and title; any other delivery type
                // gets the accent tint and the completed text instead.
                if (order.delivery == DeliveryType.COURIER.type) {
                    onAccepted(binding.tvStatus, DeliveryStatus.COOKING_COMPLETED)
                } else {
                    binding.tvStatus.backgroundTintList =
                        ColorStateList.valueOf(context.getColor(R.color.accent))
                    binding.tvStatus.setTextColor(context.getColor(R.color.order_completed_text))
                    binding.tvStatus.text = context.getString(R.string.completed)
                }
            }

            else -> {
                // Every remaining status shows a badge in its own background color, text color and
                // title.
                onAccepted(binding.tvStatus, DeliveryStatus.deliveryStatusByCode(order.deliveryStatus))
            }
        }

        binding.iv.setImageResource(ivDeliveryStatus)
    }

    /**
     * Makes the badge visible and styles it from the status's colorBg, colorText and titleResId,
     * read through the stored context.
     */
    private fun onAccepted(tvStatus: TextView, status: DeliveryStatus) {
        tvStatus.visible()
        tvStatus.backgroundTintList =
            ColorStateList.valueOf(context.getColor(status.colorBg))
        tvStatus.setTextColor(context.getColor(status.colorText))
        tvStatus.text = context.getString(status.titleResId)
    }

    private fun setAddress(order: OrderEntity, tv: TextView) {
        var address = ""
        if (order.delivery == DeliveryType.PICK_UP.type) {
            address = order.restaurant.title ?: DeliveryType.PICK_UP.type
        } else {
            if (order.street != null)
                address += order.street

            if (order.house != null) {
                address += " " + context.getString(R.string.house_short) + " " + order.house
            }
            if (order.house != null) {
                address += " " + context.getString(R.string.flat_short) + " " + order.house
            }
        }
        tv.text = address
    }

    /**
     * Formats createAtDate as day.month.year and hour:minute joined by a fixed separator. If any
     * step throws, it returns the raw createdAt string, or an empty string when createdAt is null.
     */
    private fun getDate(order: OrderEntity): String {
        var date = order.createdAt ?: ""
        try {
            // New formatter instances are built on each call and use the device's default locale.
            val sdfDate = SimpleDateFormat("dd.MM.yyyy")
            val sdfTime = SimpleDateFormat("HH:mm")

            val validDate = order.createAtDate

            date = sdfDate.format(validDate) + " \u043e " + sdfTime.format(validDate)
        } catch (e: Exception) {
        }
        return date
    }

    private fun getStatus(resources: Resources, order: OrderEntity): SpannableString {
        val status = resources.getString(R.string.order_status_new)
        val color = resources.getColor(order.state.colorResId)
        val spanStatus = SpannableString(status)
        spanStatus.setSpan(
            ForegroundColorSpan(color),
            0,
            status.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spanStatus
    }

    /**
     * Exposes the generated binding so that onBindViewHolder can reach the card's views directly.
     */
    class ViewHolder(val binding: OrderItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Treats two orders as the same item when their ids match, and as unchanged when they are
     * equal under OrderEntity's equals.
     */
    private class ItemCallback : DiffUtil.ItemCallback<OrderEntity>() {

        override fun areItemsTheSame(oldItem: OrderEntity, newItem: OrderEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: OrderEntity, newItem: OrderEntity): Boolean {
            return oldItem == newItem
        }
    }
}
