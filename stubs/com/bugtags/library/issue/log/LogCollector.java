package com.bugtags.library.issue.log;

/**
 * Stand-in for the Bugtags SDK's log collector; only its screenshot source interface is used.
 */
public class LogCollector {
    public interface ScreenshotProvider {
        String captureScreenshot();
    }
}
