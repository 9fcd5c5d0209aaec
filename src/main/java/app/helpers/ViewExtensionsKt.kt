@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package app.helpers

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.appcompat.widget.p_2
import androidx.core.content.FileProvider

import com.airbnb.epoxy.n0_2
import com.google.android.gms.common.internal.h_2
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.o_2

import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.AdCompositeId
import cz.alrenex.bazos.model.domain.Phone
import cz.alrenex.bazos.model.domain.Url
import cz.alrenex.bazos.model.exception.ParsingException
import cz.alrenex.bazos.model.user.UserEntity

import app.adtype.ProperTypefaceSetter
import app.ad.validation.ClickDispatcher
import app.binding.TextViewTextObservable
import app.bus.EventBus
import app.common.TaskRunnable
import app.core.AppConstants
import app.image.ImageLoadCallback
import app.logging.ErrorReporter
import app.state.ContactModel
import app.state.FavoriteAd
import app.state.ProfileUpdate
import app.state.SearchedQuery
import app.defaults.DefaultStateOne
import app.defaults.DefaultStateThree
import app.defaults.DefaultStateTwo
import db.model.DbFavoriteAd
import db.model.DbSearchedQuery
import db.model.toDbCountry
import db.model.toDomainCountry

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.math.roundToInt

fun runOnMainThread(tasks: () -> Unit) {
    val mainHandler = Handler(Looper.getMainLooper())
    // Always posted, even when called on the main thread, so the tasks run later and never inline.
    mainHandler.post(TaskRunnable(tasks))
}

fun EventBus.registerBindings(){
    // Each default state is emitted to subscribers, then stored under its class. Subscribers see
    // them in the order three, two, one.
    val stateThree = DefaultStateThree()
    subject.onNext(stateThree)
    stickyEvents[DefaultStateThree::class.java] = stateThree
    val stateTwo = DefaultStateTwo()
    subject.onNext(stateTwo)
    stickyEvents[DefaultStateTwo::class.java] = stateTwo
    val stateOne = DefaultStateOne()
    subject.onNext(stateOne)
    stickyEvents[DefaultStateOne::class.java] = stateOne
}

// Sums the elevations of all ancestor views and stores it on the drawable's state.
fun View.updateShadowElevation(drawable: m5.f_2){
    val elevationOverlayProvider = drawable.o.b
    if (elevationOverlayProvider == null || !elevationOverlayProvider.a) return
    // Walks up through the parents while they are Views and stops at the first parent that is not
    // a View. Example: ancestors with elevations 2f and 4f give 6f.
    val parentElevation = generateSequence(parent) { it.parent }.takeWhile { it is View }.map { (it as View).elevation }.sum()
    val state = drawable.o
    // The value is written, and A() called, only when the summed elevation differs from the stored
    // one.
    if (state.n != parentElevation) {
        state.n = parentElevation
        drawable.A()
    }
}

fun View.setShadowOffset(offset: Float){
    val background = background
    if (background is m5.f_2) {
        val state = background.o
        if (state.o != offset) {
            state.o = offset
            background.A()
        }
    }
}

fun ViewGroup.createViewBinder(): ef.e_2<ViewGroup> = ef.f_2(context, this, false)

fun TextView.getBoldTypeface(): Typeface = a0.e_2.a(context, R.font.roboto_bold)!!

fun TextView.getMediumTypeface(): Typeface = a0.e_2.a(context, R.font.roboto_medium)!!

fun TextView.getRegularTypeface(): Typeface = a0.e_2.a(context, R.font.roboto_regular)!!

fun View.getResourceFloat(resourceId: Int): Float {
    val floatValue = TypedValue()
    // References are resolved, and the resource must hold a float value.
    resources.getValue(resourceId, floatValue, true)
    return floatValue.float
}

fun EditText.applyInputFonts() {
    val proper = a0.e_2.a(context, R.font.roboto_regular)
    val medium = a0.e_2.a(context, R.font.roboto_medium)
    TextViewTextObservable(this).subscribe(ProperTypefaceSetter(this, proper, medium))
}

