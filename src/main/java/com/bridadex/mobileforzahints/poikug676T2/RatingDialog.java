/*
 * Builds, but does not show, a rating dialog with a smile rating bar and two buttons whose taps
 * are forwarded to an optional listener. The dialog never dismisses itself, so the caller or
 * listener must close it. The dialog is kept in a static field.
 */
package com.bridadex.mobileforzahints.poikug676T2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hsalf.smilerating.SmileRating;
import com.bridadex.mobileforzahints.R;

public class RatingDialog {

    /**
     * Holds the most recently built dialog; each getDialog call replaces it.
     */
    static Dialog mDialog;

    public static Dialog getDialog(Context context, @Nullable final RatingDialogListener ratingDialogListener) {
        create(context, ratingDialogListener);
        return mDialog;
    }

    private static Dialog create(Context context, @Nullable final RatingDialogListener ratingDialogListener) {
        mDialog = new Dialog(context);
        // requestWindowFeature must be called before setContentView, otherwise Android throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnim;
        // A transparent window background means only the layout's own drawing is visible around
        // the content.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(R.layout.dialog_rating);

        TextView mBtnPositive = (TextView) mDialog.findViewById(R.id.btn_rate);
        TextView mBtnNegative = (TextView) mDialog.findViewById(R.id.btn_later);
        SmileRating mSmilesRating = (SmileRating) mDialog.findViewById(R.id.smile_rating);

        mSmilesRating.setSelectedSmile(4);

        // With a null listener both buttons do nothing and the dialog stays open.
        mBtnPositive.setOnClickListener(v -> {
            if (ratingDialogListener != null)
                ratingDialogListener.onPositiveButton(mDialog);
        });

        mBtnNegative.setOnClickListener(v -> {
            if (ratingDialogListener != null)
                ratingDialogListener.onNegativeButton(mDialog);
        });
        return mDialog;
    }
}
