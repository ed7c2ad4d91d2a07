/*
 * Fetches a QR payload string and a paged list of records for the stored MANAGER_ID, draws the
 * payload as a QR code, shares it with OnekeyShare, and saves it as an image on a long press.
 * onCreate requests storage permission when write access is missing, reads mId and builds the
 * views, then fires postEWM and postYaoQingL. Both requests depend on mId and on the image size
 * captured in initView. Load-more increments page before the request, and the callbacks undo that
 * on an empty or failed page. The activity also handles WeChat SDK callbacks from onCreate and
 * onNewIntent and finishes when a send-to-WeChat response arrives.
 */
package com.norvador.security.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.norvador.security.R;
import com.norvador.security.adapter.YaoQingJiLuRVadapter;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databean.YaoQingRVbean;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.ToastUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YaoQingActivity extends BaseActivity implements View.OnClickListener, IWXAPIEventHandler {
    private Button btn_back, btn_guize, btn_x;
    private ImageView btn_fenxiang, iv_yaoqingma;
    private Context context;
    private ArrayList<YaoQingRVbean> yaoQingRVbeans = new ArrayList<>();
    private YaoQingJiLuRVadapter yaoQingJiLuRVadapter;
    private TextView tv_wu, tv_guize;
    private RecyclerView rv_tuiguang;
    private IWXAPI wxapi;
    /**
     * page counts from 1. Page 1 replaces the list and later pages append to it; each request asks
     * for pageSize rows.
     */
    private int page = 1, pageSize = 20;
    private SmartRefreshLayout jifei_swipeRefreshLayout;
    /**
     * Payload returned by postEWM. Until it arrives it is empty, so a long press returns "fail"
     * and sharing sends an empty link.
     */
    private String EWMurl = "";
    private Integer mId;
    private RelativeLayout rl_guize, rl_fengxiangD;
    /**
     * Copied from the image view's layout parameters, not from measured sizes. Used for both the
     * on-screen and the saved QR bitmaps.
     */
    private int iv_yaoqingmaW, iv_yaoqingmaH;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent; handing it to the
        // WeChat API routes its callbacks to onResp.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yao_qing);
        context = this;
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Only write access is checked. When it is missing, both read and write are requested
        // under request code 1, and setup continues without waiting for the answer, since
        // requestPermissions is asynchronous.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, permissions, 1);

        }
        // Read from the MANAGER_ID key that SplashActivity writes after a successful login; both
        // requests send it.
        mId = SharePreferenceUtil.readInt(context, "MANAGER_ID");
        initView();
        // Must run after initView, because the response callbacks write into the views and the
        // adapter created there.
        initDate();
        //注册微信回调处理
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxapi.handleIntent(getIntent(), this);

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A send-to-WeChat response finishes the activity whether it succeeded or failed; other
        // response types are ignored.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                finish();
            }
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_fenxiang:
                showShare();
                break;
            case R.id.btn_guize:
                rl_guize.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_x:
                rl_guize.setVisibility(View.GONE);
                break;
            case R.id.rl_fengxiangD:
                rl_fengxiangD.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void initView() {
        btn_fenxiang = (ImageView) findViewById(R.id.btn_fenxiang);
        btn_fenxiang.setOnClickListener(this);
        btn_guize = (Button) findViewById(R.id.btn_guize);
        btn_guize.setOnClickListener(this);
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
        iv_yaoqingma = (ImageView) findViewById(R.id.iv_yaoqingma);
        btn_x = (Button) findViewById(R.id.btn_x);
        btn_x.setOnClickListener(this);
        rl_guize = (RelativeLayout) findViewById(R.id.rl_guize);
        rl_guize.setOnClickListener(this);
        tv_wu = (TextView) findViewById(R.id.tv_wu);
        tv_guize = (TextView) findViewById(R.id.tv_guize);
        rv_tuiguang = (RecyclerView) findViewById(R.id.rv_tuiguang);
        rl_fengxiangD = (RelativeLayout) findViewById(R.id.rl_fengxiangD);
        rl_fengxiangD.setOnClickListener(this);
        rv_tuiguang.setLayoutManager(new LinearLayoutManager(context));
        yaoQingJiLuRVadapter = new YaoQingJiLuRVadapter(context, yaoQingRVbeans);
        rv_tuiguang.setAdapter(yaoQingJiLuRVadapter);
        // Read before layout, so these are the width and height values declared for the view.
        ViewGroup.LayoutParams params = iv_yaoqingma.getLayoutParams();

        // 获取imageview的宽 和 高
        iv_yaoqingmaW = params.width;
        iv_yaoqingmaH = params.height;
        iv_yaoqingma.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The file name is a yyyyMMddHHmmss timestamp, so presses in different seconds
                // write different files.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                String format = simpleDateFormat.format(new Date());
                createQRImage(context, EWMurl, iv_yaoqingmaW, iv_yaoqingmaH, format);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        jifei_swipeRefreshLayout = (SmartRefreshLayout) findViewById(R.id.jifei_swipeRefreshLayout);
        jifei_swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        jifei_swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is advanced before the request and rolled back by the callbacks if the page
                // is empty or fails. finishLoadMore is called right away rather than after the
                // response.
                page++;
                postYaoQingL();
                refreshlayout.finishLoadMore();
            }
        });
        jifei_swipeRefreshLayout.setEnableRefresh(false);
        jifei_swipeRefreshLayout.setEnableLoadMore(true);
    }

    private void initDate() {
        postEWM();
        postYaoQingL();

    }

    //邀请记录
    private void postYaoQingL() {
        RetrofitClient.getInstance().mBaseApiService.TuiGuangJiLu(mId, page, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<ArrayList<YaoQingRVbean>>>(this) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<ArrayList<YaoQingRVbean>> arrayListRetrofitBaseBean) {
                        super.onNext(arrayListRetrofitBaseBean);
                        String returnmsg = arrayListRetrofitBaseBean.getReturnmsg();
                        ArrayList<YaoQingRVbean> responsebody = arrayListRetrofitBaseBean.getResponsebody();
                        ArrayList<YaoQingRVbean> yaoQingRVbeans = arrayListRetrofitBaseBean.getResponsebody();

                        // A first-page response replaces earlier rows; later pages are appended to
                        // the shared list that the adapter displays.
                        if (page == 1) {
                            YaoQingActivity.this.yaoQingRVbeans.clear();
                        }
                        YaoQingActivity.this.yaoQingRVbeans.addAll(yaoQingRVbeans);

                        // The adapter is refreshed and the empty-state text hidden only when rows
                        // arrive. An empty later page steps page back: if page 3 comes back empty,
                        // page returns to 2 and the next load-more asks for page 3 again.
                        if (yaoQingRVbeans.size() > 0) {
                            yaoQingJiLuRVadapter.notifyDataSetChanged();
                            tv_wu.setVisibility(View.GONE);
                        } else if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error, only pages after the first are rolled back, since page never
                        // drops below 1.
                        if (page > 1) page--;
                    }
                });
    }

    //获取二维码
    private void postEWM() {
        RetrofitClient.getInstance().mBaseApiService.YaoQingMa(mId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<String>>(this) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<String> stringRetrofitBaseBean) {
                        super.onNext(stringRetrofitBaseBean);
                        String returnmsg = stringRetrofitBaseBean.getReturnmsg();
                        // Stored for sharing and long-press saving; it is drawn as the image
                        // background only when non-empty.
                        EWMurl = stringRetrofitBaseBean.getResponsebody();
                        if (EWMurl.length() > 0) {
                            iv_yaoqingma.setBackgroundDrawable(new BitmapDrawable(Create2DCode(EWMurl)));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 一键分享邀请链接。
     **/
    private void showShare() {
        // Title, text and app icon are fixed; both the title link and the share link are the
        // current EWMurl.
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle("\u4f18\u60e0\u591a\u591a\uff0c\u5feb\u901f\u505c\u8f66\uff0c\u5c31\u9009\u70ab\u505c\u8f66");
        oks.setTitleUrl(EWMurl);
        oks.setText("\u81ea\u52a8\u5b9a\u4f4d\u5bfb\u627e\u9644\u8fd1\u7684\u505c\u8f66\u4f4d\uff0c\u65b9\u4fbf\u81ea\u5df1\u65b9\u4fbf\u4ed6\u4eba\uff0c\u4e3a\u60a8\u8282\u7701\u4e0d\u5fc5\u8981\u7684\u5f00\u652f");
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.norvador_appc);
        oks.setImageData(bitmap);
        oks.setUrl(EWMurl);

        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Encodes url into a QR bitmap of the given size and writes it to the Pictures folder. Returns
     * the file's absolute path on success, or "fail" for an empty url, a file error or an encoding
     * error.
     */
    public String createQRImage(Context context, String url,
                                int QR_WIDTH, int QR_HEIGHT, String fileName) {
        try {
            //判断URL合法性
            if (url == null || "".equals(url) || url.length() < 1) {
                return "fail";
            }
            // The UTF-8 hint tells ZXing how to encode non-ASCII characters in the payload.
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //生成二维矩阵,编码时指定大小
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hst);

            //二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    } else {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, 0, QR_WIDTH,
                    QR_WIDTH, QR_HEIGHT,
                    Bitmap.Config.ARGB_8888);

            //保存到外部存储的Pictures目录
            File file = new File(Environment.getExternalStorageDirectory(), "Pictures");
            if (!file.exists()) {
                file.mkdirs();
            }
            fileName = fileName + ".png";
            File f = new File(file, fileName);
            try {
                if (!f.exists()) {
                    f.createNewFile();
                }
                FileOutputStream os = new FileOutputStream(f);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                bitmap.recycle();
                os.flush();
                os.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return "fail";
            } catch (IOException e) {
                e.printStackTrace();
                return "fail";
            }

            bitmap.recycle();
            String finalPath = f.getAbsolutePath();
            // The media scanner broadcast for the file URI makes the saved image visible to
            // gallery apps.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            Uri uri = Uri.fromFile(f);
            intent.setData(uri);
            context.sendBroadcast(intent);
            ToastUtil.showToast("\u4e8c\u7ef4\u7801\u4fdd\u5b58\u6210\u529f");
            return finalPath;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return "fail";
    }

    /**
     * Draws the payload as a QR bitmap at the captured view size and returns null if encoding
     * fails. The bitmap is sized from the matrix dimensions; unset modules keep the array default
     * of 0 and stay transparent, unlike the white background in createQRImage.
     */
    public Bitmap Create2DCode(String str) {
        //生成二维矩阵,编码时指定大小
        BitMatrix matrix = null;
        try {
            matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, iv_yaoqingmaW, iv_yaoqingmaH);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            //二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

}
