// Stand-in for Huawei Scan Kit (com.huawei.hms.ml.scan): which codes ScanUtil.decodeWithBitmap looks for.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    /** HmsScan type flags, or-ed together. */
    public final int scanTypes;
    /** A photo rather than a camera frame: decode harder. */
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(int scanTypes, boolean photoMode) {
        this.scanTypes = scanTypes;
        this.photoMode = photoMode;
    }

    public static class Creator {
        private int scanTypes = HmsScan.QRCODE_SCAN_TYPE | HmsScan.DATAMATRIX_SCAN_TYPE;
        private boolean photoMode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = type;
            for (int t : moreTypes) scanTypes |= t;
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes, photoMode);
        }
    }
}
