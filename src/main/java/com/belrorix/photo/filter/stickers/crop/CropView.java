/*
 * Draws a bitmap scaled to fit the screen and lets the user drag a rectangular crop frame over it,
 * then reports the frame in bitmap pixels. The constructor computes the scale, the inset margin
 * and an initial frame covering the whole image. The four corners and four edge midpoints are live
 * PointF objects that moveCorner, translateCrop and applyAspectRatio change, after which
 * updateHandles realigns the midpoints and handle rectangles. On ACTION_DOWN, onTouchEvent decides
 * whether a corner, a midpoint (mode 0 only) or the whole frame is being dragged. setMode fixes a
 * width-to-height ratio for modes 1 to 10.
 */
package com.belrorix.photo.filter.stickers.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.candy.selfie.beauty.camera.filter.R;

public class CropView extends View {

	Bitmap bitmap;
	/**
	 * 0 means free-form: no ratio is enforced, and edge handles are drawn and can be grabbed; 1 to
	 * 10 lock the frame to aspectRatio.
	 */
	int mode;
	Paint linePaint;
	Paint bitmapPaint;
	Paint handlePaint;
	Paint dimPaint;
	
	int originalWidth;
	int originalHeight;
	
	float touchDownX;
	float touchDownY;
	/**
	 * Bitmap size on screen after scaling, rounded to whole pixels.
	 */
	float scaledWidth;
	float scaledHeight;
	
	final float handleSizeFactor = 2.0f;
	float handleRadius;
	float handleHalfLength;
	float handleHalfThickness;
	float handleCornerRadius;
	
	int bitmapWidth;
	int bitmapHeight;
	
	/**
	 * Live frame corners in view coordinates; findCornerAt returns these exact objects and
	 * moveCorner compares them by identity, so they are mutated in place.
	 */
	PointF topLeft;
	PointF bottomLeft;
	PointF topRight;
	PointF bottomRight;
	
	PointF initialTopLeft;
	
	/**
	 * Right and bottom screen edges of the drawn image; every frame move is clamped to them.
	 */
	int rightBound;
	int bottomBound;
	
	PointF leftMid;
	PointF rightMid;
	PointF topMid;
	PointF bottomMid;
	
	RectF leftHandle;
	RectF topHandle;
	RectF rightHandle;
	RectF bottomHandle;

	int inset;
	boolean isDraggingCrop;
	Paint highlightPaint;

