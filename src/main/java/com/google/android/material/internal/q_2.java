package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

/**
 * Measures text with its own TextPaint and caches the last width. The cache is marked stale when
 * the appearance is replaced or one of the callbacks in b runs.
 */
public class q_2 {

    // Cached width of the last measured text
    private float c;

    private TextAppearance f;

    private final TextPaint a = new TextPaint(1);

    // Marks the cached width as stale and notifies the delegate when the font changes
    private final TextAppearanceFontCallback b =
            new TextAppearanceFontCallback() {
                @Override
                public void onFontRetrievalFailed(int code) {
                    q_2.this.d = true;
                    b_2 delegate = (b_2) q_2.this.e.get();
                    if (delegate != null) {
                        delegate.a();
                    }
                }

                @Override
                public void onFontRetrieved(Typeface typeface, boolean silent) {
                    if (!silent) {
                        q_2.this.d = true;
                        b_2 delegate = (b_2) q_2.this.e.get();
                        if (delegate != null) {
                            delegate.a();
                        }
                    }
                }
            };

    /**
     * Starts true so the first call to f measures instead of returning the default 0 in c.
     */
    private boolean d = true;

    /**
     * Held weakly so this object doesn't keep the delegate alive. Every use re-reads it and skips
     * a cleared reference.
     */
    private WeakReference e = new WeakReference(null);

    public interface b_2 {

        void a();

        int[] getState();

        boolean onStateChange(int[] state);
    }

    public q_2(b_2 delegate) {
        g(delegate);
    }

    /**
     * Null text measures as 0.
     */
    private float c(CharSequence text) {
        return text == null
                ? 0.0f
                : this.a.measureText(text, 0, text.length());
    }

    public TextAppearance d() {
        return this.f;
    }

    public TextPaint e() {
        return this.a;
    }

    // Returns the cached width unless it was marked stale
    public float f(String text) {
        if (!this.d) {
            return this.c;
        }
        float width = c(text);
        this.c = width;
        this.d = false;
        return width;
    }

    public void g(b_2 delegate) {
        this.e = new WeakReference(delegate);
    }

    public void h(TextAppearance appearance, Context context) {
        if (this.f != appearance) {
            this.f = appearance;
            if (appearance != null) {
                // drawableState is copied from the delegate between the two calls on the
                // appearance, so the second call sees the delegate's current state.
                appearance.updateMeasureState(context, this.a, this.b);
                b_2 delegate = (b_2) this.e.get();
                if (delegate != null) {
                    this.a.drawableState = delegate.getState();
                }
                appearance.updateDrawState(context, this.a, this.b);
                this.d = true;
            }
            // The delegate is notified on every change, including a change to null.
            b_2 delegate2 = (b_2) this.e.get();
            if (delegate2 != null) {
                delegate2.a();
                delegate2.onStateChange(delegate2.getState());
            }
        }
    }

    public void i(boolean dirty) {
        this.d = dirty;
    }

    /**
     * Needs an appearance set through h first, because f is null until then.
     */
    public void j(Context context) {
        this.f.updateDrawState(context, this.a, this.b);
    }
}
