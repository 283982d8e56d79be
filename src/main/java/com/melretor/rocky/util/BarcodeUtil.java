/*
 * Renders a string as a CODE_128 barcode bitmap at the requested pixel size, encoding it with
 * ZXing into a bit matrix and then turning that matrix into a Bitmap.
 */
package com.melretor.rocky.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.concurrent.ConcurrentHashMap;

public class BarcodeUtil {

    public static Bitmap generate(String code, int width, int height) throws WriterException {
        ConcurrentHashMap hintMap = new ConcurrentHashMap<>();
        // A margin of 0 stops the encoder from adding its own quiet zone, so the bars span the
        // full requested width.
        hintMap.put(EncodeHintType.MARGIN, 0);
        BitMatrix bitMatrix = new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, width, height, hintMap);
        // bitmap を作成
        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
        return barcodeEncoder.createBitmap(bitMatrix);
    }

}
