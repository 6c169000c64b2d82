/*
 * Covers screens reached from the home and mine tabs: another user's profile, the other user's
 * listening screen, the user's own song list and song picker, and the listeners list. Screens are
 * opened through ARouter routes or taps, and their started intents are built into real activities
 * with open() and started(). Playback checks read the application's single MediaPlayer through its
 * Robolectric shadow. The songs kept in SongPrefs are the state shared between the picker, the
 * song list and the player.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.launcher.RouteStandInActivity;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.selrono.quatro.activity.QAddSongActivity;
import com.selrono.quatro.activity.QHomeActivity;
import com.selrono.quatro.activity.QListenActivity;
import com.selrono.quatro.activity.QMySongActivity;
import com.selrono.quatro.activity.QOtherInfoActivity;
import com.selrono.quatro.activity.QOtherListenActivity;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.entity.QFocusEntity;
import com.selrono.quatro.entity.QSongEntity;
import com.selrono.quatro.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import java.util.Arrays;
import java.util.List;

import app.util.JsonUtil;
import app.util.MediaHelper;
import app.util.SongPrefs;
import app.util.UserPrefs;
import cn.stwkdi.R;

/** Screens reached from the home and mine tabs: another user's profile and listening, songs, listeners. */
@RunWith(RobolectricTestRunner.class)
public class SongScreensTest extends TestSupport {

    /**
     * Loaded once per class. Expected song names and row counts are taken from this same list.
     */
    static final List<QSongEntity> CATALOGUE = MediaHelper.getSongList();

    /** A user as the server sends it; ids above 127 are never the same boxed Long twice. */
    static UserVo user(long id) {
        // Sex 2 yields the pink label checked below, and an imId of "im" plus the id becomes the
        // chat extra toUserImId = im1002.
        return JsonUtil.fromJson("{\"userId\":" + id + ",\"face\":\"f\",\"nick\":\"阿月\",\"imId\":\"im" + id
                + "\",\"sex\":2,\"sing\":\"今天也要开心\"}", UserVo.class);
    }

    /** Opens the route from the given screen, with the "user" extra if given, and starts the screen opened. */
    static <T extends Activity> ActivityController<T> open(Activity from, String path, UserVo user, Class<T> type) {
        Postcard card = ARouter.getInstance().build(path);
        (user == null ? card : card.withSerializable("user", user)).navigation(from);
        return started(from, type);
    }

    static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        // Unlike follow, this reads only the given activity's queue and returns the controller, so
        // callers can pause and resume the screen later.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Taps the first item of the popup menu shown last. */
    static void tapMenu() {
        click(((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView()).getChildAt(0));
    }

    static int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void otherInfoShowsProfileFollowsReportsAndMessages() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare Activity acts as host so the profile opens without going through the home screen.
        QOtherInfoActivity info = open(host, "/app/otherinfo", user(1002), QOtherInfoActivity.class).get();
        assertEquals("阿月", info.tv_name.getText().toString());
        assertEquals("今天也要开心", info.tv_sign.getText().toString());
        // The song name only has to belong to the catalogue, not be one particular song.
        assertTrue(CATALOGUE.stream().anyMatch(s -> s.getName().equals(info.tv_song_name.getText().toString())));
        waitUntil(() -> info.img_sex.getDrawable() instanceof BitmapDrawable);
        Bitmap label = ((BitmapDrawable) info.img_sex.getDrawable()).getBitmap();
        assertEquals(0xFFEC407A, label.getPixel(label.getWidth() / 2, label.getHeight() / 2)); // female pink

        // Following switches both the label and the button's background resource.
        click(info.tv_focus);
        assertEquals("取关", info.tv_focus.getText().toString());
        assertEquals(R.drawable.btn_unenable, shadowOf(info.tv_focus.getBackground()).getCreatedFromResId());
        // A new screen for an equal but separate UserVo must still show the follow state, so the
        // kept follow is matched by value.
        QOtherInfoActivity again = open(host, "/app/otherinfo", user(1002), QOtherInfoActivity.class).get();
        assertEquals("取关", again.tv_focus.getText().toString());
        click(again.tv_focus);
        assertEquals("关注", again.tv_focus.getText().toString());
        assertEquals(R.drawable.bg_cancellation, shadowOf(again.tv_focus.getBackground()).getCreatedFromResId());

        // The first item of the right-hand menu sends a report.
        click(info.img_right);
        tapMenu();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());

