// Stand-in for the handset's DoJa runtime: only what AppliMain and GameMain call.
package com.nttdocomo.ui;

public abstract class IApplication {
  /** Launch parameters, NAME=VALUE. */
  public static String[] args = {};
  private static IApplication current;

  public IApplication() {
    current = this;
  }

  public abstract void start();

  public abstract void resume();

  public static IApplication getCurrentApp() {
    return current;
  }

  public String[] getArgs() {
    return args;
  }

  public String getParameter(String name) {
    for (String arg : args) {
      if (arg.startsWith(name + "=")) return arg.substring(name.length() + 1);
    }
    return null;
  }

  /** Prints the launch; the handset would end this appli and start the one in args[0]. */
  public void launch(int type, String[] args) {
    System.out.println("launch " + type + " " + String.join(" ", args));
  }
}
