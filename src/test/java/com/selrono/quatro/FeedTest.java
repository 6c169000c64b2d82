/*
 * Each test starts from openFeed, which signs in, opens home and waits for a first page of four
 * posts, and then drives the feed tab, the post detail screen or the publish screen under
 * Robolectric. Navigation is mostly checked through started intents, read by next, while openPost
 * and openPublish follow into the real activity. Local data such as comments, follows and
 * published posts is checked through the app's DAO session.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.RouteStandInActivity;
import com.greendao.gen.FocusDaoDao;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.selrono.quatro.activity.QDynamicActivity;
import com.selrono.quatro.activity.QGuideActivity;
import com.selrono.quatro.activity.QHomeActivity;
import com.selrono.quatro.activity.QOtherInfoActivity;
import com.selrono.quatro.activity.QPublishActivity;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.CommentDao;
import com.selrono.quatro.entity.CircleListRespone;
import com.selrono.quatro.fragment.DynamicFragment;
import com.selrono.quatro.fragment.MineFragment;
import com.selrono.quatro.mvp.circle.CircleView;
import com.selrono.quatro.view.Q_LoadMoreRecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import cn.stwkdi.R;

/** The feed tab, the post detail screen, publishing, and the list they rest on. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest extends TestSupport {

    /**
     * The two storage permissions the publish screen requests before opening the image picker, in
     * the order it asks for them.
     */
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Zero is PackageManager.PERMISSION_GRANTED, so both entries grant.
     */
    static final int[] GRANTED = {0, 0};

    /**
     * Kept so a test can pause and resume home to make it reload.
     */
    ActivityController<QHomeActivity> homeController;
    QHomeActivity home;

    /** Signs user 1001 in, opens home's feed tab and waits for the first page of posts. */
    DynamicFragment openFeed() {
        QGuideActivity guide = follow(signIn(1001), QGuideActivity.class);
        click(guide.findViewById(R.id.ll_start));
        // Home is built from the intent the guide started, so it gets the same extras a real
        // launch would.
        homeController = Robolectric.buildActivity(QHomeActivity.class, shadowOf(guide).getNextStartedActivity()).setup();
        home = homeController.get();
        click(home.findViewById(R.id.tv_tab_dynamic));
        DynamicFragment feed = (DynamicFragment) home.fragments[1];
        // Waits for both the data and the laid-out rows, since callers read getChildAt(0) right
        // after.
        waitUntil(() -> feed.items.size() == 4 && feed.rlv.getChildCount() > 0);
        return feed;
    }

    QDynamicActivity openPost(DynamicFragment feed, int position) {
        click(row(feed.rlv, position));
        // Followed from home because the detail screen is started by the feed fragment inside it.
        return follow(home, QDynamicActivity.class);
    }

    QPublishActivity openPublish() {
        click(openFeed().getView().findViewById(R.id.img_publish));
        return follow(home, QPublishActivity.class);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row at an adapter position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Scrolling first lets the list create a holder for an off-screen position; layout may
        // come later, hence the wait.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    Intent next() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Starts made from a non-activity context are recorded on the application, so it is
        // checked when home has none.
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Avatar and name of a post open the author's profile. */
    void assertOpensAuthor(View post, long userId) {
        // Both views must open the same profile; each click uses up one started intent.
        for (int id : new int[] {R.id.img_head, R.id.tv_name}) {
            click(post.findViewById(id));
            Intent other = next();
            assertEquals(QOtherInfoActivity.class.getName(), other.getComponent().getClassName());
            assertEquals(userId, ((UserVo) other.getSerializableExtra("user")).getUserId().longValue());
        }
    }

    int focusIcon(QDynamicActivity detail) {
        // Compares the drawable's source resource id, which is how the tests tell the follow icon
        // from the followed icon.
        return shadowOf(detail.img_focus.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void feedListsPostsLoadsMoreAndOpensThem() {
        DynamicFragment feed = openFeed();
        View row = feed.rlv.getChildAt(0);
        assertEquals("阿月", text(row, R.id.tv_name));
        assertEquals("今天发现一首超好听的歌", text(row, R.id.tv_content));
        assertEquals("2小时前", text(row, R.id.tv_time));

        // A huge scroll reaches the end and triggers one load-more, which adds the next four
        // posts.
        feed.rlv.scrollBy(0, 100000);
        waitUntil(() -> feed.items.size() == 8);
        // Position 4 is the first row of the second page.
        assertEquals("阿月", text(row(feed.rlv, 4), R.id.tv_name));

        row = row(feed.rlv, 0);
        click(row);
        Intent detail = next();
        assertEquals(QDynamicActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the whole post as a Serializable extra; id 1 belongs to the
        // first post.
        assertEquals(1, ((CircleListRespone) detail.getSerializableExtra("entity")).getCircleVo().getId());
        assertOpensAuthor(row, 1002);
        click(feed.getView().findViewById(R.id.img_publish));
        assertEquals(QPublishActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("夜跑打卡第十天", text(openPost(feed, 2).rlv.getChildAt(0), R.id.tv_content)); // text only
    }

    @Test
    public void loadsMoreOnceAtATimeAndOnlyWhileMoreMayCome() {
        DynamicFragment feed = openFeed();
        // The feed's own listener is kept and wrapped, so calls are counted while loading still
        // works.
        Q_LoadMoreRecycleView.AutoLoadMoreListener load = feed.rlv.loadMoreListener;
        int[] loads = {0};
        feed.rlv.setLoadMoreListener(() -> {
            loads[0]++;
            load.onLoadMore();
        });
        feed.rlv.scrollBy(0, 100000);
        // Scrolling up and then down again during the first load must not start a second one,
        // because loading stays set until the load is reported.
        feed.rlv.scrollBy(0, -50);
        feed.rlv.scrollBy(0, 100000);
        assertEquals(1, loads[0]);
        waitUntil(() -> feed.items.size() == 8);
        feed.rlv.scrollBy(0, 100000);
        // Once the feed has reported its page, loading is clear and the next end scroll counts
        // again.
        assertEquals(2, loads[0]);
        waitUntil(() -> feed.items.size() == 12);
        // Calling with false directly shows that hasMore alone blocks the listener, whatever the
        // server would return.
        feed.rlv.notifyLoadMoreSuccessful(false);
        feed.rlv.scrollBy(0, 100000);
        assertEquals(2, loads[0]);
    }

    @Test
    public void failedLoadLeavesListAsItWas() {
        DynamicFragment feed = openFeed();
        // The presenter's view is wrapped so the test learns when the failure has been delivered,
        // while the feed still handles it.
        CircleView view = feed.presenter.circleView;
        boolean[] failed = {false};
        feed.presenter.circleView = new CircleView() {
            public void getListSuccess(List<CircleListRespone> list) {
                view.getListSuccess(list);
            }

            public void getListFailed(String errMsg) {
                view.getListFailed(errMsg);
                failed[0] = true;
            }
        };
        // With the server stopped, the next load fails inside NetWorkRequest.send and comes back
        // as a -1 result.
        server.stop();
        feed.rlv.scrollBy(0, 100000);
        waitUntil(() -> failed[0]);
        // Still the first four rows; since the adapter here is the header wrapper, this count also
        // shows the feed has no header rows.
        assertEquals(4, feed.rlv.getAdapter().getItemCount());
        assertEquals("阿月", text(row(feed.rlv, 0), R.id.tv_name));
    }

    @Test
    public void detailShowsPostCommentsNewestFirstAndItsActions() {
        // Two comments for post 1 at times 1000 and 2000 and one for another post; the detail
        // should list only the first two, the newer one first.
        Q_BaseApplication.getInstance().getDaoSession().getCommentDao().insertInTx(new CommentDao(null, 1, "older", 1000),
                new CommentDao(null, 1, "newer", 2000), new CommentDao(null, 2, "other post", 3000));
        QDynamicActivity detail = openPost(openFeed(), 0);
        RecyclerView list = detail.rlv;
        // One row for the post itself plus its two comments.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("今天发现一首超好听的歌", text(list.getChildAt(0), R.id.tv_content));
        assertOpensAuthor(list.getChildAt(0), 1002);
        assertEquals("newer", text(row(list, 1), R.id.tv_content));
        assertEquals("older", text(row(list, 2), R.id.tv_content));

        click(detail.findViewById(R.id.ll_message));
        Intent chat = next();
        assertEquals("/chat/chat", chat.getStringExtra(RouteStandInActivity.EXTRA_ROUTE));
        assertEquals(1002L, chat.getLongExtra("toUserId", 0));
        assertEquals("im1002", chat.getStringExtra("toUserImId"));

        click(detail.findViewById(R.id.img_right));
        // The more menu is a popup window; its first item is the report action.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(((ViewGroup) menu).getChildAt(0));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followsAuthorOnceAndReplyNeedsText() {
        DynamicFragment feed = openFeed();
        FocusDaoDao focus = Q_BaseApplication.getInstance().getDaoSession().getFocusDao();
        QDynamicActivity detail = openPost(feed, 0);
        // The author of post 0 is not yet followed, so the plain follow icon shows.
        assertEquals(R.mipmap.icon_focus, focusIcon(detail));
        click(detail.findViewById(R.id.ll_focus));
        assertEquals(R.mipmap.icon_focused, focusIcon(detail));
        click(detail.findViewById(R.id.ll_focus));
        // A second tap shows the duplicate-follow toast and stores nothing new.
        assertEquals("不能重复关注同一人", ShadowToast.getTextOfLatestToast());
        assertEquals(1, focus.count());
        // Reopening reads the stored follow, so the icon stays in the followed state.
        detail = openPost(feed, 0);
        assertEquals(R.mipmap.icon_focused, focusIcon(detail));
        // Post 1 has a different author, so following there adds a second row.
        QDynamicActivity other = openPost(feed, 1);
        assertEquals(R.mipmap.icon_focus, focusIcon(other));
        click(other.findViewById(R.id.ll_focus));
        assertEquals(2, focus.count());

        click(detail.findViewById(R.id.ll_reply));
        // Sending empty text shows a toast and keeps the reply box open.
        click(detail.findViewById(R.id.img_send));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, detail.fl_comment.getVisibility());
        detail.edt_content.setText("好听");
        click(detail.findViewById(R.id.img_send));
        // A reply with text is accepted: the field clears and the box hides.
        assertEquals("回复正在审核中...", ShadowToast.getTextOfLatestToast());
        assertEquals("", detail.edt_content.getText().toString());
        assertEquals(View.GONE, detail.fl_comment.getVisibility());
    }

    @Test
    public void publishedPostShowsOnMineTab() throws Exception {
        QPublishActivity publish = openPublish();
        publish.edt_content.setText("新歌推荐");
        assertEquals("4/200", publish.tv_indicator.getText().toString());
        // 410 characters are cut down to the field's 200 limit.
        publish.edt_content.setText(new String(new char[410]).replace('\0', '歌'));
        assertEquals(200, publish.edt_content.getText().length());
        assertEquals("200/200", publish.tv_indicator.getText().toString());
        publish.edt_content.setText("新歌推荐");
        click(publish.img_photo);
        ShadowActivity.PermissionsRequest request = shadowOf(publish).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // The test delivers the grant result itself so that the screen goes on to start the
        // picker.
        publish.onRequestPermissionsResult(request.requestCode, STORAGE, GRANTED);
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());

        File image = File.createTempFile("picked", ".png");
        // A real 40 by 40 PNG file, so the screen can decode the picked Uri into a drawable.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", image);
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The image view starts with the gallery placeholder; the wait ends when the decoded image
        // replaces it.
        waitUntil(() -> publish.img_photo.getDrawable() != null
                && shadowOf(publish.img_photo.getDrawable()).getCreatedFromResId() != android.R.drawable.ic_menu_gallery);

        click(publish.findViewById(R.id.tv_commit));
        assertEquals("发布成功,审核成功后立即发布", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());
        // Pausing and resuming home makes it reload, so the new post can appear on the mine tab.
        homeController.pause().resume();
        click(home.findViewById(R.id.tv_tab_mine));
        MineFragment mine = (MineFragment) home.fragments[3];
        // The post count and the first row of the mine list both show the one new post.
        assertEquals("1", mine.tv_dynamic.getText().toString());
        assertEquals("新歌推荐", text(row(mine.rlv, 0), R.id.tv_content));
    }

    @Test
    public void commitNeedsTextThenImageAndPickerNeedsPermission() {
        QPublishActivity publish = openPublish();
        // Empty text is rejected first; the image check comes only once text is present.
        click(publish.findViewById(R.id.tv_commit));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        publish.edt_content.setText("只有文字");
        click(publish.findViewById(R.id.tv_commit));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        click(publish.img_photo);
        // The permission request itself goes out as an activity started for result with request
        // code 2.
        assertEquals(2, shadowOf(publish).getNextStartedActivityForResult().requestCode);
        // One of the two being denied is enough to refuse: a toast appears and no picker opens.
        publish.onRequestPermissionsResult(2, STORAGE, new int[] {0, -1});
        assertEquals("请开启权限", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult after = shadowOf(publish).getNextStartedActivityForResult();
        assertFalse(after != null && Intent.ACTION_GET_CONTENT.equals(after.intent.getAction()));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        click(publish.img_photo);
        // A cancelled picker result leaves no image, so commit is still refused.
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        click(publish.findViewById(R.id.tv_commit));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        // Nothing was saved to the local post store.
        assertEquals(0, Q_BaseApplication.getInstance().getDaoSession().getDynamicDao().count());
    }
}
