package com.nordetor.spinner;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    // fields from default config.
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
