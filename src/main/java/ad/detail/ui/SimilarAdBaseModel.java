/*
 * Shows one similar ad as a large ad card. createModel builds an AdCardLarge view, and bindCard
 * sizes that card's content area from the aspect ratio of the ad's thumbnail. The ad and its click
 * callback are kept in public fields and are also passed to AdItem.
 */
package ad.detail.ui;

import android.view.ViewGroup;

import app.ads2.AdCardBase;
import app.ads2.AdCardLarge;
import app.adlist.AdItem;
import views.BaseView;
import aspectratio.AspectRatioView;

import cz.alrenex.bazos.model.domain.Ad;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class SimilarAdBaseModel extends AdItem<AdCardBase> {

  public Ad ad;
  public Function1<Ad, Unit> onClick;

  public SimilarAdBaseModel(Ad ad,
      Function1<Ad, Unit> onClick) {
    // Java requires the super call first, so AdItem receives the arguments before the null checks
    // below run.
    super(ad, null, null, null, onClick, null, 46);
    Intrinsics.checkNotNullParameter(ad, "ad");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    this.ad = ad;
    this.onClick = onClick;
  }

  @Override
  public BaseView createModel(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return new AdCardLarge(parent);
  }

  @Override
  public void bindCard(AdCardBase holder) {
    // The cast assumes the holder is the card that createModel built; any other AdCardBase subtype
    // throws ClassCastException.
    AdCardBase holder2 = (AdCardLarge)holder;
    Number number = ad.getImageThumbnail().aspectRatio();
    // When the thumbnail reports no ratio, the card keeps whatever ratio it already had.
    if (number != null) {
      float imageAspectRatio = number.floatValue();
      AspectRatioView aspectRatioView = holder2.contentLayout;
      if (aspectRatioView != null) {
        aspectRatioView.setHeightToWidthAspectRatio(imageAspectRatio);
      } else {
        // This call always throws, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("aspectRatioFixedWidthFrameLayout");
        throw null;
      }
    }
  }
}
