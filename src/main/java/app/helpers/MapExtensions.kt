/*
 * Map setup helpers. setDarkMapStyle applies a style read from a raw resource only in night mode,
 * and reports a style the map rejects to ErrorReporter instead of throwing. disableMapControls
 * hides the built-in zoom, compass, my-location, toolbar and indoor-level controls and moves the
 * camera to AppConstants.defaultLocation at zoom 12.
 */
@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package app.helpers

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions

import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.exception.ParsingException

import app.common2.ErrorReporter
import app.core.AppConstants

import java.io.ByteArrayOutputStream
import java.io.IOException

// The map helpers of the ViewExtensionsKt facade.

fun GoogleMap.setDarkMapStyle(context: Context) {
    // Masking uiMode keeps only the night bits, so the UI-mode type bits (car, TV and so on) do
    // not affect the check.
    val uiManager = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    if (uiManager == Configuration.UI_MODE_NIGHT_YES) {
        val input = context.resources.openRawResource(R.raw.dark_mode_map_style)
        val styleOptions = try {
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            try {
                while (true) {
                    val read = input.read(buffer, 0, 1024)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                }
            } finally {
                // Errors while closing are ignored
                try {
                    input.close()
                } catch (e: IOException) {
                }
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            // The collected bytes are decoded as UTF-8 style JSON only after both streams are
            // closed; a read failure becomes Resources.NotFoundException.
            MapStyleOptions(String(output.toByteArray(), Charsets.UTF_8))
        } catch (e: IOException) {
            throw Resources.NotFoundException("Failed to read resource ${R.raw.dark_mode_map_style}: $e")
        }
        // setMapStyle returns false when the style cannot be applied, which is reported here
        // rather than thrown.
        val styleApplied = setMapStyle(styleOptions)
        if (!styleApplied) {
            ErrorReporter.reportError(ParsingException("Exception during parsing of the dark mode style of the map"))
        }
    }
}

fun GoogleMap.disableMapControls(){
    uiSettings.isZoomControlsEnabled = false
    uiSettings.isCompassEnabled = false
    uiSettings.isMyLocationButtonEnabled = false
    uiSettings.isMapToolbarEnabled = false
    uiSettings.isIndoorLevelPickerEnabled = false
    val location = AppConstants.defaultLocation
    moveCamera(CameraUpdateFactory.newLatLngZoom(location, 12f))
}
