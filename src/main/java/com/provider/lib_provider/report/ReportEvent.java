package com.provider.lib_provider.report;

import java.util.Map;

/**
 * One reported event: its name and its parameters.
 */
public interface ReportEvent {
    /**
     * The name of the event, such as "ad_error" or "reward_close".
     */
    String getName();

    Map<String, String> getParams();
}
