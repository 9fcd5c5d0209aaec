/*
 * A ConstraintLayout that holds a one-line search field and a clear button at its end, over a
 * background whose colour depends on focus. The constructor creates both views with defaults, then
 * hands each to its caller-supplied modifier, and only then adds it. With both children added, it
 * writes constraints so the field stretches from the start edge to the clear button. Each instance
 * gives its children the same two fixed ids.
 */
package ui.advancedsearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import cz.alrenex.bazos.R;

import app.helpers.ViewExtensionsKt;
import app.library.AppExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

import resources.ViewResources;
import views.ViewExtensions;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import androidx.constraintlayout.widget.ConstraintSet;

import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout._ConstraintLayout;

/**
 * The only constructor takes modifier functions, so the view is built in code rather than
 * inflated, and the lint warning is suppressed.
 */
@SuppressLint("ViewConstructor")
public final class SearchEditLayout extends _ConstraintLayout {

    /**
     * Both modifiers are invoked once during construction, so neither may be null.
     */
    public SearchEditLayout(Context context, Function1<? super EditText, Unit> editModifier, Function1<? super ImageView, Unit> imageModifier) {
        super(context);
        // The field is created from a context wrapped in EditTextTheme, so that style applies from
        // creation.
        EditText editText = $$Anko$Factories$Sdk27View.INSTANCE.getEDIT_TEXT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(
                        AnkoInternals.INSTANCE.getContext(this), R.style.EditTextTheme));

        editText.setId(R.id.edit_toolbar_search);
        editText.setTextColor(ViewResources.getColor(editText, R.color.foregroundsPrimary));
        editText.setHint(R.string.filters_search_word);

        int color = ViewResources.getColor(editText, R.color.searchFieldHint);
        editText.setHintTextColor(color);
        editText.setTextSize(16.0f);
        editText.setInputType(16385);
        editText.setTypeface(ViewExtensionsKt.getRegularTypeface(editText));

        editText.setSingleLine(true);
        editText.setImeOptions(6);
        // Removes the field's own background so the rounded background set on the layout shows
        // through.
        editText.setBackground(null);

        Context context2 = editText.getContext();
        int paddingStart = DimensionsKt.dip(context2, 16);
        ViewExtensions.setStartPadding(editText, paddingStart);
        ViewExtensionsKt.applyInputFonts(editText);

        // The modifier runs after all defaults, so it can override any of them, and before the
        // field is added.
        editModifier.invoke(editText);
        AnkoInternals.INSTANCE.addView(this, editText);

        ImageView imgClear =
                $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(
                        AnkoInternals.INSTANCE.getContext(this), 0));

        imgClear.setId(R.id.img_search_toolbar_clear);
        AppExtensions.standardiseAsClearButton(imgClear);
        // The modifier runs before the image is set, so any image it sets is replaced by
        // ic_erase_search, while its other changes remain.
        imageModifier.invoke(imgClear);
        imgClear.setImageResource(R.drawable.ic_erase_search);

        AnkoInternals.INSTANCE.addView(this, imgClear);

        // The background is built from this layout's resources, and its states follow this
        // layout's state.
        setBackground(SearchLayoutsKt.createSearchBackground(this));

        ConstraintSetBuilder rules = new ConstraintSetBuilder();
        // Cloning copies the children's current constraints, so both children must already be
        // added with their ids set.
        rules.clone(this);
        // A match-constraint width makes the field stretch between its start and end connections
        // rather than size to its text.
        int matchWidth = getMatchConstraint();
        Context context3 = this.getContext();
        // Minimum height of 40 dp; for example at density 3.0 that is 120 px.
        int defaultHeight = DimensionsKt.dip(context3, 40);
        rules.constrainWidth(editText.getId(), matchWidth);
        rules.constrainMinHeight(editText.getId(), defaultHeight);

        // the edit text ends where the clear button starts
        rules.connect(editText.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        rules.connect(editText.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        // A 4 dp gap separates the end of the field from the clear button.
        rules.connect(editText.getId(), ConstraintSet.END, imgClear.getId(), ConstraintSet.START, DimensionsKt.dip(getContext(), 4));

        // the clear button sits at the end, centred vertically
        rules.connect(imgClear.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        rules.connect(imgClear.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        rules.connect(imgClear.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);

        // applyTo writes the rules into the children's layout params; clearing the layout's stored
        // constraint set keeps it from overriding those params, and requestLayout makes the change
        // take effect.
        rules.applyTo(this);
        setConstraintSet(null);
        requestLayout();
    }
}
