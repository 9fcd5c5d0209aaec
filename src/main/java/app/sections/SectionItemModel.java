/*
 * Renders one section as a card in an Epoxy list. createModel builds a SectionItemUi, and
 * bindModel fills it from the section, inChristmasSeason and onSectionClick fields. bindModel sets
 * the title, the card color and the image margins, then picks the image. In season, selectImage
 * tries a bundled drawable keyed by the section id; loadImage falls back to section.imageUrl when
 * there is no match or when out of season.
 */
package app.sections;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.ads2.SectionItemUi;
import app.colors.ColorUtils;
import app.dimensions.DimensionUtils;
import app.epoxy.ViewBindingEpoxyModel;
import app.helpers.ViewExtensionsKt;
import views.ViewExtensions;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Section;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import views.BaseView;

public class SectionItemModel extends ViewBindingEpoxyModel<BaseView> {

  public @NonNull Section section;
  public boolean inChristmasSeason;
  public @NonNull Function1<Section, Unit> onSectionClick;

  public SectionItemModel(
      @NonNull Section section,
      boolean inChristmasSeason,
      @NonNull Function1<Section, Unit> onSectionClick
  ) {
    this.section = section;
    this.inChristmasSeason = inChristmasSeason;
    this.onSectionClick = onSectionClick;
  }

  @NonNull
  @Override
  public BaseView createModel(@NonNull ViewGroup parent) {
    return new SectionItemUi(parent);
  }

  @Override
  public void bindModel(@NonNull BaseView model) {
    // The cast holds because createModel always returns a SectionItemUi; a view of any other type
    // would throw ClassCastException.
    SectionItemUi modelBinding = (SectionItemUi) model;

    modelBinding.getTxtSectionName().setText(section.title);
    // Both season branches set a color, so a reused view never keeps the color from an earlier
    // bind.
    modelBinding.rootView.setCardBackgroundColor(ColorUtils.getColor(
        modelBinding.rootView,
        inChristmasSeason
            ? R.color.christmasBackground
            : R.color.backgroundsSecondary
    ));

    ImageView image = modelBinding.getImgSection();
    // Each margin is set in both branches: in season start 16, top 8, bottom 0; otherwise start
    // 25, top 0, bottom 16, each converted by DimensionUtils.getPixelSize.
    ViewExtensions.setStartMargin(image, DimensionUtils.getPixelSize(image.getContext(), inChristmasSeason ? 16 : 25));
    ViewExtensions.setTopMargin(image, DimensionUtils.getPixelSize(image.getContext(), inChristmasSeason ? 8 : 0));
    ViewExtensions.setBottomMargin(image, DimensionUtils.getPixelSize(image.getContext(), inChristmasSeason ? 0 : 16));

    // Out of season the short-circuit skips selectImage and the remote image loads; in season a
    // matched id such as "DE" keeps the bundled drawable, and an unmatched id falls through to
    // loadImage.
    if (!inChristmasSeason || !selectImage(image, section.id.idValue)) {
      loadImage(modelBinding);
    }

    // The lambda reads the section field when the click happens, not when bind ran.
    modelBinding.rootView.setOnClickListener(view -> onSectionClick.invoke(section));
  }

  public final void loadImage(@NonNull SectionItemUi modelBinding) {
    // With a null imageUrl nothing is loaded and the image view is left as it was.
    if (section.imageUrl != null) {
      ViewExtensionsKt.loadImageFromString(modelBinding.getImgSection(), section.imageUrl, false, null);
    }
  }

  // Sets the Christmas image of the given section id; false when there is none.
  private boolean selectImage(ImageView image, String section) {
    Integer imageResId = null;

    // Twenty ids have a drawable; any other id leaves imageResId null.
    switch (section) {
      case "DE":
        imageResId = 2131165461;
        break;
      case "RE":
        imageResId = 2131165474;
        break;
      case "ST":
        imageResId = 2131165477;
        break;
      case "MO":
        imageResId = 2131165467;
        break;
      case "AU":
        imageResId = 2131165460;
        break;
      case "PR":
        imageResId = 2131165473;
        break;
      case "OS":
        imageResId = 2131165471;
        break;
      case "SL":
        imageResId = 2131165475;
        break;
      case "DU":
        imageResId = 2131165462;
        break;
      case "VS":
        imageResId = 2131165478;
        break;
      case "EL":
        imageResId = 2131165463;
        break;
      case "OB":
        imageResId = 2131165470;
        break;
      case "PC":
        imageResId = 2131165472;
        break;
      case "FO":
        imageResId = 2131165464;
        break;
      case "SP":
        imageResId = 2131165476;
        break;
      case "ZV":
        imageResId = 2131165479;
        break;
      case "HU":
        imageResId = 2131165465;
        break;
      case "MT":
        imageResId = 2131165468;
        break;
      case "NA":
        imageResId = 2131165469;
        break;
      case "KN":
        imageResId = 2131165466;
        break;
    }

    // A null value means no match, so the method returns false and the caller falls back to
    // loadImage.
    if (imageResId != null) {
      image.setImageResource(imageResId);
      return true;
    }

    return false;
  }
}
