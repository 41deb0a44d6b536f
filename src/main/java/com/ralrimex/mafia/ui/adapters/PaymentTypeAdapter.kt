/*
 * Shows the selectable payment methods as a single-choice list and, for cash with delivery,
 * collects the amount the customer will pay with so change can be prepared. Choosing a method
 * clears every isActive flag in the shared list, marks the chosen one, rebinds all rows and
 * reports the choice with the current amount. The cash row's text watcher checks each typed amount
 * against total, stores an accepted one in restOf and reports it through onClick, while restError
 * signals whether the amount was rejected. updateDelivery, upateTotalPrice and setList change the
 * state that binding reads and then rebind every row.
 */
package com.ralrimex.mafia.ui.adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.PaymentMethodEntity
import com.ralrimex.mafia.data.models.enums.PayMethod
import com.ralrimex.mafia.databinding.PaymentTypeItemBinding
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible

class PaymentTypeAdapter(
    private val callback: PaymentAdapterCallback
) :
    RecyclerView.Adapter<PaymentTypeAdapter.PaymentTypeHolder>() {

    inner class PaymentTypeHolder(val binding: PaymentTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so the next bind of this holder can detach it; otherwise recycled rows would
         * collect watchers still tied to an earlier item.
         */
        var restWatcher: TextWatcher? = null
    }

    /**
     * Items are changed in place by updateChoosedPaymentType, and getList hands out this same
     * list.
     */
    private val listP = mutableListOf<PaymentMethodEntity>()
    private var delivery = false
    /**
     * Set only when the typed amount is above total, and cleared to null on a rejected amount or
     * when delivery is off; it is passed along with every selection.
     */
    private var restOf: String? = null
    private var total = 0
    /**
     * Assigned in onCreateViewHolder, which always runs before any bind, so binding can rely on
     * it.
     */
    private lateinit var context: Context

    interface PaymentAdapterCallback {
        fun onClick(pm: PaymentMethodEntity, restOf: String?)
        fun restError(error: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentTypeHolder {
        this.context = parent.context
        return PaymentTypeHolder(
            PaymentTypeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return listP.size
    }

    override fun onBindViewHolder(holder: PaymentTypeHolder, position: Int) {
        val pm = listP[position]
        val binding = holder.binding

        binding.etRestOf.hint = "0 ${context.getString(R.string.all_uah)}"
        binding.btn.text = pm.name
        binding.btn.isChecked = pm.isActive

        // The amount field is shown only for the cash method when it is selected and delivery is
        // on; every other row hides it.
        if (pm.id == PayMethod.CASH.id && pm.isActive && delivery) {
            binding.tvRestOfLabel.visible()
            binding.etRestOf.visible()
        } else {
            binding.tvRestOfLabel.gone()
            binding.etRestOf.gone()
        }

        // The old watcher is removed before setText restores restOf and the new watcher is
        // attached after it, so restoring the text does not trigger validation.
        holder.restWatcher?.let { binding.etRestOf.removeTextChangedListener(it) }
        holder.restWatcher = null
        if (pm.id == PayMethod.CASH.id) {
            binding.etRestOf.setText(restOf)

            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // With delivery on, a non-empty amount up to total (e.g. 300 when total is 350) is
                // an error, cleared and shown red. A larger one is kept, shown black and sent
                // through onClick. Empty text changes nothing. With delivery off the amount is
                // always cleared.
                override fun afterTextChanged(s: Editable?) {
                    // Text that is not a number or does not fit in an Int makes toInt throw; the
                    // catch swallows it and leaves restOf and the colour unchanged.
                    try {
                        if (delivery) {
                            if (!s.isNullOrEmpty()) {
                                if (binding.etRestOf.text.toString().toInt() <= total) {
                                    callback.restError(true)
                                    restOf = null
                                    binding.etRestOf.setTextColor(context.getColor(R.color.red))
                                } else {
                                    callback.restError(false)
                                    restOf = binding.etRestOf.text.toString()
                                    binding.etRestOf.setTextColor(context.getColor(R.color.black))
                                    callback.onClick(pm, restOf)
                                }
                            }
                        } else {
                            restOf = null
                            callback.restError(false)
                        }
                    } catch (_: Exception) {
                    }
                }
            }
            binding.etRestOf.addTextChangedListener(watcher)
            holder.restWatcher = watcher
        }

        binding.btn.setOnClickListener {
            updateChoosedPaymentType(pm)
        }
    }

    /**
     * The full rebind is what shows or hides the cash amount field for the new choice. The
     * callback then reports the method with whatever restOf was last accepted.
     */
    fun updateChoosedPaymentType(pm: PaymentMethodEntity) {
        listP.forEach { it.isActive = false }
        pm.isActive = true
         notifyDataSetChanged()
        callback.onClick(pm, restOf)
    }

    fun updateDelivery(isDelivery: Boolean) {
        // Rebinds only when the flag actually changes.
        if (delivery != isDelivery) {
            delivery = isDelivery
            notifyDataSetChanged()
        }
    }

    fun setList(list: List<PaymentMethodEntity>) {
        listP.clear()
        listP.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Rebinding restores restOf without checking it again, so the new total applies only from the
     * next edit.
     */
    fun upateTotalPrice(total: Int) {
        this.total = total
        notifyDataSetChanged()
    }

    fun getList() = listP
}
