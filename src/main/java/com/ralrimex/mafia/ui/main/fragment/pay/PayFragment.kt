/*
 * Shows the payment page for an order and polls the invoice until it is paid or fails. initView
 * reads the order id and total from the arguments and requests pay info. On success,
 * handlePayInfoLoaded loads the page into the WebView and starts a main-looper Runnable that calls
 * checkPayment every 3 seconds. mRunnable marks the current polling round. A paid or failed check
 * clears it, stops the handler and shows OrderCreateDialogFragment. That dialog then either clears
 * the cart and empties the back stack, or retries the pay request.
 */
package com.ralrimex.mafia.ui.main.fragment.pay

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.remote.response.PayOrderResponse
import com.ralrimex.mafia.databinding.PayFragmentBinding
import com.ralrimex.mafia.ui.core.BaseFragment
import com.ralrimex.mafia.ui.dialog.OrderCreateDialogFragment
import com.ralrimex.mafia.ui.main.MainViewModel
import com.ralrimex.mafia.utils.FacebookAnalytics
import com.ralrimex.mafia.utils.PreferenceHelper
import com.ralrimex.mafia.utils.locale.ILocaleUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayFragment : Hilt_PayFragment(), View.OnClickListener {
    internal val viewModel: PayViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var binding: PayFragmentBinding
    private lateinit var handler: Handler
    private var mRunnable: Runnable? = null

    @Inject
    lateinit var localeUtil: ILocaleUtil

    /**
     * Whole-unit amount that is multiplied by 100 before each loadPay call, so 25 is sent as 2500.
     * While it is null, both the purchase event and the retry are skipped.
     */
    internal var total: Int? = null
    internal lateinit var orderId: String

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = PayFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun subscribeObservables() {
        // ERROR goes straight to the failure dialog. LOADING and null emissions are ignored.
        viewModel.loadPay.observe(this) { res ->
            when (res?.status) {
                Resource.Status.SUCCESS -> handlePayInfoLoaded(res?.data)
                Resource.Status.ERROR -> finishOrder(false)
                Resource.Status.LOADING, null -> Unit
            }
        }
    }

    /**
     * On failure, a click reloads pay info for the same order, and the new SUCCESS result restarts
     * polling through handlePayInfoLoaded.
     */
    private fun finishOrder(success: Boolean) {
        val total = total
        if (success && total != null) {
            val analytics = FacebookAnalytics()
            analytics.purchase(requireContext(), total, orderId)
        }
        OrderCreateDialogFragment.newInstance(success, null, object : OrderCreateDialogFragment.OrderCreateDialogClickListener {
            override fun onClick() {
                if (success) {
                    val pref = PreferenceHelper.defaultPrefs(requireContext())
                    PreferenceHelper.set(pref, "KEY_PREF_CART", null)
                    val fragmentManager = activity!!.supportFragmentManager
                    firebaseAnalytics.logEvent("order_received", null)
                    // The count is read once before the loop, so one pop is requested for each
                    // entry that exists at that moment.
                    val backStackSize = fragmentManager.backStackEntryCount
                    for (i in 0 until backStackSize) {
                        fragmentManager.popBackStack()
                    }
                } else {
                    val total = this@PayFragment.total
                    if (total != null) {
                        viewModel.loadPay(orderId, total * 100)
                    }
                }
            }
        }).show(parentFragmentManager, "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListeners()
        // This must run before the next line, because orderId is lateinit and is only set here.
        initArgs()
        total?.let { viewModel.loadPay(orderId, it * 100) }
        setupWebView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.payToolbarBackButton -> parentFragmentManager.popBackStack()
            else -> Unit
        }
    }

    private fun initListeners() {
        binding.payToolbar.payToolbarBackButton.setOnClickListener(this)
    }

    private fun initArgs() {
        orderId = arguments?.getString(KEY_BUNDLE_ORDER_ID)
            ?: throw IllegalArgumentException("Token can't be null!")

        total = arguments?.getInt(KEY_BUNDLE_TOTAL_PRICE_ORDER)
            ?: throw IllegalArgumentException("Token can't be null!")
    }

    private fun handlePayInfoLoaded(info: PayOrderResponse?) {
        if (info == null) {
            finishOrder(false)
            return
        }

        binding.payFragmentWebView.loadUrl(info.pageURL)

        // Stop the polling started by an earlier load before replacing the handler
        if (mRunnable != null) {
            // Checking mRunnable first ensures handler was assigned by an earlier call, since
            // handler is lateinit and only set below.
            handler.removeCallbacksAndMessages(null)
        }
        handler = Handler(Looper.getMainLooper())

        // Poll the invoice status every 3 seconds
        mRunnable = object : Runnable {
            override fun run() {
                checkPayment(info.invoiceID)
                // The runnable reposts itself, so checks keep firing every 3000 ms without waiting
                // for earlier responses. Several requests can therefore be in flight until the
                // callbacks are removed.
                handler.postDelayed(this, 3000)
            }
        }
        handler.post(mRunnable!!)
    }

    private fun setupWebView() {
        binding.payFragmentWebView.webViewClient = WebViewClient()
        binding.payFragmentWebView.settings.javaScriptEnabled = true
        binding.payFragmentWebView.settings.setSupportZoom(true)
    }

    private fun checkPayment(invoiceID: String) {
        // Captures the round that is active when the request is made, so its response can be
        // matched against mRunnable later.
        val runnable = mRunnable
        val payment = viewModel.checkPayment(invoiceID)
        payment.observe(this) { res ->
            payment.removeObservers(this)
            // Responses from a finished or replaced polling round are ignored.
            if (runnable == null || runnable !== mRunnable) return@observe
            if (res.status == Resource.Status.SUCCESS) {
                // A successful response whose status is not true leaves polling running for the
                // next tick.
                if (res.data?.data?.status == true) {
                    // Clearing mRunnable before the dialog makes any later response from this
                    // round fail the identity check above.
                    mRunnable = null
                    finishOrder(true)
                    handler.removeCallbacksAndMessages(null)
                }
            } else {
                // Any status other than SUCCESS ends the round as a failure.
                mRunnable = null
                finishOrder(false)
                handler.removeCallbacksAndMessages(null)
            }
        }
    }

    override fun onDestroyView() {
        // The screen going stops the polling.
        if (mRunnable != null) {
            // The mRunnable guard also keeps this from touching handler when it was never
            // assigned.
            handler.removeCallbacksAndMessages(null)
        }
        super.onDestroyView()
    }

    companion object {
        private const val KEY_BUNDLE_ORDER_ID = "KEY_BUNDLE_ORDER_ID"
        private const val KEY_BUNDLE_TOTAL_PRICE_ORDER = "KEY_BUNDLE_TOTAL_PRICE_ORDER"

        /**
         * The total is stored unscaled. Scaling to hundredths happens only when pay info is
         * requested.
         */
        fun newInstance(idOrder: String, total: Int): PayFragment =
            PayFragment().apply { arguments = Bundle().apply {
                    putString(KEY_BUNDLE_ORDER_ID, idOrder)
                    putInt(KEY_BUNDLE_TOTAL_PRICE_ORDER, total)
                }
            }
    }
}
