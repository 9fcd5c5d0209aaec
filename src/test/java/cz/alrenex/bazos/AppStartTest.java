package cz.alrenex.bazos;

import static org.junit.Assert.assertNotNull;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appBuildsItsGraph() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(App.getAppComponent());
        assertNotNull(app);
    }
}
