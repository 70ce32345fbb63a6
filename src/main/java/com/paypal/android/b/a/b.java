/*
 * Fills two static tables at class initialization, each mapping the same 56 image file names to an
 * integer. For every name, its bY value plus its cC value equals the bY value of the next name
 * listed, so the entries form back-to-back ranges from 0 up to 176515 with no gaps or overlaps.
 * Hashtable iteration does not follow insertion order, so that chain is recovered by sorting on
 * the bY values, not by walking a table. A name not listed has no entry in either table.
 */
package com.paypal.android.b.a;

import java.util.Hashtable;

/**
 * Has no instance members; both tables are public and static, shared by every caller.
 */
public final class b {
  // Image name to byte offset
  public static Hashtable bY = new Hashtable();
  /**
   * Pairs with bY by name: for shopping-cart-disabled.png, 5487 + 337 = 5824, which is the bY
   * value of paypal_logo_30.png, listed next.
   */
  public static Hashtable cC = new Hashtable();
  
  /**
   * Runs once, when the class is first initialized, so both tables are full before code outside
   * this class can read either.
   */
  static
  {
    // Listed in ascending order of value from 0; loading_frame_21.png spans 0 to 5487 because its
    // cC count is 5487.
    bY.put("loading_frame_21.png", new Integer(0));
    bY.put("shopping-cart-disabled.png", new Integer(5487));
    bY.put("paypal_logo_30.png", new Integer(5824));
    bY.put("tab-selected.png", new Integer(7163));
    bY.put("loading_frame_08.png", new Integer(7623));
    bY.put("system-icon-confirmation.png", new Integer(13093));
    bY.put("system-icon-alert.png", new Integer(13811));
    bY.put("collapse-arrow-beige.png", new Integer(14218));
    bY.put("loading_frame_16.png", new Integer(14681));
    bY.put("loading_frame_04.png", new Integer(20096));
    bY.put("tab-unselected-email.png", new Integer(25496));
    bY.put("shopping-list-enabled.png", new Integer(26599));
    bY.put("paypal_logo_13.png", new Integer(27035));
    bY.put("loading_frame_24.png", new Integer(27818));
    bY.put("loading_frame_12.png", new Integer(33070));
    bY.put("expand-arrow-beige.png", new Integer(38432));
    // The 25 loading frames, 00 to 24, are scattered among the other names; each has a cC count
    // between 5252 and 5525.
    bY.put("loading_frame_00.png", new Integer(38862));
    bY.put("loading_frame_20.png", new Integer(44224));
    bY.put("system-icon-error.png", new Integer(49748));
    bY.put("loading_frame_19.png", new Integer(50173));
    bY.put("loading_frame_07.png", new Integer(55698));
    // arrow-right.png and arrow-down.png, at 2927 and 2921, are the only counts above 1400 outside
    // the loading frames and banners.
    bY.put("arrow-right.png", new Integer(61183));
    bY.put("loading_frame_15.png", new Integer(64110));
    bY.put("shopping-list-disabled.png", new Integer(69580));
    bY.put("loading_frame_03.png", new Integer(70013));
    bY.put("loading_frame_23.png", new Integer(75488));
    bY.put("loading_frame_11.png", new Integer(80891));
    bY.put("system-icon-notification.png", new Integer(86258));
    bY.put("loading_frame_18.png", new Integer(86845));
    bY.put("checkbox-uncheck.png", new Integer(92148));
    bY.put("loading_frame_06.png", new Integer(92990));
    bY.put("paypal_cn_logo_22.png", new Integer(98413));
    bY.put("tab-unselected.png", new Integer(99522));
    bY.put("tab-selected-phone.png", new Integer(100025));
    bY.put("loading_frame_14.png", new Integer(100757));
    bY.put("collapse-arrow-blue.png", new Integer(106169));
    bY.put("loading_frame_02.png", new Integer(106633));
    bY.put("paypal_cn_logo_30.png", new Integer(112079));
    bY.put("lock-icon.png", new Integer(113096));
    bY.put("expand-arrow-blue.png", new Integer(113545));
    bY.put("loading_frame_22.png", new Integer(113975));
    bY.put("loading_frame_10.png", new Integer(119431));
    bY.put("arrow-down.png", new Integer(124846));
    bY.put("loading_frame_09.png", new Integer(127767));
    bY.put("tab-selected-email.png", new Integer(133195));
    bY.put("loading_frame_17.png", new Integer(134029));
    bY.put("paypal_cn_logo_13.png", new Integer(139386));
    // banner-sandbox.png and banner-demo.png have the two largest cC counts, 8998 and 7917.
    bY.put("banner-sandbox.png", new Integer(140068));
    bY.put("shopping-cart-enabled.png", new Integer(149066));
    bY.put("loading_frame_05.png", new Integer(149433));
    bY.put("banner-demo.png", new Integer(154703));
    bY.put("checkbox-checked.png", new Integer(162620));
    bY.put("loading_frame_13.png", new Integer(163774));
    bY.put("tab-unselected-phone.png", new Integer(169173));
    bY.put("paypal_logo_22.png", new Integer(170100));
    // Largest bY value, so its range is the last one in the chain.
    bY.put("loading_frame_01.png", new Integer(171068));

    // Same 56 names in the same order as bY; keeping the ranges contiguous means an added name
    // starts its bY value at 176515 and gets an entry in both tables.
    cC.put("loading_frame_21.png", new Integer(5487));
    cC.put("shopping-cart-disabled.png", new Integer(337));
    cC.put("paypal_logo_30.png", new Integer(1339));
    cC.put("tab-selected.png", new Integer(460));
    cC.put("loading_frame_08.png", new Integer(5470));
    cC.put("system-icon-confirmation.png", new Integer(718));
    cC.put("system-icon-alert.png", new Integer(407));
    cC.put("collapse-arrow-beige.png", new Integer(463));
    cC.put("loading_frame_16.png", new Integer(5415));
    cC.put("loading_frame_04.png", new Integer(5400));
    cC.put("tab-unselected-email.png", new Integer(1103));
    cC.put("shopping-list-enabled.png", new Integer(436));
    cC.put("paypal_logo_13.png", new Integer(783));
    cC.put("loading_frame_24.png", new Integer(5252));
    cC.put("loading_frame_12.png", new Integer(5362));
    cC.put("expand-arrow-beige.png", new Integer(430));
    cC.put("loading_frame_00.png", new Integer(5362));
    cC.put("loading_frame_20.png", new Integer(5524));
    cC.put("system-icon-error.png", new Integer(425));
    cC.put("loading_frame_19.png", new Integer(5525));
    cC.put("loading_frame_07.png", new Integer(5485));
    cC.put("arrow-right.png", new Integer(2927));
    cC.put("loading_frame_15.png", new Integer(5470));
    cC.put("shopping-list-disabled.png", new Integer(433));
    cC.put("loading_frame_03.png", new Integer(5475));
    cC.put("loading_frame_23.png", new Integer(5403));
    cC.put("loading_frame_11.png", new Integer(5367));
    cC.put("system-icon-notification.png", new Integer(587));
    cC.put("loading_frame_18.png", new Integer(5303));
    cC.put("checkbox-uncheck.png", new Integer(842));
    cC.put("loading_frame_06.png", new Integer(5423));
    cC.put("paypal_cn_logo_22.png", new Integer(1109));
    cC.put("tab-unselected.png", new Integer(503));
    cC.put("tab-selected-phone.png", new Integer(732));
    cC.put("loading_frame_14.png", new Integer(5412));
    cC.put("collapse-arrow-blue.png", new Integer(464));
    cC.put("loading_frame_02.png", new Integer(5446));
    cC.put("paypal_cn_logo_30.png", new Integer(1017));
    cC.put("lock-icon.png", new Integer(449));
    cC.put("expand-arrow-blue.png", new Integer(430));
    cC.put("loading_frame_22.png", new Integer(5456));
    cC.put("loading_frame_10.png", new Integer(5415));
    cC.put("arrow-down.png", new Integer(2921));
    cC.put("loading_frame_09.png", new Integer(5428));
    cC.put("tab-selected-email.png", new Integer(834));
    cC.put("loading_frame_17.png", new Integer(5357));
    cC.put("paypal_cn_logo_13.png", new Integer(682));
    cC.put("banner-sandbox.png", new Integer(8998));
    cC.put("shopping-cart-enabled.png", new Integer(367));
    cC.put("loading_frame_05.png", new Integer(5270));
    cC.put("banner-demo.png", new Integer(7917));
    cC.put("checkbox-checked.png", new Integer(1154));
    cC.put("loading_frame_13.png", new Integer(5399));
    cC.put("tab-unselected-phone.png", new Integer(927));
    cC.put("paypal_logo_22.png", new Integer(968));
    // Closes the chain: 171068 + 5447 = 176515, the end of the last range, a value no bY entry
    // holds.
    cC.put("loading_frame_01.png", new Integer(5447));
  }

}
