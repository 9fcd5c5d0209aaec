/*
 * Wraps LocationDataModel with Epoxy's chained setters and lifecycle hooks for one location option
 * row. Each setter calls onMutation before changing state and returns this, so calls can be
 * chained while Epoxy still blocks edits to a model after it has been added. Bind, unbind and
 * visibility events go to the four optional listeners held in the fields below, next to the base
 * class handling. equals and hashCode compare the location option by value but the listeners and
 * the click function only by whether they are set. As a result, rebuilding the model with fresh
 * lambdas does not count as a change when Epoxy diffs models.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import cz.alrenex.bazos.screens.filters.suggestions.LocationOption;

import app.adtype.OneArgFunction;

import kotlin.Unit;

public class LocationDataModel_ extends LocationDataModel
    implements GeneratedModel<View>, LocationDataModelBuilder {
  /**
   * Each listener field is null when no callback is set, and equals and hashCode look only at
   * whether it is null.
   */
  private OnModelBoundListener<LocationDataModel_, View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LocationDataModel_, View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LocationDataModel_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LocationDataModel_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LocationDataModel_(LocationOption locationOption,
      OneArgFunction<LocationOption.Type, Unit> onClick) {
    super(locationOption, onClick);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy remember this model's state when it is added, which the validate calls in
    // handlePreBind and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocationDataModel_)) {
      return false;
    }
    // The base equals covers the shared Epoxy fields, such as id, layout and shown state, before
    // the fields of this class are checked.
    if (!super.equals(o)) {
      return false;
    }
    LocationDataModel_ that = (LocationDataModel_) o;
    // Two non-null listeners count as equal even if they are different objects, so a controller
    // that recreates lambdas on every build does not force a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The option is compared with its own equals, and a null option matches only another null
    // option.
    if (getLocationOption() != null ? !getLocationOption().equals(that.getLocationOption()) : that.getLocationOption() != null) {
      return false;
    }
    // Only the presence of the click function is compared, so a model that differs only in its
    // click function is treated as unchanged.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by using 1 or 0 for presence. With super hash h, no listeners, a null option
    // and onClick set, the result is h·31⁶ + 1, which wraps on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLocationOption() != null ? getLocationOption().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocationDataModel_{"
        + "locationOption=" + getLocationOption()
        + ", onClick=" + getOnClick()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    // Fails if the model's state no longer matches what was recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the post-bind check, so a listener that mutates the model
      // is caught as well.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LocationDataModel_ locationOption(LocationOption locationOption) {
    // onMutation must come before the change so that Epoxy can reject edits to a model that has
    // already been added to a controller.
    onMutation();
    super.setLocationOption(locationOption);
    return this;
  }

  public LocationOption locationOption() {
    return super.getLocationOption();
  }

  @Override
  public LocationDataModel_ onClick(OneArgFunction<LocationOption.Type, Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public OneArgFunction<LocationOption.Type, Unit> onClick() {
    return super.getOnClick();
  }

  @Override
  public LocationDataModel_ onBind(
      OnModelBoundListener<LocationDataModel_, View> onModelBoundListener) {
    onMutation();
    // Setting a listener counts as a mutation just like setting a property.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public LocationDataModel_ onUnbind(
      OnModelUnboundListener<LocationDataModel_, View> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public LocationDataModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationDataModel_, View> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public LocationDataModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationDataModel_, View> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleBefore, float percentVisibleAfter,
      int visibleWidthBefore, int visibleHeightBefore, View view) {
    // The custom listener fires before the base class handles the visibility change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleBefore, percentVisibleAfter, visibleWidthBefore, visibleHeightBefore);
    }
    super.onVisibilityChanged(percentVisibleBefore, percentVisibleAfter, visibleWidthBefore, visibleHeightBefore, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public LocationDataModel_ layout(int layoutRes) {
    // This override and the ones after it only narrow the return type to LocationDataModel_ so
    // that chaining keeps this type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LocationDataModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationDataModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocationDataModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocationDataModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocationDataModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LocationDataModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LocationDataModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocationDataModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocationDataModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LocationDataModel_ reset() {
    // Clears all four listeners and both properties before the base reset, which leaves the option
    // and click function null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setLocationOption(null);
    super.setOnClick(null);
    super.reset();
    return this;
  }

  @Override
  public LocationDataModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(View object) {
    // The unbound listener is told only after the base unbind has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
