/*
 * Builds the add-agent form in code with Anko: a nested scroll view wrapping a vertical linear
 * layout. The layout is filled with query, section, category, real estate type and price fields,
 * then a location block with map, radius image, seek bar and label, then an agent name field, a
 * notification frequency field and a create button. createView stores each built view in a public
 * field. The getters return those fields and throw UninitializedPropertyAccessException while a
 * field is still null, so they are valid only after createView has run. The setup singletons from
 * this package supply ids, hints and labels.
 */
package app.screens.addagent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.utils.resource.IdRes;

import app.ad.validation.ContextDimensions;

import views.ViewExtensions;

import location.filter.views.LocationFilterFactory;
import location.filter.views.LocationFilterViews;




import dimensions.DimensionUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ads2.ButtonsKt;
import app.ads2.DomainInputView;
import app.ads2.InputViews;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._NestedScrollView;

public final class AddAgentUi implements AnkoComponent<ViewGroup> {
    /**
     * Every view field stays null until createView assigns it. Read the fields through the
     * getters, which throw instead of returning null.
     */
    public DomainInputView inputLayoutQuery;
    public DomainInputView inputLayoutSection;
    public DomainInputView inputLayoutCategory;
    public DomainInputView inputLayoutRealEstateType;
    public DomainInputView inputLayoutPrice;
    public DomainInputView inputLayoutLocality;
    /**
     * These five fields are filled from the holder returned by LocationFilterFactory rather than
     * built here.
     */
    public ViewGroup mapWithSeekBarContainer;
    public ViewGroup containerMapWithRadius;
    public ImageView imgRadius;
    public SeekBar seekBarRadius;
    public TextView txtRadius;
    public TextInputLayout inputLayoutAgentName;
    public DomainInputView inputLayoutNotificationFrequency;
    public Button btnCreate;
    public ViewGroup contentContainer;

