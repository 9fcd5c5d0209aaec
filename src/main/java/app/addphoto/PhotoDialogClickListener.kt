/*
 * Maps a tap on one of the add-photo dialog's buttons to one of four actions chosen by clickType.
 * Each action is an extension on AddPhotoDialog, so it can use the dialog's presenter, launchers
 * and parent fragment. The gallery and camera actions first notify the parent through
 * AddPhotoDialog.Listener. The gallery opens directly when storage permission is held; otherwise
 * galleryLauncher asks for the permission first.
 */
package app.addphoto

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import app.ad.validation.AddAdFragment
import app.permissions.hasStoragePermission
import app.permissions.storagePermission
import filecopy.PhotoFiles

class PhotoDialogClickListener(
    val dialog: AddPhotoDialog,
    val clickType: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                dialog.choosePhoto()
            }

            1 -> {
                dialog.takePhoto()
            }

            2 -> {
                dialog.closeDialog()
            }

            else -> {
                // Any clickType other than 0, 1 or 2 confirms the selection.
                dialog.addSelectedPhotos()
            }
        }
    }

    private fun AddPhotoDialog.addSelectedPhotos() {
        (parentFragment as AddAdFragment).setPhotos(presenter.selectedPhotos)
        dismiss()
    }

    private fun AddPhotoDialog.closeDialog() {
        dismiss()
    }

    private fun AddPhotoDialog.choosePhoto() {
        (parentFragment as AddPhotoDialog.Listener).onChoosePhotoClicked()
        val context = requireContext()
        if (context.hasStoragePermission()) {
            openGallery()
        } else {
            // Without storage permission, the gallery is not opened here; the permission request
            // is launched instead.
            galleryLauncher.launch(storagePermission)
        }
    }

    /**
     * Stores a FileProvider uri for a new photo file in helper.uri. The result branch that copies
     * from helper.uri depends on it being set before the camera launches.
     */
    private fun AddPhotoDialog.takePhoto() {
        (parentFragment as AddPhotoDialog.Listener).onTakePhotoClicked()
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
        val hostActivity = activity
        helper.uri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // EXTRA_OUTPUT tells the camera app to write the full image to this uri instead of
        // returning it in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // Every camera app that can handle the capture needs access to the output uri
        for (resolve in hostActivity!!.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            hostActivity.grantUriPermission(
                resolve.activityInfo.packageName, uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
            )
        }
        // The result is delivered to cameraLauncher's callback.
        cameraLauncher.launch(intent)
    }
}
