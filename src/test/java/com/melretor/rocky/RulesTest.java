package com.melretor.rocky;

import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import jp.co.valbetec.util.ColorUtil;

import org.junit.Test;

/** Rules the screens rest on, apart from any screen. */
public class RulesTest extends AppTestBase {
    /** Badges and grade marks pick dark or light text by the luma of their colour (y > 180 is bright). */
    @Test
    public void lumaWeighsGreenMostAndBlueLeast() {
        assertTrue(ColorUtil.convertYCbCr(Color.YELLOW).y > 180);
        assertTrue(ColorUtil.convertYCbCr(Color.rgb(255, 0, 255)).y < 180);
    }
}
