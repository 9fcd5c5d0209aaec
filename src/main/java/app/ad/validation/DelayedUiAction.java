/*
 * A Runnable whose run performs one of two UI actions on the owning AddAdFragment, chosen by kind.
 * Kind 0 hides the input method; any other value asks the hosting MainActivity to show its bottom
 * bar.
 */
package app.ad.validation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cz.alrenex.bazos.screens.main.MainActivity;
import app.ui.BaseScreenFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedUiAction implements Runnable {
    public final int kind;
    public final AddAdFragment owner;

    public DelayedUiAction(AddAdFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
        
    @Override
    public final void run() {
        // Only 0 is matched explicitly, so every other kind takes the bottom-bar branch.
        switch (kind) {
            case 0: {
                BaseScreenFragment $this$post = owner;
                // A null owner fails here with an exception rather than later inside hideIme.
                Intrinsics.checkNotNullParameter($this$post, "this$0");
                $this$post.hideIme();
                return;
            }
            default: {
                Fragment $this$post = owner;
                Intrinsics.checkNotNullParameter($this$post, "this$0");
                FragmentActivity activity = $this$post.getActivity();
                // getActivity returns null when the fragment is detached, and another activity
                // type also yields null here; in both cases the bar call is skipped instead of
                // throwing.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.setBottomBarVisible(true);
                }
                return;
            }
        }
    }
}