	/**
	 * Corner or midpoint grabbed on the last ACTION_DOWN, or null; ACTION_UP does not clear it,
	 * and only the next ACTION_DOWN recomputes it.
	 */
	PointF activeHandle;
	Matrix bitmapMatrix;
	int imageLeft;
	int imageTop;
	int padding = 50;
	float scale = 1f;
	/**
	 * Multiplier applied to every reported position; it comes from the originalWidth argument when
	 * a bitmap is passed in, and from the loader's sample output otherwise.
	 */
	public int sampleWidth = 1;
	int sampleHeight = 0;
	/**
	 * Frame width divided by frame height in ratio modes.
	 */
	float aspectRatio = 1.0f;
	float minCropSize = 70f; // minimum size in screen pixels
	boolean touchMoved = false;
			
	
	public CropView(Context context, String file, int w, int h, Bitmap bitmap, int originalWidth) {
		super(context);
		
		/*
		 * The bitmapPaint is used to draw the image.
		 */
		this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		/*
		 * Padding is reserved at the edges of the window.
		 */		
		padding = (int) (Math.min(h, w) / 15f);
		// Padding is kept even so inset is exactly half of it; e.g. w=1080 and h=1920 give padding
		// 72 and inset 36, which is the image's left and top offset.
		if (padding % 2 == 1) padding--;
		inset = padding / 2;
		imageLeft = inset;
		imageTop = inset;
		
		/*
		 * Handles are the draggable controls for adjusting the position of the crop.
		 * 'handleRadius' is the size of the drag region around a corner of the crop 
		 * shape, in screen pixels.  'handleHalfLength' is the half the length of 
		 * one of the edges of the handle.  'handleHalfThickness' is the half the
		 * thickness of one of the edges of the handle.
		 */
		handleRadius = imageLeft;
		// A sixth of the shorter screen side, 180 px in that example; handleRadius equals inset,
		// 36 px.
		minCropSize = (float) Math.min(h, w) / 6f;
		
		// Handle sizes follow the shorter side: 27, 36 and 21.6 px on a 1080-wide screen.
		handleHalfThickness = (float) Math.min(h, w) / 40f; 
		handleHalfLength = (float) Math.min(h, w) / 30f;
		handleCornerRadius = (float) Math.min(h, w) / 50f;
		
		/*
		 * The linePaint is used to draw the grid inside the crop shape.
		 */
		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setStrokeWidth(3.0f);
		linePaint.setColor(0xffffffff);
		
		/*
		 * The highlightPaint is used to draw the lines around the crop shape. 
		 */
		highlightPaint = new Paint(linePaint);
		highlightPaint.setStrokeWidth(4.0f);
		
		/*
		 * The handlePaint is used to draw the handle controls for adjusting the
		 * shape of
		 * the crop. 
		 */
		handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		handlePaint.setColor(0xffffffff);
		
		/*
		 * The dimPaint is used to clear the darkening inside the crop shape.
		 * DST_OUT removes the dark layer where the crop shape is drawn.
		 */
		dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dimPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		
		this.originalWidth = w;
		this.originalHeight = h;
		
		if (bitmap == null) {
			int[] sample = new int[1];
			int[] finalSize = new int[1];

			this.bitmap = BitmapLoader.decodeOrientedBitmap(file, BitmapLoader.getMemorySampleSize(context),
					sample, finalSize);

			this.sampleWidth = sample[0];
			sampleHeight = finalSize[0];
			
		} else {
			this.bitmap = bitmap;
			this.sampleWidth = originalWidth;
		}

		/*
		 * calculate scale
		 */
		float controlHeight = 1.2f * context.getResources().getDimension(
				R.dimen.crop_button_size);
		float toolbarHeight = context.getResources().getDimension(
				R.dimen.toolbar_height);
		
		// With no bitmap no geometry is built and topLeft stays null; onDraw, onTouchEvent and
		// setMode check for that.
		if (this.bitmap != null) {
			bitmapWidth = this.bitmap.getWidth();
			bitmapHeight = this.bitmap.getHeight();
			float wScale = (float) (w - padding) / (float) bitmapWidth;
			float hScale = (float) (h - padding - controlHeight - toolbarHeight) / (float) bitmapHeight;
			// The smaller scale makes the image fit both the width minus padding and the height
			// minus padding, the button row and the toolbar. E.g. a 2000x1500 bitmap on a
			// 1080-wide screen gives wScale 1008/2000 = 0.504; if hScale is larger, the image
			// shows at 1008x756.
			scale = Math.min(wScale, hScale);

			// create a matrix for translating from image to screen coordinates
			bitmapMatrix = new Matrix();
			// Scale first, then shift by inset, so bitmap pixel (0,0) lands at (imageLeft,
			// imageTop); the get*Pos methods invert this by subtracting the offset and dividing by
			// scale.
			bitmapMatrix.postScale(scale, scale);
			bitmapMatrix.postTranslate(inset, inset);
	
			scaledWidth = Math.round(bitmapWidth * scale);
			scaledHeight = Math.round(bitmapHeight * scale);
	
			initialTopLeft = new PointF(imageLeft, imageTop);
			// The frame starts as the whole image.
			topLeft = new PointF(imageLeft, imageTop);
			bottomLeft = new PointF(imageLeft, imageTop + scaledHeight);
			topRight = new PointF(imageLeft + scaledWidth, imageTop);
			bottomRight = new PointF(imageLeft + scaledWidth, imageTop
					+ scaledHeight);
	
			rightBound = (int) (scaledWidth + imageLeft);
			bottomBound = (int) (scaledHeight + imageLeft);
	
			leftMid = new PointF(imageLeft, imageTop + (float) scaledHeight
					/ 2f);
			rightMid = new PointF(rightBound, imageTop + (float) scaledHeight
					/ 2f);
			topMid = new PointF(imageLeft + (float) scaledWidth / 2f, imageTop);
			bottomMid = new PointF(imageLeft + (float) scaledWidth / 2f,
					bottomBound);
	
			// Top and bottom handles are long in x, and left and right handles are long in y.
			topHandle = new RectF(topMid.x - handleHalfLength, topMid.y
					- handleHalfThickness, topMid.x + handleHalfLength, topMid.y
					+ handleHalfThickness);
			bottomHandle = new RectF(bottomMid.x - handleHalfLength,
					bottomMid.y - handleHalfThickness, bottomMid.x
							+ handleHalfLength, bottomMid.y
							+ handleHalfThickness);
			leftHandle = new RectF(leftMid.x - handleHalfThickness, leftMid.y
					- handleHalfLength, leftMid.x + handleHalfThickness,
					leftMid.y + handleHalfLength);
			rightHandle = new RectF(rightMid.x - handleHalfThickness,
					rightMid.y - handleHalfLength, rightMid.x
							+ handleHalfThickness, rightMid.y
							+ handleHalfLength);
		}
	}
	
