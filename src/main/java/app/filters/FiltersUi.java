/*
 * Builds the filter screen as a scrolling vertical column of inputs. The column holds section,
 * category, a hidden real-estate type field, price, a location block with map and radius seek bar,
 * and sort, followed by add-to-agent and search buttons. createView makes each input through
 * createInputLayout or LocationFilterFactory and sets its layout params. It then stores the widget
 * in a public field so callers can attach listeners and read values once the view exists. The
 * fields stay null until createView runs, and the two getters throw an uninitialized-property
 * error if read before that. The nested style functions set button text, or the id and visibility
 * of one input.
 */
package app.filters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.ad.validation.ContextDimensions;
import app.ads2.ButtonsKt;
import app.ads2.DomainInputView;
import app.ads2.InputViews;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.utils.resource.DrawableRes;
import cz.alrenex.bazos.utils.resource.IdRes;
import cz.alrenex.bazos.utils.resource.StringRes;
import dimensions.DimensionUtils;
import views.ViewExtensions;
import location.filter.views.LocationFilterFactory;
import location.filter.views.LocationFilterViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._ScrollView;
import org.jetbrains.anko.internals.AnkoInternals;

public final class FiltersUi implements AnkoComponent<ViewGroup> {

    /**
     * These view references are assigned only inside createView, so each is null on a fresh
     * instance and is replaced if createView runs again.
     */
    public DomainInputView sectionInputLayout;

    public DomainInputView categoryInputLayout;

    public DomainInputView realEstateTypeInputLayout;

    public DomainInputView priceInputLayout;

    public DomainInputView localityInputLayout;

    /**
     * Receives the location factory's mapContainer, while mapWithSeekBarContainer below receives
     * the factory's outer container.
     */
    public ViewGroup containerMapWithRadius;

    public SeekBar radiusSeekBar;

    public ImageView radiusImage;

    public DomainInputView sortInputLayout;

    public Button searchButton;

    public Button addToAgentButton;

    public TextView radiusText;

    public ViewGroup mapWithSeekBarContainer;

