package com.talridex.huggiesrewards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talridex.huggiesrewards.ui.launch.LaunchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the back-end stand-in and the program under Robolectric. Starts
 * LaunchActivity (with the VIEW link given as -Dlink=..., if any), follows the screens it opens and
 * prints the one it reaches with its visible texts. With -Dtap=TEXT it then taps the view showing
 * TEXT, prints the screen that leads to, and starts the program a second time on the same device.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @BeforeClass
    public static void startStandIn() {
        // Started once for the class, before the first activity is built, so the program's first
        // requests have a server.
        StandIn.start();
    }

    @Test
    public void start() {
        String link = System.getProperty("link");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // An empty -Dlink counts as absent and keeps the MAIN intent.
        if (link != null && !link.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        // setup() takes the activity through create, start and resume, as a launch on a device
        // would.
        Activity activity = follow(Robolectric.buildActivity(LaunchActivity.class, intent).setup().get());
        String tap = System.getProperty("tap");
        if (tap != null && !tap.isEmpty()) {
            System.out.println("Tap: " + tap);
            // find gives null when no TextView shows exactly TEXT, and performClick then throws
            // NullPointerException.
            find(activity.getWindow().getDecorView(), tap).performClick();
            follow(activity);
            System.out.println("Start again:");
            // The second launch shares this test's device, so what the first run stored stays.
            follow(Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get());
        }
    }

    /** Follows the screens that the activity opens and prints the one it reaches. */
    private static Activity follow(Activity activity) {
        // At most five hops, so screens that keep opening one another still end with a print.
        for (int hop = 0; hop < 5; hop++) {
            Intent next = awaitNextStarted(activity);
            // Null means nothing was started within 5 seconds: the current screen is the one
            // reached.
            if (next == null) {
                break;
            }
            activity = Robolectric.buildActivity(classOf(next), next).setup().get();
        }
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        return activity;
    }

    private static View find(View view, String text) {
        // The match is exact and case-sensitive on the shown characters; the first one found
        // depth-first wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Intent awaitNextStarted(Activity activity) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents without a component are taken off the queue and skipped, since classOf needs
            // a class name.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            StandIn.idle();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The component must name an activity class on the test classpath; otherwise the run
            // stops with IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        // An invisible or gone view hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
