package com.Jaldato.basicyogabreathing;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
