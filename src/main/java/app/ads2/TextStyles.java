/*
 * Adds one styled TextView to an Anko parent and returns it. Each builder creates the view with
 * Anko's TEXT_VIEW factory in the parent's context with no theme overlay, then sets colour, size
 * in sp, typeface and extra line spacing. The caller's init runs next so its settings override the
 * style, and the view is added to the parent last. The styles differ only in these values, except
 * that the button style also adds padding, capitals and a ripple, and the plain style takes
 * everything from AppExtensions.styleAsBody. The txt* methods at the end map the design system's
 * style names onto these builders one to one.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;
import android.widget.TextView;

import cz.alrenex.bazos.R;

import colors.ColorUtils;
import dimensions.DimensionUtils;
import app.helpers.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.internals.AnkoInternals;
import app.library.AppExtensions;
import views.ViewExtensions;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;

/**
 * Holds no fields; each call builds and attaches a new view.
 */
public final class TextStyles {
    /**
     * Secondary description text: foregroundsSecondary colour, 14sp regular, 6dp extra line
     * spacing.
     */
    public static final TextView addSecondaryTextMedium(ViewManager viewManager, Function1<? super TextView, Unit> function1) {
        Intrinsics.checkNotNullParameter(viewManager, "<this>");
        Intrinsics.checkNotNullParameter(function1, "init");
        // The TEXT_VIEW factory turns a context into a new TextView; the cast narrows its raw
        // return type.
        Function1 factory = (Function1) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        // Theme 0 adds no theme wrapper, so the view takes the parent's own theme.
        Context themedContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0);
        View view = (View) factory.invoke(themedContext);
        // The same object serves as a TextView for styling and as a View for addView.
        TextView textView = (TextView) view;
        ViewExtensions.setTextColor(textView, ColorUtils.getColor(textView, R.color.foregroundsSecondary));
        // The one-argument setTextSize takes scaled pixels (sp), so the text follows the user's
        // font scale.
        textView.setTextSize(14.0f);
        textView.setTypeface(ViewExtensionsKt.getRegularTypeface(textView));
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The converted value is added to every line height while the multiplier stays at 1, so
        // the styles differ only in this additive spacing.
        textView.setLineSpacing(DimensionUtils.dpToPx(context, 6), 1.0f);
        // The caller's init runs after the style so its own colour, size or typeface wins, and
        // before the view is attached to the parent.
        function1.invoke(textView);
        AnkoInternals.addView(viewManager, view);
        return textView;
    }

    /**
     * Example: i = 1 ignores function1, so it may even be null because addSecondaryTextMedium
     * checks the init only after the swap; i = 0 uses function1; bits other than 1 have no effect.
     */
    public static TextView addSecondaryTextMediumWithDefaults(ViewManager viewManager, Function1 function1, int i) {
        // The default bit selects the empty init; otherwise the caller's init is used
        return addSecondaryTextMedium(viewManager, (i & 1) != 0 ? EmptyTextViewInit4.INSTANCE : function1);
    }

    /**
     * Smaller secondary text: the same colour and regular face as addSecondaryTextMedium, but 13sp
     * with 7dp extra line spacing.
     */
    public static final TextView addSecondaryTextSmall(ViewManager viewManager, Function1<? super TextView, Unit> function1) {
        Intrinsics.checkNotNullParameter(viewManager, "<this>");
        Intrinsics.checkNotNullParameter(function1, "init");
        Function1 factory = (Function1) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        Context themedContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0);
        View view = (View) factory.invoke(themedContext);
        TextView textView = (TextView) view;
        ViewExtensions.setTextColor(textView, ColorUtils.getColor(textView, R.color.foregroundsSecondary));
        textView.setTextSize(13.0f);
        textView.setTypeface(ViewExtensionsKt.getRegularTypeface(textView));
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setLineSpacing(DimensionUtils.dpToPx(context, 7), 1.0f);
        function1.invoke(textView);
        AnkoInternals.addView(viewManager, view);
        return textView;
    }

    /**
     * Text button: secondary colour, 14sp medium, all caps, and a ripple from the theme's
     * selectableItemBackground so taps show feedback.
     */
    public static final TextView addSecondaryButtonText(ViewManager viewManager, Function1<? super TextView, Unit> function1) {
        Intrinsics.checkNotNullParameter(viewManager, "<this>");
        Intrinsics.checkNotNullParameter(function1, "init");
        Function1 factory = (Function1) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        Context themedContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0);
        View view = (View) factory.invoke(themedContext);
        TextView textView = (TextView) view;
        textView.setTextColor(ColorUtils.getColor(textView, R.color.foregroundsSecondary));
        textView.setBackground(ColorUtils.getAttrDrawable(textView, R.attr.selectableItemBackground));
        textView.setTextSize(14.0f);
        textView.setTypeface(ViewExtensionsKt.getMediumTypeface(textView));
        textView.setAllCaps(true);
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // One converted value is used for all four padding sides, which enlarges the tap area
        // evenly around the label.
        int dpToPx = DimensionUtils.dpToPx(context, 16);
        textView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        Context context2 = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        textView.setLineSpacing(DimensionUtils.dpToPx(context2, 5), 1.0f);
        function1.invoke(textView);
        AnkoInternals.addView(viewManager, view);
        return textView;
    }

    /**
     * Largest primary style: 22sp bold in foregroundsPrimary with 6dp extra spacing.
     */
    public static final TextView addPrimaryHeadline(ViewManager viewManager, Function1<? super TextView, Unit> function1) {
        Intrinsics.checkNotNullParameter(viewManager, "<this>");
        Intrinsics.checkNotNullParameter(function1, "init");
        Function1 factory = (Function1) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        Context themedContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0);
        View view = (View) factory.invoke(themedContext);
        TextView textView = (TextView) view;
        ViewExtensions.setTextColor(textView, ColorUtils.getColor(textView, R.color.foregroundsPrimary));
        textView.setTextSize(22.0f);
        textView.setTypeface(ViewExtensionsKt.getBoldTypeface(textView));
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setLineSpacing(DimensionUtils.dpToPx(context, 6), 1.0f);
        function1.invoke(textView);
        AnkoInternals.addView(viewManager, view);
        return textView;
    }

    /**
     * Primary title: 20sp medium in foregroundsPrimary with 8dp extra spacing.
     */
    public static final TextView addPrimaryTitle(ViewManager viewManager, Function1<? super TextView, Unit> function1) {
        Intrinsics.checkNotNullParameter(viewManager, "<this>");
        Intrinsics.checkNotNullParameter(function1, "init");
        Function1 factory = (Function1) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        Context themedContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0);
        View view = (View) factory.invoke(themedContext);
        TextView textView = (TextView) view;
        textView.setTextColor(ColorUtils.getColor(textView, R.color.foregroundsPrimary));
        textView.setTextSize(20.0f);
        textView.setTypeface(ViewExtensionsKt.getMediumTypeface(textView));
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setLineSpacing(DimensionUtils.dpToPx(context, 8), 1.0f);
        function1.invoke(textView);
        AnkoInternals.addView(viewManager, view);
        return textView;
    }

    /**
     * Same 20sp size as addPrimaryTitle, but regular weight in the secondary colour, with the
     * widest extra spacing in this class, 12dp.
     */
    public static final TextView addSecondaryTitle(ViewManager viewManager, Function1<? super TextView, Unit> function1) {
        Intrinsics.checkNotNullParameter(viewManager, "<this>");
        Intrinsics.checkNotNullParameter(function1, "init");
        Function1 factory = (Function1) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        Context themedContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0);
        View view = (View) factory.invoke(themedContext);
        TextView textView = (TextView) view;
        textView.setTextColor(ColorUtils.getColor(textView, R.color.foregroundsSecondary));
        textView.setTextSize(20.0f);
        textView.setTypeface(ViewExtensionsKt.getRegularTypeface(textView));
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setLineSpacing(DimensionUtils.dpToPx(context, 12), 1.0f);
        function1.invoke(textView);
        AnkoInternals.addView(viewManager, view);
        return textView;
    }

    /**
     * Primary heading: 18sp medium in foregroundsPrimary with 6dp extra spacing. In size it sits
     * between the title and the body styles.
     */
    public static final TextView addPrimaryHeading(ViewManager viewManager, Function1<? super TextView, Unit> function1) {
        Intrinsics.checkNotNullParameter(viewManager, "<this>");
        Intrinsics.checkNotNullParameter(function1, "init");
        Function1 factory = (Function1) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        Context themedContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0);
        View view = (View) factory.invoke(themedContext);
        TextView textView = (TextView) view;
        textView.setTextColor(ColorUtils.getColor(textView, R.color.foregroundsPrimary));
        textView.setTextSize(18.0f);
        textView.setTypeface(ViewExtensionsKt.getMediumTypeface(textView));
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setLineSpacing(DimensionUtils.dpToPx(context, 6), 1.0f);
        function1.invoke(textView);
        AnkoInternals.addView(viewManager, view);
        return textView;
    }

    /**
     * Headline in accentPrimary instead of a foreground colour. It is 22sp like
     * addPrimaryHeadline, but medium instead of bold.
     */
    public static final TextView addAccentHeadline(ViewManager viewManager, Function1<? super TextView, Unit> function1) {
        Intrinsics.checkNotNullParameter(viewManager, "<this>");
        Intrinsics.checkNotNullParameter(function1, "init");
        Function1 factory = (Function1) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        Context themedContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0);
        View view = (View) factory.invoke(themedContext);
        TextView textView = (TextView) view;
        ViewExtensions.setTextColor(textView, ColorUtils.getColor(textView, R.color.accentPrimary));
        textView.setTextSize(22.0f);
        textView.setTypeface(ViewExtensionsKt.getMediumTypeface(textView));
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setLineSpacing(DimensionUtils.dpToPx(context, 6), 1.0f);
        function1.invoke(textView);
        AnkoInternals.addView(viewManager, view);
        return textView;
    }

    /**
     * Primary caption: 13sp regular in foregroundsPrimary with the tightest extra spacing here,
     * 3dp.
     */
    public static final TextView addPrimaryCaption(ViewManager viewManager, Function1<? super TextView, Unit> function1) {
        Intrinsics.checkNotNullParameter(viewManager, "<this>");
        Intrinsics.checkNotNullParameter(function1, "init");
        Function1 factory = (Function1) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        Context themedContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0);
        View view = (View) factory.invoke(themedContext);
        TextView textView = (TextView) view;
        ViewExtensions.setTextColor(textView, ColorUtils.getColor(textView, R.color.foregroundsPrimary));
        textView.setTextSize(13.0f);
        textView.setTypeface(ViewExtensionsKt.getRegularTypeface(textView));
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setLineSpacing(DimensionUtils.dpToPx(context, 3), 1.0f);
        function1.invoke(textView);
        AnkoInternals.addView(viewManager, view);
        return textView;
    }

    /**
     * Sets no colour, size or typeface itself. All styling comes from AppExtensions.styleAsBody,
     * which runs before the caller's init, so the init can still override it.
     */
    public static final TextView addPlainText(ViewManager viewManager, Function1<? super TextView, Unit> function1) {
        Intrinsics.checkNotNullParameter(viewManager, "<this>");
        Intrinsics.checkNotNullParameter(function1, "init");
        Function1 factory = (Function1) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        Context themedContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0);
        View view = (View) factory.invoke(themedContext);
        TextView textView = (TextView) view;
        AppExtensions.styleAsBody(textView);
        function1.invoke(textView);
        AnkoInternals.addView(viewManager, view);
        return textView;
    }

    /**
     * Body text: 16sp regular in foregroundsPrimary with 8dp extra spacing. ListItemViews builds
     * its selectable rows on this style.
     */
    public static final TextView addPrimaryBody(ViewManager viewManager, Function1<? super TextView, Unit> function1) {
        Intrinsics.checkNotNullParameter(viewManager, "<this>");
        Intrinsics.checkNotNullParameter(function1, "init");
        Function1 factory = (Function1) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        Context themedContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0);
        View view = (View) factory.invoke(themedContext);
        TextView textView = (TextView) view;
        ViewExtensions.setTextColor(textView, ColorUtils.getColor(textView, R.color.foregroundsPrimary));
        textView.setTextSize(16.0f);
        textView.setTypeface(ViewExtensionsKt.getRegularTypeface(textView));
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setLineSpacing(DimensionUtils.dpToPx(context, 8), 1.0f);
        function1.invoke(textView);
        AnkoInternals.addView(viewManager, view);
        return textView;
    }

    /**
     * Smaller body text: 14sp regular in foregroundsPrimary with 6dp extra spacing, the same size
     * and spacing as the secondary medium style but in the primary colour.
     */
    public static final TextView addPrimarySmallText(ViewManager viewManager, Function1<? super TextView, Unit> function1) {
        Intrinsics.checkNotNullParameter(viewManager, "<this>");
        Intrinsics.checkNotNullParameter(function1, "init");
        Function1 factory = (Function1) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        Context themedContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0);
        View view = (View) factory.invoke(themedContext);
        TextView textView = (TextView) view;
        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setTextColor(ColorUtils.getColor(textView, R.color.foregroundsPrimary));
        textView.setTextSize(14.0f);
        textView.setTypeface(ViewExtensionsKt.getRegularTypeface(textView));
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setLineSpacing(DimensionUtils.dpToPx(context, 6), 1.0f);
        function1.invoke(textView);
        AnkoInternals.addView(viewManager, view);
        return textView;
    }

    // The design system's names of the text styles above, as the screens call them.

    public static final TextView txtHeadline1(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        // Each alias forwards its arguments unchanged, so the view's style and the moment the init
        // runs are those of the builder it calls.
        return addPrimaryHeadline(viewManager, init);
    }

    public static final TextView txtHeadline2Black(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return addPrimaryTitle(viewManager, init);
    }

    public static final TextView txtHeadline2Grey(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return addSecondaryTitle(viewManager, init);
    }

    public static final TextView txtHeadline3(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return addPrimaryHeading(viewManager, init);
    }

    /**
     * The price headline is the accent-coloured 22sp medium style.
     */
    public static final TextView txtHeadlinePrice(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return addAccentHeadline(viewManager, init);
    }

    public static final TextView txtItemName(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return addPrimaryCaption(viewManager, init);
    }

    /**
     * The item price uses the plain style from AppExtensions.styleAsBody, not one of the sized
     * styles above.
     */
    public static final TextView txtItemPrice(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return addPlainText(viewManager, init);
    }

    /**
     * The normal paragraph is the 16sp body style that the list rows also use.
     */
    public static final TextView txtParagraphNormal(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return addPrimaryBody(viewManager, init);
    }

    public static final TextView txtParagraphSmall(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return addPrimarySmallText(viewManager, init);
    }

    public static final TextView txtDescriptionNormal(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return addSecondaryTextMedium(viewManager, init);
    }

    public static final TextView txtDescriptionSmall(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return addSecondaryTextSmall(viewManager, init);
    }

    /**
     * The dialog button is the padded, all-caps, tappable secondary text.
     */
    public static final TextView txtDialogButton(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return addSecondaryButtonText(viewManager, init);
    }
}