fun TextView.setTextOrHide(text: String?){
    setText(text)
    // The text is always set, but the view is hidden when the text is null, empty or whitespace
    // only.
    this.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

fun EditText.setTextIfChanged(text: String?) {
    // Null counts as empty text. Skipping an equal value avoids resetting the cursor and firing
    // text listeners again.
    if ((text ?: "") != this.text.toString()) this.setText(text)
}

fun View.showSnackbarWithAction(text: String, @StringRes actionTextResId: Int, action: () -> Unit){
    Snackbar.j(this, text, Snackbar.LENGTH_SHORT).apply {
        k(b.getText(actionTextResId), ClickDispatcher(action))
        l()
    }
}

fun Context.storeBitmapToCache(bitmap: Bitmap, name: String, quality: Int): Uri{
    val cacheDir = File(cacheDir, "screenshots")
    cacheDir.mkdirs()
    val file = File(cacheDir, "image.jpg")
    val fileOutputStream = FileOutputStream(file)
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
    fileOutputStream.close()
    // This authority must match the FileProvider declared for the app.
    return FileProvider.getUriForFile(this, "$packageName.cz.alrenex.ass.screenshots", file)
}

// Bounding rect of (x, y) pairs, each coordinate rounded to one decimal place.
fun FloatArray.rectFromPoints() : RectF {
    // Starts with inverted infinite edges so that the first point sets all four of them.
    val bounds = RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    // Values are read as (x, y) pairs at indices i-1 and i, so an odd trailing value is ignored.
    var i = 1
    while (i < size) {
        // Rounds to one decimal place. Example: 3.16 * 10 = 31.6, which rounds to 32 and gives
        // 3.2.
        val x = (get(i-1) * 10).roundToInt() / 10f
        val y = (get(i) * 10).roundToInt() / 10f
        bounds.left = if (x < bounds.left) x else bounds.left
        bounds.top = if (y < bounds.top) y else bounds.top
        bounds.right = if (x > bounds.right) x else bounds.right
        bounds.bottom = if (y > bounds.bottom) y else bounds.bottom
        i += 2
    }
    // With at least one point, min is never above max and this does nothing. With fewer than two
    // values the loop never runs, and sorting swaps the infinities, so the result spans from
    // negative to positive infinity.
    bounds.sort()
    return bounds
}

fun RectF.toCornerPoints(): FloatArray {
    return floatArrayOf(left, top,
            right, top,
            right, bottom,
            left, bottom)
}

val RectF.centerPoint: FloatArray
    get() {
        return floatArrayOf(centerX(), centerY())
    }

fun colorWithOpacity(color: Int, @IntRange(from = 0, to = 100) opacity: Int): Int {
    // The alpha of the input color is dropped and replaced. Example: opacity 50 gives 0xFF * 0.5 =
    // 127.5, which truncates to 127.
    return Color.argb((0xFF * (opacity / 100f)).toInt(), Color.red(color), Color.green(color), Color.blue(color))
}

fun i4.b_2.setDarkMapStyle(context: Context) {
    // Only the night bits of uiMode are compared, so "no" and "undefined" night modes leave the
    // map style unchanged.
    val uiManager = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    if (uiManager == Configuration.UI_MODE_NIGHT_YES) {
        val input = context.resources.openRawResource(R.raw.dark_mode_map_style)
        val styleOptions = try {
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            try {
                while (true) {
                    // Copies the raw resource in 1024-byte chunks until read returns -1.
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
            MapStyleOptions(String(output.toByteArray(), Charsets.UTF_8))
        } catch (e: IOException) {
            // A read failure surfaces as NotFoundException carrying the resource id.
            throw Resources.NotFoundException("Failed to read resource ${R.raw.dark_mode_map_style}: $e")
        }
        val styleApplied = try {
            a.j0(styleOptions)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // A rejected style is reported but not thrown, so the map still works with its default
        // style.
        if (!styleApplied) {
            ErrorReporter.report(ParsingException("Exception during parsing of the dark mode style of the map"))
        }
    }
}

fun String.capitalize(): String {
    // Only the first character changes, using the default locale. Example: "praha" becomes
    // "Praha". An empty string is returned unchanged.
    return replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}

fun hasValidPhone(userEntity: Phone.Number?): Boolean {
    // A null number and a blank value are both treated as having no phone.
    val phone = userEntity?.value ?: ""
    return phone.isNotBlank()
}

fun UserEntity.toContactModel(profileUpdate: ProfileUpdate): ContactModel {
    return ContactModel(null, email, phoneNumber, null, profileUpdate)
}

fun createCircleDrawable(@ColorInt color: Int, size: Int?, @Px strokeWidth: Int, @ColorInt strokeColor: Int): Drawable =
        GradientDrawable().run {
            shape = GradientDrawable.OVAL
            // With a null size, no intrinsic size is set.
            size?.let { setSize(it, it) }
            setColor(color)
            setStroke(strokeWidth, strokeColor)
            this
        }

fun isKeyboardVisible(view: View): Boolean {
    val r = Rect()
    view.getWindowVisibleDisplayFrame(r)
    // Height of the root view hidden below the visible frame. Example: root 2000, bottom 1200
    // gives a difference of 800, which is above 300, so this returns true.
    val heightDiff: Int = view.rootView.height - r.bottom
    return heightDiff > view.rootView.height * 0.15
}

fun createDefaultState(): DefaultState {
    return DefaultState(0)
}

fun createEpoxyModel(type: Int): n0_2 {
    return when (type) {
        0 -> DefaultEpoxyModel()
        // Unknown types fall back to the default model.
        1 -> ListEpoxyModel()
        else -> DefaultEpoxyModel()
    }
}

fun i4.b_2.disableMapControls(){
    try {
        (a().p as j4.e_2).N(false)
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
    try {
        (a().p as j4.e_2).J(false)
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
    try {
        (a().p as j4.e_2).N0(false)
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
    try {
        (a().p as j4.e_2).u0(false)
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
    try {
        (a().p as j4.e_2).W(false)
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
    val location = AppConstants.defaultLocation
    // The location is checked for null before the camera update is built at zoom 12.
    h_2.k(location, "latLng must not be null")
    val cameraUpdate = try {
        i4.a_2(p_2.q().x0(location, 12f), 0)
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
    b(cameraUpdate)
}

fun ImageView.loadUrlImage(url: Url, noFade: Boolean = false, callback: ImageLoadCallback? = null){
    loadImageFromString(url.value, noFade, callback)
}

fun ImageView.loadImageFromString(url: String, noFade: Boolean = false, callback: ImageLoadCallback? = null){
    loadImage(url, noFade, callback)
}

fun ImageView.loadImage(url: String, noFade: Boolean, callback: ImageLoadCallback?){
    val picasso = o_2.d().f(url)
    if (noFade)
        picasso.c = true
    picasso.b(this, callback)
}
