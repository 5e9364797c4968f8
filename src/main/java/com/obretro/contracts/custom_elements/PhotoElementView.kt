/*
 * Provides a form field for attaching one photo, taken with the camera, picked from the gallery or
 * chosen from files, and for showing, editing, drawing on or deleting it. A tap on the select
 * button or the root view checks permissions, then opens the action dialog, and the chosen source
 * is launched through mediaPicker with the element id as request code. onActivityResult,
 * onImageSaved, onError and onRequestPermissionsResult act only on that code, and they hand
 * finished files to submitFile, which reports them to the Listener. fillView and showImage display
 * a stored path, and filePath and pendingUri carry state between these steps.
 */
package com.obretro.contracts.custom_elements

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.obretro.R
import com.obretro.WeWorkTogetherApplication
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.util.BitmapUtils
import com.obretro.util.ImageSaver
import java.io.File
import java.io.IOException
import unnamed.ActivityCallbacks
import unnamed.ActivityNavigator
import unnamed.CollectionUtils
import unnamed.Disposable
import unnamed.ErrorLogger
import unnamed.IntentFactory
import unnamed.ListenerRegistry
import unnamed.LoadingCallbacks
import unnamed.PermissionUtils
import unnamed.PhotoElementBinding
import unnamed.SaveCallbacks
import unnamed.ViewStyler

/**
 * imageName is the file name given to every image copied into the application's image directory,
 * and attachmentHandler delivers activity and permission results back to this view once it is
 * attached.
 */
