/*
 * Lets the user pick an avatar photo from the camera or the album, compresses and uploads it
 * through the presenter, and then opens the next screen. A tap on the photo or the upload button
 * opens a bottom sheet. The choice is stored in imageSource, and showImagePicker checks
 * permissions before it starts the picker. The picked image comes back in onActivityResult and
 * goes to presenter.compressImage. The presenter then calls compressImageDone, which starts
 * presenter.upload, and uploadAvatarDone reads presenter.imageFileUrl to show the photo and enable
 * Next. Next calls presenter.checkProfile, which answers through checkProfileDone.
 */
package com.jaldatra.fitbutler.app.uploadAvatar

import android.Manifest
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.jaldatra.fitbutler.Base.ActivitySupport
import com.jaldatra.fitbutler.Base.BaseFragment
import com.jaldatra.fitbutler.Base.GlideApp
import com.jaldatra.fitbutler.Helper.ViewHelper
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.contractProfile.ContractProfile
import com.jaldatra.fitbutler.app.contractProfile.ContractProfileFragment
import com.jaldatra.fitbutler.app.web.WebFragment
import com.jaldatra.fitbutler.common.OrderManager
import com.jaldatra.fitbutler.databinding.FragmentUploadAvatarBinding
import com.jaldatra.fitbutler.databinding.LayoutBottomSheetChoosePhotoSourceBinding
import com.jaldatra.fitbutler.theme.ButtonStyle
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.features.ReturnMode
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class UploadAvatarFragment: BaseFragment() , UploadAvatarContract.View, EasyPermissions.PermissionCallbacks {
    /**
     * The binding is set in onCreateView and cleared in onDestroyView; reading binding outside
     * that window throws, so presenter callbacks check _binding first.
     */
    private var _binding: FragmentUploadAvatarBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: UploadAvatarPresenter

    /**
     * Holds the title argument, which is shown in the toolbar and passed on to
     * ContractProfileFragment; it stays empty when no title was given.
     */
    private var packageName: String = ""

    companion object {
        const val RC_CAMERA_AND_STORAGE_PERMISSION = 100
        const val ARG_TITLE = "title"

        @JvmStatic
        fun newInstance(title: String?) =
            UploadAvatarFragment().apply {
                // A null title is stored as null, and onCreate reads it back as the default ""
                // because Bundle.getString returns the default for a null value.
                val args = Bundle()
                args.putString(ARG_TITLE, title)
                arguments = args
            }
    }

    private enum class ImageSource {
        IMAGE_SOURCE_CAMERA,
        IMAGE_SOURCE_ALBUM
    }

    /**
     * Each bottom sheet choice overwrites this before showImagePicker reads it.
     */
    private var imageSource: ImageSource = ImageSource.IMAGE_SOURCE_ALBUM


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions lets it call the callbacks below and rerun the annotated
        // showImagePicker when the permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * showImagePicker is rerun by @AfterPermissionGranted once all three permissions are granted,
     * and opens the source stored in imageSource.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    /**
     * If permissions are denied, the user stays on this screen and no picker opens.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Do nothing.
    }

    private fun openAlbum() {
        // Lets the user pick exactly one picture from the album, with the camera tile hidden, so
        // the camera is reached only through the other sheet option.
        ImagePicker.create(this)
            .returnMode(ReturnMode.ALL)
            .single()
            .limit(1)
            .showCamera(false)
            .start()
    }

    private fun openCamera() {
        ImagePicker.cameraOnly().start(this)
    }

    // Opens the camera or the album depending on the chosen source, asking for permissions first.
    @AfterPermissionGranted(RC_CAMERA_AND_STORAGE_PERMISSION)
    private fun showImagePicker() {
        // All three permissions are required, even for the album path.
        val perms = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (EasyPermissions.hasPermissions(
                requireContext(), *perms)) {
            when (imageSource) {
                ImageSource.IMAGE_SOURCE_CAMERA -> openCamera()
                ImageSource.IMAGE_SOURCE_ALBUM -> openAlbum()
            }
        } else {
            // After a grant, the annotation reruns this method, which opens whichever source
            // imageSource held when the request was made.
            EasyPermissions.requestPermissions(this,
                getString(R.string.text_suspend_permission),
                RC_CAMERA_AND_STORAGE_PERMISSION, *perms)
        }
    }

    private fun showImageSelectorBottomSheetDialog() {
        val bottomSheetView = LayoutBottomSheetChoosePhotoSourceBinding.inflate(layoutInflater, null, false)

        val bottomSheetDialog = BottomSheetDialog(requireContext())

        bottomSheetDialog.setContentView(bottomSheetView.root)

        bottomSheetView.tvFromCamera.setOnClickListener {
            // Must be set before showImagePicker, because both this call and the later rerun after
            // permissions read imageSource.
            imageSource = ImageSource.IMAGE_SOURCE_CAMERA
            showImagePicker()
            bottomSheetDialog.dismiss()
        }

        bottomSheetView.tvFromAlbum.setOnClickListener {
            imageSource = ImageSource.IMAGE_SOURCE_ALBUM
            showImagePicker()
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The arguments?.let guard keeps requireArguments from throwing when no arguments were
            // set.
            packageName = requireArguments().getString(ARG_TITLE, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        // The binding must exist before the setup calls, since each of them reads binding.
        _binding = FragmentUploadAvatarBinding.inflate(inflater, container, false)

        setupToolbar()
        setupBackground()
        setupButtons()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // The compression job is cancelled in onDestroy, not onDestroyView, so it survives a view
        // recreation but not the fragment's end.
        presenter.cancelCompressImageJob()
    }

    override fun checkProfileDone(contractProfile: ContractProfile) {
        // The profile check can finish after the view is gone; in that case nothing is pushed.
        _binding ?: return
        // A complete profile goes straight to WebFragment; otherwise ContractProfileFragment opens
        // with the profile and the title so it can be filled in.
        if (contractProfile.isAllExists()) {
            ActivitySupport.push(
                activity,
                WebFragment.newInstance(0)
            )
        } else {
            ActivitySupport.push(
                activity,
                ContractProfileFragment.newInstance(contractProfile, packageName)
            )
        }
    }

    override fun compressImageDone(imagePath: String) {
        // An empty path means compression failed, so an error is shown and nothing is uploaded.
        if (imagePath.isEmpty()) {
            showMessage(getString(R.string.error_msg_upload_avatar_failed),
                2)
        } else {
            presenter.upload(imagePath)
        }
    }

    override fun uploadAvatarDone() {
        _binding ?: return
        // An empty URL resets the button text and disables Next, so Next stays usable only after
        // an upload that returned a URL.
        if (presenter.imageFileUrl.isNotEmpty()) {
            GlideApp.with(requireContext())
                .load(presenter.imageFileUrl)
                .into(binding.ivPhotoUploadAvatar)
            binding.btnUploadAvatar.text = getString(R.string.button_upload_again)
            binding.btnNextUploadAvatar.isEnabled = true
        } else {
            binding.btnUploadAvatar.text = getString(R.string.button_upload_photo)
            binding.btnNextUploadAvatar.isEnabled = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only picker results are handled here; getFirstImageOrNull may give null, and that value
        // is passed to the presenter unchanged.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            val image = ImagePicker.getFirstImageOrNull(data)
            presenter.compressImage(image)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    //==============================================================================================
    //  Setup UI
    //==============================================================================================

    private fun setupToolbar() {
        val toolbarBinding = binding.toolbarUploadAvatar

        initToolbar(toolbarBinding.toolbar, true)

        toolbarBinding.toolbarTitle.visibility = View.VISIBLE
        toolbarBinding.toolbarTitle.text = packageName
        toolbarBinding.toolbarTitle.setTextColor(ViewHelper.getAttrValue(
            R.attr.normal_text_color, context))

        // Calling mutate lets the tint apply to this copy only, instead of to the drawable state
        // shared with other users of the resource.
        val backDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null)!!
        backDrawable.mutate()
            .colorFilter = PorterDuffColorFilter(
            ViewHelper.getAttrValue(R.attr.page_member_primary_color, context), PorterDuff.Mode.SRC_ATOP)

        toolbarBinding.toolbar.navigationIcon = backDrawable
    }

    private fun setupBackground() {
        val displayDrawable = ResourcesCompat.getDrawable(resources, R.drawable.bg_schedule_detail_2, null)!!
        displayDrawable
            .mutate()
            .colorFilter = PorterDuffColorFilter(
                ViewHelper.getAttrValue(R.attr.page_member_primary_color, context),
                PorterDuff.Mode.SRC_ATOP
            )
        binding.bgUploadAvatar.ivBackground.setImageDrawable(displayDrawable)

        // The mask image comes from a theme attribute, so it follows the active theme like the
        // tint colours do.
        binding.bgUploadAvatar.ivBackgroundMask
            .setImageResource(ViewHelper.getAttrResource(R.attr.bg_schedule_detail_2_mask, context))
    }

    private fun setupButtons(){
        ButtonStyle.loadTheme(binding.btnNextUploadAvatar, 5)

        val cameraDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_camera, null)!!
        cameraDrawable.mutate()
            .colorFilter = PorterDuffColorFilter(
            ViewHelper.getAttrValue(R.attr.page_member_primary_color, context),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.btnUploadAvatar.setCompoundDrawablesWithIntrinsicBounds(cameraDrawable, null, null, null)

        binding.ivPhotoUploadAvatar.setOnClickListener { showImageSelectorBottomSheetDialog() }
        binding.btnUploadAvatar.setOnClickListener { showImageSelectorBottomSheetDialog() }
        // Next checks the profile for the package code of the current order held by OrderManager.
        binding.btnNextUploadAvatar.setOnClickListener { presenter.checkProfile(OrderManager.getInstance().`package`.code) }
    }
}
