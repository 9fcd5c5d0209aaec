/*
 * Builders for tag-like TextViews and thin aliases onto the design-system text styles in
 * TextStyles. textTag and cityTag create a TextView in the parent's context, apply their own
 * style, run an init and then add the view to the parent; paragraphSmallTag and mineTag instead
 * wrap the caller's init in an inner Lambda that styles the view before that init runs. The
 * $default variants read a bit mask to swap arguments for defaults before calling textTag. The
 * remaining methods forward straight to TextStyles under other names.
 */
package app.ads2;

import android.view.ViewManager;
import android.widget.TextView;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;
import app.library.AppExtensions;
import utils.ColorUtils;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import app.helpers.ViewExtensionsKt;

public final class TextViewsKt {
    public static final TextView textTag(ViewManager viewManager, Integer num, Function1<? super TextView, Unit> function1) {
        TextView invoke = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0));
        TextView textView = invoke;
        // The caption style goes first, so the padding and background set next win if it sets
        // those too.
        AppExtensions.styleAsCaption(textView);
        int dpToPx = DimensionsKt.dip(textView.getContext(), 4);
        CustomViewPropertiesKt.setHorizontalPadding(textView, dpToPx);
        int dpToPx2 = DimensionsKt.dip(textView.getContext(), 2);
        CustomViewPropertiesKt.setVerticalPadding(textView, dpToPx2);
        // The plain tag background; when MineTagInit is the init, it replaces this with the mine
        // background.
        textView.setBackground(ColorUtils.getDrawable(textView, R.drawable.bgr_tag));
        // num is a string resource id; null leaves the text unset so the init can set it instead.
        if (num != null) {
            textView.setText(num.intValue());
        }
        // The init runs after every default and before addView, so it can override text, padding
        // or background and the parent receives the finished view.
        function1.invoke(textView);
        AnkoInternals.addView(viewManager, invoke);
        return invoke;
    }

    // Bit 1 of the mask drops the text; bit 2 selects the empty init, otherwise the caller's init is passed on.
    public static TextView textTag$default(ViewManager viewManager, Integer num, Function1 function1, int i) {
        // Mask 3 ignores both arguments, giving no text and the empty init; mask 0 passes both
        // through unchanged.
        if ((i & 1) != 0) {
            num = null;
        }
        Function1<? super TextView, Unit> init = function1;
        if ((i & 2) != 0) {
            init = EmptyTextViewInit.INSTANCE;
        }
        return textTag(viewManager, num, init);
    }

    public static final TextView paragraphSmallTag(ViewManager viewManager, Function1<? super TextView, Unit> function1) {
        // ParagraphSmallInit runs inside the small-text style, so its minimum height, padding,
        // centring and background sit on top of that style and the caller's init runs last.
        return TextStyles.addPrimarySmallText(viewManager, new ParagraphSmallInit(function1));
    }

    public static final TextView cityTag(ViewManager viewManager, Function1<? super TextView, Unit> function1) {
        // The city styling is wrapped around the caller's init, so CityInit's background, padding
        // and centring apply after the colour, size, typeface and spacing set below.
        Function1<TextView, Unit> cityInit = new CityInit(function1);
        TextView invoke = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0));
        TextView textView = invoke;
        textView.setTextColor(ColorUtils.getColor(textView, R.color.foregroundsOnPrimary));
        textView.setTextSize(11.0f);
        textView.setTypeface(ViewExtensionsKt.getRegularTypeface(textView));
        textView.setLineSpacing(DimensionsKt.dip(textView.getContext(), 5), 1.0f);
        cityInit.invoke(textView);
        AnkoInternals.addView(viewManager, invoke);
        return invoke;
    }

    // The same tag under the name the agent rows call (see textTag$default for the mask).
    public static TextView textTagWithDefaults(ViewManager viewManager, Integer num, Function1 function1, int i) {
        return textTag$default(viewManager, num, function1, i);
    }

    // Bit 1 of the mask drops the text; bit 2 selects the empty init, otherwise the caller's init is passed on.
    public static TextView mineTag$default(ViewManager viewManager, Integer num, Function1 function1, int i) {
        Function1 init = function1;
        if ((i & 1) != 0) {
            num = null;
        }
        if ((i & 2) != 0) {
            init = EmptyTextViewInit22.INSTANCE;
        }
        // textTag applies its caption style and plain background, then MineTagInit swaps in the
        // mine background, then the caller's init or EmptyTextViewInit22 runs.
        return textTag(viewManager, num, new MineTagInit(init));
    }

    /**
     * Holds the caller's init for paragraphSmallTag and styles the view as a pill before calling
     * it.
     */
    static final class ParagraphSmallInit extends Lambda<Unit> implements Function1<TextView, Unit> {
        final Function1 $init;

        ParagraphSmallInit(Function1 function1) {
            super(1);
            this.$init = function1;
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(TextView textView) {
            apply(textView);
            return Unit.INSTANCE;
        }

        public final void apply(TextView textView) {
            TextView textView2 = textView;
            // Keeps every small tag at least 28dp tall, e.g. 56 px at density 2, however small its
            // text.
            textView2.setMinHeight(DimensionsKt.dip(textView2.getContext(), 28));
            int dpToPx = DimensionsKt.dip(textView2.getContext(), 12);
            CustomViewPropertiesKt.setHorizontalPadding(textView2, dpToPx);
            // 17 is Gravity.CENTER, centring the text inside the padded box.
            textView2.setGravity(17);
            textView2.setBackgroundResource(R.drawable.shape_tag);
            this.$init.invoke(textView2);
        }
    }

    /**
     * Styling added around a cityTag caller's init: location background, side padding and centred
     * text, applied before that init so the caller can change any of them.
     */
    static final class CityInit extends Lambda<Unit> implements Function1<TextView, Unit> {
        final Function1 $init;

        CityInit(Function1 function1) {
            super(1);
            this.$init = function1;
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(TextView textView) {
            apply(textView);
            return Unit.INSTANCE;
        }

        public final void apply(TextView textView) {
            TextView textView2 = textView;
            textView2.setBackgroundResource(R.drawable.tag_location_bgr);
            // 8dp on each side, e.g. 24 px at density 3.
            int dpToPx = DimensionsKt.dip(textView2.getContext(), 8);
            CustomViewPropertiesKt.setHorizontalPadding(textView2, dpToPx);
            textView2.setGravity(17);
            this.$init.invoke(textView2);
        }
    }

    // The design-system text styles under the names the style guide calls them by; the styles
    // themselves live in TextStyles.

    public static TextView addPrimaryHeadline(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        // Each alias returns exactly what the matching TextStyles method returns and adds no
        // styling of its own.
        return TextStyles.addPrimaryHeadline(viewManager, init);
    }

    public static TextView addAccentHeadline(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return TextStyles.addAccentHeadline(viewManager, init);
    }

    public static TextView addPrimaryTitle(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return TextStyles.addPrimaryTitle(viewManager, init);
    }

    public static TextView addSecondaryTitle(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return TextStyles.addSecondaryTitle(viewManager, init);
    }

    public static TextView addPrimaryHeading(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return TextStyles.addPrimaryHeading(viewManager, init);
    }

    public static TextView addPrimaryBody(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return TextStyles.addPrimaryBody(viewManager, init);
    }

    /**
     * paragraphSmallTag builds on this same small-text style.
     */
    public static TextView addPrimarySmallText(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return TextStyles.addPrimarySmallText(viewManager, init);
    }

    public static TextView addSecondaryTextMedium(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return TextStyles.addSecondaryTextMedium(viewManager, init);
    }

    public static TextView addSecondaryTextSmall(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return TextStyles.addSecondaryTextSmall(viewManager, init);
    }

    public static TextView addSecondaryButtonText(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return TextStyles.addSecondaryButtonText(viewManager, init);
    }

    public static TextView addPrimaryCaption(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return TextStyles.addPrimaryCaption(viewManager, init);
    }

    public static TextView addPlainText(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return TextStyles.addPlainText(viewManager, init);
    }

    // The design system's text styles, as the screens call them from this file (see TextStyles).

    public static final TextView txtHeadline1(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        // Headline 1 is the primary headline style.
        return TextStyles.addPrimaryHeadline(viewManager, init);
    }

    public static final TextView txtHeadline2Grey(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        // The grey second headline maps to the secondary title style, not to a headline style.
        return TextStyles.addSecondaryTitle(viewManager, init);
    }

    public static final TextView txtParagraphNormal(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        // Normal paragraphs use the primary body style.
        return TextStyles.addPrimaryBody(viewManager, init);
    }

    public static final TextView txtDescriptionNormal(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        // Description text uses the medium secondary text style.
        return TextStyles.addSecondaryTextMedium(viewManager, init);
    }

    public static final TextView txtPrice(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        // Prices use the accent headline, the only accent text style forwarded in this file.
        return TextStyles.addAccentHeadline(viewManager, init);
    }

    // The ad cards' text lines (see AdCardCompact and AdCardLarge).

    public static final TextView createPrimaryCaption(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        // Same styles as addPrimaryCaption, addSecondaryTextSmall and addPlainText above; only the
        // names differ.
        return TextStyles.addPrimaryCaption(viewManager, init);
    }

    public static final TextView createSecondaryTextSmall(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return TextStyles.addSecondaryTextSmall(viewManager, init);
    }

    public static final TextView createPlainText(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return TextStyles.addPlainText(viewManager, init);
    }

    /**
     * The separator between two breadcrumbs: a "/" in the secondary text style.
     */
    public static final TextView breadCrumbSeparator(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        // The lambda sets the "/" before the caller's init runs, so an init can replace it, and
        // the init's Unit result becomes the lambda's own.
        return TextStyles.addSecondaryTextMedium(viewManager, view -> {
            view.setText("/");
            return init.invoke(view);
        });
    }
}
