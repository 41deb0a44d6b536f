/*
 * A three-option selector: the layout is inflated into this LinearLayout, and this view handles
 * clicks on the two text views and on typePaymentGPay, passing each click to the listener given by
 * init. A click does not restyle anything itself; the caller must then call setSelected with the
 * option index, which retitles and recolors all three views. Call init first, because until then
 * no listener receives clicks and setSelected has no titles to fall back on.
 */
package com.ralrimex.mafia.ui.custom.type

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.TypePaymentSelectionViewBinding

/**
 * Here [TypePaymentSelectionView] this is custom view to switch between three types.
 */
class TypePaymentSelectionView(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs), View.OnClickListener {

    /**
     * Stays null unless init got exactly TYPES_COUNT items; while null, setSelected can show only
     * selectedTitle, or null text.
     */
    private var typeList: List<TypeItem>? = null
    private var binding: TypePaymentSelectionViewBinding
    private var listener: TypeSelectedListener? = null

    /**
     * Bound once here; this same instance handles all three clicks, and onClick tells them apart
     * by view id.
     */
    init {
        val view = View.inflate(context, R.layout.type_payment_selection_view, this)
        binding = TypePaymentSelectionViewBinding.bind(view)
        binding.typeSelectionFirstTextView.setOnClickListener(this)
        binding.typeSelectionSecondTextView.setOnClickListener(this)
        binding.typePaymentGPay.setOnClickListener(this)
    }

    /**
     * A null view or any other id is ignored, and before init no listener exists, so clicks do
     * nothing.
     */
    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.typePaymentGPay -> listener?.onZeroSelected()
            R.id.typeSelectionFirstTextView -> listener?.onFirstSelected()
            R.id.typeSelectionSecondTextView -> listener?.onSecondSelected()
        }
    }

    /**
     * The listener is stored before the size check, so a list of the wrong length still enables
     * callbacks but leaves the titles untouched. Only entries 0 and 1 are written to views; the
     * third is kept but never shown.
     */
    fun init(typeList: List<TypeItem>, listener: TypeSelectedListener) {
        this.listener = listener
        if (typeList.size != TYPES_COUNT) return
        this.typeList = typeList
        binding.typeSelectionFirstTextView.text = typeList.first().title
        binding.typeSelectionSecondTextView.text = typeList[1].title
    }

    /**
     * Change color to selected text
     */
    fun setSelected(isSelected: Int, selectedTitle: String?) {
        // isSelected 1, 2 or 0 picks the first text view, the second text view or typePaymentGPay.
        // The picked view gets the filled white background, and black text if it is a text view;
        // the others get a gray border and hint-color text. Any other value changes nothing.
        // Example: setSelected(2, "Cash") shows "Cash" on the second view and typeList[0].title on
        // the first.
        val textHintColor = ContextCompat.getColor(context, R.color.hintTextColor)
        val blackColor = ContextCompat.getColor(context, android.R.color.black)
        when(isSelected){
            1 -> {
                binding.typeSelectionFirstTextView.text = selectedTitle ?: typeList?.get(0)?.title
                binding.typeSelectionFirstTextView.setTextColor(blackColor)
                binding.typeSelectionFirstTextView.setBackgroundResource(R.drawable.bg_rounded_fill_white_8dp_radius)
                binding.typeSelectionSecondTextView.text = typeList?.get(1)?.title
                binding.typeSelectionSecondTextView.setTextColor(textHintColor)
                binding.typeSelectionSecondTextView.setBackgroundResource(R.drawable.bg_rounded_border_gray_8dp_radius)
                binding.typePaymentGPay.setBackgroundResource(R.drawable.bg_rounded_border_gray_8dp_radius)
            }
            2 -> {
                binding.typeSelectionFirstTextView.text = typeList?.first()?.title
                binding.typeSelectionFirstTextView.setTextColor(textHintColor)
                binding.typeSelectionFirstTextView.setBackgroundResource(R.drawable.bg_rounded_border_gray_8dp_radius)
                binding.typeSelectionSecondTextView.text = selectedTitle ?: typeList?.get(1)?.title
                binding.typeSelectionSecondTextView.setTextColor(blackColor)
                binding.typeSelectionSecondTextView.setBackgroundResource(R.drawable.bg_rounded_fill_white_8dp_radius)
                binding.typePaymentGPay.setBackgroundResource(R.drawable.bg_rounded_border_gray_8dp_radius)
            }
            // Both text views return to their list titles here, so a selectedTitle passed with 0
            // is not shown.
            0 -> {
                binding.typePaymentGPay.setBackgroundResource(R.drawable.bg_rounded_fill_white_8dp_radius)
                binding.typeSelectionFirstTextView.text = typeList?.first()?.title
                binding.typeSelectionFirstTextView.setTextColor(textHintColor)
                binding.typeSelectionFirstTextView.setBackgroundResource(R.drawable.bg_rounded_border_gray_8dp_radius)
                binding.typeSelectionSecondTextView.text = typeList?.get(1)?.title
                binding.typeSelectionSecondTextView.setTextColor(textHintColor)
                binding.typeSelectionSecondTextView.setBackgroundResource(R.drawable.bg_rounded_border_gray_8dp_radius)
            }
        }
    }

    /**
     * The method names follow the indices used by setSelected: zero for typePaymentGPay, first and
     * second for the text views.
     */
    interface TypeSelectedListener {
        fun onZeroSelected()
        fun onFirstSelected()
        fun onSecondSelected()
    }

    companion object {
        const val TYPES_COUNT = 3
    }

}