	/**
	 * Replaces the frame with the largest rectangle of aspectRatio centred in the image. The first
	 * assignments pin the edges that the chosen branch leaves untouched to the image's top-left.
	 */
	private void applyAspectRatio() {
		this.topLeft.x = inset;
		this.topLeft.y = inset;

		this.bottomLeft.x = inset;

		
		this.topRight.y = inset;
		
		
		float screenAspectRatio = scaledWidth / scaledHeight;
		// Image wider than the ratio: the frame takes the full height. For 1008x756 at ratio 1,
		// 1.333 > 1, so the frame is 756 wide, left = 36 + (1008-756)/2 = 162 and right = 918.
		if (screenAspectRatio > aspectRatio) {
			this.bottomLeft.x = this.topLeft.x = imageLeft
					+ (float) (scaledWidth - Math.round((scaledHeight * aspectRatio)))
					/ 2f;
			this.bottomLeft.y = this.bottomRight.y = bottomBound;
			this.topRight.x = this.bottomRight.x = scaledHeight * aspectRatio
					+ this.topLeft.x;
		} else {
			// Image narrower than the ratio: the frame takes the full width and is centred
			// vertically. Ratio 16/9 on 1008x756 gives height 567 and top 36 + 94.5 = 130.5.
			this.topLeft.y = this.topRight.y = imageTop
					+ (float) (scaledHeight - Math.round((scaledWidth / aspectRatio)))
					/ 2f;
			this.bottomLeft.y = this.bottomRight.y = scaledWidth / aspectRatio
					+ this.topRight.y;
			this.topRight.x = this.bottomRight.x = rightBound;
		}
		
		updateHandles();
	
	}

	/**
	 * A touch hits a corner when its squared distance is below 2*handleRadius², that is within
	 * about 1.41 radii (about 51 px for radius 36). Corners are tested in a fixed order, so when
	 * they overlap the first match wins.
	 */
	PointF findCornerAt(float x, float y) {
		if ((x - topLeft.x) * (x - topLeft.x) + (y - topLeft.y)
				* (y - topLeft.y) < (handleRadius * handleRadius * 2f)) {
			return topLeft;
		} else if ((x - bottomLeft.x) * (x - bottomLeft.x)
				+ (y - bottomLeft.y) * (y - bottomLeft.y) < (handleRadius
				* handleRadius * 2f)) {
			return bottomLeft;
		} else if ((x - topRight.x) * (x - topRight.x) + (y - topRight.y)
				* (y - topRight.y) < (handleRadius * handleRadius * 2f)) {
			return topRight;
		} else if ((x - bottomRight.x) * (x - bottomRight.x)
				+ (y - bottomRight.y) * (y - bottomRight.y) < (handleRadius
				* handleRadius * 2f)) {
			return bottomRight;
		} else {
			return null;
		}
	}
	
	/**
	 * Derives the midpoints and edge handle rectangles from topLeft, topRight and bottomLeft only,
	 * so each routine that moves corners calls it last.
	 */
	void updateHandles() {
		
		rightMid.x = topRight.x;
		leftMid.x = topLeft.x;
		topMid.y = topLeft.y;
		bottomMid.y = bottomLeft.y;
		
		rightMid.y = leftMid.y = topLeft.y + (bottomLeft.y - topLeft.y) / 2f;
		bottomMid.x = topMid.x = topLeft.x + (topRight.x - topLeft.x) / 2f;
		
		topHandle.set(topMid.x - handleHalfLength, topMid.y
				- handleHalfThickness, topMid.x + handleHalfLength, topMid.y
				+ handleHalfThickness);
		bottomHandle.set(bottomMid.x - handleHalfLength, bottomMid.y
				- handleHalfThickness, bottomMid.x + handleHalfLength,
				bottomMid.y + handleHalfThickness);
		leftHandle.set(leftMid.x - handleHalfThickness, leftMid.y
				- handleHalfLength, leftMid.x + handleHalfThickness, leftMid.y
				+ handleHalfLength);
		rightHandle.set(rightMid.x - handleHalfThickness, rightMid.y
				- handleHalfLength, rightMid.x + handleHalfThickness, rightMid.y
				+ handleHalfLength);
	}
	
