package app.viewstate;

/**
 * The view a presenter has at one moment; view is null while no view is attached.
 */
public final class ViewState<View> {
    public final View view;

    public ViewState(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
