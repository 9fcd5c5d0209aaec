/*
 * Shows the root view of a StyleGuideScreen as the activity's whole content, after the base
 * onCreate has run.
 */
package cz.alrenex.bazos.screens.uikitsamples;

import android.os.Bundle;

import app.presenter.LifecycleActivity;
import app.showcase.StyleGuideScreen;

public final class UiKitSamplesActivity extends LifecycleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(new StyleGuideScreen(this).getRoot());
    }
}
