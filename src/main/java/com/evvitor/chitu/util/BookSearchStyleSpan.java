package com.evvitor.chitu.util;

import android.text.TextPaint;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.mvvm.melib.base.BaseApplication;
import com.shuangy.syspba.R;

/**
 * 自定义span
 */
public class BookSearchStyleSpan extends StyleSpan {

    /**
     * Creates a {@link android.text.style.StyleSpan} from a style.
     *
     * @param style An integer constant describing the style for this span. Examples
     *              include bold, italic, and normal. Values are constants defined
     *              in {@link android.graphics.Typeface}.
     */
    public BookSearchStyleSpan(int style) {
        // Draws fake bold and the color_commen colour on top of the given style.
        super(style);
    }
    @Override
    public void updateDrawState(TextPaint ds) {
        // Colour and fake bold are set before super so the style is applied over them.
        ds.setFakeBoldText(true);
        ds.setColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_commen));
        super.updateDrawState(ds);
    }

    /**
     * Fake bold is also applied when measuring, so measured width matches drawn width.
     */
    @Override
    public void updateMeasureState(TextPaint ds) {
        ds.setFakeBoldText(true);
        super.updateMeasureState(ds);
    }
}
