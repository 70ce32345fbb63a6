/*
 * Shows a purchase screen built in code, prepares the payment library in the background and
 * reports how the payment ended. onCreate builds a title and a message text inside a vertical
 * layout, then starts PayPalInitThread. That thread posts its result to the PayPalHandler created
 * in the constructor, which on success inserts the payment button with this activity as its click
 * listener. onClick launches the payment activity, and onActivityResult either finishes with
 * RESULT_OK or swaps the button for a cancel or failure message. The handler and the thread write
 * directly to these package-visible fields.
 */
package com.dradero.gotcha.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.paypal.android.MEP.i;
import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.R;

import java.math.BigDecimal;

public class BuyActivity extends Activity implements View.OnClickListener {
	TextView titleText;
	TextView messageText;
	LinearLayout contentLayout;
	/**
	 * Stays null until PayPalHandler gets message 0; onActivityResult can hide it because a result
	 * only follows onClick, which is this button's listener.
	 */
	com.paypal.android.MEP.a_2 payPalButton;
	Handler handler;
	
	public BuyActivity() {
		// The no-argument Handler binds to the looper of the constructing thread, so messages from
		// PayPalInitThread are handled there and not on the worker thread.
		handler = new PayPalHandler(this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is inspected; the request code from onClick is ignored here.
		switch (resultCode) {
		case Activity.RESULT_OK:
			GameSettings.disableTutorial();
			// Returning RESULT_OK lets BuyScene.handleActivityResult finish the game activity as
			// well.
			setResult(RESULT_OK);
			finish();
			break;
		case Activity.RESULT_CANCELED:
		// PayPal failure result
		case 2:
			// Cancel and failure share the same view swap and differ only in the texts set below.
			titleText.setVisibility(View.VISIBLE);
			messageText.setVisibility(View.VISIBLE);
			payPalButton.setVisibility(View.GONE);
			if (resultCode == Activity.RESULT_CANCELED) {
				titleText.setText("Your purchase has been cancelled.");
				messageText.setText("Press back to return.");
			}
			else {
				// Only the failure path reads the result extras, so the cancel path never touches
				// data.
				String errorId = data.getStringExtra("com.paypal.android.ERROR_ID");
				String errorMessage = data.getStringExtra("com.paypal.android.ERROR_MESSAGE");
				titleText.setText("Your purchase has failed!");
				messageText.setText(String.format("Error ID: %s\nReason: %s", errorId, errorMessage));
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		i payment = new i();
		payment.g("EUR");
		payment.j("merchant@shop.example");
		// Building the BigDecimal from a string keeps the amount at exactly two decimals, which a
		// double literal would not guarantee.
		payment.a(new BigDecimal("1.19"));
		payment.al();
		payment.k("Example Studio");		
		payment.setDescription("Full version of the \"Gotcha!\" game");
		payment.i("gotcha");
		
		// The Intent that runs the payment comes from c.b().a(payment, this).
		Intent ppIntent = com.paypal.android.MEP.c.b().a(payment, this);
		startActivityForResult(ppIntent, 1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LinearLayout mainLayout = new LinearLayout(this);
		mainLayout.setBackgroundResource(R.drawable.buy_screen);
		mainLayout.setGravity(Gravity.CENTER);
		contentLayout = new LinearLayout(this);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		
		titleText = new TextView(this);
		titleText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		titleText.setPadding(0, 5, 0, 5);
		titleText.setGravity(Gravity.CENTER_HORIZONTAL);
		titleText.setTextSize(20);
		titleText.setVisibility(View.VISIBLE);
		// Both texts start empty and are filled by PayPalInitThread and then by PayPalHandler.
		titleText.setText("");
		contentLayout.addView(titleText);
		
		messageText = new TextView(this);
		messageText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		messageText.setPadding(0, 5, 0, 5);
		messageText.setGravity(Gravity.CENTER_HORIZONTAL);
		messageText.setTextSize(14);
		messageText.setVisibility(View.VISIBLE);
		messageText.setText("");
		contentLayout.addView(messageText);
		
		mainLayout.addView(contentLayout);
		setContentView(mainLayout);
		
		Log.v("Gotcha", "Hey you, hackor guy.");
		Log.v("Gotcha", "Please leave our APP alone. KTHX?");
		Log.v("Gotcha", "Give us some rest, we just want some moneyz.");
		Log.v("Gotcha", "Yours, Gotcha! devz.");

		// Started last, once both text views exist, because the thread writes to them straight
		// away.
		new PayPalInitThread(this).start();
	}
}
