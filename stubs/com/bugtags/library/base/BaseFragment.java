package com.bugtags.library.base;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

/**
 * Stand-in for the Bugtags SDK's base fragment and its navigator. The view is the layout of
 * getLayoutId() (a bare FrameLayout for 0) handed to setupViews; args are the fragment's
 * arguments. The navigator shows toasts and stacks fragments in the same container: a started
 * fragment goes on top of its caller, and its finish() removes it and hands its result to the
 * caller's onActivityResult; finish() on the first fragment closes the host activity.
 */
public abstract class BaseFragment extends Fragment {
    public Bundle args;
    public final Navigator navigator = new Navigator();

    protected abstract int getLayoutId();

    protected abstract void setupViews(ViewGroup container, Bundle savedInstanceState);

    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        args = getArguments();
        ViewGroup view = getLayoutId() == 0 ? new FrameLayout(getActivity())
                : (ViewGroup) inflater.inflate(getLayoutId(), parent, false);
        setupViews(view, savedInstanceState);
        return view;
    }

    public void onActivityResult(FragmentRequest fr) {
    }

    /** Returns whether Back may close this fragment. */
    public boolean onBackPressed() {
        return true;
    }

    public class Navigator {
        private BaseFragment caller;
        private int requestCode;
        private int resultCode;
        private Bundle result;

        public void showToast(int resId) {
            Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
        }

        public void showToast(String text) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }

        /** animated: the SDK animates the change; no animation is played here. */
        public void startFragmentForResult(Class<? extends BaseFragment> cls, Bundle args, boolean animated, int requestCode) {
            BaseFragment child;
            try {
                child = cls.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
            child.setArguments(args);
            child.navigator.caller = BaseFragment.this;
            child.navigator.requestCode = requestCode;
            getFragmentManager().beginTransaction().add(getId(), child).commit();
        }

        public void setResult(int resultCode, Bundle data) {
            this.resultCode = resultCode;
            this.result = data;
        }

        public void finish() {
            if (caller == null) {
                getActivity().finish();
                return;
            }
            getFragmentManager().beginTransaction().remove(BaseFragment.this).commit();
            caller.onActivityResult(new FragmentRequest(BaseFragment.this, requestCode, resultCode, result));
        }
    }
}
