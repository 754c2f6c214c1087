// Stand-in for Huawei Scan Kit (com.huawei.hms.hmsscankit): QR / DataMatrix encoding to a Bitmap and
// decoding of every such code in a Bitmap, both done by ZXing.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.datamatrix.DataMatrixReader;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.multi.MultipleBarcodeReader;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ScanUtil {

    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption option)
            throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, option.margin);
        // Any type other than DataMatrix is drawn as a QR code in this stub, while Scan Kit's
        // buildBitmap also draws other formats, such as one-dimensional barcodes.
        BarcodeFormat format = type == HmsScan.DATAMATRIX_SCAN_TYPE ? BarcodeFormat.DATA_MATRIX : BarcodeFormat.QR_CODE;
        BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Every code of the asked types in the bitmap; an empty array when there is none. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (options.photoMode) hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        List<HmsScan> scans = new ArrayList<>();
        if ((options.scanTypes & HmsScan.QRCODE_SCAN_TYPE) != 0) {
            // Finds each QR code of the image, not only the first.
            collect(scans, new QRCodeMultiReader(), image, hints, HmsScan.QRCODE_SCAN_TYPE);
        }
        // Only the QR and DataMatrix flags are looked at, so any other type bit in scanTypes finds
        // nothing here, while Scan Kit also decodes one-dimensional barcodes and other
        // two-dimensional formats.
        if ((options.scanTypes & HmsScan.DATAMATRIX_SCAN_TYPE) != 0) {
            collect(scans, new GenericMultipleBarcodeReader(new DataMatrixReader()), image, hints, HmsScan.DATAMATRIX_SCAN_TYPE);
        }
        return scans.toArray(new HmsScan[0]);
    }

    private static void collect(List<HmsScan> scans, MultipleBarcodeReader reader, BinaryBitmap image,
                                Map<DecodeHintType, Object> hints, int type) {
        try {
            for (Result result : reader.decodeMultiple(image, hints)) scans.add(new HmsScan(result.getText(), type));
        } catch (NotFoundException ignored) {
        }
    }
}
