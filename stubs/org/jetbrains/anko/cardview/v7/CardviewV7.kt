// Stand-in for Anko's cardview-v7 DSL (org.jetbrains.anko.cardview.v7): CardView factory and class.
package org.jetbrains.anko.cardview.v7

import android.content.Context
import androidx.cardview.widget.CardView

object `$$Anko$Factories$CardviewV7ViewGroup` {
    val CARD_VIEW: (Context) -> _CardView = { _CardView(it) }
}

open class _CardView(ctx: Context) : CardView(ctx)
