/*
 * Builds Material text inputs inside an Anko-style view tree. addInputLayout creates a
 * TextInputLayout under the given parent, fills it through addInputEdit with one styled
 * TextInputEditText, then runs the caller's layout init and attaches the layout. Every builder
 * here keeps the same order: create the view in a themed context, apply fixed styling, run the
 * caller's init so it can override that styling, then add the view to its parent and return it. In
 * the int mask variants, bit 1 swaps the edit-text init and bit 2 the layout init for an empty
 * one. The DomainInputView builders follow the same order with a different view type.
 */
package app.ads2;

import android.content.Context;
import android.view.ViewManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import colors.ColorUtils;
import cz.alrenex.bazos.R;
import dimensions.DimensionUtils;
import app.helpers.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;
import views.ViewExtensions;

/**
 * Holds no fields, so its builders share no state and can be called in any order.
 */
public final class InputViews {
    /**
     * Mask variant of addInputLayout that wraps each init in DefaultTextInputEditInit and
     * DefaultTextInputLayoutInit before building. Example: i = 1 swaps function1 for
     * EmptyTextInputEditInit but keeps function12; i = 3 swaps both; i = 0 keeps both.
     */
    public static TextInputLayout addInputLayoutDefault(ViewManager viewManager, Function1 function1, Function1 function12, int i) {
        if ((i & 1) != 0) {
            function1 = EmptyTextInputEditInit.INSTANCE;
        }
        // The default bit selects the empty layout init; otherwise the caller's init is used
        Function1 layoutInit;
        if ((i & 2) != 0) {
            layoutInit = EmptyTextInputLayoutInit.INSTANCE;
        } else {
            layoutInit = function12;
        }
        // The null checks run only after the mask swaps, so a null init passes whenever its mask
        // bit is set.
        Intrinsics.checkNotNullParameter(function1, "inputEditInit");
        Intrinsics.checkNotNullParameter(layoutInit, "inputLayoutInit");
        return addInputLayout(viewManager, new DefaultTextInputEditInit(function1), new DefaultTextInputLayoutInit(layoutInit));
    }

