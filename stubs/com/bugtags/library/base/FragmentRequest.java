package com.bugtags.library.base;

import android.os.Bundle;

/**
 * Stand-in for the Bugtags SDK's fragment result: the finished fragment, the request code it was
 * started with, and the result code and data it set.
 */
public class FragmentRequest {
    public final BaseFragment fragment;
    public final int requestCode;
    public final int resultCode;
    public final Bundle data;

    public FragmentRequest(BaseFragment fragment, int requestCode, int resultCode, Bundle data) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
