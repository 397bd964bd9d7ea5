package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renberia.life.R;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.entity.NewsEntity;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * E5: a news item of a chat news card (converted as MsgNewsExpand does) opens in
 * NewsDetailActivity the way the card's list opens it ("data" position, "data2" item, the list
 * as the player's list), shows its title, category and text, and its play button asks news_url
 * for the item's audio.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @Test
    public void opensTheNewsItemAndFetchesItsAudio() {
        TestLogin.login("13800000612");
        NewsEntity news = new Gson().fromJson("{id:'n1',title:'全国多地迎来降温天气',channel:'要闻',"
                + "content:'本周多地气温下降。',summary:'降温',publishTimeStamp:'1797696000000'}", NewsEntity.class);
        final List<MusicEntity> list = new ArrayList<>();
        list.add(news.changeMusic());
        NewsDetailActivity.setMusicEntities(list);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("data", 0)
                .putExtra("data2", (Serializable) list.get(0));
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();

        assertEquals("全国多地迎来降温天气", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals("要闻", ((TextView) activity.findViewById(R.id.category_name)).getText().toString());
        assertEquals("本周多地气温下降。", ((TextView) activity.findViewById(R.id.content_text)).getText().toString());

        activity.findViewById(R.id.play_img).performClick();
        TestLogin.waitFor(() -> MusicPlayer.getInstance().getCurrentMusic() != null
                && !TextUtils.isEmpty(MusicPlayer.getInstance().getCurrentMusic().getPath()));
        MusicEntity playing = MusicPlayer.getInstance().getCurrentMusic();
        assertEquals("n1", playing.getGlobalId());
        assertEquals("requests " + server.requests(), server.baseUrl() + "static/news/n1.html", playing.getPath());
    }
}
