/*
 * Opens the phone dialer for a number chosen in the detail bottom sheet. It first asks a parent
 * AdDetailFragment, if there is one, to call loadAds, and records the phone contact event. It then
 * starts an ACTION_DIAL intent with a tel: URI of the trimmed number through
 * startActivityOrFallback.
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

public final class PhoneDialHandler extends Lambda implements Function1 {
    public final AdDetailBottomSheet fragment;

    public PhoneDialHandler(AdDetailBottomSheet fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        Phone.Number phoneNumber = (Phone.Number) p1;
        Fragment parent = fragment.getParentFragment();
        AdDetailFragment adDetailFragment = null;
        // When the sheet's parent is not an AdDetailFragment, the reload is skipped but the dial
        // still goes ahead.
        if (parent instanceof AdDetailFragment) {
            adDetailFragment = (AdDetailFragment) parent;
        }
        if (adDetailFragment != null) {
            adDetailFragment.loadAds();
        }

        fragment.getFaTracker().trackEvent(AnalyticsEvent.AD_DETAIL_CONTACT_PHONE, null);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.DIAL");
        String value = phoneNumber.value;
        String trimmed;
        if (value != null) {
            // strips characters up to the space from both ends
            int end = value.length() - 1;
            int start = 0;
            boolean startFound = false;
            // Scans forward to the first non-blank character, then backward to the last one. For "
            // 555 1 " start stops at 1 and end at 5, giving "555 1". An all-blank string ends with
            // start past end and gives an empty string.
            while (start <= end) {
                // Comparing with a space treats every control character as blank too.
                boolean isBlank = value.charAt(startFound ? end : start) <= ' ';
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                        // Continuing without moving start switches the scan to the end index on
                        // the next pass.
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!isBlank) {
                    break;
                }
                end--;
            }
            trimmed = value.subSequence(start, end + 1).toString();
        } else {
            trimmed = null;
        }
        intent.setData(Uri.parse("tel:" + trimmed));
        FragmentIntentsKt.startActivityOrFallback(fragment, intent);
        return Unit.INSTANCE;
    }
}
