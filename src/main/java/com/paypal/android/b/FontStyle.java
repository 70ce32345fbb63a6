package com.paypal.android.b;

/**
 * Every size from 16 down to 10, in bold and in normal.
 */
public enum FontStyle {
  HELVETICA_16_BOLD, HELVETICA_16_NORMAL, //Defined HELVETICA 16 Font, Bold/Normal
  HELVETICA_14_BOLD, HELVETICA_14_NORMAL, //Defined HELVETICA 14 Font, Bold/Normal
  HELVETICA_12_BOLD, HELVETICA_12_NORMAL, //Defined HELVETICA 12 Font, Bold/Normal
  HELVETICA_10_BOLD, HELVETICA_10_NORMAL, //Defined HELVETICA 10 Font, Bold/Normal
}
