/*
 * Stand-in for the SNADS ad sampling SDK (not served by any registry): each show and click sample
 * is recorded in `samples`, as "show platform codeId ecpm" or "click platform codeId".
 */
package com.sntech.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SNADS {
    public static final List<String> samples = Collections.synchronizedList(new ArrayList<>());

    public static void showAd(Object context, String platform, String codeId, String ecpm) {
        samples.add("show " + platform + " " + codeId + " " + ecpm);
    }

    public static void clickAd(String platform, String codeId) {
        samples.add("click " + platform + " " + codeId);
    }
}
