/*
 * Dialog where the user enters how many bonuses to spend on an order, and which hands the entered
 * text to a listener. newInstance stores the available bonus count and the order total in
 * arguments and sets the listener, and initView reads them back. A text watcher keeps the add
 * button enabled only while the entry is a number no larger than either value. Pressing the
 * button, or the pre-order time callback, reports the string to the listener and dismisses the
 * dialog.
 */
package com.ralrimex.mafia.ui.main.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.FragmentBonusesBinding
import com.ralrimex.mafia.ui.adapters.address.PreOrderTimeAdapter
import com.ralrimex.mafia.ui.dialog.BaseDialogFragment

class BonusesDialogFragment : BaseDialogFragment(), PreOrderTimeAdapter.PreOrderTimeClickListener {

    private lateinit var binding: FragmentBonusesBinding
    private var listener: BonusesDialogClickListener? = null

    var totalCost: Int = 0
    var bonusCount: String = "0"

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = FragmentBonusesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resize mode lets the dialog shrink above the soft keyboard instead of being covered by
        // it.
        dialog!!.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener passed to newInstance takes priority. Otherwise the parent fragment is tried
        // before the host context, and if neither implements the interface, selections are
        // reported nowhere.
        if (listener == null) {
            listener = parentFragment as? BonusesDialogClickListener
                ?: context as? BonusesDialogClickListener
        }
    }

    override fun initView(view: View) {
        initBonuses(view)
    }

    private fun initBonuses(view: View) {
        // Missing arguments fall back to zero, so the button stays disabled for any entry above
        // zero.
        bonusCount = arguments?.getString(KEY_BUNDLE_BONUSES_COUNT) ?: "0"
        totalCost = arguments?.getInt(KEY_BUNDLE_TOTAL_COST) ?: 0
        Log.e("TAG", totalCost.toString())
        binding.bonusesCount.text =
            context?.resources?.getQuantityString(
                R.plurals.plurals_bonuses,
                bonusCount.toInt(),
                bonusCount
            )
        binding.bonusesEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // The button is enabled only when the entry parses as an Int that is at most
                    // both the bonus balance and the total. For example, with balance 300 and
                    // total 250, an entry of 200 enables it and 260 disables it. Empty or
                    // non-numeric text throws on parsing and lands in the catch, which disables
                    // the button.
                    binding.bonusesAddButton.isEnabled =
                        (bonusCount.toInt() >= binding.bonusesEditText.text.toString()
                            .toInt() && totalCost >= binding.bonusesEditText.text.toString()
                            .toInt())
                } catch (e: Exception) {
                    binding.bonusesAddButton.isEnabled = false
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.bonusesAddButton.setOnClickListener {
            listener?.onBonusesSelected(binding.bonusesEditText.text.toString())
            dismiss()
        }
    }

    /**
     * Same outcome as the add button, but the string comes from the adapter callback instead of
     * the edit field.
     */
    override fun onPreOrderTimeSelect(bonusesSelected: String) {
        listener?.onBonusesSelected(bonusesSelected)
        dismiss()
    }

    interface BonusesDialogClickListener {
        fun onBonusesSelected(bonusesSelected: String)
    }

    companion object {

        private const val KEY_BUNDLE_BONUSES_COUNT = "KEY_BUNDLE_BONUSES_COUNT"
        private const val KEY_BUNDLE_TOTAL_COST = "KEY_BUNDLE_TOTAL_COST"
        fun newInstance(
            bonusesCount: String?,
            totalCost: Int,
            listener: BonusesDialogClickListener
        ): BonusesDialogFragment {
            val fragment = BonusesDialogFragment()
            val args = Bundle()
            args.putString(KEY_BUNDLE_BONUSES_COUNT, bonusesCount)
            args.putInt(KEY_BUNDLE_TOTAL_COST, totalCost)
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }
}
