/*
 * Full-screen loading dialog kept as one static instance: show dismisses any current instance
 * before creating and showing a new one, and hide dismisses it and clears the reference. The tip
 * text is chosen from the user's tags when the view is created, and a close button is revealed
 * five seconds later.
 */
package com.ralrobex.lib_base.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrobex.lib_base.R;
import com.ralrobex.lib_base.base.BaseDialog;
import com.ralrobex.lib_common.AppConfig;

public class BubbleLoadingDialog extends BaseDialog {
    /**
     * Shared by show and hide across callers; volatile makes a replaced reference visible to other
     * threads.
     */
    private static volatile BubbleLoadingDialog dialog;

    /**
     * Tags are checked group by group as substrings of AppConfig.UserState.userTags, and the first
     * group with a match decides the text. lixiangchongdian appears in both the charge list and
     * the traffic list, so a user with that tag always gets the charging tip.
     */
    private String getTips(){
        String[] chargeFlags = {"jituchongdian","shilichongdian","likechongdian","dianxiaobao","lixiangchongdian","jijichongdian","dianlibaohe","juzichongdian",};
        for(String flag:chargeFlags){
            // contains is a substring test, so a flag that sits inside a longer word in the tag
            // string also matches.
            if(AppConfig.UserState.userTags.contains(flag)){
                return "正在计算充电收益...";
            }
        }
        String[] trafficFlags = {"liuliangxiaohezi","jikeliuliang","ceceliuliang","lixiangchongdian",};
        for(String flag:trafficFlags){
            if(AppConfig.UserState.userTags.contains(flag)){
                return "正在计算流量收益...";
            }
        }
        // With this array empty, the loop never returns and control reaches the general tip below.
        String[] walkFlags = {};
        for(String flag:walkFlags){
            if(AppConfig.UserState.userTags.contains(flag)){
                return "正在计算走路收益...";
            }
        }
        return "正在计算收益..";
    }

    public static void hide() {
        if (dialog != null) {
            try {
                // The reference is cleared only if dismiss does not throw; after an exception it
                // still points at the old dialog until the next show replaces it.
                dialog.dismiss();
                dialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void show(FragmentManager fragmentManager) {
        if (dialog != null) {
            try {
                // A failed dismiss is logged and ignored, and the field is overwritten with a new
                // instance either way.
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dialog = new BubbleLoadingDialog();
        dialog.show(fragmentManager, BubbleLoadingDialog.class.toString());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bubble_loading, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        // Window settings are applied before super.onStart, the call in which DialogFragment shows
        // its dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A tap outside the dialog does not dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            if (dialog.getWindow() != null) {
                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(layoutParams);
            }
        }
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tips = view.findViewById(R.id.tv_tips);
        tips.setText(getTips());
        ImageView close = view.findViewById(R.id.iv_close);
        // Tapping close dismisses this instance but leaves the static field set until the next
        // show or hide.
        close.setOnClickListener(v -> dismiss());

        // 5 * 1000L is 5000 milliseconds; the task is posted to this view, so it runs on the main
        // thread.
        view.postDelayed(() -> close.setVisibility(View.VISIBLE),5*1000L);
    }

}
