/*
 * Saves the app rating as soon as the star bar reaches 4 or more. It marks the rating prompt as
 * handled, stores the bar's current value and closes the dialog if it is still showing. Lower
 * ratings leave everything untouched and the dialog open.
 */
package app.dialog;

import android.view.View;
import android.widget.RatingBar;

import com.note.inote.noteos.noteiphone.R;

import com.f2prateek.rx.preferences2.Preference;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialog dialog;
    public final View ratingView;

    public RatingChangeListener(RatingDialog dialog, View view) {
        this.dialog = dialog;
        this.ratingView = view;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RatingDialog ratingDialog = this.dialog;
        View view = this.ratingView;
        // fromUser is not checked, so a rating set from code also triggers the save; for example,
        // 3.5 does nothing and 4.0 saves.
        if (rating >= 4.0F) {
            Preference<Boolean> noteFlagState = ratingDialog.config.checkRatingApp;
            Boolean bool = Boolean.TRUE;
            noteFlagState.set(bool);
            ratingDialog.config.checkRatingApp.set(bool);
            ratingDialog.config.ratingApp.set(((RatingBar) view.findViewById(R.id.star)).getRating());
            if (ratingDialog.isShowing()) {
                ratingDialog.dismiss();
            }
        }
    }
}
