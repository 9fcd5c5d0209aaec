package app.dallanix;

import androidx.fragment.app.Fragment;

import app.topad.TopAdFragment;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity;
import cz.alrenex.bazos.screens.top.TopAdPagerPresenter;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenTopAdAction extends Lambda implements Function1 {
    public final AdAddedFragment fragment;

    public OpenTopAdAction(AdAddedFragment adAddedFragment) {
        super(1);
        this.fragment = adAddedFragment;
    }

    @Override
    public Object invoke(Object o) {
        Ad ad = (Ad) o;
        Intrinsics.checkNotNullParameter(ad, "it");
        AdAddedFragment adAddedFragment = this.fragment;
        BaseFragmentActivity fragmentActivity = adAddedFragment.getFragmentActivity();
        Fragment topAdFragment = new TopAdFragment();
        // Arguments are set before opening. The mask 30 = 2+4+8+16, so the boolean also takes its
        // default along with the nulls; only the fragment is passed as given.
        topAdFragment.setArguments(TopAdPagerPresenter.createArguments(ad));
        // 30 marks the arguments left at their defaults
        BaseFragmentActivity.openFragment$default(fragmentActivity, topAdFragment, null, null, false, null, 30, null);
        return Unit.INSTANCE;
    }
}
