// Stand-in for Anko's resource-id view properties (org.jetbrains.anko, Sdk27PropertiesKt).
package org.jetbrains.anko

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

var TextView.textResource: Int
    get() = noGetter()
    set(v) = setText(v)

var TextView.textColorResource: Int
    get() = noGetter()
    set(v) = setTextColor(ContextCompat.getColor(context, v))

var View.backgroundColorResource: Int
    get() = noGetter()
    set(v) = setBackgroundColor(ContextCompat.getColor(context, v))
