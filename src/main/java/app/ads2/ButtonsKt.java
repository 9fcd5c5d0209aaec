/*
 * Builds the app's styled buttons and text links inside Anko view builders. btnPrimary is the
 * base. It creates a MaterialButton in a context wrapped with AppTheme, applies the full primary
 * look and the optional icon, runs the caller's init last, and then adds the button to the parent
 * manager. primaryButton and secondaryButton put their own styling on top by handing btnPrimary a
 * wrapping init, so their settings override the base ones; linkButton does the same over btnLink
 * for TextViews. The Default forms take a bitmask that picks which arguments fall back to
 * defaults, and the remaining methods forward their arguments unchanged.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.utils.resource.DrawableRes;

import app.helpers.ViewExtensionsKt;
import colors.ColorStateListUtils;
import colors.ColorUtils;
import dimens.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import views.ViewExtensions;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ButtonsKt {
    // mask bit 2 replaces init with the empty default; mask bit 1 defaults the icon to null
    public static MaterialButton btnPrimaryDefault(ViewManager manager, DrawableRes icon, Function1 init, int mask) {
        // Example: mask 3 gives a button with no icon and the no-op init; mask 1 drops the icon
        // but keeps the caller's init; mask 0 uses both arguments as passed.
        return btnPrimary(manager, (mask & 1) != 0 ? null : icon, (mask & 2) != 0 ? (Function1) EmptyButtonInitB.INSTANCE : init);
    }

    /**
     * The styling lambda runs on the new button before it is attached. The caller's init runs at
     * the end of that lambda, so anything init sets wins over the defaults below.
     */
    public static final MaterialButton btnPrimary(ViewManager manager, DrawableRes icon, Function1<? super MaterialButton, Unit> init) {
        Function1 materialButtonInit = (Function1) (new Function1<MaterialButton, Unit>() {
            @Override
            public Unit invoke(MaterialButton button) {
                Intrinsics.checkParameterIsNotNull(button, "$this$btnMaterial");

                // With no outline provider the button has no outline, so it casts no elevation
                // shadow.
                button.setOutlineProvider(null);

                Context ctx = button.getContext();
                Intrinsics.checkExpressionValueIsNotNull(ctx, "context");
                // A 20dp top margin. Each conversion fetches the context again and checks that it
                // is not null, which throws if the view has none.
                int marginTop = DimensionUtils.dipToPx(ctx, 20);
                ViewExtensions.setTopMargin(button, marginTop);

                Context minHeight = button.getContext();
                Intrinsics.checkExpressionValueIsNotNull(minHeight, "context");
                button.setMinimumHeight(DimensionUtils.dipToPx(minHeight, 48));

                // The tint list is cleared first; otherwise MaterialButton would tint the drawable
                // background set on the next line.
                button.setBackgroundTintList(null);
                button.setBackgroundResource(R.drawable.btn_primary);

                // The text colour list takes the on-primary colour in its first slot and the
                // disabled colour in its fourth; the other slots are left null.
                button.setTextColor(ColorStateListUtils.createColorStateList(ColorUtils.getColor(button, R.color.foregroundsOnPrimary), null, null, Integer.valueOf(ColorUtils.getColor(button, R.color.foregrounds_on_primary_disabled)), null, null));

                // The one-argument setTextSize takes scaled pixels, so this is 14sp.
                button.setTextSize(14.0F);
                button.setLetterSpacing(ViewExtensionsKt.getResourceFloat(button, R.dimen.primary_btn_letter_spacing));

                ctx = button.getContext();
                Intrinsics.checkExpressionValueIsNotNull(ctx, "context");
                // Adds 2dp to each line; the multiplier of 1 leaves the font's own spacing
                // unchanged.
                button.setLineSpacing((float) DimensionUtils.dipToPx(ctx, 2), 1.0F);

                button.setTypeface(ViewExtensionsKt.getBoldTypeface(button));
                button.setAllCaps(true);

                button.setIconGravity(2);

                ctx = button.getContext();
                Intrinsics.checkExpressionValueIsNotNull(ctx, "context");
                button.setIconPadding(DimensionUtils.dipToPx(ctx, 12));

                button.setIconTint(
                        ColorStateListUtils.createColorStateList(
                                ColorUtils.getColor(button, R.color.iconsSecondary),
                                null,
                                null,
                                ColorUtils.getColor(button, R.color.icons_secondary_disabled),
                                null,
                                null)
                );

                // A null icon leaves the button without one. The Default forms pass null when mask
                // bit 1 is set.
                if (icon != null) {
                    button.setIconResource(icon.resId);
                }

                // The caller's init runs last, so it can override any setting above.
                init.invoke(button);
                return Unit.INSTANCE;
            }
        });

        // Wrapping the parent's context with AppTheme makes the MaterialButton take the app's
        // theme attributes.
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), R.style.AppTheme);
        MaterialButton materialButtonReturn = new MaterialButton(context);
        // Styling and init both run before addView, so the button is fully set up when it joins
        // the parent.
        materialButtonInit.invoke(materialButtonReturn);
        AnkoInternals.addView(manager, materialButtonReturn);

        return materialButtonReturn;
    }

    // mask bit 2 replaces init with the empty default; mask bit 1 defaults the icon to null
    public static MaterialButton primaryButtonDefault(ViewManager manager, DrawableRes icon, Function1 init, int mask) {
        return primaryButton(manager, (mask & 1) != 0 ? null : icon, (mask & 2) != 0 ? (Function1) EmptyButtonInitC.INSTANCE : init);
    }

    /**
     * Wraps init so that styleButton runs after btnPrimary's own styling and before the caller's
     * init. The result has a 15dp top margin instead of btnPrimary's 20dp, and 8dp icon padding
     * instead of 12dp.
     */
    public static final MaterialButton primaryButton(ViewManager manager, DrawableRes icon, Function1<? super MaterialButton, Unit> init) {

        Function1 primaryButtonInit = (Function1) (new Function1<MaterialButton, Unit>() {
            @Override
            public Unit invoke(MaterialButton button) {
                Intrinsics.checkParameterIsNotNull(button, "$this$btnPrimary");
                styleButton(button);
                init.invoke(button);
                return Unit.INSTANCE;
            }
        });

        MaterialButton materialButtonInit = ButtonsKt.btnPrimary(manager, icon, (Function1) primaryButtonInit);
        return materialButtonInit;
    }

    /**
     * Compacts a button: 15dp top margin, no bottom margin, a 16dp icon and 8dp between icon and
     * text. It only has this effect when it runs after btnPrimary's styling, which it overrides.
     */
    public static final void styleButton(MaterialButton button) {

        Context ctx = button.getContext();

        Intrinsics.checkExpressionValueIsNotNull(ctx, "context");

        int marginTop = DimensionUtils.dipToPx(ctx, 15);
        ViewExtensions.setTopMargin(button, marginTop);

        ctx = button.getContext();
        Intrinsics.checkExpressionValueIsNotNull(ctx, "context");

        int marginBottom = DimensionUtils.dipToPx(ctx, 0);
        ViewExtensions.setBottomMargin(button, marginBottom);

        ctx = button.getContext();
        Intrinsics.checkExpressionValueIsNotNull(ctx, "context");

        button.setIconSize(DimensionUtils.dipToPx(ctx, 16));

        ctx = button.getContext();
        Intrinsics.checkExpressionValueIsNotNull(ctx, "context");

        button.setIconPadding(DimensionUtils.dipToPx(ctx, 8));
    }

    // mask bit 2 replaces init with the empty default; mask bit 1 defaults the icon to null
    public static MaterialButton secondaryButtonDefault(ViewManager manager, DrawableRes icon, Function1 init, int mask) {
        return secondaryButton(manager, (mask & 1) != 0 ? null : icon, (mask & 2) != 0 ? (Function1) EmptyMaterialButtonInit.INSTANCE : init);
    }

    public static final MaterialButton secondaryButton(ViewManager manager, DrawableRes icon, Function1<? super MaterialButton, Unit> init) {

        Function1 secondaryButtonInit = (Function1) (new Function1<MaterialButton, Unit>() {
            @Override
            public Unit invoke(MaterialButton button) {
                Intrinsics.checkParameterIsNotNull(button, "$this$btnPrimary");
                // Replaces the primary background that btnPrimary set; btnPrimary already cleared
                // the tint, so this drawable shows untinted.
                button.setBackgroundResource(R.drawable.btn_secondary);

                button.setTextColor(ColorStateListUtils.createColorStateList(ColorUtils.getColor(button, R.color.buttonsSecondaryEnabled), null, null, Integer.valueOf(ColorUtils.getColor(button, R.color.buttons_secondary_disabled)), null, null));

                // 13sp, in place of btnPrimary's 14sp.
                button.setTextSize(13.0F);
                button.setLetterSpacing(ViewExtensionsKt.getResourceFloat(button, R.dimen.secondary_btn_letter_spacing));

                Context ctx = button.getContext();
                Intrinsics.checkExpressionValueIsNotNull(ctx, "context");

                button.setLineSpacing((float) DimensionUtils.dipToPx(ctx, 3), 1.0F);

                button.setIconTint(ColorStateListUtils.createColorStateList(ColorUtils.getColor(button, R.color.buttonsSecondaryEnabled), null, null, ColorUtils.getColor(button, R.color.buttons_secondary_disabled), null, null));

                if (icon != null) {
                    button.setIconResource(icon.resId);
                }

                // The caller's init runs last, after the secondary settings.
                init.invoke(button);
                return Unit.INSTANCE;
            }
        });

        // Mask 1 nulls the icon argument, so btnPrimary sets no icon and the wrapper applies it
        // instead. Bit 2 is clear, so the wrapper is used as btnPrimary's init.
        MaterialButton materialButtonInit = ButtonsKt.btnPrimaryDefault(manager, null, (Function1) secondaryButtonInit, 1);
        return materialButtonInit;
    }

    /**
     * Wraps init so that, after btnLink's base styling, the text grows from 12sp to 14sp and line
     * spacing from 4dp to 6dp. The margins become 0 on top and 8dp below, and then the caller's
     * init runs.
     */
    public static final TextView linkButton(ViewManager manager, Function1<? super TextView, Unit> init) {
        Intrinsics.checkParameterIsNotNull(manager, "<this>");
        Intrinsics.checkParameterIsNotNull(init, "init");
        Function1 linkButtonInit = (Function1) (new Function1() {
            @Override
            public Object invoke(Object view) {
                // The generic entry point forwards to the typed invoke and returns Unit.
                this.invoke((TextView) view);
                return Unit.INSTANCE;
            }

            public final void invoke(TextView view) {
                Intrinsics.checkParameterIsNotNull(view, "$this$btnLink");

                view.setTextSize(14.0F);

                ViewExtensions.setTopMargin(view, 0);

                Context ctx = view.getContext();
                Intrinsics.checkExpressionValueIsNotNull(ctx, "context");

                int marginBottom = DimensionUtils.dipToPx(ctx, 8);
                ViewExtensions.setBottomMargin(view, marginBottom);

                ctx = view.getContext();
                Intrinsics.checkExpressionValueIsNotNull(ctx, "context");
                view.setLineSpacing(DimensionUtils.dipToPx(ctx, 6), 1.0F);

                init.invoke(view);
            }
        });

        TextView textViewReturn = btnLink(manager, (Function1) linkButtonInit);
        return textViewReturn;
    }

    /**
     * Creates a plain TextView in the parent's context with no extra theme, because the theme id
     * is 0. It styles the view as a text link, runs init, and only then adds the view to the
     * parent and returns it.
     */
    public static final TextView btnLink(ViewManager manager, Function1<? super TextView, Unit> init) {
        Intrinsics.checkParameterIsNotNull(manager, "<this>");
        Intrinsics.checkParameterIsNotNull(init, "init");
        Function1<Context, ? extends TextView> textViewConstructor = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View view = (View) textViewConstructor.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0));
        TextView textView = (TextView) view;

        // The enabled colour goes in the first slot and the pressed colour in the fifth; the other
        // slots stay null.
        textView.setTextColor(ColorStateListUtils.createColorStateList(ColorUtils.getColor(textView, R.color.buttonsTextButtonsEnabled), null, null, null, Integer.valueOf(ColorUtils.getColor(textView, R.color.buttonsTextButtonsPressed)), null));

        textView.setTextSize(12.0F);
        textView.setTypeface(ViewExtensionsKt.getRegularTypeface(textView));

        Context ctx = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(ctx, "context");
        int padding = DimensionUtils.dipToPx(ctx, 16);
        // The same 16dp padding goes on all four sides.
        textView.setPadding(padding, padding, padding, padding);

        ctx = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(ctx, "context");
        textView.setLineSpacing(DimensionUtils.dipToPx(ctx, 4), 1.0F);
        // init runs before addView, so it sees the styled view while it is still detached.
        init.invoke(textView);

        AnkoInternals.addView(manager, view);
        return (TextView) view;
    }


    // The kit's buttons under the names the style guide calls them by.

    public static MaterialButton materialButton(ViewManager manager, DrawableRes icon, Function1<? super MaterialButton, Unit> init) {
        return btnPrimary(manager, icon, init);
    }

    /**
     * Forwards the mask unchanged, just as materialButtonDefault below does.
     */
    public static MaterialButton materialButtonDefault$default(ViewManager manager, DrawableRes icon, Function1 init, int mask) {
        return btnPrimaryDefault(manager, icon, init, mask);
    }

    public static MaterialButton primaryButtonDefault$default(ViewManager manager, DrawableRes icon, Function1 init, int mask) {
        return primaryButtonDefault(manager, icon, init, mask);
    }

    public static MaterialButton secondaryButtonDefault$default(ViewManager manager, DrawableRes icon, Function1 init, int mask) {
        return secondaryButtonDefault(manager, icon, init, mask);
    }

    /**
     * A paragraph that reads as a link: the text link button.
     */
    public static TextView paragraphText(ViewManager manager, Function1<? super TextView, Unit> init) {
        return btnLink(manager, init);
    }

    /**
     * A breadcrumb: a text link that opens the list of its section or category.
     */
    public static final TextView btnBreadcrumb(ViewManager manager, Function1<? super TextView, Unit> init) {
        return btnLink(manager, init);
    }

    // Other names of the buttons above, as the screens call them: the primary button and the
    // small primary button (the mask forms pick defaulted arguments as above).

    public static MaterialButton materialButtonDefault(ViewManager manager, DrawableRes icon, Function1 init, int mask) {
        return btnPrimaryDefault(manager, icon, init, mask);
    }

    /**
     * The primary look with primaryButton's compact spacing.
     */
    public static final MaterialButton btnPrimarySmall(ViewManager manager, DrawableRes icon, Function1<? super MaterialButton, Unit> init) {
        return primaryButton(manager, icon, init);
    }

    /**
     * Mask bits mean the same as in primaryButtonDefault.
     */
    public static MaterialButton btnPrimarySmall(ViewManager manager, DrawableRes icon, Function1 init, int mask) {
        return primaryButtonDefault(manager, icon, init, mask);
    }
}
