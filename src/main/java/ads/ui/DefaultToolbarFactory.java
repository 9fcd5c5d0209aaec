package ads.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;

import androidx.appcompat.widget.Toolbar;

import cz.alrenex.bazos.R;

import app.toolbar.ToolbarDecorator;
import ff.b_2;
import ff.b_2$a;
import ff.c_2;
import jf.a_2;
import kotlin.jvm.functions.Function1;

public final class DefaultToolbarFactory implements ToolbarFactory {


    @Override
    public Toolbar createToolbar(ViewManager parent, ef.e_2<? extends Object> context) {
        b_2 factory = b_2.b;
        Function1<Context, c_2> toolbarView = b_2.a_5;
        Context themedContext = a_2.f(a_2.c(parent), R.style.ToolbarTheme);
        View view = (View) ((b_2$a) toolbarView).invoke(themedContext);
        c_2 toolbar = (c_2) view;
        // The fixed id lets the toolbar be looked up by R.id.toolbar.
        toolbar.setId(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.backgroundsTopNavigation);
        ToolbarDecorator.decorate(toolbar);
        a_2.b(parent, view);
        // The view from the factory must be a Toolbar, or this cast throws ClassCastException.
        return (Toolbar) view;
    }
}
