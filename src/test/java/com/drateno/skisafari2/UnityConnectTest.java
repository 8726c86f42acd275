/*
 * Checks UnityConnect's replies and side effects on Robolectric. PaidDKPlatform replaces the Duoku
 * pay center so a test picks its answer, and RecordedMobclickAgent collects the values of Umeng
 * events. Before each test the launcher activity is launched through UnityConnectStart.launch and
 * replies are aimed at Shop.OnReply, so replies reads them back from the Unity log tag. Static
 * state outlives a test: the shadow fields, the Duoku adapter's instance and system properties.
 * The tests that rely on it clear the event list or the instance first, and they clear system
 * properties in finally.
 */
package com.drateno.skisafari2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.drateno.attach.channel.YgAttachChannelAdapterDuoku;
import com.drateno.attach.utils.Drateno4AttachUtils;
import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/**
 * instrumentedPackages makes Robolectric instrument the Duoku and Umeng packages, so the shadow
 * methods below take the place of theirs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { UnityConnectTest.PaidDKPlatform.class, UnityConnectTest.RecordedMobclickAgent.class },
		instrumentedPackages = { "com.duoku.platform.single", "com.umeng.analytics" })
public class UnityConnectTest {

	/** Lets a test choose the pay center's answer. */
	@Implements(DKPlatform.class)
	public static class PaidDKPlatform {
		static String answer;

		@Implementation
		protected void invokePayCenterActivity(Activity activity, GamePropsInfo props, Object a, Object b,
				Object c, Object d, IDKSDKCallBack listener) {
			// The pay center answers at once on the calling thread, so a reply is already logged
			// when pay returns and no idling is needed.
			listener.onResponse(answer);
		}
	}

	/** Records the events sent to Umeng. */
	@Implements(MobclickAgent.class)
	public static class RecordedMobclickAgent {
		/**
		 * The list is static and keeps events across tests, so the event test clears it first.
		 */
		static List<Map<String, String>> events = new ArrayList<Map<String, String>>();

		@Implementation
		protected static void onEvent(Context context, String eventId, Map<String, String> values) {
			events.add(values);
		}
	}

	private ActivityController<UnityConnect> controller;
	private UnityConnect activity;

	@Before
	public void launch() throws Exception {
		controller = UnityConnectStart.launch();
		activity = controller.get();
		// replies() strips this target from each logged message.
		activity.setName("Shop", "OnReply");
	}

	private static List<String> replies() {
		List<String> replies = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			// For example, "UnitySendMessage Shop.OnReply(pay_success)" becomes "pay_success".
			// Every ")" is removed, not only the last one.
			replies.add(item.msg.replace("UnitySendMessage Shop.OnReply(", "").replace(")", ""));
		}
		return replies;
	}

	private static List<String> logs(String tag) {
		List<String> logs = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			logs.add(item.msg);
		}
		return logs;
	}

	private static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling after the click runs the work it posted, so the listener's reply is logged before
		// the assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startReadsTheChannelAndInitsDuokuOnceForTheMainClassOnly() throws Exception {
		Field instance = YgAttachChannelAdapterDuoku.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// Clearing the adapter's singleton makes its first-time init observable in this test.
		instance.set(null, null);
		ShadowLog.clear();
		// A plain Activity takes the same onResume path, and the adapter must log nothing for it.
		Drateno4AttachUtils.onResume(Robolectric.buildActivity(Activity.class).setup().get());
		assertEquals(Collections.emptyList(), logs("YgAttachChannelAdapterDuoku"));

		controller = UnityConnectStart.launch();
		// The extra pause and resume must not init Duoku again: the adapter log holds exactly one
		// success line.
		controller.pause().resume();
		assertEquals("baidu01", controller.get().ChannelName);
		assertEquals(Collections.singletonList("duokuInit == Success"), logs("YgAttachChannelAdapterDuoku"));
		assertTrue(logs("DKPlatform").contains("init landscape=true mode=SDK_BASIC"));

		instance.set(null, null);
		// The package name matches no resources, so no channel config is found, and the adapter is
		// expected to init with landscape=false.
		final Context noConfig = new ContextWrapper(activity.getApplicationContext()) {
			@Override
			public String getPackageName() {
				return "no.such.package";
			}
		};
		YgAttachChannelAdapterDuoku.getInstance().onResume(new Activity() {
			@Override
			public Context getApplicationContext() {
				return noConfig;
			}
		});
		assertTrue(logs("DKPlatform").contains("init landscape=false mode=SDK_BASIC"));
	}

	@Test
	public void setNameLogsAnEmptyName() {
		activity.setName("", "OnReply");
		assertTrue(logs("UnityConnect").contains("_gameObjcetName or _methodName is null"));
	}

	@Test
	public void payRepliesFollowTheDuokuAnswer() {
		// Six pay calls expect only five replies, so one of these cases must stay silent. The last
		// answer puts unquoted text into the JSON, which makes it unparsable.
		activity.pay("no_such_product");
		for (String answer : new String[] { "3010", "3012", "3014", "3011", "not json" }) {
			PaidDKPlatform.answer = "{\"function_status_code\":" + answer + "}";
			activity.pay("coin_3000");
		}
		assertEquals(Arrays.asList("pay_fail", "pay_success", "pay_cancel", "pay_cancel", "pay_fail"),
				replies());
	}

	@Test
	public void exitDialogRepliesOnlyOnConfirm() {
		activity.showExitGame();
		press(AlertDialog.BUTTON_NEGATIVE);
		activity.showExitGame();
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Collections.singletonList("exit_game_true"), replies());
	}

	@Test
	public void duokuExitFinishesAndKillsWhenSwitchedOn() {
		// The online parameter DUOKU_EXITGAME, which OnlineConfig reads from system properties,
		// switches showExitGame to the Duoku exit. The test then expects the activity to finish
		// and the process to be killed with no dialog shown, and finally clears the property for
		// later tests.
		System.setProperty("DUOKU_EXITGAME", "on");
		try {
			activity.showExitGame();
		} finally {
			System.clearProperty("DUOKU_EXITGAME");
		}
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void activationCodeRefusedEmptyOrCancelled() {
		// " " trims to empty and is refused before any server call, while
		// ActivationCodeServer.redeem refuses "ABC123", so both give activation_fial.
		for (String code : new String[] { "ABC123", " " }) {
			activity.activationCode();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			((EditText) shadowOf(dialog).getView()).setText(code);
			press(AlertDialog.BUTTON_POSITIVE);
		}
		activity.activationCode();
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(Arrays.asList("activation_fial", "activation_fial", "activation_cancel"), replies());
	}

	@Test
	public void eventSendsTheLastKeyOrAnEmptyMap() {
		RecordedMobclickAgent.events.clear();
		// The expected {b=1} shows that each key is sent with the value "1" and only the last key
		// is kept; text that is not JSON sends an empty map.
		activity.EventUmeng("level", "{\"a\":5,\"b\":7}");
		activity.EventUmeng("level", "not json");
		assertEquals(Collections.singletonMap("b", "1"), RecordedMobclickAgent.events.get(0));
		assertEquals(Collections.emptyMap(), RecordedMobclickAgent.events.get(1));
	}

	@Test
	public void onlineConfigGivesTheSetValueOrEmpty() {
		// Setting the system property sets the online parameter; once it is unset, getOnLineConfig
		// gives "" rather than null.
		System.setProperty("SOME_SWITCH", "off");
		try {
			assertEquals("off", activity.getOnLineConfig("SOME_SWITCH"));
		} finally {
			System.clearProperty("SOME_SWITCH");
		}
		assertEquals("", activity.getOnLineConfig("SOME_SWITCH"));
	}

	@Test
	public void shareAndMoreGamesStartTheirIntents() {
		// The share text must be followed by a space and the share address, and the image path
		// becomes a file URI.
		activity.share("/sdcard/shot.png", "Beat my score");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Beat my score https://itunes.apple.com/"));
		assertEquals(Uri.parse("file:///sdcard/shot.png"), send.getParcelableExtra(Intent.EXTRA_STREAM));

		// The ACTION_VIEW intent matches what Drateno4GameCommunity.showMoreGamesPage starts with
		// the channel's configured address.
		activity.showMoreGame();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("https://game.baidu.com/"), view.getData());
	}

	@Test
	public void showDialogShowsTitleAndMessage() {
		activity.showDialog("Title", "Message");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Title", shadowOf(dialog).getTitle());
		assertEquals("Message", shadowOf(dialog).getMessage());
	}

	@Test
	public void channelRules() {
		// The launched channel has music on and more games and login off. These switches follow
		// the public ChannelName field, so changing it to cmcc, telecom3 or qihu360 flips them
		// without relaunching.
		assertEquals("true false false", activity.getIsMusic() + " " + activity.getIsShowMoreGame() + " "
				+ activity.ifShowLogin());
		activity.ChannelName = "cmcc";
		assertEquals("false true", activity.getIsMusic() + " " + activity.getIsShowMoreGame());
		activity.ChannelName = "telecom3";
		assertEquals("true", activity.getIsShowMoreGame());
		activity.ChannelName = "qihu360";
		assertEquals("true", activity.ifShowLogin());
	}

	@Test
	public void qihu360ResumeSendsTagsAndLoginReachesTheSdk() {
		activity.ChannelName = "qihu360";
		// With ChannelName qihu360, the resume sends fixed tags and an alias to the 360 SDK, then
		// ShowLogin logs a landscape login, in that order.
		controller.pause().resume();
		activity.ShowLogin();
		assertEquals(Arrays.asList("setTagsAndAlias tags=[体育, 跑酷, 休闲, 竞速, 搞笑] alias=明星游戏",
				"login landscape=true"), logs("Qihoo360Sdk"));
	}

	@Test
	public void configValuesComeFromTheBasicConfig() {
		// Both values are expected from the basic config of channel baidu01.
		assertEquals("false baidu01", activity.isUseOPPO() + " " + activity.getChannelCode());
	}
}
