package com.bugtags.library.utils;

/**
 * Stand-in for the Bugtags SDK's event observer interface.
 */
public interface EventObserver {
    void onRelayEvent(Object tag, Object... objects);
}
