package com.privevex.server.ctsunion.weiget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ixvevik.scan.WaveUpdateListener;

/**
 * A round gauge filled with water up to a percentage: two sine waves of different speed move
 * across the surface, and on a new percentage the water rises into place from below.
 * WaveUpdateListener advances the public fields once per animation frame.
 */
public final class WaveLoadingView extends View {

    /** The animator's current value, 0 to 1; it makes the wave height breathe. */
    public float animProgress;
    /** Length of one wave in pixels; the offsets wrap around it (never 0, even before layout). */
    public float waveLength = 1f;
    /** Horizontal shift of the front and the back wave, in pixels. */
    public float waveOffset1;
    public float waveOffset2;
    /** Pixels the front and the back wave move per frame. */
    public float waveSpeed1;
    public float waveSpeed2;
    /** Extra depth of the surface while it rises to a new level; negative, climbs back to 0. */
    public float riseOffset;

    /** Filled percentage, 0 to 100. */
    private int process;
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ballPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private ValueAnimator animator;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frontPaint.setColor(0xFF0085FC);
        backPaint.setColor(0x660085FC);
        ballPaint.setColor(0x1A0085FC);
        float density = context.getResources().getDisplayMetrics().density;
        waveSpeed1 = 3f * density;
        waveSpeed2 = 2f * density;
    }

    /** Sets the filled percentage (clamped to 0..100); the water rises from the bottom to it. */
    public void setProcess(int percent) {
        process = Math.max(0, Math.min(100, percent));
        riseOffset = -getHeight() * process / 100f;
        invalidate();
    }

    public int getProcess() {
        return process;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        waveLength = w > 0 ? w : 1f;
        clipPath.reset();
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1000L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new WaveUpdateListener(this));
        }
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, ballPaint);
        if (process > 0) {
            // The surface sits at the percentage, lowered by riseOffset while the water rises.
            float level = h - h * process / 100f - riseOffset;
            float amplitude = h / 30f * (0.8f + 0.2f * (float) Math.sin(2 * Math.PI * animProgress));
            drawWave(canvas, level, amplitude, waveOffset2, backPaint);
            drawWave(canvas, level, amplitude, waveOffset1, frontPaint);
        }
        canvas.restoreToCount(save);
    }

    private void drawWave(Canvas canvas, float level, float amplitude, float offset, Paint paint) {
        int w = getWidth();
        int h = getHeight();
        float length = waveLength > 0 ? waveLength : w;
        wavePath.reset();
        wavePath.moveTo(0f, h);
        for (int x = 0; x <= w; x += 4) {
            double phase = 2 * Math.PI * (x + offset) / length;
            wavePath.lineTo(x, level + amplitude * (float) Math.sin(phase));
        }
        wavePath.lineTo(w, h);
        wavePath.close();
        canvas.drawPath(wavePath, paint);
    }
}
