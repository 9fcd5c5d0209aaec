/*
 * A fragment-result listener for the main activity. It ignores the request key and the bundle. On
 * any result it passes ClearFocusAction to runOnMainThread, so focus is cleared from whichever
 * view in the activity holds it.
 */
package endpoint;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.helpers.ViewExtensionsKt;

import cz.alrenex.bazos.screens.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentResultHandler implements FragmentResultListener {
    public final MainActivity activity;

    public FragmentResultHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "$noName_1");
        ViewExtensionsKt.runOnMainThread(new ClearFocusAction(mainActivity));
    }
}
