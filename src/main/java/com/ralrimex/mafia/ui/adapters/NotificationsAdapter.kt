/*
 * Shows NotificationEntity rows in a RecyclerView and reports taps through
 * OnNotificationClickListener. Each holder gets the listener when it is created. It binds the
 * title, the message and a shortened date, shows an action button for every type except DEFAULT,
 * and dims viewed items. The list given to the constructor is the one counted and bound, and the
 * click rule in bind decides which taps reach the listener.
 */
package com.ralrimex.mafia.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.NotificationEntity
import com.ralrimex.mafia.data.models.enums.NotificationType
import com.ralrimex.mafia.databinding.NotificationItemBinding
import com.ralrimex.mafia.utils.getResString
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible
import java.util.ArrayList

class NotificationsAdapter(
    private var notificationList: List<NotificationEntity>,
    private var listener: OnNotificationClickListener
) : RecyclerView.Adapter<NotificationsAdapter.NotificationsViewHolder>() {

    private var originalList: List<NotificationEntity> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.notification_item, parent, false)
        return NotificationsViewHolder(view, listener)
    }

    override fun getItemCount(): Int = notificationList.size

    inner class NotificationsViewHolder(
        itemView: View,
        private val listener: OnNotificationClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: NotificationEntity) = with(NotificationItemBinding.bind(itemView)) {

            tvTitle.text = item.title
            tvMessage.text = item.message
            // Shows the date string without its last eight characters; a string of eight or fewer
            // characters becomes empty.
            tvDate.text = item.date.dropLast(8)

            val notificationType = item.notificationType

            if (notificationType == NotificationType.DEFAULT) {
                btnAction.gone()
            } else {
                btnAction.visible()
                // Each non-DEFAULT type supplies its own button label resource through textBntRes.
                tvBtnText.text = getResString(notificationType.textBntRes)
            }

            // Passes isViewed, so a viewed item (true) is dimmed to 0.6 alpha, loses its dot and
            // gets the gray button, while an unviewed item stays fully opaque with the dot and the
            // accent button.
            setNotReaded(this, item.isViewed)

            root.setOnClickListener {
                // A viewed DEFAULT notification ignores taps; any other type, or any unviewed
                // item, is passed to the listener.
                if (notificationType != NotificationType.DEFAULT || !item.isViewed) {
                    listener.onOkClick(item)
                }
            }
        }

        private fun setNotReaded(binding: NotificationItemBinding, isNew: Boolean) = with(binding) {
            val views = listOf(tvTitle, tvDate, tvMessage)
            // Both branches set alpha, dot visibility and button background, so a recycled row
            // never keeps the previous item's look.
            val alpha = if (isNew) 0.6F else 1F

            views.forEach { it.alpha = alpha }

            if (isNew) ivDotNew.gone() else ivDotNew.visible()

            if (isNew) btnAction.setBackgroundResource(R.drawable.bg_btn_gray_4)
            else btnAction.setBackgroundResource(R.drawable.bg_btn_accent_4)
        }
    }

    override fun onBindViewHolder(holder: NotificationsViewHolder, position: Int) =
        holder.bind(notificationList[position])

    private fun resetFilter() {
        notificationList = originalList
        notifyDataSetChanged()
    }

    interface OnNotificationClickListener {
        fun onOkClick(item: NotificationEntity)
    }
}
