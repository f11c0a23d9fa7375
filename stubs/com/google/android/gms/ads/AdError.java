/* Stand-in for Google's mobile ads SDK, which no registry here serves: only what this project calls. */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
