package topad;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import iap.TopAdIapFragment;

import rd.a_2;

import sd.i_2;
import sd.k_2;

/**
 * Each invocation creates a new TopAdIapFragment and gives it the very Bundle passed to the
 * constructor.
 */
public final class IapAdFragmentProvider extends k_2 implements a_2 {
    public final Bundle args;

    public IapAdFragmentProvider(Bundle bundle) {
        super(0);
        this.args = bundle;
    }

    @Override
    public final Object invoke() {
        Fragment topAdIapFragment = new TopAdIapFragment();
        Bundle bundle = this.args;
        i_2.d(bundle, "args");
        topAdIapFragment.setArguments(bundle);
        return topAdIapFragment;
    }
}