class PhotoElementView(
    context: Context, element: FormElement?,
    private val imageName: String,
    a1: SectionInteraction?,
    private val mediaPicker: ActivityNavigator?,
    private val attachmentHandler: ListenerRegistry?,
) : FormElementView<String?>(context, element, a1), LoadingCallbacks, ActivityCallbacks,
    SaveCallbacks {
    /**
     * Several callbacks dereference this with !!, so setInteraction must be called before delete,
     * draw, edit or activity results can happen.
     */
    private var listener: Listener? = null
    private val binding: PhotoElementBinding
    /**
     * True between showLoading and hideLoading, and while it is true, taps on select or root are
     * ignored.
     */
    private var loading = false
    /**
     * Absolute path of the image on screen, or null when empty; it gates the edit popup and
     * decides hasNoText.
     */
    private var filePath: String? = null
    /**
     * Result of IntentFactory.createPhotoResult, kept only so onDetachedFromWindow can dispose it.
     */
    private var disposable: Disposable? = null
    /**
     * Camera target uri, set only for the camera source and cleared after a gallery or files
     * choice or once onActivityResult has copied it.
     */
    private var pendingUri: Uri? = null
    /**
     * Built on first use of the edit button and reused for later taps.
     */
    private var popupMenu: PopupMenu? = null
    /**
     * Kept so showActionDialog can refuse to open a second dialog while one is showing.
     */
    private var dialog: Dialog? = null

    init {
        binding = PhotoElementBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        // Every element starts in the empty state until fillView supplies a path.
        setEmptyState(true)
    }

    fun setInteraction(interaction: Listener?) {
        listener = interaction
    }

    /**
     * Returns quietly when there is no element data or the context is not an Activity, and it uses
     * the element id as the permission request code so onRequestPermissionsResult can tell its own
     * result apart.
     */
    private fun checkPermissionsAndPick() {
        val d = data ?: return
        val activityContext = context as? Activity ?: return
        val requestedPermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        val permissionsGranted = requestedPermissions.all {
            PermissionUtils.isPermissionGranted(activityContext, it)
        }

        if (permissionsGranted) {
            showActionDialog()
        } else {
            // Permissions are not granted, request permissions.
            // The result is handled in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                activityContext,
                requestedPermissions,
                d.id.toInt()
            )
        }
    }

    /**
     * Each source passes the element id as request code, which onActivityResult compares against
     * to ignore results for other elements.
     */
    private fun handleSourceChoice(source: PhotoSource) {
        when (source) {
            // The camera app writes the photo to the target uri, which onActivityResult later
            // reads.
            PhotoSource.CAMERA -> {
                pendingUri = mediaPicker?.fileProviderUri
                val cameraD = data
                if (cameraD != null) mediaPicker?.openCamera(pendingUri, cameraD.id.toInt())
            }

            PhotoSource.GALLERY -> {
                val galleryD = data
                if (galleryD != null) mediaPicker?.openImageCapture(galleryD.id.toInt())
            }

            PhotoSource.FILES -> {
                val fileD = data
                if (fileD != null) mediaPicker?.openDocumentPicker(fileD.id.toInt())
            }
        }
    }

    private enum class PhotoSource {
        CAMERA, GALLERY, FILES
    }

    /**
     * Stretches the container to full width, loads the file with Glide, records its absolute path,
     * notifies the listener and switches to the filled state.
     */
    private fun showImage(context: Context?, file: File?) {
        if (context == null || file == null) return

        binding.container.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        Glide.with(context)
            .load(file)
            .apply(ImageSaver.defaultOptions)
            .into(binding.image)

        val absolutePath = file.absolutePath
        this.filePath = absolutePath
        updatePath(absolutePath)
        setEmptyState(false)
    }

    /**
     * Notifies the listener with filePath, not with the argument, and with the draw flag false.
     */
    protected fun updatePath(path: String?) {
        text = path
        listener?.onPathChanged(filePath, false)
    }

    /**
     * When empty, the image stays INVISIBLE so it keeps its space and only select is shown; when
     * filled, edit and delete replace select, and the height is reset to photo_height on each
     * call.
     */
    fun setEmptyState(isEmpty: Boolean) {
        val height = context.resources.getDimension(R.dimen.photo_height)
        binding.image.visibility = if (isEmpty) INVISIBLE else VISIBLE
        binding.selectButton.visibility = if (isEmpty) VISIBLE else GONE
        binding.editButton.visibility = if (isEmpty) GONE else VISIBLE
        binding.deleteButton.visibility = if (isEmpty) GONE else VISIBLE

        if (isEmpty) {
            Glide.with(context).clear(binding.image)
        }

        binding.image.layoutParams?.height = height.toInt()
    }

    /**
     * The dialog is not cancelable, so it closes only through a source choice or the cancel
     * button.
     */
    fun showActionDialog() {
        val cx = context ?: return
        if (dialog?.isShowing == true) return

        dialog = Dialog(cx, R.style.CustomDialogTheme).apply {
            setContentView(R.layout.dialog_action)
            this.show()
        }.apply {
            setCancelable(false)
            setTitle(cx.getString(R.string.photo_dialog))
        }

        val camera = dialog?.findViewById<View>(R.id.action_camera_container)
        val gallery = dialog?.findViewById<View>(R.id.action_gallery_container)
        val files = dialog?.findViewById<View>(R.id.action_files_container)
        val cancel = dialog?.findViewById<View>(R.id.action_header_cancel_btn)

        // Styling
        ViewStyler.applyBackground(dialog?.findViewById(R.id.action_header_container), R.color.light_blue)
        ViewStyler.applyTint(dialog?.findViewById(R.id.action_container), Color.WHITE)

        // Listeners
        camera?.setOnClickListener {
            dialog?.dismiss()
            handleSourceChoice(PhotoSource.CAMERA)
        }
        gallery?.setOnClickListener {
            dialog?.dismiss()
            handleSourceChoice(PhotoSource.GALLERY)
            // Clearing the uri here keeps a camera uri left from an earlier choice from being
            // processed in onActivityResult.
            pendingUri = null
        }
        files?.setOnClickListener {
            dialog?.dismiss()
            handleSourceChoice(PhotoSource.FILES)
            pendingUri = null
        }
        cancel?.setOnClickListener { dialog?.dismiss() }
    }

    /**
     * The draw item and the edit item both resend the current filePath, differing only in the
     * isDrawing flag.
     */
    private fun showPopupMenu() {
        val menu = popupMenu ?: PopupMenu(context, binding.editButton).also { newPopup ->
            popupMenu = newPopup
            newPopup.inflate(R.menu.menu_edit_popup)
            newPopup.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.draw -> {
                        submitFile(filePath, true)
                        true
                    }
                    R.id.edit -> {
                        submitFile(filePath, false)
                        true
                    }
                    else -> false
                }
            }
        }
        menu.show()
    }

    /**
     * Drawing goes straight to onDrawRequested, while editing takes its target size from the first
     * location's position and falls back to 0 by 0 unless both width and height are set; a 300 by
     * 200 position gives onImageEdited(path, 200f, 300f, id), height before width.
     */
    private fun submitFile(resultPath: String?, isDrawing: Boolean) {
        if (isDrawing) {
            listener!!.onDrawRequested(resultPath, data!!.id.toInt())
        } else {
            var newWidth = 0f
            var newHeight = 0f

            val locations = data?.locations
            if (locations != null && !CollectionUtils.isEmpty(locations)) {
                val requiredPosition = locations[0].position
                val posW = requiredPosition?.width
                val posH = requiredPosition?.height

                if (posW != null && posH != null) {
                    newWidth = posW
                    newHeight = posH
                }
            }

            data?.let { data ->
                listener!!.onImageEdited(resultPath, newHeight, newWidth, data.id.toInt())
            }
        }
    }

    override fun disable() {
        super.disable()
        binding.editButton.isEnabled = false
        binding.deleteButton.isEnabled = false
        binding.selectButton.isEnabled = false
        binding.container.isEnabled = false
        binding.image.isEnabled = false
    }

    override fun enable() {
        super.enable()
        binding.editButton.isEnabled = true
        binding.deleteButton.isEnabled = true
        binding.selectButton.isEnabled = true
        binding.container.isEnabled = true
        binding.image.isEnabled = true
    }

    /**
     * Restores interaction by calling enable after the spinner is hidden.
     */
    override fun hideLoading() {
        loading = false
        binding.loading.visibility = GONE
        enable()
    }

    /**
     * Disables every control while the spinner is shown, which also blocks edit and delete.
     */
    override fun showLoading() {
        loading = true
        binding.loading.visibility = VISIBLE
        disable()
    }

    /**
     * Each button gets a prefixed copy of the description, so "photo" yields "delete_photo",
     * "edit_photo" and "select_photo_photo".
     */
    override fun setContentDescription(contentDescription: String?) {
        binding.image.contentDescription = contentDescription
        binding.deleteButton.contentDescription = "delete_$contentDescription"
        binding.editButton.contentDescription = "edit_$contentDescription"
        binding.selectButton.contentDescription = "select_photo_$contentDescription"
    }

    /**
     * Click handlers and result listeners are set on attach, and each handler ignores taps while
     * the record is archived.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (null != data) {
            val s = label
            if (!TextUtils.isEmpty(s)) {
                binding.label.text = s
            }
        }

        binding.editButton.setOnClickListener {
            if (isRecordArchived) return@setOnClickListener
            if (!TextUtils.isEmpty(filePath)) {
                showPopupMenu()
            }
        }

        binding.deleteButton.setOnClickListener {
            if (isRecordArchived) return@setOnClickListener
            listener!!.onDelete()
        }

        // Action used to pick/replace files
        val clickAdd = OnClickListener {
            if (isRecordArchived || loading) return@OnClickListener
            checkPermissionsAndPick()
        }
        binding.selectButton.setOnClickListener(clickAdd)
        // The whole element, not only the button, opens the picker.
        binding.root.setOnClickListener(clickAdd)

        // Attach listener
        attachmentHandler?.addActivityResultListener(this)
        attachmentHandler?.addPermissionListener(this)
    }

    /**
     * Refilling with an empty string goes through fillView's empty branch, which nulls filePath
     * and shows the empty state.
     */
    override fun clear() {
        super.clear()
        fillView("", localRecordGroupId, serverRecordGroupId)
    }

    override fun hasNoText(): Boolean {
        return TextUtils.isEmpty(filePath)
    }

    /**
     * Accepts only its own element id or request code 125 with RESULT_OK; a camera uri is copied
     * and submitted for editing, a file_path extra is shown and reported with draw flag true, and
     * the intent is then always handed to IntentFactory.createPhotoResult, which reports back
     * through onImageSaved or onError.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Filter out callbacks intended for other elements
        val condition =
            (null != this.data && requestCode.toLong() == this.data!!.id) || requestCode == 125

        if (condition && resultCode == Activity.RESULT_OK) {
            if (pendingUri != null) {
                try {
                    val imageDirectory = WeWorkTogetherApplication.instance.getImageDirectory()
                    val processedFile =
                        BitmapUtils.saveImageFromUri(pendingUri!!, imageName, imageDirectory, context)
                    pendingUri = null // Reset the transient field once handled

                    if (processedFile != null) {
                        submitFile(processedFile.absolutePath, false)
                    }
                } catch (e: IOException) {
                    // A failed copy is only logged, so pendingUri stays set when the exception
                    // comes from saveImageFromUri.
                    ErrorLogger.log(e)
                }
            }

            val userInputPath = data?.getStringExtra("file_path")
            if (!TextUtils.isEmpty(userInputPath)) {
                fillView(userInputPath, localRecordGroupId, serverRecordGroupId)
                listener!!.onPathChanged(userInputPath, true)
            }

            val processingImageDirectory = WeWorkTogetherApplication.instance.getImageDirectory()
            disposable = IntentFactory.createPhotoResult(
                requestCode,
                data,
                imageName,
                processingImageDirectory,
                context,
                this
            )
        }
    }

    /**
     * Copies the received file into the image directory under imageName, keeping its extension,
     * and submits the copy for editing; IO failures are only logged.
     */
    override fun onImageSaved(requestCode: Int, file: File?) {
        val validTargetCode = data!!.id

        val holdSavedFile: File

        // 1. Guard Clause: Ignore callbacks intended for other inputs
        if (requestCode.toLong() != validTargetCode) return

        try {
            val currentDirectory = WeWorkTogetherApplication.instance.getImageDirectory()
            holdSavedFile = ImageSaver.saveImage(
                imageName,
                File(currentDirectory.absolutePath),
                file,
                ImageSaver.extensionOf(file?.absolutePath)
            )
            submitFile(holdSavedFile.absolutePath, false)
        } catch (ex: IOException) {
            ErrorLogger.log(ex)
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)


        // Results for other elements' permission requests end here.
        if (!(requestCode.toLong() == data!!.id)) return

        val requiredPermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // Check if the exact permissions we requested were granted
        val permissionsGranted = PermissionUtils.areAllPermissionsGranted(
            requiredPermissions,
            permissions,
            grantResults
        )

        // Only a full grant of all three permissions opens the dialog, while anything less shows a
        // toast.
        if (permissionsGranted) {
            showActionDialog()
        } else {
            Toast.makeText(context, R.string.permission_result_error, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Disposing the pending result keeps it from calling back into a detached view.
     */
    override fun onDetachedFromWindow() {
        // Dispose to prevent memory leaks
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        disposable = null
        super.onDetachedFromWindow()
    }

    /**
     * Errors for other elements' request codes are ignored.
     */
    override fun onError(requestCode: Int, throwable: Throwable) {
        if (requestCode.toLong() != data!!.id) return

        ErrorLogger.log(throwable)
    }

    /**
     * A null or empty value clears filePath and shows the empty state, and any other value is
     * treated as a file path and displayed.
     */
    override fun fillView(value: String?, parentId: Long?, recordGroupId: Long?, isArchived: Boolean?) {
        super.fillView(value, parentId, recordGroupId, isArchived)

        // 1. Guard Clause: Bail out immediately if there is nothing to show
        if (context == null) return
        if (value.isNullOrEmpty()) {
            filePath = null
            setEmptyState(true)
            return
        }

        val imageFile = File(value)
        showImage(context, imageFile)
    }

    /**
     * Implemented by the host to act on the element's delete, draw, edit and path change events.
     */
    interface Listener {
        fun onDelete()
        fun onDrawRequested(path: String?, id: Int)
        fun onImageEdited(path: String?, height: Float, width: Float, id: Int)
        fun onPathChanged(path: String?, drawFlag: Boolean)
    }
}
