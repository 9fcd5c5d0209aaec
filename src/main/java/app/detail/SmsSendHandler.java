/*
 * Opens an SMS composer for a number chosen in the detail bottom sheet. It first asks a parent
 * AdDetailFragment, if there is one, to call loadAds, and records the SMS contact event. It then
 * starts an ACTION_SENDTO intent with an smsto: URI through startActivityOrFallback.
 */
package app.detail;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.model.domain.Phone;

import app.adtype.FragmentIntentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SmsSendHandler extends Lambda implements Function1 {
    public final AdDetailBottomSheet fragment;

    public SmsSendHandler(AdDetailBottomSheet fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        Phone.Number phoneNumber = (Phone.Number) p1;
        Fragment parent = fragment.getParentFragment();
        AdDetailFragment adDetailFragment = null;
        if (parent instanceof AdDetailFragment) {
            adDetailFragment = (AdDetailFragment) parent;
        }
        if (adDetailFragment != null) {
            adDetailFragment.loadAds();
        }

        fragment.getFaTracker().trackEvent(AnalyticsEvent.AD_DETAIL_CONTACT_SMS, null);
        // The URI is built from the Phone.Number object's string form, not from its trimmed value
        // field as PhoneDialHandler does.
        Uri parse = Uri.parse("smsto:" + phoneNumber);
        FragmentIntentsKt.startActivityOrFallback(fragment, new Intent("android.intent.action.SENDTO", parse));
        return Unit.INSTANCE;
    }
}
