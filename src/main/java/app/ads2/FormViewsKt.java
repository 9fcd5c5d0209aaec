/*
 * Builders for form controls in Anko's view DSL: each creates its widget in the parent's context,
 * sets shared style defaults, runs the caller's init and then adds the widget to the parent
 * ViewManager and returns it. Because the init runs after the defaults it can override any of
 * them, and because it runs before addView the widget is fully configured before it is attached.
 * The switch differs in setting no properties and taking its styling from a theme overlay on its
 * context.
 */
package app.ads2;

import android.content.Context;
import android.view.ViewManager;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.viewpagerindicator.CirclePageIndicator;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;
import utils.ColorUtils;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.appcompat.v7.$$Anko$Factories$AppcompatV7View;
import app.helpers.ViewExtensionsKt;

public final class FormViewsKt {
    public static final CheckBox checkBox(ViewManager viewManager, Function1<? super CheckBox, Unit> function1) {
        // With theme 0, wrapContextIfNeeded hands back the parent's context as is, so the check
        // box inherits the surrounding theme.
        CheckBox invoke = $$Anko$Factories$Sdk27View.INSTANCE.getCHECK_BOX().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0));
        CheckBox checkBox = invoke;
        checkBox.setButtonDrawable(R.drawable.checkbox);
        checkBox.setTextColor(ColorUtils.getColor(checkBox, R.color.foregroundsOnNavigation));
        checkBox.setTextSize(16.0f);
        checkBox.setTypeface(ViewExtensionsKt.getRegularTypeface(checkBox));
        // Adds 8dp of extra space between lines on top of the normal height (multiplier 1.0); dip
        // rounds to whole pixels, e.g. 16 px at density 2.
        checkBox.setLineSpacing(DimensionsKt.dip(checkBox.getContext(), 8), 1.0f);
        function1.invoke(checkBox);
        // Attaching comes last, so the parent only ever receives the view after both the defaults
        // and the caller's init have been applied.
        AnkoInternals.addView(viewManager, invoke);
        return invoke;
    }

    public static final CirclePageIndicator circlePageIndicator(ViewManager viewManager, Function1<? super CirclePageIndicator, Unit> function1) {
        Context ctx = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0);
        // Built directly with its constructor instead of through an Anko factory, but still added
        // to the parent the same way below.
        CirclePageIndicator circlePageIndicator = new CirclePageIndicator(ctx);
        CirclePageIndicator circlePageIndicator2 = circlePageIndicator;
        int dpToPx = DimensionsKt.dip(circlePageIndicator2.getContext(), 1);
        circlePageIndicator2.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        circlePageIndicator2.setPageColor(ColorUtils.getColor(circlePageIndicator2, R.color.pageIndicatorInactive));
        circlePageIndicator2.setStrokeColor(ColorUtils.getColor(circlePageIndicator2, R.color.pageIndicatorStroke));
        circlePageIndicator2.setFillColor(ColorUtils.getColor(circlePageIndicator2, R.color.accentPrimary));
        // The radius is 4dp converted to whole pixels, while the stroke width below is a raw 1
        // pixel on every density.
        circlePageIndicator2.setRadius(DimensionsKt.dip(circlePageIndicator2.getContext(), 4));
        circlePageIndicator2.setStrokeWidth(1.0f);
        circlePageIndicator2.setCentered(false);
        function1.invoke(circlePageIndicator2);
        AnkoInternals.addView(viewManager, circlePageIndicator);
        return circlePageIndicator;
    }

    public static final RadioButton radioButton(ViewManager viewManager, Function1<? super RadioButton, Unit> function1) {
        RadioButton invoke = $$Anko$Factories$AppcompatV7View.INSTANCE.getTINTED_RADIO_BUTTON().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0));
        RadioButton radioButton = invoke;
        radioButton.setTextColor(ColorUtils.getColor(radioButton, R.color.foregroundsPrimary));
        radioButton.setTextSize(16.0f);
        radioButton.setTypeface(ViewExtensionsKt.getRegularTypeface(radioButton));
        radioButton.setLineSpacing(DimensionsKt.dip(radioButton.getContext(), 8), 1.0f);
        // The tint comes from a colour state list, so the button colour can differ between its
        // states, such as checked and unchecked.
        radioButton.setButtonTintList(ContextCompat.getColorStateList(radioButton.getContext(), R.color.radio_button_color));
        function1.invoke(radioButton);
        AnkoInternals.addView(viewManager, invoke);
        return invoke;
    }

    public static final SwitchCompat switchCompat(ViewManager viewManager, Function1<? super SwitchCompat, Unit> function1) {
        // The style overlay makes wrapContextIfNeeded wrap the context in a themed wrapper, so the
        // switch takes its styling from that overlay; nothing else is set before the caller's
        // init.
        SwitchCompat invoke = $$Anko$Factories$AppcompatV7View.INSTANCE.getSWITCH_COMPAT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), R.style.ThemeOverlay_SwitchCompat));
        SwitchCompat switchCompat = invoke;
        function1.invoke(switchCompat);
        AnkoInternals.addView(viewManager, invoke);
        return switchCompat;
    }
}