	/**
	 * Moves the dragged corner to the touch point, clamped to the image, and carries the shared x
	 * or y of the two neighbouring corners along, so the frame stays a rectangle.
	 */
	void moveCorner(PointF corner, float x, float y) {
		
		if (x < imageLeft) x = imageLeft;
		if (x > rightBound) x = rightBound;
		if (y < imageLeft) y = imageLeft;
		if (y > bottomBound) y = bottomBound;
		
		/*
		 * If mid point then adjust start and end points
		 */
		if (corner == leftMid) {
			// A midpoint drag becomes a corner drag with one axis pinned, so only that edge moves:
			// the left and top edges go through topLeft, and the right and bottom edges through
			// bottomRight.
			corner = topLeft;
			y = topLeft.y;
		} else if (corner == topMid) {
			corner = topLeft;
			x = topLeft.x;
		} else if (corner == rightMid) {
			corner = bottomRight;
			y = bottomRight.y;
		} else if (corner == bottomMid) {
			corner = bottomRight;
			x = bottomRight.x;
		}
		
		if (corner == topLeft) {
			// In ratio modes y is derived from x to keep aspectRatio. With ratio 1 and topLeft at
			// (162, 36), dragging x to 200 gives y = 36 + 38 = 74. If y would leave the image, it
			// is clamped to the top edge and x is recomputed from the current height.
			if (mode != 0) {
				y = topLeft.y + (x - topLeft.x) / aspectRatio;
				if (y < imageLeft) {
					y = imageTop;
					x = topRight.x - (bottomLeft.y - imageTop) * aspectRatio;
				}
			}
			// The move happens only if the frame stays at least minCropSize wide and high;
			// otherwise the whole move is dropped rather than clamped.
			if (x <= topRight.x - minCropSize && y <= bottomLeft.y - minCropSize) {
				leftMid.x = bottomLeft.x = topLeft.x = x;
				topMid.y = topRight.y = topLeft.y = y;
			}
		} else if (corner == bottomLeft) {
			if (mode != 0) {
				// Moving this corner left lowers the bottom edge by the x change divided by the
				// ratio.
				y = bottomLeft.y + (bottomLeft.x - x) / aspectRatio;
				if (y > bottomBound) {
					y = bottomBound;
					x = bottomRight.x - (bottomBound - topLeft.y) * aspectRatio;
				}
			}
			if (x <= bottomRight.x - minCropSize && y >= topLeft.y + minCropSize) {
				leftMid.x = topLeft.x = bottomLeft.x = x;
				bottomMid.y = bottomRight.y = bottomLeft.y = y;
			}
		} else if (corner == topRight) {
			if (mode != 0) {
				y = topRight.y + (topRight.x - x) / aspectRatio;
				if (y < imageTop) {
					y = imageTop;
					x = topLeft.x + (bottomRight.y - imageTop) * aspectRatio;
				}
			}
			if (x >= topLeft.x + minCropSize && y <= bottomRight.y - minCropSize) {
				rightMid.x = bottomRight.x = topRight.x = x;
				topLeft.y = topMid.y = topRight.y = y;
			}
		} else if (corner == bottomRight) {
			if (mode != 0) {
				y = bottomRight.y + (x - bottomRight.x) / aspectRatio;
				if (y > bottomBound) {
					y = bottomBound;
					x = bottomLeft.x + (bottomBound - topRight.y) * aspectRatio;					
				}
			}
			if (x >= bottomLeft.x + minCropSize && y >= topRight.y + minCropSize) {
				rightMid.x = topRight.x = bottomRight.x = x;
				bottomMid.y = bottomLeft.y = bottomRight.y = y;
			}
		}
		
		// A null corner, as passed for a touch that grabbed nothing, changes no point but still
		// refreshes the handles.
		updateHandles();
	}
	
	PointF findMidpointAt(float x, float y) {
		if ((x - leftMid.x) * (x - leftMid.x) + (y - leftMid.y)
				* (y - leftMid.y) < (handleRadius * handleRadius * 2f)) {
			return leftMid;
		} else if ((x - topMid.x) * (x - topMid.x) + (y - topMid.y)
				* (y - topMid.y) < (handleRadius * handleRadius * 2f)) {
			return topMid;
		} else if ((x - rightMid.x) * (x - rightMid.x) + (y - rightMid.y)
				* (y - rightMid.y) < (handleRadius * handleRadius * 2f)) {
			return rightMid;
		} else if ((x - bottomMid.x) * (x - bottomMid.x)
				+ (y - bottomMid.y) * (y - bottomMid.y) < (handleRadius
				* handleRadius * 2f)) {
			return bottomMid;
		} else {
			return null;
		}
	}
	
