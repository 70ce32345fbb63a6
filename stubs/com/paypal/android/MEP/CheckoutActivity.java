/* Stand-in for the payment library: a plain billing stand-in that never answers paid. */
package com.paypal.android.MEP;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.paypal.android.b.g;
import com.paypal.android.ui.Localizer;

import java.math.BigDecimal;

/**
 * The checkout screen: shows the payment and a button that submits it. Submitting always answers
 * unpaid (result code 2 with an error id and message); backing out answers RESULT_CANCELED.
 */
public class CheckoutActivity extends Activity {
  public static final int RESULT_FAILURE = 2;
  public static final String EXTRA_ERROR_ID = "com.paypal.android.ERROR_ID";
  public static final String EXTRA_ERROR_MESSAGE = "com.paypal.android.ERROR_MESSAGE";
  static final String EXTRA_DESCRIPTION = "com.paypal.android.MEP.DESCRIPTION";
  static final String EXTRA_AMOUNT = "com.paypal.android.MEP.AMOUNT";
  static final String EXTRA_CURRENCY = "com.paypal.android.MEP.CURRENCY";
  static final String EXTRA_RECIPIENT = "com.paypal.android.MEP.RECIPIENT";
  static final String EXTRA_MERCHANT_NAME = "com.paypal.android.MEP.MERCHANT_NAME";
  static final String EXTRA_MEMO = "com.paypal.android.MEP.MEMO";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent in = getIntent();
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setPadding(20, 20, 20, 20);
    addLine(layout, in.getStringExtra(EXTRA_MERCHANT_NAME));
    addLine(layout, in.getStringExtra(EXTRA_DESCRIPTION));
    addLine(layout, amountText(in.getStringExtra(EXTRA_AMOUNT), in.getStringExtra(EXTRA_CURRENCY)));
    String recipient = in.getStringExtra(EXTRA_RECIPIENT);
    addLine(layout, recipient == null ? null : g.f("ANDROID_send_to") + ": " + recipient);
    Button pay = new Button(this);
    pay.setText("Pay");
    pay.setOnClickListener(v -> submit());
    layout.addView(pay);
    setContentView(layout);
  }

  /** Submits the payment: payments can't be made in this build, so it answers unpaid. */
  void submit() {
    Intent in = getIntent();
    String amount = amountText(in.getStringExtra(EXTRA_AMOUNT), in.getStringExtra(EXTRA_CURRENCY));
    String recipient = in.getStringExtra(EXTRA_RECIPIENT);
    Intent data = new Intent();
    data.putExtra(EXTRA_ERROR_ID, "PAY-" + System.currentTimeMillis());
    data.putExtra(EXTRA_ERROR_MESSAGE, "The payment" + (amount == null ? "" : " of " + amount)
        + (recipient == null ? "" : " to " + recipient)
        + " was not made: payments can't be made in this build.");
    setResult(RESULT_FAILURE, data);
    finish();
  }

  private void addLine(LinearLayout layout, String text) {
    if (text == null) {
      return;
    }
    TextView view = new TextView(this);
    view.setText(text);
    layout.addView(view);
  }

  private static String amountText(String amount, String currency) {
    if (amount == null) {
      return null;
    }
    return Localizer.formatAmount(new BigDecimal(amount), currency);
  }
}
