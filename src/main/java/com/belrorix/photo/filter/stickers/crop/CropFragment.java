/*
 * Hosts the crop editor screen. It inflates the editor layout, and in onStart it builds a CropView
 * from the bitmap passed to setBitmap and centres it in the crop view container. It then wires
 * eleven ratio buttons and the OK, apply and cancel buttons to one shared click listener. Callers
 * must call setBitmap and setListener before the fragment starts. A mode button changes CropView's
 * mode and the button highlight together. OK and apply send the frame edges to
 * CropListener.onCrop, and cancel calls onCancel.
 */
package com.belrorix.photo.filter.stickers.crop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.candy.selfie.beauty.camera.filter.R;

public class CropFragment extends Fragment {

	/**
	 * Becomes true in onStart just before the CropView is built and is never reset here;
	 * cropIfReady and cancelIfReady do nothing while it is false.
	 */
	boolean ready = false;
	Context context;

	CropView cropView;
	Button[] modeButtons;
	
	String sourcePath;
	String outputPath;
	Bitmap bitmap;
	CropListener listener;
	Activity activity;
	
	/**
	 * Receives the outcome: onCrop gets the four edges measured from the bitmap's top-left corner,
	 * as computed by CropView's get*Pos methods.
	 */
	public interface CropListener {
		void onCrop(int left, int top, int right, int bottom);
		void onCancel();
	}
	
	/**
	 * Listener calls happen only after onStart() has built the view, so cropView is never used before it
	 * exists.
	 */
	private void cancelIfReady() {
		
		if (ready)
			listener.onCancel();
	}
	
	/**
	 * Reads the frame at the moment of the click; each getter converts from screen to bitmap
	 * coordinates, so the listener never sees view positions.
	 */
	private void cropIfReady() {
		
		if (ready) {
			listener.onCrop(cropView.getLeftPos(), cropView.getTopPos(), 
					cropView.getRightPos(), cropView.getBottomPos());
			
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Keeps this instance, with its bitmap, listener and cropView fields, across activity
		// recreation; the view hierarchy is still inflated anew each time.
		this.setRetainInstance(true);
		
		View view = inflater.inflate(R.layout.fragment_crop_editor,
				container, false);

		return view;
	}
	
	/**
	 * Unlike cancelIfReady it skips the ready check, so setListener must have run first or the
	 * call throws NullPointerException.
	 */
	public void cancel() {
		
		listener.onCancel();
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		context = this.getActivity();
		this.activity = this.getActivity();
	}
	
	public void setBitmap(Bitmap b) {
		this.bitmap = b;
	}
	
	public void setListener(CropListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onStart() {
		super.onStart();

		// Back from the background the view still holds its CropView and crop.
		if (cropView != null && cropView.getParent() == this.getView().findViewById(R.id.crop_view_container))
			return;

		// With null paths CropView takes the bitmap given through setBitmap rather than decoding a
		// file.
		sourcePath = null;
		outputPath = null;
		
		ready = true;
		
		// The display size bounds the image; the final argument 1 becomes CropView's sampleWidth,
		// so reported positions are not multiplied.
		cropView = new CropView(context, sourcePath,
				this.getResources().getDisplayMetrics().widthPixels,
				this.getResources().getDisplayMetrics().heightPixels, bitmap, 1);

        RelativeLayout layout = (RelativeLayout) this.getView().findViewById(R.id.crop_view_container);
        RelativeLayout.LayoutParams cropViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        cropViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        cropViewParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layout.addView(cropView, cropViewParams);

		// Index i selects CropView mode i, so the eleven buttons cover exactly the 0 to 10 range
		// that setMode accepts.
		modeButtons = new Button[11];
		modeButtons[0] = (Button) this.getView().findViewById(R.id.button1);
		modeButtons[1] = (Button) this.getView().findViewById(R.id.button2);
		modeButtons[2] = (Button) this.getView().findViewById(R.id.button3);
		modeButtons[3] = (Button) this.getView().findViewById(R.id.button4);
		modeButtons[4] = (Button) this.getView().findViewById(R.id.button5);
		modeButtons[5] = (Button) this.getView().findViewById(R.id.button6);
		modeButtons[6] = (Button) this.getView().findViewById(R.id.button7);
		modeButtons[7] = (Button) this.getView().findViewById(R.id.button8);
		modeButtons[8] = (Button) this.getView().findViewById(R.id.button9);
		modeButtons[9] = (Button) this.getView().findViewById(R.id.button10);
		modeButtons[10] = (Button) this.getView().findViewById(R.id.button11);
		
		// One listener instance serves every button; myClickHandler tells them apart by view id.
		for (Button b : modeButtons) {
			b.setOnClickListener(clickListener);
		}
		
		Button ok = (Button) this.getView().findViewById(R.id.button_ok);
		ok.setOnClickListener(clickListener);
		
		this.getView().findViewById(R.id.button_apply_action).setOnClickListener(clickListener);
		
		this.getView().findViewById(R.id.button_cancel_action).setOnClickListener(clickListener);
		
		// Starts in mode 0, the free-form mode; setMode(0) does not call applyAspectRatio, so the
		// frame keeps covering the whole image.
		highlightMode(0);
		cropView.setMode(0);
	}

	View.OnClickListener clickListener = new ClickListener();

	class ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			CropFragment.this.myClickHandler(v);
		}
	}

	/**
	 * Resets every mode button to the unselected border and text colour, then marks only buttonNo;
	 * buttonNo must be 0 to 10, and onStart must already have filled modeButtons.
	 */
	void highlightMode(int buttonNo) {
		for (int i = 0; i < modeButtons.length; i++) {
			modeButtons[i].setBackgroundResource(R.drawable.crop_border);
			modeButtons[i]
					.setTextColor(android.support.v4.content.ContextCompat.getColor(this.getActivity(), R.color.black_50));
		}
		modeButtons[buttonNo]
				.setBackgroundResource(R.drawable.crop_border_selected);
		modeButtons[buttonNo].setTextColor(android.support.v4.content.ContextCompat.getColor(this.getActivity(),
				R.color.white));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	/**
	 * Button N sets CropView mode N-1 and moves the highlight to match; ids matched by no branch
	 * are ignored.
	 */
	public void myClickHandler(View view) 
	 {
		 int id = view.getId();

		if (id == R.id.button1) {
			cropView.setMode(0);
			highlightMode(0);
		} else if (id == R.id.button2) {
			cropView.setMode(1);
			highlightMode(1);
		} else if (id == R.id.button3) {
			cropView.setMode(2);
			highlightMode(2);
		} else if (id == R.id.button4) {
			cropView.setMode(3);
			highlightMode(3);
		} else if (id == R.id.button5) {
			cropView.setMode(4);
			highlightMode(4);
		} else if (id == R.id.button6) {
			cropView.setMode(5);
			highlightMode(5);
		} else if (id == R.id.button7) {
			cropView.setMode(6);
			highlightMode(6);
		} else if (id == R.id.button8) {
			cropView.setMode(7);
			highlightMode(7);
		} else if (id == R.id.button9) {
			cropView.setMode(8);
			highlightMode(8);
		} else if (id == R.id.button10) {
			cropView.setMode(9);
			highlightMode(9);
		} else if (id == R.id.button11) {
			cropView.setMode(10);
			highlightMode(10);
		} else if (id == R.id.button_ok || id == R.id.button_apply_action) {
			cropIfReady();
		} else if (id == R.id.button_cancel_action) {
			cancelIfReady();
		}
		
	 }
	
}
