/*
 * Immutable pair of a tab title and a factory that builds the tab's fragment, with value equality
 * over both fields.
 */
package tabs;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TabDefinition {

    public final String tabTitle;

    public final Function0<Fragment> createFragment;

    public TabDefinition(String tabTitle, Function0<? extends Fragment> createFragment) {
        this.tabTitle = tabTitle;
        this.createFragment = (Function0<Fragment>) createFragment;
    }

    @Override
    public boolean equals(Object other) {
        // Two definitions are equal only when both their titles and their factory objects are
        // equal, as each factory's own equals decides.
        return this == other || (other instanceof TabDefinition) && Intrinsics.areEqual(tabTitle, ((TabDefinition) other).tabTitle) && Intrinsics.areEqual(createFragment, ((TabDefinition) other).createFragment);
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here. For example, the title "A" (hash 65) contributes 2015
        // before the factory's hash is added.
        return (tabTitle.hashCode() * 31) + createFragment.hashCode();
    }

    @Override
    public String toString() {
        return "TabDefinition(tabTitle=" + tabTitle + ", createFragment=" + createFragment + ')';
    }

}
