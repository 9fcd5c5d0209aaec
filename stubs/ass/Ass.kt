// Stand-in for the "Ass" debug library (package ass; no registry serves it): initialize() keeps
// its configuration, show() opens its screen, a dialog listing the extra items it was given.
package ass

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AlertDialog

object Ass {

    class Config(val application: Application)

    /** Null until [initialize] runs; the debug menu refuses to show the screen before that. */
    @JvmField
    var config: Config? = null

    @JvmStatic
    fun initialize(application: Application) {
        config = Config(application)
    }

    fun show(activity: Activity, items: List<Any>) {
        val names = items.map { it.toString() }.toTypedArray()
        val builder = AlertDialog.Builder(activity).setTitle("Ass")
        if (names.isEmpty()) builder.setMessage("No items") else builder.setItems(names, null)
        builder.setPositiveButton(android.R.string.ok, null).show()
    }
}
