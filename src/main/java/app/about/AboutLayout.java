/*
 * Builds the About screen's view tree in code: a ScrollView holding one vertical LinearLayout. Its
 * rows, top to bottom, are dark mode, a section caption, contact, terms, help, privacy policy and
 * an app version row. Each button row and the version row is followed by a separator. The
 * TextViews that the fragment listens to or fills in are kept in public fields as they are
 * created. The text of each button and label comes from the matching style singleton passed to the
 * row factory.
 */
package app.about;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ad.validation.ContextDimensions;
import app.ad.validation.LayoutParamsDimensions;
import app.ads2.ListItemViews;
import app.ads2.ViewFactoriesKt;


import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._ScrollView;
import org.jetbrains.anko.internals.AnkoInternals;
import views.BaseView;
import views.ViewExtensions;
import app.ads2.TextStyles;

public final class AboutLayout extends BaseView {
    /**
     * Each field is null until createView runs, and is then set once to the view created for that
     * row.
     */
    public TextView darkModeButton;
    public TextView helpButton;
    public TextView contactButton;
    public TextView termsButton;
    public TextView privacyPolicyButton;
    public TextView appVersionText;

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        $$Anko$Factories$Sdk27ViewGroup viewFactories = $$Anko$Factories$Sdk27ViewGroup.INSTANCE;
        Function1<Context, _ScrollView> scrollViewFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getSCROLL_VIEW();
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        // The scroll view is created first but only attached to ui at the end, after all its
        // content is in place.
        View scrollView = (View) ((Function1) scrollViewFactory).invoke(context);
        _ScrollView scrollLayout = (_ScrollView) scrollView;
        $$Anko$Factories$CustomViews viewGroupFactories = $$Anko$Factories$CustomViews.INSTANCE;
        Function1<Context, _LinearLayout> verticalLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        Context contentContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(scrollLayout), 0);
        View content = (View) ((Function1) verticalLayoutFactory).invoke(contentContext);
        _LinearLayout dialogLinearLayout = (_LinearLayout) content;
        // DarkModeButtonStyle sets this row's text; the returned TextView is what darkModeClicks
        // observes.
        this.darkModeButton = ListItemViews.addSelectableParagraph(dialogLinearLayout, DarkModeButtonStyle.INSTANCE);
        View separator = ViewFactoriesKt.createSeparatorDefault(dialogLinearLayout, null, 1);
        // Separators use WRAP_CONTENT in both directions, with equal left and right margins
        // resolved from 16. The same block repeats after each button row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.rightMargin = params.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(dialogLinearLayout, "context", 16, params, "receiver$0");
        separator.setLayoutParams(params);
        // A caption between the dark mode row and the link rows. Unlike the buttons, it has no
        // separator; it gets a top margin resolved from 32 plus the same side margins.
        View sectionText = TextStyles.addSecondaryTextSmall(dialogLinearLayout, AboutSectionTextStyle.INSTANCE);
        LinearLayout.LayoutParams sectionParams = new LinearLayout.LayoutParams(-2, -2);
        sectionParams.topMargin = ContextDimensions.resolveDimension(dialogLinearLayout, "context", 32);
        sectionParams.rightMargin = sectionParams.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(dialogLinearLayout, "context", 16, sectionParams, "receiver$0");
        sectionText.setLayoutParams(sectionParams);
        // Contact, terms, help and privacy policy rows are added in this order, which is the order
        // they appear on screen.
        this.contactButton = ListItemViews.addSelectableParagraph(dialogLinearLayout, ContactButtonStyle.INSTANCE);
        View contactSeparator = ViewFactoriesKt.createSeparatorDefault(dialogLinearLayout, null, 1);
        LinearLayout.LayoutParams contactParams = new LinearLayout.LayoutParams(-2, -2);
        contactParams.rightMargin = contactParams.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(dialogLinearLayout, "context", 16, contactParams, "receiver$0");
        contactSeparator.setLayoutParams(contactParams);
        this.termsButton = ListItemViews.addSelectableParagraph(dialogLinearLayout, TermsButtonStyle.INSTANCE);
        View termsSeparator = ViewFactoriesKt.createSeparatorDefault(dialogLinearLayout, null, 1);
        LinearLayout.LayoutParams termsParams = new LinearLayout.LayoutParams(-2, -2);
        termsParams.rightMargin = termsParams.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(dialogLinearLayout, "context", 16, termsParams, "receiver$0");
        termsSeparator.setLayoutParams(termsParams);
        this.helpButton = ListItemViews.addSelectableParagraph(dialogLinearLayout, HelpButtonStyle.INSTANCE);
        View helpSeparator = ViewFactoriesKt.createSeparatorDefault(dialogLinearLayout, null, 1);
        LinearLayout.LayoutParams helpParams = new LinearLayout.LayoutParams(-2, -2);
        helpParams.rightMargin = helpParams.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(dialogLinearLayout, "context", 16, helpParams, "receiver$0");
        helpSeparator.setLayoutParams(helpParams);
        this.privacyPolicyButton = ListItemViews.addSelectableParagraph(dialogLinearLayout, PrivacyPolicyButtonStyle.INSTANCE);
        View privacySeparator = ViewFactoriesKt.createSeparatorDefault(dialogLinearLayout, null, 1);
        LinearLayout.LayoutParams privacyParams = new LinearLayout.LayoutParams(-2, -2);
        privacyParams.rightMargin = privacyParams.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(dialogLinearLayout, "context", 16, privacyParams, "receiver$0");
        privacySeparator.setLayoutParams(privacyParams);
        Function1<Context, _LinearLayout> horizontalLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        Context rowContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(dialogLinearLayout), 0);
        View versionRow = (View) ((Function1) horizontalLayoutFactory).invoke(rowContext);
        _LinearLayout versionLayout = (_LinearLayout) versionRow;
        // The version row places its two texts side by side, with 16 dip of horizontal and
        // vertical padding.
        versionLayout.setGravity(16);
        Context horizontalPaddingContext = versionLayout.getContext();
        ViewExtensions.setHorizontalPadding(versionLayout, DimensionsKt.dip(horizontalPaddingContext, 16));
        Context verticalPaddingContext = versionLayout.getContext();
        ViewExtensions.setVerticalPadding(versionLayout, DimensionsKt.dip(verticalPaddingContext, 16));
        // Width 0 with weight 1 lets the label take all leftover width, pushing the version value
        // to the row's end.
        TextStyles.addPrimaryBody(versionLayout, AppVersionTextStyle.INSTANCE).setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
        // The fragment's setAppVersion later writes the version string into this view.
        this.appVersionText = TextStyles.addSecondaryTextMediumWithDefaults(versionLayout, null, 1);
        // The row is attached to the list only after both of its texts have been added.
        AnkoInternals.addView(dialogLinearLayout, versionRow);
        View versionSeparator = ViewFactoriesKt.createSeparatorDefault(dialogLinearLayout, null, 1);
        LinearLayout.LayoutParams versionParams = new LinearLayout.LayoutParams(-2, -2);
        versionParams.rightMargin = versionParams.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(dialogLinearLayout, "context", 16, versionParams, "receiver$0");
        versionSeparator.setLayoutParams(versionParams);
        // Content is attached to the scroll view first and given MATCH_PARENT width and
        // WRAP_CONTENT height afterwards, replacing the params addView assigned.
        AnkoInternals.addView(scrollLayout, content);
        ((LinearLayout) content).setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        AnkoInternals.addView(ui, scrollView);
        // The returned view is the same scroll view just added to ui.
        return (ScrollView) scrollView;
    }

    public AboutLayout(Context context) {
        super(context);
    }
}
