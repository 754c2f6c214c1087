/*
 * Registers LoginInterceptor in the interceptor table, keyed by its class and built as an
 * interceptor entry. RouterLoader lists the same class on its /needLogin/ routes.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;
import com.ixbelix.local.router.LoginInterceptor;

import java.util.Map;

/**
 * The app's route interceptors, which DRouter's build plugin would generate.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class InterceptorLoader extends MetaLoader {
    @Override
    public void load(Map data) {
        data.put(LoginInterceptor.class, RouterMeta.build(RouterMeta.INTERCEPTOR)
                .assembleInterceptor(LoginInterceptor.class, null, 0, false, 0));
    }
}
