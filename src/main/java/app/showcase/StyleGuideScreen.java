/*
 * Builds one scrolling screen of sample widgets: text styles, buttons, input fields, check boxes,
 * switches, radio buttons, tags, ad cards, section tiles and list rows, each filled with literal
 * sample text. getRoot forwards to BaseView.getView, and createView builds the whole tree in a
 * single pass: ui holds a ScrollView, which holds one vertical content layout, which receives
 * every section in turn. Most widgets come from builder functions in app.ads2 that take the parent
 * and a style object, while some text samples are assembled by hand from Anko's TextView factory.
 * Composite rows and cards are made through ViewExtensions.createBinder, cast to their class,
 * filled with sample data and then added to their parent. The class declares no fields, and
 * on-screen order follows statement order, because content is a vertical LinearLayout and each
 * child goes after the last.
 */
package app.showcase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.utils.resource.DrawableRes;

import views.ViewExtensions;
import android.widget.GridLayout;
import resources.ColorUtils;
import app.helpers.ViewExtensionsKt;
import app.library.AppExtensions;
import app.ad.validation.ContextDimensions;
import app.ad.validation.LayoutParamsDimensions;

import app.ads2.AdCardLarge;
import app.ads2.SectionItemUi;
import app.ads2.LinkButtonStyle;
import app.ads2.TextViewsKt;
import app.ads2.TagViewsKt;
import app.ads2.SecondaryButtonInit;
import app.ads2.EmptyCheckBoxInit;
import app.ads2.SuggestionTagInit;
import app.ads2.EmptyRadioButtonInit;
import app.ads2.EmptySwitchInit;
import app.ads2.FormViewsKt;
import app.ads2.InputViews;
import app.ads2.ListItemViews;

import ui.addetail.ContactCard;
import ui.addetail.DetailLabel;
import ui.addetail.DetailRow;
import ui.addetail.DescriptionText;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RadioGroup;
import org.jetbrains.anko._ScrollView;
import org.jetbrains.anko.gridlayout.v7.$$Anko$Factories$GridlayoutV7ViewGroup;
import org.jetbrains.anko.gridlayout.v7._GridLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import views.BaseView;

import app.ads2.ButtonsKt;

/**
 * Every sample label here is a hard-coded string passed to setText, which the SetTextI18n lint
 * check would flag. The annotation silences that check for the whole class.
 */
@SuppressLint("SetTextI18n")
public final class StyleGuideScreen extends BaseView {

    /**
     * Only hands the context to BaseView. No view is created in this class outside createView.
     */
    public StyleGuideScreen(Context parent) {
        super(parent);
    }

    /**
     * The whole style guide, built on first use.
     */
    public final View getRoot() {
        // Forwards to BaseView.getView, so callers get the same object that BaseView hands out for
        // this screen.
        return getView();
    }

