/*
 * Login screen. It checks the username, password and, when shown, captcha fields, then sends them
 * through AccountApi behind a loading dialog. LoginResponseListener handles the reply: it calls
 * onLoginSuccess or onLoginFailed and shows or hides the captcha row. On success the member and
 * access token are stored, login listeners are notified and the host activity finishes.
 */
package com.bugtags.library.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bugtags.library.BugtagsService;
import com.bugtags.library.R;
import com.bugtags.library.biz.LoginNotifier;
import com.bugtags.library.biz.MemberCache;
import com.bugtags.library.biz.SessionConfig;
import com.bugtags.library.network.ImageLoader;
import com.bugtags.library.rest.AccountApi;
import com.bugtags.library.utils.JsonWrapper;
import com.bugtags.library.utils.Logger2;

import java.util.UUID;

public class LoginFragment extends ProgressDialogFragment {
	private EditText usernameField;
	private EditText passwordField;
	/**
	 * Package-private so LoginResponseListener can show or hide it; submitLogin asks for a captcha
	 * only while it is visible.
	 */
	RelativeLayout captchaLayout;
	private ImageView captchaImage;
	private EditText captchaField;
	/**
	 * Filled in by LoginResponseListener from the server reply; refreshCaptcha does nothing while
	 * it is null.
	 */
	String captchaUrl;
	/**
	 * Random token of the captcha image now on screen, sent with the login; it stays null if no
	 * captcha has been loaded.
	 */
	private String captchaToken;
	private AlertDialog loadingDialog;
	/**
	 * The loading dialog is dismissed and cleared first. The user and token are stored before
	 * notifyLoggedIn, so anything reacting to that call can already read them.
	 */
	void onLoginSuccess(JsonWrapper data) {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
		navigator.showToast(R.string.btg_login_succeed);
		JsonWrapper user = data.getObject("user");
		String accessToken = data.getString("access_token");
		MemberCache.getInstance().setMember(user);
		SessionConfig.setAccessToken(accessToken);
		LoginNotifier.getInstance().notifyLoggedIn();
		// The avatar URL goes to the service with start_type 100, but only when the user object
		// has a non-empty avatar string.
		if (user != null && user.getString("avatar").length() > 0) {
			Intent intent = new Intent(getHostActivity(), BugtagsService.class);
			intent.putExtra("start_type", 100);
			intent.putExtra("url",user.getString("avatar"));
			getHostActivity().startService(intent);
		}
		getHostActivity().finish();
	}
	void onLoginFailed(String msg) {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog =  null;
		}
		// A null message, which LoginResponseListener passes when the server's msg is empty, falls
		// back to the generic failure string.
		if (msg != null) {
			navigator.showToast(msg);
		} else {
			navigator.showToast(R.string.btg_login_failed);
		}
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.btg_fragment_login;
	}

	@Override
	protected void setupViews(ViewGroup container, Bundle savedInstanceState) {
		container.findViewById(R.id.finishButton).setOnClickListener(new LoginFinishClickListener(this));
		container.findViewById(R.id.cancelButton).setOnClickListener(new LoginCancelClickListener(this));
		usernameField = (EditText) container.findViewById(R.id.usernameText);
		passwordField = (EditText) container.findViewById(R.id.passwordText);
		captchaLayout = (RelativeLayout) container.findViewById(R.id.captchaView);
		captchaField = (EditText) container.findViewById(R.id.captchaText);
		captchaImage = (ImageView) container.findViewById(R.id.captchaImage);
		captchaImage.setOnClickListener(new CaptchaClickListener(this));
	}
	
	/**
	 * Each refresh makes a new token, so the image shown and the token later sent with the login
	 * stay paired. For captchaUrl U and token T the request is U?w=160&h=72&_t=T.
	 */
	final void refreshCaptcha() {
		if (captchaUrl != null) {
			captchaToken = UUID.randomUUID().toString();
			String url = String.format("%s?w=160&h=72&_t=%s", captchaUrl, captchaToken);
			Logger2.debug(this, "url:" + url);
			ImageLoader.load(captchaImage, url);
		}
	}
	
	final void submitLogin() {
		String usernameString = usernameField.getText().toString();
		String passwordString = passwordField.getText().toString();
		// Checks run in the order username, password, captcha, and each stops at the first empty
		// field with its own toast, before any dialog or request.
		if (TextUtils.isEmpty(usernameString)) {
			navigator.showToast(R.string.btg_login_username_empty);
			return;
		}
		if (TextUtils.isEmpty(passwordString)) {
			navigator.showToast(R.string.btg_login_password_empty);
			return;
		}
		String captchaString = null;
		// captchaString stays null while the captcha row is hidden, so the login then carries no
		// captcha text.
		if (captchaLayout.getVisibility() == View.VISIBLE) {
			captchaString = captchaField.getText().toString();
			if (TextUtils.isEmpty(captchaString)) {
				navigator.showToast(R.string.btg_login_captcha_needed);
				return;
			}
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getHostActivity(), R.style.BtgAlertDialog));
		builder.setMessage(R.string.btg_login_progress);
		// Kept in loadingDialog so the success and failure callbacks can close it; touching
		// outside also closes it but does not stop the request.
		loadingDialog = builder.show();
		loadingDialog.setCanceledOnTouchOutside(true);
		AccountApi.login(usernameString, passwordString, captchaString, captchaToken, 
				new LoginResponseListener(this), new LoginErrorListener(this));			
	}
	final void closeLogin() {
		getHostActivity().finish();
	}
	/**
	 * Sends start_type 5 to the service on pause and start_type 4 on resume, through the
	 * ProgressDialogFragment helpers.
	 */
	@Override
	public void onPause() {
		startSyncService();
		super.onPause();
	}
	@Override
	public void onResume() {
		startPollService();
		super.onResume();
	}
	
	
}
