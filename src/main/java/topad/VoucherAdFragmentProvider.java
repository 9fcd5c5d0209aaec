package topad;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import rd.a_2;

import sd.i_2;
import sd.k_2;

import obnetor.TopAdVoucherFragment;

/**
 * Each invocation creates a new TopAdVoucherFragment and gives it the very Bundle passed to the
 * constructor.
 */
public final class VoucherAdFragmentProvider extends k_2 implements a_2 {
    public final Bundle args;

    public VoucherAdFragmentProvider(Bundle bundle) {
        super(0);
        this.args = bundle;
    }

    @Override
    public final Object invoke() {
        Fragment topAdVoucherFragment = new TopAdVoucherFragment();
        Bundle bundle = this.args;
        i_2.d(bundle, "args");
        topAdVoucherFragment.setArguments(bundle);
        return topAdVoucherFragment;
    }
}
