/*
 * Exercises the local chat screen reached through the /app/conversation route and the local
 * conversation list adapter. openChat builds the route with the partner and, for a known
 * conversation, its id, and stored reads through a session without an identity scope, so asserts
 * see the rows written rather than cached objects. The first test sends text, checks the
 * conversation row's name, last message and time, reopens the chat after adding rows, and uses the
 * report menu and back. The second covers the storage permission request, the picker and the image
 * bubble. The third drives the adapter with a hand-built list.
 */
package com.selrono.quatro;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.selrono.quatro.activity.QConversationActivity;
import com.selrono.quatro.activity.QGuideActivity;
import com.selrono.quatro.adapter.Q_ConversationListAdapter;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.ConversationDao;
import com.selrono.quatro.data.MessageListDao;
import com.selrono.quatro.entity.QConversationListEntity;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.dao.DaoSession;
import app.util.JsonUtil;
import cn.stwkdi.R;

/** The local chat (/app/conversation) and the local chat list adapter. */
@RunWith(RobolectricTestRunner.class)
public class LocalChatTest extends TestSupport {

    /**
     * The chat partner, user 1002, parsed from JSON and passed as the serializable "user" extra.
     */
    static final UserVo PARTNER = JsonUtil.fromJson("{\"userId\":1002,\"face\":\"f1002\",\"nick\":\"阿月\"}", UserVo.class);

    /** Opens the chat with 1002 through its route, with the extras "user" and "id" (when not 0). */
    static QConversationActivity openChat(Activity from, long id) {
        Postcard card = ARouter.getInstance().build("/app/conversation").withSerializable("user", PARTNER);
        // An id of 0 leaves the "id" extra out, which the tests use for a first chat; the activity
        // then exposes its id as conversationId.
        if (id != 0) {
            card.withLong("id", id);
        }
        card.navigation(from);
        return follow(from, QConversationActivity.class);
    }

    /** The database as stored, past the app session's entity cache. */
    static DaoSession stored() {
        // A new session on each call means every load reads the current row, not an object held
        // from an earlier call.
        return Q_BaseApplication.getInstance().daoMaster.newSession(IdentityScopeType.None);
    }

    static void send(QConversationActivity chat, String text) {
        // The text is set before the tap; an empty text only shows a prompt toast.
        chat.edt_content.setText(text);
        click(chat.findViewById(R.id.tv_send));
    }

    @Test
    public void chatSendsListsReportsAndCloses() {
        QConversationActivity chat = openChat(follow(signIn(1001), QGuideActivity.class), 0);
        send(chat, "");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        send(chat, "你好");
        // The message list row is keyed by the chat's conversationId and holds the partner's nick
        // and the last text.
        MessageListDao row = stored().getMessageListDao().load(chat.conversationId);
        assertEquals("阿月 你好", row.getToUserName() + " " + row.getLastMessage());
        // Sets the stored time to 1 so the next send can be seen moving it forward.
        row.setTime(1);
        stored().getMessageListDao().update(row);
        send(chat, "在吗");
        row = stored().getMessageListDao().load(chat.conversationId);
        assertEquals("在吗", row.getLastMessage());
        assertTrue(row.getTime() > 1);

        DaoSession db = Q_BaseApplication.getInstance().getDaoSession();
        // Rows added straight through the app's session: one sent to another user, 1003, and one
        // received from 1002.
        db.getConversationDao().insert(new ConversationDao(null, 1001L, 1003L, "给别人", (byte) 1));
        db.getConversationDao().insert(new ConversationDao(null, 1002L, 1001L, "收到的", (byte) 1));
        // Reopening with the existing id loads the history, and the first row shown is the first
        // text sent.
        QConversationActivity again = openChat(chat, chat.conversationId);
        assertEquals(2, again.adapter.getItemCount());
        assertEquals("你好", ((TextView) again.rlv.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        send(again, "第三句");
        // Sending in the reopened chat updates the same message list row instead of adding a
        // second one.
        assertEquals(1, stored().getMessageListDao().count());

        click(again.img_right);
        // The overflow menu is the latest popup window, and its first child is the report entry;
        // tapping it shows a toast and dismisses the menu.
        PopupWindow menu = shadowOf(again.getApplication()).getLatestPopupWindow();
        click(((ViewGroup) menu.getContentView()).getChildAt(0));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isShowing());
        click(again.findViewById(R.id.img_back));
        assertTrue(again.isFinishing());
    }

    @Test
    public void imageButtonAsksPermissionOpensPickerAndStoresImageBubble() {
        QConversationActivity chat = openChat(follow(signIn(1001), QGuideActivity.class), 0);
        // The image button first asks for both storage permissions, with request code 2.
        click(chat.findViewById(R.id.img_send));
        ShadowActivity.PermissionsRequest asked = shadowOf(chat).getLastRequestedPermission();
        assertEquals(2, asked.requestCode);
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        chat.onRequestPermissionsResult(2, asked.requestedPermissions, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertEquals("请开启权限", ShadowToast.getTextOfLatestToast());

        // Grants the permissions on the application shadow so later permission checks pass, then
        // replays the callback with both granted, which starts the content picker for a result.
        shadowOf(chat.getApplication()).grantPermissions(asked.requestedPermissions);
        chat.onRequestPermissionsResult(2, asked.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Feeds the picker's result back; the picked URI becomes the bubble's content with type 2,
        // and the conversation row's last message becomes the image label.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://img/7")));
        ConversationDao bubble = stored().getConversationDao().loadAll().get(0);
        assertEquals("content://img/7 2", bubble.getContentStr() + " " + bubble.getType());
        assertEquals("图片", stored().getMessageListDao().load(chat.conversationId).getLastMessage());
        // The bubble appears once the list lays out its single row, and the image view in it is
        // visible.
        waitUntil(() -> chat.rlv.getChildCount() == 1);
        assertEquals(View.VISIBLE, chat.rlv.getChildAt(0).findViewById(R.id.img_content).getVisibility());

        // With the permissions already granted, a second tap opens the picker straight away.
        click(chat.findViewById(R.id.img_send));
        assertNotNull(shadowOf(chat).getNextStartedActivityForResult());
    }

    /** The README's example: the fixed system row, then one row per conversation; a tap reports its index. */
    @Test
    public void conversationListAdapterReadmeExample() {
        // A bare activity hosts the RecyclerView, so the adapter is tested apart from the chat
        // screens.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        activity.setContentView(recyclerView);
        int[] tapped = {-1};

        Q_ConversationListAdapter adapter = new Q_ConversationListAdapter();
        adapter.context = activity;
        adapter.conversations = new ArrayList<>();
        QConversationListEntity row = new QConversationListEntity();
        row.setToUserName("阿月");
        row.setLastMessage("你好");
        row.setTime(1717200000000L);
        adapter.conversations.add(row);
        adapter.listener = index -> tapped[0] = index;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // One conversation gives two children: position 0 is the fixed system row, and each
        // conversation follows it.
        waitUntil(() -> recyclerView.getChildCount() == 2);

        assertEquals("系统消息", ((TextView) recyclerView.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("阿月", ((TextView) recyclerView.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        click(recyclerView.getChildAt(0));
        // Tapping the system row leaves tapped at -1, so the listener is not called for it.
        assertEquals(-1, tapped[0]);
        click(recyclerView.getChildAt(1));
        // A conversation row reports its index in conversations, which is its position minus 1:
        // position 1 gives 0.
        assertEquals(0, tapped[0]);
    }
}
