package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.renberia.life.R;
import com.renberia.life.media.MusicPlayManager;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLEncoder;

import stubserver.StubServer;

/** 我的收藏 from the profile centre lists the user's audio favourites (userFavorite/list), plays one on a tap, and the heart removes and adds it again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectActivityTest {
    private static final String PHONE = "13800002601";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    @Test
    public void listsPlaysAndUncollects() throws Exception {
        JsonArray favourites = server.list(PHONE, "favourites");
        String song = "{name:'稻香',artist:'周杰伦',albumName:'魔杰座',globalId:'s1',style:'流行',source:'WEB',url:'https://app.example/music/s1.mp3'}";
        favourites.add(new JsonParser().parse("{favoriteId:'f1',service:'AUDIO',serviceEntityId:'s1',createTime:1700000000000,serviceEntityDetail:'"
                + URLEncoder.encode(song, "UTF-8") + "'}"));
        favourites.add(new JsonParser().parse("{favoriteId:'f2',service:'FOOD',serviceEntityId:'r1',createTime:1700000000000,serviceEntityDetail:'"
                + URLEncoder.encode("{sid:'r1',name:'湘菜馆'}", "UTF-8") + "'}"));

        CollectActivity collect = ProfileCentre.tap(ProfileCentre.open().itemRow5.container);
        View screen = collect.getWindow().getDecorView();
        TestLogin.waitFor(() -> Screens.texts(screen).contains("稻香"));
        Screens.save(screen, "collect_list");
        assertFalse(Screens.texts(screen).contains("湘菜馆"));

        RecyclerView list = collect.findViewById(R.id.list_view);
        View row = Screens.laidOut(list).getChildAt(0);
        Screens.tap(row);
        assertEquals("稻香", MusicPlayManager.Companion.getInstance().getCurrentMusic().getName());

        Screens.tap(row.findViewById(R.id.collectImage));
        TestLogin.waitFor(() -> favourites.size() == 1);
        assertEquals("FOOD", str(favourites.get(0), "service"));
        Screens.tap(Screens.laidOut(list).getChildAt(0).findViewById(R.id.collectImage));
        TestLogin.waitFor(() -> favourites.size() == 2);
        assertEquals("s1", str(favourites.get(1), "serviceEntityId"));
    }

    private static String str(JsonElement item, String key) {
        return item.getAsJsonObject().get(key).getAsString();
    }
}
