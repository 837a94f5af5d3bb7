/*
 * Each public call builds an ordered parameter map and a Parser for the answer's data. call() then
 * posts the request on a ThreadUtil background thread and delivers onSuccess or onError on the
 * main thread. Each call builds its URL from the shared baseUrl, so refreshBaseUrl must run before
 * the first call. post() adds the login token as a header whenever AppConfig.LoginState.token is
 * set.
 */
package com.ralrobex.wanplus_api.net;

import android.os.Handler;
import android.os.Looper;

import com.ralrobex.lib_common.AppConfig;
import com.ralrobex.lib_common.base.BaseBean;
import com.ralrobex.lib_common.util.ThreadUtil;
import com.ralrobex.wanplus_api.UserAccount;
import com.ralrobex.wanplus_api.bean.NewAppVersionBean;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's client of its backend: form-encoded POSTs answered with JSON
 * {"code":0,"msg":"…","data":{…}}. Calls run in the background and answer on the main thread.
 */
public class NetWorkManager {
    /**
     * Volatile so that a call started on any thread sees the latest refreshBaseUrl.
     */
    private static volatile String baseUrl = "";

    public interface Callback<T> {
        void onSuccess(T data);

        void onError(Throwable throwable);
    }

    /**
     * Receives the answer's data, or an empty object when the answer has none; a JSONException it
     * throws ends in onError.
     */
    private interface Parser<T> {
        T parse(JSONObject data) throws JSONException;
    }

    /**
     * Takes AppConfig.UserState.currentServer as the base URL of every later call.
     */
    public static void refreshBaseUrl() {
        baseUrl = AppConfig.UserState.currentServer;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void newAppVersion(Callback<NewAppVersionBean> callback) {
        call("api/app/version", new LinkedHashMap<>(), data -> {
            NewAppVersionBean bean = new NewAppVersionBean();
            // getInt throws on a missing versionCode and fails the call, while optString yields an
            // empty text for a missing alert or download.
            bean.versionCode = data.getInt("versionCode");
            bean.alert = data.optString("alert");
            bean.download = data.optString("download");
            return bean;
        }, callback);
    }

    /**
     * Signs in with a WeChat identity; the backend finds or creates its account.
     */
    public static void wxLogin(String openid, String nickname, String avatar, Callback<UserAccount> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("openid", openid);
        params.put("nickname", nickname);
        params.put("avatar", avatar);
        call("api/user/wx_login", params, data -> {
            UserAccount account = new UserAccount();
            // uid and token are required, so an answer lacking either one fails instead of
            // yielding an account without a token.
            account.uid = data.getString("uid");
            account.token = data.getString("token");
            account.card = data.optString("card");
            account.guest = false;
            return account;
        }, callback);
    }

    public static void adGroup(boolean fullScreen, String codeId, Callback<AdGroupBean> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("codeId", codeId);
        params.put("fullScreen", String.valueOf(fullScreen));
        call("api/ad/group", params, data -> {
            AdGroupBean group = new AdGroupBean();
            group.placement = data.optString("placement");
            // A missing adGroupList fails the call, and an empty array yields a group with no ads;
            // items keep the server's order.
            JSONArray list = data.getJSONArray("adGroupList");
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                AdGroupBean.AdConfig config = new AdGroupBean.AdConfig();
                config.codeId = item.getString("codeId");
                config.type = item.getString("type");
                config.autoPreload = item.optBoolean("autoPreload");
                group.adGroupList.add(config);
            }
            return group;
        }, callback);
    }

    /**
     * Sends one event; the answer is not waited for.
     */
    public static void report(String event, Map<String, String> eventParams) {
        // Copies eventParams so the caller's map is untouched; event and uid replace any event
        // params of the same name.
        Map<String, String> params = new LinkedHashMap<>(eventParams);
        params.put("event", event);
        // A guest sends the uid that every new UserAccount starts with.
        params.put("uid", UserAccount.getCurrent().getUid());
        // The parser ignores data, and with a null callback the main-thread step returns at once.
        call("api/report", params, data -> new BaseBean(), null);
    }

    private static <T> void call(String path, Map<String, String> params, Parser<T> parser, Callback<T> callback) {
        // The URL is fixed here, on the caller's thread, so a later refreshBaseUrl does not
        // redirect a call that is already queued.
        String url = baseUrl + path;
        ThreadUtil.runInBackground(() -> {
            T result = null;
            Throwable error = null;
            try {
                JSONObject answer = new JSONObject(post(url, params));
                // A missing code counts as -1; e.g. {"code":2,"msg":"bad"} ends in onError with
                // IOException("bad").
                if (answer.optInt("code", -1) != 0) {
                    throw new IOException(answer.optString("msg", "request failed"));
                }
                JSONObject data = answer.optJSONObject("data");
                result = parser.parse(data == null ? new JSONObject() : data);
            } catch (Exception e) {
                error = e;
            }
            // Effectively final copies that the main-thread lambda can capture.
            T data = result;
            Throwable throwable = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback == null) {
                    return;
                }
                if (throwable == null) {
                    callback.onSuccess(data);
                } else {
                    callback.onError(throwable);
                }
            });
        });
    }

    private static String post(String url, Map<String, String> params) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            // Null values are sent as empty text; e.g. the nickname "a b" is sent as nickname=a+b.
            body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting may take 5 s and each read 10 s; a timeout ends in onError.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (AppConfig.LoginState.token != null) {
            connection.setRequestProperty("token", AppConfig.LoginState.token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        // Any status but 200, including other 2xx codes, fails before the body is read.
        if (status != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + status);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
