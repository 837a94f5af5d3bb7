package com.ralrobex.lib_base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.ralrobex.AppTestBase;
import com.ralrobex.lib_base.R;
import com.ralrobex.lib_common.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class BubbleLoadingDialogTest extends AppTestBase {

    private static FragmentManager fragments() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
    }

    private static BubbleLoadingDialog shown(FragmentManager fm) {
        fm.executePendingTransactions();
        BubbleLoadingDialog dialog = null;
        for (android.support.v4.app.Fragment fragment : fm.getFragments()) {
            if (fragment instanceof BubbleLoadingDialog) {
                assertEquals("one dialog at a time", null, dialog);
                dialog = (BubbleLoadingDialog) fragment;
            }
        }
        return dialog;
    }

    @Test
    public void keepsOneDialogAndHideDismissesIt() {
        FragmentManager fm = fragments();
        BubbleLoadingDialog.show(fm);
        BubbleLoadingDialog.show(fm);
        assertTrue(shown(fm) != null);
        BubbleLoadingDialog.hide();
        assertEquals(null, shown(fm));
    }

    @Test
    public void tipsFollowTheUserTags() {
        String[][] cases = {{"a,jituchongdian", "正在计算充电收益..."}, {"ceceliuliang", "正在计算流量收益..."},
                {"lixiangchongdian", "正在计算充电收益..."}, {"walk", "正在计算收益.."}};
        for (String[] c : cases) {
            AppConfig.UserState.userTags = c[0];
            FragmentManager fm = fragments();
            BubbleLoadingDialog.show(fm);
            assertEquals(c[1], ((TextView) shown(fm).getView().findViewById(R.id.tv_tips)).getText().toString());
            BubbleLoadingDialog.hide();
        }
        AppConfig.UserState.userTags = "";
    }

    @Test
    public void theCloseButtonShowsAfterFiveSecondsAndCloses() {
        FragmentManager fm = fragments();
        BubbleLoadingDialog.show(fm);
        View close = shown(fm).getView().findViewById(R.id.iv_close);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(close.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertEquals(null, shown(fm));
    }
}
