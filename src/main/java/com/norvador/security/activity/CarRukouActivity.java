/*
 * Shows an editable description field and a row that opens the map picker, and returns both to the
 * caller. The caller passes a starting description, coordinates and an optional edit flag as
 * extras. The picker is launched with the current coordinates, and its result (code 153) replaces
 * them. Leaving by the title-bar arrow or the hardware back key sends back the current text and
 * coordinates with result code 153.
 */
package com.norvador.security.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.finalteam.toolsfinal.StringUtils;

import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databinding.ActivityCarRukouBinding;
import com.norvador.security.utils.TitleBuilder;

public class CarRukouActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCarRukouBinding binding;
    private Context context;
    private String desc;
    /**
     * Read from the extras with a default of true, so the four-argument actionStart leaves the
     * field editable.
     */
    private boolean edit;
    /**
     * Start from the extras (0.0 when absent), are replaced by the map picker's result, and are
     * sent back on finish.
     */
    private double lat,lon;
    /**
     * Starts this screen for a result with request code 0; the context is cast to Activity, so
     * passing any other Context throws ClassCastException.
     */
    public static void actionStart(Context context, String desc, double lat, double lon) {
        Intent intent = new Intent(context,CarRukouActivity.class);
        intent.putExtra("lat",lat);
        intent.putExtra("lon",lon);
        intent.putExtra("desc",desc);
        ((Activity)context).startActivityForResult(intent, 0);
    }


    /**
     * Same as the overload above, plus the edit flag: false makes the description read-only and is
     * also forwarded to the map picker.
     */
    public static void actionStart(Context context, String desc, double lat, double lon, boolean edit) {
        Intent intent = new Intent(context,CarRukouActivity.class);
        intent.putExtra("lat",lat);
        intent.putExtra("lon",lon);
        intent.putExtra("desc",desc);
        intent.putExtra("edit",edit);
        ((Activity)context).startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_rukou);
        initView();
    }

    private void initView() {
       edit = getIntent().getBooleanExtra("edit", true);
       lat = getIntent().getDoubleExtra("lat", 0.0);
       lon = getIntent().getDoubleExtra("lon", 0.0);
       desc = getIntent().getStringExtra("desc");
       // The back arrow calls finishWithData rather than finish, so leaving this way still
       // delivers the text and coordinates.
       new TitleBuilder(this).setTitleText("车位入口").setLeftImage(R.drawable.go_back_selector).setLeftOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               finishWithData();
           }
       });
       binding.rlXuanze.setOnClickListener(this);
       // An empty or null description leaves the field as the layout defines it.
       if(!StringUtils.isEmpty(desc)){
           binding.etDesc.setText(desc);
       }
       if(!edit){
           binding.etDesc.setEnabled(false);
       }

    }

    /**
     * Result code 153 is the same code the map picker uses and the code this screen's
     * onActivityResult accepts, so callers must check for 153.
     */
    private void finishWithData() {
        Intent intent=new Intent();
        intent.putExtra("currentSiteInfo",binding.etDesc.getText().toString());
        intent.putExtra("currentLatitude",lat);
        intent.putExtra("currentLongitude",lon);
        setResult(153,intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_xuanze:
                // Passes the current coordinates so the picker opens on them; its answer arrives
                // in onActivityResult.
                DituChoseActivity.actionStartForResult(this,lat,lon,edit);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键同样带回数据
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Back is fully handled here and super is skipped, so finishing with data replaces the
            // default back behaviour.
            finishWithData();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only 153 is applied; the picker's left button finishes without a result, so coordinates
        // stay unchanged. Only the coordinates are taken, and the picker's address text is not
        // copied into the description.
        if(resultCode==153){
            if (data == null) {
                return;
            }
            lat = data.getDoubleExtra("currentLatitude", 0.0);
            lon = data.getDoubleExtra("currentLongitude", 0.0);
        }
    }
}
