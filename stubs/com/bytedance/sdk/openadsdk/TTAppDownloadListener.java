// Stand-in for the Pangle ad SDK (outside code, not served): told of an app download's progress.
package com.bytedance.sdk.openadsdk;

/**
 * Empty here; Pangle's interface declares the download callbacks.
 */
public interface TTAppDownloadListener {
}
