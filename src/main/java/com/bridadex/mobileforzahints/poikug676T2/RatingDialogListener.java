/*
 * Callbacks for the rating dialog's two buttons; each receives the dialog so the handler can close
 * it.
 */
package com.bridadex.mobileforzahints.poikug676T2;

import android.app.Dialog;

public interface RatingDialogListener {
    void onPositiveButton(Dialog dialog);
    void onNegativeButton(Dialog dialog);
}
