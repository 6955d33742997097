package com.torberen.volt.volt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torberen.volt.volt.activities.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program as the launcher would: the stand-in server with stubs/server/data.json, then
 * SplashScreen under Robolectric; prints the screen it reaches and the text on it. Not part of the
 * test run (surefire takes *Test classes); run it with: mvn -o -q test -Dtest=RunSplash
 */
@RunWith(RobolectricTestRunner.class)
public class RunSplash {

    @Test
    public void run() throws ClassNotFoundException {
        TestServer.start();
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Waits until the splash has started its next screen, then builds that screen from the
        // intent's class name, so any target screen works.
        TestServer.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        TestServer.await(() -> true);
        System.out.println("SplashScreen -> " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    /**
     * Prints depth-first. A view that is not visible hides its whole subtree. EditText must be
     * checked before TextView because it extends it; it is printed by its hint in brackets.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof EditText)
            System.out.println("  [" + ((EditText) view).getHint() + "]");
        else if (view instanceof TextView)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
