/*
 * Collects a one-to-five star rating in a rounded, cancellable dialog. Each star click writes its
 * number into the rate LiveData. The observer registered in initView repaints the stars. For any
 * value above zero it also passes the rating and the comment field's current text to the listener
 * and dismisses. A star tap therefore submits at once, so the comment has to be typed before a
 * star is tapped.
 */
package com.ralrimex.mafia.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.OrderReviewDialogBinding

class OrderReviewDialogFragment : BaseDialogFragment() {

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        this.isCancelable = true
        return super.onCreateDialog(savedInstanceState)
    }

    private lateinit var binding: OrderReviewDialogBinding
    private var listener: ReviewDialogClickListener? = null
    /**
     * Starts at 0, which the observer treats as no choice: all stars are empty and no callback is
     * made.
     */
    private val rate = MutableLiveData<Int>(0)
    private var listOfStar = listOf<ImageView>()

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = OrderReviewDialogBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun initView(view: View) {
        // Runs before observe so that listOfStar already holds the five stars when the observer
        // repaints them.
        initClickListeners(view)

        rate.observe(viewLifecycleOwner) {
            listOfStar.forEachIndexed { index, imageView ->
                if (index + 1 <= it) {
                    imageView.setImageResource(R.drawable.ic_rate_star_fill)
                } else {
                    imageView.setImageResource(R.drawable.ic_rate_star_empty)
                }
            }
            if (it > 0) {
                listener?.onRate(it, binding.tilComment.editText?.text.toString())
                dismiss()
            }
        }
    }


    private fun initClickListeners(view: View) {
        listOfStar = listOf(
            binding.s1, binding.s2, binding.s3, binding.s4, binding.s5
        )
        binding.s1.setOnClickListener { rate.value = 1 }
        binding.s2.setOnClickListener { rate.value = 2 }
        binding.s3.setOnClickListener { rate.value = 3 }
        binding.s4.setOnClickListener { rate.value = 4 }
        binding.s5.setOnClickListener { rate.value = 5 }
    }


    companion object {
        fun newInstance(listener: ReviewDialogClickListener): OrderReviewDialogFragment {
            return OrderReviewDialogFragment().apply { this.listener = listener }
        }
    }

    interface ReviewDialogClickListener {
        fun onRate(rate: Int, comment: String)
    }

}
