/*
 * Builds the screen for entering a new ad as an Anko view tree: a coordinator layout holding a
 * nested scroll view, whose single vertical column stacks the picked-images strip, the add-photo
 * frame and its hint, title and description inputs with a voice icon, the location field and map
 * preview, section, paid note, category, real-estate type, price with its link, a details
 * headline, contact and login inputs, and the insert button. createView stores the views other
 * code needs in public fields. The null-checking getters hand several of them out once createView
 * has run.
 */
package app.ad.validation;

import android.animation.LayoutTransition;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.ButtonsKt;
import app.ads2.DomainInputView;
import app.helpers.ViewExtensions;
import app.resources.ColorUtils;
import views.EpoxyRecyclerList;
import views.VisibilityPreservingLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.alrenex.bazos.R;









import ui.advancedsearch.ToolbarFactoryHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.design._CoordinatorLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._NestedScrollView;
import app.ads2.InputViews;
import app.ads2.TextStyles;
import app.helpers.ViewExtensionsKt;

/**
 * createView must run before any getter, because every field starts null and the getters throw
 * UninitializedPropertyAccessException on null. Calling createView again builds a new tree and
 * overwrites the fields with its views.
 */
public final class AddAdComponent implements AnkoComponent<ViewGroup> {
    /**
     * editName, editDescription, editPrice, editPhoneNumber, editUserName, editEmail and
     * editPassword are assigned inside the init lambdas handed to InputViews.addInputLayout. The
     * other fields are assigned directly in createView.
     */
    public EditText editDescription;
    public EditText editName;
    public RecyclerView listSelectedImages;
    public View photoContainer;
    /**
     * Holds the small centred text placed directly under the photo frame.
     */
    public TextView descriptionSmallText;
    public View speechButton;
    public DomainInputView inputLayoutLocation;
    public ViewGroup mapContainer;
    public DomainInputView inputLayoutSection;
    /**
     * Holds the note that DescriptionSmallSetup hides at creation.
     */
    public TextView paidSectionInfoText;
    public DomainInputView inputLayoutCategory;
    public DomainInputView inputLayoutRealEstate;
    public EditText editPrice;
    public TextView priceSelectorLink;
    public EditText editPhoneNumber;
    public EditText editUserName;
    public EditText editEmail;
    public EditText editPassword;
    /**
     * The TextInputLayout wrapping editPassword; it is kept in addition to the EditText itself.
     */
    public TextInputLayout passwordLayout;
    public Button insertButton;

    @Override
    public View createView(AnkoContext<? extends ViewGroup> ui) {
        Function1<Context, _CoordinatorLayout> coordinatorLayoutCreator = $$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT();
        // With theme 0, wrapContextIfNeeded applies no theme overlay, so each child uses its
        // parent's context. The same pattern repeats for every factory-built view below.
        Context contextWithTheme = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);

