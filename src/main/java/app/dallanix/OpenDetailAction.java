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
        // Arguments are set before the fragment is opened. The mask 22 = 2+4+16, so the three
        // nulls take their defaults while the fragment and true are passed as given.
        detailFragment.setArguments(AdDetailPresenter.createArguments(ad));
        // 22 marks the arguments left at their defaults
        BaseFragmentActivity.openFragment$default(fragmentActivity, detailFragment, null, null, true, null, 22, null);
        return Unit.INSTANCE;
    }
}
