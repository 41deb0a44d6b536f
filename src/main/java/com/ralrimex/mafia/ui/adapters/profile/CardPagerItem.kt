/*
 * Builds one pager page that shows a QR image made from the first value of qrInfo and shows the
 * second value as text. retrieveData hands back the given UserEntity. instantiateItem binds the
 * page layout and must run before initBarcode, which reads the lateinit binding.
 */
package com.ralrimex.mafia.ui.adapters.profile

import android.content.res.Resources
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.databinding.ProfileCardPageBinding
import com.ralrimex.mafia.ui.custom.pager.PagerItem

class CardPagerItem(
    private val data: UserEntity?,
    private val qrInfo: Pair<String?, String?>
) : PagerItem<UserEntity> {
    override fun getLayoutId(): Int {
        return R.layout.profile_card_page
    }

    private lateinit var binding: ProfileCardPageBinding

    override fun instantiateItem(layout: View) {
        binding = ProfileCardPageBinding.bind(layout)

        // With a null first value no QR code is drawn, and the image view keeps whatever the
        // layout gave it.
        qrInfo.first?.let {
            initBarcode(it)
        }

        binding.apply {
            personalOfficeBonusCardNumber.text = qrInfo.second
        }
    }

    override fun retrieveData(): UserEntity? {
        return data
    }

    private fun initBarcode(cardNumber: String) {
        binding.apply {
            personalOfficeBarcode.setImageBitmap(
                getBarcodeImage(
                    binding.root.context.resources,
                    cardNumber
                )
            )
        }
    }

    /**
     * Encodes text as a square QR code whose side is the dimension resource in pixels, cut to an
     * Int. Any exception is logged if it has a message and yields null, which clears the image.
     */
    private fun getBarcodeImage(resources: Resources, text: String): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        val bitmap: Bitmap
        try {
            val matrix = multiFormatWriter.encode(
                text,
                BarcodeFormat.QR_CODE,
                resources.getDimension(R.dimen.qr_size_200dp).toInt(),
                resources.getDimension(R.dimen.qr_size_200dp).toInt()
            )
            val barcodeEncoder = BarcodeEncoder()
            bitmap = barcodeEncoder.createBitmap(matrix)
        } catch (e: Exception) {
            e.message?.let {
                Log.e(CardPagerItem::class.java.name, it)
            }
            return null
        }
        return bitmap
    }
}
