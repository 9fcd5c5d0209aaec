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
import app.ads2.TextStyles;
import app.ads2.ViewFactoriesKt;
import app.layouts.BaseView;
import app.layouts.ViewExtensions;

import ef.a_2$b;
import ef.c_2$b;
import ef.c_2$d;
import ef.k_2;
import ef.m_2;

import kotlin.jvm.functions.Function1;

/**
 * The public view fields are null until createView runs. They are then reassigned on every call.
 */
public final class AboutLayout extends BaseView {
    public TextView darkModeButton;
    public TextView helpButton;
    public TextView contactButton;
    public TextView termsButton;
    public TextView privacyPolicyButton;
    public TextView appVersionText;

    @Override
    public View createView(ef.e_2<? extends Context> ui) {
        ef.c_2 viewFactories = ef.c_2.e;
        Function1<Context, m_2> scrollViewFactory = ef.c_2.d_5;
        Context context = jf.a_2.f(jf.a_2.c(ui), 0);
        View scrollView = (View) ((c_2$d) scrollViewFactory).invoke(context);
        m_2 scrollLayout = (m_2) scrollView;
        ef.a_2 viewGroupFactories = ef.a_2.c;
        Function1<Context, k_2> verticalLayoutFactory = ef.a_2.a_5;
        Context contentContext = jf.a_2.f(jf.a_2.c(scrollLayout), 0);
        View content = (View) ((a_2$b) verticalLayoutFactory).invoke(contentContext);
        k_2 dialogLinearLayout = (k_2) content;
        // Rows are created against the same parent in this order: dark mode, section label,
        // contact, terms, help, privacy policy, version row. A separator follows every row except
        // the section label.
        this.darkModeButton = ListItemViews.addSelectableParagraph(dialogLinearLayout, DarkModeButtonStyle.INSTANCE);
        View separator = ViewFactoriesKt.createSeparatorDefault(dialogLinearLayout, null, 1);
        // A value of -2 is WRAP_CONTENT for both width and height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        // The chained assignment gives the left and right margins the same resolved value of 16
        // units.
        params.rightMargin = params.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(dialogLinearLayout, "context", 16, params, "receiver$0");
        separator.setLayoutParams(params);
        View sectionText = TextStyles.addSecondaryTextSmall(dialogLinearLayout, AboutSectionTextStyle.INSTANCE);
        LinearLayout.LayoutParams sectionParams = new LinearLayout.LayoutParams(-2, -2);
        // The section label gets a top margin of 32, double the side margin, to set it apart from
        // the dark mode row.
        sectionParams.topMargin = ContextDimensions.resolveDimension(dialogLinearLayout, "context", 32);
        sectionParams.rightMargin = sectionParams.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(dialogLinearLayout, "context", 16, sectionParams, "receiver$0");
        sectionText.setLayoutParams(sectionParams);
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
        Function1<Context, k_2> horizontalLayoutFactory = ef.c_2.b_4;
        Context rowContext = jf.a_2.f(jf.a_2.c(dialogLinearLayout), 0);
        View versionRow = (View) ((c_2$b) horizontalLayoutFactory).invoke(rowContext);
        k_2 versionLayout = (k_2) versionRow;
        // Gravity 16 is CENTER_VERTICAL, which aligns the label and the version text on one line.
        versionLayout.setGravity(16);
        Context horizontalPaddingContext = versionLayout.getContext();
        ViewExtensions.setHorizontalPadding(versionLayout, oe.a_2.c(horizontalPaddingContext, 16));
        Context verticalPaddingContext = versionLayout.getContext();
        ViewExtensions.setVerticalPadding(versionLayout, oe.a_2.c(verticalPaddingContext, 16));
        // Width 0 with weight 1.0 makes the label fill the leftover space, which pushes the
        // version text to the far end.
        TextStyles.addPrimaryBody(versionLayout, AppVersionTextStyle.INSTANCE).setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
        // The version text starts empty and is filled in later through setAppVersion.
        this.appVersionText = TextStyles.addSecondaryTextMediumWithDefaults(versionLayout, null, 1);
        jf.a_2.b(dialogLinearLayout, versionRow);
        View versionSeparator = ViewFactoriesKt.createSeparatorDefault(dialogLinearLayout, null, 1);
        LinearLayout.LayoutParams versionParams = new LinearLayout.LayoutParams(-2, -2);
        versionParams.rightMargin = versionParams.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(dialogLinearLayout, "context", 16, versionParams, "receiver$0");
        versionSeparator.setLayoutParams(versionParams);
        jf.a_2.b(scrollLayout, content);
        ((LinearLayout) content).setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        jf.a_2.b(ui, scrollView);
        // The cast throws if the factory returns anything other than a ScrollView.
        return (ScrollView) scrollView;
    }

    public AboutLayout(Context context) {
        super(context);
    }
}
