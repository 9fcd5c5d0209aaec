/*
 * Builds the header of an advanced search screen as a vertical column with a toolbar on top and a
 * collapsible options panel below it. The toolbar holds a search field from
 * SearchLayoutsKt.addSearchView and a row with an expand icon and an options label. The panel
 * starts hidden and holds an exact-match check box, an exclusion label and a one-line text field.
 * No listeners are attached here, so the ids set below are how these views can be reached to
 * toggle the panel or read its input, and the root's LayoutTransition animates that toggle.
 */
package ui.advancedsearch;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import cz.alrenex.bazos.R;

import app.ads2.FormViewsKt;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

import resources.ViewResources;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.appcompat.v7.$$Anko$Factories$AppcompatV7View;
import org.jetbrains.anko.appcompat.v7.$$Anko$Factories$AppcompatV7ViewGroup;
import app.ads2.TextStyles;

/**
 * Holds no state, so one instance can build any number of trees; the whole hierarchy is made in a
 * single createView call.
 */
public final class AdvancedSearchLayout<V extends Activity> implements AnkoComponent<V> {
    @Override
    public View createView(AnkoContext<? extends V> ui) {
        // Theme 0 asks Anko for no extra theme; each child below wraps its parent's context
        // instead, so a theme set on the toolbar carries down to the views inside it.
        Context context = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0);
        LinearLayout LL = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(context);
        // Width -1 matches the parent and height -2 wraps the content; plain ViewGroup params are
        // enough because the final parent is supplied by the AnkoContext at the end.
        LL.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        LL.setBackgroundResource(R.color.backgroundsTopNavigation);
        // A LayoutTransition animates children appearing, disappearing or resizing, so switching
        // LL_search between GONE and VISIBLE moves the layout over 200 ms instead of jumping.
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setDuration(200L);
        LL.setLayoutTransition(layoutTransition);