	/**
	 * Strict test: a touch exactly on an edge counts as outside.
	 */
	boolean isInsideCrop(float x, float y) {
		if (x <= topLeft.x) return false;
		if (x >= bottomRight.x) return false;
		if (y <= topLeft.y) return false;
		if (y >= bottomRight.y) return false;
		
		return true;
	}

	/**
	 * Shifts the whole frame, cutting each delta so the frame stops at the image edge without
	 * changing size; e.g. topLeft.x 40, imageLeft 36 and dx -10 move it only -4.
	 */
	void translateCrop(float dx, float dy) {
		if (topLeft.x + dx < imageLeft) {
			dx = imageLeft - topLeft.x;
		}
		if (topLeft.y + dy < imageLeft) {
			dy = imageLeft - topLeft.y;
		}
		if (bottomRight.x + dx > rightBound) {
			dx = rightBound - bottomRight.x;
		}
		if (bottomRight.y + dy > bottomBound) {
			dy = bottomBound - bottomRight.y;
		}
		topLeft.x += dx;
		topLeft.y += dy;
		bottomLeft.x += dx;
		bottomLeft.y += dy;
		topRight.x += dx;
		topRight.y += dy;
		bottomRight.x += dx;
		bottomRight.y += dy;
		
		updateHandles();
		
	}
	
	/**
	 * Each getter maps a frame edge back to bitmap pixels: subtract the image offset, divide by
	 * scale, round, multiply by sampleWidth, and clamp negatives to 0.
	 */
	public int getBottomPos() {
		int adj = Math.round((bottomRight.y - imageTop) / scale);
		int val = sampleWidth * adj;

		return (val < 0 ? 0 : val);
	}

	/**
	 * E.g. topLeft.x 162, imageLeft 36 and scale 0.504 give round(126/0.504) = 250, and 250 with
	 * sampleWidth 1.
	 */
	public int getLeftPos() {
		int adj = Math.round((topLeft.x - imageLeft) / scale);
		int val = sampleWidth * adj;

		return (val < 0 ? 0 : val);
	}

	public int getRightPos() {
		int adj = Math.round((bottomRight.x - imageLeft) / scale);
		int val = sampleWidth * adj;

		return (val < 0 ? 0 : val);
	}

	public int getTopPos() {
		int adj = Math.round((topLeft.y - imageTop) / scale);
		int val = sampleWidth * adj;

		return (val < 0 ? 0 : val);
	}
	
	
	@Override
	public void onDraw(Canvas canvas) {
		
		// A recycled bitmap is skipped, but the frame is still drawn.
		if (bitmap != null && !bitmap.isRecycled())
			canvas.drawBitmap(bitmap, bitmapMatrix, bitmapPaint);
		
		if (topLeft == null) return;
		
		/*
		 * Set up the canvas for drawing the dark filter.
		 */
		int layer = canvas.saveLayer(imageLeft, imageTop, rightBound, bottomBound, null, Canvas.ALL_SAVE_FLAG);
		/*
		 * draw the dark filter and clear it inside the crop shape
		 */
		canvas.drawColor(0x95000000);
		// DST_OUT is applied inside the offscreen layer; drawn straight onto the canvas it would
		// erase the bitmap itself. Restoring the layer leaves the image dimmed only outside the
		// frame.
		canvas.drawRect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y, dimPaint);
		/*
		 * Revert to the normal canvas
		 */
		canvas.restoreToCount(layer);
		
		/*
		 * Draw the grid.
		 */
		float sX = topLeft.x;
		float sY = topLeft.y;
		float dX = (topRight.x - topLeft.x) / 3f;
		float dY = (bottomLeft.y - topLeft.y) / 3f;
		
		// Four lines each way at 0, 1/3, 2/3 and the full size of the frame; when i is 0 or 3 the
		// line is a frame edge in the thicker highlightPaint.
		for (int i = 0; i < 4; i++) {
			Paint lp = null;
			if (i == 0 || i == 3)
				lp = highlightPaint;
			else
				lp = linePaint;
			canvas.drawLine(sX, topLeft.y, sX, bottomLeft.y, lp);
			canvas.drawLine(topLeft.x, sY, topRight.x, sY, lp);
			
			sX += dX;
			sY += dY;
		}
		
