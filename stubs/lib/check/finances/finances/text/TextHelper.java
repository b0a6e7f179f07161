package lib.check.finances.finances.text;

import android.text.TextPaint;

import androidx.annotation.NonNull;

import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Renamed library class: Material's TextDrawableHelper. Its paint, text appearance and font
 * callback are fields here; the delegate hears of a new text size or font.
 */
public class TextHelper extends TextDrawableHelper {
    public final TextPaint textPaint;
    public TextAppearance textAppearance;
    public final TextAppearanceFontCallback callback;

    public TextHelper(final Delegate delegate) {
        super(new TextDrawableHelper.TextDrawableDelegate() {
            @Override
            public void onTextSizeChange() {
                delegate.onTextUpdated();
            }

            @NonNull
            @Override
            public int[] getState() {
                return delegate.getState();
            }

            @Override
            public boolean onStateChange(int[] state) {
                return delegate.onStateChange(state);
            }
        });
        textPaint = getTextPaint();
        callback = new TextAppearanceFontCallback() {
            @Override
            public void onFontRetrieved(android.graphics.Typeface typeface, boolean fontResolvedSynchronously) {
                delegate.onTextUpdated();
            }

            // Failure is ignored here; Material's helper's own callback still reports a text size
            // change.
            @Override
            public void onFontRetrievalFailed(int reason) {
            }
        };
    }

    /**
     * Measures fresh each call, without the width cache Material's getTextWidth keeps.
     */
    public float measureText(String text) {
        return textPaint.measureText(text);
    }

    public interface Delegate {
        void onTextUpdated();

        int[] getState();

        boolean onStateChange(int[] state);
    }
}
