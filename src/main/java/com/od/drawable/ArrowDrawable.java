/*
 * Draws a downward-pointing arrow filled with the inherited paint, scaled to the drawable's
 * bounds. The outline is built as one closed path and cached until the bounds change size.
 */
package com.od.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.scwang.smart.drawable.PaintDrawable;

public class ArrowDrawable extends PaintDrawable {
    public int cachedWidth = 0;
    public int cachedHeight = 0;

    public final Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // the path is rebuilt only when the bounds change size
        if (cachedWidth != width || cachedHeight != height) {
            // Integer math sets the shaft thickness to 30/225 of the width: width 225 gives 30,
            // and width 100 gives 3000/225 = 13.
            int lineWidth = 30 * width / 225;
            path.reset();
            // 0.70710677 is cos 45°, so dw is the 45° offset of the barb's inner edge and dr the
            // matching diagonal length; lineWidth 30 gives dw ≈ 21.2 and dr ≈ 42.4.
            float dw = lineWidth * 0.70710677F;
            float dr = lineWidth / 0.70710677F;

            // The outline runs from the tip at bottom centre, out along the left barb, up the left
            // side of the shaft and across the top, then mirrors down the right side.
            path.moveTo((float) width / 2, height);
            path.lineTo(0, (float) height / 2);
            path.lineTo(dw, (float) height / 2 - dw);
            path.lineTo((float) width / 2 - (float) lineWidth / 2, height - dr - (float) lineWidth / 2);
            path.lineTo((float) width / 2 - (float) lineWidth / 2, 0);
            path.lineTo((float) width / 2 + (float) lineWidth / 2, 0);
            path.lineTo((float) width / 2 + (float) lineWidth / 2, height - dr - (float) lineWidth / 2);
            path.lineTo(width - dw, (float) height / 2 - dw);
            path.lineTo(width, (float) height / 2);
            path.close();
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, mPaint);
    }
}
