package com.renberia.life.ui.activity.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renberia.life.R;
import com.renberia.life.binding.FilmItemBinding;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * E2: the film list, opened as the chat's film card opens it ("data" query token, "mode" cinema
 * name), shows the films of get_more_films; a film on sale asks for it ("我想看…") and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class MoviesListActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @Test
    public void listsTheFilmsAndAsksForTheChosenOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoviesListActivity.class)
                .putExtra("data", "d1")
                .putExtra("mode", "万达影城(CBD店)");
        MoviesListActivity screen = Robolectric.buildActivity(MoviesListActivity.class, intent).setup().get();
        final RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestLogin.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(server.data().getAsJsonArray("films").size(), list.getAdapter().getItemCount());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        FilmItemBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("流浪地球", first.titleText.getText().toString());
        assertEquals("在映", first.statusText.getText().toString());

        list.getChildAt(0).performClick();
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.actionButton).performClick();
        TestLogin.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }
}
