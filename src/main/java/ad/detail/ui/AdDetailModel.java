/*
 * Wraps the ad-detail binder as an Epoxy model. The constructor hands every ad value, flag and
 * callback to AdDetailBinder, and the overrides here add change checks and fluent return types.
 * addTo registers the model and records its state, and handlePreBind and handlePostBind later
 * compare against that record, so a field changed after adding or during binding is flagged.
 * equals and hashCode decide whether Epoxy treats two models as the same content: data fields
 * count by value, callbacks only by whether they are set. The remaining overrides delegate to the
 * superclass and return this for chaining.
 */
package ad.detail.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.LatLng;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.TransactionType;
import cz.alrenex.bazos.model.domain.Url;
import cz.alrenex.bazos.screens.detail.AdDetailActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields of its own; every field read in equals, hashCode, reset and toString belongs to
 * AdDetailBinder.
 */
public class AdDetailModel extends AdDetailBinder implements GeneratedModel<Object>, AdDetailModelBuilder {
  /**
   * No argument gets a default: every value and callback, including isContactButtonEnabled, goes
   * straight to AdDetailBinder in the same order, so adding a parameter means changing both
   * signatures together.
   */
  public AdDetailModel(Ad ad, boolean isArchived, boolean hasSimilarAds,
      AdDetailActions adType, int currentPhoto,
      kotlin.jvm.functions.Function2<LatLng, String, Unit> onMapClickListener,
      Function1<Ad, Unit> onContactClickListener,
      Function1<Ad, Unit> onEmailClickListener,
      Function1<Url, Unit> onFacebookShareClickListener,
      Function1<Ad, Unit> onTopClickListener, kotlin.jvm.functions.Function0<Unit> onEditClickListener,
      kotlin.jvm.functions.Function0<Unit> onArchiveClickListener,
      Function1<Integer, Unit> onPhotoChangeListener,
      kotlin.jvm.functions.Function0<Unit> onPhotoChangeFinishedListener,
      PhotoTapListener onPhotoTapClickListener, UserClickListener onUserClickListener,
      Function1<Section, Unit> onSectionClickListener,
      Function1<Category, Unit> onCategoryClickListener,
      Function1<TransactionType, Unit> onRealEstateClickListener,
      Function1<Ad, Unit> onReportClickListener,
      boolean isContactButtonEnabled) {
    super(ad, isArchived, hasSimilarAds, adType, currentPhoto, onMapClickListener,
        onContactClickListener, onEmailClickListener, onFacebookShareClickListener, onTopClickListener,
        onEditClickListener, onArchiveClickListener, onPhotoChangeListener,
        onPhotoChangeFinishedListener, onPhotoTapClickListener, onUserClickListener,
        onSectionClickListener, onCategoryClickListener, onRealEstateClickListener,
        onReportClickListener, isContactButtonEnabled);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model into the controller, and addWithDebugValidation then records the
    // model's state. The pre-bind and post-bind checks below compare against that record, so this
    // order must stay.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Does the same as id(CharSequence), but the return type is AdDetailModelBuilder, so a builder
   * chain keeps access to the builder methods.
   */
  public AdDetailModelBuilder withId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AdDetailModel)) return false;
    // Superclass equality is checked before any field, so differences held in the superclass, such
    // as the id, already make models unequal here.
    if (!super.equals(o)) return false;
    AdDetailModel that = (AdDetailModel) o;
    // Null-safe comparison: two null ads are equal, and a null ad against a non-null one is not.
    if (ad != null ? !ad.equals(that.ad) : that.ad != null) return false;
    if (isOwnAd != that.isOwnAd) return false;
    if (similarAdsVisible != that.similarAdsVisible) return false;
    if (adType != null ? !adType.equals(that.adType) : that.adType != null) return false;
    if (initialPhotoPosition != that.initialPhotoPosition) return false;
    // Callbacks count only by null-ness. Two models holding different non-null lambdas are equal,
    // so replacing a callback alone does not make Epoxy see the model as changed.
    if ((onMapClickListener == null) != (that.onMapClickListener == null)) return false;
    if ((onContactClickListener == null) != (that.onContactClickListener == null)) return false;
    if ((onEmailClickListener == null) != (that.onEmailClickListener == null)) return false;
    if ((onFacebookShareClickListener == null) != (that.onFacebookShareClickListener == null)) return false;
    if ((onTopClickListener == null) != (that.onTopClickListener == null)) return false;
    if ((onEditClickListener == null) != (that.onEditClickListener == null)) return false;
    if ((onArchiveClickListener == null) != (that.onArchiveClickListener == null)) return false;
    if ((onPhotoChangeListener == null) != (that.onPhotoChangeListener == null)) return false;
    if ((onPhotoChangeFinishedListener == null) != (that.onPhotoChangeFinishedListener == null)) return false;
    if ((onPhotoTapClickListener == null) != (that.onPhotoTapClickListener == null)) return false;
    if ((onUserClickListener == null) != (that.onUserClickListener == null)) return false;
    if ((onSectionClickListener == null) != (that.onSectionClickListener == null)) return false;
    if ((onCategoryClickListener == null) != (that.onCategoryClickListener == null)) return false;
    if ((onRealEstateClickListener == null) != (that.onRealEstateClickListener == null)) return false;
    if ((onReportClickListener == null) != (that.onReportClickListener == null)) return false;
    if (contactEnabled != that.contactEnabled) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash alike: data fields add their values, and each callback
    // adds 1 if set or 0 if not. The four zero steps only multiply by 31, so super.hashCode() is
    // scaled by 31^4 before any field term; a super hash of 1 becomes 923521.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (ad != null ? ad.hashCode() : 0);
    result = 31 * result + (isOwnAd ? 1 : 0);
    result = 31 * result + (similarAdsVisible ? 1 : 0);
    result = 31 * result + (adType != null ? adType.hashCode() : 0);
    // The photo index adds in as a raw int, so models that differ only in this index get different
    // hashes.
    result = 31 * result + initialPhotoPosition;
    result = 31 * result + (onMapClickListener != null ? 1 : 0);
    result = 31 * result + (onContactClickListener != null ? 1 : 0);
    result = 31 * result + (onEmailClickListener != null ? 1 : 0);
    result = 31 * result + (this.onFacebookShareClickListener != null ? 1 : 0);
    result = 31 * result + (onTopClickListener != null ? 1 : 0);
    result = 31 * result + (onEditClickListener != null ? 1 : 0);
    result = 31 * result + (onArchiveClickListener != null ? 1 : 0);
    result = 31 * result + (onPhotoChangeListener != null ? 1 : 0);
    result = 31 * result + (onPhotoChangeFinishedListener != null ? 1 : 0);
    result = 31 * result + (onPhotoTapClickListener != null ? 1 : 0);
    result = 31 * result + (onUserClickListener != null ? 1 : 0);
    result = 31 * result + (onSectionClickListener != null ? 1 : 0);
    result = 31 * result + (onCategoryClickListener != null ? 1 : 0);
    result = 31 * result + (onRealEstateClickListener != null ? 1 : 0);
    result = 31 * result + (onReportClickListener != null ? 1 : 0);
    result = 31 * result + (contactEnabled ? 1 : 0);
    return result;
  }

  @Override
  public void unbind(View view) {
    super.unbind(view);
  }


  @Override
  public void handlePreBind(EpoxyViewHolder eh, Object o, int position) {
    // Runs before bind. It compares the current state with the one recorded in addTo, so a setter
    // called after the model was added is caught here, together with the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Object o, int position) {
      // Runs the same check after bind, catching changes made while the bind call itself ran.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyModel reset() {
    // Clears the model's own state and the superclass state so the model can be reused.
    ad = null;
    isOwnAd = false;
    similarAdsVisible = false;
    // This method clears only ad and the two flags itself; every other field is left to
    // super.reset(), which runs last.
    super.reset();
    return this;
  }

  @Override
  public EpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public EpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public String toString() {
    // Prints each field, then appends super.toString(). The labels follow the constructor
    // parameter names, not the field names, so isOwnAd prints as isArchived and
    // initialPhotoPosition prints as currentPhoto.
    return "AdDetailModel_{"
    + "ad=" + ad
    + ", isArchived=" + isOwnAd
    + ", hasSimilarAds=" + similarAdsVisible
    + ", adType=" + adType
    + ", currentPhoto=" + initialPhotoPosition
    + ", onMapClickListener=" + onMapClickListener
    + ", onContactClickListener=" + onContactClickListener
    + ", onEmailClickListener=" + onEmailClickListener
    + ", onFacebookShareClickListener=" + onFacebookShareClickListener
    + ", onTopClickListener=" + onTopClickListener
    + ", onEditClickListener=" + onEditClickListener
    + ", onArchiveClickListener=" + onArchiveClickListener
    + ", onPhotoChangeListener=" + onPhotoChangeListener
    + ", onPhotoChangeFinishedListener=" + onPhotoChangeFinishedListener
    + ", onPhotoTapClickListener=" + onPhotoTapClickListener
    + ", onUserClickListener=" + onUserClickListener
    + ", onSectionClickListener=" + onSectionClickListener
    + ", onCategoryClickListener=" + onCategoryClickListener
    + ", onRealEstateClickListener=" + onRealEstateClickListener
    + ", onReportClickListener=" + onReportClickListener
    + ", isContactButtonEnabled=" + contactEnabled
    + "}"
    + super.toString();
  }
}
