package com.dalbenix.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ImageUtil {

    /**
     * Returns a copy of the bitmap with the text drawn in its bottom-left corner, one line per
     * "\n". size is in dp.
     */
    public static Bitmap drawTextToBitmap(Context context, Bitmap bitmap, String text, int size, int color) {
        float scale = context.getResources().getDisplayMetrics().density;
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size * scale);
        paint.setShadowLayer(1f, 0f, 1f, 0xFF000000);
        String[] lines = text.split("\n");
        float lineHeight = paint.getFontSpacing();
        float padding = 10 * scale;
        float y = result.getHeight() - padding - lineHeight * (lines.length - 1);
        for (String line : lines) {
            canvas.drawText(line, padding, y, paint);
            y += lineHeight;
        }
        return result;
    }
}
