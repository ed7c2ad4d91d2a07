/*
 * Shares a web page link into a WeChat chat through the WeChat open SDK. It creates the API object
 * for the given app id and shows a toast and returns if WeChat is not installed. Otherwise it
 * wraps the url, title, description and thumbnail in a webpage message and sends it to the chat
 * session scene.
 */
package com.norvador.security.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {

    public static void shareWeb(Context context,String appId,String url,String title,String descrition,Bitmap thumb) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast("您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = descrition;
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction字段用于唯一标示一个请求（必传）
        req.transaction = "webpage";
        req.message = msg;

        //分享到微信会话
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
