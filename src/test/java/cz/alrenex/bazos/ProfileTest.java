package cz.alrenex.bazos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.profile.ProfileFragment;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.screens.main.MainActivity;
import cz.alrenex.bazos.screens.main.MainTab;
import profile.edit.EditProfileFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** My profile, my ads and their archive, other users' profiles and ratings, editing my profile. */
public class ProfileTest extends AppTest {

    private static MainActivity openProfileTab() {
        graph().spInteractorProvider.get().setDefaultCountry(Country.CZ);
        MainActivity activity = startMainActivity();
        activity.layout.bottomBar.setCurrentItem(MainTab.PROFILE.ordinal());
        idle();
        return activity;
    }

    private static EditProfileFragment openEditProfile(MainActivity activity) {
        ((ProfileFragment) shown(activity)).layout.imgEdit.performClick();
        idle();
        return (EditProfileFragment) shown(activity);
    }

    /** The texts of the snackbars shown in the activity. */
    static List<String> snacks(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void aTooLongEmailShowsItsErrorAndAValidEditIsKeptAfterARestart() {
        MainActivity activity = openProfileTab();
        EditProfileFragment edit = openEditProfile(activity);
        edit.layout.emailInput.setText("a-very-long-address-of-more-than-fifty-letters@example.com");
        idle();
        edit.layout.saveButton.performClick();
        idle();
        assertTrue(snacks(activity).toString(), snacks(activity).contains(activity.getString(R.string.form_edit_error_email_toolong, 50)));
        assertTrue(shown(activity) instanceof EditProfileFragment);

        edit.layout.nameInput.setText("Jana");
        edit.layout.emailInput.setText("jana@example.com");
        idle();
        edit.layout.saveButton.performClick();
        idle();
        assertTrue(shown(activity) instanceof ProfileFragment);
        assertEquals("Jana", ((ProfileFragment) shown(activity)).layout.txtUserName.getText().toString());

        activity.finish();
        MainActivity restarted = openProfileTab();
        EditProfileFragment again = openEditProfile(restarted);
        assertEquals("Jana", again.layout.nameInput.getText().toString());
        assertEquals("jana@example.com", again.layout.emailInput.getText().toString());
    }
}
