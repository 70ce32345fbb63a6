/* Stand-in for the payment library: a plain billing stand-in that never answers paid. */
package com.paypal.android.MEP;

import android.content.Context;
import android.widget.Button;

/** The checkout button: a plain button; clicks reach the listener set with setOnClickListener. */
public class a_2 extends Button {
  public a_2(Context context) {
    super(context);
    setText("Check out");
  }
}
