/*
 * Shows a shimmer placeholder row: createModel builds a ShimmerSectionUi, bindModel starts its
 * shimmer and unbindModel stops it, so the animation runs only while the view is bound.
 */
package app.sections;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads2.ShimmerSectionUi;
import app.epoxy.ViewBindingEpoxyModel;

import views.BaseView;

public class ShimmerPlaceholderModel extends ViewBindingEpoxyModel<BaseView> {

  @NonNull
  @Override
  public BaseView createModel(@NonNull ViewGroup parent) {
    return new ShimmerSectionUi(parent);
  }

  @Override
  public void bindModel(@NonNull BaseView model) {
    // The cast relies on createModel always returning a ShimmerSectionUi.
    ShimmerSectionUi modelBinding = (ShimmerSectionUi) model;
    // Start the shimmer animation.
    modelBinding.getShimmerFrameLayout().startShimmer();
  }

  @Override
  public void unbindModel(@NonNull BaseView model) {
    ShimmerSectionUi modelBinding = (ShimmerSectionUi) model;
    // Stop the shimmer animation.
    modelBinding.getShimmerFrameLayout().stopShimmer();
  }
}
