/*
 * Declares the custom JPush message permission name as a constant.
 */
package com.valrobex;

public final class Manifest {
  public static final class permission {

    public static final String JPUSH_MESSAGE = "com.valrobex.permission.JPUSH_MESSAGE";
  }
}
