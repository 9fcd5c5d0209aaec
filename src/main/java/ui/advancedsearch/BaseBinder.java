package ui.advancedsearch;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModelWithView;

/**
 * Epoxy model whose view is a layout built in code. The layout is created once per view and kept
 * in the view's tag, so recycled views are bound again through the same layout object.
 */
public abstract class BaseBinder extends EpoxyModelWithView<View> {

    public abstract BaseAnkoLayout createViewLayout(ViewGroup parent);

    public abstract void bind(BaseAnkoLayout viewLayout);

    @Override
    public View buildView(ViewGroup parent) {
        BaseAnkoLayout layout = createViewLayout(parent);
        View view = layout.createView();
        view.setTag(layout);
        return view;
    }

    @Override
    public void bind(View view) {
        bind((BaseAnkoLayout) view.getTag());
    }
}
