/*
 * Top-level Android helpers that each stand alone: main-thread posting, Material shadow elevation,
 * font and text-field updates, snackbars, caching a bitmap as a shareable JPEG, geometry on flat
 * point arrays, color opacity and Picasso image loading. The three image loaders chain, with
 * loadUrlImage calling loadImageFromString, which calls loadImage. The text setters compare with
 * the current text first, so text that hasn't changed isn't set again.
 */
@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package app.helpers

import android.content.Context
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
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.MaterialShapeUtils
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.widget.RxTextView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.Phone
import cz.alrenex.bazos.model.domain.Url

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.AnkoContextImpl

import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.math.roundToInt

/**
 * A new handler on the main looper posts the lambda even when the caller is already on the main
 * thread, so tasks run later and never inline.
 */
fun runOnMainThread(tasks: () -> Unit) {
    val mainHandler = Handler(Looper.getMainLooper())
    mainHandler.post { tasks() }
}

// Sums the elevations of all ancestor views and stores it on the drawable's state.
fun View.updateShadowElevation(drawable: MaterialShapeDrawable){
    // Does nothing unless the drawable's elevation overlay is enabled; the drawable updates its
    // shadow only when the summed elevation differs from the stored one.
    MaterialShapeUtils.setParentAbsoluteElevation(this, drawable)
}

/**
 * Backgrounds that are not a MaterialShapeDrawable are left untouched.
 */
fun View.setShadowOffset(offset: Float){
    val background = background
    if (background is MaterialShapeDrawable) {
        // The drawable updates its shadow only when the value changes.
        background.elevation = offset
    }
}

fun ViewGroup.createViewBinder(): AnkoContext<ViewGroup> = AnkoContextImpl(context, this, false)

/**
 * The !! throws a NullPointerException if getFont returns null for the font resource.
 */
fun TextView.getBoldTypeface(): Typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)!!

fun TextView.getMediumTypeface(): Typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)!!

fun TextView.getRegularTypeface(): Typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)!!

fun View.getResourceFloat(resourceId: Int): Float {
    val floatValue = TypedValue()
    // Passing true resolves references, so a resource that aliases a float still yields its value.
    resources.getValue(resourceId, floatValue, true)
    return floatValue.float
}

/**
 * RxTextView.textChanges emits the current text on subscribe, so the face is set at once and not
 * only after the first edit.
 */
fun EditText.applyInputFonts() {
    val proper = ResourcesCompat.getFont(context, R.font.roboto_regular)
    val medium = ResourcesCompat.getFont(context, R.font.roboto_medium)
    // Empty text keeps the regular face, so the hint keeps its own style; typed text is medium.
    RxTextView.textChanges(this).subscribe { typeface = if (it.isEmpty()) proper else medium }
}

/**
 * Whitespace-only text is still set, but the view becomes GONE.
 */
fun TextView.setTextOrHide(text: String?){
    setText(text)
    this.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

fun EditText.setTextIfChanged(text: String?) {
    if ((text ?: "") != this.text.toString()) this.setText(text)
}

fun View.showSnackbarWithAction(text: String, @StringRes actionTextResId: Int, action: () -> Unit){
    Snackbar.make(this, text, Snackbar.LENGTH_SHORT).apply {
        setAction(context.getText(actionTextResId)) { action() }
        show()
    }
}

/**
 * The file is always screenshots/image.jpg in the cache directory, so each call overwrites the
 * previous image, and quality is the JPEG quality passed to compress.
 */
fun Context.storeBitmapToCache(bitmap: Bitmap, name: String, quality: Int): Uri{
    val cacheDir = File(cacheDir, "screenshots")
    cacheDir.mkdirs()
    val file = File(cacheDir, "image.jpg")
    val fileOutputStream = FileOutputStream(file)
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream)
    fileOutputStream.close()
    // This authority must match a FileProvider declared for the app, or getUriForFile throws.
    return FileProvider.getUriForFile(this, "$packageName.cz.alrenex.ass.screenshots", file)
}

// Bounding rect of (x, y) pairs, each coordinate rounded to one decimal place.
fun FloatArray.rectFromPoints() : RectF {
    // The bounds start inverted so the first point sets every edge; for example 1.26 becomes 12.6,
    // rounds to 13 and ends as 1.3, and a trailing odd element is skipped because i starts at 1
    // and steps by 2.
    val bounds = RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    var i = 1
    while (i < size) {
        val x = (get(i-1) * 10).roundToInt() / 10f
        val y = (get(i) * 10).roundToInt() / 10f
        bounds.left = if (x < bounds.left) x else bounds.left
        bounds.top = if (y < bounds.top) y else bounds.top
        bounds.right = if (x > bounds.right) x else bounds.right
        bounds.bottom = if (y > bounds.bottom) y else bounds.bottom
        i += 2
    }
    // With an empty array the infinities are still inverted, so sort swaps them, giving left and
    // top of negative infinity and right and bottom of positive infinity.
    bounds.sort()
    return bounds
}

/**
 * Corners go top-left, top-right, bottom-right, bottom-left as flat x, y pairs, the layout that
 * rectFromPoints reads.
 */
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
    // The input color's alpha is dropped; opacity 50 gives 255 × 0.5 = 127.5, truncated to alpha
    // 127.
    return Color.argb((0xFF * (opacity / 100f)).toInt(), Color.red(color), Color.green(color), Color.blue(color))
}

fun String.capitalize(): String {
    // Only a lowercase first character changes, titlecased in the default locale.
    return replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}

fun hasValidPhone(userEntity: Phone.Number?): Boolean {
    // A null number or null value counts as empty, and whitespace-only is invalid.
    val phone = userEntity?.value ?: ""
    return phone.isNotBlank()
}

fun createCircleDrawable(@ColorInt color: Int, size: Int?, @Px strokeWidth: Int, @ColorInt strokeColor: Int): Drawable =
        GradientDrawable().run {
            shape = GradientDrawable.OVAL
            // With a null size no size is set on the drawable.
            size?.let { setSize(it, it) }
            setColor(color)
            setStroke(strokeWidth, strokeColor)
            this
        }

fun isKeyboardVisible(view: View): Boolean {
    val r = Rect()
    view.getWindowVisibleDisplayFrame(r)
    // For a root 2000 px tall whose visible frame ends at 1600, the difference 400 exceeds 300
    // (15%), so the keyboard counts as visible.
    val heightDiff: Int = view.rootView.height - r.bottom
    return heightDiff > view.rootView.height * 0.15
}

fun ImageView.loadUrlImage(url: Url, noFade: Boolean = false, callback: Callback? = null){
    loadImageFromString(url.value, noFade, callback)
}

fun ImageView.loadImageFromString(url: String, noFade: Boolean = false, callback: Callback? = null){
    loadImage(url, noFade, callback)
}

fun ImageView.loadImage(url: String, noFade: Boolean, callback: Callback?){
    val picasso = Picasso.get().load(url)
    // noFade turns off Picasso's fade-in when the image appears.
    if (noFade)
        picasso.noFade()
    picasso.into(this, callback)
}

/**
 * Shows [text] in the field unless it already does, and keeps the cursor at the end.
 */
fun EditText.updateText(text: String?) {
    // Null is compared as empty, so setting null on an empty field does nothing.
    if (this.text.toString() != (text ?: "")) {
        setText(text)
        setSelection(this.text.length)
    }
}
