package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;

import com.renberia.life.entity.NewsCategoryEntity;
import com.renberia.life.presenter.NewsCategoryPresenter;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.view.CategoryView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * E5: the news preference screen lists the news categories from news_category, as
 * NewsPreferenceActivity.initView asks for them (its layout activity_common_recyclerview is an
 * empty stand-in, so the screen's view is played by the test).
 */
@RunWith(RobolectricTestRunner.class)
public class NewsPreferenceActivityTest {

    private List<NewsCategoryEntity> shown;

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    @Test
    public void listsTheNewsCategories() {
        TestLogin.login("13800000013");
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CategoryView view = new CategoryView() {
            @Override public void showCategoryData(List<NewsCategoryEntity> r) { shown = r; }
            @Override public void updateCallback() { }
            @Override public Context getContext() { return host; }
        };
        new NewsCategoryPresenter(view).load(null);
        TestLogin.waitFor(() -> shown != null);
        assertNotNull("categories shown", shown);
        assertEquals(4, shown.size());
        assertEquals("要闻", shown.get(0).getLabel());
    }
}
