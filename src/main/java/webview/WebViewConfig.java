/*
 * Builds a default web view configuration. timeout copies Color.i, settings holds a new
 * PrimarySettings, and pendingUrl stays null until a caller assigns it.
 */
package webview;

import androidx.compose.ui.graphics.Color;

import com.multiplatform.webview.util.KLogSeverity;

public final class WebViewConfig {

    public final long timeout;

    public final BaseWebSettings.PrimarySettings settings;

    public String pendingUrl;

    public WebViewConfig() {
        final KLogSeverity kLogSeverity = KLogSeverity.Verbose;
        Color.b.getClass();
        this.timeout = Color.i;
        this.settings = new BaseWebSettings.PrimarySettings(0);
        new BaseWebSettings.SecondarySettings(0);

        final IosWebSettings iosWebSettings = new IosWebSettings(0);
        // All five iOS flags are turned on, overriding their false defaults.
        iosWebSettings.bounces = true;
        iosWebSettings.scrollEnabled = true;
        iosWebSettings.showHorizontalScrollIndicator = true;
        iosWebSettings.showVerticalScrollIndicator = true;
        iosWebSettings.mediaPlaybackRequiresUserGesture = true;

        final IframeWebSettings desktopWebView = new IframeWebSettings(0);
        // The iframe gets a one-pixel grey border and a sandbox that allows scripts, same-origin
        // access and forms.
        desktopWebView.border = "1px solid #ccc";
        desktopWebView.sandbox = "allow-scripts allow-same-origin allow-forms";
        desktopWebView.enabled = true;
    }
}