    @Override
    public View createView(AnkoContext<? extends ViewGroup> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");

        $$Anko$Factories$SupportV4ViewGroup frameFactory = $$Anko$Factories$SupportV4ViewGroup.INSTANCE;
        Function1<Context, _NestedScrollView> frameCreator;

        // Anko factory for a support NestedScrollView, which lets the whole form scroll when it is
        // taller than its parent.
        frameCreator = $$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW();

        Context uiCtx = AnkoInternals.getContext(ui);
        // Theme 0 makes wrapContextIfNeeded return the context as is, with no extra theme applied.
        Context frameCtx = AnkoInternals.wrapContextIfNeeded(uiCtx, 0);

        View frameView = frameCreator.invoke(frameCtx);
        _NestedScrollView frame = (_NestedScrollView) frameView;

        // A scroll view with an id can have its saved state, including scroll position, restored
        // by the system.
        frame.setId(R.id.container_3_add_agent);

        $$Anko$Factories$CustomViews factories = $$Anko$Factories$CustomViews.INSTANCE;
        Function1<Context, _LinearLayout> layoutCreator;

        layoutCreator = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();

        Context frameNestedCtx = AnkoInternals.getContext(frame);
        Context containerCtx = AnkoInternals.wrapContextIfNeeded(frameNestedCtx, 0);

        View containerView = layoutCreator.invoke(containerCtx);
        _LinearLayout container = (_LinearLayout) containerView;

        container.setId(R.id.container_4_add_agent);
        // Lets children draw into the padding area instead of being clipped at its inner edge.
        container.setClipToPadding(false);

        Context containerContext = container.getContext();
        Intrinsics.checkNotNullParameter(containerContext, "context");
        // 8 dp converted to pixels for the current density, for example 16 px at density 2.0, then
        // passed to applyPadding.
        int margin = DimensionUtils.dip(containerContext, 8);
        ViewExtensions.applyPadding(container, margin);
        // Makes the layout itself focusable in touch mode, so it can hold focus instead of one of
        // the text fields.
        container.setFocusableInTouchMode(true);

        // The fields are created on container in this order, and each one's layout params are
        // replaced right after creation.
        DomainInputView query = InputViews.addCustomInputLayout(container,
                QueryFieldSetup.INSTANCE);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and height fitted to the
        // content.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(-1, -2);

        // Each field block repeats this pattern: fresh params with a 24 dp top margin from
        // getMarginPx.
        params.topMargin = getMarginPx(container);
        query.setLayoutParams(params);
        inputLayoutQuery = query;

        DomainInputView section = InputViews.addCustomInputLayout(container,
                SectionFieldSetup.INSTANCE);

        LinearLayout.LayoutParams sectionParams =
                new LinearLayout.LayoutParams(-1, -2);

        sectionParams.topMargin = getMarginPx(container);

        section.setLayoutParams(sectionParams);
        inputLayoutSection = section;

        DomainInputView category = InputViews.addCustomInputLayout(container,
                CategoryFieldSetup.INSTANCE);

        LinearLayout.LayoutParams categoryParams =
                new LinearLayout.LayoutParams(-1, -2);

        categoryParams.topMargin = getMarginPx(container);

        category.setLayoutParams(categoryParams);
        inputLayoutCategory = category;

        DomainInputView realEstateType = InputViews.addCustomInputLayout(container,
                RealEstateTypeFieldSetup.INSTANCE);

        LinearLayout.LayoutParams realEstateParams =
                new LinearLayout.LayoutParams(-1, -2);

        realEstateParams.topMargin = getMarginPx(container);

        realEstateType.setLayoutParams(realEstateParams);
        inputLayoutRealEstateType = realEstateType;

        DomainInputView price = InputViews.addCustomInputLayout(container,
                PriceFieldSetup.INSTANCE);

        LinearLayout.LayoutParams priceParams =
                new LinearLayout.LayoutParams(-1, -2);

        priceParams.topMargin = getMarginPx(container);

        price.setLayoutParams(priceParams);
        inputLayoutPrice = price;

        // The location block receives the same 24 dp margin. The factory returns a holder whose
        // views are checked one by one below.
        LocationFilterViews locationViews = LocationFilterFactory.createLocationSection(container,
                getMarginPx(container));

        DomainInputView locationLayout = locationViews.localityLayout;

        // A null view in the holder throws UninitializedPropertyAccessException named after the
        // field it would fill, before that field is set.
        if (locationLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutLocality");
            throw null;
        }

        // Gives the location edit text a fixed id; no other location view gets an id here.
        locationLayout.setEditTextId(new IdRes(R.id.add_agent_edit_text_location));
        inputLayoutLocality = locationLayout;

        ViewGroup containerLayout = locationViews.container;

        if (containerLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapWithSeekBarContainer");
            throw null;
        }

        mapWithSeekBarContainer = containerLayout;

        ViewGroup mapRadiusContainer = locationViews.mapContainer;

        if (mapRadiusContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerMapWithRadius");
            throw null;
        }

        containerMapWithRadius = mapRadiusContainer;

        ImageView radiusImage = locationViews.imgRadius;

        if (radiusImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgRadius");
            throw null;
        }

        imgRadius = radiusImage;

        SeekBar seekBar = locationViews.seekBar;

        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBarRadius");
            throw null;
        }

        seekBarRadius = seekBar;

        TextView radiusLabel = locationViews.unitLabel;

        if (radiusLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtRadius");
            throw null;
        }

        txtRadius = radiusLabel;

        // Unlike the other fields, this is a plain TextInputLayout, and AgentNameFieldSetup
        // configures its edit text.
        TextInputLayout agentName = InputViews.addInputLayoutWithDefaults(container,
                AgentNameFieldSetup.INSTANCE, null, 2);

        LinearLayout.LayoutParams agentParams =
                new LinearLayout.LayoutParams(-1, -2);

        agentParams.topMargin = getMarginPx(container);

        agentName.setLayoutParams(agentParams);
        inputLayoutAgentName = agentName;

        DomainInputView notificationFrequency =
                InputViews.addCustomInputLayout(container, NotificationFrequencyFieldSetup.INSTANCE);

        LinearLayout.LayoutParams notificationParams =
                new LinearLayout.LayoutParams(-1, -2);

        notificationParams.topMargin = getMarginPx(container);

        notificationFrequency.setLayoutParams(notificationParams);
        inputLayoutNotificationFrequency = notificationFrequency;

