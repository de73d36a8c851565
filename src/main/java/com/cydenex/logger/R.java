package com.cydenex.logger;

public final class R {

    private R() {
    }
}
