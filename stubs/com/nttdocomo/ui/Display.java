// Stand-in for the handset's DoJa runtime: only what AppliMain and GameMain call.
package com.nttdocomo.ui;

public class Display {
  public static final int KEY_PRESSED_EVENT = 0;
  public static final int KEY_RELEASED_EVENT = 1;
  /** Gets the key events. */
  public static Canvas current;

  public static void setCurrent(Canvas canvas) {
    current = canvas;
  }
}
