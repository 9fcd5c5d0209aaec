package app.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** The permission that reads the device's photos: READ_MEDIA_IMAGES from API 33, before that READ_EXTERNAL_STORAGE. */
val storagePermission: String
    get() = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

/** True when the app may read the device's photos. */
fun Context.hasStoragePermission(): Boolean =
    ContextCompat.checkSelfPermission(this, storagePermission) == PackageManager.PERMISSION_GRANTED
