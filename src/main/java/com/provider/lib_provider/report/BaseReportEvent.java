/*
 * Holds a report event's fixed name and the string parameters that subclass constructors add.
 */
package com.provider.lib_provider.report;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named event whose subclass puts its parameters in.
 */
public abstract class BaseReportEvent implements ReportEvent {
    private final String name;
    /**
     * A LinkedHashMap keeps the parameters in the order the constructors put them.
     */
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected BaseReportEvent(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Map<String, String> getParams() {
        // Returns the map itself, not a copy, so later puts show through.
        return params;
    }
}
