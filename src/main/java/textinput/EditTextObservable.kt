package textinput

import android.widget.EditText
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Focus updates of one input field.
 */
class EditTextObservable(private val editText: EditText) {

    /**
     * Emits true when the field gains focus and false when it loses it; the state at subscription
     * time is not emitted.
     */
    inner class Updates : Observable<Boolean>() {
        override fun subscribeActual(observer: Observer<in Boolean>) {
            RxView.focusChanges(editText).skipInitialValue().subscribe(observer)
        }
    }
}
