/*
 * Fills the map handed to load with one activity route per path. route builds each entry and adds
 * LoginInterceptor only for paths under /needLogin/.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;
import com.ixbelix.local.router.LoginInterceptor;

import java.util.Map;

/**
 * The app's route table, which DRouter's build plugin would generate: each route constant of
 * router/RouterConstant.kt opens its activity; paths under /needLogin go through LoginInterceptor.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class RouterLoader extends MetaLoader {

    // Joined to each short activity name, so "account.LoginActivity" becomes
    // com.ixbelix.local.ui.activity.account.LoginActivity.
    private static final String ACTIVITY = "com.ixbelix.local.ui.activity.";

    @Override
    public void load(Map data) {
        route(data, "/login", "account.LoginActivity");
        route(data, "/forgetPassword", "account.ForgetPasswordActivity");
        route(data, "/web", "commom.WebViewActivity");
        route(data, "/serviceConfig", "commom.ServiceConfigActivity");
        route(data, "/contactUs", "commom.ContactUsActivity");
        route(data, "/setting", "commom.SettingActivity");
        route(data, "/articleSearch", "main.ArticleSearchActivity");
        route(data, "/report", "main.ReportActivity");
        route(data, "/needLogin/publishAdd", "main.PublishAddActivity");
        route(data, "/needLogin/vipOpen", "main.VipOpenActivity");
        route(data, "/needLogin/myPublish", "main.MyPublishActivity");
    }

    private static void route(Map data, String path, String activity) {
        // The check includes the trailing slash, so a bare "/needLogin" path would get no
        // interceptor. Every other route passes null.
        Class[] interceptors = path.startsWith("/needLogin/") ? new Class[]{LoginInterceptor.class} : null;
        // The key joins the first two assembleRouter arguments with the path, so "/login" is
        // stored under "tqy@@local$$/login". A repeated path would replace the earlier entry.
        data.put("tqy@@local$$" + path, RouterMeta.build(RouterMeta.ACTIVITY)
                .assembleRouter("tqy", "local", path, ACTIVITY + activity, null, interceptors, null, 0, 0, false));
    }
}
