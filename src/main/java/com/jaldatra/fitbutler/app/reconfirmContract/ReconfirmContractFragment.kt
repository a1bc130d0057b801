/*
 * Screen where a user rereads a contract, ticks agreement, uploads an avatar photo and draws a
 * signature before submitting. The fragment is the view side of a presenter pair. It asks
 * ReconfirmContractPresenter to fetch content, compress and upload images and submit. Results come
 * back through the *Done overrides of ReconfirmContractContract.View, which read values from
 * presenter fields. Avatar selection goes through a bottom sheet, a permission check and an image
 * picker whose result arrives in onActivityResult. Callbacks that touch views return early once
 * the binding is cleared, since they can arrive after onDestroyView.
 */
package com.jaldatra.fitbutler.app.reconfirmContract

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat

import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.Base.ActivitySupport
import com.jaldatra.fitbutler.Base.BaseFragment
import com.jaldatra.fitbutler.Base.GlideApp
import com.jaldatra.fitbutler.Helper.DoubleClickUtils
import com.jaldatra.fitbutler.Helper.ViewHelper
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.app.web.WebFragmentWithBottomButton
import com.jaldatra.fitbutler.databinding.FragmentReconfirmContractBinding
import com.jaldatra.fitbutler.databinding.LayoutBottomSheetChoosePhotoSourceBinding
import com.jaldatra.fitbutler.theme.ButtonStyle
import com.jaldatra.fitbutler.theme.CheckboxStyle
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.features.ReturnMode
import com.google.android.material.bottomsheet.BottomSheetDialog

import javax.inject.Inject

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

