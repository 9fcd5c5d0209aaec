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

    /**
     * The view comes from buildView, so no layout is inflated; the id only has to be a valid
     * resource for Epoxy's bookkeeping.
     */
    override fun getDefaultLayout(): Int = R.id.epoxy_view_layout

    /**
     * Views of different model classes differ, so each class is its own view type.
     */
    override fun getViewType(): Int = javaClass.name.hashCode()

    abstract fun createModel(parent: ViewGroup): T
    abstract fun bindModel(model: T)

    /**
     * Optional hook; bindModel is the only required one.
     */
    open fun unbindModel(model: T) {
        /* no-op */
    }
}
