// Stand-in for Anko's appcompat-v7 DSL (org.jetbrains.anko.appcompat.v7): tinted widget factories
// and the Toolbar layout class.
package org.jetbrains.anko.appcompat.v7

import android.content.Context
import android.widget.EditText
import android.widget.RadioButton
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar

object `$$Anko$Factories$AppcompatV7View` {
    val TINTED_EDIT_TEXT: (Context) -> EditText = { AppCompatEditText(it) }
    val TINTED_RADIO_BUTTON: (Context) -> RadioButton = { AppCompatRadioButton(it) }
    val TINTED_SEEK_BAR: (Context) -> SeekBar = { AppCompatSeekBar(it) }
    val SWITCH_COMPAT: (Context) -> SwitchCompat = { SwitchCompat(it) }
}

object `$$Anko$Factories$AppcompatV7ViewGroup` {
    val TOOLBAR: (Context) -> _Toolbar = { _Toolbar(it) }
}

/**
 * Empty body here, unlike Anko's _Toolbar, which adds lparams helpers building
 * Toolbar.LayoutParams.
 */
open class _Toolbar(ctx: Context) : Toolbar(ctx)
