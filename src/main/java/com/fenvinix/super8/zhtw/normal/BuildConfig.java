package com.fenvinix.super8.zhtw.normal;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
