/* Stand-in for the payment library: a plain billing stand-in that never answers paid. */
package com.paypal.android.MEP;

import java.math.BigDecimal;

/** A payment: the values its setters store. */
public class i {
  String currency;
  String recipient;
  BigDecimal amount;
  boolean goods;
  String merchantName;
  String description;
  String memo;

  public i() {
  }

  public void g(String currency) {
    this.currency = currency;
  }

  public void j(String recipient) {
    this.recipient = recipient;
  }

  public void a(BigDecimal amount) {
    this.amount = amount;
  }

  /** Marks the payment as a purchase of goods (not a plain send). */
  public void al() {
    goods = true;
  }

  public void k(String merchantName) {
    this.merchantName = merchantName;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void i(String memo) {
    this.memo = memo;
  }
}
