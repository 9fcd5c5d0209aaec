/*
 * Shows a dialog where the user picks ad photos from a checkable list, a system picker or the
 * camera, and hands the chosen AdPhoto list to the parent AddAdFragment. Toggling a list option
 * copies that photo through the presenter's choosePhotoHelper and adds it to or removes it from
 * presenter.selectedPhotos. Picker and camera results come back through handleActivityResult,
 * which passes the copy results to the helper's callback. The layout is built in onCreateDialog
 * and must exist before onStart attaches the list adapter and button listeners.
 */
package app.addphoto

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import app.ad.validation.AddAdFragment
import app.photo.PhotoOption
import app.registry.Binding
import app.ui.BasePresenterDialogFragment
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.AdPhoto
import cz.alrenex.bazos.screens.add.photo.AddPhotoPresenter
import cz.alrenex.bazos.screens.add.photo.epoxy.AddPhotoEpoxyController
import filecopy.PhotoFiles
import filecopy.ProcessUriStep
import java.util.ArrayList
import app.adtype.OneArgFunction
import app.files.toDomainUri
import io.reactivex.Observable
import com.google.android.material.dialog.MaterialAlertDialogBuilder

@Binding(AddPhotoPresenter::class)
class AddPhotoDialog : BasePresenterDialogFragment<AddPhotoPresenter>(), ValnoVoView {
    /**
     * Built lazily, the first time onStart reads its adapter. For each toggled option, blockingGet
     * makes the copy finish before selectedPhotos changes.
     */
    private val epoxyController: AddPhotoEpoxyController by lazy {
        AddPhotoEpoxyController(
            OneArgFunction<PhotoOption, Unit> { photoOption ->
                val presenter = presenter
                val helper = presenter.choosePhotoHelper
                val uri = photoOption.photoUri
                val file = helper.copyPhoto(android.net.Uri.parse(uri.toString()), true).blockingGet()
                if (photoOption.isChecked) {
                    // The AdPhoto keeps both the copied file's uri and the original uri.
                    // showPhotoUris compares options against the original uri.
                    presenter.selectedPhotos.add(AdPhoto(file.toDomainUri(), uri))
                } else {
                    // Unchecking removes every selected photo for which PhotoUriFilter(uri)
                    // returns true, so duplicates of the same uri are removed as well.
                    presenter.selectedPhotos.removeAll { PhotoUriFilter(uri).invoke(it) as Boolean }
                }
                presenter.pushPhotosToView()
            },
        )
    }

