package app.detail;

import cz.alrenex.bazos.R;

import app.view.LoginView;

public final class RemovalErrorAction extends sd.k_2 implements rd.p_2 {
    public static final RemovalErrorAction INSTANCE = new RemovalErrorAction();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginView loginView = (AdDetailView) obj;
        AdDetailView adDetailView = (AdDetailView) obj2;
        // A failed ad removal only shows a snackbar; no other view state changes.
        loginView.showSnack(R.string.ad_removal_error);
        return id.i_2.a;
    }

    public RemovalErrorAction() {
        super(2);
    }
}
