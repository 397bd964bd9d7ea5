package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renberia.life.R;
import com.renberia.life.binding.CardRefreshRecyclerBinding;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.guide.NewbieGuideManager;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * News asked on the home gets the chat's news card (MsgNewsExpand); a tap on an item opens it in
 * NewsDetailActivity with its title, category and text, and its play button asks news_url for the item's audio; a second tap pauses it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsDetailActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    private static View ask(NewMainActivity home, String text, MsgEntity.ItemType type) {
        Screens.ask(home, text);
        return Screens.card(home, type.value);
    }

    @Test
    public void opensTheNewsItemAndFetchesItsAudio() {
        TestLogin.login("13800000612");
        NewbieGuideManager.Companion.getInstance().setGuideStep(3); // a returning user: the voice ball shows
        NewMainActivity home = Screens.home();
        ask(home, "明天北京到上海的机票", MsgEntity.ItemType.TICKET_FLIGHT); // a rich answer opens the chat panel
        View card = ask(home, "今天有什么新闻", MsgEntity.ItemType.NEWS);
        Screens.save(card, "card-news");
        // one header above the news, one footer with its hearts ending the card
        CardRefreshRecyclerBinding news = DataBindingUtil.getBinding(card);
        assertTrue(Screens.above(news.messageHeader.getRoot(), news.recyclerView) && Screens.above(news.recyclerView, news.messageFooter.getRoot()));
        assertEquals(card.getHeight(), news.messageFooter.getRoot().getBottom());
        assertTrue(news.messageFooter.attitudeView.findViewById(R.id.img_like).isShown());
        RecyclerView items = Screens.card(home, MsgEntity.ItemType.NEWS.value).findViewById(R.id.recyclerView); // as the list shows it now
        Screens.tap(items.getChildAt(0).findViewById(R.id.priceText));
        NewsDetailActivity activity = Screens.next(home, NewsDetailActivity.class);
        Screens.save(activity.getWindow().getDecorView(), "news-detail");

        assertEquals("全国多地迎来降温天气", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals("国内", ((TextView) activity.findViewById(R.id.category_name)).getText().toString());
        assertEquals("本周多地气温下降。", ((TextView) activity.findViewById(R.id.content_text)).getText().toString());

        Screens.tap(activity.findViewById(R.id.play_img));
        TestLogin.waitFor(() -> MusicPlayer.getInstance().getCurrentMusic() != null
                && !TextUtils.isEmpty(MusicPlayer.getInstance().getCurrentMusic().getPath()));
        MusicEntity playing = MusicPlayer.getInstance().getCurrentMusic();
        assertEquals("n1", playing.getGlobalId());
        assertEquals("requests " + server.requests(), server.baseUrl() + "static/news/n1.html", playing.getPath());

        // a second tap pauses it
        TestLogin.waitFor(() -> MusicPlayer.getInstance().isPlaying());
        Screens.tap(activity.findViewById(R.id.play_img));
        assertFalse(MusicPlayer.getInstance().isPlaying());
    }
}
