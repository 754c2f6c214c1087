// Stand-in for the AndroidAutoSize library (me.jessyan.autosize): the screen's density and width in dp as
// the system gave them, read from the display metrics at first use.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoSizeConfig {

    private static volatile AutoSizeConfig instance;
    private final float initDensity;
    private final int initScreenWidthDp;

    private AutoSizeConfig() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        initDensity = metrics.density;
        initScreenWidthDp = (int) (metrics.widthPixels / metrics.density);
    }

    public static AutoSizeConfig getInstance() {
        if (instance == null) {
            synchronized (AutoSizeConfig.class) {
                if (instance == null) instance = new AutoSizeConfig();
            }
        }
        return instance;
    }

    public float getInitDensity() {
        return initDensity;
    }

    public int getInitScreenWidthDp() {
        return initScreenWidthDp;
    }
}