        click(info.findViewById(R.id.tv_message));
        RouteStandInActivity chat = follow(host, RouteStandInActivity.class);
        assertEquals("/chat/chat\ntoUserId = 1002\ntoUserImId = im1002\ntoUserName = 阿月",
                chat.textView.getText().toString());
    }

    @Test
    public void otherListenFollowsLikesAndPausesTheSharedPlayer() {
        QHomeActivity home = HomeTabTest.openHome();
        HomeFragment fragment = HomeTabTest.pair(home);
        click(fragment.img_music_box);
        // The music box on the home tab opens the other user's listening screen.
        QOtherListenActivity listen = started(home, QOtherListenActivity.class).get();
        click(listen.img_focus);
        assertEquals(R.mipmap.icon_focused, resId(listen.img_focus));
        click(fragment.img_music_box);
        // Reopening the screen shows the follow that was kept.
        listen = started(home, QOtherListenActivity.class).get();
        assertEquals(R.mipmap.icon_focused, resId(listen.img_focus));
        click(listen.img_focus);
        assertEquals(R.mipmap.icon_focus, resId(listen.img_focus));

        click(listen.findViewById(R.id.img_fabulous));
        assertEquals("给Ta点了一个赞", ShadowToast.getTextOfLatestToast());

        ShadowMediaPlayer player = shadowOf(Q_BaseApplication.getInstance().getMediaPlayer());
        // EMULATE makes the shadow player act like a real one on calls in invalid states, so the
        // assertions see the player's true state changes.
        player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // The pause and play button acts on the application's shared player, not on a player owned
        // by the screen.
        click(listen.img_status);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        assertEquals(R.mipmap.icon_play, resId(listen.img_status));
        click(listen.img_status);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(R.mipmap.icon_pause, resId(listen.img_status));
    }

    @Test
    public void addSongAppearsInMySongsOnReturn() {
        QHomeActivity home = HomeTabTest.openHome();
        ActivityController<QMySongActivity> mySong = open(home, "/app/mysong", null, QMySongActivity.class);
        // Nothing is kept at first, so the list starts empty.
        assertEquals(0, mySong.get().songList.size());

        click(mySong.get().img_right);
        QAddSongActivity add = started(mySong.get(), QAddSongActivity.class).get();
        RecyclerView rows = add.findViewById(R.id.rlv);
        assertEquals(CATALOGUE.size(), rows.getAdapter().getItemCount());
        // Tapping row 1 adds that catalogue song and closes the picker immediately.
        click(rows.getChildAt(1));
        assertTrue(add.isFinishing());

        // The list reloads from preferences on resume, so the new song appears only after this
        // step.
        mySong.pause().resume();
        assertEquals(1, mySong.get().songList.size());
        assertEquals(CATALOGUE.get(1).getName(), mySong.get().songList.get(0).getName());
    }

    @Test
    public void mySongPlaysATappedSongAndDeletesForGood() {
        QHomeActivity home = HomeTabTest.openHome();
        // a kept link with nothing after the id, on a slow stream
        QSongEntity bare = JsonUtil.fromJson("{\"name\":\"晚安\",\"songUrl\":\"http://127.0.0.1:8480/song/1007\"}", QSongEntity.class);
        // Registering this source with a 3000 ms preparation delay lets the shadow player accept
        // the link, which the app turns into this URL.
        DataSource bareMedia = DataSource.toDataSource("http://music.163.com/song/media/outer/url?id=1007.mp3");
        ShadowMediaPlayer.addMediaInfo(bareMedia, new ShadowMediaPlayer.MediaInfo(180000, 3000));
        // The three kept songs are catalogue items 2 and 4 followed by the bare link, which is the
        // order the rows appear in.
        SongPrefs.setSongData(JsonUtil.toJson(Arrays.asList(CATALOGUE.get(2), CATALOGUE.get(4), bare)));
        QMySongActivity mySong = open(home, "/app/mysong", null, QMySongActivity.class).get();
        assertEquals(3, mySong.rlv.getChildCount());

        click(mySong.rlv.getChildAt(1));
        ShadowMediaPlayer player = shadowOf(Q_BaseApplication.getInstance().getMediaPlayer());
        // Tapping row 1 plays catalogue item 4 at once and records its name as the current song.
        assertEquals(HomeTabTest.media(CATALOGUE.get(4)), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(CATALOGUE.get(4).getName(), UserPrefs.getSongName());

        long tapped = SystemClock.uptimeMillis();
        click(mySong.rlv.getChildAt(2));
        assertEquals(tapped, SystemClock.uptimeMillis()); // the tap does not wait for the stream
        assertEquals(bareMedia, player.getDataSource());
        // The player reaches STARTED only after 3 seconds of main-looper time, matching the
        // registered preparation delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        // The first row's menu deletes catalogue item 2, and a freshly opened screen shows the
        // deletion was saved.
        click(mySong.rlv.getChildAt(0).findViewById(R.id.img_more));
        tapMenu();
        QMySongActivity reloaded = open(home, "/app/mysong", null, QMySongActivity.class).get();
        assertEquals(2, reloaded.songList.size());
        assertEquals(CATALOGUE.get(4).getName(), reloaded.songList.get(0).getName());
    }

    @Test
    public void listenersListOpensOtherInfoAndNoneKeptShowsNoRows() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The same postcard is reused for both navigations, and its "num" of 12 does not create
        // rows.
        Postcard fromMine = ARouter.getInstance().build("/app/listen").withInt("num", 12);
        fromMine.navigation(host);
        // With no listener list kept, the screen shows no rows whatever count it was passed.
        assertEquals(0, started(host, QListenActivity.class).get().focusList.size());

        // Nothing in the app writes listeners: the test keeps a list in the preference SongPrefs reads.
        QFocusEntity row = new QFocusEntity("f", "晴天", 1004L, (byte) 1, JsonUtil.toJson(user(1004)));
        // commit() writes synchronously, so the screen opened next already reads the list.
        RuntimeEnvironment.getApplication().getSharedPreferences("quatro_prefs", Context.MODE_PRIVATE).edit()
                .putString("song_listen", JsonUtil.toJson(Arrays.asList(row))).commit();
        fromMine.navigation(host);
        QListenActivity listen = started(host, QListenActivity.class).get();
        assertEquals(1, listen.rlv.getChildCount());
        click(listen.rlv.getChildAt(0));
        QOtherInfoActivity info = started(listen, QOtherInfoActivity.class).get();
        // Tapping a listener row passes that row's user to the profile screen.
        assertEquals(1004L, info.userVo.getUserId().longValue());
    }
}
