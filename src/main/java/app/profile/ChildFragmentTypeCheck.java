/*
 * Lifecycle callback that checks each fragment created in the FragmentManager it is registered
 * with and reports, through ErrorReporter, an IllegalStateException naming the fragment when it
 * does not implement ProfileChildFragment. Nothing is thrown, so creation goes on.
 */
package app.profile;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.common2.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;

public final class ChildFragmentTypeCheck extends FragmentManager.FragmentLifecycleCallbacks {

	@Override
	public void onFragmentCreated(FragmentManager fm, Fragment fragment, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(fm, "fm");
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		if (!(fragment instanceof ProfileChildFragment)) {
			String fragmentName = fragment.getClass().getSimpleName();
			String interfaceName = ProfileChildFragment.class.getSimpleName();
			ErrorReporter.reportFailure(new IllegalStateException("Child fragment " + fragmentName + " does not implement " + interfaceName));
		}

	}
}
