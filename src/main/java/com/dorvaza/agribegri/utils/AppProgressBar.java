/*
 * Shows a loading popup as soon as it is constructed. It inflates popup_progress, starts a stepped
 * 800 ms animation on the image, and displays that view in a separate inner Dialog held in mpd.
 * dismiss or hide closes that inner dialog and then clears mpd, so later calls do nothing.
 */
package com.dorvaza.agribegri.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import com.dorvaza.agribegri.R;

public class AppProgressBar extends Dialog {
	private LayoutInflater lyt_Inflater = null;
	private Dialog mpd = null;

	public AppProgressBar(Context context) {
		super(context);
		LodingDialog1(context, context.getString(R.string.loding_msg), false);
	}

	public AppProgressBar(Context context, boolean canCancel) {
		super(context);
		LodingDialog1(context, context.getString(R.string.loding_msg), canCancel);
	}

	public void LodingDialog1(Context context, String msg, boolean canCancel) {
		lyt_Inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView = lyt_Inflater.inflate(R.layout.popup_progress, null);
		ImageView iv = (ImageView) dialogView.findViewById(R.id.imageView1);
		Animation a = AnimationUtils.loadAnimation(context, R.anim.progress_anim);
		a.setDuration(800);
		iv.startAnimation(a);
		
		// Steps the animation through a fixed number of discrete frames
		a.setInterpolator(new Interpolator() {
			private final int frameCount = 8;

			@Override
			public float getInterpolation(float input) {
				// For example, input 0.3 gives floor(2.4)/8 = 0.25. The output steps through 0,
				// 1/8 … 7/8 and reaches 1 only at input 1.
				return (float) Math.floor(input * frameCount) / frameCount;
			}
		});

		mpd = new Dialog(context, R.style.ThemeDialogCustom);
		mpd.setContentView(dialogView);
		// With canCancel false, pressing back does not close the popup.
		mpd.setCancelable(canCancel);
		mpd.show();
	}

	public void dismiss() {
		super.dismiss();
		hide();
	}

	public void hide() {
		try {
			if (mpd != null)
				if (mpd.isShowing())
					mpd.dismiss();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Cleared even when dismissing throws, so a repeated call skips the dismiss.
			mpd = null;
		}

	}
}
