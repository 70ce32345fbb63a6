package com.paypal.android.b.a;

import java.util.Calendar;

public final class h implements java.io.Serializable {
  public int cI;
  public String cJ;

  public h() {
    // default constructor
  }

  /**
   * Pairs the given number with today's date
   * 
   * @param sequence the number to store
   */
  public h(int sequence) {
    this(sequence, Calendar.getInstance());
  }

  private h(int sequence, Calendar calendar) {
    // Calendar months count from 0, so +1 gives 1 to 12. Fields are zero-padded into yyyy-MM-dd
    // form.
    this(sequence, String.format("%04d-%02d-%02d", 
        calendar.get(Calendar.YEAR), 
        calendar.get(Calendar.MONTH) + 1, 
        calendar.get(Calendar.DAY_OF_MONTH)));
  }

  private h(int sequence, String date) {
    this.cI = sequence;
    this.cJ = date;
  }
}
