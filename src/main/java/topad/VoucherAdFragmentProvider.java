/*
 * Zero-argument function that, on each call, creates a new TopAdVoucherFragment and sets on it the
 * Bundle captured at construction; a null Bundle passes the constructor but makes invoke fail at
 * its null check.
 */
package topad;

import android.os.Bundle;

import androidx.fragment.app.Fragment;



import app.obnetor.TopAdVoucherFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoucherAdFragmentProvider extends Lambda implements Function0 {
    public final Bundle args;

    public VoucherAdFragmentProvider(Bundle bundle) {
        super(0);
        this.args = bundle;
    }

    @Override
    public final Object invoke() {
        Fragment topAdVoucherFragment = new TopAdVoucherFragment();
        Bundle bundle = this.args;
        Intrinsics.checkNotNullParameter(bundle, "args");
        topAdVoucherFragment.setArguments(bundle);
        return topAdVoucherFragment;
    }
}
