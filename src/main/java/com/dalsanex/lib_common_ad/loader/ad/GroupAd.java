package com.dalsanex.lib_common_ad.loader.ad;

import android.app.Activity;

import com.provider.lib_provider.common_ad.callback.AdShowCallback;
import com.provider.lib_provider.report.ReportEvent;
import com.ralrobex.lib_common.router.StatServiceLocator;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;

/**
 * One ad of a group. Each notify method reports its event and then tells the listener. A show
 * asked for before the load ends happens when it ends.
 */
public abstract class GroupAd {
    public final AdGroupBean.AdConfig adConfig;
    private AdShowCallback listener;
    private boolean loaded;
    private boolean failed;
    private boolean rewardVerified;
    /**
     * This holds the activity of a show asked for before the load ended, and is null when no show
     * waits.
     */
    private Activity pendingShow;

    protected GroupAd(AdGroupBean.AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public void setListener(AdShowCallback listener) {
        this.listener = listener;
    }

    public abstract void load(Activity activity);

    protected abstract void showLoaded(Activity activity);

    /**
     * Before loading ends, only one show can wait; a later call replaces the activity of an
     * earlier one.
     */
    public void show(Activity activity) {
        if (loaded) {
            showLoaded(activity);
        } else {
            pendingShow = activity;
        }
    }

    public boolean isFailed() {
        return failed;
    }

    /**
     * Once set, every later close reports the reward as verified.
     */
    public void setRewardVerified(boolean rewardVerified) {
        this.rewardVerified = rewardVerified;
    }

    protected void notifyLoaded() {
        loaded = true;
        // The listener is used without a null check, so setListener must be called before loading
        // ends.
        listener.onLoaded();
        if (pendingShow != null) {
            Activity activity = pendingShow;
            // This is cleared before showing, so a second notifyLoaded does not show the ad again.
            pendingShow = null;
            showLoaded(activity);
        }
    }

    public void notifyShow(ReportEvent event) {
        report(event);
        listener.onShow();
    }

    public void notifyClick(ReportEvent event) {
        report(event);
        listener.onClick();
    }

    /**
     * The listener hears the reward as verified when this close says so or when it was verified
     * earlier, for example by a click.
     */
    public void notifyClose(boolean verified, ReportEvent event) {
        report(event);
        listener.onClose(verified || rewardVerified);
    }

    /**
     * @param failed whether the ad can no longer be shown
     * @param event  the event to report; without one an "ad_error" event carries the message
     */
    public void notifyError(boolean failed, String message, ReportEvent event) {
        // The OR assignment keeps an ad failed once any error has marked it.
        this.failed |= failed;
        // An error cancels any waiting show, so a later notifyLoaded will not show the ad.
        pendingShow = null;
        report(event != null ? event : new AdEvent("ad_error", this, message));
        listener.onError(message);
    }

    public void notifyVideoComplete(ReportEvent event) {
        report(event);
        listener.onVideoComplete();
    }

    public void notifySkipped() {
        // Unlike the other notify methods, this builds its own event.
        report(new AdEvent("ad_skipped", this, null));
        listener.onSkipped();
    }

    private static void report(ReportEvent event) {
        StatServiceLocator.getReportService().report(event);
    }
}
