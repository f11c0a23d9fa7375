/*
 * Sends one GET request per URL, each as its own pooled task. Only the response code or the
 * exception is logged, so a failing URL is written to the log rather than thrown to the caller.
 */
package com.adivery.sdk;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Tracking URLs by event name; tracking an event requests each of its URLs in the background.
 */
public final class TrackingEvents {
    private final Map<String, List<String>> urls;

    public TrackingEvents(Map<String, List<String>> urls) {
        this.urls = urls;
    }

    public void track(String event) {
        // An event name with no entry finds an empty list and sends nothing.
        for (String url : urls.getOrDefault(event, Collections.emptyList())) {
            TaskRunner.execute(() -> request(url));
        }
    }

    private static void request(String url) {
        try {
            // getResponseCode is what actually sends the request. The response body is never read
            // before disconnect.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            Logger.INSTANCE.debug("tracked " + url + ": " + connection.getResponseCode());
            connection.disconnect();
        } catch (Exception e) {
            Logger.INSTANCE.log("tracking failed: " + url + ": " + e);
        }
    }
}
