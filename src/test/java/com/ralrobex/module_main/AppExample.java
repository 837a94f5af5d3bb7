package com.ralrobex.module_main;

import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example: starts the app and its MainActivity against the running backend
 * replacement (localhost:8080, as the app's settings say) and prints the pages it shows.
 * Run with: mvn -q test -Dtest=AppExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {

    @Test
    public void printMainPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity shows " + activity.getSupportFragmentManager().getFragments().size() + " page(s):");
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            String shown = page.isHidden() ? "hidden" : "visible";
            String url = page.getView() instanceof WebView ? " " + shadowOf((WebView) page.getView()).getLastLoadedUrl() : "";
            System.out.println("  " + page.getClass().getSimpleName() + " (" + shown + ")" + url);
        }
    }
}
