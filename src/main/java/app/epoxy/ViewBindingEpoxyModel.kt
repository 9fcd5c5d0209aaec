package app.epoxy

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import cz.alrenex.bazos.R
import views.BaseView

abstract class ViewBindingEpoxyModel<T : BaseView> : EpoxyModel<View>() {
    override fun bind(view: View) {
        super.bind(view)
        bindModel(view.getTag(R.id.epoxy_view_layout) as T)
    }

    override fun unbind(view: View) {
        super.unbind(view)
        unbindModel(view.getTag(R.id.epoxy_view_layout) as T)
    }

    /**
     * bind and unbind read the model back from this tag, so every view must come from buildView.
     */
    final override fun buildView(parent: ViewGroup): View {
        val model = createModel(parent)
        val view = model.view
        view.setTag(R.id.epoxy_view_layout, model)
        return view
    }

    abstract fun createModel(parent: ViewGroup): T
    abstract fun bindModel(model: T)

    /**
     * Optional hook; bindModel is the only required one.
     */
    open fun unbindModel(model: T) {
        /* no-op */
    }
}