    /**
     * Builds the tree top down: the scroll view, then content, then the sections in screen order
     * (text styles, buttons, inputs, elements, item cards, section tiles, lists). content is
     * attached to scrollView, and scrollView to ui, only once everything else exists, and
     * scrollView is returned. Each section headline is built with addPrimaryHeadline and gets a 16
     * margin above and below. Most other single widgets get full or wrap width and an 8 margin
     * above and below.
     */
    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Function1<Context, _ScrollView> scrollViewFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getSCROLL_VIEW();
        // The root's context comes from ui through AnkoInternals.getContext and AnkoInternals.wrapContextIfNeeded with 0. Every view below
        // repeats this with its intended parent in place of ui, so each one is created from a
        // context derived from its parent.
        Context scrollViewContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        _ScrollView scrollView = scrollViewFactory.invoke(scrollViewContext);
        // -1 is MATCH_PARENT for both width and height, so the scroll view fills the container ui
        // gives it. Plain ViewGroup.LayoutParams are used because this code does not fix what type
        // that container is.
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // The same factory later produces checkBoxGroup and list, so content and those two nested
        // groups all come from one builder and share its orientation.
        Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        Context contentContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(scrollView), 0);
        _LinearLayout content = linearLayoutFactory.invoke(contentContext);
        View textStylesHeadline = TextViewsKt.addPrimaryHeadline(content, TextStylesHeadline.INSTANCE);
        LinearLayout.LayoutParams textStylesHeadlineParams = new LinearLayout.LayoutParams(-2, -2);
        // The chained assignment runs right to left. The one value from
        // LayoutParamsDimensions.getDp with 16 goes into topMargin, and that same value then goes
        // into bottomMargin. Every "a = b = getDp(...)" line below works this way, with 16 for
        // section headlines and 8 for single widgets.
        textStylesHeadlineParams.bottomMargin = textStylesHeadlineParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 16, textStylesHeadlineParams, "receiver$0");
        textStylesHeadline.setLayoutParams(textStylesHeadlineParams);
        // These five headline and title samples get no layout params from this method. Unlike the
        // section headline above, they keep whatever their builder sets.
        TextViewsKt.addPrimaryHeadline(content, Headline1Label.INSTANCE);
        TextViewsKt.addAccentHeadline(content, HeadlinePriceLabel.INSTANCE);
        TextViewsKt.addSecondaryTitle(content, Headline2GreyLabel.INSTANCE);
        TextViewsKt.addPrimaryTitle(content, Headline2BlackLabel.INSTANCE);
        TextViewsKt.addPrimaryHeading(content, Headline3Label.INSTANCE);
        // A single TextView factory serves every hand-built text sample in this section. Each call
        // gets a fresh context from wrapContextIfNeeded on content, so no two samples share a
        // view.
        Function1<Context, TextView> textViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        Context toolbarHeadlineWrapContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0);
        TextView toolbarHeadline = textViewFactory.invoke(toolbarHeadlineWrapContext);
        // The colour is resolved to an int through ColorUtils.getColor, with the view as receiver,
        // before it is applied. White text is paired with the foregroundsTertiary background set
        // just below. Only this sample, tag and tabSelected are given a background colour.
        ViewExtensions.setTextColorValue(toolbarHeadline, ColorUtils.getColor(toolbarHeadline, R.color.white));
        // TextView.setTextSize(float) reads its value in sp. For example, 20 sp at a font scale of
        // 1.0 and a density of 2.0 gives 40 px.
        toolbarHeadline.setTextSize(20.0f);
        toolbarHeadline.setTypeface(ViewExtensionsKt.getMediumTypeface(toolbarHeadline));
        Context toolbarHeadlineContext = toolbarHeadline.getContext();
        // With a multiplier of 1.0, line height changes only by the extra amount from DimensionsKt.dip
        // with 8. The hand-built samples below repeat this with 8 for 16 sp text, 11 for the 13 sp
        // error text, 4 for the label and 6 for the 14 sp search and tab samples.
        toolbarHeadline.setLineSpacing(DimensionsKt.dip(toolbarHeadlineContext, 8), 1.0f);
        toolbarHeadline.setText("Toolbar headline");
        int toolbarHeadlineBackground = ColorUtils.getColor(toolbarHeadline, R.color.foregroundsTertiary);
        toolbarHeadline.setBackgroundColor(toolbarHeadlineBackground);
        // Hand-built views are not attached by the factory. This explicit addView is what places
        // each one, as the next child of content. Leaving it out would drop the sample from the
        // screen with no error.
        AnkoInternals.addView(content, toolbarHeadline);
        TextViewsKt.addPrimaryBody(content, ParagraphNormalLabel.INSTANCE);
        TextViewsKt.addPrimarySmallText(content, ParagraphSmallLabel.INSTANCE);
        TextView descriptionLarge = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
        // descriptionLarge and inputEnabled get the same foregroundsSecondary colour, regular
        // typeface, 16 sp size and 8 extra line spacing. Only their text tells them apart, so a
        // style change meant for one must be copied to the other by hand.
        ViewExtensions.setTextColorValue(descriptionLarge, ColorUtils.getColor(descriptionLarge, R.color.foregroundsSecondary));
        descriptionLarge.setTextSize(16.0f);
        descriptionLarge.setTypeface(ViewExtensionsKt.getRegularTypeface(descriptionLarge));
        Context descriptionLargeContext = descriptionLarge.getContext();
        descriptionLarge.setLineSpacing(DimensionsKt.dip(descriptionLargeContext, 8), 1.0f);
        descriptionLarge.setText("Description large");
        AnkoInternals.addView(content, descriptionLarge);
        TextViewsKt.addSecondaryTextMedium(content, DescriptionNormalLabel.INSTANCE);
        TextViewsKt.addSecondaryTextSmall(content, DescriptionSmallLabel.INSTANCE);
        TextView paragraphSelected = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
        // Differs from descriptionLarge only in the accentPrimary colour.
        ViewExtensions.setTextColorValue(paragraphSelected, ColorUtils.getColor(paragraphSelected, R.color.accentPrimary));
        paragraphSelected.setTextSize(16.0f);
        paragraphSelected.setTypeface(ViewExtensionsKt.getRegularTypeface(paragraphSelected));
        Context paragraphSelectedContext = paragraphSelected.getContext();
        paragraphSelected.setLineSpacing(DimensionsKt.dip(paragraphSelectedContext, 8), 1.0f);
        paragraphSelected.setText("Paragraph selected");
        AnkoInternals.addView(content, paragraphSelected);
        TextView inputDisabled = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
        // Unlike the other samples, this one passes a colour resource id to setTextColorRes
        // instead of an int resolved through ColorUtils.getColor.
        ViewExtensions.setTextColorRes(inputDisabled, R.color.input_hint_disabled);
        inputDisabled.setTextSize(16.0f);
        inputDisabled.setTypeface(ViewExtensionsKt.getRegularTypeface(inputDisabled));
        Context inputDisabledContext = inputDisabled.getContext();
        inputDisabled.setLineSpacing(DimensionsKt.dip(inputDisabledContext, 8), 1.0f);
        inputDisabled.setText("Input text disabled");
        AnkoInternals.addView(content, inputDisabled);
        TextView inputEnabled = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
        ViewExtensions.setTextColorValue(inputEnabled, ColorUtils.getColor(inputEnabled, R.color.foregroundsSecondary));
        inputEnabled.setTextSize(16.0f);
        inputEnabled.setTypeface(ViewExtensionsKt.getRegularTypeface(inputEnabled));
        Context inputEnabledContext = inputEnabled.getContext();
        inputEnabled.setLineSpacing(DimensionsKt.dip(inputEnabledContext, 8), 1.0f);
        inputEnabled.setText("Input text enabled");
        AnkoInternals.addView(content, inputEnabled);
        TextView inputFilled = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
        // Differs from inputEnabled in the foregroundsPrimary colour and the medium typeface. Size
        // and spacing are the same.
        ViewExtensions.setTextColorValue(inputFilled, ColorUtils.getColor(inputFilled, R.color.foregroundsPrimary));
        inputFilled.setTextSize(16.0f);
        inputFilled.setTypeface(ViewExtensionsKt.getMediumTypeface(inputFilled));
        Context inputFilledContext = inputFilled.getContext();
        inputFilled.setLineSpacing(DimensionsKt.dip(inputFilledContext, 8), 1.0f);
        inputFilled.setText("Input text filled");
        AnkoInternals.addView(content, inputFilled);
        TextView inputError = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
        // The error sample is the only hand-built one at 13 sp. Its colour comes from inputsError.
        ViewExtensions.setTextColorValue(inputError, ColorUtils.getColor(inputError, R.color.inputsError));
        inputError.setTextSize(13.0f);
        inputError.setTypeface(ViewExtensionsKt.getRegularTypeface(inputError));
        Context inputErrorContext = inputError.getContext();
        inputError.setLineSpacing(DimensionsKt.dip(inputErrorContext, 11), 1.0f);
        inputError.setText("Input text error");
        AnkoInternals.addView(content, inputError);
        TextView inputLabel = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
        ViewExtensions.setTextColorValue(inputLabel, ColorUtils.getColor(inputLabel, R.color.foregroundsSecondary));
        // At 14 sp with 4 extra line spacing, the label sits between the 13 sp error sample and
        // the 16 sp input samples.
        inputLabel.setTextSize(14.0f);
        inputLabel.setTypeface(ViewExtensionsKt.getRegularTypeface(inputLabel));
        Context inputLabelContext = inputLabel.getContext();
        inputLabel.setLineSpacing(DimensionsKt.dip(inputLabelContext, 4), 1.0f);
        inputLabel.setText("Input label");
        AnkoInternals.addView(content, inputLabel);
        TextView searchFieldEnabled = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
        ViewExtensions.setTextColorValue(searchFieldEnabled, ColorUtils.getColor(searchFieldEnabled, R.color.foregroundsSecondary));
        // The search samples, enabled and filled, differ only in colour: foregroundsSecondary here
        // and foregroundsPrimary in the next one. Both use the regular typeface at 14 sp.
        searchFieldEnabled.setTextSize(14.0f);
        searchFieldEnabled.setTypeface(ViewExtensionsKt.getRegularTypeface(searchFieldEnabled));
        Context searchFieldEnabledContext = searchFieldEnabled.getContext();
        searchFieldEnabled.setLineSpacing(DimensionsKt.dip(searchFieldEnabledContext, 6), 1.0f);
        searchFieldEnabled.setText("Search field enabled");
        AnkoInternals.addView(content, searchFieldEnabled);
        TextView searchFieldFilled = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
        ViewExtensions.setTextColorValue(searchFieldFilled, ColorUtils.getColor(searchFieldFilled, R.color.foregroundsPrimary));
        searchFieldFilled.setTextSize(14.0f);
        searchFieldFilled.setTypeface(ViewExtensionsKt.getRegularTypeface(searchFieldFilled));
        Context searchFieldFilledContext = searchFieldFilled.getContext();
        searchFieldFilled.setLineSpacing(DimensionsKt.dip(searchFieldFilledContext, 6), 1.0f);
        searchFieldFilled.setText("Search field filled");
        AnkoInternals.addView(content, searchFieldFilled);
        // paragraphText is called twice. Here it gets a label object directly. Further down it
        // gets ButtonLinkAppBarLabel wrapped in a LinkButtonStyle, so that one helper shows two
        // link variants.
        ButtonsKt.paragraphText(content, ButtonLinkLabel.INSTANCE);
        ButtonsKt.linkButton(content, BreadCrumbsLabel.INSTANCE);
        ButtonLinkAppBarLabel appBarLinkInit = ButtonLinkAppBarLabel.INSTANCE;
        ButtonsKt.paragraphText(content, new LinkButtonStyle(appBarLinkInit));
        TextViewsKt.addSecondaryButtonText(content, DialogButtonTextLabel.INSTANCE);
        // The item name, the item price and the seen item price come from builders that differ
        // only in their label object. Both price samples use addPlainText.
        TextViewsKt.addPrimaryCaption(content, ItemNameLabel.INSTANCE);
        TextViewsKt.addPlainText(content, ItemPriceLabel.INSTANCE);
        TextViewsKt.addPlainText(content, ItemPriceSeenLabel.INSTANCE);
        TextView tag = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
        // The tag sample takes its text styling from AppExtensions.styleAsCaption instead of
        // explicit size, colour and typeface calls. Only its background is set here.
        AppExtensions.styleAsCaption(tag);
        tag.setText("Tag");
        int tagBackground = ColorUtils.getColor(tag, R.color.foregroundsTertiary);
        tag.setBackgroundColor(tagBackground);
        AnkoInternals.addView(content, tag);
        TextView tabSelected = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
        ViewExtensions.setTextColorValue(tabSelected, ColorUtils.getColor(tabSelected, R.color.white));
        tabSelected.setTextSize(14.0f);
        tabSelected.setTypeface(ViewExtensionsKt.getBoldTypeface(tabSelected));
        // setAllCaps changes how the text is shown, not what it holds, so "Item 2" shows in
        // capitals while getText still returns the mixed-case string.
        tabSelected.setAllCaps(true);
        Context tabSelectedContext = tabSelected.getContext();
        tabSelected.setLineSpacing(DimensionsKt.dip(tabSelectedContext, 6), 1.0f);
        tabSelected.setText("Item 2");
        int tabSelectedBackground = ColorUtils.getColor(tabSelected, R.color.foregroundsTertiary);
        tabSelected.setBackgroundColor(tabSelectedBackground);
        AnkoInternals.addView(content, tabSelected);
        View buttonsHeadline = TextViewsKt.addPrimaryHeadline(content, ButtonsHeadline.INSTANCE);
        LinearLayout.LayoutParams buttonsHeadlineParams = new LinearLayout.LayoutParams(-2, -2);
        buttonsHeadlineParams.bottomMargin = buttonsHeadlineParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 16, buttonsHeadlineParams, "receiver$0");
        buttonsHeadline.setLayoutParams(buttonsHeadlineParams);
        // The plain variants pass null in the slot where the icon variants below pass a
        // DrawableRes. Width is -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT), with 8 above and
        // below.
        View primaryButton = ButtonsKt.materialButtonDefault$default(content, null, PrimaryButton.INSTANCE, 1);
        LinearLayout.LayoutParams primaryButtonParams = new LinearLayout.LayoutParams(-1, -2);
        primaryButtonParams.bottomMargin = primaryButtonParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, primaryButtonParams, "receiver$0");
        primaryButton.setLayoutParams(primaryButtonParams);
        View primaryDisabledButton = ButtonsKt.materialButtonDefault$default(content, null, PrimaryDisabledButton.INSTANCE, 1);
        LinearLayout.LayoutParams primaryDisabledButtonParams = new LinearLayout.LayoutParams(-1, -2);
        primaryDisabledButtonParams.bottomMargin = primaryDisabledButtonParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, primaryDisabledButtonParams, "receiver$0");
        primaryDisabledButton.setLayoutParams(primaryDisabledButtonParams);
        // Both primary icon samples, enabled and disabled, use the ic_top drawable. They differ
        // only in their style object.
        View primaryIconButton = ButtonsKt.materialButton(content, new DrawableRes(R.drawable.ic_top), PrimaryIconButton.INSTANCE);
        LinearLayout.LayoutParams primaryIconButtonParams = new LinearLayout.LayoutParams(-1, -2);
        primaryIconButtonParams.bottomMargin = primaryIconButtonParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, primaryIconButtonParams, "receiver$0");
        primaryIconButton.setLayoutParams(primaryIconButtonParams);
        View primaryIconDisabledButton = ButtonsKt.materialButton(content, new DrawableRes(R.drawable.ic_top), PrimaryIconDisabledButton.INSTANCE);
        LinearLayout.LayoutParams primaryIconDisabledButtonParams = new LinearLayout.LayoutParams(-1, -2);
        primaryIconDisabledButtonParams.bottomMargin = primaryIconDisabledButtonParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, primaryIconDisabledButtonParams, "receiver$0");
        primaryIconDisabledButton.setLayoutParams(primaryIconDisabledButtonParams);
        View primarySmallButton = ButtonsKt.primaryButtonDefault$default(content, null, PrimarySmallButton.INSTANCE, 1);
        // The small buttons have a fixed height from ContextDimensions.getDp with 24 in place of
        // WRAP_CONTENT. All four small variants, primary and secondary, with and without an icon,
        // use the same 24.
        int primarySmallButtonHeight = ContextDimensions.getDp(content, "context", 24);
        LinearLayout.LayoutParams primarySmallButtonParams = new LinearLayout.LayoutParams(-1, primarySmallButtonHeight);
        primarySmallButtonParams.bottomMargin = primarySmallButtonParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, primarySmallButtonParams, "receiver$0");
        primarySmallButton.setLayoutParams(primarySmallButtonParams);
        View primarySmallIconButton = ButtonsKt.primaryButton(content, new DrawableRes(R.drawable.ic_share), PrimarySmallIconButton.INSTANCE);
        int primarySmallIconButtonHeight = ContextDimensions.getDp(content, "context", 24);
        LinearLayout.LayoutParams primarySmallIconButtonParams = new LinearLayout.LayoutParams(-1, primarySmallIconButtonHeight);
        primarySmallIconButtonParams.bottomMargin = primarySmallIconButtonParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, primarySmallIconButtonParams, "receiver$0");
        primarySmallIconButton.setLayoutParams(primarySmallIconButtonParams);
        View secondaryButton = ButtonsKt.secondaryButtonDefault$default(content, null, SecondaryButton.INSTANCE, 1);
        LinearLayout.LayoutParams secondaryButtonParams = new LinearLayout.LayoutParams(-1, -2);
        secondaryButtonParams.bottomMargin = secondaryButtonParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, secondaryButtonParams, "receiver$0");
        secondaryButton.setLayoutParams(secondaryButtonParams);
        View secondaryDisabledButton = ButtonsKt.secondaryButtonDefault$default(content, null, SecondaryDisabledButton.INSTANCE, 1);
        LinearLayout.LayoutParams secondaryDisabledButtonParams = new LinearLayout.LayoutParams(-1, -2);
        secondaryDisabledButtonParams.bottomMargin = secondaryDisabledButtonParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, secondaryDisabledButtonParams, "receiver$0");
        secondaryDisabledButton.setLayoutParams(secondaryDisabledButtonParams);
        // The enabled secondary icon sample uses ic_share_toolbar, while its disabled sample and
        // both small icon samples use ic_share.
        View secondaryIconButton = ButtonsKt.secondaryButton(content, new DrawableRes(R.drawable.ic_share_toolbar), SecondaryIconButton.INSTANCE);
        LinearLayout.LayoutParams secondaryIconButtonParams = new LinearLayout.LayoutParams(-1, -2);
        secondaryIconButtonParams.bottomMargin = secondaryIconButtonParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, secondaryIconButtonParams, "receiver$0");
        secondaryIconButton.setLayoutParams(secondaryIconButtonParams);
        View secondaryIconDisabledButton = ButtonsKt.secondaryButton(content, new DrawableRes(R.drawable.ic_share), SecondaryIconDisabledButton.INSTANCE);
        LinearLayout.LayoutParams secondaryIconDisabledButtonParams = new LinearLayout.LayoutParams(-1, -2);
        secondaryIconDisabledButtonParams.bottomMargin = secondaryIconDisabledButtonParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, secondaryIconDisabledButtonParams, "receiver$0");
        secondaryIconDisabledButton.setLayoutParams(secondaryIconDisabledButtonParams);
        SecondarySmallButton secondarySmallInit = SecondarySmallButton.INSTANCE;
        // The small secondary styles are wrapped in SecondaryButtonInit before they reach
        // secondaryButton. The plain secondary styles above go to secondaryButtonDefault$default
        // or secondaryButton as bare INSTANCE objects.
        View secondarySmallButton = ButtonsKt.secondaryButton(content, null, new SecondaryButtonInit(secondarySmallInit));
        int secondarySmallButtonHeight = ContextDimensions.getDp(content, "context", 24);
        LinearLayout.LayoutParams secondarySmallButtonParams = new LinearLayout.LayoutParams(-1, secondarySmallButtonHeight);
        secondarySmallButtonParams.bottomMargin = secondarySmallButtonParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, secondarySmallButtonParams, "receiver$0");
        secondarySmallButton.setLayoutParams(secondarySmallButtonParams);
        DrawableRes drawableRes = new DrawableRes(R.drawable.ic_share);
        SecondarySmallIconButton secondarySmallIconInit = SecondarySmallIconButton.INSTANCE;
        View secondarySmallIconButton = ButtonsKt.secondaryButton(content, drawableRes, new SecondaryButtonInit(secondarySmallIconInit));
        int secondarySmallIconButtonHeight = ContextDimensions.getDp(content, "context", 24);
        LinearLayout.LayoutParams secondarySmallIconButtonParams = new LinearLayout.LayoutParams(-1, secondarySmallIconButtonHeight);
        secondarySmallIconButtonParams.bottomMargin = secondarySmallIconButtonParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, secondarySmallIconButtonParams, "receiver$0");
        secondarySmallIconButton.setLayoutParams(secondarySmallIconButtonParams);
        View inputsHeadline = TextViewsKt.addPrimaryHeadline(content, InputsHeadline.INSTANCE);
        LinearLayout.LayoutParams inputsHeadlineParams = new LinearLayout.LayoutParams(-2, -2);
        inputsHeadlineParams.bottomMargin = inputsHeadlineParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 16, inputsHeadlineParams, "receiver$0");
        inputsHeadline.setLayoutParams(inputsHeadlineParams);
        // The six input samples use three builders: addInputLayoutWithDefaults$default for the two
        // default layouts, addCustomInputLayout for the disabled, plain and filled non-editable
        // ones, and addNonEditableInputLayout for the picker. All six are full width with 8 above
        // and below.
        View defaultHintInput = InputViews.addInputLayoutWithDefaults$default(content, null, DefaultHintInputLayout.INSTANCE, 1);
        LinearLayout.LayoutParams defaultHintInputParams = new LinearLayout.LayoutParams(-1, -2);
        defaultHintInputParams.bottomMargin = defaultHintInputParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, defaultHintInputParams, "receiver$0");
        defaultHintInput.setLayoutParams(defaultHintInputParams);
        View defaultInputWithError = InputViews.addInputLayoutWithDefaults$default(content, null, DefaultInputWithErrorLayout.INSTANCE, 1);
        LinearLayout.LayoutParams defaultInputWithErrorParams = new LinearLayout.LayoutParams(-1, -2);
        defaultInputWithErrorParams.bottomMargin = defaultInputWithErrorParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, defaultInputWithErrorParams, "receiver$0");
        defaultInputWithError.setLayoutParams(defaultInputWithErrorParams);
        View disabledNonEditableInput = InputViews.addCustomInputLayout(content, DisabledNonEditableInput.INSTANCE);
        LinearLayout.LayoutParams disabledNonEditableInputParams = new LinearLayout.LayoutParams(-1, -2);
        disabledNonEditableInputParams.bottomMargin = disabledNonEditableInputParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, disabledNonEditableInputParams, "receiver$0");
        disabledNonEditableInput.setLayoutParams(disabledNonEditableInputParams);
        View nonEditableInput = InputViews.addCustomInputLayout(content, NonEditableInput.INSTANCE);
        LinearLayout.LayoutParams nonEditableInputParams = new LinearLayout.LayoutParams(-1, -2);
        nonEditableInputParams.bottomMargin = nonEditableInputParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, nonEditableInputParams, "receiver$0");
        nonEditableInput.setLayoutParams(nonEditableInputParams);
        View filledNonEditableInput = InputViews.addCustomInputLayout(content, FilledNonEditableInput.INSTANCE);
        LinearLayout.LayoutParams filledNonEditableInputParams = new LinearLayout.LayoutParams(-1, -2);
        filledNonEditableInputParams.bottomMargin = filledNonEditableInputParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, filledNonEditableInputParams, "receiver$0");
        filledNonEditableInput.setLayoutParams(filledNonEditableInputParams);
        View pickerNonEditableInput = InputViews.addNonEditableInputLayout(content, PickerNonEditableInput.INSTANCE);
        LinearLayout.LayoutParams pickerNonEditableInputParams = new LinearLayout.LayoutParams(-1, -2);
        pickerNonEditableInputParams.bottomMargin = pickerNonEditableInputParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, pickerNonEditableInputParams, "receiver$0");
        pickerNonEditableInput.setLayoutParams(pickerNonEditableInputParams);
        View elementsHeadline = TextViewsKt.addPrimaryHeadline(content, ElementsHeadline.INSTANCE);
        LinearLayout.LayoutParams elementsHeadlineParams = new LinearLayout.LayoutParams(-2, -2);
        // Here top and bottom each get a separate ContextDimensions.getDp call with 16. The other
        // section headlines use the chained LayoutParamsDimensions form instead.
        elementsHeadlineParams.topMargin = ContextDimensions.getDp(content, "context", 16);
        elementsHeadlineParams.bottomMargin = ContextDimensions.getDp(content, "context", 16);
        elementsHeadline.setLayoutParams(elementsHeadlineParams);
        Context checkBoxGroupContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0);
        _LinearLayout checkBoxGroup = linearLayoutFactory.invoke(checkBoxGroupContext);
        // The check boxes sit inside their own nested group, which gets the foregroundsTertiary
        // background. Their margins are worked out with checkBoxGroup as the receiver, while
        // content's direct children use content.
        ViewExtensions.setBackgroundColorValue(checkBoxGroup, ColorUtils.getColor(checkBoxGroup, R.color.foregroundsTertiary));
        View emptyCheckBox = FormViewsKt.checkBox(checkBoxGroup, EmptyCheckBoxInit.INSTANCE);
        LinearLayout.LayoutParams emptyCheckBoxParams = new LinearLayout.LayoutParams(-1, -2);
        emptyCheckBoxParams.bottomMargin = emptyCheckBoxParams.topMargin = LayoutParamsDimensions.getDp(checkBoxGroup, "context", 8, emptyCheckBoxParams, "receiver$0");
        emptyCheckBox.setLayoutParams(emptyCheckBoxParams);
        View checkedCheckBox = FormViewsKt.checkBox(checkBoxGroup, CheckedAppBarCheckBox.INSTANCE);
        LinearLayout.LayoutParams checkedCheckBoxParams = new LinearLayout.LayoutParams(-1, -2);
        checkedCheckBoxParams.bottomMargin = checkedCheckBoxParams.topMargin = LayoutParamsDimensions.getDp(checkBoxGroup, "context", 8, checkedCheckBoxParams, "receiver$0");
        checkedCheckBox.setLayoutParams(checkedCheckBoxParams);
        // The group's params are set only after it is passed to AnkoInternals.addView with content. The grids
        // and content itself follow the same order, while single views above get their params
        // right after creation.
        AnkoInternals.addView(content, checkBoxGroup);
        LinearLayout.LayoutParams checkBoxGroupParams = new LinearLayout.LayoutParams(-1, -2);
        checkBoxGroupParams.bottomMargin = checkBoxGroupParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, checkBoxGroupParams, "receiver$0");
        checkBoxGroup.setLayoutParams(checkBoxGroupParams);
        // Switches use -2 (WRAP_CONTENT) width, while the check boxes and radio buttons above and
        // below are full width.
        View emptySwitch = FormViewsKt.switchCompat(content, EmptySwitchInit.INSTANCE);
        LinearLayout.LayoutParams emptySwitchParams = new LinearLayout.LayoutParams(-2, -2);
        emptySwitchParams.bottomMargin = emptySwitchParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, emptySwitchParams, "receiver$0");
        emptySwitch.setLayoutParams(emptySwitchParams);
        View checkedSwitch = FormViewsKt.switchCompat(content, CheckedSwitch.INSTANCE);
        LinearLayout.LayoutParams checkedSwitchParams = new LinearLayout.LayoutParams(-2, -2);
        checkedSwitchParams.bottomMargin = checkedSwitchParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, checkedSwitchParams, "receiver$0");
        checkedSwitch.setLayoutParams(checkedSwitchParams);
        Function1<Context, _RadioGroup> radioGroupFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getRADIO_GROUP();
        Context radioGroupWrapContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0);
        _RadioGroup radioGroup = radioGroupFactory.invoke(radioGroupWrapContext);
        // The first radio button gets a RadioButtonGroupBinder built around radioGroup itself, so
        // that binder holds the group it sits in. The second button gets the plain
        // EmptyRadioButtonInit.
        View radioButton = FormViewsKt.radioButton(radioGroup, new RadioButtonGroupBinder(radioGroup));
        // The params type follows the parent: these buttons are created in radioGroup, so
        // RadioGroup.LayoutParams is used. Margins come straight from DimensionsKt.dip with 8, as in the
        // grids, instead of through LayoutParamsDimensions.
        ViewGroup.MarginLayoutParams radioButtonParams = new RadioGroup.LayoutParams(-1, -2);
        Context radioButtonContext = radioGroup.getContext();
        int radioButtonMargin = DimensionsKt.dip(radioButtonContext, 8);
        radioButtonParams.topMargin = radioButtonMargin;
        radioButtonParams.bottomMargin = radioButtonMargin;
        radioButton.setLayoutParams(radioButtonParams);
        View emptyRadioButton = FormViewsKt.radioButton(radioGroup, EmptyRadioButtonInit.INSTANCE);
        ViewGroup.MarginLayoutParams emptyRadioButtonParams = new RadioGroup.LayoutParams(-1, -2);
        Context emptyRadioButtonContext = radioGroup.getContext();
        int emptyRadioButtonMargin = DimensionsKt.dip(emptyRadioButtonContext, 8);
        emptyRadioButtonParams.topMargin = emptyRadioButtonMargin;
        emptyRadioButtonParams.bottomMargin = emptyRadioButtonMargin;
        emptyRadioButton.setLayoutParams(emptyRadioButtonParams);
        // radioGroup is attached without any layout params from this method, unlike checkBoxGroup.
        AnkoInternals.addView(content, radioGroup);
        // The first two tags take a string resource id and use $default builders. The city and
        // category tags take label objects. All four tags get WRAP_CONTENT size and 8 above and
        // below.
        View topTag = TagViewsKt.textTagWithDefaults$default(content, R.string.ads_top, null, 2);
        LinearLayout.LayoutParams topTagParams = new LinearLayout.LayoutParams(-2, -2);
        topTagParams.bottomMargin = topTagParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, topTagParams, "receiver$0");
        topTag.setLayoutParams(topTagParams);
        View mineTag = TagViewsKt.mineTagWithDefaults$default(content, R.string.ad_detail_your_ad, null, 2);
        LinearLayout.LayoutParams mineTagParams = new LinearLayout.LayoutParams(-2, -2);
        mineTagParams.bottomMargin = mineTagParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, mineTagParams, "receiver$0");
        mineTag.setLayoutParams(mineTagParams);
        View cityTag = TagViewsKt.cityTag(content, LocationTagLabel.INSTANCE);
        LinearLayout.LayoutParams cityTagParams = new LinearLayout.LayoutParams(-2, -2);
        cityTagParams.bottomMargin = cityTagParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, cityTagParams, "receiver$0");
        cityTag.setLayoutParams(cityTagParams);
        View categoryTag = TagViewsKt.paragraphSmallTag(content, CategoryTagLabel.INSTANCE);
        LinearLayout.LayoutParams categoryTagParams = new LinearLayout.LayoutParams(-2, -2);
        categoryTagParams.bottomMargin = categoryTagParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 8, categoryTagParams, "receiver$0");
        categoryTag.setLayoutParams(categoryTagParams);
        View itemCardsHeadline = TextViewsKt.addPrimaryHeadline(content, ItemCardsHeadline.INSTANCE);
        LinearLayout.LayoutParams itemCardsHeadlineParams = new LinearLayout.LayoutParams(-2, -2);
        itemCardsHeadlineParams.bottomMargin = itemCardsHeadlineParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 16, itemCardsHeadlineParams, "receiver$0");
        itemCardsHeadline.setLayoutParams(itemCardsHeadlineParams);
        // One GridLayout factory produces both adGrid and sectionGrid.
        Function1<Context, _GridLayout> gridLayoutFactory = $$Anko$Factories$GridlayoutV7ViewGroup.INSTANCE.getGRID_LAYOUT();
        Context adGridWrapContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0);
        _GridLayout adGrid = gridLayoutFactory.invoke(adGridWrapContext);
        // Two columns. The first argument to GridLayout.spec for the four cards below runs 0, 1, 0, 1,
        // which keeps it in step with this count. Adding a card or changing the count means
        // updating those indices together.
        adGrid.setColumnCount(2);
        // createBinder gets a context derived from adGrid, adGrid as parent, and the class to
        // build. The cast that follows throws ClassCastException if the returned binder is not an
        // AdCardLarge, and the same holds for every binder cast below.
        BaseView firstAdBinder = ViewExtensions.createBinder(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(adGrid), 0), adGrid, AdCardLarge.class);
        // The returned view is discarded here. The card's text, image and clickable flag are all
        // set before AnkoInternals.addView is called with adGrid, and its grid params are set after that call.
        firstAdBinder.getView();
        AdCardLarge firstAd = (AdCardLarge) firstAdBinder;
        firstAd.getTxtCity().setText("Ústí nad Labem");
        firstAd.getTxtAdTitle().setText("Lyže Elan Race SL Fusion");
        firstAd.getTxtPrice().setText("192Kč");
        firstAd.getView().setClickable(true);
        // The cards pass 4 as the last argument to loadImageFromString$default, while the section
        // tiles pass 6. The image is requested before the card is attached to the grid.
        ViewExtensionsKt.loadImageFromString$default(firstAd.getImgAd(), "https://www.marketplace.example/img/1m/736/121024736.jpg", false, null, 4);
        AnkoInternals.addView(adGrid, firstAdBinder.getView());
        View firstAdView = firstAd.getView();
        // Every card gets the same margin on all four sides, from DimensionsKt.dip with 8. The section
        // tiles below use 4.
        GridLayout.LayoutParams firstAdParams = new GridLayout.LayoutParams();
        // A width of 0 together with weight 1.0 in the column spec leaves the width to the column
        // weights. Both columns carry equal weight, so the two cards in a row share the grid's
        // width equally.
        firstAdParams.width = 0;
        firstAdParams.columnSpec = GridLayout.spec(0, 1, 1.0f);
        Context firstAdContext = adGrid.getContext();
        // With 8 on every side, two cards side by side are 8 + 8 = 16 apart. At a density of 2.0
        // that is 32 px between them.
        int firstAdMargin = DimensionsKt.dip(firstAdContext, 8);
        firstAdParams.leftMargin = firstAdMargin;
        firstAdParams.rightMargin = firstAdMargin;
        firstAdParams.topMargin = firstAdMargin;
        firstAdParams.bottomMargin = firstAdMargin;
        firstAdView.setLayoutParams(firstAdParams);
        BaseView secondAdBinder = ViewExtensions.createBinder(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(adGrid), 0), adGrid, AdCardLarge.class);
        secondAdBinder.getView();
        AdCardLarge secondAd = (AdCardLarge) secondAdBinder;
        secondAd.getTxtCity().setText("Brno");
        secondAd.getTxtAdTitle().setText("Lyže Elan Race SL Fusion");
        secondAd.getTxtPrice().setText("192Kč");
        secondAd.getView().setClickable(true);
        ViewExtensionsKt.loadImageFromString$default(secondAd.getImgAd(), "https://www.marketplace.example/img/1m/185/120985185.jpg", false, null, 4);
        secondAd.getView();
        AnkoInternals.addView(adGrid, secondAdBinder.getView());
        View secondAdView = secondAd.getView();
        GridLayout.LayoutParams secondAdParams = new GridLayout.LayoutParams();
        secondAdParams.width = 0;
        // Column index 1 puts this card to the right of the first, which fills the first row of
        // the two-column grid.
        secondAdParams.columnSpec = GridLayout.spec(1, 1, 1.0f);
        Context secondAdContext = adGrid.getContext();
        int secondAdMargin = DimensionsKt.dip(secondAdContext, 8);
        secondAdParams.leftMargin = secondAdMargin;
        secondAdParams.rightMargin = secondAdMargin;
        secondAdParams.topMargin = secondAdMargin;
        secondAdParams.bottomMargin = secondAdMargin;
        secondAdView.setLayoutParams(secondAdParams);
        BaseView thirdAdBinder = ViewExtensions.createBinder(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(adGrid), 0), adGrid, AdCardLarge.class);
        thirdAdBinder.getView();
        AdCardLarge thirdAd = (AdCardLarge) thirdAdBinder;
        thirdAd.getTxtCity().setText("Brno");
        thirdAd.getTxtAdTitle().setText("Lyže Elan Race SL Fusion");
        thirdAd.getTxtPrice().setText("192Kč");
        thirdAd.getView().setClickable(true);
        ViewExtensionsKt.loadImageFromString$default(thirdAd.getImgAd(), "https://www.marketplace.example/img/1m/185/120985185.jpg", false, null, 4);
        AnkoInternals.addView(adGrid, thirdAdBinder.getView());
        View thirdAdView = thirdAd.getView();
        GridLayout.LayoutParams thirdAdParams = new GridLayout.LayoutParams();
        thirdAdParams.width = 0;
        // Column index 0 comes after a card in column 1, so GridLayout starts a new row. This card
        // and the seen card make up the second row.
        thirdAdParams.columnSpec = GridLayout.spec(0, 1, 1.0f);
        Context thirdAdContext = adGrid.getContext();
        int thirdAdMargin = DimensionsKt.dip(thirdAdContext, 8);
        thirdAdParams.leftMargin = thirdAdMargin;
        thirdAdParams.rightMargin = thirdAdMargin;
        thirdAdParams.topMargin = thirdAdMargin;
        thirdAdParams.bottomMargin = thirdAdMargin;
        thirdAdView.setLayoutParams(thirdAdParams);
        BaseView seenAdBinder = ViewExtensions.createBinder(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(adGrid), 0), adGrid, AdCardLarge.class);
        seenAdBinder.getView();
        AdCardLarge seenAd = (AdCardLarge) seenAdBinder;
        seenAd.getTxtCity().setText("Brno");
        seenAd.getTxtAdTitle().setText("Lyže Elan Race SL Fusion");
        seenAd.getTxtPrice().setText("192Kč");
        seenAd.getView().setClickable(true);
        ViewExtensionsKt.loadImageFromString$default(seenAd.getImgAd(), "https://www.marketplace.example/img/1m/185/120985185.jpg", false, null, 4);
        // This is the only card shown in the seen state, with card background cardsSeen and price
        // color foregroundsPrimary. The other three keep whatever AdCardLarge sets. Both changes
        // are made before AnkoInternals.addView is called with adGrid.
        seenAd.getCardView().setCardBackgroundColor(ColorUtils.getColor(adGrid, R.color.cardsSeen));
        ViewExtensions.setTextColorRes(seenAd.getTxtPrice(), R.color.foregroundsPrimary);
        AnkoInternals.addView(adGrid, seenAdBinder.getView());
        View seenAdView = seenAd.getView();
        GridLayout.LayoutParams seenAdParams = new GridLayout.LayoutParams();
        seenAdParams.width = 0;
        seenAdParams.columnSpec = GridLayout.spec(1, 1, 1.0f);
        Context seenAdContext = adGrid.getContext();
        int seenAdMargin = DimensionsKt.dip(seenAdContext, 8);
        seenAdParams.leftMargin = seenAdMargin;
        seenAdParams.rightMargin = seenAdMargin;
        seenAdParams.topMargin = seenAdMargin;
        seenAdParams.bottomMargin = seenAdMargin;
        seenAdView.setLayoutParams(seenAdParams);
        AnkoInternals.addView(content, adGrid);
        // The grid is attached first and then made full width, with -1 width and -2 height in
        // LinearLayout params because its parent is content.
        adGrid.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        _GridLayout sectionGrid = gridLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
        // Three columns, matched by the indices 0, 1, 2 passed to GridLayout.spec for the three tiles
        // below. A fourth tile would need index 0 again.
        sectionGrid.setColumnCount(3);
        BaseView firstSectionBinder = ViewExtensions.createBinder(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(sectionGrid), 0), sectionGrid, SectionItemUi.class);
        // The three tiles are built in the same steps as the cards: a binder from createBinder, a
        // cast to SectionItemUi, sample name and image, a clickable flag, addView, and then grid
        // params. All three show the same name and the same image.
        firstSectionBinder.getView();
        SectionItemUi firstSection = (SectionItemUi) firstSectionBinder;
        firstSection.getNameText().setText("Zvirata");
        ViewExtensionsKt.loadImageFromString$default(firstSection.getImage(), "https://www.marketplace.example/obrazky/api/zvirata.png", false, null, 6);
        firstSection.getView().setClickable(true);
        AnkoInternals.addView(sectionGrid, firstSectionBinder.getView());
        View firstSectionView = firstSection.getView();
        GridLayout.LayoutParams firstSectionParams = new GridLayout.LayoutParams();
        firstSectionParams.width = 0;
        firstSectionParams.columnSpec = GridLayout.spec(0, 1, 1.0f);
        Context firstSectionContext = sectionGrid.getContext();
        // Tiles use 4 on each side, so neighbouring tiles are 4 + 4 = 8 apart. That is half the 16
        // gap between ad cards.
        int firstSectionMargin = DimensionsKt.dip(firstSectionContext, 4);
        firstSectionParams.leftMargin = firstSectionMargin;
        firstSectionParams.rightMargin = firstSectionMargin;
        firstSectionParams.topMargin = firstSectionMargin;
        firstSectionParams.bottomMargin = firstSectionMargin;
        firstSectionView.setLayoutParams(firstSectionParams);
        BaseView secondSectionBinder = ViewExtensions.createBinder(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(sectionGrid), 0), sectionGrid, SectionItemUi.class);
        secondSectionBinder.getView();
        SectionItemUi secondSection = (SectionItemUi) secondSectionBinder;
        secondSection.getNameText().setText("Zvirata");
        ViewExtensionsKt.loadImageFromString$default(secondSection.getImage(), "https://www.marketplace.example/obrazky/api/zvirata.png", false, null, 6);
        secondSection.getView().setClickable(true);
        AnkoInternals.addView(sectionGrid, secondSectionBinder.getView());
        View secondSectionView = secondSection.getView();
        GridLayout.LayoutParams secondSectionParams = new GridLayout.LayoutParams();
        secondSectionParams.width = 0;
        secondSectionParams.columnSpec = GridLayout.spec(1, 1, 1.0f);
        Context secondSectionContext = sectionGrid.getContext();
        int secondSectionMargin = DimensionsKt.dip(secondSectionContext, 4);
        secondSectionParams.leftMargin = secondSectionMargin;
        secondSectionParams.rightMargin = secondSectionMargin;
        secondSectionParams.topMargin = secondSectionMargin;
        secondSectionParams.bottomMargin = secondSectionMargin;
        secondSectionView.setLayoutParams(secondSectionParams);
        BaseView thirdSectionBinder = ViewExtensions.createBinder(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(sectionGrid), 0), sectionGrid, SectionItemUi.class);
        thirdSectionBinder.getView();
        SectionItemUi thirdSection = (SectionItemUi) thirdSectionBinder;
        thirdSection.getNameText().setText("Zvirata");
        ViewExtensionsKt.loadImageFromString$default(thirdSection.getImage(), "https://www.marketplace.example/obrazky/api/zvirata.png", false, null, 6);
        thirdSection.getView().setClickable(true);
        AnkoInternals.addView(sectionGrid, thirdSectionBinder.getView());
        View thirdSectionView = thirdSection.getView();
        GridLayout.LayoutParams thirdSectionParams = new GridLayout.LayoutParams();
        thirdSectionParams.width = 0;
        // Index 2 is the last column of the three. A value of 3 or more here would not fit
        // columnCount 3.
        thirdSectionParams.columnSpec = GridLayout.spec(2, 1, 1.0f);
        Context thirdSectionContext = sectionGrid.getContext();
        int thirdSectionMargin = DimensionsKt.dip(thirdSectionContext, 4);
        thirdSectionParams.leftMargin = thirdSectionMargin;
        thirdSectionParams.rightMargin = thirdSectionMargin;
        thirdSectionParams.topMargin = thirdSectionMargin;
        thirdSectionParams.bottomMargin = thirdSectionMargin;
        thirdSectionView.setLayoutParams(thirdSectionParams);
        AnkoInternals.addView(content, sectionGrid);
        // Like adGrid, the section grid gets full-width LinearLayout params only after it is
        // attached to content.
        sectionGrid.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        View listsHeadline = TextViewsKt.addPrimaryHeadline(content, ListsHeadline.INSTANCE);
        LinearLayout.LayoutParams listsHeadlineParams = new LinearLayout.LayoutParams(-2, -2);
        listsHeadlineParams.bottomMargin = listsHeadlineParams.topMargin = LayoutParamsDimensions.getDp(content, "context", 16, listsHeadlineParams, "receiver$0");
        listsHeadline.setLayoutParams(listsHeadlineParams);
        Context listContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0);
        LinearLayout list = linearLayoutFactory.invoke(listContext);
        // 2 = LinearLayout.SHOW_DIVIDER_MIDDLE
        list.setShowDividers(2);
        // With dividers shown only in the middle, layout_divider is drawn between each pair of
        // neighbouring children and never above the first or below the last.
        list.setDividerDrawable(ColorUtils.getDrawable(list, R.drawable.layout_divider));
        BaseView contactCardBinder = ViewExtensions.createBinder(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(list), 0), list, ContactCard.class);
        contactCardBinder.getView();
        ContactCard contactCard = (ContactCard) contactCardBinder;
        // The contact card gets a sample comment, a user detail line and the positive feedback
        // icon before it is attached to list.
        contactCard.getComment().setText("Líbilo se mi osobní jednání. Nejdříve napsal, že bude moc v pondělí, pak to samé v úterý. Spokojenost.");
        contactCard.getUserDetail().setText("Tester01, 11.9.2016");
        contactCard.getImage().setImageResource(R.drawable.ic_feedback_positive);
        AnkoInternals.addView(list, contactCardBinder.getView());
        BaseView detailRowBinder = ViewExtensions.createBinder(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(list), 0), list, DetailRow.class);
        detailRowBinder.getView();
        DetailRow detailRow = (DetailRow) detailRowBinder;
        // DetailRow exposes title and subtitle as fields instead of getters. Those are the only
        // parts of it set here.
        TextView detailTitle = detailRow.title;
        detailTitle.setText("Topovat 1x");
        TextView detailPrice = detailRow.subtitle;
        detailPrice.setText("49 Kč");
        AnkoInternals.addView(list, detailRowBinder.getView());
        BaseView descriptionTextBinder = ViewExtensions.createBinder(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(list), 0), list, DescriptionText.class);
        descriptionTextBinder.getView();
        // The cast and the field read happen in one expression, so no DescriptionText variable is
        // kept.
        TextView descriptionLabel = ((DescriptionText) descriptionTextBinder).text;
        descriptionLabel.setText("Label");
        AnkoInternals.addView(list, descriptionTextBinder.getView());
        BaseView detailLabelBinder = ViewExtensions.createBinder(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(list), 0), list, DetailLabel.class);
        detailLabelBinder.getView();
        TextView detailTime = ((DetailLabel) detailLabelBinder).label;
        detailTime.setText("Každou hodinu");
        AnkoInternals.addView(list, detailLabelBinder.getView());
        // These three rows come from builders that receive list as the parent and are not followed
        // by addView here. The last one wraps SingleLineItemLabel in SuggestionTagInit before
        // handing it to addPrimarySmallText.
        ListItemViews.addSelectableParagraph(list, SampleNameLabel.INSTANCE);
        ListItemViews.addSelectableIconParagraph(list, R.drawable.ic_gallery, ChooseFromGalleryLabel.INSTANCE);
        SingleLineItemLabel singleLineItemInit = SingleLineItemLabel.INSTANCE;
        TextViewsKt.addPrimarySmallText(list, new SuggestionTagInit(singleLineItemInit));
        // list gets no layout params from this method.
        AnkoInternals.addView(content, list);
        // content is passed to scrollView only after every section has been built. Its params are
        // set afterwards, with 16 on the left and right from DimensionsKt.dip and no vertical margin.
        AnkoInternals.addView(scrollView, content);
        // ScrollView extends FrameLayout, so FrameLayout.LayoutParams is the type its child
        // expects. At a density of 2.0 the 16 on each side comes to 32 px.
        ViewGroup.MarginLayoutParams contentParams = new FrameLayout.LayoutParams(-1, -1);
        Context scrollViewOwnContext = scrollView.getContext();
        int horizontalMargin = DimensionsKt.dip(scrollViewOwnContext, 16);
        contentParams.leftMargin = horizontalMargin;
        contentParams.rightMargin = horizontalMargin;
        content.setLayoutParams(contentParams);
        // The tree is finished before it is attached to ui. The scroll view returned here is the
        // root of everything built above.
        AnkoInternals.addView(ui, scrollView);
        return scrollView;
    }
}