        Button createButton =
                ButtonsKt.btnPrimaryDefault(container, null,
                        PrimaryButtonSetup.INSTANCE, 1);

        LinearLayout.LayoutParams buttonParams =
                new LinearLayout.LayoutParams(-1, -2);

        // Margins are mirrored: right copies left (16) and bottom copies top (40), so changing
        // either of these two lines also changes the opposite side.
        buttonParams.leftMargin = ContextDimensions.getDimensionPixelSize(container, "context", 16);
        buttonParams.topMargin = ContextDimensions.getDimensionPixelSize(container, "context", 40);
        buttonParams.rightMargin = buttonParams.leftMargin;
        buttonParams.bottomMargin = buttonParams.topMargin;

        createButton.setLayoutParams(buttonParams);
        btnCreate = createButton;

        // The layout goes into the frame first, then the frame into ui, so the frame is complete
        // when it is attached.
        AnkoInternals.addView(frame, container);
        contentContainer = container;
        AnkoInternals.addView(ui, frame);

        return frame;
    }

    /**
     * Returns 24 dp in pixels for the view's context, for example 72 px at density 3.0. Each field
     * except the button, and the location block, uses this value as its top margin.
     */
    public final int getMarginPx(View view) {
        Context context = view.getContext();
        Intrinsics.checkNotNullParameter(context, "context");

        return DimensionUtils.dip(context, 24);
    }

    public final TextInputLayout getInputLayoutAgentName() {
        TextInputLayout agentName = inputLayoutAgentName;

        if (agentName != null) {
            return agentName;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutAgentName");
            throw null;
        }
    }

    public final DomainInputView getInputLayoutRealEstateType() {
        DomainInputView realEstateType = inputLayoutRealEstateType;

        if (realEstateType != null) {
            return realEstateType;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutRealEstateType");
            throw null;
        }
    }

    public final DomainInputView getInputLayoutCategory() {
        DomainInputView category = inputLayoutCategory;

        if (category != null) {
            return category;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutCategory");
            throw null;
        }
    }

    public final Button getBtnCreate() {
        Button create = btnCreate;

        if (create != null) {
            return create;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnCreate");
            throw null;
        }
    }

    public final DomainInputView getInputLayoutQuery() {
        DomainInputView value = inputLayoutQuery;

        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutQuery");
            throw null;
        }
    }

    public final DomainInputView getInputLayoutSection() {
        DomainInputView value = inputLayoutSection;

        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutSection");
            throw null;
        }
    }

    /**
     * Returns inputLayoutPrice; the getter's name differs from the field's name.
     */
    public final DomainInputView getInputLayoutPriceFromTo() {
        DomainInputView value = inputLayoutPrice;

        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutPrice");
            throw null;
        }
    }

    public final DomainInputView getInputLayoutLocality() {
        DomainInputView value = inputLayoutLocality;

        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutLocality");
            throw null;
        }
    }

    /**
     * Returns inputLayoutNotificationFrequency under a shorter getter name.
     */
    public final DomainInputView getInputLayoutFrequency() {
        DomainInputView value = inputLayoutNotificationFrequency;

        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutNotificationFrequency");
            throw null;
        }
    }

    public final ViewGroup getMapWithSeekBarContainer() {
        ViewGroup value = mapWithSeekBarContainer;

        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mapWithSeekBarContainer");
            throw null;
        }
    }

    public final ViewGroup getContainerMapWithRadius() {
        ViewGroup value = containerMapWithRadius;

        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("containerMapWithRadius");
            throw null;
        }
    }

    public final ImageView getImgRadius() {
        ImageView value = imgRadius;

        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imgRadius");
            throw null;
        }
    }

    public final SeekBar getSeekBarRadius() {
        SeekBar value = seekBarRadius;

        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("seekBarRadius");
            throw null;
        }
    }

    public final TextView getTxtRadius() {
        TextView value = txtRadius;

        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("txtRadius");
            throw null;
        }
    }

    /**
     * Returns the inner linear layout held in contentContainer, not the scroll frame that
     * createView returns.
     */
    public final ViewGroup getRootView() {
        ViewGroup value = contentContainer;

        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contentContainer");
            throw null;
        }
    }
}
