// Stand-in for Huawei Scan Kit (com.huawei.hms.ml.scan): how ScanUtil.buildBitmap draws a code.
package com.huawei.hms.ml.scan;

public class HmsBuildBitmapOption {

    /** The quiet zone around the code, in modules. */
    public final int margin;

    private HmsBuildBitmapOption(int margin) {
        this.margin = margin;
    }

    public static class Creator {
        private int margin = 1;

        public Creator setBitmapMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(margin);
        }
    }
}
