/*
 * Builds the ads list toolbar as a search-style toolbar through ToolbarFactoryHelper, passing it a
 * shared configurator that runs on the new toolbar. The configurator turns the navigation icon
 * into a back button. It also sets the toolbar's start content inset next to the navigation icon
 * to a pixel size obtained from DimensionUtils.
 */
package ads.search;

import android.content.Context;
import android.view.ViewManager;

import androidx.appcompat.widget.Toolbar;

import ads.ui.ToolbarFactory;
import app.library.AppExtensions;
import dimensions.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AnkoContext;
import ui.advancedsearch.ToolbarFactoryHelper;

public final class SearchToolbarFactory implements ToolbarFactory {

    @Override
    public Toolbar createToolbar(ViewManager viewGroup, AnkoContext<? extends Object> anko) {
        return ToolbarFactoryHelper.createFakeSearchToolbar(
                viewGroup,
                anko,
                ToolbarConfigurator.INSTANCE
        );
    }

    public static final class ToolbarConfigurator extends Lambda implements Function1 {
        /**
         * The configurator keeps no state, so one shared instance serves every toolbar.
         */
        public static final ToolbarConfigurator INSTANCE = new ToolbarConfigurator();

        public ToolbarConfigurator() {
            super(1);
        }

        @Override
        public Object invoke(Object toolbar) {
            invoke((Toolbar) toolbar);
            return Unit.INSTANCE;
        }

        public final void invoke(Toolbar $this$fakeSearchToolbar) {
            AppExtensions.configureAsBackButton($this$fakeSearchToolbar);
            Context context = $this$fakeSearchToolbar.getContext();
            $this$fakeSearchToolbar.setContentInsetStartWithNavigation(DimensionUtils.getDimensionPixel(context, 0));
        }
    }
}
