package app.dallanix;

import androidx.fragment.app.Fragment;

import app.detail.AdDetailFragment;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity;
import cz.alrenex.bazos.screens.detail.AdDetailPresenter;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenDetailAction extends Lambda implements Function1 {
    public final AdAddedFragment fragment;

    public OpenDetailAction(AdAddedFragment adAddedFragment) {
        super(1);
        this.fragment = adAddedFragment;
    }

    @Override
    public Object invoke(Object o) {
        Ad ad = (Ad) o;
        Intrinsics.checkNotNullParameter(ad, "it");
        AdAddedFragment adAddedFragment = this.fragment;
        BaseFragmentActivity fragmentActivity = adAddedFragment.getFragmentActivity();
        Fragment detailFragment = new AdDetailFragment();
        // Arguments are set before the fragment is opened. Name and tag are the class name, the
        // entry goes on the back stack and the country is the current one.
        detailFragment.setArguments(AdDetailPresenter.createArguments(ad));

        fragmentActivity.showFragment(detailFragment, AdDetailFragment.class.getName(), AdDetailFragment.class.getName(), true, null);
        return Unit.INSTANCE;
    }
}
