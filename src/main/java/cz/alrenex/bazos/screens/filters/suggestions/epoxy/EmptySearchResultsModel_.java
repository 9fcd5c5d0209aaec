/*
 * Wraps the empty-search-results row model with chainable setters, optional bind, unbind and
 * visibility listeners, and Epoxy's checks that a model is not changed after it has been added.
 * Every setter calls onMutation before writing state, and addTo records the model's state when it
 * joins a controller. The pre-bind and post-bind hooks compare the current state against that
 * record. Equality and hashing cover the text resource, the searched word and only whether each
 * listener is set. Each listener runs alongside the matching base-class callback.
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

public class EmptySearchResultsModel_ extends EmptySearchResultsModel implements GeneratedModel<View>, EmptySearchResultsModelBuilder {
  /**
   * Optional callbacks set through the builder. Each is cleared by reset and counts in equals and
   * hashCode only by being null or not.
   */
  private OnModelBoundListener<EmptySearchResultsModel_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EmptySearchResultsModel_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EmptySearchResultsModel_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EmptySearchResultsModel_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Both values go straight to the base model. The Kotlin helper checks searchedWord for null
   * before calling this.
   */
  public EmptySearchResultsModel_(int emptySearchTextResource, String searchedWord) {
    super(emptySearchTextResource, searchedWord);
  }

  /**
   * The base call adds the model, then addWithDebugValidation records its state so later binds can
   * detect changes made after this point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners are compared only by whether they are null, so a model rebuilt with fresh lambda
   * instances still equals the previous one and does not look changed when diffed. Only the
   * resource id and searched word are compared by value, and the searched word comparison is
   * null-safe.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EmptySearchResultsModel_)) return false;
    if (!super.equals(o)) return false;
    EmptySearchResultsModel_ that = (EmptySearchResultsModel_) o;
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
    if (getEmptySearchTextResource() != that.getEmptySearchTextResource()) {
      return false;
    }
    if (getSearchedWord() != null ? !getSearchedWord().equals(that.getSearchedWord()) : that.getSearchedWord() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0. For example, two models with resource 0 and word
   * "x", each with a different bound listener, hash the same because both add 1 in that slot.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getEmptySearchTextResource();
    result = 31 * result + (getSearchedWord() != null ? getSearchedWord().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmptySearchResultsModel_{" +
        "emptySearchTextResource=" + getEmptySearchTextResource() +
        ", searchedWord=" + getSearchedWord() +
        "}" + super.toString();
  }

  /**
   * onMutation runs before the write so that Epoxy can reject a change to a model already added to
   * a controller.
   */
  @Override
  public EmptySearchResultsModel_ emptySearchTextResource(int emptySearchTextResource) {
    onMutation();
    super.setEmptySearchTextResource(emptySearchTextResource);
    return this;
  }

  /**
   * A plain read with no mutation check, so it may be called at any time.
   */
  public int emptySearchTextResource() {
    return super.getEmptySearchTextResource();
  }

  public String searchedWord() {
    return super.getSearchedWord();
  }

  /**
   * Stores the listener that handlePostBind calls after the view is bound. Passing null removes
   * it, which also changes equals and hashCode.
   */
  @Override
  public EmptySearchResultsModel_ onBind(
      OnModelBoundListener<EmptySearchResultsModel_, View> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EmptySearchResultsModel_ onUnbind(
      OnModelUnboundListener<EmptySearchResultsModel_, View> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EmptySearchResultsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptySearchResultsModel_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EmptySearchResultsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptySearchResultsModel_, View> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EmptySearchResultsModel_ searchedWord(String searchedWord) {
    onMutation();
    super.setSearchedWord(searchedWord);
    return this;
  }

  /**
   * Fails if the model's state differs from what was recorded when it was added, which catches
   * changes made between building and binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model is reported as
   * a change made during bind.
   */
  @Override
  public void handlePostBind(final View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The base unbind runs first, and the listener is called afterwards with the same view.
   */
  @Override
  public void unbind(final View object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener is called before the base handler, and it receives the arguments in a different
   * order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final View view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final View view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public EmptySearchResultsModel_ reset() {
    // Returns the model to a fresh state: no listeners, resource 0 and an empty searched word. The
    // base reset then clears the rest.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setEmptySearchTextResource(0);
    super.setSearchedWord("");
    super.reset();
    return this;
  }

  /**
   * This and the overrides below forward to the base model and return this type, so calls can be
   * chained inside a builder lambda without casting.
   */
  @Override
  public EmptySearchResultsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EmptySearchResultsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptySearchResultsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptySearchResultsModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EmptySearchResultsModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The base model derives a single id from all the given numbers. An empty array still calls
   * through.
   */
  @Override
  public EmptySearchResultsModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptySearchResultsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptySearchResultsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptySearchResultsModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EmptySearchResultsModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EmptySearchResultsModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }
}
