/*
 * Tells the user an ad could not be removed by showing the ad_removal_error snack on the first
 * view argument; the second argument is unused. One shared INSTANCE is exposed for every call.
 */
package app.detail;

import cz.alrenex.bazos.R;

import app.view.LoginView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RemovalErrorAction extends Lambda implements Function2 {
    public static final RemovalErrorAction INSTANCE = new RemovalErrorAction();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginView loginView = (AdDetailView) obj;
        AdDetailView adDetailView = (AdDetailView) obj2;
        loginView.showSnack(R.string.ad_removal_error);
        return Unit.INSTANCE;
    }

    public RemovalErrorAction() {
        super(2);
    }
}