        View coordinatorView = coordinatorLayoutCreator.invoke(contextWithTheme);
        _CoordinatorLayout coordinatorLayout = (_CoordinatorLayout) coordinatorView;
        Function1<Context, _NestedScrollView> scrollViewCreator = $$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW();
        Context scrollContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinatorLayout), 0);

        View scrollView = scrollViewCreator.invoke(scrollContext);
        _NestedScrollView nestedScrollView = (_NestedScrollView) scrollView;
        nestedScrollView.setId(R.id.scroll);
        // Lets the column stretch to at least the viewport height when its rows are shorter than
        // the screen.
        nestedScrollView.setFillViewport(true);

        Function1<Context, _LinearLayout> linearLayoutCreator = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        Context linearContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(nestedScrollView), 0);

        View linearView = linearLayoutCreator.invoke(linearContext);
        _LinearLayout content = (_LinearLayout) linearView;
        // Animates changes to the rows that are set to GONE below (images strip, map, paid note,
        // real-estate field) when their visibility is changed later.
        content.setLayoutTransition(new LayoutTransition());

        // ImagesListSetup.instance is handed to the helper, which returns the strip. No separate
        // addView follows, unlike the factory-built frames below.
        EpoxyRecyclerList imagesList = ToolbarFactoryHelper.noSharedPoolEpoxyRecyclerView(content, ImagesListSetup.instance);
        int listHeight = ContextDimensions.resolveDimension(content, "context", 104);
        // -1 is MATCH_PARENT: the strip spans the column width, and its fixed height is derived
        // from 104 through ContextDimensions.
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(-1, listHeight);
        listParams.bottomMargin = ContextDimensions.resolveDimension(content, "context", 8);
        listParams.topMargin = ContextDimensions.resolveDimension(content, "context", 16);
        imagesList.setLayoutParams(listParams);
        listSelectedImages = imagesList;

        Function1<Context, _FrameLayout> frameLayoutCreator = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        Context photoContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0);

        View photoView = frameLayoutCreator.invoke(photoContext);
        _FrameLayout photoFrame = (_FrameLayout) photoView;
        ViewExtensions.setBackgroundResource(photoFrame, R.drawable.bgr_add_photo);

        View addPhotoLabel = TextStyles.addPrimaryBody(photoFrame, AddPhotoLabelSetup.instance);
        FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(-2, -2);
        // 17 is Gravity.CENTER (CENTER_HORIZONTAL 1 | CENTER_VERTICAL 16), so the label sits in
        // the middle of the frame.
        labelParams.gravity = 17;
        addPhotoLabel.setLayoutParams(labelParams);

        // The frame joins content only after its label is inside. Its LinearLayout params are set
        // afterwards, once it is a child of content.
        AnkoInternals.addView(content, photoView);

        int photoHeight = ContextDimensions.resolveDimension(content, "context", 72);
        LinearLayout.LayoutParams photoParams = new LinearLayout.LayoutParams(-1, photoHeight);
        photoParams.bottomMargin = ContextDimensions.resolveDimension(content, "context", 8);
        photoParams.topMargin = ContextDimensions.resolveDimension(content, "context", 16);
        // The chained assignment gives left and right the same 16-based inset, so the frame has
        // equal side gaps.
        photoParams.rightMargin = photoParams.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(content, "context", 16, photoParams, "receiver$0");
        photoView.setLayoutParams(photoParams);
        photoContainer = photoView;

        // CenteredTextSetup centres this text. Its 36-based side margins make it narrower than the
        // 16-inset rows around it.
        TextView photoHint = TextStyles.addSecondaryTextSmall(content, CenteredTextSetup.instance);
        LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(-1, -2);
        hintParams.bottomMargin = ContextDimensions.resolveDimension(content, "context", 8);
        hintParams.rightMargin = hintParams.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(content, "context", 36, hintParams, "receiver$0");
        photoHint.setLayoutParams(hintParams);
        descriptionSmallText = photoHint;

        // Init lambda for the title EditText: it records the view in editName and sets its id and
        // input type. super(1) declares one parameter.
        final class EditNameInit extends Lambda implements Function1 {
            @Override
            public Object invoke(Object argument) {
                EditText text = (TextInputEditText) argument;
                AddAdComponent.this.editName = text;
                text.setId(R.id.add_ad_edit_text_name);
                // TYPE_CLASS_TEXT (1) | TYPE_TEXT_FLAG_CAP_SENTENCES (0x4000) = 16385: plain text
                // whose keyboard capitalises the start of each sentence.
                text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                return Unit.INSTANCE;
            }

            EditNameInit() {
                super(1);
            }
        }
        // EditNameInit receives a TextInputEditText and TitleLayoutSetup a TextInputLayout, as
        // their casts require.
        View titleLayout = InputViews.addInputLayout(content, new EditNameInit(), TitleLayoutSetup.instance);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
        // getVerticalSpacing is 24 dp in pixels; on a density-2.0 screen that is a 48 px gap above
        // the row.
        titleParams.topMargin = getVerticalSpacing(content);
        titleLayout.setLayoutParams(titleParams);

        Context descriptionContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0);

        // The description row is a frame so that the voice icon can overlay the input. The same
        // frame factory is reused here.
        View descriptionView = frameLayoutCreator.invoke(descriptionContext);
        _FrameLayout descriptionFrame = (_FrameLayout) descriptionView;
        final class EditDescriptionInit extends Lambda implements Function1 {
            @Override
            public Object invoke(Object argument) {
                TextInputEditText text = (TextInputEditText) argument;
                text.setId(R.id.add_ad_edit_text_description);
                text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                // Forward focus and every directional focus leave the description for the view
                // with id spinner_section.
                text.setNextFocusForwardId(R.id.spinner_section);
                text.setNextFocusDownId(R.id.spinner_section);
                text.setNextFocusLeftId(R.id.spinner_section);
                text.setNextFocusRightId(R.id.spinner_section);
                text.setNextFocusUpId(R.id.spinner_section);
                Context context = text.getContext();
                // The 38 dp minimum height plus setSingleLine(false) lets the description wrap and
                // grow line by line.
                ViewExtensions.setMinHeight(text, DimensionsKt.dip(context, 38));
                text.setSingleLine(false);
                AddAdComponent.this.editDescription = text;
                return Unit.INSTANCE;
            }

            EditDescriptionInit() {
                super(1);
            }
        }
        // MATCH_PARENT width and WRAP_CONTENT height within the frame. The voice icon added next
        // is drawn over it.
        InputViews.addInputLayout(descriptionFrame, new EditDescriptionInit(), DescriptionLayoutSetup.instance)
                .setLayoutParams(new FrameLayout.LayoutParams(-1, -2));

        Function1<Context, ImageView> imageViewCreator = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        Context speechContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(descriptionFrame), 0);

        View speechView = imageViewCreator.invoke(speechContext);
        ImageView speechImage = (ImageView) speechView;
        // A borderless ripple from the theme attribute, so the touch feedback is not confined to
        // the icon's box.
        speechImage.setBackground(ColorUtils.resolveAttrDrawable(speechImage, R.attr.selectableItemBackgroundBorderless));
        speechImage.setImageResource(R.drawable.ic_voice_recognition);
        ViewExtensions.setHorizontalPadding(speechImage, DimensionsKt.dip(speechImage.getContext(), 10));
        ViewExtensions.setTopPadding(speechImage, DimensionsKt.dip(speechImage.getContext(), 18));
        ViewExtensions.setVerticalPadding(speechImage, DimensionsKt.dip(speechImage.getContext(), 18));
        // Gives screen readers a spoken label for the icon-only view.
        speechImage.setContentDescription(ColorUtils.getString(speechImage,
                R.string.add_ad_speech_to_text_start_voice_recording));

        AnkoInternals.addView(descriptionFrame, speechView);

        FrameLayout.LayoutParams speechParams = new FrameLayout.LayoutParams(-2, -2);
        // 8388629 is Gravity.END | Gravity.CENTER_VERTICAL (8388613 | 16). The icon sits at the
        // trailing edge, vertically centred over the input and 6 dp in from the edge.
        speechParams.gravity = 8388629;
        speechParams.rightMargin = DimensionsKt.dip(descriptionFrame.getContext(), 6);
        speechView.setLayoutParams(speechParams);
        speechButton = speechView;

        // The description frame is attached only after both the input and the icon are inside it.
        AnkoInternals.addView(content, descriptionView);

        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(-1, -2);
        descriptionParams.topMargin = getVerticalSpacing(content);
        descriptionView.setLayoutParams(descriptionParams);

        // Location is a non-editable DomainInputView; LocationLayoutSetup sets its inner id and
        // hint.
        DomainInputView locationLayout = InputViews.addNonEditableInputLayout(content, LocationLayoutSetup.instance);
        LinearLayout.LayoutParams locationParams = new LinearLayout.LayoutParams(-1, -2);
        locationParams.topMargin = getVerticalSpacing(content);
        locationLayout.setLayoutParams(locationParams);
        inputLayoutLocation = locationLayout;

        // Map preview with a dot centered over it
        Context mapContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0);
        VisibilityPreservingLayout mapLayout = new VisibilityPreservingLayout(mapContext);
        mapLayout.setId(R.id.map_with_dot_container);
        // The map row stays hidden until its visibility is changed.
        mapLayout.setVisibility(View.GONE);

        Context mapFrameContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(mapLayout), 0);
        View mapFrameView = frameLayoutCreator.invoke(mapFrameContext);
        ((_FrameLayout) mapFrameView).setId(R.id.container_map);
        AnkoInternals.addView(mapLayout, mapFrameView);
        mapFrameView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));

        Context dotContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(mapLayout), 0);
        View dotView = imageViewCreator.invoke(dotContext);
        ImageView dotImage = (ImageView) dotView;
        int dotColor = ColorUtils.getColor(dotImage, R.color.accentPrimary);
        Integer dotSize = DimensionsKt.dip(dotImage.getContext(), 20);
        // The dot drawable comes from createCircleDrawable, built from the accent colour, a 20 dp
        // size, a 2 dp value and white.
        dotImage.setImageDrawable(ViewExtensionsKt.createCircleDrawable(dotColor, dotSize, DimensionsKt.dip(dotImage.getContext(), 2),
                ColorUtils.getColor(dotImage, R.color.white)));
        // Added after the map frame, so it is drawn above it in the default child drawing order.
        // Gravity 17 (CENTER) keeps the dot in the middle.
        AnkoInternals.addView(mapLayout, dotView);

        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(-2, -2);
        dotParams.gravity = 17;
        dotView.setLayoutParams(dotParams);

        AnkoInternals.addView(content, mapLayout);

        // The height is a plain 120 dp through dip, while the margins use the same helpers as the
        // other rows.
        int mapHeight = DimensionsKt.dip(content.getContext(), 120);
        LinearLayout.LayoutParams mapParams = new LinearLayout.LayoutParams(-1, mapHeight);
        mapParams.topMargin = ContextDimensions.resolveDimension(content, "context", 16);
        mapParams.rightMargin = mapParams.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(content, "context", 16, mapParams, "receiver$0");
        mapLayout.setLayoutParams(mapParams);
        mapContainer = mapLayout;

        DomainInputView sectionLayout = InputViews.addNonEditableInputLayout(content, SectionLayoutSetup.instance);
        LinearLayout.LayoutParams sectionParams = new LinearLayout.LayoutParams(-1, -2);
        sectionParams.topMargin = getVerticalSpacing(content);
        sectionLayout.setLayoutParams(sectionParams);
        inputLayoutSection = sectionLayout;

        // DescriptionSmallSetup hides this note. Its width is WRAP_CONTENT, with 16-based side
        // insets.
        TextView paidInfo = TextStyles.addSecondaryTextSmall(content, DescriptionSmallSetup.instance);
        LinearLayout.LayoutParams paidInfoParams = new LinearLayout.LayoutParams(-2, -2);
        paidInfoParams.rightMargin = paidInfoParams.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(content, "context", 16, paidInfoParams, "receiver$0");
        paidInfo.setLayoutParams(paidInfoParams);
        paidSectionInfoText = paidInfo;

        DomainInputView categoryLayout = InputViews.addNonEditableInputLayout(content, CategoryLayoutSetup.instance);
        LinearLayout.LayoutParams categoryParams = new LinearLayout.LayoutParams(-1, -2);
        categoryParams.topMargin = getVerticalSpacing(content);
        categoryLayout.setLayoutParams(categoryParams);
        inputLayoutCategory = categoryLayout;

        // RealEstateTypeLayoutSetup hides this field, so it takes no space; its top margin applies
        // once it becomes visible.
        DomainInputView realEstateLayout = InputViews.addNonEditableInputLayout(content, RealEstateTypeLayoutSetup.instance);
        LinearLayout.LayoutParams realEstateParams = new LinearLayout.LayoutParams(-1, -2);
        realEstateParams.topMargin = getVerticalSpacing(content);
        realEstateLayout.setLayoutParams(realEstateParams);
        inputLayoutRealEstate = realEstateLayout;

        final class EditPriceInit extends Lambda implements Function1 {
            @Override
            public Object invoke(Object argument) {
                EditText text = (TextInputEditText) argument;
                text.setId(R.id.add_ad_edit_text_price);
                // TYPE_CLASS_NUMBER (2) without the signed or decimal flags, so the keyboard
                // offers plain digits only.
                text.setInputType(InputType.TYPE_CLASS_NUMBER);
                AddAdComponent.this.editPrice = text;
                return Unit.INSTANCE;
            }

            EditPriceInit() {
                super(1);
            }
        }
        View priceLayout = InputViews.addInputLayout(content, new EditPriceInit(), PriceLayoutSetup.instance);
        LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(-1, -2);
        priceParams.topMargin = getVerticalSpacing(content);
        priceLayout.setLayoutParams(priceParams);

        // 8388613 is Gravity.END: in the vertical column, this wrap-width link is pushed to the
        // trailing edge under the price field.
        TextView priceLink = ButtonsKt.btnLink(content, PriceSelectorLinkSetup.instance);
        LinearLayout.LayoutParams priceLinkParams = new LinearLayout.LayoutParams(-2, -2);
        priceLinkParams.gravity = 8388613;
        priceLink.setLayoutParams(priceLinkParams);
        priceSelectorLink = priceLink;

        // The headline above the contact fields uses 24-based top and 16-based left margins
        // instead of getVerticalSpacing.
        View detailsTitle = TextStyles.addPrimaryHeadline(content, TitleHeadlineSetup.instance);
        LinearLayout.LayoutParams detailsTitleParams = new LinearLayout.LayoutParams(-2, -2);
        detailsTitleParams.topMargin = ContextDimensions.resolveDimension(content, "context", 24);
        detailsTitleParams.leftMargin = ContextDimensions.resolveDimension(content, "context", 16);
        detailsTitle.setLayoutParams(detailsTitleParams);

        final class EditPhoneInit extends Lambda implements Function1 {
            @Override
            public Object invoke(Object argument) {
                EditText text = (TextInputEditText) argument;
                text.setId(R.id.add_ad_edit_text_phone_number);
                // 3 is InputType.TYPE_CLASS_PHONE, the phone-number keyboard.
                text.setInputType(3);
                AddAdComponent.this.editPhoneNumber = text;
                return Unit.INSTANCE;
            }

            EditPhoneInit() {
                super(1);
            }
        }
        View phoneLayout = InputViews.addInputLayout(content, new EditPhoneInit(), PhoneLayoutSetup.instance);
        LinearLayout.LayoutParams phoneParams = new LinearLayout.LayoutParams(-1, -2);
        phoneParams.topMargin = getVerticalSpacing(content);
        phoneLayout.setLayoutParams(phoneParams);

        final class EditUserNameInit extends Lambda implements Function1 {
            @Override
            public Object invoke(Object argument) {
                EditText text = (TextInputEditText) argument;
                text.setId(R.id.add_ad_edit_text_user_name);
                // Same 16385 flags as the title: text with sentence capitalisation.
                text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                AddAdComponent.this.editUserName = text;
                return Unit.INSTANCE;
            }

            EditUserNameInit() {
                super(1);
            }
        }
        View userNameLayout = InputViews.addInputLayout(content, new EditUserNameInit(), NameLayoutSetup.instance);
        LinearLayout.LayoutParams userNameParams = new LinearLayout.LayoutParams(-1, -2);
        userNameParams.topMargin = getVerticalSpacing(content);
        userNameLayout.setLayoutParams(userNameParams);

        final class EditEmailInit extends Lambda implements Function1 {
            @Override
            public Object invoke(Object argument) {
                EditText text = (TextInputEditText) argument;
                text.setId(R.id.add_ad_edit_text_email);
                // 33 is text of the email-address variation.
                text.setInputType(33);
                AddAdComponent.this.editEmail = text;
                return Unit.INSTANCE;
            }

            EditEmailInit() {
                super(1);
            }
        }
        View emailLayout = InputViews.addInputLayout(content, new EditEmailInit(), EmailLayoutSetup.instance);
        LinearLayout.LayoutParams emailParams = new LinearLayout.LayoutParams(-1, -2);
        emailParams.topMargin = getVerticalSpacing(content);
        emailLayout.setLayoutParams(emailParams);

        final class EditPasswordInit extends Lambda implements Function1 {
            @Override
            public Object invoke(Object argument) {
                EditText text = (TextInputEditText) argument;
                text.setId(R.id.add_ad_edit_text_password);
                // Visible password: the text is shown, not masked
                text.setInputType(144);
                AddAdComponent.this.editPassword = text;
                return Unit.INSTANCE;
            }

            EditPasswordInit() {
                super(1);
            }
        }
        // Unlike the other inputs, the returned layout is kept too, in passwordLayout.
        TextInputLayout passwordInput = InputViews.addInputLayout(content, new EditPasswordInit(), PasswordLayoutSetup.instance);
        LinearLayout.LayoutParams passwordParams = new LinearLayout.LayoutParams(-1, -2);
        passwordParams.topMargin = getVerticalSpacing(content);
        passwordInput.setLayoutParams(passwordParams);
        passwordLayout = passwordInput;

        // Default-argument variant; mask 1 leaves the first optional argument at its default
        MaterialButton button = ButtonsKt.btnPrimary(content, null, PrimaryButtonSetup.instance);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-1, -2);
        // Gravity 1 is CENTER_HORIZONTAL. The side insets are 16-based, and the top and bottom
        // gaps are both 40-based.
        buttonParams.gravity = 1;
        buttonParams.rightMargin = buttonParams.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(content, "context", 16, buttonParams, "receiver$0");
        buttonParams.bottomMargin = buttonParams.topMargin = LayoutParamsDimensions.resolveLayoutDimension(content, "context", 40, buttonParams, "receiver$0");
        button.setLayoutParams(buttonParams);
        insertButton = button;

        // Attachment runs inside-out only now: content goes into the scroll view, and the scroll
        // view goes into the coordinator, filling it with MATCH_PARENT both ways.
        AnkoInternals.addView(nestedScrollView, linearView);
        AnkoInternals.addView(coordinatorLayout, scrollView);
        scrollView.setLayoutParams(new CoordinatorLayout.LayoutParams(-1, -1));
        // The coordinator goes into ui and is returned as the root.
        AnkoInternals.addView(ui, coordinatorView);
        return coordinatorView;
    }

    /**
     * Returns the field, or throws UninitializedPropertyAccessException naming it if createView
     * has not stored it. The throw null after that call is never reached; it only lets Java see
     * that the branch ends.
     */
    public final EditText getEditDescription() {
        EditText description = this.editDescription;
        if (description == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editDescription");
            throw null;
        } else {
            return description;
        }
    }

    /**
     * Same null check as getEditDescription, for editPrice.
     */
    public final EditText getEditPrice() {
        EditText price = this.editPrice;
        if (price == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editPrice");
            throw null;
        } else {
            return price;
        }
    }

    /**
     * Same null check, for inputLayoutCategory.
     */
    public final DomainInputView getInputLayoutCategory() {
        DomainInputView category = this.inputLayoutCategory;
        if (category == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutCategory");
            throw null;
        } else {
            return category;
        }
    }

    /**
     * Same null check, for inputLayoutRealEstate, which exists even while it is hidden.
     */
    public final DomainInputView getInputLayoutRealEstate() {
        DomainInputView realEstate = this.inputLayoutRealEstate;
        if (realEstate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutRealEstate");
            throw null;
        } else {
            return realEstate;
        }
    }

    /**
     * Same null check, for inputLayoutSection.
     */
    public final DomainInputView getInputLayoutSection() {
        DomainInputView section = this.inputLayoutSection;
        if (section == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutSection");
            throw null;
        } else {
            return section;
        }
    }

    /**
     * The shared top gap for input rows is 24 dp converted to pixels by Anko's dip. At density 3.0
     * it is 72 px.
     */
    public final int getVerticalSpacing(View view) {
        Context context = view.getContext();
        return DimensionsKt.dip(context, 24);
    }

    /**
     * Same null check, for listSelectedImages.
     */
    public final RecyclerView getListSelectedImages() {
        RecyclerView images = this.listSelectedImages;
        if (images == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listSelectedImages");
            throw null;
        } else {
            return images;
        }
    }

}
