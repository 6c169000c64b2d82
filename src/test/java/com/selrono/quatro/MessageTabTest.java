/*
 * Drives the messages tab of the home activity over TIMManager. deliver wraps a JSON message in a
 * custom element and hands it to TIMManager for a peer, rows idles the main looper and reads each
 * list row as its visible texts, and chat reads the screen that a row tap opens. openMessages sets
 * home, and chat follows from it. The tests cover listing, ordering, unread counts and the red
 * dot, a failing user lookup, and the admin command that starts a freeze check; freeze checks are
 * counted through log lines.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.RouteStandInActivity;
import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.selrono.quatro.activity.QGuideActivity;
import com.selrono.quatro.activity.QHomeActivity;
import com.selrono.quatro.fragment.MessageFragment;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.stwkdi.R;
import lib.core.base.util.AppDataManager;

/**
 * The messages tab over the IM stand-in. TIMManager keeps conversations and listeners for the whole
 * sandbox, so each test uses its own peers; the first test (by name) also sees the tab before any
 * conversation exists.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MessageTabTest extends TestSupport {

    /**
     * Set by openMessages for the current test; chat follows the activity started from it.
     */
    private QHomeActivity home;

    @Test
    public void a_deliveredMessagesAreListedAndTapOpensChat() {
        MessageFragment messages = openMessages(1001);
        // With no conversation yet, the list holds a single placeholder row.
        assertEquals(List.of("暂无消息"), rows(messages));

        // A message with no custom element is delivered first and never appears in the rows below.
        TIMManager.getInstance().deliver("im1006", new TIMMessage());
        deliver("im1002", false, 1, 1, "在吗", 1002, "阿月", 1001, "小林");
        deliver("im1002", false, 1, 1, "一起听歌", 1002, "阿月", 1001, "小林");
        deliver("im1005", true, 1, 1, "明天见", 1001, "小林", 1005, "北风");
        deliver("im1004", false, 1, 1, "hi", 1004, "晴天", 1001, "小林");
        // Rows run newest first; received ones show an unread count, 2 for the two from 1002,
        // while the self-sent one to 1005 shows none.
        assertEquals(List.of("晴天|hi|1", "北风|明天见", "阿月|一起听歌|2"), rows(messages));
        // The tab's red dot shows while any conversation has unread messages.
        assertEquals(View.VISIBLE, home.messageRed.getVisibility());

        // Tapping the 1002 row clears only its count and opens the chat; the dot stays because
        // 1004 is still unread.
        click(messages.msgRcv.getChildAt(2));
        assertEquals(List.of("晴天|hi|1", "北风|明天见", "阿月|一起听歌"), rows(messages));
        assertEquals(View.VISIBLE, home.messageRed.getVisibility());
        // The chat route is /chat/chat with the peer's user id, IM id and nick as extras.
        assertEquals("/chat/chat\ntoUserId = 1002\ntoUserImId = im1002\ntoUserName = 阿月", chat());

        click(messages.msgRcv.getChildAt(0));
        // Clearing the last unread conversation hides the dot.
        assertEquals(View.GONE, home.messageRed.getVisibility());
        assertEquals("/chat/chat\ntoUserId = 1004\ntoUserImId = im1004\ntoUserName = 晴天", chat());
    }

    @Test
    public void b_failedUserDetailShowsItsMessage() {
        MessageFragment messages = openMessages(1001);
        deliver("im9999", false, 1, 1, "还记得我吗", 9999, "旧号", 1001, "小林");
        assertEquals("旧号|还记得我吗|1", rows(messages).get(0));

        // User 9999's detail lookup fails with a toast; the count is still cleared and no screen
        // is started.
        click(messages.msgRcv.getChildAt(0));
        waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("旧号|还记得我吗", rows(messages).get(0));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void c_needUserUpdateCommandChecksFreeze() {
        // 1003 is frozen on the server and signs in frozen: the check finds nothing new
        MessageFragment messages = openMessages(1003);
        // messageType 2 with contentType 2 from admin is a command: it starts a freeze check and
        // is not listed.
        deliver("admin", false, 2, 2, "", 1, "系统", 1003, "大树");
        awaitFreezeChecks();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(String.join(",", rows(messages)).contains("系统"));

        // frozen since signing in: the next command shows the freeze hint
        AppDataManager.getLoginData().freeze = false;
        deliver("admin", false, 2, 2, "", 1, "系统", 1003, "大树");
        awaitFreezeChecks();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FreezeDlg && dialog.isShowing());
        assertEquals(AppDataManager.getInitData().getConfigVo().getFreezeHint(),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // a chat after the command: the conversation is listed again and no check follows
        int checks = freezeAnswers();
        deliver("admin", false, 1, 1, "欢迎", 1, "系统", 1003, "大树");
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals("系统|欢迎|3", rows(messages).get(0));
        assertEquals(checks, freezeAnswers());
    }

    private MessageFragment openMessages(long userId) {
        QGuideActivity guide = follow(signIn(userId), QGuideActivity.class);
        click(guide.findViewById(R.id.ll_start));
        home = follow(guide, QHomeActivity.class);
        click(home.findViewById(R.id.tv_tab_message));
        // The messages tab's fragment sits at index 2 of the home activity's fragments.
        return (MessageFragment) home.fragments[2];
    }

    /** The IM server delivers a MyMessage from one user to the other in the conversation with peer. */
    private static void deliver(String peer, boolean self, int messageType, int contentType, String content,
                                long fromId, String fromNick, long toId, String toNick) {
        // The JSON is built without escaping, so content and nicks must not contain quotes or
        // backslashes; chatUser is the sender and toUser the receiver.
        String json = "{\"messageType\":" + messageType + ",\"contentType\":" + contentType + ",\"content\":\"" + content
                + "\",\"chatUser\":{\"userId\":" + fromId + ",\"nick\":\"" + fromNick + "\"},\"toUser\":{\"userId\":"
                + toId + ",\"nick\":\"" + toNick + "\"}}";
        TIMCustomElem elem = new TIMCustomElem();
        // The JSON travels as UTF-8 bytes in a custom element, and setSelf marks the message as
        // sent by the signed-in user.
        elem.setData(json.getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        msg.setSelf(self);
        TIMManager.getInstance().deliver(peer, msg);
    }

    /** The list as shown: per row its visible texts joined by "|". */
    private static List<String> rows(MessageFragment messages) {
        // Idling first runs pending main-thread work, so the rows reflect every delivery and tap
        // so far.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < messages.msgRcv.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(messages.msgRcv.getChildAt(i), texts);
            rows.add(String.join("|", texts));
        }
        return rows;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that isn't VISIBLE is skipped with all its children, so hidden counts and labels
        // are left out; texts come in depth-first layout order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Waits for the chat screen the tap opens and returns what it shows. */
    private String chat() {
        // Waits for a queued activity first, because the route may start it after the tap returns.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(home, RouteStandInActivity.class).textView.getText().toString();
    }

    /** Waits until a freeze check answered and none for a while (none may land in a later test). */
    private static void awaitFreezeChecks() {
        // Needs at least one new answer, then repeats 300 ms wall-clock waits until a whole wait
        // passes with no new answer; for example, with before at 0 an answer makes the count 1,
        // seen goes from 0 to 1, and the loop ends after the next quiet 300 ms.
        int before = freezeAnswers();
        waitUntil(() -> freezeAnswers() > before);
        for (int seen = 0; seen != freezeAnswers(); ) {
            seen = freezeAnswers();
            long end = System.currentTimeMillis() + 300;
            waitUntil(() -> System.currentTimeMillis() > end);
        }
    }

    private static int freezeAnswers() {
        int answers = 0;
        // Counts answers as log lines under the quatro tag that start with freezeSucc:; ShadowLog
        // keeps them for the whole test, so the count only grows.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("quatro")) {
            if (item.msg.startsWith("freezeSucc:")) answers++;
        }
        return answers;
    }
}
