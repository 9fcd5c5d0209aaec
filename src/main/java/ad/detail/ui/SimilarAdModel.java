/*
 * Epoxy model for a similar-ad card that adds change checking and value equality on top of
 * SimilarAdBaseModel. addTo registers the model and records its state, and handlePreBind and
 * handlePostBind check the model against that record. equals and hashCode compare the ad by value
 * and the click callback only by presence. The remaining overrides delegate to the superclass and
 * return this, so calls can be chained.
 */
package ad.detail.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.bazos.model.domain.Ad;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class SimilarAdModel extends SimilarAdBaseModel implements GeneratedModel<Object>, SimilarAdModelBuilder {
  /**
   * Passes both arguments on unchanged; SimilarAdBaseModel throws if ad or onClick is null.
   */
  public SimilarAdModel(Ad ad, Function1<Ad, Unit> onClick) {
    super(ad, onClick);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model must be added before its state is recorded, because the bind-time checks compare
    // against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof SimilarAdModel)) {
      return false;
    } else if (!super.equals(object)) {
      return false;
    } else {
      SimilarAdModel that = (SimilarAdModel)object;
      // A null ad equals only another null ad. Because onClick counts only by presence, a new
      // lambda on each rebuild leaves two models equal as long as their ads are equal.
      if (this.ad != null ? !this.ad.equals(that.ad) : that.ad != null) {
        return false;
      } else if (this.onClick == null != (that.onClick == null)) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * Forwards to id(CharSequence) but returns the builder type, so a builder chain can continue.
   */
  public SimilarAdModelBuilder withId(final CharSequence key) {
    super.id(key);
    return (SimilarAdModelBuilder)this;
  }

  @Override
  public void handlePostBind(Object eh, int position) {
    // Flags any change made to the model while it was being bound, reporting the adapter position.
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eh, Object view, int position) {
    // Flags any change made between the model being added in addTo and the start of binding.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    // Kept in step with equals. With super hash h, ad hash a and onClick set, the result is h·31^6
    // + a·31 + 1, because the four zero steps and the ad step each multiply by 31.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (this.ad != null ? this.ad.hashCode() : 0);
    result = 31 * result + (this.onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public void unbind(View view) {
    super.unbind(view);
  }

  @Override
  public EpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return (EpoxyModel)this;
  }

  @Override
  public EpoxyModel reset() {
    // Only ad is cleared here before super.reset(); this method does not touch onClick.
    ad = null;
    super.reset();
    return this;
  }

  @Override
  public EpoxyModel show() {
    super.show();
    return (EpoxyModel)this;
  }

  @Override
  public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return (EpoxyModel)this;
  }

  @Override
  public EpoxyModel hide() {
    super.hide();
    return (EpoxyModel)this;
  }

  @Override
  public EpoxyModel id(final long id) {
    super.id(id);
    return (EpoxyModel)this;
  }

  @Override
  public EpoxyModel id(final Number... ids) {
    super.id(ids);
    return (EpoxyModel)this;
  }

  @Override
  public EpoxyModel show(final boolean show) {
    super.show(show);
    return (EpoxyModel)this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public EpoxyModel id(final long id1, final long id2) {
    super.id(id1, id2);
    return (EpoxyModel)this;
  }

  @Override
  public EpoxyModel id(final CharSequence key) {
    super.id(key);
    return (EpoxyModel)this;
  }

  @Override
  public EpoxyModel id(final CharSequence key1, final CharSequence... key2) {
    super.id(key1, key2);
    return (EpoxyModel)this;
  }

  @Override
  public EpoxyModel id(final CharSequence key1, final long key2) {
    super.id(key1, key2);
    return (EpoxyModel)this;
  }

  @Override
  public String toString() {
    // Lists this class's two fields, then appends the superclass's description.
    return "SimilarAdModel_{ad=" + this.ad + ", onClick=" + this.onClick + "}" + super.toString();
  }
}
