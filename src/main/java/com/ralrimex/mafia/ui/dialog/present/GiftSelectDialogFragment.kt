/*
 * Shows a dialog fragment whose view comes from a binding. It reports a picked gift to a
 * PresentSelectListener. newInstance stores the product and selected ids in the arguments bundle
 * and attaches the listener directly. GiftsAdapter calls back into onGiftClick, which forwards the
 * choice and closes the dialog. The binding is kept in a field, so the helpers that touch views
 * need getContentViewId to have run first.
 */
package com.ralrimex.mafia.ui.dialog.present

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.PresentEntity
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.databinding.PresentSelectDialogLayoutBinding
import com.ralrimex.mafia.ui.adapters.GiftsAdapter
import com.ralrimex.mafia.ui.custom.DefaultItemDecoration
import com.ralrimex.mafia.ui.dialog.BaseDialogFragment
import javax.inject.Inject

class GiftSelectDialogFragment : BaseDialogFragment(), GiftsAdapter.GiftCallback {

    interface PresentSelectListener {
        fun onPresentChoose(present: ProductEntity)
    }

    @Inject
    lateinit var viewModel: ProductDetailsVM

    private lateinit var binding: PresentSelectDialogLayoutBinding

    /**
     * Set by newInstance or setListener. While it is null, a gift click only dismisses the dialog.
     */
    private var listener: PresentSelectListener? = null


    /**
     * Inflates the layout, keeps the binding for the helper methods, and hands the root view to
     * the base class.
     */
    override fun getContentViewId(container: ViewGroup?) = PresentSelectDialogLayoutBinding.inflate(layoutInflater, container, false).also {
        binding = it
    }.root

    override fun initView(view: View) {
        arguments?.getInt(KEY_BUNDLE_PS_PRODUCT_ID)
    }

    /**
     * Notifies the listener first, then dismisses. The !! throws if the fragment has no dialog at
     * that moment.
     */
    override fun onGiftClick(present: ProductEntity) {
        listener?.onPresentChoose(present)
        dialog!!.dismiss()
    }

    fun setListener(listener: PresentSelectListener) {
        this.listener = listener
    }

    private fun initPresentRecyclerView(presentList: List<ProductEntity>) {
        // Each call adds another decoration on top of any already on the RecyclerView.
        binding.presentSelectDialogRecyclerView.addItemDecoration(
            DefaultItemDecoration(
                resources.getDimensionPixelSize(R.dimen.general_16dp),
                resources.getDimensionPixelSize(R.dimen.md_half_dimen),
                0,
                0
            )
        )
        // The adapter is given this fragment as its GiftCallback, which routes clicks to
        // onGiftClick.
        binding.presentSelectDialogRecyclerView.adapter = GiftsAdapter(presentList, this)
    }

    /**
     * Copies the given presents and appends a default entry with id 0 at the end. For example, two
     * presents give three entries with the default at index 2. A null or empty list gives just the
     * default.
     */
    private fun generatePresentsList(presentList: List<PresentEntity>?): List<PresentEntity> {
        val list = mutableListOf<PresentEntity>()
        presentList?.run {
            list.addAll(this)
        }

        val defaultPresentTitle = getString(R.string.all_default_present_title)
        list.add(PresentEntity(0, defaultPresentTitle))

        return list
    }

    private fun showLoading() {
        binding.presentSelectDialogProgressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.presentSelectDialogProgressBar.visibility = View.GONE
    }

    companion object {

        private const val KEY_BUNDLE_PS_PRODUCT_ID = "key_bundle_product_id"
        private const val KEY_BUNDLE_PS_SELECTED_PRESENT_ID = "key_bundle_selected_present_id"

        /**
         * The ids travel in the arguments bundle. The listener is held only in the fragment
         * instance.
         */
        fun newInstance(productId: Int, selectedId: Int, listener: PresentSelectListener): GiftSelectDialogFragment {
            val fragment = GiftSelectDialogFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_BUNDLE_PS_PRODUCT_ID, productId)
            bundle.putInt(KEY_BUNDLE_PS_SELECTED_PRESENT_ID, selectedId)
            fragment.arguments = bundle
            fragment.setListener(listener)
            return fragment
        }

    }

}