    /**
     * The root ScrollView holds one vertical column, and every child is added to that column in
     * the order it appears on screen. The column is attached to the scroll view, and the scroll
     * view to ui, only after all children exist.
     */
    @Override
    public View createView(AnkoContext<? extends ViewGroup> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        $$Anko$Factories$Sdk27ViewGroup viewFactories = $$Anko$Factories$Sdk27ViewGroup.INSTANCE;
        Function1 factory = (Function1) $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getSCROLL_VIEW();
        View scrollViewRoot = (View) ((Function1) factory).invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        ScrollView scrollView = (_ScrollView) scrollViewRoot;
        scrollView.setId(R.id.scroll);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. With fillViewport, the column is stretched to
        // at least the visible height when its content is shorter.
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        scrollView.setFillViewport(true);
        $$Anko$Factories$CustomViews linearFactories = $$Anko$Factories$CustomViews.INSTANCE;
        factory = (Function1) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        View linearLayoutRoot = (View) ((Function1) factory).invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(scrollView), 0));
        _LinearLayout linearLayout = (_LinearLayout) linearLayoutRoot;
        Context context = linearLayout.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // Pads the column by 8dp, converted to pixels through the column's own context.
        ViewExtensions.applyPadding(linearLayout, DimensionUtils.dip(context, 8));
        // Mask 44 is 4|8|32. Bit 4 clears the right drawable and bit 32 swaps init for
        // EmptyLayoutConfigurator. Bits 2 and 16 are clear, so the given label and edit text id
        // are kept.
        DomainInputView sectionLayout = createInputLayout(
            this,
            (ViewManager)linearLayout,
            new StringRes(R.string.filters_choose_section),
            new StringRes(R.string.filters_section),
            (DrawableRes)null,
            (DrawableRes)null,
            new IdRes(R.id.filters_edit_text_section),
            (Function1)null, 44
        );
        LayoutParams sectionParams = new LayoutParams(-1, -2);
        // Every input gets the same 24dp top margin from computeTopMargin. Setting params after
        // creation replaces whatever params the layout was given when it was added.
        sectionParams.topMargin = computeTopMargin(linearLayout);
        sectionLayout.setLayoutParams((android.view.ViewGroup.LayoutParams)sectionParams);
        sectionInputLayout = sectionLayout;
        DomainInputView categoryLayout = createInputLayout(
            this,
            (ViewManager)linearLayout,
            new StringRes(R.string.filters_choose_category),
            new StringRes(R.string.filters_category),
            (DrawableRes)null,
            (DrawableRes)null,
            new IdRes(R.id.filters_edit_text_category),
            (Function1)null, 44
        );
        LayoutParams categoryParams = new LayoutParams(-1, -2);
        categoryParams.topMargin = computeTopMargin(linearLayout);
        categoryLayout.setLayoutParams((android.view.ViewGroup.LayoutParams)categoryParams);
        categoryInputLayout = categoryLayout;
        // Mask 8 leaves the dropdown drawable, label, id and HiddenRealEstateTypeStyle in place.
        // That style hides this field, so it takes no space until something makes it visible.
        DomainInputView realEstateLayout = createInputLayout(
            this,
            (ViewManager)linearLayout,
            new StringRes(R.string.filters_choose_real_estate_type),
            new StringRes(R.string.filters_real_estate),
            new DrawableRes(R.drawable.ic_dropdown_orange),
            (DrawableRes)null,
            new IdRes(R.id.filters_edit_text_real_estate_type),
            HiddenRealEstateTypeStyle.INSTANCE, 8
        );
        LayoutParams realEstateParams = new LayoutParams(-1, -2);
        realEstateParams.topMargin = computeTopMargin(linearLayout);
        realEstateLayout.setLayoutParams((android.view.ViewGroup.LayoutParams)realEstateParams);
        realEstateTypeInputLayout = realEstateLayout;
        // Mask 46 is 2|4|8|32. Bit 2 makes the null label fall back to the hint, so the
        // price-range string serves as both hint and label.
        DomainInputView priceLayout = createInputLayout(
            this,
            (ViewManager)linearLayout,
            new StringRes(R.string.filters_price_from_to),
            (StringRes)null,
            (DrawableRes)null,
            (DrawableRes)null,
            new IdRes(R.id.filters_edit_text_price),
            (Function1)null, 46
        );
        LayoutParams priceParams = new LayoutParams(-1, -2);
        priceParams.topMargin = computeTopMargin(linearLayout);
        priceLayout.setLayoutParams((android.view.ViewGroup.LayoutParams)priceParams);
        priceInputLayout = priceLayout;
        int topMargin = computeTopMargin(linearLayout);
        // The location block is built by the factory with the same 24dp margin, and its pieces are
        // copied into this class's fields. Each null check throws an uninitialized-property error
        // naming the missing piece instead of storing null.
        LocationFilterViews locationFilterViews = LocationFilterFactory.createLocationSection(linearLayout, topMargin);
        DomainInputView localityLayout = locationFilterViews.localityLayout;
        if (localityLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutLocality");
            throw null;
        }
        // The locality field is not made through createInputLayout, so its edit text id is
        // assigned here.
        localityLayout.setEditTextId(new IdRes(R.id.filters_edit_text_location));
        localityInputLayout = localityLayout;
        ViewGroup mapRadiusContainer = locationFilterViews.container;
        if (mapRadiusContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapWithSeekBarContainer");
            throw null;
        }
        mapWithSeekBarContainer = mapRadiusContainer;
        ViewGroup mapContainer = locationFilterViews.mapContainer;
        if (mapContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerMapWithRadius");
            throw null;
        }
        containerMapWithRadius = mapContainer;
        ImageView imageRadius = locationFilterViews.imgRadius;
        if (imageRadius == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgRadius");
            throw null;
        }
        radiusImage = imageRadius;
        SeekBar seekBarRadius = locationFilterViews.seekBar;
        if (seekBarRadius == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBarRadius");
            throw null;
        }
        radiusSeekBar = seekBarRadius;
        TextView txtRadius = locationFilterViews.unitLabel;
        if (txtRadius == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtRadius");
            throw null;
        }
        radiusText = txtRadius;
        // Mask 34 is 2|32. The label falls back to the sort hint and init becomes the empty
        // configurator, while the dropdown drawable and the edit text id are kept.
        DomainInputView sortLayout = createInputLayout(
            this,
            (ViewManager)linearLayout,
            new StringRes(R.string.filters_sort_by),
            (StringRes)null,
            new DrawableRes(R.drawable.ic_dropdown_orange),
            (DrawableRes)null,
            new IdRes(R.id.filters_edit_text_sort),
            (Function1)null,
            34
        );
        LayoutParams sortParams = new LayoutParams(-1, -2);
        sortParams.topMargin = computeTopMargin(linearLayout);
        sortLayout.setLayoutParams((android.view.ViewGroup.LayoutParams)sortParams);
        sortInputLayout = sortLayout;
        // Gravity 1 is CENTER_HORIZONTAL. This button has 40dp above it and 16dp at each side,
        // which sets it apart from the inputs.
        MaterialButton addToAgentBtn = ButtonsKt.secondaryButtonDefault((ViewManager)linearLayout, null, FiltersUi.AddToAgentButtonStyle.INSTANCE, 1);
        LayoutParams addToAgentParams = new LayoutParams(-1, -2);
        addToAgentParams.gravity = 1;
        addToAgentParams.topMargin = ContextDimensions.dip(linearLayout, "context", 40);
        addToAgentParams.rightMargin = addToAgentParams.leftMargin = ContextDimensions.dip(linearLayout, "context", 16);
        addToAgentBtn.setLayoutParams((android.view.ViewGroup.LayoutParams)addToAgentParams);
        addToAgentButton = (Button)addToAgentBtn;
        // The primary search button sits 16dp below the add-to-agent button and keeps 40dp below
        // itself, so it is not flush with the bottom of the scroll area.
        MaterialButton searchBtn = ButtonsKt.btnPrimary((ViewManager)linearLayout, null, FiltersUi.SearchButtonStyle.INSTANCE);
        LayoutParams searchParams = new LayoutParams(-1, -2);
        searchParams.gravity = 1;
        searchParams.topMargin = ContextDimensions.dip(linearLayout, "context", 16);
        searchParams.bottomMargin = ContextDimensions.dip(linearLayout, "context", 40);
        searchParams.rightMargin = searchParams.leftMargin = ContextDimensions.dip(linearLayout, "context", 16);
        searchBtn.setLayoutParams((android.view.ViewGroup.LayoutParams)searchParams);
        searchButton = (Button)searchBtn;
        // Adding the column only after it is filled means it is attached once, complete. It then
        // gets MATCH_PARENT FrameLayout params, as the ScrollView parent requires.
        AnkoInternals.addView(scrollView, linearLayoutRoot);
        ((LinearLayout)linearLayoutRoot).setLayoutParams((android.view.ViewGroup.LayoutParams)(new FrameLayout.LayoutParams(-1, -1)));
        AnkoInternals.addView(ui, scrollViewRoot);
        return (ScrollView)scrollViewRoot;
    }

    /**
     * Throws instead of returning null when createView has not run yet.
     * getRealEstateTypeInputLayout below behaves the same way.
     */
    public final DomainInputView getCategoryInputLayout() {
        DomainInputView layout = this.categoryInputLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutCategory");
            throw null;
        }
        return layout;
    }

    public final DomainInputView getRealEstateTypeInputLayout() {
        DomainInputView layout = this.realEstateTypeInputLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutRealEstateType");
            throw null;
        }
        return layout;
    }

    /**
     * Converts 24dp to pixels using the view's context. For example, at a display density of 2.0
     * this returns 48.
     */
    public final int computeTopMargin(View view) {
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        return DimensionUtils.dip(context, 24);
    }

    // Bits set in i mark arguments that fall back to their defaults; the disabled drawable is never passed on
    public static DomainInputView createInputLayout(
        FiltersUi filtersUi,
            ViewManager inputLayoutReceiver,
            StringRes hint,
            StringRes label,
            DrawableRes rightDrawableResource,
            DrawableRes rightDisabledDrawableResource,
            IdRes editTextId,
            Function1 init,
            int i
    ) {
        // Defaults are applied before the configurator is built. Because label copies hint only
        // when bit 2 is set, a caller passing a null label without that bit would reach
        // InputLayoutConfigurator with a null label.
        if ((i & 4) != 0)
            rightDrawableResource = null;

        if ((i & 16) != 0)
            editTextId = null;

        if ((i & 32) != 0)
            init = EmptyLayoutConfigurator.INSTANCE;

        if ((i & 2) != 0)
            label = hint;

        // The configurator captures all chosen values and is handed to addNonEditableInputLayout
        // as the setup for the layout it adds to inputLayoutReceiver.
        Function1 layoutInit = new InputLayoutConfigurator(rightDrawableResource, null, hint, label, editTextId, init);
        DomainInputView inputLayout = InputViews.addNonEditableInputLayout(inputLayoutReceiver, layoutInit);
        return inputLayout;
    }

    /**
     * Sets the primary button's text to the search string. Both checks reject a null button before
     * the text is set.
     */
    public static final class SearchButtonStyle extends Lambda implements Function1 {
        public static final FiltersUi.SearchButtonStyle INSTANCE = new FiltersUi.SearchButtonStyle();

        public SearchButtonStyle() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            TextView button = (MaterialButton)receiver;
            Intrinsics.checkNotNullParameter(button, "$this$btnPrimary");
            Intrinsics.checkParameterIsNotNull(button, "receiver$0");
            button.setText(R.string.filters_btn_search);
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs as the last step of InputLayoutConfigurator, after hint and label are set. It gives the
     * layout its own view id and hides it with GONE, so it takes no space in the column.
     */
    public static final class HiddenRealEstateTypeStyle extends Lambda implements Function1 {
        public static final FiltersUi.HiddenRealEstateTypeStyle INSTANCE = new FiltersUi.HiddenRealEstateTypeStyle();

        public HiddenRealEstateTypeStyle() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            DomainInputView layout = (DomainInputView)receiver;
            Intrinsics.checkNotNullParameter(layout, "$this$nonEditableFilterEditText");
            layout.setId(R.id.filters_non_editable_layout_real_estate_type);
            layout.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
    }

    /**
     * Sets the secondary button's text to the add-to-agent string after rejecting a null button.
     */
    public static final class AddToAgentButtonStyle extends Lambda implements Function1 {
        public static final FiltersUi.AddToAgentButtonStyle INSTANCE = new FiltersUi.AddToAgentButtonStyle();

        public AddToAgentButtonStyle() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            TextView button = (MaterialButton)receiver;
            Intrinsics.checkNotNullParameter(button, "$this$btnSecondary");
            Intrinsics.checkParameterIsNotNull(button, "receiver$0");
            button.setText(R.string.filters_btn_add_to_agent);
            return Unit.INSTANCE;
        }
    }
}
