/*
 * Hosts the zxing-embedded CaptureManager on a custom layout and passes every lifecycle callback
 * on to it, so the camera starts, stops and restores along with the activity.
 */
package com.norvador.security.activity;

import android.app.Activity;
import android.os.Bundle;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.norvador.security.R;

/**
 * The capture screen that MainActivity and AddLockActivity name through
 * IntentIntegrator.setCaptureActivity. CaptureManager reads the scan options from the intent,
 * decodes one code and returns it as the result that IntentIntegrator.parseActivityResult reads.
 */
public class CustomScanActivity extends Activity {
    private CaptureManager capture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_scan);
        DecoratedBarcodeView dbv_custom = (DecoratedBarcodeView) findViewById(R.id.dbv_custom);
        capture = new CaptureManager(this, dbv_custom);
        // This must run before decode, because it applies the intent's scan options and any saved
        // state to the manager.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The manager resumes the barcode view only after the activity itself has resumed. It is
        // paused again in onPause.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The manager adds its own state to the bundle, and initializeFromIntent reads it back on
        // recreation.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The answer is passed on so the manager can act on the camera permission request it made.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
