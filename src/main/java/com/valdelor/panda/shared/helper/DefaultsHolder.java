package com.valdelor.panda.shared.helper;

public abstract class DefaultsHolder {

    public static final PlaceholderConfig DEFAULT = new PlaceholderConfig(0);
}
