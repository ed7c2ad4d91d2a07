/*
 * Base fragment that gives subclasses a short-toast helper and an explicit activity start, both
 * built on the host activity returned by getActivity().
 */
package com.norvador.security.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.norvador.security.utils.ToastUtil;

public class BaseFragment extends Fragment {

    protected void showToast(String str) {
        ToastUtil.showToast(getActivity(), str, Toast.LENGTH_SHORT);

    }
    /**
     * Relies on getActivity(), so call it only while the fragment is attached.
     */
    protected void intentActivity(Class<? extends Activity> activity) {
        Intent intent = new Intent(getActivity(), activity);
        startActivity(intent);
    }

}
