/*
 * Shows the user's bonus card. initView reads the QrCodeEntity stored by newInstance and fills the
 * bonus balance, the card number and a QR image encoded from the card number. The info button
 * opens BonusFragment, and the back button pops the parent fragment manager's back stack. Before
 * the base class builds the view, onCreateView asks the host MainActivity to turn the light status
 * bar off.
 */
package com.ralrimex.mafia.ui.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.QrCodeEntity
import com.ralrimex.mafia.databinding.QrCodeDialogLayoutBinding
import com.ralrimex.mafia.ui.core.BaseFragment
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.ui.profile.BonusFragment
import timber.log.Timber

class QrFragment : BaseFragment() {

    private lateinit var binding: QrCodeDialogLayoutBinding
    private lateinit var qrCodeEntity: QrCodeEntity

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = QrCodeDialogLayoutBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws when the fragment was created without the entity in its arguments.
        qrCodeEntity = arguments?.getParcelable(KEY_BUNDLE_QR)!!
        // A null balance shows as 0. The count selects the plural form and is also passed as the
        // formatted argument, so 5 picks the form used for five.
        val bonuses = qrCodeEntity.bonusAmount ?: 0
        binding.tvBalanceValue.text =
            context?.resources?.getQuantityString(R.plurals.plurals_bonuses, bonuses, "$bonuses")
        binding.personalOfficeBonusCardNumber.text = qrCodeEntity.cardNo
        binding.ivQrCode.setImageBitmap(getBarcodeImage(qrCodeEntity.cardNo))

        binding.toolbar.btnInfo.setOnClickListener {
            setFragment(BonusFragment(), "bonuses")
        }
        binding.toolbar.btnBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast fails when the host is not MainActivity; the exception is swallowed so the page
        // still opens, only without the status bar change.
        try {
            (activity as MainActivity).setLightStatusBar(false)
        } catch (e: Exception) {
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * Encodes value as a square QR matrix whose side comes from the qr_size_200dp dimension in
     * pixels, then renders it to a bitmap. Any encoding error is logged and yields null, which
     * leaves the image view empty.
     */
    private fun getBarcodeImage(value: String): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        return try {
            val bitMatrix = multiFormatWriter.encode(
                value,
                BarcodeFormat.QR_CODE,
                resources.getDimension(R.dimen.qr_size_200dp).toInt(),
                resources.getDimension(R.dimen.qr_size_200dp).toInt()
            )
            val barcodeEncoder = BarcodeEncoder()
            val barcodeBitmap = barcodeEncoder.createBitmap(bitMatrix)

            barcodeBitmap
        } catch (e: Exception) {
            e.message?.let { Timber.e(it) }
            null
        }
    }


    companion object {
        private const val KEY_BUNDLE_QR = "key_bundle_qr"
        fun newInstance(data: QrCodeEntity): QrFragment {
            return QrFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE_QR, data)
                }
            }
        }
    }

}
