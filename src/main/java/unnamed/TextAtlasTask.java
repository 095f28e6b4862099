/*
 * Builds a texture atlas of text labels on a background thread and passes it to a native callback.
 * The first pass trims each label, plus its optional smaller sub label, to fit its width. It then
 * packs the labels left to right into rows at most 1024 px wide, while tracking the tallest label,
 * the deepest baseline and the widest row. The second pass allocates a bitmap whose sides are
 * powers of two and draws each label into its cell. One rectangle per label is collected into the
 * atlas. The cancelled flag is checked between labels, and a null callback means nothing is
 * delivered.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.vr.internal.lullaby.keyboard.TextureAtlas;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TextAtlasTask extends AsyncTask {
    private final String[] texts;
    private final int maxCount;
    public final AtomicBoolean cancelled;
    public AtlasCallback callback;
    private final String[] subTexts;
    private final int textSize;
    private final int maxWidth;
    private final int subMaxWidth;
    private final int requestId;
    private final int padding;
    private final int subTextSize;
    private int maxHeight;
    private int rowHeight;
    private int baseline;
    private int atlasWidth;
    private int cursorX;
    private int rowIndex;

    /**
     * With textSize 40, padding is 12 and the sub-label size is 30. maxWidth is capped at 1024,
     * the row width, and sub labels get half of it.
     */
    public TextAtlasTask(int requestId, String[] texts, String[] subTexts, int textSize, int maxWidth,
                  int maxCount) {
        this.maxHeight = 0;
        this.rowHeight = 0;
        this.baseline = 0;
        this.atlasWidth = 0;
        this.cursorX = 0;
        this.rowIndex = 0;
        this.cancelled = new AtomicBoolean();
        this.requestId = requestId;
        this.texts = texts;
        this.subTexts = subTexts;
        this.textSize = textSize;
        this.maxCount = maxCount;
        this.padding = (int)(textSize * 0.3f);
        this.subTextSize = (int)(textSize * 0.75f);
        if(maxWidth > 1024) {
            maxWidth = 1024;
        }
        this.maxWidth = maxWidth;
        this.subMaxWidth = (int)(maxWidth * 0.5f);
        this.cancelled.set(false);
    }

    private static Paint createPaint(int textSize, int color) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        if(this.cancelled.get()) {
            return null;
        }

        // Only the first count texts are used. subTexts, when present, is indexed with the same
        // positions, so it must be at least count long.
        int count = Math.min(this.maxCount, this.texts.length);
        TextItem[] items = new TextItem[count];
        TextItem[] subItems = null;
        if(this.subTexts != null) {
            subItems = new TextItem[count];
        }

        Paint paint = TextAtlasTask.createPaint(this.textSize, -1);
        Paint subPaint = this.subTexts != null ? TextAtlasTask.createPaint(this.subTextSize, -3355444) : null;

        int index;
        for(index = 0; true; ++index) {
            if(index >= count) {
                // Every row takes the height of the tallest label, and drawLabel turns row numbers
                // into pixels using this value.
                this.rowHeight = this.maxHeight;
                // For example, rows 700 px wide round up to a width of 1024. With rowHeight 50 and
                // three rows, the height is 150, which rounds up to 256.
                Bitmap bitmap = Bitmap.createBitmap(TextAtlasTask.nextPowerOfTwo(this.atlasWidth),
                        TextAtlasTask.nextPowerOfTwo(this.rowHeight * (this.rowIndex + 1)), Bitmap.Config.ARGB_8888);
                TextureAtlas atlas = new TextureAtlas();
                atlas.e = bitmap;
                Canvas canvas = new Canvas(bitmap);
                for(index = 0; true; ++index) {
                    if(index >= count) {
                        break;
                    }

                    if(this.cancelled.get()) {
                        return null;
                    }

                    this.drawLabel(paint, this.textSize, canvas, items[index]);
                    if(subItems != null && subItems[index] != null) {
                        this.drawLabel(subPaint, this.subTextSize, canvas, subItems[index]);
                        // The sub label's rectangle is merged into the main one, so the atlas
                        // records a single rectangle per label covering both.
                        items[index].bounds.union(subItems[index].bounds);
                    }

                    atlas.d.add(new Rect(items[index].bounds));
                }

                if(this.cancelled.get()) {
                    return null;
                }

                if(this.callback == null) {
                    return null;
                }

                AtlasCallback resultCallback = this.callback;
                int id = this.requestId;
                TextureAtlas.nativeOnResult(resultCallback.nativeContext, resultCallback.nativePointer, id, atlas);
                TextureAtlas.c.b(id);
                return null;
            }

            if(this.cancelled.get()) {
                return null;
            }

            items[index] = new TextItem(this.texts[index]);
            TextItem subItem = null;
            if(this.subTexts != null && !TextUtils.isEmpty(this.subTexts[index])) {
                subItem = new TextItem(this.subTexts[index]);
            }

            TextItem item = items[index];
            int availableWidth = this.maxWidth;
            int subLeft = 0;
            int subWidth = 0;
            if(subItem != null) {
                // The sub text and the gap before it take space from the main text.
                subWidth = this.fitText(subPaint, this.subMaxWidth, subItem) + this.padding;
                subLeft = subItem.bounds.left;
                availableWidth -= subWidth;
            }

            int textWidth = this.fitText(paint, availableWidth, item);
            Rect textBounds = item.bounds;
            // A text lying wholly above the baseline has a negative bottom, so its height counts
            // from the baseline up to its top.
            if(textBounds.bottom < 0) {
                this.maxHeight = Math.max(this.maxHeight, -textBounds.top);
            }
            else {
                this.maxHeight = Math.max(this.maxHeight, textBounds.bottom - textBounds.top);
            }

            // The deepest ascent over all labels becomes the shared baseline offset for every row.
            this.baseline = Math.max(this.baseline, -textBounds.top);
            int totalWidth = textWidth + subWidth;
            // A label that would pass the 1024 px row width starts a new row at x = 0.
            if(this.cursorX + totalWidth > 1024) {
                this.cursorX = 0;
                ++this.rowIndex;
            }

            // Until drawn, top holds the row index and bottom the text's left offset.
            int row = this.rowIndex;
            item.bounds = new Rect(this.cursorX, row, this.cursorX + textWidth, textBounds.left);
            if(subItem != null) {
                // The sub label begins after the main text plus the padding gap.
                subItem.bounds = new Rect(this.cursorX + (textWidth + this.padding), row,
                        this.cursorX + textWidth + subWidth, subLeft);
            }

            this.cursorX += totalWidth;
            if(this.cursorX > this.atlasWidth) {
                this.atlasWidth = this.cursorX;
            }

            if(subItems == null) {
                continue;
            }

            subItems[index] = subItem;
        }
    }

    /**
     * Must run exactly once per label, because it converts the row number in top to pixels in
     * place. For example, row 2 with rowHeight 50 gives top 100 and bottom 100 + maxHeight.
     * Clipping keeps glyphs inside the cell.
     */
    private final void drawLabel(Paint paint, int textSize, Canvas canvas, TextItem item) {
        int leftOffset = item.bounds.bottom;
        item.bounds.top *= this.rowHeight;
        item.bounds.bottom = item.bounds.top + this.maxHeight;
        canvas.save();
        canvas.clipRect(item.bounds);
        if(item.gradient) {
            // Fade out the end of a truncated text.
            int fadeEnd = item.bounds.right;
            // The fade covers the last quarter of maxWidth or two text sizes, whichever is
            // shorter. With maxWidth 1024 and textSize 40, that is 80 px.
            int fadeLength = Math.min(this.maxWidth >> 2, textSize + textSize);
            paint.setShader(new LinearGradient(fadeEnd - fadeLength, (float)item.bounds.centerY(), ((float)fadeEnd), ((float)item.bounds.centerY()),
                    TextureAtlas.a, TextureAtlas.b, Shader.TileMode.CLAMP));
        }

        // Subtracting the left offset puts the glyph's left bearing on the cell's edge. The shader
        // is cleared afterwards because the same paint draws every label.
        canvas.drawText(item.text, (((float)(item.bounds.left - leftOffset))), (((float)(item.bounds.top + this.baseline))), paint);
        paint.setShader(((Shader)null));
        canvas.restore();
    }

    /**
     * breakText counts the characters that fit within limit. If some are cut off, one extra
     * character is kept and partly clipped, and the label is marked for a fade. For example, if
     * "Settings" fits 5 characters, "Settin" is kept. The trimmed text's bounds are measured into
     * item.bounds, and the returned width is capped at limit.
     */
    private static final int fitText(Paint paint, int limit, TextItem item) {
        int count = paint.breakText(item.text, true, limit, null);
        if(count < item.text.length()) {
            item.gradient = true;
            ++count;
        }

        item.text = item.text.substring(0, count);
        paint.getTextBounds(item.text, 0, count, item.bounds);
        int width = item.bounds.width();
        if(width > limit) {
            width = limit;
        }

        return width;
    }

    /**
     * Starts at 2, so 0 and 1 give 2, and an exact power such as 256 stays 256.
     */
    private static int nextPowerOfTwo(int value) {
        int result;
        for(result = 2; result < value; result += result) {
        }

        return result;
    }

}
