/*
 * Holds a privacy policy URL. When invoked, it opens that URL as a web page on the given
 * AboutView, with the privacy policy title and the PRIVACY_POLICY_SCREEN analytics event.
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

public final class OpenPrivacyPolicyAction extends Lambda implements Function2 {
    public final URL url;

    public OpenPrivacyPolicyAction(URL url) {
        super(2);
        this.url = url;
    }

    @Override
    public Object invoke(Object receiver, Object view) {
        // The first argument is ignored; the second must be an AboutView or the cast throws.
        AboutView it = (AboutView) view;
        // The java.net.URL is turned into its string form and wrapped in the app's own Url type.
        String privacyPolicyUrl = this.url.toString();
        it.openWebPage(new Url(privacyPolicyUrl), new StringRes(R.string.action_privacy_policy),
                AnalyticsEvent.PRIVACY_POLICY_SCREEN);
        return Unit.INSTANCE;
    }
}
