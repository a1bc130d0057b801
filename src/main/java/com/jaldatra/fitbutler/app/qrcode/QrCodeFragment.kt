/*
 * Builds its layout and sets the toolbar title. When a member is signed in, it shows the member
 * number both as text and as a square QR bitmap drawn by BarcodeEncoder. With no member, both
 * views stay as the layout leaves them.
 */
package com.jaldatra.fitbutler.app.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.jaldatra.fitbutler.Base.BaseFragment
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.common.LoginManager
import com.jaldatra.fitbutler.databinding.FragmentQrCodeBinding
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * The signed-in member's number as a QR code, shown at the club's entrance.
 */
class QrCodeFragment : BaseFragment() {

    companion object {
        /**
         * Width and height, in pixels, of the generated bitmap.
         */
        private const val QR_CODE_SIZE = 600

        @JvmStatic
        fun newInstance() = QrCodeFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A local binding: nothing reads the views after creation, so there is no field to clear
        // in onDestroyView.
        val binding = FragmentQrCodeBinding.inflate(inflater, container, false)
        initToolbar(binding.toolbarQrCode.toolbar, true)
        binding.toolbarQrCode.toolbarTitle.setText(R.string.nav_title_qrcode)
        LoginManager.getMember()?.let {
            binding.tvMemberNumber.text = it.number
            // Encodes on the main thread each time the view is created.
            binding.ivQrCode.setImageBitmap(BarcodeEncoder().encodeBitmap(it.number, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE))
        }
        return binding.root
    }
}