		/*
		 * Draw the corner handles.
		 */
		canvas.drawCircle(topLeft.x, topLeft.y, handleRadius, handlePaint);
		canvas.drawCircle(bottomLeft.x, bottomLeft.y, handleRadius, handlePaint);
		canvas.drawCircle(topRight.x, topRight.y, handleRadius, handlePaint);
		canvas.drawCircle(bottomRight.x, bottomRight.y, handleRadius, handlePaint);
		
		// Edge handles are drawn only in mode 0, the only mode in which onTouchEvent lets
		// midpoints be grabbed.
		if (mode == 0) {
			canvas.drawRoundRect(leftHandle, handleCornerRadius, handleCornerRadius, handlePaint);
			canvas.drawRoundRect(topHandle, handleCornerRadius, handleCornerRadius, handlePaint);
			canvas.drawRoundRect(rightHandle, handleCornerRadius, handleCornerRadius, handlePaint);
			canvas.drawRoundRect(bottomHandle, handleCornerRadius, handleCornerRadius, handlePaint);
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		// Overrides the measured size with the scaled image plus padding. That leaves an inset
		// margin on each side, exactly the room the corner circles of radius inset need past the
		// image edge.
		setMeasuredDimension(Math.round(bitmapWidth * scale) + padding, Math.round(bitmapHeight * scale) + padding);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// Without a bitmap the view returns false, so the touch is not consumed.
		if (topLeft == null) return false;
		
		float eventX = event.getX();
		float eventY = event.getY();
		
		touchMoved = false;
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			/*
			 * Determine whether we've touched one of the handles and remember 
			 * the handle; if not, check whether the touch starts a drag of the crop.
			 */
			activeHandle = findCornerAt(eventX, eventY);
			if (activeHandle == null) {
				// Midpoints are tried only in mode 0, matching onDraw, which shows edge handles
				// only then.
				if (mode == 0)
					activeHandle = findMidpointAt(eventX, eventY);
			
				if (activeHandle == null) {
					isDraggingCrop = isInsideCrop(eventX, eventY);
				
					// The start point is recorded even outside the frame; ACTION_MOVE uses it only
					// while isDraggingCrop is set.
					touchDownX = eventX;
					touchDownY = eventY;
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			if (activeHandle != null) {
				/*
				 * A handle was being dragged; stop here.
				 */
				isDraggingCrop = false;
				break;
			}
			/*
			 * Without a handle the release stops the crop drag and falls
			 * through to the move handling.
			 */
			isDraggingCrop = false;
		case MotionEvent.ACTION_MOVE:
			if (activeHandle == null && isDraggingCrop) {
				/*
				 * Drag crop
				 */
				translateCrop(eventX - touchDownX, eventY - touchDownY);
				
				// Resetting the reference means each move applies only the change since the
				// previous event.
				touchDownX = eventX;
				touchDownY = eventY;
			} else {
				touchMoved = true;
				moveCorner(this.activeHandle, eventX, eventY);
			}
			break;
		}

		// Redraws after every touch event, whether or not anything moved.
		postInvalidate();
		return true;
	}
	
	/**
	 * Values outside 0 to 10 keep the current mode, but the ratio and reset below still run. Modes
	 * 0 and 1 both set ratio 1, but only mode 1 enforces it. Any mode from 1 to 10, even one
	 * already active, recentres the frame through applyAspectRatio and discards the user's frame;
	 * mode 0 keeps the current frame.
	 */
	public void setMode(int newMode) {
		
		if (newMode >= 0 && newMode < 11) {
			this.mode = newMode;
		}

		if (this.mode == 0) aspectRatio = 1.0f;
		if (this.mode == 1) aspectRatio = 1f;
		else if (this.mode == 2) aspectRatio = 2f;
		else if (this.mode == 3) aspectRatio = 1f / 2f;
		else if (this.mode == 4) aspectRatio = 3f / 2f;
		else if (this.mode == 5) aspectRatio = 2f / 3f;
		else if (this.mode == 6) aspectRatio = 4f / 3f;
		else if (this.mode == 7) aspectRatio = 3f / 4f;
		else if (this.mode == 8) aspectRatio = 4f / 5f;
		else if (this.mode == 9) aspectRatio = 5f / 7f;
		else if (this.mode == 10) aspectRatio = 16f / 9f;
		
		if (this.mode != 0 && topLeft != null) {
			applyAspectRatio();
		}
		
		postInvalidate();
	}
}
