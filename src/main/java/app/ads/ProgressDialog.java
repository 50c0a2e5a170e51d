/*
 * A dialog with a header, a message, two text buttons and a progress bar, which reports button
 * taps to a ProgressDialogListener. In cancel mode it also reports back presses. The constructor
 * stores its arguments and then shows the dialog, so onCreate builds the views before the
 * constructor returns and the public setters can use them straight away. setLoading swaps the
 * buttons for the spinner and detaches their click listeners. setConfirmAction turns the dialog
 * into a single-button one whose button and back key both report onConfirm.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.ScreenClickHandler;
import app.dispatch.IndexedClickListener;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.ViewUtil;
import com.note.inote.noteos.noteiphone.R;

/**
 * Super simple dialog theme with YES / NO buttons
 */
public class ProgressDialog extends Dialog
{
	private ProgressDialogListener listener;
	private String title;
	private String message;
	private String noLabel;
	private String yesLabel;
	private int noColor;
	private int yesColor;
	private TextView headerText;
	private TextView contentText;
	private TextView noButton;
	private TextView yesButton;
	private ConstraintLayout rootLayout;
	private ProgressBar progressBar;
	/**
	 * Set only by setConfirmAction. Once true, back presses report onConfirm to the listener
	 * instead of dismissing the dialog.
	 */
	private boolean hasCancelAction = false;

	public ProgressDialog(Context context, String title, String message, String noButton, String yesButton, int noColor,
						  int yesColor, ProgressDialogListener listener)
	{
		super(context);
		this.title = title;
		this.message = message;
		noLabel = noButton;
		yesLabel = yesButton;
		this.noColor = noColor;
		this.yesColor = yesColor;
		this.listener = listener;
		// Must stay last: show() triggers onCreate, which reads every field assigned above.
		show();
	}
	
	
	@Override
    public void onBackPressed() {
		if(hasCancelAction )
		{
			listener.onConfirm(this);
		}
		else
		{
			super.onBackPressed();
		}
    }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.cdo_dialog_material_progress);

		rootLayout = (ConstraintLayout) findViewById(R.id.cdo_dialog_material_progress_root_cl);
		headerText = findViewById(R.id.cdo_dialog_material_progress_header_tv);
		contentText = (TextView) findViewById(R.id.cdo_dialog_material_progress_content_tv);
		noButton = findViewById(R.id.cdo_dialog_material_progress_no_tv);
		yesButton =  findViewById(R.id.cdo_dialog_material_progress_yes_tv);
		progressBar = findViewById(R.id.cdo_dialog_material_progress_pb);

		headerText.setText(title);
		contentText.setText(message);
		noButton.setText(noLabel);
		yesButton.setText(yesLabel);

		// The background and the header and content text colors come from the application
		// instance. Only the two button colors come from the caller.
		rootLayout.setBackgroundColor(CalldoradoApplication.d(getContext()).g().a());
		headerText.setTextColor(CalldoradoApplication.d(getContext()).g().u());
		contentText.setTextColor(CalldoradoApplication.d(getContext()).g().l());
		noButton.setTextColor(noColor);
		yesButton.setTextColor(yesColor);

		// Both listeners set here are short-lived, because setLoading(false) at the end of
		// onCreate replaces them.
		noButton.setOnClickListener(new ScreenClickHandler(this, 6));
		yesButton.setOnClickListener(v -> {

			onYesClicked(v);

		});

		ViewUtil.v(getContext(), noButton);
		ViewUtil.v(getContext(), yesButton);

		try {
			// Sets the dialog to 90% of the display width; for example, 1080 px gives (int) 972.0
			// = 972 px. If anything here throws, the exception is printed and the default width is
			// kept.
			int screenWidth = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
			int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
			WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
			layoutParams.copyFrom(getWindow().getAttributes());
			layoutParams.width = screenWidth;
			getWindow().setAttributes(layoutParams);
		}catch (Exception e){
			e.printStackTrace();
		}

		// Shows both buttons and installs the click listeners they keep after creation.
		setLoading(false);

	}

	private void onNoClicked(View v)
	{
		listener.onConfirm(this);
	}

	private void onYesClicked(View v)
	{
		listener.onCancel(this);
	}
	private void onCloseClicked(View v)
	{
		listener.onCancel(this);
	}

	private void onCancelClicked(View v)
	{
		listener.onConfirm(this);
	}

	private void onConfirmClicked(ProgressDialogListener listener, View v)
	{
		listener.onConfirm(this);
	}

	public interface ProgressDialogListener
	{
		void onConfirm( ProgressDialog dialog );
		void onCancel( ProgressDialog dialog );
	}


	/**
	 * Replaces the content text if the new message is not empty
	 */
	public void setMessage(String newMessage)
	{
		// A null or empty message leaves the text already shown.
		if( newMessage != null && newMessage.length() > 0 )
		{
			contentText.setText(newMessage);
		}
	}

	public void setLoading(boolean isLoading)
	{
		if( isLoading )
		{
			progressBar.setVisibility(View.VISIBLE);
			// INVISIBLE keeps the buttons' space in the layout, while the progress bar uses GONE
			// when hidden and frees its space.
			yesButton.setVisibility(View.INVISIBLE);
			noButton.setVisibility(View.INVISIBLE);

			// With the listeners detached, taps during loading do nothing.
			noButton.setOnClickListener(null);
			yesButton.setOnClickListener(null);
		}
		else
		{
			progressBar.setVisibility(View.GONE);
			yesButton.setVisibility(View.VISIBLE);
			noButton.setVisibility(View.VISIBLE);

			// Calling setLoading(false) after setConfirmAction brings back the no button and
			// replaces the cancel-mode yes listener, while hasCancelAction stays true.
			noButton.setOnClickListener(v -> {

				onNoClicked(v);

			});
			yesButton.setOnClickListener(new IndexedClickListener(this, 7));

		}
	}

	/**
	 * Sets the confirm action to be a Cancel action instead. This means that
	 * now the the dialog will only have one button:  Cancel, aka listener.onConfirm(this)
	 */
	public void setConfirmAction(String cancelLabel, final ProgressDialogListener listener)
	{
		// The new listener replaces the constructor's one for every later callback, including back
		// presses.
		hasCancelAction = true;
		this.listener = listener;
		yesButton.setVisibility(View.VISIBLE);
		yesButton.setText(cancelLabel);
		// Uses the listener parameter directly, so this button reports onConfirm to the listener
		// passed here.
		yesButton.setOnClickListener(v -> {

			onConfirmClicked(listener, v);

		});
		noButton.setVisibility(View.GONE);
	}

	/**
	 * These static methods let code outside this class invoke the private click handlers on a
	 * given dialog.
	 */
	public static void handleNoClick(ProgressDialog pd, View v) {
		pd.onNoClicked(v);
	}

	public static void handleCancelClick(ProgressDialog pd, View v) {
		pd.onCancelClicked(v);
	}

	public static void handleCloseClick(ProgressDialog pd, View v) {
		pd.onCloseClicked(v);
	}

	public static void handleYesClick(ProgressDialog pd, View v) {
		pd.onYesClicked(v);
	}

}