        // The toolbar's context is wrapped in ToolbarTheme, and toolbarContent and its children
        // are created from that context, so they inherit the theme.
        Toolbar toolbar = $$Anko$Factories$AppcompatV7ViewGroup.INSTANCE.getTOOLBAR().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(LL), R.style.ToolbarTheme));
        toolbar.setId(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.backgroundsTopNavigation);
        // Removes the extra start gap a Toolbar keeps between a navigation icon and its content,
        // so the search field starts right after the icon.
        toolbar.setContentInsetStartWithNavigation(0);

        // A vertical column inside the toolbar lets the search field and the expand row stack as
        // two rows.
        LinearLayout toolbarContent = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(toolbar), 0));

        // Mask 3 sets both bits, so addSearchView supplies no-op inits for the edit text and the
        // clear image; the two nulls passed here are never read.
        View searchView = SearchLayoutsKt.addSearchView(toolbarContent, null, null, 3);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(-1, -2);
        // dip converts dp to pixels for the screen density; for example 16 dp at density 2.0 gives
        // 32 px.
        layoutParams1.rightMargin = DimensionsKt.dip(toolbarContent.getContext(), 16);
        // The chained assignment gives the top and bottom margins the same 8 dp.
        layoutParams1.bottomMargin = layoutParams1.topMargin = DimensionsKt.dip(toolbarContent.getContext(), 8);
        searchView.setLayoutParams(layoutParams1);

        // row that expands the advanced search options
        LinearLayout LL1 = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(toolbarContent), 0));
        // LL1 is a horizontal LinearLayout, so the icon and label sit side by side.
        LL1.setId(R.id.btn_advanced_toolbar_search);
        Context context4 = LL1.getContext();
        int padding = DimensionsKt.dip(context4, 4);
        LL1.setPadding(padding, padding, padding, padding);

        ImageView imgExpand = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(LL1), 0));
        imgExpand.setId(R.id.img_advanced_toolbar_search);
        imgExpand.setImageResource(R.drawable.ic_expand);
        // The icon is added before the label, so it sits at the start of the row.
        AnkoInternals.INSTANCE.addView(LL1, imgExpand);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.gravity = 16;
        imgExpand.setLayoutParams(layoutParams2);

        // addSecondaryTextMedium creates the label inside LL1 and runs OptionsTextInit on it,
        // which sets its id, text and colour.
        View optionsText = TextStyles.addSecondaryTextMedium(LL1, OptionsTextInit.INSTANCE);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams3.rightMargin = layoutParams3.leftMargin = DimensionsKt.dip(LL1.getContext(), 8);
        optionsText.setLayoutParams(layoutParams3);

        // LL1 is added first and then given LinearLayout params, which replace the defaults; width
        // -2 keeps the row only as wide as its icon and label.
        AnkoInternals.INSTANCE.addView(toolbarContent, LL1);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        lp.bottomMargin = DimensionsKt.dip(toolbarContent.getContext(), 4);
        LL1.setLayoutParams(lp);

        AnkoInternals.INSTANCE.addView(toolbar, toolbarContent);
        // The params must be Toolbar.LayoutParams because toolbarContent's parent is the Toolbar.
        toolbarContent.setLayoutParams(new Toolbar.LayoutParams(-1, -1));

        AnkoInternals.INSTANCE.addView(LL, toolbar);
        // LinearLayout.LayoutParams because the toolbar's parent LL is a LinearLayout, which
        // expects its children to carry that params type when measuring.
        toolbar.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

        // advanced search options, hidden until expanded
        LinearLayout LL_search = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(LL), 0));
        LL_search.setId(R.id.layout_advanced_toolbar_search);
        // GONE takes no space, so while collapsed the header is only as tall as the toolbar.
        LL_search.setVisibility(View.GONE);

        // FormViewsKt.checkBox adds the box to LL_search and runs ExactCheckBoxInit on it for id,
        // label and padding.
        View exactCheckBox = FormViewsKt.checkBox(LL_search, ExactCheckBoxInit.INSTANCE);
        LinearLayout.LayoutParams layoutParams2D = new LinearLayout.LayoutParams(-1, -2);
        layoutParams2D.rightMargin = layoutParams2D.leftMargin = DimensionsKt.dip(LL_search.getContext(), 4);
        layoutParams2D.topMargin = DimensionsKt.dip(LL_search.getContext(), 4);
        exactCheckBox.setLayoutParams(layoutParams2D);

        View txt_exclude = TextStyles.addSecondaryTextMedium(LL_search, ExcludeTextInit.INSTANCE);
        LinearLayout.LayoutParams layoutParams2D2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2D2.rightMargin = layoutParams2D2.leftMargin = DimensionsKt.dip(LL_search.getContext(), 4);
        layoutParams2D2.topMargin = DimensionsKt.dip(LL_search.getContext(), 12);
        txt_exclude.setLayoutParams(layoutParams2D2);

        // The SurfaceAccent style is applied through the wrapped context because it can only be
        // set when the view is created.
        EditText edit = $$Anko$Factories$AppcompatV7View.INSTANCE.getTINTED_EDIT_TEXT().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(LL_search), R.style.SurfaceAccent));
        // The id lets the exclusion text be found and read elsewhere.
        edit.setId(R.id.edit_advanced_toolbar_search);

        int textColor_int1 = ViewResources.getColor(edit, R.color.foregroundsOnNavigation);
        edit.setTextColor(textColor_int1);

        // The hint string is read through the view's own resources.
        edit.setHint(ViewResources.getString(edit, R.string.advanced_search_exclude_hint));

        int color = ViewResources.getColor(edit, R.color.foregroundsPlaceholder);
        edit.setHintTextColor(color);
        edit.setTextSize(16.0f);
        edit.setSingleLine(true);
        edit.setInputType(16385);
        edit.setImeOptions(6);

        AnkoInternals.INSTANCE.addView(LL_search, edit);

        // Added to LL after the toolbar, so the panel opens below it; 18 dp side margins and 12 dp
        // below are then applied.
        AnkoInternals.INSTANCE.addView(LL, LL_search);
        LinearLayout.LayoutParams layoutParams2D3 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams2D3.rightMargin = layoutParams2D3.leftMargin = DimensionsKt.dip(LL.getContext(), 18);
        layoutParams2D3.bottomMargin = DimensionsKt.dip(LL.getContext(), 12);
        LL_search.setLayoutParams(layoutParams2D3);

        // Adding LL to the AnkoContext makes it the component's root, and it is also returned from
        // createView.
        AnkoInternals.INSTANCE.addView(ui, LL);
        return LL;
    }
}
