/*
 * Shrinks the shown text to the largest pixel size that fits the view's content box. The search
 * runs between a minimum (12sp by default) and the size the caller last asked for. Setters that
 * change text, typeface, caps or line limits record their value and call resizeText, which
 * measures the box and runs a binary search. At each candidate size ViewFitChecker lays the text
 * out with a private copy of the paint and reports whether it fits. The chosen size goes to the
 * superclass in pixels and is reported to an optional SizeChangeListener.
 */
package com.belrorix.photo.filter.stickers.picartcollage;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;

public class CustomAutoResizeTextView extends AppCompatTextView {
    private final RectF textBounds = new RectF();
    private float lineSpacingMultiplier = 1.0f;
    private float lineSpacingAdd = 0.0f;
    private boolean autoSizeEnabled = false;
    /**
     * The floor is 12sp in pixels.
     */
    private float minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, this.getResources().getDisplayMetrics());
    /**
     * Upper bound of the search in pixels; set from the initial text size and by both setTextSize
     * overloads.
     */
    private float targetTextSize;
    /**
     * Line limit used by the fit check: -1 means no limit, and 1 switches to single-line
     * measuring.
     */
    private int maxLinesLimit;
    private final FitChecker fitChecker;
    private SizeChangeListener sizeListener;
    private TextPaint textPaint;
    /**
     * Content width, shared with ViewFitChecker as the wrap width for StaticLayout.
     */
    private int availableWidth;

    public CustomAutoResizeTextView(Context context) {
        this(context, null, 16842884);
    }

    public CustomAutoResizeTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 16842884);
    }

    public CustomAutoResizeTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // The size from the attributes becomes the starting upper bound for the search.
        this.targetTextSize = this.getTextSize();
        this.textPaint = new TextPaint(this.getPaint());
        // This field has no initializer, so a limit set through an overridden setter while the
        // superclass constructor runs is kept; 0 means none was set and becomes -1.
        if (this.maxLinesLimit == 0) {
            this.maxLinesLimit = -1;
        }
        this.fitChecker = new ViewFitChecker(this);
        // Enabled last. Superclass setup calls setters such as onTextChanged before fitChecker
        // exists, and resizeText does nothing until this flag is set.
        this.autoSizeEnabled = true;
    }

    /**
     * Binary search over start..end-1 for the largest size whose checkFit is negative, meaning it
     * fits; a positive result means too big, and 0 would return at once. Example with start 12,
     * end 60 and sizes up to 40 fitting: 35 fits, 47 and 41 fail, then 38, 39 and 40 fit, and the
     * loop ends returning 40.
     */
    private int binarySearchSize(int start, int end, FitChecker fitChecker, RectF availableSpace) {
        int lastBest = start;
        int lo = start;
        int hi = end - 1;
        int mid;
        while (lo <= hi) {
            // Addition binds tighter than >>>, so this halves lo + hi, and the unsigned shift
            // keeps the result non-negative even if the sum overflows.
            mid = lo + hi >>> 1;
            int midVal = fitChecker.checkFit(mid, availableSpace);
            if (midVal < 0) {
                lastBest = lo;
                lo = mid + 1;
            } else if (midVal > 0) {
                hi = mid - 1;
                lastBest = hi;
            } else {
                return mid;
            }
        }
        return lastBest;
    }

    /**
     * Builds the search box from the measured size minus compound padding; the box keeps left and
     * top at 0.
     */
    private void resizeText() {
        if (autoSizeEnabled){
            int contentHeight;
            contentHeight = this.getMeasuredHeight() - this.getCompoundPaddingBottom() - this.getCompoundPaddingTop();
            this.availableWidth = this.getMeasuredWidth() - this.getCompoundPaddingLeft() - this.getCompoundPaddingRight();
            // Before the first layout the measured width is 0, so resizing waits for
            // onSizeChanged.
            if (this.availableWidth <= 0){
                return;
            }
            // A fresh copy picks up the current typeface and flags, and measuring never changes
            // the view's own paint.
            this.textPaint = new TextPaint(this.getPaint());
            this.textBounds.right = this.availableWidth;
            this.textBounds.bottom = contentHeight;
            this.applyTextSize((int) this.minTextSize);
        }
    }

    private void applyTextSize(int start) {
        // Sizes from start up to one below targetTextSize are tried; the result never exceeds
        // targetTextSize - 1.
        int newTextSize = this.binarySearchSize(start, (int) this.targetTextSize, this.fitChecker, this.textBounds);
        // Pixels, because the search works in pixel sizes. This calls super so targetTextSize is
        // not overwritten.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
        if (this.sizeListener != null) {
            this.sizeListener.onTextSizeChanged(newTextSize);
        }
    }

    /**
     * 32 is a space and 45 a hyphen; the fit check treats a line ending after either as a clean
     * break.
     */
    public boolean isWordBreak(char c, char nextChar) {
        return c == 32 || c == 45;
    }

    @Override
    public int getMaxLines() {
        return this.maxLinesLimit;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (width != oldWidth || height != oldHeight) {
            this.resizeText();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        this.resizeText();
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        this.resizeText();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        this.lineSpacingMultiplier = mult;
        this.lineSpacingAdd = add;
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        this.maxLinesLimit = lines;
        this.resizeText();
    }

    public void setListener(SizeChangeListener listener) {
        this.sizeListener = listener;
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        this.maxLinesLimit = maxlines;
        this.resizeText();
    }

    /**
     * Value in pixels; it is cast to int when a search starts.
     */
    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        this.resizeText();
    }

    @Override
    public void setSingleLine() {
        super.setSingleLine();
        this.maxLinesLimit = 1;
        this.resizeText();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        // Turning single-line off clears the limit back to -1.
        super.setSingleLine(singleLine);
        if (singleLine) {
            this.maxLinesLimit = 1;
        } else {
            this.maxLinesLimit = -1;
        }

        this.resizeText();
    }

    @Override
    public void setTextSize(float size) {
        // The one-argument form treats the value as scaled points, like TextView.
        this.targetTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, this.getResources().getDisplayMetrics());
        this.resizeText();
    }

    @Override
    public void setTextSize(int unit, float size) {
        Context context = this.getContext();
        Resources resources;
        if (context == null) {
            resources = Resources.getSystem();
        } else {
            resources = context.getResources();
        }

        this.targetTextSize = TypedValue.applyDimension(unit, size, resources.getDisplayMetrics());
        this.resizeText();
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);
        this.resizeText();
    }

    public interface SizeChangeListener {
        void onTextSizeChanged(int newSize);
    }

    /**
     * Has its own bounds rectangle, separate from the view's search box, so it can be refilled for
     * each candidate size.
     */
    class ViewFitChecker implements FitChecker {
        final RectF textBounds = new RectF();
        final CustomAutoResizeTextView view;

        ViewFitChecker(CustomAutoResizeTextView view) {
            this.view = view;
        }

        @Override
        @TargetApi(16)
        public int checkFit(int mid, RectF availableSpace) {
            this.view.textPaint.setTextSize(mid);
            TransformationMethod method = this.view.getTransformationMethod();
            String text;
            if (method != null) {
                text = method.getTransformation(this.view.getText(), this.view).toString();
            } else {
                text = this.view.getText().toString();
            }

            boolean singleLine = this.view.getMaxLines() == 1;
            // A single line needs no layout: its height is one line of font spacing and its width
            // the full unwrapped text width.
            if (singleLine) {
                this.textBounds.bottom = this.view.textPaint.getFontSpacing();
                this.textBounds.right = this.view.textPaint.measureText(text);
            } else {
                // Wraps at the content width with the tracked spacing; more lines than the limit
                // rejects the size at once.
                StaticLayout layout = new StaticLayout(text, this.view.textPaint, this.view.availableWidth, Layout.Alignment.ALIGN_NORMAL, this.view.lineSpacingMultiplier, this.view.lineSpacingAdd, true);
                if (this.view.getMaxLines() != -1 && layout.getLineCount() > this.view.getMaxLines()) {
                    return 1;
                }

                this.textBounds.bottom = layout.getHeight();
                int endPosition = layout.getLineCount();
                int biggestSize = -1;

                for (int i = 0; i < endPosition; ++i) {
                    int ls = layout.getLineEnd(i);
                    // Every wrapped line except the last must end at a space, hyphen or newline;
                    // otherwise the layout broke a word, and the size is rejected.
                    if (i < endPosition - 1 && ls > 0) {
                        boolean wordBreak;
                        try {
                            wordBreak = text.charAt(ls - 1) == '\n' || this.view.isWordBreak(text.charAt(ls - 1), text.charAt(ls));
                        } catch (StringIndexOutOfBoundsException exception) {
                            throw new StringIndexOutOfBoundsException(exception.getMessage() + "\nText: " + text + ", end value: " + Integer.toString(ls));
                        }

                        if (!wordBreak) {
                            return 1;
                        }
                    }
                    // Keeps the widest line, which becomes the width compared against the box.
                    if (biggestSize < layout.getLineRight(i) - layout.getLineLeft(i)) {
                        biggestSize = (int) layout.getLineRight(i) - (int) layout.getLineLeft(i);
                    }
                }
                this.textBounds.right = biggestSize;
            }

            // Example: a 300 by 100 box with a widest line of 280 and a layout height of 120 gives
            // 1, because the text is too tall.
            this.textBounds.offsetTo(0.0f, 0.0f);
            return availableSpace.contains(this.textBounds) ? -1 : 1;
        }
    }

    private interface FitChecker {
        int checkFit(int size, RectF rectF);
    }

}