    /**
     * The launchers are fields, so they are registered while the fragment is constructed, before
     * it starts, as the Activity Result API requires. Each gets a ResultCallback with its own
     * index: 0 for the permission request, 1 for the multi picker and 2 for the camera.
     */
    val galleryLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(), ResultCallback(
                this, 0
            ),
        )

    val multiplePicker =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ResultCallback(
                this, 1
            ),
        )

    val cameraLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ResultCallback(
                this, 2,
            ),
        )

    lateinit var layout: AddPhotoView

    /**
     * layout is assigned here and read in onStart, which depends on the dialog being created
     * before the fragment starts.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        layout = AddPhotoView(requireContext())
        val builder = MaterialAlertDialogBuilder(requireActivity())
        builder.setTitle(getString(R.string.add_photo_title))
        builder.setView(layout.view)
        return builder.create()
    }

    /**
     * Only RESULT_OK results are handled. Code 12 copies helper.uri with fromGallery false, 13
     * copies the returned data uri with fromGallery true, 14 handles picker results, and any other
     * code does nothing.
     */
    fun handleActivityResult(requestCode: Int, result: ActivityResult) {
        val helper = presenter.choosePhotoHelper
        val resultCode = result.resultCode
        val data = result.data
        if (resultCode == Activity.RESULT_OK) {
            var fromGallery = false
            if (requestCode != 13 && requestCode != 12) {
                if (requestCode == 14) {
                    helper.callback.setLoading(true)
                    // A single pick arrives in data.data and several picks arrive in clipData,
                    // which is why data.data is checked first.
                    if (data != null && data.data != null) {
                        helper.callback.onPhotoCopied(helper.copyPhoto(data.data, true))
                    } else if (data != null && data.clipData != null) {
                        val uris = ArrayList<Uri>()
                        // Collects the clip item uris in the order they were picked.
                        for (index in 0 until data.clipData!!.itemCount) {
                            uris.add(data.clipData!!.getItemAt(index).uri)
                        }
                        val callback = helper.callback
                        // Copies the picked photos one after another and collects the results into a list
                        val source = Observable.fromIterable(uris)
                        val step = ProcessUriStep(helper, uris)
                        // concatMap runs one copy at a time and emits results in the order of
                        // uris. toList emits one list once every copy has finished.
                        val mapped = source.concatMap(step)
                        callback.onPhotosCopied(mapped.toList())
                    }
                }
            } else {
                helper.callback.setLoading(true)
                if (requestCode == 13) {
                    fromGallery = true
                }
                // For code 12 the uri stored in helper.uri before launch is used. For 13 the
                // result's data uri is used, and data is assumed non-null.
                val uri = if (!fromGallery) helper.uri else data!!.data
                helper.callback.onPhotoCopied(helper.copyPhoto(uri, fromGallery))
            }
        }
    }

    /**
     * Creates a new photo file, stores its FileProvider uri in helper.uri, then opens a chooser
     * for image content with multiple selection allowed. The result reaches multiplePicker's
     * callback.
     */
    fun openGallery() {
        val helper = presenter.choosePhotoHelper
        Uri.withAppendedPath(
            Uri.parse("content://" + helper.context.applicationContext.packageName + ".MEDIA"),
            "profile",
        )
        val fragmentActivity = activity
        val uri = FileProvider.getUriForFile(
            fragmentActivity!!,
            "cz.alrenex.bazos",
            PhotoFiles.createPhotoFile(fragmentActivity, presenter.getPhotoFileName()),
        )
        helper.uri = uri
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        multiplePicker.launch(
            Intent.createChooser(
                intent,
                "Select Picture",
            ),
        )
    }

    override fun onStart() {
        super.onStart()
        // All four buttons share one listener class, and the second argument picks the action: 0
        // gallery, 1 camera, 2 cancel, any other value confirms.
        layout.recyclerView.adapter = epoxyController.adapter
        layout.galleryButton.setOnClickListener(PhotoDialogClickListener(this, 0))
        layout.cameraButton.setOnClickListener(PhotoDialogClickListener(this, 1))
        layout.cancelButton.setOnClickListener(PhotoDialogClickListener(this, 2))
        layout.confirmButton.setOnClickListener(PhotoDialogClickListener(this, 3))
    }

    override fun showPhotos(photos: List<AdPhoto>) {
        (parentFragment as AddAdFragment).setPhotos(photos)
        dismiss()
    }

    override fun showPhotoUris(
        sharedStoragePhotosUris: List<cz.alrenex.bazos.model.domain.Uri>,
        selectedPhotos: List<AdPhoto>,
    ) {
        // Example: with shared uris [a, b] and one selected photo whose originalContentUri is b,
        // option a is unchecked and b is checked. The count is then 1, so the confirm button is
        // shown.
        val defaultSelectedPhotos = sharedStoragePhotosUris.map { uri ->
            PhotoOption(
                uri,
                selectedPhotos.any { it.originalContentUri == uri },
            )
        }
        epoxyController.setData(defaultSelectedPhotos)
        val selectedCount = defaultSelectedPhotos.count { it.isChecked }
        // The count is inserted into the string resource with String.format, so the resource needs
        // one matching placeholder.
        val selectedText = getString(R.string.add_photo_add_selected).format(selectedCount)
        layout.confirmButton.visibility = if (selectedCount > 0) View.VISIBLE else View.GONE
        layout.confirmButton.text = selectedText
    }

    override fun showSnack(message: String) {
    }

    override fun showSnack(messageRes: Int) {
    }

    /** The storage permission was granted after the gallery option was chosen: the gallery opens. */
    fun onPermissionGranted() {
        openGallery()
    }

    companion object {
        /** Read by ResultCallback's branches; it carries no state. */
        const val INIT_MARKER = 0
    }

    /**
     * The parent fragment must implement this. PhotoDialogClickListener casts parentFragment to it
     * before the gallery and camera actions.
     */
    interface Listener {
        fun onPhotosConfirmed()

        fun onTakePhotoClicked()

        fun onChoosePhotoClicked()
    }
}
