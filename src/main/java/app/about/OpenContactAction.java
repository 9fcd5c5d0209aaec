/*
 * Holds a contact URL. When invoked, it opens that URL as a web page on the given AboutView, with
 * the contacts title and the CONTACTS_SCREEN analytics event.
 */
package app.about;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Url;
import cz.alrenex.bazos.utils.resource.StringRes;

import java.net.URL;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OpenContactAction extends Lambda implements Function2 {
    public final URL url;

    public OpenContactAction(URL url) {
        super(2);
        this.url = url;
    }

    @Override
    public Object invoke(Object receiver, Object view) {
        // The first argument is ignored; the second must be an AboutView or the cast throws.
        AboutView it = (AboutView) view;
        String contactUrl = this.url.toString();
        it.openWebPage(new Url(contactUrl), new StringRes(R.string.action_contacts), AnalyticsEvent.CONTACTS_SCREEN);
        return Unit.INSTANCE;
    }
}