    /**
     * Gives the edit text 16sp medium text in foregroundsPrimary, a transparent background, no top
     * padding, 20dp start and 8dp bottom padding and 8dp extra line spacing. The caller's init
     * runs after all of this, so whatever it sets wins, and it runs before the view is attached to
     * the layout.
     */
    public static final TextInputEditText addInputEdit(TextInputLayout textInputLayout, Function1<? super TextInputEditText, Unit> function1) {
        Intrinsics.checkNotNullParameter(textInputLayout, "<this>");
        Intrinsics.checkNotNullParameter(function1, "init");
        // Wraps the layout's context in TextInputEditTextTheme so the edit text is inflated with
        // that style.
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(textInputLayout), R.style.TextInputEditTextTheme);
        TextInputEditText textInputEditText = new TextInputEditText(context);
        textInputEditText.setTextColor(ColorUtils.getColor(textInputEditText, R.color.foregroundsPrimary));
        // The one-argument setTextSize takes scaled pixels (sp), so the size follows the user's
        // font scale.
        textInputEditText.setTextSize(16.0f);
        textInputEditText.setTypeface(ViewExtensionsKt.getMediumTypeface(textInputEditText));
        Context context2 = textInputEditText.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // The converted 8dp is added to every line height while the multiplier stays at 1, so only
        // additive spacing changes.
        textInputEditText.setLineSpacing(DimensionUtils.dpToPx(context2, 8), 1.0f);
        ViewExtensions.setBackgroundColorRes(textInputEditText, R.color.transparent);
        ViewExtensions.setTopPadding(textInputEditText, 0);
        Context context3 = textInputEditText.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        ViewExtensions.setStartPadding(textInputEditText, DimensionUtils.dpToPx(context3, 20));
        Context context4 = textInputEditText.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        ViewExtensions.setBottomPadding(textInputEditText, DimensionUtils.dpToPx(context4, 8));
        ViewExtensionsKt.applyInputFonts(textInputEditText);
        function1.invoke(textInputEditText);
        // TextInputLayout adopts an EditText child added this way as its edit text, so the styling
        // and the caller's init are already in place when that happens.
        AnkoInternals.addView(textInputLayout, textInputEditText);
        return textInputEditText;
    }

    /**
     * Builds the layout in an AppTheme context and adds the styled edit text first.
     * inputLayoutInit runs next, so it can already reach that edit text. Only then is the layout
     * attached to viewManager.
     */
    public static final TextInputLayout addInputLayout(ViewManager viewManager, Function1<? super TextInputEditText, Unit> function1, Function1<? super TextInputLayout, Unit> function12) {
        Intrinsics.checkNotNullParameter(viewManager, "<this>");
        Intrinsics.checkNotNullParameter(function1, "inputEditInit");
        Intrinsics.checkNotNullParameter(function12, "inputLayoutInit");
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), R.style.AppTheme);
        TextInputLayout textInputLayout = new ErrorIconTextInputLayout(context);
        // Null removes the icon the layout would otherwise show next to an error message.
        textInputLayout.setErrorIconDrawable(null);
        addInputEdit(textInputLayout, function1);
        function12.invoke(textInputLayout);
        AnkoInternals.addView(viewManager, textInputLayout);
        return textInputLayout;
    }

    /**
     * Uses the same masks as addInputLayoutDefault but hands the inits straight to addInputLayout
     * without wrapping. Example: i = 2 keeps function1 and swaps function12 for
     * EmptyTextInputLayoutInit2.
     */
    public static TextInputLayout addInputLayoutWithDefaults(ViewManager viewManager, Function1 function1, Function1 function12, int i) {
        if ((i & 1) != 0) {
            function1 = EmptyTextInputEditInit2.INSTANCE;
        }
        if ((i & 2) != 0) {
            function12 = EmptyTextInputLayoutInit2.INSTANCE;
        }
        return addInputLayout(viewManager, function1, function12);
    }

    /**
     * Theme 0 adds no theme wrapper, so the DomainInputView takes the parent's own theme. init
     * runs before the view is attached.
     */
    public static final DomainInputView addCustomInputLayout(ViewManager viewManager, Function1<? super DomainInputView, Unit> function1) {
        Intrinsics.checkNotNullParameter(viewManager, "<this>");
        Intrinsics.checkNotNullParameter(function1, "init");
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0);
        DomainInputView formInputLayout = new DomainInputView(context);
        function1.invoke(formInputLayout);
        AnkoInternals.addView(viewManager, formInputLayout);
        return formInputLayout;
    }

    /**
     * Presets a DomainInputView with an orange dropdown icon on the right and no separate icon for
     * the disabled state. The caller's init runs after both settings and can replace them.
     */
    public static final DomainInputView addNonEditableInputLayout(ViewManager viewManager, Function1<? super DomainInputView, Unit> function1) {
        Intrinsics.checkNotNullParameter(viewManager, "<this>");
        Intrinsics.checkNotNullParameter(function1, "init");
        final class NonEditableInputLayoutInit extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                DomainInputView receiver = (DomainInputView) value;
                Intrinsics.checkNotNullParameter(receiver, "$this$nonEditableUiKitInputLayout");
                receiver.setRightDrawableResource(R.drawable.ic_dropdown_orange);
                receiver.setRightDisabledDrawableResource(null);
                function1.invoke(receiver);
                return Unit.INSTANCE;
            }

            NonEditableInputLayoutInit() {
                super(1);
            }
        }
        return addCustomInputLayout(viewManager, new NonEditableInputLayoutInit());
    }

    /**
     * An input layout whose text and hint are centred, for short single values such as a phone
     * number or a code. Bit 2 of mask leaves the layout init out; editInit then styles the edit
     * text.
     */
    public static TextInputLayout centeredTextInputLayout(ViewManager viewManager, Function1 editInit, Function1 layoutInit, int mask) {
        // Centres text through gravity (17 is Gravity.CENTER) and text alignment, then runs
        // editInit only when bit 1 of mask is clear.
        Function1 centeredInit = new Function1<TextInputEditText, Unit>() {
            @Override
            public Unit invoke(TextInputEditText editText) {
                editText.setGravity(17);
                editText.setTextAlignment(android.view.View.TEXT_ALIGNMENT_CENTER);
                if ((mask & 1) == 0) {
                    editInit.invoke(editText);
                }
                return Unit.INSTANCE;
            }
        };
        // Clearing bit 1 stops the centring init from being swapped for an empty one, while bit 2
        // still passes through. Example: mask = 3 skips editInit and uses the empty layout init;
        // mask = 0 runs editInit and layoutInit; mask = 1 centres only.
        return addInputLayoutWithDefaults(viewManager, centeredInit, layoutInit, mask & ~1);
    }

    /**
     * Forwards all arguments unchanged, with the same mask meaning as addInputLayoutWithDefaults.
     */
    public static TextInputLayout addInputLayoutWithDefaults$default(ViewManager viewManager, Function1 editInit, Function1 layoutInit, int mask) {
        return addInputLayoutWithDefaults(viewManager, editInit, layoutInit, mask);
    }

    /**
     * The design system's name of the text input with its edit text (see addInputLayout).
     */
    public static final TextInputLayout defaultTextInputLayout(ViewManager viewManager, Function1<? super TextInputEditText, Unit> editInit, Function1<? super TextInputLayout, Unit> layoutInit) {
        return addInputLayout(viewManager, editInit, layoutInit);
    }
}