@Deprecated("This fragment would not be touched.")
class ReconfirmContractFragment : BaseFragment(), ReconfirmContractContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * newInstance stores the target string under KEY_TARGET. onCreateView reads it back into
     * targetFragment, defaulting to "", and submitContractDone hands it to MainTabFragment.
     */
    companion object {
        const val KEY_TARGET = "key_target"
        const val RC_CAMERA_AND_STORAGE_PERMISSION: Int = 100

        @JvmStatic
        fun newInstance(targetFragment: String) = ReconfirmContractFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TARGET, targetFragment)
            }
        }
    }

    private var _binding: FragmentReconfirmContractBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView. Reading it outside that
     * window throws through the !! operator, which is why the callbacks test _binding first.
     */
    private val binding get() = _binding!!

    /**
     * The presenter must be injected before onCreateView, because setupRecyclerView reads
     * presenter.membershipList there, and an uninitialized lateinit throws.
     */
    @Inject
    lateinit var presenter: ReconfirmContractPresenter
    enum class ImageSource {
        IMAGE_SOURCE_CAMERA,
        IMAGE_SOURCE_ALBUM
    }

    /**
     * Remembers which picker to open. It defaults to the album and is set by a bottom sheet button
     * before each picker request.
     */
    private var imageSource = ImageSource.IMAGE_SOURCE_ALBUM

    private var targetFragment = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReconfirmContractBinding.inflate(inflater, container, false)
        arguments?.let {
            targetFragment = it.getString(KEY_TARGET) ?: ""
        }

        // All view setup runs here on the fresh binding. Click listeners and the content fetch
        // wait for onViewCreated.
        setupToolbar()
        setupBackground()
        setupViewStyle()
        setupSignatureView()
        setupRecyclerView()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        fetchContractContent()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Compression is cancelled only when the fragment itself is destroyed. Between
        // onDestroyView and this point a finishing job can still call back, which is why
        // compressAvatarDone checks _binding.
        presenter.cancelCompressImageJob()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    private fun setupToolbar() {
        with(binding.toolbarReconfirmContract.toolbarTitle) {
            visibility = View.VISIBLE
            setText(R.string.nav_title_reconfirm_contract)
            setTextColor(ViewHelper.getAttrValue(R.attr.reverse_text_color, context))
        }
    }

    private fun setupBackground() {
        // mutate gives this drawable its own state, so the tint below does not carry over to other
        // uses of bg_login. The !! throws if the resource cannot be loaded.
        val mutateDrawable = ResourcesCompat
            .getDrawable(resources, R.drawable.bg_login, null)!!
            .mutate()
        mutateDrawable.colorFilter =
            PorterDuffColorFilter(ButtonStyle.getPrimaryColor(1, context), PorterDuff.Mode.SRC_ATOP)

        with(binding.bgReconfirmContract) {
            ivBackground.setImageDrawable(mutateDrawable)
            ivBackgroundMask.setImageResource(ViewHelper.getAttrResource(R.attr.bg_login_mask, context))
        }
    }

    private fun setupViewStyle() {
        ButtonStyle.loadTheme(binding.btnConfirmReconfirmContract, 0)
        CheckboxStyle.loadTheme(binding.checkBoxReconfirmContract, 5)
    }

    private fun setupSignatureView() {
        with(binding) {
            with(signatureView) {
                setBackgroundColor(ResourcesCompat.getColor(this@ReconfirmContractFragment.resources, R.color.gray_4, null))
                setParentScrollView(scrollView)
            }
        }
    }

    private fun setupRecyclerView() {
        // The adapter is built once with presenter.membershipList before any content is fetched.
        // fetchContractContentDone refreshes it with notifyDataSetChanged.
        binding.rvReconfirmContract.adapter = MembershipOverviewAdapter(
            context, presenter.membershipList, object : MembershipOverviewAdapter.OnMembershipOverViewClickedListener {
                // Tapping a contract link pushes a web page for that URL, together with the
                // contract topic.
                override fun onLinkClicked(contractLinkUrl: String) {
                    ActivitySupport.push(
                        activity,
                        WebFragmentWithBottomButton.newInstance(contractLinkUrl, presenter.contractTopic)
                    )
                }
            }
        )
    }

    private fun setOnClickListeners() {
        with(binding) {
            tvClearSignatureReconfirmContract.setOnClickListener {
                // Each listener drops a tap that DoubleClickUtils reports as a double click.
                if (DoubleClickUtils.isDoubleClick()) return@setOnClickListener

                signatureView.clearSignature()
            }

            tvUploadAvatar.setOnClickListener {
                if (DoubleClickUtils.isDoubleClick()) return@setOnClickListener

                uploadAvatar()
            }
            ivAvatar.setOnClickListener {
                if (DoubleClickUtils.isDoubleClick()) return@setOnClickListener

                uploadAvatar()
            }

            btnConfirmReconfirmContract.setOnClickListener {
                if (DoubleClickUtils.isDoubleClick()) return@setOnClickListener

                submitContract()
            }
        }
    }

    private fun fetchContractContent() {
        showProgressView()
        presenter.fetchContractContent()
    }

    /**
     * Runs after presenter.fetchContractContent and copies the fetched texts into the views.
     */
    override fun fetchContractContentDone() {
        if (_binding == null) {
            return
        }

        with(binding) {
            toolbarReconfirmContract.toolbarTitle.text = presenter.contractTopic
            tvDescriptionReconfirmContract.text = presenter.contractDescription
            tvSecondTitleReconfirmContract.text = presenter.contractSecondTitle
            tvListTitleReconfirmContract.text = presenter.contractListTitle
            checkBoxReconfirmContract.text = presenter.contractCheckBoxText
            // A blank avatar hint hides the whole avatar group. Otherwise the hint text is shown.
            if (presenter.contractAvatarHint.isBlank()) {
                groupAvatar.visibility = View.GONE
            } else {
                tvAvatarHintReconfirmContract.text = presenter.contractAvatarHint
            }
            tvSignatureHintReconfirmContract.text = presenter.contractSignatureHint
            rvReconfirmContract.adapter?.notifyDataSetChanged()
        }

        hideProgressView()
    }

    /**
     * Lets the presenter read the drawn signature as a bitmap. It goes through the binding, so it
     * throws once the view is gone.
     */
    override fun getSignature(): Bitmap {
        return binding.signatureView.signature
    }

    // showImagePicker is rerun by @AfterPermissionGranted once all three are granted.
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    @AfterPermissionGranted(RC_CAMERA_AND_STORAGE_PERMISSION)
    private fun showImagePicker() {
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // With all three permissions held, the stored imageSource picks camera or album. Otherwise
        // EasyPermissions shows the rationale text and requests them.
        when {
            //permission granted
            EasyPermissions.hasPermissions(requireContext(), *permissions) -> {
                when (imageSource) {
                    ImageSource.IMAGE_SOURCE_CAMERA -> {
                        openCamera()
                    }
                    ImageSource.IMAGE_SOURCE_ALBUM -> {
                        openAlbum()
                    }
                }
            }
            //permission not granted
            else -> {
                //request permission
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.text_suspend_permission),
                    RC_CAMERA_AND_STORAGE_PERMISSION,
                    *permissions
                )
            }
        }
    }

    private fun openAlbum() {
        // Gallery picker limited to one image and without a camera tile. ReturnMode.ALL returns as
        // soon as an image is picked, delivering it to onActivityResult.
        ImagePicker
            .create(this)
            .returnMode(ReturnMode.ALL)
            .single()
            .limit(1)
            .showCamera(false)
            .start()
    }

    private fun openCamera() {
        ImagePicker
            .cameraOnly()
            .start(this)
    }

    @SuppressLint("InflateParams")
    private fun uploadAvatar() {
        // Inflated with a null parent because the bottom sheet dialog supplies its own container,
        // which is why the lint warning is suppressed.
        val bottomSheetContent = LayoutBottomSheetChoosePhotoSourceBinding.inflate(layoutInflater, null, false)
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(bottomSheetContent.root)

        with(bottomSheetContent) {
            tvFromCamera.setOnClickListener {
                imageSource = ImageSource.IMAGE_SOURCE_CAMERA
                // The source is stored before showImagePicker because a permission prompt may
                // defer the picker until all permissions are granted.
                showImagePicker()
                // The sheet is dismissed right after the call, whether the picker opened or a
                // permission prompt appeared.
                bottomSheetDialog.dismiss()
            }
            tvFromAlbum.setOnClickListener {
                imageSource = ImageSource.IMAGE_SOURCE_ALBUM
                showImagePicker()
                bottomSheetDialog.dismiss()
            }
        }

        bottomSheetDialog.show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the results to EasyPermissions. It calls onPermissionsGranted or
        // onPermissionsDenied and reruns the annotated showImagePicker.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only picker results are handled. The first image, or null if there is none, goes to the
        // presenter for compression, which answers through compressAvatarDone.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            showProgressView()
            presenter.compressAvatar(ImagePicker.getFirstImageOrNull(data))
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun compressAvatarDone(compressImagePath: String) {
        if (_binding == null) {
            return
        }

        // An empty path means compression failed and shows an error. A non-empty path is handed to
        // the presenter for upload.
        if (compressImagePath.isEmpty()) {
            showMessage(getString(R.string.error_msg_upload_avatar_failed), 2)
        } else {
            presenter.uploadAvatar(compressImagePath)
        }
    }

    override fun fetchAvatarDone() {
        if (_binding == null) {
            return
        }

        // Loads the presenter's avatar URL into ivAvatar, showing the upload icon until the image
        // arrives.
        GlideApp.with(requireContext())
            .load(presenter.getAvatarUrl())
            .placeholder(ViewHelper.getAttrResource(R.attr.ic_upload, context))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load clears the presenter's avatar URL. Returning false in both
                    // callbacks lets Glide still apply its normal result to the image view.
                    presenter.clearAvatarUrl()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(binding.ivAvatar)
    }

    override fun compressSignatureDone(compressImagePath: String) {
        if (_binding == null) {
            return
        }

        // Same rule as compressAvatarDone, applied to the signature image: an empty path shows an
        // error, otherwise the presenter uploads it.
        if (compressImagePath.isEmpty()) {
            showMessage("簽名檔上傳失敗", 2)
        } else {
            presenter.uploadSignature(compressImagePath)
        }
    }

    private fun submitContract() {
        // A blank description means the contract content is not loaded, so submission stops here.
        if (presenter.contractDescription.isBlank()) {
            Toast.makeText(context, "Something wrong.", Toast.LENGTH_SHORT).show()
            return
        }

        with(binding) {
            // All three must hold: the box ticked, the avatar ready in the presenter, and the
            // signature view modified. For example, a ticked box and a signature without an avatar
            // still shows the requirements toast.
            if (!checkBoxReconfirmContract.isChecked ||
                !presenter.isAvatarReady() ||
                !signatureView.isModified()
            ) {
                Toast.makeText(
                    context,
                    getText(R.string.reconfirm_contract_check_requirements),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }

        showProgressView()
        presenter.submitContract()
    }

    override fun submitContractDone() {
        hideProgressView()
        Toast.makeText(context, getText(R.string.reconfirm_contract_done), Toast.LENGTH_SHORT).show()
        // Returns to the root screen first. The delayed replace below then opens the main tabs
        // with targetFragment.
        ActivitySupport.popToRoot(activity)

        // Waits one second on the main thread before replacing the screen, with the activity read
        // now: this fragment is gone by then.
        val activity = activity
        Handler(Looper.getMainLooper()).postDelayed({
            ActivitySupport.replace(activity, MainTabFragment.newInstance(targetFragment))
        }, 1000)
    }
}
