/*
 * Base class for the SDK's fragments. It adds a spinner dialog and two helpers that start
 * BugtagsService with start_type 4 or 5.
 */
package com.bugtags.library.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bugtags.library.BugtagsService;
import com.bugtags.library.R;
import com.bugtags.library.base.BaseFragment;

public abstract class ProgressDialogFragment extends BaseFragment {
	private Dialog progressDialog;
	public Dialog showProgress(int resId) {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.btg_view_global_progress, null);
		TextView content = (TextView) view.findViewById(R.id.progress_name);
		// Any resId of 0 or less hides the label and leaves a bare spinner; ReportFragment calls
		// this with 0.
		if (resId > 0) {
			content.setText(resId);
		} else {
			content.setVisibility(View.GONE);
		}
		// Each call builds a new dialog and overwrites the field, so dismissProgress closes only
		// the latest one.
		progressDialog = new Dialog(getActivity(), R.style.btg_progress_dialog);
		progressDialog.setContentView(view);
		progressDialog.setCanceledOnTouchOutside(true);
		progressDialog.show();
		return progressDialog;
	}
	public void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
	public void startPollService() {
		Intent intent = new Intent(getHostActivity(), BugtagsService.class);
		intent.putExtra("start_type", 4);
		getHostActivity().startService(intent);
	}
	public void startSyncService() {
		Intent intent = new Intent(getHostActivity(), BugtagsService.class);
		intent.putExtra("start_type", 5);
		getHostActivity().startService(intent);
	}
}
