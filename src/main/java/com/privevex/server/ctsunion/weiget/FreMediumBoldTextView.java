/*
 * A text view that draws its text heavier than normal by painting each glyph with both fill and a
 * one-pixel stroke.
 */
package com.privevex.server.ctsunion.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class FreMediumBoldTextView extends AppCompatTextView {
    public FreMediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Set before the superclass draws, so the text of each frame is rendered with the stroke.
        TextPaint paint = getPaint();
        paint.setStrokeWidth(1.0f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
