/*
 * create() puts the package URL in the arguments; on first creation the dialog asks the system
 * DownloadManager to fetch it as an APK titled with the app name, with a notification that stays
 * once the download is done, and then shows dialog_update. The enqueued download runs in the
 * system service, apart from the dialog.
 */
package com.ralrobex.lib_base.widget;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrobex.lib_base.R;
import com.ralrobex.lib_base.base.BaseDialog;

/**
 * Downloads the new version through the system DownloadManager while it shows.
 */
public class UpdateDialog extends BaseDialog {

    public static UpdateDialog create(String url) {
        Bundle args = new Bundle();
        // Kept in the arguments, which survive recreation of the dialog.
        args.putString("url", url);
        UpdateDialog dialog = new UpdateDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null only on first creation, so a restored dialog does not queue the same download a
        // second time.
        if (savedInstanceState == null) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(getArguments().getString("url")))
                    .setTitle(getString(R.string.app_name))
                    .setMimeType("application/vnd.android.package-archive")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            ((DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_update, container, false);
    }
}
