/*
 * Builds the app's standard toolbar with Anko and attaches it to the given parent. It applies
 * ToolbarTheme, the toolbar id, a background colour and back-button behaviour, then returns the
 * toolbar. The context argument is not read.
 */
package ads.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;

import androidx.appcompat.widget.Toolbar;

import cz.alrenex.bazos.R;

import app.library.AppExtensions;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.appcompat.v7.$$Anko$Factories$AppcompatV7ViewGroup;
import org.jetbrains.anko.appcompat.v7._Toolbar;
import org.jetbrains.anko.internals.AnkoInternals;

public final class DefaultToolbarFactory implements ToolbarFactory {


    @Override
    public Toolbar createToolbar(ViewManager parent, AnkoContext<? extends Object> context) {
        $$Anko$Factories$AppcompatV7ViewGroup factory = $$Anko$Factories$AppcompatV7ViewGroup.INSTANCE;
        Function1<Context, _Toolbar> toolbarView = $$Anko$Factories$AppcompatV7ViewGroup.INSTANCE.getTOOLBAR();
        // The parent's context is wrapped with ToolbarTheme when needed, so the toolbar is created
        // already themed.
        Context themedContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(parent), R.style.ToolbarTheme);
        View view = (View) ((Function1) toolbarView).invoke(themedContext);
        _Toolbar toolbar = (_Toolbar) view;
        // A fixed id lets other code find the toolbar as R.id.toolbar.
        toolbar.setId(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.backgroundsTopNavigation);
        AppExtensions.configureAsBackButton(toolbar);
        // The toolbar is attached to the parent before it is returned.
        AnkoInternals.addView(parent, view);
        return (Toolbar) view;
    }
}
