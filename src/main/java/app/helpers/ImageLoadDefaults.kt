@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package app.helpers

import android.widget.ImageView
import com.squareup.picasso.Callback

// The default-argument entry of loadImageFromString for Java callers of the ViewExtensionsKt
// facade: bit 2 of mask uses the default noFade (false), bit 4 the default callback (none).

@JvmName("loadImageFromString\$default")
fun loadImageFromStringWithDefaults(view: ImageView, url: String, noFade: Boolean, callback: Callback?, mask: Int) {
    view.loadImageFromString(url, if (mask and 2 != 0) false else noFade, if (mask and 4 != 0) null else callback)
}
