package com.renberia.life.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renberia.life.binding.ProfileDetailBinding;
import com.renberia.life.ui.activity.UserCentreActivity;
import com.renberia.life.ui.fragment.UserCentreFragment;

import org.robolectric.Robolectric;

/** Opens the profile centre as the home's avatar does, and follows a tap on one of its entries to the screen it starts. */
public final class ProfileCentre {

    private ProfileCentre() {
    }

    public static ProfileDetailBinding open() {
        UserCentreActivity activity = Robolectric.buildActivity(UserCentreActivity.class).setup().get();
        return ((UserCentreFragment) activity.getSupportFragmentManager().getFragments().get(0)).getViewBinding();
    }

    /** Taps the view and returns the intent it started (null if none). */
    public static Intent tapFor(View view) {
        // starts from before the tap (an earlier screen's event reaching the centre) are not the tap's
        while (shadowOf((Activity) view.getContext()).getNextStartedActivity() != null) {
        }
        Screens.tap(view);
        return shadowOf((Activity) view.getContext()).getNextStartedActivity();
    }

    /** Taps the view and builds the screen it started, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T tap(View view) throws ClassNotFoundException {
        Intent next = tapFor(view);
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
