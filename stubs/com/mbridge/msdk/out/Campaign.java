/* Stand-in for the MBridge SDK, which no registry here serves: only what this project calls. */
package com.mbridge.msdk.out;

/** One native ad's content. */
public final class Campaign {
}
