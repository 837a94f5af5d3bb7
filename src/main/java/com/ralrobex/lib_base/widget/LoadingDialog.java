/*
 * Keeps at most one loading dialog in a static slot: show() hides any dialog still held before
 * showing a new, non-cancelable one, and hide() dismisses and forgets it, doing nothing when none
 * is held.
 */
package com.ralrobex.lib_base.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrobex.lib_base.R;
import com.ralrobex.lib_base.base.BaseDialog;

/**
 * A loading text; like BubbleLoadingDialog, one is kept at a time.
 */
public class LoadingDialog extends BaseDialog {
    private static LoadingDialog dialog;

    public static void show(FragmentManager fragmentManager) {
        hide();
        dialog = new LoadingDialog();
        // Back presses and outside touches leave it open until hide() runs.
        dialog.setCancelable(false);
        dialog.show(fragmentManager, LoadingDialog.class.toString());
    }

    public static void hide() {
        if (dialog != null) {
            // Allows dismissal after the host has saved its state, where plain dismiss() would
            // throw.
            dialog.dismissAllowingStateLoss();
            dialog = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_loading, container, false);
    }
}
