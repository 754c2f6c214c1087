package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

/**
 * The app registers no DRouter services; its services go through RouterServiceBootstrap.
 */
public class ServiceLoader extends MetaLoader {
    @Override
    public void load(Map data) {
    }
}
