/*
 * Builds a chained confirm dialog: create() inflates dialog_confirm without a window title, each
 * setter changes one text, gravity or listener and returns the same dialog, and the caller then
 * shows it. Listeners are read when a button is clicked, so a listener set after show() still
 * applies.
 */
package com.ralrobex.lib_base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralrobex.lib_base.R;

/**
 * A title, a text, and confirm and cancel buttons; either button closes the dialog before its
 * listener runs. The close view shows only after showClose().
 */
public class ConfirmDialog extends Dialog {
    private final TextView title;
    private final TextView content;
    private final TextView confirm;
    private final TextView cancel;
    private final View close;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    /**
     * Private so that dialogs come only from create(); every view is looked up once here, so the
     * layout must hold each of the ids below.
     */
    private ConfirmDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        title = findViewById(R.id.tv_title);
        content = findViewById(R.id.tv_content);
        confirm = findViewById(R.id.tv_confirm);
        cancel = findViewById(R.id.tv_cancel);
        close = findViewById(R.id.iv_close);
        confirm.setOnClickListener(v -> {
            dismiss();
            // Without a listener the button only closes the dialog.
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
        cancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        // The close view runs neither listener, so closing this way reports no choice.
        close.setOnClickListener(v -> dismiss());
    }

    public static ConfirmDialog create(Context context) {
        return new ConfirmDialog(context);
    }

    public ConfirmDialog setDialogTitle(String text) {
        title.setText(text);
        return this;
    }

    public ConfirmDialog setContent(String text) {
        content.setText(text);
        return this;
    }

    /**
     * Takes android.view.Gravity values, such as Gravity.CENTER or Gravity.START.
     */
    public ConfirmDialog setContentGravity(int gravity) {
        content.setGravity(gravity);
        return this;
    }

    public ConfirmDialog setConfirmClickListener(View.OnClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public ConfirmDialog setCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public ConfirmDialog setConfirmButtonText(String text) {
        confirm.setText(text);
        return this;
    }

    public ConfirmDialog setCancelButtonText(String text) {
        cancel.setText(text);
        return this;
    }

    public ConfirmDialog showClose() {
        close.setVisibility(View.VISIBLE);
        return this;
    }
}
