/*
 * Drives the launched activity step by step for manual trials. Each step runs on the activity or
 * on the latest dialog. The main looper is then idled so posted work finishes, and report prints
 * any newly shown dialog and every started intent. UnityConnectTest reuses launch, so both start
 * from the same launcher activity.
 */
package com.drateno.skisafari2;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, doing the host's part: launches the manifest's launcher activity as Android would, then
 * takes the steps of the system property "calls", separated by ";":
 * "method arg arg" calls a UnityConnect method, "Field=value" sets a public field, "resume" pauses and
 * resumes, "type text" types into the shown dialog's field, "press positive|negative" presses its button.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityConnectStart {

	/**
	 * The dialog already printed. getLatestAlertDialog keeps returning the same dialog after later
	 * steps, and this field stops it being printed again.
	 */
	private AlertDialog shown;

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		ActivityController<UnityConnect> controller = launch();
		UnityConnect activity = controller.get();
		// With no calls property only launch and teardown run, and empty pieces left by stray or
		// trailing semicolons are skipped.
		for (String step : System.getProperty("calls", "").split(";")) {
			step = step.trim();
			if (step.isEmpty()) {
				continue;
			}
			System.out.println("> " + step);
			// Because words split on runs of spaces, arguments cannot hold spaces; type takes its
			// text from the raw step instead.
			String[] words = step.split(" +");
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// A single word holding "=" sets a field, as in ChannelName=cmcc. A boolean field gets
			// Boolean.valueOf(value), so any value other than "true" in any case gives false, and
			// every other field gets the string.
			if (words.length == 1 && step.contains("=")) {
				Field field = UnityConnect.class.getField(step.substring(0, step.indexOf('=')));
				String value = step.substring(step.indexOf('=') + 1);
				field.set(activity, field.getType() == boolean.class ? (Object) Boolean.valueOf(value) : value);
			} else if (words[0].equals("resume")) {
				// Pausing and then resuming runs the activity's onResume again, which is where the
				// channel SDK hooks act.
				controller.pause().resume();
			} else if (words[0].equals("type")) {
				((EditText) shadowOf(dialog).getView()).setText(step.substring(5).trim());
			} else if (words[0].equals("press")) {
				// Any second word other than "positive" presses the negative button.
				dialog.getButton(words[1].equals("positive") ? AlertDialog.BUTTON_POSITIVE
						: AlertDialog.BUTTON_NEGATIVE).performClick();
			} else {
				// Any other step is a method call, and every argument is passed as a string.
				call(activity, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
			// Idling runs what the step posted to the main thread, such as click handlers, before
			// anything is reported.
			shadowOf(Looper.getMainLooper()).idle();
			report(activity);
		}
		// Tears the activity down in lifecycle order so its onPause and onDestroy hooks run.
		controller.pause().stop().destroy();
	}

	/** Launches the manifest's launcher activity of this package. */
	@SuppressWarnings("unchecked")
	static ActivityController<UnityConnect> launch() throws ClassNotFoundException {
		// The launcher is resolved through the package manager, as a home screen would, so the
		// manifest decides which activity runs.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<?> activity = Class.forName(launcher.getComponent().getClassName());
		// setup takes the activity through create, start, resume and visible.
		return Robolectric.buildActivity((Class<UnityConnect>) activity, launcher).setup();
	}

	private static void call(UnityConnect activity, String name, String[] args) throws Exception {
		// The first declared method with a matching name and argument count is used, so overloads
		// that differ only by parameter type are not told apart.
		for (Method method : UnityConnect.class.getDeclaredMethods()) {
			if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
				method.setAccessible(true);
				Object result = method.invoke(activity, (Object[]) args);
				if (method.getReturnType() != void.class) {
					System.out.println("< " + result);
				}
				return;
			}
		}
		throw new NoSuchMethodException(name + " with " + args.length + " arguments");
	}

	private void report(UnityConnect activity) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog != shown && dialog.isShowing()) {
			shown = dialog;
			System.out.println("dialog: " + shadowOf(dialog).getTitle() + " | " + shadowOf(dialog).getMessage());
		}
		// Draining the started-intent queue prints each intent only once.
		for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null;) {
			System.out.println("started: " + describe(intent));
		}
	}

	private static String describe(Intent intent) {
		// A chooser carries the real intent in EXTRA_INTENT, and the recursion prints it as well,
		// such as the ACTION_SEND intent inside a share chooser.
		Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
		return intent + " " + intent.getExtras() + (inner == null ? "" : " of " + describe(inner));
	}
}
