package app.dallanix;

import androidx.fragment.app.Fragment;

import topad.TopAdFragment;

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
        // Arguments are set before opening. Name, tag, back stack and country take the defaults:
        // the class name twice, added to the back stack, the current country.
        topAdFragment.setArguments(TopAdPagerPresenter.createArguments(ad));

        fragmentActivity.showFragment(topAdFragment, TopAdFragment.class.getName(), TopAdFragment.class.getName(), true, null);
        return Unit.INSTANCE;
    }
}
