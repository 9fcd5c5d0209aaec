package app.presenter;

import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity;

import rd.a_2;

import sd.k_2;

public final class PresenterFactory extends k_2 implements a_2 {
   public final BaseFragmentActivity activity;

   public PresenterFactory(BaseFragmentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      // The interactor is read again on every invoke; nothing is cached here.
      return this.activity.getSpInteractor().get();
   }
}
