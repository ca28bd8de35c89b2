/*
 * Draws a right-aligned page indicator: one wide bar for the selected page and small squares for
 * the others. updateDots stores the page count and selection, computes the left edge from the
 * screen width and requests a redraw, and onDraw then places the shapes from those fields. Until
 * updateDots is called, dotCount is zero and nothing is drawn.
 */
package com.evvitor.chitu.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.shuangy.syspba.R;

public class DotView extends View {
    public int dotCount; // 圆点的数量
    public int selectedIndex; // 选中的圆点索引
    public float dotSize; // 圆点大小
    public float dotSpacing; // 圆点间距
    public int unselectedColor; // 未选中时的颜色
    public Paint paint; // 画笔
    public int selectedColor; // 选中时的颜色
    public float startOffset; // 起始偏移量
    public float density; // 屏幕密度
    public int screenWidth; // 屏幕宽度

    public DotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // 获取屏幕宽度
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // 获取屏幕密度，用于计算dp到px的转换
        density = getResources().getDisplayMetrics().density;
        // 初始化圆点大小和间距
        dotSize = 10;
        // dotSize stays in raw pixels while the spacing is scaled by density, e.g. a 15 px gap at
        // density 3.
        dotSpacing = density * 5;
        // 初始化画笔
        paint = new Paint();
        // 初始化颜色
        selectedColor = getResources().getColor(R.color.color_commen);
        unselectedColor = getResources().getColor(R.color.color_e7e7e7); // 默认颜色
    }

    public void updateDots(int selectedIndex, int numDots) {
        this.selectedIndex = selectedIndex;
        this.dotCount = numDots;
        // 计算起始偏移量，使圆点靠右绘制
        float totalWidth = numDots * dotSize + (numDots - 1) * dotSpacing;
        // The row ends 70 px before the right screen edge. Example: 3 dots at density 3 give
        // totalWidth 3*10+2*15=60, so on a 1080 px screen startOffset is 1080-130=950.
        startOffset = screenWidth - (totalWidth + 70);
        postInvalidate(); // 强制重新绘制视图
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制圆点
        for (int i = 0; i < dotCount; i++) {
            if (selectedIndex == i) {
                paint.setColor(selectedColor);
            } else {
                paint.setColor(unselectedColor);
            }
            if (selectedIndex == i) { // 当前页面绘制长方形
                // The selected slot is twice as wide. With the numbers above and selection 1, dot
                // 0 spans 950–960, the bar 975–995 and dot 2 1010–1020.
                canvas.drawRect(startOffset + i * dotSpacing + i * dotSize, 0, startOffset + i * dotSpacing + i * dotSize + dotSize * 2, 0 + dotSize, paint);
            } else if (selectedIndex > i) { // 大于当前页面绘制正方形
                canvas.drawRect(startOffset + i * dotSpacing + i * dotSize, 0, startOffset + i * dotSpacing + i * dotSize + dotSize, 0 + dotSize, paint);
            } else if (selectedIndex < i) { // 小于当前页面绘制正方形
                // Dots after the selection move right by one dotSize so they clear the wider bar.
                canvas.drawRect(startOffset + i * dotSpacing + i * dotSize + dotSize, 0, startOffset + i * dotSpacing + i * dotSize + dotSize * 2, 0 + dotSize, paint);
            }
        }
    }
}
