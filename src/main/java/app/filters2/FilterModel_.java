/*
 * An Epoxy model class for a filter row, with chainable setters and Epoxy's change checks. Each
 * setter calls onMutation before it assigns a value. The pre-bind and post-bind hooks compare the
 * model's state with its state when it was added, so a change made after adding the model to a
 * controller is flagged. Equality and the hash cover the filter text and the isLast flag on top of
 * the base model's state, which is how Epoxy tells whether a row needs rebinding.
 */
package app.filters2;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class FilterModel_ extends FilterModelBase implements GeneratedModel<View>, FilterModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for Epoxy's debug checks, which compare its state at bind time with its
    // state when added.
    addWithDebugValidation(controller);
  }

  @Override
  public FilterModel_ filter(String filter) {
    // onMutation runs before the write, so a change made after the model was added to a controller
    // is caught.
    onMutation();
    this.filter = filter;
    return this;
  }

  @Override
  public FilterModel_ isLast(boolean isLast) {
    onMutation();
    this.isLast = isLast;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FilterModel_ reset() {
    // Both fields return to their defaults before the base reset, so a reused model carries no old
    // filter text.
    this.filter = null;
    this.isLast = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FilterModel_)) return false;
    if (!super.equals(o)) return false;
    FilterModel_ that = (FilterModel_) o;
    // This is a null-aware comparison: two null filters are equal, and a null filter never equals
    // a non-null one.
    if (filter != null ? !filter.equals(that.filter) : that.filter != null) {
      return false;
    }
    if (isLast != that.isLast) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These four slots always add 0 and only multiply the running hash by 31. For example, with
    // base hash h, a null filter and isLast true, the result is h·31⁶ + 1, with int overflow
    // wrapping.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (filter != null ? filter.hashCode() : 0);
    result = 31 * result + (isLast ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilterModel_{" +
        "filter=" + filter +
        ", isLast=" + isLast +
        "}" + super.toString();
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
  }
  @Override
  public FilterModel_ id(CharSequence key) {
    // This override and those below delegate to the base and return this typed as FilterModel_, so
    // builder chains stay on this type.
    super.id(key);
    return this;
  }

  @Override
  public FilterModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FilterModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FilterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilterModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FilterModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FilterModel_ id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public FilterModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FilterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FilterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilterModel_ hide() {
    super.hide();
    return this;
  }
}
