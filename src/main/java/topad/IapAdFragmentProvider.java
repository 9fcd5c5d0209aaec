/*
 * Zero-argument function that, on each call, creates a new TopAdIapFragment and sets on it the
 * Bundle captured at construction. A null Bundle is accepted by the constructor but makes invoke
 * fail at its null check.
 */
package topad;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import topad.iap.view.TopAdIapFragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IapAdFragmentProvider extends Lambda implements Function0 {
    public final Bundle args;

    public IapAdFragmentProvider(Bundle bundle) {
        super(0);
        this.args = bundle;
    }

    @Override
    public final Object invoke() {
        Fragment topAdIapFragment = new TopAdIapFragment();
        Bundle bundle = this.args;
        Intrinsics.checkNotNullParameter(bundle, "args");
        topAdIapFragment.setArguments(bundle);
        return topAdIapFragment;
    }
}
